/*
 * Builds the five-page recharge screen: a pager holding a DMT sender search page and prepaid, DTH,
 * postpaid and electricity operator pages, linked to a tab strip whose tabs then get custom styled
 * labels. The order inside onCreateView matters: the typeface is loaded before setupTabs uses it,
 * and the adapter is set before setupWithViewPager. setupTabs comes last because it addresses tabs
 * by index 0 to 4. It uses the same fragment_recharge layout as the balance tabs screen but leaves
 * the window's soft-input mode unchanged.
 */
package com.lanbefen.dashboard;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanbefen.adapter.FragmentsPagerAdapter;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.beneficiary.SenderSearchFragment;
import com.lanbefen.recharge.dth.DthOperatorSelectFragment;
import com.lanbefen.recharge.dth.OperatorSelectFragment;
import com.lanbefen.recharge.dth.PostpaidOperatorSelectFragment;
import com.lanbefen.recharge.electricity.ElectricityOperatorFragment;

public class RechargeTabsFragment extends Fragment {

    View rootView;
    Typeface typeface;
    ViewPager viewPager;
    TabLayout tabLayout;

    /**
     * Five near-identical blocks. Each inflates custom_tab without a parent, casts it to TextView
     * (so the layout root must be one) and sets a 14 sp label in the shared typeface.
     */
    private void setupTabs() {
        View tab1 = LayoutInflater.from(requireActivity())
                .inflate(R.layout.custom_tab, null);
        ((TextView) tab1).setText("DMT");
        ((TextView) tab1).setTypeface(typeface);
        ((TextView) tab1).setTextColor(getResources().getColor(R.color.black));
        ((TextView) tab1).setTextSize(14);
        // getTabAt returns null past the last tab, so indexes 0 to 4 depend on setupViewPager
        // adding exactly five pages. Adding or removing a page means changing this method as well.
        tabLayout.getTabAt(0).setCustomView(tab1);

        View tab2 = LayoutInflater.from(requireActivity())
                .inflate(R.layout.custom_tab, null);
        ((TextView) tab2).setText("PREPAID");
        ((TextView) tab2).setTypeface(typeface);
        ((TextView) tab2).setTextColor(getResources().getColor(R.color.black));
        ((TextView) tab2).setTextSize(14);
        tabLayout.getTabAt(1).setCustomView(tab2);

        View tab3 = LayoutInflater.from(requireActivity())
                .inflate(R.layout.custom_tab, null);
        ((TextView) tab3).setText("DTH");
        ((TextView) tab3).setTypeface(typeface);
        ((TextView) tab3).setTextColor(getResources().getColor(R.color.black));
        ((TextView) tab3).setTextSize(14);
        tabLayout.getTabAt(2).setCustomView(tab3);

        View tab4 = LayoutInflater.from(requireActivity())
                .inflate(R.layout.custom_tab, null);
        ((TextView) tab4).setText("POSTPAID");
        ((TextView) tab4).setTypeface(typeface);
        ((TextView) tab4).setTextColor(getResources().getColor(R.color.black));
        ((TextView) tab4).setTextSize(14);
        tabLayout.getTabAt(3).setCustomView(tab4);

        View tab5 = LayoutInflater.from(requireActivity())
                .inflate(R.layout.custom_tab, null);
        ((TextView) tab5).setText("ELECTRICITY");
        ((TextView) tab5).setTypeface(typeface);
        ((TextView) tab5).setTextColor(getResources().getColor(R.color.black));
        ((TextView) tab5).setTextSize(14);
        tabLayout.getTabAt(4).setCustomView(tab5);
    }

    private void setupViewPager(ViewPager viewPager) {
        FragmentsPagerAdapter mAdapter = new FragmentsPagerAdapter(getChildFragmentManager());
        // setupTabs assumes this call order: it labels index 0 as DMT and continues through index
        // 4 as ELECTRICITY.
        mAdapter.addFragment(new SenderSearchFragment(), "DMT");
        mAdapter.addFragment(new OperatorSelectFragment(), "Prepaid");
        mAdapter.addFragment(new DthOperatorSelectFragment(), "Dth");
        mAdapter.addFragment(new PostpaidOperatorSelectFragment(), "Postpaid");
        mAdapter.addFragment(new ElectricityOperatorFragment(), "Ele");
        viewPager.setAdapter(mAdapter);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the same layout and view ids as BalanceTabsFragment, so both screens find their
        // pager and tabs the same way.
        rootView = inflater.inflate(R.layout.fragment_recharge, container, false);
        typeface = Typeface.createFromAsset(requireActivity().getAssets(), "font/poppins_medium.otf");

        viewPager = rootView.findViewById(R.id.viewpagerrecharge);
        setupViewPager(viewPager);
        tabLayout = rootView.findViewById(R.id.tabs_recharge);
        tabLayout.setupWithViewPager(viewPager);

        setupTabs();

        return rootView;
    }
}
