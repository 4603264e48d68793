/*
 * Shows a toolbar and a list of first-aid cards parsed from a bundled JSON array resource, one
 * card per array object. onViewCreated first captures the hosting activity, because reading the
 * resource, the toolbar's back action and each card's click handler all go through it. Tapping a
 * card opens FirstAidFragment in the other_container view, with the tapped position passed as its
 * "index" argument.
 */
package com.quanetia.furmate.module.home.dashboard;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetia.furmate.AppHelper.UiHelper;
import com.quanetia.furmate.AppHelper.pager.ListRecyclerAdapter;
import com.quanetia.furmate.R;

import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FirstAidFragment2 extends Fragment {

    private AppCompatActivity activity;

    private void setupFirstAidList(View view) {
        ListRecyclerAdapter<JSONObject> listRecyclerAdapter = new ListRecyclerAdapter<>(R.layout.first_aid_card);
        listRecyclerAdapter.setItems(loadFirstAids());
        // The callback fills the card's title and calorie views from the item's "disease" and
        // "description" fields, then sets the card's click handler. A missing field only prints a
        // stack trace: that text view is not set, but the click handler is still attached.
        listRecyclerAdapter.setOnItemClickListener((holder, position) -> {
            try {
                ((TextView) holder.itemView.findViewById(R.id.title)).setText(listRecyclerAdapter.getItems().get(position).getString("disease"));
                ((TextView) holder.itemView.findViewById(R.id.calorie)).setText(listRecyclerAdapter.getItems().get(position).getString("description"));
            } catch (Exception e) {
                e.printStackTrace();
            }

            holder.itemView.setOnClickListener(view1 -> {
                Fragment fragment = new FirstAidFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("index", position);
                fragment.setArguments(bundle);
                UiHelper.replaceFragment(fragment, activity, R.id.other_container, true);
            });
        });

        RecyclerView firstAidList = view.findViewById(R.id.first_aids);
        firstAidList.setHasFixedSize(true);
        firstAidList.setAdapter(listRecyclerAdapter);
    }

    private List<JSONObject> loadFirstAids() {
        List<JSONObject> list = new ArrayList<>();
        StringBuilder character = new StringBuilder();
        // readLine drops line ends, so the lines are joined with no separator. Any read or parse
        // error is printed and the list built so far is returned, so a file that fails to parse
        // gives an empty list.
        try (DataInputStream dis = new DataInputStream(activity.getResources().openRawResource(R.raw.first_aid))) {
            while (dis.available() > 0) {
                character.append(dis.readLine());
            }

            JSONArray jsonArray = new JSONArray(character.toString());
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(jsonArray.getJSONObject(i));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (activity != null) {
            // Clears the toolbar that onViewCreated set as the action bar, so the activity no
            // longer holds this view's toolbar.
            activity.setSupportActionBar(null);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.first_aid_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // This must come before setupFirstAidList, because loadFirstAids reads the raw resource
        // through activity.
        activity = (AppCompatActivity) getActivity();
        UiHelper.setupToolbarWithListener(view.findViewById(R.id.toolbar), activity, view1 -> activity.onBackPressed());
        setupFirstAidList(view);

        // The check is strictly greater than Lollipop, so Lollipop itself keeps its current status
        // bar color.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(getActivity().getResources().getColor(R.color.darkGreen));
        }
    }
}
