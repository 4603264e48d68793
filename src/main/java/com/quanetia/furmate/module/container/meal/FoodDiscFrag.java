/*
 * Shows one food's details and lets the user record an amount of it as a measurement for the
 * selected pet. onActivityCreated sets up the toolbar and the Add button, then calls
 * loadFoodDetails, which observes the food named by the "refId" argument. Each food emission binds
 * the title, calorie text and serving-unit spinner, and adds a NutrientsFrag child. The Add button
 * depends on views that the observer fills in, so it does nothing until the food has loaded. Once
 * a non-null measurement comes back, the host activity is finished.
 */
package com.quanetia.furmate.module.container.meal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.quanetia.furmate.AppHelper.PreferenceStore;
import com.quanetia.furmate.R;
import app.petcare.MeasureUnit;
import app.sync.viewmodel.MeasurementViewModel;
import com.quanetia.furmate.jetpack.room.food.FoodViewModel;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.Arrays;

public class FoodDiscFrag extends Fragment implements AdapterView.OnItemSelectedListener {
    /**
     * Both views are looked up only inside the food observer, so they stay null until the first
     * emission; the Add handler returns early while they are null.
     */
    private TextView quantityInput;
    private Spinner servingSpinner;

    private void loadFoodDetails(final View view) {
        FoodViewModel repo = ViewModelProviders.of(this).get(FoodViewModel.class);
        // A missing "refId" falls back to 0. The observer runs again on every emission of the
        // LiveData, so all the bindings below, including the child fragment add, are repeated each
        // time.
        repo.findById(getArguments().getInt("refId", 0)).observe(this, f -> {
            CollapsingToolbarLayout layout = view.findViewById(R.id.toolbar_layout);
            TextView calorieText = view.findViewById(R.id.calorie);
            quantityInput = view.findViewById(R.id.quantity);
            servingSpinner = view.findViewById(R.id.serving);
            ArrayAdapter<MeasureUnit> measureUnitArrayAdapter =
                    new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item,
                            Arrays.asList(MeasureUnit.values()));
            measureUnitArrayAdapter
                    .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            servingSpinner.setAdapter(measureUnitArrayAdapter);
            // The selected unit that is saved is read from the spinner when Add is clicked, not
            // from this listener.
            servingSpinner.setOnItemSelectedListener(this);
            // Only the text before the first colon is kept: "Chicken: boiled" becomes "Chicken",
            // and a title with no colon is shown whole.
            layout.setTitle(f.getTitle().split(":")[0]);
            // The value is per 100 g; a cc of 165 gives "Approx. 165 cal/100gm".
            calorieText.setText("Approx. " + f.getCc() + " cal"+"/100gm");
            // Show the nutrient breakdown below the food details
            FragmentTransaction fm=getChildFragmentManager().beginTransaction();
            // NutrientsFrag reads "refId" through getParentFragment().getArguments(), so it must
            // be added through the child fragment manager of this fragment.
            fm.add(R.id.viewPager,new NutrientsFrag());
            fm.commit();


        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.food_discription_frag, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView is non-null here because onCreateView always returns the inflated layout.
        final View view = getView();
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        if (activity != null) {
            activity.setSupportActionBar(toolbar);
            toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
        }
        // An empty field shows a toast. Text that Float.valueOf rejects shows a different toast
        // and stops. For example, "1.5" becomes 1.5f and is passed on.
        view.findViewById(R.id.add).setOnClickListener(v -> {
            if (quantityInput == null || servingSpinner == null) return;
            if (!quantityInput.getText().toString().isEmpty()) {
                final Float quantity;
                try {
                    quantity = Float.valueOf(quantityInput.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(getActivity(),"Quantity must be a number",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The measurement ties the "mealId" string argument, the food id, the currently
                // selected pet id, the spinner's MeasureUnit and the quantity together. The result
                // is observed as LiveData.
                ViewModelProviders.of(this).get(MeasurementViewModel.class)
                        .addMeasurement(getArguments().getString("mealId"), getArguments().getInt("refId"),
                                PreferenceStore.getExistingInstance().getSelectedPetId(),
                                (MeasureUnit) servingSpinner.getSelectedItem(),
                                quantity).observe(this,
                        measur -> {
                            // A null result leaves the screen open so the user can try again. Any
                            // other result closes the activity.
                            if(measur!=null)
                            getActivity().finish();

                        });
            }
            else Toast.makeText(getActivity(),"Quantity cant be empty",Toast.LENGTH_SHORT).show();
        });
        // This is called after the Add listener is set; the views that listener uses are only
        // assigned once the food arrives.
        loadFoodDetails(view);
    }

    /**
     * This runs whenever the serving spinner's selection changes. It reads the picked MeasureUnit
     * and builds a local adapter of preset amounts.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, final View view, int position, long id) {
        MeasureUnit unit = (MeasureUnit) parent.getItemAtPosition(position);
        unit.ordinal();

        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item,
                        Arrays.asList("100", "200", "300", "400", "Other"));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
