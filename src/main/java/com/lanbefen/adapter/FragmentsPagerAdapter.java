/*
 * Holds fragments and their tab titles in two parallel lists, appended together by addFragment, so
 * one position indexes both lists. The pager reads the page count, each page and each title by
 * that position.
 */
package com.lanbefen.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentsPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public FragmentsPagerAdapter(FragmentManager fragmentManager) {
        // The second argument is the behavior flag passed to FragmentPagerAdapter's two-argument
        // constructor.
        super(fragmentManager, 1);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside the list range throws IndexOutOfBoundsException.
        return titles.get(position);
    }

    /**
     * Both lists are appended in the same call, which keeps their sizes equal and each title at
     * its fragment's index.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
