/*
 * Shows one feature screen inside a ViewPager, chosen by the name passed in the "viewpagername"
 * extra and kept in the shared UserSession2.viewPagerName. onCreate first stores that name through
 * readViewPagerName. setupViewPager then adds the matching fragment and sets the title, and only
 * after that are the toolbar and header built from the title. The toolbar balance texts read
 * UserSession2.balance and dmtBalance. The refresh icon blanks them, waits two seconds and asks a
 * BalancePresenterImpl to fetch; the result comes back through updateBalances, which writes the
 * new values into UserSession2.
 */
package com.lanbefen.dashBoard;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.binding.AbstractViewPagerBinding;
import com.lanbefen.balance.BalancePresenter;
import com.lanbefen.balance.BalancePresenterImpl;
import com.lanbefen.balance.BalanceView;
import com.lanbefen.balanceTransfer.BalanceTransferFragment;
import com.lanbefen.dashboard.DistributorFragment;
import com.lanbefen.dashboard.MoreFragment;
import com.lanbefen.dashboard.MoreFragmentExtended;
import com.lanbefen.dashboard.SuperDistributorFragment;
import com.lanbefen.model.BalanceInfo;
import com.lanbefen.beneficiary.SenderSearchFragment;
import com.lanbefen.recharge.electricity.ElectricityBillFragment;
import com.lanbefen.recharge.dth.DthRechargeFragment;
import com.lanbefen.recharge.dth.PrepaidRechargeFragment;
import com.lanbefen.recharge.dth.PrepaidRechargeFragment2;
import com.lanbefen.activation.ActivationFragment;
import com.lanbefen.userContent.UserRole;
import com.lanbefen.userContent.UserSession2;

import java.util.ArrayList;
import java.util.List;

public class MasterFragmentManagerActivity extends AppCompatActivity implements BalanceView {
    ViewPager viewPager;
    TextView masterDisplay,dmrDisplay;
    ImageView refreshIcon;
    /**
     * Starts as the app name in onCreate. setupViewPager replaces it for every handled name except
     * "Operator" and "Extras", which keep the app name.
     */
    String title;
    BalancePresenter presenter;
    /**
     * The last balances received in updateBalances; they are also copied into UserSession2.
     */
    Double masterBalance,dmrBalance;

    /**
     * Each name has its own case-insensitive if, but the names are all different, so at most one
     * branch adds a page, and an unknown name leaves the adapter with no pages. Example: "dth"
     * matches "DTH", adds DthRechargeFragment and sets the title "DTH Recharge".
     */
    private void setupViewPager(ViewPager viewPager) {
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());

        if(UserSession2.viewPagerName.equalsIgnoreCase("Operator"))
        {
            adapter.addFragment(new OperatorSelectFragment(),"Select Operator");
        }

        if (UserSession2.viewPagerName.equalsIgnoreCase("Prepaid"))
        {
            adapter.addFragment(new PrepaidRechargeFragment2(),"PrepaidRecharge");
            title = "Prepaid Recharge";
        }

        if (UserSession2.viewPagerName.equalsIgnoreCase("DTH"))
        {
            adapter.addFragment(new DthRechargeFragment(),"DTHRecharge");
            title = "DTH Recharge";
        }

        if (UserSession2.viewPagerName.equalsIgnoreCase("Postpaid"))
        {
            // "Postpaid" uses PrepaidRechargeFragment, while "Prepaid" above uses
            // PrepaidRechargeFragment2.
            adapter.addFragment(new PrepaidRechargeFragment(),"PostpaidRecharge");
            title = "Postpaid Recharge";
        }

        if (UserSession2.viewPagerName.equalsIgnoreCase("Money Tx"))
        {
            adapter.addFragment(new SenderSearchFragment(),"Money Tx");
            title = "Money Tx";
        }

        if (UserSession2.viewPagerName.equalsIgnoreCase("Balance Tx"))
        {
            adapter.addFragment(new BalanceTransferFragment(),"Balance Tx");
            title = "Balance TX";
        }

        if (UserSession2.viewPagerName.equalsIgnoreCase("Add User"))
        {
            adapter.addFragment(new ActivationFragment(),"Add User");
            title = "User Activation";
        }

        if (UserSession2.viewPagerName.equalsIgnoreCase("Electricity"))
        {
            adapter.addFragment(new ElectricityBillFragment(),"Electricity");
            title = "Electricity Bill Pay";
        }

