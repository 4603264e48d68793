/*
 * Shows today's activity totals for the selected pet, one row per ActivityType, and lets the user
 * log more activity. Tapping a row fetches the pet's entry, prices 10, 20 and 30 minutes through
 * NutritionCalculator, and offers those choices plus "Other". "Other" stores the type in
 * pendingActivityType and opens a full-screen popup for a custom minute count. The popup's save
 * item is handled in onOptionsItemSelected, which reads the dialog field. Each save goes through
 * saveActivity, whose callback reloads the list. The activity field is set in setupToolbar, which
 * must run before any row is built because populateActivities and the dialogs read it.
 */
package com.quanetia.furmate.module.container.activity;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetia.furmate.R;
import com.quanetia.furmate.AppHelper.NutritionCalculator;
import com.quanetia.furmate.AppHelper.PreferenceStore;
import com.quanetia.furmate.AppHelper.pager.ListRecyclerAdapter;

import app.cache.Article;
import app.cache.ThemeColor;

import app.filter.criteria.ActivityType;

import app.activity.GetActivityListQuery;

import app.sync.viewmodel.EventViewModel;
import app.sync.viewmodel.ItemViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class AddActivityFrag extends Fragment {

    /**
     * Host activity, assigned in setupToolbar; it is used for resources, dialogs, toasts and
     * swapping the support action bar.
     */
    private AppCompatActivity activity;
    private Toolbar toolbar;
    /**
     * Custom-minutes popup; it is assigned in showInputDialog and read when the save menu item is
     * handled.
     */
    private PopupWindow dialog;
    /**
     * Type chosen before "Other" opened the popup, consumed when the popup's value is saved.
     */
    private ActivityType pendingActivityType;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_activity_frag, container, false);
    }

    /**
     * Maps each duration in minutes to its energy for this pet and type. Keys come out in
     * ascending order here because they are appended as 10, 20, 30, so keyAt(i) lines up with the
     * dialog's item order. A repeated duration keeps only one entry.
     */
    private SparseIntArray energyByDuration(Article article, ActivityType activityType, int...durations) {
        SparseIntArray sparseIntArray = new SparseIntArray();
        for (int duration : durations) {
            sparseIntArray.append(duration, NutritionCalculator.activityEnergy(article,duration,activityType));
        }
        return sparseIntArray;
    }

    /**
     * Builds one row for every ActivityType constant, in declaration order, even when the day has
     * no items of that type, so empty types show "0 cal" and "0 min". Each row is [upper-cased
     * type name, calorie text, minute text].
     */
    private List<List<String>> summarize(List<GetActivityListQuery.ActivityItem> activityItems) {
        List<List<String>> list = new ArrayList<>();
        for (int i = 0; i < ActivityType.values().length; i++) {
            List<String> subList = new ArrayList<>();
            subList.add(ActivityType.values()[i].toString().toUpperCase());
            int kcalSum = 0;
            int min = 0;
            for (GetActivityListQuery.ActivityItem item : activityItems) {
                // compareTo returning 0 means the item has this exact constant. For example, two
                // matching items of 50 cal/20 min and 30 cal/10 min give "80 cal" and "30 min".
                if (ActivityType.values()[i].compareTo(
                        item.getActivityType())==0) {
                    kcalSum +=item.getCalBurn();
                    min+=item.getDuration();
                }
            }
            subList.add(kcalSum +" cal");
            subList.add(min+" min");
            list.add(subList);


        }
        return list;
    }

    private void populateActivities(View v, List<GetActivityListQuery.ActivityItem> items) {
        // The callback given to setOnItemClickListener receives each holder and position. It fills
        // the row's texts, tints it and installs the real click handler on the item view.
        ListRecyclerAdapter<List<String>> adapter = new ListRecyclerAdapter<>(R.layout.first_aid_card);
        // One wrapped drawable is tinted and shared by every row's ImageButtons.
        Drawable drawable = DrawableCompat.wrap(ResourcesCompat.getDrawable(activity.getResources(),R.drawable.left_icon,null));
        int color1 = activity.getResources().getColor(R.color.colorWhite);
        adapter.setOnItemClickListener((holder, position) -> {
            holder.itemView.setOnClickListener(view -> {
                // Each click observes the selected pet's entry, and each emission builds and shows
                // a new choice dialog from it.
                ViewModelProviders.of(this).get(ItemViewModel.class).
                        getEntryById(PreferenceStore.getExistingInstance().getSelectedPetId()).observe(this, article -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    SparseIntArray sparseIntArray = energyByDuration(article,
                            ActivityType.valueOf(adapter.getItems().get(position).get(0).toLowerCase()),10,20,30);
                    // One slot more than the durations, so the last item is "Other". With three
                    // durations the items are "10 Min (x cal)", "20 Min (y cal)", "30 Min (z cal)"
                    // and "Other".
                    CharSequence[] charSequences = new CharSequence[sparseIntArray.size()+1];
                    for (int i = 0; i < sparseIntArray.size(); i++) {
                        charSequences[i] =  sparseIntArray.keyAt(i)+" Min"+" ("+sparseIntArray.get(sparseIntArray.keyAt(i))+" cal)";
                    }
                    charSequences[sparseIntArray.size()] = "Other";
                    builder.setTitle("Add Activity");
                    builder.setItems(charSequences, (dialog, which) -> {
                        // Any index before the last is a duration. keyAt(which) gives the minutes
                        // and the value under that key gives the calories, matching the labels
                        // built above.
                        if (which<charSequences.length-1) {
                            saveActivity(ActivityType.valueOf(adapter.getItems().get(
                                    position).get(0).toLowerCase()),
                                    sparseIntArray.get(sparseIntArray.keyAt(which)),
                                    sparseIntArray.keyAt(which));
                        } else {
                            showInputDialog();
                            // Kept for onOptionsItemSelected, which needs the type once the
                            // popup's minutes are saved.
                            pendingActivityType = ActivityType.valueOf(adapter.getItems().get(position).get(0).toLowerCase());
                        }

                    });
                    builder.show();

                });



            });
            if (holder.itemView instanceof ViewGroup) {
                DrawableCompat.setTint(drawable, color1);
                tintViews((ViewGroup) holder.itemView,color1, drawable);
            }

            TextView materialTextView = holder.itemView.findViewById(R.id.title);
            materialTextView.setText(adapter.getItems().get(position).get(0));
            TextView calorie = holder.itemView.findViewById(R.id.calorie);
            // Joins the two totals, for example "80 cal 30 min".
            calorie.setText(adapter.getItems().get(position).get(1)+" "+adapter.getItems().get(position).get(2));
        });
        adapter.setItems(summarize(items));

        RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL,false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Walks the row's view tree depth-first. Nested groups are recursed into before the leaf
     * checks. TextViews, which include EditText and Button, get the text colour, and ImageButtons
     * get the shared drawable. Every other leaf view gets the green theme background.
     */
    private void tintViews(ViewGroup root, int color1, Drawable drawable) {
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof ViewGroup)
                tintViews((ViewGroup) root.getChildAt(i),color1, drawable);
            else if (root.getChildAt(i) instanceof TextView)
                ((TextView)root.getChildAt(i)).setTextColor(color1);
            else if (root.getChildAt(i) instanceof ImageButton)
                ((ImageButton)root.getChildAt(i)).
                        setImageDrawable(drawable);
            else root.getChildAt(i).setBackgroundColor(ThemeColor.GREEN.getArgb());

        }
    }

    /**
     * Hands type, calories, minutes, the current date and the selected pet to EventViewModel. Each
     * emission of the returned LiveData reloads the list. The toast is shown at once rather than
     * after the emission, for example "20 Min (45 cal)  added".
     */
    private void saveActivity(ActivityType activityType, int calorie, int min) {
        ViewModelProviders.of(this).get(EventViewModel.class).
                getRecordsInRange(activityType,
                        calorie,
                        min, new Date(),
                        PreferenceStore.getExistingInstance().getSelectedPetId()).
                observe(this, records -> {
                    loadActivities(getView());
                });
        Toast.makeText(activity, min+" Min"+" ("+calorie+" cal)  added", Toast.LENGTH_SHORT).show();
    }

    /**
     * Observes today's records for the selected pet and rebuilds the adapter on every emission.
     */
    private void loadActivities(View v) {
        ViewModelProviders.of(this).get(EventViewModel.class).getRecordsForDate(new Date(),
                PreferenceStore.getExistingInstance().getSelectedPetId()).observe(this, records ->
                populateActivities(v, records.getItems()));
    }

    /**
     * Offers preset minute chips 10, 30, 50, 70 and 90 (start 10, step 20, stop at 100). A chip
     * gaining focus copies its value into the numeric size field.
     */
    private void setupInputOptions(View v) {
        RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
        EditText view = v.findViewById(R.id.size);
        view.setInputType( InputType.TYPE_CLASS_NUMBER);
        ListRecyclerAdapter<String> adapter = new ListRecyclerAdapter<>(R.layout.custom_options_card);
        List<String> strings = new LinkedList<>();
        for (int i = 10; i <=100; i+=20) {
            strings.add(String.valueOf(i));
        }
        adapter.setItems(strings);
        adapter.setOnItemClickListener((holder, position) -> {
            TextView textView = holder.itemView.findViewById(R.id.value);
            textView.setText(adapter.getItems().get(position));
            textView.setBackground(getResources().getDrawable(R.drawable.item_background_green));

            textView.setOnFocusChangeListener((view1, b) -> {
                if (b) view.setText(String.valueOf(adapter.getItems().get(position)));
            });

        });

        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Makes the fragment's own toolbar the support action bar and hides the options menu. It runs
     * at view creation and again whenever the popup closes, restoring the state that
     * showInputDialog changes.
     */
    private void setupToolbar(View v) {
        activity = (AppCompatActivity) getActivity();
        activity = (AppCompatActivity) getActivity();
        toolbar = v.findViewById(R.id.toolbar);
        // getActivity() can be null when the fragment is detached, so the action bar is only set
        // when a host exists.
        if (!(activity==null)) activity.setSupportActionBar(toolbar);
        setHasOptionsMenu(false);
    }

    /**
     * Opens a focusable, full-screen popup (-1 is MATCH_PARENT) for a custom minute count. Its
     * toolbar becomes the support action bar and the options menu is turned on, so goal_menu's
     * save item appears there. The navigation button closes the popup and restores the fragment
     * toolbar.
     */
    private void showInputDialog() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        View layout = inflater.inflate(R.layout.customise_breed_dialog, null);
        ViewGroup root = layout.findViewById(R.id.content);
        TextView textView = root.findViewById(R.id.title);
        textView.setText("Input start");
        dialog = new PopupWindow(layout, -1, -1, true);
        dialog.showAtLocation(root, Gravity.CENTER, 0, 0);
        EditText input = dialog.getContentView().findViewById(R.id.size);
        // Appends a three-character LengthFilter while keeping the field's existing filters,
        // capping entries at 999 minutes.
        InputFilter[] filterArray = Arrays.copyOf(input.getFilters(), input.getFilters().length + 1);
        filterArray[filterArray.length - 1] = new InputFilter.LengthFilter(3);
        input.setFilters(filterArray);
        Toolbar toolbar = layout.findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);
        setHasOptionsMenu(true);
        toolbar.setNavigationOnClickListener(view -> {
            dialog.dismiss();
            setupToolbar(getView());
        });
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(layout,"scaleY",0f, 1).setDuration(500);
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(layout,"scaleX",0f, 1).setDuration(500);
        // With a single target value, the animator runs from the layout's current background
        // colour to white. ArgbEvaluator interpolates each colour channel over the 500 ms.
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofInt(layout, "backgroundColor", Color.WHITE).setDuration(500);
        objectAnimator2.setEvaluator(new ArgbEvaluator());
        objectAnimator1.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Only the background-colour animator is added to the set that is started.
        set.playTogether(objectAnimator2);
        set.setTarget(layout);
        set.start();
        layout.requestFocus();
        setupInputOptions(root);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.goal_menu, menu);
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        // The toolbar setup must come first, because it assigns activity before loadActivities
        // leads to populateActivities.
        setupToolbar(v);
        loadActivities(v);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.save)  {
            // dialog is only assigned in showInputDialog, which is also the only place that
            // enables the menu carrying the save item.
            EditText input = dialog.getContentView().findViewById(R.id.size);
            if (!input.getText().toString().isEmpty()) {
                // Restores the fragment toolbar and hides the menu once the value is accepted; a
                // refused one keeps the popup's save item.
                setupToolbar(getView());
                int minute = Integer.valueOf(input.getText().toString());
                dialog.dismiss();
                // The pet's entry is fetched again so the custom minutes can be priced with the
                // pending type. For example, 45 minutes gives activityEnergy(article, 45, type)
                // calories.
                ViewModelProviders.of(this).get(ItemViewModel.class).
                        getEntryById(PreferenceStore.getExistingInstance().getSelectedPetId()).observe(this, article -> {
                    saveActivity(pendingActivityType, NutritionCalculator.activityEnergy(article,minute,pendingActivityType), minute);
                });

            } else Toast.makeText(activity, "Please enter a value!", Toast.LENGTH_SHORT).show();
        }
        // Returns true for every item, so the selection is always reported as handled.
        return true;
    }
}
