/*
 * Runs the main dashboard screen. It builds a role-dependent set of pager tabs from
 * UserSession2.userType and shows the account balances, refreshing them from BalancePresenter
 * results, from "BalanceReceive" local broadcasts and from the static UserSession2 fields, which
 * every balance path also updates. It also opens a dialog listing the last transactions, fed by
 * LastTransactionPresenter2 through showPlans, and a complaint form that is sent through
 * ComplaintApi. A navigation drawer leads to the account screens or to logout. onCreate must build
 * the pager before attaching the TabLayout and styling its tabs. The receivers it registers at the
 * end are unregistered in onDestroy.
 */
package com.lanbefen;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.lanbefen.adapter.LastTransactionAdapter;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.balance.BalancePresenter;
import com.lanbefen.balance.BalancePresenterImpl;
import com.lanbefen.balance.BalanceView;
import com.lanbefen.bankDetails.BankDetails;
import com.lanbefen.changeMobileNumber.ChangeMobileNumberActivity;
import com.lanbefen.changePassword.ChangePasswordActivity;
import com.lanbefen.complaint.ComplaintApi;
import com.lanbefen.complaint.ComplaintClient;
import com.lanbefen.complaint.ComplaintListener;
import com.lanbefen.dashboard.BalanceTabsFragment;
import com.lanbefen.dashboard.DistributorFragment;
import com.lanbefen.dashboard.HomeFragment;
import com.lanbefen.dashboard.MoreFragment;
import com.lanbefen.dashboard.MoreFragmentExtended;
import com.lanbefen.dashboard.RechargeTabsFragment;
import com.lanbefen.dashboard.SuperDistributorFragment;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.login.LoginActivity;
import com.lanbefen.model.BalanceInfo;
import com.lanbefen.model.ComplaintData;
import com.lanbefen.model.NotificationItem;
import com.lanbefen.report.lasttransaction.LastTransactionPresenter2;
import com.lanbefen.report.lasttransaction.LastTransactionView;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserProfile;
import com.lanbefen.userContent.UserRole;
import com.lanbefen.userContent.UserSession2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The presenters built in onCreate are given this activity, and their results come back through
 * the overridden callbacks below (updateBalances, showPlans, onMessage/showMessage,
 * onNotifications), so each of those runs against the views looked up in onCreate.
 */