        if (UserSession2.viewPagerName.equalsIgnoreCase("Extras"))
        {
            // For "Extras", the fragment depends on UserSession2.userType. The retailer and
            // admin-distributor checks are case-sensitive, the field officer checks ignore case,
            // and a type that matches none of them adds no page.
            if (UserSession2.userType.equals(UserRole.RETAILER) || UserSession2.userType.equals(UserRole.RETAILER_ALT))
            {
                adapter.addFragment(new MoreFragment(), "RetailerExtras");

            }
            else if (UserSession2.userType.equals(UserRole.ADMIN_DISTRIBUTOR) || UserSession2.userType.equals(UserRole.ADMIN_DISTRIBUTOR_ALT))
            {
                adapter.addFragment(new DistributorFragment(), "AdminDistExtras");

            }
            else if (UserSession2.userType.equals(UserRole.SUPER_DISTRIBUTOR))
            {
                adapter.addFragment(new MoreFragmentExtended(), "SuperDistExtras");

            }
            else if (UserSession2.userType.equalsIgnoreCase(UserRole.FIELD_OFFICER) || UserSession2.userType.equalsIgnoreCase(UserRole.FIELD_OFFICER_ALT)||UserSession2.userType.equalsIgnoreCase(UserRole.FIELD_OFFICER_THIRD))
            {
                adapter.addFragment(new SuperDistributorFragment(), "FOSExtras");
            }
        }
        // Keeps the pager out of the activity's saved view state, so a recreated activity gets its
        // pages from setupViewPager again instead of restoring them.
        viewPager.setSaveFromParentEnabled(false);
        viewPager.setAdapter(adapter);
    }

    /**
     * A missing or empty extra falls back to "Prepaid". If the intent carries no extras at all,
     * getExtras returns null. The resulting exception is caught and printed, and viewPagerName
     * keeps whatever value the session already held.
     */
    private void readViewPagerName()
    {
        Bundle bundle=getIntent().getExtras();
        try
        {
            if(bundle.getString("viewpagername")==null||bundle.getString("viewpagername").equalsIgnoreCase(""))
            {
                UserSession2.viewPagerName="Prepaid";
            }
            else {
                UserSession2.viewPagerName=bundle.getString("viewpagername");
            }
        }
        catch (Exception ex) {
            ex.printStackTrace(); }

    }



    @Override
    public void updateBalances(ArrayList<BalanceInfo> balanceInfoList) {
        for (BalanceInfo balanceInfo : balanceInfoList) {
            try {
                masterBalance=balanceInfo.getMasterBalance();
                dmrBalance=balanceInfo.getDmrBalance();
                UserSession2.balance=masterBalance;
                UserSession2.dmtBalance=dmrBalance;
                masterDisplay.setText(String.format("%.2f",UserSession2.balance));
                dmrDisplay.setText(String.format("%.2f", UserSession2.dmtBalance));

            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }

        }
    }

    /**
     * Redraws both texts from UserSession2 with two decimals, without fetching anything.
     */
    public void refreshBalanceTexts()
    {
      String masterBalanceText=String.format("%.2f", UserSession2.balance);
      String dmrBalanceText=String.format("%.2f", UserSession2.dmtBalance);
      masterDisplay.setText(masterBalanceText);
      dmrDisplay.setText(dmrBalanceText);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AbstractViewPagerBinding binding= DataBindingUtil.setContentView(this,R.layout.activity_master_fragment_manager);
        title = getResources().getString(R.string.app_name);

        // Must come before setupViewPager, which picks the page from the name stored here.
        readViewPagerName();

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        setupViewPager(viewPager);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // title is read only here, after setupViewPager has had the chance to set it.
        getSupportActionBar().setTitle(title);
        SpannableString s = new SpannableString(title);
        // The span runs from 0 to title.length(), so the whole title is white whatever its length.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        getSupportActionBar().setTitle(s);
        Drawable d = getResources().getDrawable(R.drawable.ic_action_back);
        getSupportActionBar().setHomeAsUpIndicator(d);
        TextView titleText=(TextView)findViewById(R.id.txtHeader);
        titleText.setText(title);
        presenter=new BalancePresenterImpl(this);

        masterDisplay=(TextView) findViewById(R.id.txtToolbarMasterBalance);
        dmrDisplay=(TextView) findViewById(R.id.txtToolbarMasterDMRBalance);

        refreshIcon=(ImageView)findViewById(R.id.imgRefreshBalance);

        // These first values use String.valueOf rather than the two-decimal format, so 1234.5
        // shows as "1234.5" until a refresh.
        masterDisplay.setText(String.valueOf(UserSession2.balance));
        dmrDisplay.setText(String.valueOf(UserSession2.dmtBalance));

        refreshIcon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Placeholders that stay visible during the delay until updateBalances writes real
                // values.
                masterDisplay.setText("__.__");
                dmrDisplay.setText("__.__");

                final Animation myRotation = AnimationUtils.loadAnimation(MasterFragmentManagerActivity.this,R.anim.rotate);
                refreshIcon.startAnimation(myRotation);

                final Handler handler = new Handler();
                // Waits 2000 ms before fetchBalance, and the result arrives through
                // updateBalances. The rotation started above is not stopped in this class.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.fetchBalance();
                    }
                }, 2000);

            }
        });
    }

    /**
     * Keeps pages and titles in two parallel lists filled only by addFragment, so index i of each
     * list belongs together. getItem returns the same instances that were added; it does not
     * create new ones.
     */
    class FragmentTabAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public FragmentTabAdapter(FragmentManager _fm) {
            super(_fm, 1);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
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
    }

    /**
     * The home arrow acts as back and plays the enter/exit animation pair; the call then still
     * passes on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }
}
