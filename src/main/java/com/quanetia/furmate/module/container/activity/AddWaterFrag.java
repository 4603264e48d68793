/*
 * Counts the selected pet's water intake for today. The add and minus buttons move a running total
 * by the current glass size and pass it with today's date to EventViewModel.getRecordsByDay. Each
 * emission of that call triggers refreshTotals, which reloads the stored daily total and the
 * lookup count and shows the amount added and the amount still left. The glass size is kept in
 * PreferenceStore under "GLASS_SIZE" and can be changed in a full-screen popup whose save item is
 * handled in onOptionsItemSelected. onActivityCreated must bind the views and listeners before the
 * first refresh, since both steps read the bound fields.
 */
package com.quanetia.furmate.module.container.activity;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quanetia.furmate.R;
import com.quanetia.furmate.AppHelper.PreferenceStore;
import com.quanetia.furmate.AppHelper.pager.ListRecyclerAdapter;

import app.sync.viewmodel.EventViewModel;
import app.sync.viewmodel.LookupViewModel;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class AddWaterFrag extends Fragment {


    /**
     * These fields are package-private so AddWaterFrag_ViewBinding can assign them when
     * ButterKnife.bind runs.
     */
    AppCompatActivity activity;
    View minus;
    View add;
    View edit;
    TextView size;
    TextView less;
    /**
     * Millilitres added or removed per tap; it falls back to 100 when nothing is stored.
     */
    private int glassSize;
    /**
     * Running total in millilitres; refreshTotals overwrites it with the stored daily value.
     */
    private int totalMl;
    /**
     * Glass-size popup; it is assigned in showCustomiseDialog and read when the save item is
     * handled.
     */
    private PopupWindow glassDialog;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.water_add_frag, container, false);
    }

    private void setupViews(View v) {
        // Binding must come first, because every listener below uses the bound views.
        ButterKnife.bind(this, v);
        activity = (AppCompatActivity) getActivity();
        setHasOptionsMenu(true);
        Toolbar toolbar = v.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> activity.onBackPressed());
        glassSize = PreferenceStore.getExistingInstance().getInt("GLASS_SIZE", 100);
        size.setText(glassSize+"ml");
        add.setOnClickListener(view -> {
            totalMl+=glassSize;
            ViewModelProviders.of(this).get(EventViewModel.class).
                    getRecordsByDay(totalMl, new Date(),
                            PreferenceStore.getExistingInstance().getSelectedPetId()).observe(this, e -> {
                refreshTotals(v);
                minus.setEnabled(true);
            });

        });

        minus.setOnClickListener(view -> {
            // Only subtracts a full glass, so the total never goes negative. For example, with a
            // 100 ml glass 150 becomes 50, and because 50 < 100 minus is then disabled.
            if (totalMl>=glassSize) {
                totalMl-=glassSize;
                ViewModelProviders.of(this).get(EventViewModel.class).
                        getRecordsByDay(totalMl, new Date(),
                                PreferenceStore.getExistingInstance().getSelectedPetId()).observe(this, e -> {
                    refreshTotals(v);
                    if (totalMl<glassSize) minus.setEnabled(false);
                });

            }

        });

        edit.setOnClickListener(view -> showCustomiseDialog());

    }

    private void refreshTotals(View v) {
        ViewModelProviders.of(this).get(LookupViewModel.class).
                getLookup(PreferenceStore.getExistingInstance().getSelectedPetId()).observe(this, lookup -> {
                    ViewModelProviders.of(this).get(EventViewModel.class).
                            getDailySummary(new Date(), PreferenceStore.getExistingInstance().getSelectedPetId()).observe(this, events -> {
                        if (events.size()>0) {
                            // The first summary event's quantity becomes the running total.
                            totalMl = events.get(0).quantity();
                            ((TextView)v.findViewById(R.id.added)).setText(String.valueOf(totalMl));
                            // Remaining amount is the lookup count minus the total, clamped at
                            // zero. For example, a count of 1000 with 1200 added shows 0.
                            int i = lookup.getCount()-totalMl;
                            less.setText(String.valueOf(i>0?i:0));
                            if (totalMl<=0) minus.setEnabled(false);
                        } else minus.setEnabled(false);

                    });

                });
    }

    /**
     * Offers preset glass sizes of 50, 100, 150, 200 and 250 ml and prefills the size field with
     * the current size. A chip gaining focus copies its value into the field.
     */
    private void setupGlassSizes(View v) {
        RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
        EditText view = v.findViewById(R.id.size);
        ListRecyclerAdapter<String> adapter = new ListRecyclerAdapter<>(R.layout.custom_options_card);
        List<String> strings = new LinkedList<>();
        for (int i = 50; i <=250; i+=50) {
            strings.add(String.valueOf(i));
            if (glassSize==i) view.setText(String.valueOf(glassSize));
        }
        adapter.setItems(strings);
        adapter.setOnItemClickListener((holder, position) -> {
            TextView textView = holder.itemView.findViewById(R.id.value);
            textView.setText(adapter.getItems().get(position));
            // The chip matching the saved size requests focus. It does so before its focus
            // listener is set, so the field is reset to the saved size just below.
            if (glassSize==Integer.valueOf(adapter.getItems().get(position))) textView.requestFocus();
            view.setText(String.valueOf(glassSize));
            textView.setOnFocusChangeListener((view1, b) -> {
                if (b) view.setText(String.valueOf(adapter.getItems().get(position)));
            });

        });
        view.setText(String.valueOf(glassSize));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }
    private void showCustomiseDialog() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        View layout = inflater.inflate(R.layout.customise_glass_dialog, null);
        ViewGroup root = layout.findViewById(R.id.content);
        // Full-screen (-1 is MATCH_PARENT) and focusable. Its toolbar then becomes the support
        // action bar so the options menu's save item shows there. Closing it clears the action bar
        // again.
        glassDialog = new PopupWindow(layout, -1, -1, true);
        glassDialog.showAtLocation(root, Gravity.CENTER, 0, 0);
        Toolbar toolbar = layout.findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(view -> {
            glassDialog.dismiss();
            activity.setSupportActionBar((Toolbar) null);
        });
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(layout,"scaleY",0f, 1).setDuration(500);
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(layout,"scaleX",0f, 1).setDuration(500);
        // Animates from the current background colour to white over 500 ms. It is the only
        // animator added to the started set.
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofInt(layout, "backgroundColor", Color.WHITE).setDuration(500);
        objectAnimator2.setEvaluator(new ArgbEvaluator());
        objectAnimator1.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        set.playTogether(objectAnimator2);
        set.setTarget(layout);
        set.start();
        layout.requestFocus();
        setupGlassSizes(root);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.goal_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save)  {
            // Only valid after showCustomiseDialog has created glassDialog.
            EditText input = glassDialog.getContentView().findViewById(R.id.size);
            if (!input.getText().toString().isEmpty()) {
                // For example, "200" becomes a 200 ml glass. It is stored, the label reads
                // "200ml", and the popup closes.
                glassSize = Integer.valueOf(input.getText().toString());
                PreferenceStore.getExistingInstance().putInt("GLASS_SIZE",glassSize);
                size.setText(glassSize+"ml");
                glassDialog.dismiss();
                activity.setSupportActionBar((Toolbar) null);
                // Minus is re-enabled once the total covers at least one glass of the new size.
                if (totalMl>=glassSize) minus.setEnabled(true);


            } else Toast.makeText(activity, "Please enter a value!", Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment's view already exists at this point, so binding and the first totals
        // refresh can use it.
        View v = getView();
        setupViews(v);
        refreshTotals(v);
    }
}
