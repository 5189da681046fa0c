package com.lanbefen.browsPlan;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

/**
 * Empty tab content: the ViewPager below the tabs shows the pages.
 */
public class TabContentCreator implements TabHost.TabContentFactory {
    private Context context;

    public TabContentCreator(Context context) {
        this.context = context;
    }

    @Override
    public View createTabContent(String tag) {
        View view = new View(context);
        view.setMinimumWidth(0);
        view.setMinimumHeight(0);
        return view;
    }
}
