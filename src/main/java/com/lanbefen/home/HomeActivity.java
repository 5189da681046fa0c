/*
 * Sets up the main screen: a drawer whose menu titles are redrawn in a bundled font, a tab pager
 * whose single page depends on the session's user type, a scrolling notification line, and
 * recharge and DMR balance labels in both the toolbar and the drawer header. onCreate builds all
 * of this and makes the first balance fetch and notification request. Results come back through
 * the BalanceView and ComplaintListener methods, which write into the labels found in onCreate.
 * Each resume schedules one more balance fetch two seconds later on balanceHandler, and onPause
 * drops a fetch still pending. Back press asks for confirmation before going to the home screen.
 */
package com.lanbefen.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.lanbefen.CustomTypefaceSpan;
import com.lanbefen.NetworkChecker;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.complaint.ComplaintApi;
import com.lanbefen.complaint.ComplaintClient;
import com.lanbefen.complaint.ComplaintListener;
import com.lanbefen.balance.BalancePresenter;
import com.lanbefen.balance.BalancePresenterImpl;
import com.lanbefen.balance.BalanceView;
import com.lanbefen.model.BalanceInfo;
import com.lanbefen.model.NotificationItem;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserRole;
import com.lanbefen.userContent.UserSession2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The activity is its own BalanceView, ComplaintListener and drawer item listener, so the
 * presenters built with this instance call back into the methods below.
 */
