/*
 * Base for screens that share the toolbar layout. setUpToolbar looks its views up by id, so it
 * must run after the subclass has set a content view containing toolbar, txtHeader and
 * txtToolbarBalance. It reads the balances from the static UserSession2 fields when it is called.
 */
package com.lanbefen;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.userContent.UserSession2;

/**
 * A screen under the app's toolbar: white title, back arrow, header text and the user's balances;
 * the arrow goes back with the app's exit animation.
 */
public abstract class ToolbarActivity extends AppCompatActivity {

    protected void setUpToolbar(String title) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        SpannableString s = new SpannableString(title);
        // The span runs from 0 to the title's length, so every character of the action bar title
        // is white.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);
        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_action_back));
        ((TextView) findViewById(R.id.txtHeader)).setText(title);
        ((TextView) findViewById(R.id.txtToolbarBalance)).setText("BAL  : \u20B9 " + String.format("%.2f", UserSession2.balance) + "\nDMT : \u20B9 " + String.format("%.2f", UserSession2.dmtBalance));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // overridePendingTransition comes after going back so the enter and exit animations
            // apply to that transition.
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        // Every item, home included, is still passed to the superclass, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }
}
