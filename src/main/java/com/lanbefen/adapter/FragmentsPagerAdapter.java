package com.lanbefen.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.i_2;
import androidx.fragment.app.o;

import java.util.ArrayList;
import java.util.List;

public class FragmentsPagerAdapter extends o {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public FragmentsPagerAdapter(i_2 fragmentManager) {
        super(fragmentManager, 1);
    }

    @Override
    public int a() {
        return fragments.size();
    }

    @Override
    public CharSequence a(int position) {
        return titles.get(position);
    }

    /**
     * Keeps fragments and titles aligned by index. Always add through here so one position finds
     * the same page in both lists.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment c(int position) {
        return fragments.get(position);
    }
}
