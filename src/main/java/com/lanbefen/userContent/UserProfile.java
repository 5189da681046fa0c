/*
 * Shows the logged-in user's cached profile from UserSession2: role, name, mobile, main and DMT
 * balances, and outstanding amount. Nothing is fetched. The values are read once in onCreate, so
 * session changes made after that do not show until the activity is recreated.
 */
package com.lanbefen.userContent;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lanbefen.allinoneapplication.R;

public class UserProfile extends AppCompatActivity {
    TextView mobileView;
    TextView userNameView;
    TextView dmrBalanceView;
    TextView balanceView;
    TextView toolbarBalanceView;
    TextView roleView;
    TextView osAmountView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        this.toolbarBalanceView=(TextView)findViewById(R.id.txtToolbarBalance);
        // Toolbar balances use two decimals, so a balance of 1234.5 shows as "BAL  : ₹ 1234.50".
        // The body fields below use String.valueOf, which for a double shows 1234.5.
        this.toolbarBalanceView.setText("BAL  : ₹ "+String.format("%.2f",UserSession2.balance)+"\nDMT : ₹ "+String.format("%.2f",UserSession2.dmtBalance));
        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        roleView=(TextView)findViewById(R.id.txtRole);
        userNameView=(TextView)findViewById(R.id.txtUName);
        mobileView=(TextView)findViewById(R.id.txtMobile);
        balanceView=(TextView)findViewById(R.id.txtBalance);
        dmrBalanceView=findViewById(R.id.txtDMRBalance);
        osAmountView=(TextView)findViewById(R.id.txtOSAmount);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("Profile");
            SpannableString s = new SpannableString("Profile");
            // Span end 7 is the length of "Profile". A title of another length needs this end
            // changed, or setSpan throws when the span runs past the text.
            s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Replaces the plain title set above with the white one.
            getSupportActionBar().setTitle(s);
            Drawable d = getResources().getDrawable(R.drawable.ic_action_back);
            getSupportActionBar().setHomeAsUpIndicator(d);

        }
        mobileView.setText(UserSession2.mobile);
        userNameView.setText(UserSession2.username);
        // The role is shown as the raw session value.
        roleView.setText(UserSession2.userType);
        balanceView.setText(String.valueOf(UserSession2.balance));
        dmrBalanceView.setText(String.valueOf(UserSession2.dmtBalance));
        osAmountView.setText(String.valueOf(UserSession2.outstandingAmount));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id==android.R.id.home){
            // Goes back first, so the animation set next applies to that transition.
            super.onBackPressed();
            overridePendingTransition(R.anim.enter,R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }


}
