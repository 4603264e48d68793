/*
 * Shows a list of Food entries as rows of text cells: name, calories, carbohydrate, fat and
 * protein, each value followed by a unit label. setItems swaps the list and rebinds everything.
 * onCreateViewHolder inflates one row, and its holder collects the row's TextViews into an ordered
 * list. onBindViewHolder then fills that list by index, so the row layout must hold at least nine
 * TextViews under the view with id container, in the same order the cells are written.
 */
package com.quanetia.furmate.module.container.activity.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanetia.furmate.R;
import com.quanetia.furmate.jetpack.room.food.Food;

import java.util.ArrayList;
import java.util.List;

public class MealAdapter extends RecyclerView.Adapter<MealAdapter.MealViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 until setItems supplies data.
     */
    private List<Food> items = new ArrayList<>();
    private Activity activity;

    public MealAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MealViewHolder holder, int position) {
        // Only the text before the first colon of the title is shown, e.g. "Apple: raw" becomes
        // "Apple"; a title without a colon is shown whole.
        holder.cells.get(0).setText(items.get(position).getTitle().split(":")[0]);
        holder.cells.get(1).setText(String.valueOf(items.get(position).getCc()));
        holder.cells.get(2).setText("cal");
        // Formatted to two decimals with the default locale, e.g. 12.345 shows as "12.35".
        holder.cells.get(3).setText(String.format("%.2f", (items.get(position).getCarbohydrate())));
        holder.cells.get(4).setText("carb");
        holder.cells.get(5).setText(String.format("%.2f", items.get(position).getFat()));
        holder.cells.get(6).setText("fat");
        holder.cells.get(7).setText(String.format("%.2f", items.get(position).getProtein()));
        holder.cells.get(8).setText("protein");
        // Rows at even positions (0, 2, 4, ...) get the gray background color.
        if (position % 2 == 0)
            holder.container.setBackgroundColor(activity.getResources().getColor(R.color.colorGray));
    }

    public void setItems(List<Food> items) {
        // The passed list itself is stored, not copied, and notifyDataSetChanged rebinds every
        // visible row.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public MealViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only for layout parameters.
        View view = LayoutInflater.from(activity).inflate(R.layout.add_meals_dialog_list, parent, false);
        return new MealViewHolder(view);
    }

    class MealViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled once per holder; index i is the i-th TextView met in the depth-first walk, which
         * is the index onBindViewHolder writes to.
         */
        ArrayList<TextView> cells = new ArrayList<>();
        ViewGroup container;

        MealViewHolder(View v) {
            super(v);
            container = (ViewGroup) v.findViewById(R.id.container);
            collectTextViews(container);
        }

        // Gathers every TextView of the row, depth-first, in layout order.
        private void collectTextViews(ViewGroup container) {
            for (int i = 0; i < container.getChildCount(); i++) {
                View view = container.getChildAt(i);
                if (view instanceof TextView) cells.add((TextView) view);
                if (view instanceof ViewGroup) collectTextViews((ViewGroup) view);
            }
        }
    }
}
