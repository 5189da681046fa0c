/*
 * Builds one PlansFragment per plan category and passes the category key in its arguments.
 */
package com.lanbefen.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanbefen.browsPlan.PlansFragment;

/**
 * Nine mobile plan pages, in the plan browser's tab order.
 */
public class MobilePlansAdapter extends FragmentStatePagerAdapter {
    /**
     * The order of this array is the tab order, and its length is the page count; each entry goes
     * to PlansFragment under "plans".
     */
    private static final String[] PLANS = {"full", "top", "2g", "3g", "RATECUTTER", "SMS", "Romaing", "COMBO", "FRC"};

    public MobilePlansAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page whenever the data set changes.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return PLANS.length;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new PlansFragment();
        Bundle args = new Bundle();
        args.putString("plans", PLANS[position]);
        fragment.setArguments(args);
        return fragment;
    }
}
