package com.lanbefen.browsPlan;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.i_2;
import androidx.fragment.app.m;

public class PlansPagerAdapter extends m {
    public PlansPagerAdapter(i_2 fm) {
        super(fm);
    }
    @Override
    public int a(Object object) {
        // POSITION_NONE: pages are always recreated
        return -2;
    }
    @Override
    public int a() {
        // This must equal the two tabs setupDthTabs adds, because a tab's index is used as the
        // page index.
        return 2;
    }
    @Override
    public Fragment c(int position) {
        Fragment fragment = new PlansFragment();
        Bundle args = new Bundle();
        // Positions 0 and 1 carry the keys PlansFragment checks for DTH, in tab order. Other
        // positions get no arguments.
        switch (position) {
            case 0:
                args.putString("plans", "Add-On Pack");
                break;
            case 1:
                args.putString("plans", "Plans");
                break;
            default:
                return fragment;
        }
        fragment.m(args);
        return fragment;
    }
}
