/*
 * A ViewPager adapter that inflates the same layout for every item and lets the caller fill each
 * page through OnPageInitListener before the page is attached. Pages are tracked by position in
 * views. That list is padded with nulls as needed and has a slot cleared when its page is
 * destroyed. getPageWidth makes each page 70% of the pager's width.
 */
package com.quanetia.furmate.AppHelper.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ItemPagerAdapter<T> extends PagerAdapter {
    private final List<T> items;
    private final Context context;
    private final int layoutResId;
    private OnPageInitListener listener;
    private final List<View> views = new ArrayList<>();

    public ItemPagerAdapter(List<T> items, Context context, @LayoutRes int layoutResId) {
        this.items = items;
        this.context = context;
        this.layoutResId = layoutResId;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(context);

        // Pads views with nulls so set(position) is in range: with size 2 and position 4, overflow
        // is 2, three nulls are added, and the size becomes 5.
        if (views.size() <= position) {
            final int overflow = position - (views.size());
            for (int i = 0; i <= overflow; i++) {
                views.add(null);
            }
        }

        // A new view is inflated on every call; destroyed pages are never reused.
        view = inflater.inflate(layoutResId, container, false);

        views.set(position, view);
        if (listener != null) {
            listener.onPageInit(views.get(position), position);
        }
        container.addView(views.get(position));

        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, final int position, Object object) {
        container.removeView((View) object);
        views.set(position, null);
    }

    public void setOnPageInitListener(OnPageInitListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key, so comparing against the view
        // identifies the page.
        return view.equals(o);
    }

    @Override
    public float getPageWidth(int position) {
        return 0.7f;
    }

    public interface OnPageInitListener {
        void onPageInit(View view, int position);
    }

    public List<T> getItems() {
        return items;
    }
}