public class MainActivity
        extends AppCompatActivity
        implements ComplaintListener, BalanceView, LastTransactionView, NavigationView.OnNavigationItemSelectedListener {


    /**
     * Set by the first back press and cleared by a Runnable 2000 ms later; a second press while it
     * is still true leaves the app.
     */
    boolean exitPending = false;
    /**
     * Alias for this activity, used as the Context for dialogs, intents, toasts and the
     * connectivity check.
     */
    Context context = this;
    NetworkChecker connectivityChecker = new NetworkChecker();
    /**
     * The balance and header TextViews are only assigned in onCreate (the header ones from the
     * navigation header view), so any callback that writes to them before that point would hit
     * null.
     */
    TextView userNameText,
            accountBalanceText,
            dmrBalanceText,
            headerBalanceText,
            headerDmrBalanceText,
            headerOsAmountText,
            mobileNoText,
            headerUsernameText,
            headerMobileNoText,
            userTypeText;
    ImageView refreshButton,
            last10Button;
    NavigationView navigationView;
    BalancePresenter balancePresenter;
    /**
     * Last values copied from updateBalances; the same numbers are mirrored into
     * UserSession2.balance and UserSession2.dmtBalance.
     */
    Double balanceValue, dmrBalanceValue;
    Animation rotateAnimation;
    LoadingDialog progressHelper;
    MessageHelper toastHelper;
    TextView notificationText;
    /**
     * Gate checked by showPlans: true while the last-transactions dialog is open, false once its
     * Close text is tapped.
     */
    Boolean lastTenShowing = false;
    LastTransactionPresenter2 lastTransactionPresenter;
    /**
     * Replaced with a new adapter on each showPlans call that passes the gate.
     */
    LastTransactionAdapter complaintAdapter;
    RecyclerView lastTenRecyclerView;
    /**
     * Sends the complaint raised from showComplaintDialog and requests the scrolling notification
     * text shown by onNotifications.
     */
    ComplaintApi complaintPresenter;
    Typeface poppinsTypeface;
    ViewPager viewPager;
    private TabLayout tabLayout;
    IntentFilter intentFilter = new IntentFilter();
    /**
     * Handles "BalanceReceive" local broadcasts. Both string extras are parsed before any view
     * changes, so a missing (null) or non-numeric extra throws inside the try and leaves every
     * balance text and session field unchanged. For example, "1234.5" and "20" show as "1234.50"
     * and "20.00", with the header reading "₹ 1234.50 :  BAL".
     */
    private BroadcastReceiver balanceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            String balanceExtra = intent.getStringExtra("balance");
            String dmrBalanceExtra = intent.getStringExtra("dmrBalance");
            String outstandingAmount = intent.getStringExtra("outstandingAmount");

            try {
                Double amount = Double.parseDouble(balanceExtra);
                Double dmrBalance = Double.parseDouble(dmrBalanceExtra);

                accountBalanceText.setText(String.format("%.2f", amount));
                dmrBalanceText.setText(String.format("%.2f", dmrBalance));

                headerBalanceText.setText("\u20B9" + " " + String.format("%.2f", amount) + " :  BAL");
                headerDmrBalanceText.setText("\u20B9" + " " + String.format("%.2f", dmrBalance) + " :  DMT");

                // Storing the parsed values in the static session keeps showBalanceText and any
                // other reader of UserSession2 in step with what this receiver displayed.
                UserSession2.balance = amount;
                UserSession2.dmtBalance = dmrBalance;

            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    };

    /** Scroll-text pushes ("ScrollNotification", registered beside the balance one) replace the notification line. */
    private BroadcastReceiver scrollReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            notificationText.setText(intent.getStringExtra("ScrollNotification"));
        }
    };

    /**
     * Picks the pages for the logged-in role. Most roles get Home, Services and More, with the
     * Services and More fragments depending on the role; basicRole gets only Home and More.
     * setupTabs relies on this count and order, using tab indexes 0..1 for basicRole and 0..2
     * otherwise. A role matching no branch leaves the adapter empty. userType must be non-null,
     * because equalsIgnoreCase is called on it.
     */
    private void setupViewPager(ViewPager viewPager) {
        PageAdapter adapter = new PageAdapter(getSupportFragmentManager());

        // Only standardRole gets RechargeTabsFragment as its Services page; the distributor,
        // super-distributor and extended roles get BalanceTabsFragment.
        if (UserSession2.userType.equalsIgnoreCase(UserRole.standardRole)) {
            adapter.addFragment(new HomeFragment(), "Home");
            adapter.addFragment(new RechargeTabsFragment(), "Services");
            Fragment moreFragment = new MoreFragment();
            adapter.addFragment(moreFragment, "More");

        } else if (UserSession2.userType.equalsIgnoreCase(UserRole.firstDistributorRole) || UserSession2.userType.equalsIgnoreCase(UserRole.secondDistributorRole)) {
            adapter.addFragment(new HomeFragment(), "Home");
            adapter.addFragment(new BalanceTabsFragment(), "Services");
            Fragment moreFragment = new DistributorFragment();
            adapter.addFragment(moreFragment, "More");
        } else if (UserSession2.userType.equalsIgnoreCase(UserRole.extendedRole)) {
            adapter.addFragment(new HomeFragment(), "Home");
            adapter.addFragment(new BalanceTabsFragment(), "Services");
            Fragment moreFragment = new MoreFragmentExtended();
            adapter.addFragment(moreFragment, "More");
        } else if (UserSession2.userType.equalsIgnoreCase(UserRole.firstSuperDistributorRole) || UserSession2.userType.equalsIgnoreCase(UserRole.secondSuperDistributorRole) || UserSession2.userType.equalsIgnoreCase(UserRole.thirdSuperDistributorRole)) {
            adapter.addFragment(new HomeFragment(), "Home");
            adapter.addFragment(new BalanceTabsFragment(), "Services");
            Fragment moreFragment = new SuperDistributorFragment();
            adapter.addFragment(moreFragment, "More");
        } else if (UserSession2.userType.equalsIgnoreCase(UserRole.basicRole)) {
            adapter.addFragment(new HomeFragment(), "Home");
            Fragment moreFragment = new MoreFragment();
            adapter.addFragment(moreFragment, "More");
        }
        // With saving from the parent turned off, the pager does not restore its saved state along
        // with the rest of the view hierarchy, so after recreation it starts from the adapter set
        // on the next line.
        viewPager.setSaveFromParentEnabled(false);
        viewPager.setAdapter(adapter);
    }

    /**
     * Loads the font from assets on every call, once per menu item, and wraps the title in a
     * SpannableString with a CustomTypefaceSpan attached from 0 to the title length. For a title
     * like "Logout", the span covers 0..6. With SPAN_INCLUSIVE_INCLUSIVE, text later inserted at
     * either end also falls inside the span.
     */
    private void applyFont(MenuItem menuItem) {
        Typeface myTypeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(),
                String.format(Locale.US, "font/%s", "poppins_medium.otf"));
        SpannableString spannableString = new SpannableString(menuItem.getTitle());
        spannableString.setSpan(new CustomTypefaceSpan("", myTypeface), 0, spannableString.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        menuItem.setTitle(spannableString);
    }

    /**
     * Asks for confirmation before logout. Because the dialog is not cancelable, back presses and
     * outside touches do not close it; only the Yes or No button does.
     */
    private void showLogoutDialog() {

        final Dialog dialog2 = new Dialog(context, R.style.transparentBackground);
        // Include dialog.xml file
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.setCancelable(false);
        dialog2.setContentView(R.layout.confirm_dialog);
        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView textDialog = (TextView) dialog2.findViewById(R.id.text_dialog);
        TextView titleText = (TextView) dialog2.findViewById(R.id.a);
        titleText.setText("Please confirm");
        textDialog.setText("                    Are you sure to logout?                    ");
        Button yesButton = (Button) dialog2.findViewById(R.id.btn_dialog);
        Button cancelButton = (Button) dialog2.findViewById(R.id.btncancel);
        yesButton.setText("Yes");
        cancelButton.setText("No");
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes ends the session and returns to the login screen, finishing this activity.
                dialog2.dismiss();
                // Only userId is cleared here. NEW_TASK|CLEAR_TASK replaces the whole task with
                // the login screen, so Back from there cannot return to this dashboard.
                UserSession2.userId = null;
                Intent a = new Intent(context, LoginActivity.class);
                a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(a);
                finish();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });
        dialog2.show();
    }

    /**
     * Replaces each tab's default title with an inflated custom_tab view carrying text, the shared
     * font, size 12, black colour and an icon above the text. It must run after
     * tabLayout.setupWithViewPager, which creates the tabs. If the pager has fewer tabs than an
     * index used here, getTabAt returns null and the resulting exception is caught and printed,
     * which leaves the remaining tabs in their default style.
     */
    private void setupTabs() {
        try {
            if (UserSession2.userType.equalsIgnoreCase(UserRole.basicRole)) {
                // Inflating with a null parent means the layout params declared on custom_tab's
                // root are not applied; the TabLayout supplies its own when the view is set as a
                // tab's custom view.
                TextView homeTabText = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                homeTabText.setText("Home");
                homeTabText.setTypeface(poppinsTypeface);
                homeTabText.setTextSize(12);
                homeTabText.setTextColor(getResources().getColor(R.color.black));
                homeTabText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.home_icon, 0, 0);
                tabLayout.getTabAt(0).setCustomView(homeTabText);
                TextView moreText = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                moreText.setText("More");
                moreText.setTypeface(poppinsTypeface);
                moreText.setTextSize(12);
                moreText.setTextColor(getResources().getColor(R.color.black));
                moreText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.more_icon, 0, 0);
                tabLayout.getTabAt(1).setCustomView(moreText);
            } else {
                TextView homeTabText = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                homeTabText.setText("Home");
                homeTabText.setTypeface(poppinsTypeface);
                homeTabText.setTextSize(12);
                homeTabText.setTextColor(getResources().getColor(R.color.black));
                homeTabText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.home_icon, 0, 0);
                tabLayout.getTabAt(0).setCustomView(homeTabText);

                TextView balanceText = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                balanceText.setText("Services");
                balanceText.setTypeface(poppinsTypeface);
                balanceText.setTextSize(12);
                balanceText.setTextColor(getResources().getColor(R.color.black));
                balanceText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.services_icon, 0, 0);
                tabLayout.getTabAt(1).setCustomView(balanceText);

                TextView moreText = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                moreText.setText("More");
                moreText.setTypeface(poppinsTypeface);
                moreText.setTextSize(12);
                moreText.setTextColor(getResources().getColor(R.color.black));
                moreText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.more_icon, 0, 0);
                tabLayout.getTabAt(2).setCustomView(moreText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens the last-transactions dialog. The list arrives asynchronously through showPlans, which
     * fills lastTenRecyclerView. The dialog is not cancelable, so the Close text is the only way
     * out, and tapping it is what clears lastTenShowing.
     */
    private void showLastTenDialog() {

        final Dialog dialog2 = new Dialog(context, R.style.transparentBackground);
        // Include dialog.xml file
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.setCancelable(false);
        dialog2.setContentView(R.layout.dialog_lastten_history);
        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView closeText = (TextView) dialog2.findViewById(R.id.txtClose);
        final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) dialog2.findViewById(R.id.swipeRefresh);
        swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE);
        // The field is pointed at the newest dialog's list each time, so showPlans always fills
        // the list of the most recently opened dialog.
        lastTenRecyclerView = (RecyclerView) dialog2.findViewById(R.id.listView);
        // This is set before loading so that showPlans accepts the result. The Close text
        // clears it, so a result that arrives late is dropped.
        lastTenShowing = true;
        LinearLayoutManager llm = new LinearLayoutManager(context);
        lastTenRecyclerView.setLayoutManager(llm);
        lastTenRecyclerView.setItemAnimator(new DefaultItemAnimator());

        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // A pull shows the spinner, and 3000 ms later on the main-thread Handler
                        // it hides the spinner and asks the presenter to reload. The reloaded data
                        // still only appears once showPlans runs.
                        swipeRefreshLayout.setRefreshing(true);
                        (new Handler()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                swipeRefreshLayout.setRefreshing(false);
                                // If the dialog was closed during the 3000 ms wait, this reload
                                // still runs, but showPlans drops the result because
                                // lastTenShowing is then false.
                                lastTransactionPresenter.loadTransactions();
                            }
                        }, 3000);
                    }
                }
        );

        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastTenShowing = false;
                dialog2.dismiss();
            }
        });
        // The load starts before the dialog is shown; a result that comes back first is still
        // attached to the list, since lastTenShowing is already true.
        lastTransactionPresenter.loadTransactions();
        dialog2.show();
    }

    /**
     * Shows one ComplaintData in a fixed-width form with a remark box. Cancel just closes the
     * form. Raise shows the loading dialog, closes the form and passes the complaint with the
     * trimmed remark to complaintPresenter.submitComplaint. A message arriving later through
     * onMessage hides the loader again.
     */
    public void showComplaintDialog(final ComplaintData complaint) {

        int width = context.getResources().getDisplayMetrics().widthPixels;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_auto_complaint);

        TextView txtSubject = (TextView) dialog.findViewById(R.id.txtSubject);
        TextView txtOperator = (TextView) dialog.findViewById(R.id.txtOperator);
        TextView txtCustomerNo = (TextView) dialog.findViewById(R.id.txtCustomerNumber);
        TextView txtAmount = (TextView) dialog.findViewById(R.id.txtAmount);
        TextView txtTxId = (TextView) dialog.findViewById(R.id.txtTransactionID);
        final EditText editRemark = (EditText) dialog.findViewById(R.id.editRemark);

        txtSubject.setText(complaint.getSubject());
        txtOperator.setText(complaint.getOperator());
        txtCustomerNo.setText(complaint.getCustomerNumber());
        // String.valueOf keeps setText on its CharSequence overload; passing an int directly would
        // make setText look it up as a string resource id.
        txtAmount.setText(String.valueOf(complaint.getAmount()));
        txtTxId.setText(String.valueOf(complaint.getTransactionId()));

        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        Button btnRaise = (Button) dialog.findViewById(R.id.btnRaiseComplaint);


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnRaise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressHelper.show();
                // Reading the remark after dismiss still works, because the EditText object keeps
                // its text after the dialog window closes.
                dialog.dismiss();
                complaintPresenter.submitComplaint(complaint, editRemark.getText().toString().trim());
            }
        });

        if (dialog.getWindow() != null) {
            // Multiplying before dividing keeps integer precision. A 1080-pixel-wide screen gives
            // 6*1080/7 = 925, whereas 6*(1080/7) would give 924.
            dialog.getWindow().setLayout((6 * width) / 7, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        dialog.show();
    }


    /**
     * The null check covers messages that arrive before onCreate has created progressHelper; in
     * that case only the message is shown.
     */
    @Override
    public void onMessage(String message) {
        if (progressHelper != null) {
            progressHelper.hide();
        }
        toastHelper.showMessage(message);
    }

    /**
     * Delegates so that both message callbacks hide the loader and show the text the same way.
     */
    @Override
    public void showMessage(String message) {
        onMessage(message);
    }


    /**
     * Each entry except logout starts its screen with the enter/exit animation and leaves this
     * activity in the back stack; nav_home starts another MainActivity on top of this one. The
     * drawer is closed after every selection, including logout, and returning true marks the item
     * as handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        Intent intent;
        if (id == R.id.nav_home) {
            intent = new Intent(context, MainActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);

        } else if (id == R.id.nav_myProfile) {
            intent = new Intent(context, UserProfile.class);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);

        } else if (id == R.id.nav_bankAccounts) {
            intent = new Intent(context, BankDetails.class);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);

        } else if (id == R.id.nav_changeNumber) {
            intent = new Intent(context, ChangeMobileNumberActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);

        } else if (id == R.id.nav_changePassword) {
            intent = new Intent(context, ChangePasswordActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);

        } else if (id == R.id.nav_help) {
            intent = new Intent(context, HelpActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);

        } else if (id == R.id.nav_logout) {
            showLogoutDialog();
        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Receives the transaction list from lastTransactionPresenter and hands it straight to a new
     * LastTransactionAdapter, which is also given this activity.
     */
    @Override
    public void showPlans(ArrayList<ComplaintData> transactionList) {

        if (!lastTenShowing) {
            //User has closed the dialog while loading, So don't show the data
            return;
        }


        complaintAdapter = new LastTransactionAdapter(context, this, transactionList);
        lastTenRecyclerView.setAdapter(complaintAdapter);

    }


    /**
     * Every entry overwrites the same fields and views, so with two entries the second one's
     * balances are what remain; an empty list leaves the "__.__" placeholders in place. Each entry
     * has its own try. If getOutstanding does not parse, the balances set just before are kept,
     * but the OS line keeps its old value.
     */
    @Override
    public void updateBalances(ArrayList<BalanceInfo> balanceList) {
        for (BalanceInfo balanceInfo : balanceList) {
            try {
                balanceValue = balanceInfo.getBalance();
                dmrBalanceValue = balanceInfo.getDmrBalance();
                UserSession2.balance = balanceValue;
                UserSession2.dmtBalance = dmrBalanceValue;
                String mainBalance = String.format("%.2f", balanceInfo.getBalance());
                String dmrBalance = String.format("%.2f", balanceInfo.getDmrBalance());
                accountBalanceText.setText(mainBalance);
                dmrBalanceText.setText(dmrBalance);
                headerBalanceText.setText("\u20B9" + " " + mainBalance + " :  RCH");
                headerDmrBalanceText.setText("\u20B9" + " " + dmrBalance + " : DMT");
                // The outstanding amount comes back as text and is parsed here; this is the only
                // place in this class that updates UserSession2.outstandingAmount.
                UserSession2.outstandingAmount = Double.parseDouble(balanceInfo.getOutstanding());
                headerOsAmountText.setText("\u20B9" + " " + String.format("%.2f", UserSession2.outstandingAmount) + " :     OS");

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Hides the soft keyboard using the window token of the focused view; when no view has focus,
     * nothing is hidden.
     */
    public void hideKeyboard() {
        // Check if no view has focus:
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Redraws the balance texts from the static session values, using the same two-decimal format
     * and header layout as the broadcast receiver.
     */
    public void showBalanceText() {
        String mainBalance = String.format("%.2f", UserSession2.balance);
        String dmrBalance = String.format("%.2f", UserSession2.dmtBalance);
        accountBalanceText.setText(mainBalance);
        dmrBalanceText.setText(dmrBalance);
        headerBalanceText.setText("\u20B9" + " " + mainBalance + " :  BAL");
        headerDmrBalanceText.setText("\u20B9" + " " + dmrBalance + " : DMT");
    }

    /**
     * The adapter is rebuilt first because setupTabs styles the tabs that the TabLayout creates
     * from the new adapter's pages.
     */
    public void loadTabsAndPager() {
        setupViewPager(viewPager);
        setupTabs();
    }

    /**
     * Blanks both balances to "__.__", starts the rotate animation on the refresh icon, and after
     * 2000 ms on the main-thread Handler either fetches the balance or, when offline, shows the
     * no-internet toast and leaves the placeholders. onPostResume calls this on every resume,
     * including the first one after onCreate, which has already called fetchBalance itself.
     */
    public void refreshBalance() {
        accountBalanceText.setText("__.__");
        dmrBalanceText.setText("__.__");
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        refreshButton.startAnimation(rotateAnimation);

        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (connectivityChecker.isConnected(context)) {
                    balancePresenter.fetchBalance();
                } else {
                    Toast.makeText(context, ErrorMessages.noInternetMessage, Toast.LENGTH_SHORT).show();
                }
            }
        }, 2000);
    }

    /**
     * An open drawer takes priority and is simply closed. Otherwise the first press arms
     * exitPending and shows a toast; a second press within 2000 ms finishes this activity and
     * sends the user to the launcher home screen.
     */
    @Override
    public void onBackPressed() {

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (exitPending) {
                super.onBackPressed();
                // The ACTION_MAIN intent with CATEGORY_HOME opens the device home screen, so the
                // user leaves the app rather than landing on an older activity in the task.
                Intent a = new Intent(Intent.ACTION_MAIN);
                a.addCategory(Intent.CATEGORY_HOME);
                a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(a);
                finish();
                return;
            }
            this.exitPending = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000);
        }
    }

    /**
     * Setup runs in this order: the menu font, then the pager, then the presenters and the initial
     * balance fetch, then the views and tabs, then the drawer and click listeners. The local
     * broadcast receivers are registered last, and onDestroy unregisters them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        navigationView = (NavigationView) findViewById(R.id.nav_view);
        Menu m = navigationView.getMenu();
        // Applies the font to each top-level item and to every item of its submenu, so section
        // headers and their entries match.
        for (int i = 0; i < m.size(); i++) {
            MenuItem mi = m.getItem(i);

            //for aapplying a font to subMenu ...
            SubMenu subMenu = mi.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    applyFont(subMenuItem);
                }
            }

            //the method we have create in activity
            applyFont(mi);
        }

        navigationView.setNavigationItemSelectedListener(this);
        // The header TextViews for balance, OS amount, mobile and username are all looked up from
        // this first header view, not from the activity layout.
        View header = navigationView.getHeaderView(0);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The pager must have its adapter before tabLayout.setupWithViewPager further down, so
        // that the tabs setupTabs styles already exist.
        setupViewPager(viewPager);

        balancePresenter = new BalancePresenterImpl(this);
        lastTransactionPresenter = new LastTransactionPresenter2(this);
        // fetchBalance runs before the balance TextViews are looked up below. updateBalances writes
        // to them, so its result must be delivered after onCreate returns.
        balancePresenter.fetchBalance();

        complaintPresenter = new ComplaintClient(this);
        progressHelper = new LoadingDialog(this);
        toastHelper = new MessageHelper(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu_black_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        poppinsTypeface = Typeface.createFromAsset(getAssets(), "font/poppins_medium.otf");
        userNameText = (TextView) findViewById(R.id.txtUserName);
        mobileNoText = (TextView) findViewById(R.id.txtMobileNo);
        accountBalanceText = (TextView) findViewById(R.id.txtAccountBalance);
        dmrBalanceText = (TextView) findViewById(R.id.txtDMRBalance);
        headerBalanceText = (TextView) header.findViewById(R.id.txtHeaderBalance);
        headerDmrBalanceText = (TextView) header.findViewById(R.id.txtHeaderDmrBalance);
        headerOsAmountText = (TextView) header.findViewById(R.id.txtHeaderOSAmount);
        userTypeText = (TextView) findViewById(R.id.txtUserType);
        refreshButton = (ImageView) findViewById(R.id.btnRefresh);
        last10Button = (ImageView) findViewById(R.id.btnLast10);
        // The username and role appear together, for example "name(role)"; marquee scrolling only
        // runs while the TextView is selected, hence setSelected(true) together with the marquee
        // ellipsize and single-line settings below.
        userNameText.setText(UserSession2.username + "(" + UserSession2.userType + ")");


        headerMobileNoText = (TextView) header.findViewById(R.id.txtHeaderMobNo);
        // Concatenating "" turns the value into a String for setText; a null mobile would show as
        // "null".
        headerMobileNoText.setText(UserSession2.mobile + "");


        headerUsernameText = (TextView) header.findViewById(R.id.txtHeaderUsername);
        headerUsernameText.setText(UserSession2.username + "(" + UserSession2.userType + ")");


        userNameText.setSelected(true);
        userNameText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        userNameText.setSingleLine(true);

        headerUsernameText.setSelected(true);
        headerUsernameText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        headerUsernameText.setSingleLine(true);

        complaintPresenter = new ComplaintClient(this);
        notificationText = (TextView) findViewById(R.id.txtNotification);
        notificationText.setSelected(true);
        notificationText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        notificationText.setSingleLine(true);
        // Asks for the notification text; the reply lands in onNotifications, which writes to
        // notificationText, looked up just above.
        complaintPresenter.requestNotifications();

        mobileNoText.setText(UserSession2.mobile);
        userTypeText.setText("(" + UserSession2.userType + ")");
        mobileNoText.setTypeface(poppinsTypeface);

        // Shows the session's stored outstanding amount until updateBalances parses a fresh one.
        headerOsAmountText.setText("\u20B9" + " " + String.format("%.2f", UserSession2.outstandingAmount) + " :     OS");



        notificationText = (TextView) findViewById(R.id.txtNotification);
        notificationText.setSelected(true);
        notificationText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        notificationText.setSelected(true);


        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        setupTabs();

        final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's navigation icon to the drawer, and syncState sets the icon
        // to match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        drawer.addDrawerListener(new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                //drawer is closed
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        });

        navigationView.setNavigationItemSelectedListener(this);


        // Tapping either balance fetches right away, with no delay or connectivity check, unlike
        // refreshBalance.
        accountBalanceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accountBalanceText.setText("__.__");
                dmrBalanceText.setText("__.__");
                balancePresenter.fetchBalance();
            }
        });
        dmrBalanceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accountBalanceText.setText("__.__");
                dmrBalanceText.setText("__.__");
                balancePresenter.fetchBalance();
            }
        });
        // The refresh icon clears both balances to empty text rather than "__.__" and fetches
        // after a 2000 ms delay while the icon spins; it does not check connectivity first.
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accountBalanceText.setText("");
                dmrBalanceText.setText("");
                final Animation myAnim = AnimationUtils.loadAnimation(MainActivity.this, R.anim.rotate);
                refreshButton.startAnimation(myAnim);
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        balancePresenter.fetchBalance();
                    }
                }, 2000);
            }
        });
        last10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked before the dialog opens, so offline users get a toast
                // instead of an empty transaction list.
                if (!connectivityChecker.isConnected(context)) {
                    Toast.makeText(context, ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                    return;
                }
                showLastTenDialog();
            }
        });
        // LocalBroadcastManager only delivers intents sent within this app's process, and the
        // action strings here must match the ones the senders use.
        LocalBroadcastManager.getInstance(this).registerReceiver(balanceReceiver, new IntentFilter("BalanceReceive"));
        LocalBroadcastManager.getInstance(this).registerReceiver(scrollReceiver, new IntentFilter("ScrollNotification"));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated main menu be shown.
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy releases the receivers, which hold references to
        // this activity's views through the inner classes.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(balanceReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(scrollReceiver);
        super.onDestroy();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Runs after every resume, so coming back from any other screen re-fetches the balances.
        refreshBalance();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Both onRestart and onResume hide the keyboard, so a keyboard left open by another screen
        // is closed when this one returns.
        hideKeyboard();
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideKeyboard();
    }

    /**
     * Each notification overwrites the same TextView, so only the last message of the list stays
     * visible; an empty list leaves the old text, and a null message shows as "null".
     */
    @Override
    public void onNotifications(ArrayList<NotificationItem> notifications) {
        for (NotificationItem notificationItem : notifications) {
            try {
                String txtNotification = String.valueOf(notificationItem.getMessage());
                notificationText.setText(txtNotification);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Holds the pages in two parallel lists that addFragment always extends together, so a
     * position indexes both the fragment and its title. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is moved to the resumed
     * state.
     */
    class PageAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragmentList = new ArrayList<>();
        private final List<String> titleList = new ArrayList<>();

        public PageAdapter(FragmentManager manager) {
            super(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // The TabLayout uses these titles for its default tab text, which setupTabs then
            // replaces with custom views.
            return titleList.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragmentList.add(fragment);
            titleList.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance added by setupViewPager, so every page is created up front
            // rather than when first requested.
            return fragmentList.get(position);
        }

    }

}
