/*
 * Shows an operator's recharge plans as ViewPager pages with a TabHost row above them, choosing
 * mobile or DTH tabs from the "btnClick" intent extra. The toolbar shows the operator name from
 * UserSession2 and both balances. The tab listener moves the pager, and the page-scroll listener
 * moves the tab back and restyles the titles, so the two stay in step whichever one the user
 * touches.
 */
package com.lanbefen.browsPlan;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.lanbefen.adapter.MobilePlansAdapter;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.userContent.UserSession2;

public class BrowsePlansActivity extends AppCompatActivity implements TabHost.OnTabChangeListener, ViewPager.OnPageChangeListener {
    private ViewPager viewPager;
    private MobilePlansAdapter mobileAdapter;
    private PlansPagerAdapter dthAdapter;
    private TabHost tabHost;
    TextView balanceText;
    String buttonType;
    /**
     * Gives every tab a TabContentCreator bound to this activity before adding it. Tab order is
     * the order of these calls, and tabs and pages are matched by index, so it must agree with the
     * pager adapter's page order.
     */
    private static void addTab(BrowsePlansActivity activity, TabHost tabHost, TabHost.TabSpec tabSpec) {
        tabSpec.setContent(new TabContentCreator(activity));
        tabHost.addTab(tabSpec);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_plans);
        Bundle bundle = getIntent().getExtras();
        // "Mobile" or "DTH" picks the adapter and tab set. Any other value leaves the pager
        // without an adapter and adds no tabs.
        buttonType = bundle.getString("btnClick");
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        final String title = UserSession2.operatorName + " Plans";
        balanceText = (TextView) findViewById(R.id.txtToolbarBalance);
        // %.2f gives two decimals, e.g. 1234.5 becomes "1234.50". The text is set once here and is
        // not refreshed while the screen is open.
        balanceText.setText("BAL  : ₹ " + String.format("%.2f", UserSession2.balance) + "\nDMT : ₹ " + String.format("%.2f", UserSession2.dmtBalance));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(title);
        SpannableString s = new SpannableString(title);
        Drawable arrow = getResources().getDrawable(R.drawable.ic_action_back);
        getSupportActionBar().setHomeAsUpIndicator(arrow);
        // The span runs from 0 to title.length(), so the whole title is white. For "X Plans" that
        // is all 7 characters.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);
        TextView header = (TextView) findViewById(R.id.txtHeader);
        header.setText(title);
        this.viewPager = (ViewPager) findViewById(R.id.viewpager);
        if (buttonType.equals("Mobile")) {
            mobileAdapter = new MobilePlansAdapter(getSupportFragmentManager());
            viewPager.setAdapter(mobileAdapter);
            setupMobileTabs();
        } else if (buttonType.equals("DTH")) {
            dthAdapter = new PlansPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(dthAdapter);
            setupDthTabs();
        }
        viewPager.setOnPageChangeListener(this);
    }
    /**
     * Adds two tabs, Add-On Pack then Plans, in the same order as PlansPagerAdapter's positions 0
     * and 1.
     */
    private void setupDthTabs() {
        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        // A TabHost looked up by id has to be set up before tabs are added.
        tabHost.setup();
        addTab(this, this.tabHost, tabHost.newTabSpec("Add-On Pack").setIndicator("Add-On Pack"));
        addTab(this, this.tabHost, tabHost.newTabSpec("Plans").setIndicator("Plans"));
        tabHost.setOnTabChangedListener(this);
    }
    /**
     * Adds nine tabs in fixed order. Tab index i selects pager page i, so this order must match
     * MobilePlansAdapter's pages.
     */
    private void setupMobileTabs() {
        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        tabHost.setup();
        addTab(this, this.tabHost, tabHost.newTabSpec("Full").setIndicator("Full"));
        addTab(this, this.tabHost, tabHost.newTabSpec("TalkTime").setIndicator("TalkTime"));
        addTab(this, this.tabHost, tabHost.newTabSpec("2G").setIndicator("2G"));
        addTab(this, this.tabHost, tabHost.newTabSpec("3G/4G").setIndicator("3G/4G"));
        addTab(this, this.tabHost, tabHost.newTabSpec("RATECUTTER").setIndicator("RATECUTTER"));
        addTab(this, this.tabHost, tabHost.newTabSpec("SMS").setIndicator("SMS"));
        addTab(this, this.tabHost, tabHost.newTabSpec("Romaing").setIndicator("Romaing"));
        addTab(this, this.tabHost, tabHost.newTabSpec("COMBO").setIndicator("COMBO"));
        addTab(this, this.tabHost, tabHost.newTabSpec("FRC").setIndicator("FRC"));
        tabHost.setOnTabChangedListener(this);
    }
    @Override
    public void onTabChanged(String tabId) {
        // Uses the tab index rather than tabId, so only the order of the tabs matters to the
        // mapping.
        int pos = this.tabHost.getCurrentTab();
        this.viewPager.setCurrentItem(pos);
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Runs on each scroll callback. It takes the pager's current item instead of the position
        // argument and selects the tab at that index.
        int pos = this.viewPager.getCurrentItem();
        this.tabHost.setCurrentTab(pos);
        // First resets every tab to the plain background and grey title, then recolours only the
        // current tab's title. After each call, just the selected tab is highlighted.
        for (int i = 0; i < this.tabHost.getTabWidget().getChildCount(); i++) {
            this.tabHost.getTabWidget().getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
            TextView tv = (TextView) this.tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
            tv.setTextColor(Color.parseColor("#6e6e6e"));
        }
        this.tabHost.getTabWidget().getChildAt(this.tabHost.getCurrentTab()).setBackgroundColor(Color.parseColor("#ffffff"));
        TextView tv = (TextView) this.tabHost.getCurrentTabView().findViewById(android.R.id.title);
        tv.setTextColor(Color.parseColor("#ed1b24"));
    }
    @Override
    public void onPageSelected(int position) { }
    @Override
    public void onPageScrollStateChanged(int state) { }
    /**
     * The system back action does nothing here. The screen is left only through the toolbar home
     * item below.
     */
    @Override
    public void onBackPressed() {
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Calls the superclass back handling directly to get past the empty override above,
            // then plays the enter/exit animations.
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }
}
