/*
 * Shows a food's protein, carbohydrate and fat values as a horizontal list through a
 * NutrientAdapter. It must run as a child of FoodDiscFrag, because the food id comes from the
 * parent's arguments. The order of the addValue calls decides which label each value gets.
 */
package com.quanetia.furmate.module.container.meal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetia.furmate.R;
import com.quanetia.furmate.jetpack.room.food.FoodViewModel;
import com.quanetia.furmate.module.container.meal.nutrient.NutrientAdapter;

public class NutrientsFrag extends Fragment {
    /**
     * The adapter is created with the fragment rather than the view, so values it already holds
     * survive a view re-creation.
     */
    private NutrientAdapter adapter=new NutrientAdapter();
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.food_nutri_disc_frag,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    RecyclerView recyclerView=view.findViewById(R.id.recyclerView1);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
    // With nested scrolling off, the horizontal list does not take part in the enclosing layout's
    // nested scroll.
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.setHasFixedSize(true);
    recyclerView.setAdapter(adapter);
        // The food id comes from the arguments of the parent FoodDiscFrag
        ViewModelProviders.of(this).get(FoodViewModel.class).findById(getParentFragment().getArguments().getInt("refId",0)).observe(this,food->{
            // NutrientAdapter labels by position (0 Protein, 1 Carbs, 2 Fat), so these three calls
            // must stay in this order. Each further emission appends three more rows.
            adapter.addValue(food.getProtein());
            adapter.addValue(food.getCarbohydrate());
            adapter.addValue(food.getFat());
        });
    }
}
