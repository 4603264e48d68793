/*
 * Lists nutrient values as cards, with each card's label and icon chosen by its position: 0 is
 * Protein, 1 is Carbs and 2 is Fat. Values arrive one at a time through addValue, which appends a
 * value and notifies an insert at the end. NutrientViewHolder caches each card's icon, percentage
 * and name views so binding does not look them up again.
 */
package com.quanetia.furmate.module.container.meal.nutrient;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetia.furmate.R;

import java.util.ArrayList;
import java.util.List;

public class NutrientAdapter extends RecyclerView.Adapter<NutrientAdapter.NutrientViewHolder> {
    /**
     * The list index is the row position, which also picks the label, so the insertion order
     * carries meaning.
     */
    private List<Float> values=new ArrayList<>();
    @Override
    public int getItemCount() {
        return values.size();
    }

    @Override
    public void onBindViewHolder(@NonNull NutrientViewHolder holder, int position) {
        // The value is shown as a percentage: 12.5f displays as "12.5%".
        holder.percentText.setText(String.valueOf(values.get(position))+"%");
        // Positions above 2 match no case, so their label and icon keep whatever the reused view
        // last showed.
        switch (position) {
            case 0:
                holder.nutrientText.setText("Protein");
                holder.thumbnail.setImageResource(R.drawable.ic_chicken);
                break;
            case 1:
                holder.nutrientText.setText("Carbs");
                holder.thumbnail.setImageResource(R.drawable.ic_carb);

                break;
            case 2:
                holder.nutrientText.setText("Fat");
                holder.thumbnail.setImageResource(R.drawable.ic_fat);

                break;

        }
    }
    public void addValue(Float value){
        values.add(value);
        // The new item's index is the size minus one. The third value added has size 3, so it is
        // inserted at position 2.
        notifyItemInserted(values.size() - 1);
    }
    @NonNull
    @Override
    public NutrientViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.food_nutri_disc_card,parent,false);
        return new NutrientViewHolder(view);
    }
    class NutrientViewHolder extends RecyclerView.ViewHolder{
        ImageView thumbnail;
        TextView percentText,nutrientText;
        NutrientViewHolder(View view){
            super(view);
            thumbnail=view.findViewById(R.id.thumbnail);
            percentText=view.findViewById(R.id.percent);
            nutrientText=view.findViewById(R.id.nutrient);
        }
    }
}
