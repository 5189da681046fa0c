/*
 * Shows the support screen. The toolbar holds the two balances kept in UserSession2 and a white
 * "Support" title. Its home button goes back to the previous screen with a custom enter and exit
 * transition.
 */
package com.lanbefen;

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
import com.lanbefen.userContent.UserSession;
import com.lanbefen.userContent.UserSession2;

public class HelpActivity extends AppCompatActivity {
    TextView balanceText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        balanceText = findViewById(R.id.txtToolbarBalance);
        // Each balance gets two decimals in the default locale, so a balance of 12.5 shows as "BAL
        // : ₹ 12.50", with the DMT line after a newline.
        balanceText.setText("BAL  : \u20B9 " + String.format("%.2f", UserSession2.balance) + "\n" + "DMT : \u20B9 " + String.format("%.2f", UserSession2.dmtBalance));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Support");

        // Replaces the plain title set just above with the same text, coloured white from index 0
        // to the text's full length.
        SpannableString s = new SpannableString("Support");
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);

        Drawable drawable = getResources().getDrawable(R.drawable.ic_action_back);
        getSupportActionBar().setHomeAsUpIndicator(drawable);

        TextView headerText = findViewById(R.id.txtHeader);
        headerText.setText("Support");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            // The animation pair is applied straight after going back, so it plays for this
            // transition.
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        // Other items go straight to the default handling, and home also reaches it after the back
        // step.
        return super.onOptionsItemSelected(item);
    }
}
