/*
 * Builds a two-page swipeable screen: a pager holding a balance-transfer page and a
 * user-activation page, and a tab strip linked to it whose tabs then get custom styled labels.
 * onCreateView runs the steps in a fixed order. The typeface is loaded first because setupTabs
 * applies it. The pager gets its adapter before the tab strip is linked, so the tabs exist.
 * setupTabs runs last because it looks tabs up by index.
 */
package com.lanbefen.dashboard;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanbefen.adapter.FragmentsPagerAdapter;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.balanceTransfer.BalanceTransferFragment;
import com.lanbefen.activation.ActivationFragment;

public class BalanceTabsFragment extends Fragment {

    View rootView;
    Typeface typeface;
    ViewPager viewPager;
    TabLayout tabLayout;

    private void setupTabs() {
        // Each label is inflated with no parent and cast straight to TextView, so the root of
        // custom_tab must be a TextView. setTextSize(12) is in sp units.
        View tab1 = LayoutInflater.from(requireActivity())
                .inflate(R.layout.custom_tab, null);
        ((TextView) tab1).setText("Balance Transfer");
        ((TextView) tab1).setTypeface(typeface);
        ((TextView) tab1).setTextColor(getResources().getColor(R.color.black));
        ((TextView) tab1).setTextSize(12);
        // getTabAt returns null for an index with no tab, so indexes 0 and 1 exist only because
        // setupViewPager added two pages.
        tabLayout.getTabAt(0).setCustomView(tab1);

        View tab2 = LayoutInflater.from(requireActivity())
                .inflate(R.layout.custom_tab, null);
        ((TextView) tab2).setText("Add User");
        ((TextView) tab2).setTypeface(typeface);
        ((TextView) tab2).setTextColor(getResources().getColor(R.color.black));
        ((TextView) tab2).setTextSize(12);
        tabLayout.getTabAt(1).setCustomView(tab2);
    }

    private void setupViewPager(ViewPager viewPager) {
        // The child fragment manager ties the two pages to this fragment's lifecycle rather than
        // the activity's.
        FragmentsPagerAdapter mAdapter = new FragmentsPagerAdapter(getChildFragmentManager());
        mAdapter.addFragment(new BalanceTransferFragment(), "Balance Transfer");
        mAdapter.addFragment(new ActivationFragment(), "Add User");
        viewPager.setAdapter(mAdapter);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_recharge, container, false);

        typeface = Typeface.createFromAsset(requireActivity().getAssets(), "font/poppins_medium.otf");

        viewPager = rootView.findViewById(R.id.viewpagerrecharge);
        setupViewPager(viewPager);
        // The soft-input mode is set on the whole activity window, so it stays in effect after
        // this fragment is gone.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        tabLayout = rootView.findViewById(R.id.tabs_recharge);
        tabLayout.setupWithViewPager(viewPager);

        setupTabs();

        BalanceTransferFragment balance = new BalanceTransferFragment();

        return rootView;
    }
}