public class HomeActivity extends AppCompatActivity implements BalanceView, ComplaintListener, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Created in onCreate with this activity; fetchBalance is called on it once there and again
     * from each delayed refresh.
     */
    BalancePresenter homePresenter;
    TextView toolbarBalance, headerBalance, headerMobile, headerUsername, toolbarDmrBalance, headerDmrBalance;
    /**
     * Last values written by updateBalances; they are used only to build the label text.
     */
    Double rechargeBalance, dmrBalance;
    /**
     * A ComplaintClient built with this activity; here it only requests notifications, which
     * arrive in onNotifications.
     */
    ComplaintApi balancePresenter;
    NavigationView navigationView;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * The field initialiser runs at construction, so this is the activity itself; the delayed
     * refresh and applyTypeface use it.
     */
    Context context = this;
    TextView notificationText;
    NetworkChecker networkUtils = new NetworkChecker();
    Typeface typeface;
    /**
     * Built with the no-argument constructor while the activity is constructed on the main thread,
     * so posted refresh runnables also run on the main thread and may touch views.
     */
    private final Handler balanceHandler = new Handler();

    /**
     * Adds exactly one page, chosen by comparing UserSession2.userType to the roles ignoring case:
     * retailer gets DashboardFragment titled Recharge, superDistributor gets
     * DistributorDashboardFragment titled Balance Tx. A user type matching none of the roles
     * leaves the adapter with zero pages.
     */
    private void setupViewPager(ViewPager viewPager) {
        HomeActivity.TabPagerAdapter adapter = new HomeActivity.TabPagerAdapter(getSupportFragmentManager());
        if(UserSession2.userType.equalsIgnoreCase(UserRole.retailer)) {
            adapter.addFragment(new DashboardFragment(), "Recharge");
        }else if(UserSession2.userType.equalsIgnoreCase(UserRole.admin) || UserSession2.userType.equalsIgnoreCase(UserRole.masterDistributor)){
            adapter.addFragment(new DistributorDashboardFragment(), "Home");
        }else if(UserSession2.userType.equalsIgnoreCase(UserRole.distributor) || UserSession2.userType.equalsIgnoreCase(UserRole.superDistributor)){
            adapter.addFragment(new DistributorDashboardFragment(), "Balance Tx.");
        }
            // With save-from-parent turned off, the pager's state is not saved and restored along
            // with the window hierarchy, so after recreation it starts from the new adapter.
            viewPager.setSaveFromParentEnabled(false);
            viewPager.setAdapter(adapter);
    }

    /**
     * Reads the font file from assets on every call, then replaces the item title with a span
     * running from 0 to the title's length, so the whole title is drawn in that font.
     */
    private void applyTypeface(MenuItem mi) {
      Typeface typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), String.format(Locale.US, "font/%s", "orkney_regular.ttf"));
      SpannableString mNewTitle = new SpannableString(mi.getTitle());
      mNewTitle.setSpan(new CustomTypefaceSpan("", typeface), 0, mNewTitle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            mi.setTitle(mNewTitle);
    }

    /**
     * Must run after tabLayout.setupWithViewPager, because getTabAt(0) exists only once the
     * adapter's page has produced a tab, and after typeface is loaded, since the custom view uses
     * it. Only the retailer, admin, masterDistributor and distributor branches put in a custom
     * icon view; other user types keep the plain tab titled from the adapter.
     */
    private void setupTabs(){
        TextView tabOne;
        if(UserSession2.userType.equalsIgnoreCase(UserRole.retailer)) {
            tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            tabOne.setText("Recharge");
            tabOne.setTypeface(typeface);
            // Places the icon above the text; the zeros mean no drawable on the left, right or
            // bottom.
            tabOne.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.services_icon, 0, 0);
            tabLayout.getTabAt(0).setCustomView(tabOne);
        }else if(UserSession2.userType.equalsIgnoreCase(UserRole.admin) || UserSession2.userType.equalsIgnoreCase(UserRole.masterDistributor)){
            tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            tabOne.setText("Home");
            tabOne.setTypeface(typeface);
            tabOne.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.home_icon, 0, 0);
            tabLayout.getTabAt(0).setCustomView(tabOne);
        }else if(UserSession2.userType.equalsIgnoreCase(UserRole.distributor)){
            tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            tabOne.setText("Balance Tx.");
            tabOne.setTypeface(typeface);
            tabOne.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_cal, 0, 0);
            tabLayout.getTabAt(0).setCustomView(tabOne);
        }
    }

    @Override
    public void onNotifications(ArrayList<NotificationItem> notifies) {
        // Each item overwrites the same TextView, so only the last notification in the list stays
        // visible, and an empty list leaves the earlier text. A failure on one item is printed and
        // the loop goes on.
        for (NotificationItem myItems : notifies) {
           try {
                String notification = String.valueOf(myItems.getNotification());
                notificationText.setText(notification);
           } catch (Exception e){
              e.printStackTrace();
           }
        }
    }

        /**
         * Holds its pages in two lists that addFragment keeps in step, so the fragment at index n
         * always has its title at index n of titles.
         */
        class TabPagerAdapter extends FragmentPagerAdapter {

          private final List<Fragment> fragments = new ArrayList<>();
          private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
           super(fm, 1);
         }

        @Override
         public int getCount() {
            // The page count is the size of the fragment list; with no pages added the pager shows
            // nothing.
            return fragments.size();
        }



        @Override
              public CharSequence getPageTitle(int position) {
               return titles.get(position);
             }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
         }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
         }
      }

   /**
    * Messages from the complaint client are not shown on this screen.
    */
   @Override
    public void onMessage(String message) {
    }

    /**
     * Whatever item is picked, the drawer closes from its start edge; returning true marks the
     * item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    @ Override
    public void updateBalances(ArrayList<BalanceInfo> balances) {
        // As in onNotifications, each entry overwrites all four labels, so the last BalanceInfo
        // wins: recharge balances 120.5 then 80.0 leave RECH BAL :₹ 80.0 showing. A null Double is
        // joined in as the text null.
        for (BalanceInfo myBalance : balances) {
           try {
                rechargeBalance  = myBalance.getRechargeBalance();
                dmrBalance  = myBalance.getDmrBalance();
                toolbarBalance.setText("RECH BAL :₹ "+rechargeBalance);
                headerBalance.setText("RECH BAL :₹ "+rechargeBalance);
                headerDmrBalance.setText("DMR BAL :₹ "+dmrBalance);
                toolbarDmrBalance.setText("DMR BAL :₹ "+dmrBalance);
           } catch (Exception e){
              e.printStackTrace();
           }
        }
    }

    /**
     * Closes the soft keyboard only when some view holds focus; its window token tells the input
     * method which window to hide the keyboard for.
     */
    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Posts one run 2000 ms later rather than fetching at once. The network check happens when the
     * run starts, not when it is posted, and with no connection a short toast is shown instead of
     * a fetch.
     */
    public void refreshBalanceDelayed(){
        AnimationUtils.loadAnimation(this, R.anim.rotate);
        balanceHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (networkUtils.isNetworkAvailable(context)) {
                    homePresenter.fetchBalance();
                } else {
                    Toast.makeText(context, ErrorMessages.noInternetMessage, Toast.LENGTH_SHORT).show();
                }
            }
        }, 2000);
    }

    /**
     * Replaces the default back behaviour with a confirmation dialog; this activity finishes only
     * from the dialog's Yes button.
     */
    @Override
    public void onBackPressed() {
      final Dialog dialog = new Dialog(HomeActivity.this, R.style.transparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back press and outside touches leave it open; only Yes or No close
        // it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.confirm_dialog);
        TextView txtview = (TextView) dialog.findViewById(R.id.text_dialog);
        String msg = "            Do you want to logout ?             ";
        // The message has no format specifiers, so String.format returns it unchanged, padding
        // included.
        txtview.setText(String.format(msg));
        Button btnSubmit = (Button) dialog.findViewById(R.id.btn_dialog);
        btnSubmit.setText("Yes");
        Button btnCancel = (Button) dialog.findViewById(R.id.btncancel);
        btnCancel.setText("No");

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the device home screen in a new task, then finishes this activity, plays
                // the enter and exit animations for the switch and closes the dialog.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.enter, R.anim.exit);
                dialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Order matters here: the pager adapter must be set before setupWithViewPager creates the
     * tabs, and typeface must be loaded before setupTabs uses it. The header labels are looked up
     * in drawer header view 0, not in the activity layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        navigationView = findViewById(R.id.nav_view);

        Menu m = navigationView.getMenu();
        // Styles each top-level drawer item and, where an item has a submenu, each of that
        // submenu's items as well.
        for (int i = 0; i < m.size(); i++) {
            MenuItem mi = m.getItem(i);
            SubMenu subMenu = mi.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    applyTypeface(subMenuItem);
                }
            }
            applyTypeface(mi);
        }

        navigationView.setNavigationItemSelectedListener(this);
        View view = navigationView.getHeaderView(0);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        setupViewPager(viewPager);
        // Both presenters receive this activity, and their first calls are made here, before the
        // labels below are looked up.
        homePresenter = new BalancePresenterImpl(this);
        balancePresenter = new ComplaintClient(this);
        balancePresenter.requestNotifications();

        homePresenter.fetchBalance();
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu_black_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        notificationText = findViewById(R.id.txtNotification);
        // A marquee scrolls only while its view is selected; together with single-line mode this
        // makes a long notification scroll across one line.
        notificationText.setSelected(true);
        notificationText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        notificationText.setSingleLine(true);
        toolbarBalance = findViewById(R.id.txtToolbarBalance);
        toolbarDmrBalance = findViewById(R.id.txtToolbarDMRBalance);
        headerBalance = view.findViewById(R.id.txtHeaderBalance);
        headerDmrBalance = view.findViewById(R.id.txtHeaderDmrBalance);
        headerMobile = view.findViewById(R.id.txtHeaderMobNo);
        // Joining to the empty string turns the mobile value into text whatever its type.
        headerMobile.setText(""+UserSession2.mobile);
        headerUsername = view.findViewById(R.id.txtHeaderUsername);
        // Shows the name with its role in brackets, for example shop1(retailer).
        headerUsername.setText(UserSession2.username+"("+UserSession2.userType+")");
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        typeface = Typeface.createFromAsset(getAssets(), String.format(Locale.US, "font/%s", "orkney_regular.ttf"));
        setupTabs();

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // This toggle keeps the menu icon in step with the drawer; the second listener added below
        // only adds keyboard hiding when the drawer opens.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        drawer.addDrawerListener(new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Hide the keyboard once the drawer opens, if a view holds the focus
                View focused = HomeActivity.this.getCurrentFocus();
                if (focused != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
                }
            }
            @Override
            public void onDrawerClosed(View drawerView) { super.onDrawerClosed(drawerView); }
        });

        navigationView.setNavigationItemSelectedListener(this);

    }

    /**
     * Schedules the delayed refresh on every resume; with the fetch in onCreate, a first launch
     * fetches once right away and once two seconds later.
     */
    @Override protected void onPostResume() {
        super.onPostResume();
        refreshBalanceDelayed();
    }

    @Override protected void onRestart() {
        super.onRestart();
        hideKeyboard();
    }

    @ Override protected void onResume() {
        super.onResume();
        hideKeyboard();
    }

    /**
     * Removes every pending runnable and message from balanceHandler, so a refresh scheduled on
     * resume does not run while the activity is paused.
     */
    @Override protected void onPause() {
        balanceHandler.removeCallbacksAndMessages(null);
        super.onPause();
    }


}
