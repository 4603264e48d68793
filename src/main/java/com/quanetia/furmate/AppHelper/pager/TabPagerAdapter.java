package com.quanetia.furmate.AppHelper.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pager adapter over a fixed array of fragments.
 * Provides a title based on the fragment's class name.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    private Fragment[] fragments;

    public TabPagerAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        // The array is kept as given, so later changes to it show through here.
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // The page count is always the array length.
        return fragments.length;
    }

    /**
     * The title is the simple class name cut at its first "Frag", so "ProfileFragment" gives
     * "Profile". A class name without "Frag" throws StringIndexOutOfBoundsException.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // Generate title based on item position
        String classFullName = getItem(position).getClass().getName();
        int dotIndex = classFullName.lastIndexOf(".");
        String classSimpleName = classFullName.subSequence(dotIndex + 1, classFullName.length()).toString();
        String classTitle = classSimpleName.substring(0, classSimpleName.indexOf("Frag"));

        return classTitle;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }
}
