/*
 * Supplies the two DTH plan pages, each a new PlansFragment whose "plans" argument names the
 * category it shows.
 */
package com.lanbefen.browsPlan;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class PlansPagerAdapter extends FragmentStatePagerAdapter {
    public PlansPagerAdapter(FragmentManager fm) {
        super(fm);
    }
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE: pages are always recreated
        return -2;
    }
    @Override
    public int getCount() {
        // Two pages, matching the two DTH tabs set up in BrowsePlansActivity.
        return 2;
    }
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new PlansFragment();
        Bundle args = new Bundle();
        switch (position) {
            case 0:
                args.putString("plans", "Add-On Pack");
                break;
            case 1:
                args.putString("plans", "Plans");
                break;
            // Positions outside 0..1 are not requested while getCount returns 2.
            default:
                return fragment;
        }
        fragment.setArguments(args);
        return fragment;
    }
}
