/*
 * A RecyclerView adapter that inflates one layout for every row and leaves all binding to two
 * callbacks. OnItemBindListener runs once per holder at creation with a supplier of that holder's
 * current position, and OnItemClickListener runs on every onBindViewHolder call. The list is held
 * by reference and replaced through setItems or setItemsArray, each of which notifies a full data
 * change.
 */
package com.quanetia.furmate.AppHelper.pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.util.Supplier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base adapter class that provides helpful constructors and view-binding-by-implementation
 * (supports most layouts easily and requires less ViewHolder boilerplate)
 */
public class ListRecyclerAdapter<T> extends RecyclerView.Adapter<ListRecyclerAdapter.ViewHolder> {
    private final int layoutResId;
    private OnItemClickListener clickListener;
    private OnItemBindListener bindListener;
    private List<T> items;
    private int itemCountOverride = 0;

    public ListRecyclerAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, new ArrayList<>(0));
    }

    public ListRecyclerAdapter(@LayoutRes int layoutResId, List<T> items) {
        this.layoutResId = layoutResId;
        this.setItems(items);
    }

    @Override
    public int getItemCount() {
        // Returns the larger of itemCountOverride and the list size. With 3 items and an override
        // of 5 there are 5 rows, and positions 3 and 4 have no backing item.
        return (itemCountOverride > items.size()) ? itemCountOverride : items.size();
    }

    public ListRecyclerAdapter<T> setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;

        return this;
    }

    public void setOnItemBindListener(OnItemBindListener bindListener) {
        this.bindListener = bindListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (clickListener != null) {
            clickListener.onItemClick(holder, position);
        }
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setItemsArray(T[] items) {
        // Arrays.asList gives a fixed-size list backed by the array, so setItemAt works but adding
        // or removing items throws.
        this.items = Arrays.asList(items);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        // The bind listener is read when a holder is created, so setting it later only affects
        // holders created after that.
        return bindListener == null ? new ViewHolder(itemView) : new ViewHolder(itemView, bindListener);
    }

    public void setItemAt(int position, T item) {
        getItems().set(position, item);
        notifyItemChanged(position);
    }

    public List<T> getItems() {
        return items;
    }

    public interface OnItemClickListener {
        void onItemClick(ListRecyclerAdapter.ViewHolder holder, int position);
    }

    public interface OnItemBindListener {
        void onItemBind(ListRecyclerAdapter.ViewHolder holder, Supplier<Integer> getPosition);
    }

    public void setItemCountOverride(int countOverride) {
        itemCountOverride = countOverride;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The supplier calls getAdapterPosition each time it is used, so it gives the holder's
         * current position after recycling, or NO_POSITION while the holder is not bound.
         */
        ViewHolder(View itemView, OnItemBindListener bindListener) {
            super(itemView);
            // Call bind implementation with a supplier of the holder's position
            bindListener.onItemBind(this, this::getAdapterPosition);
        }
    }
}
