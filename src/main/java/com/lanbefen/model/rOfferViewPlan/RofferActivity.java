/*
 * Screen that lists offer plans handed over by the launching intent. onCreate builds the toolbar
 * title from the session name plus "Best Offers" and shows the session's main and DMT balances. It
 * then parses the JSON array in the rofferPojos extra with Gson into OfferPlan objects and gives
 * them to RofferAdapter on a vertical list. The toolbar home button goes back with a custom
 * transition.
 */
package com.lanbefen.model.rOfferViewPlan;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.lanbefen.adapter.RofferAdapter;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.model.OfferPlan;
import com.lanbefen.userContent.UserSession2;

import java.util.ArrayList;

public class RofferActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    /**
     * JSON array text taken from the intent. When it is empty, no list is shown.
     */
    String offersJson = "";
    Context context = this;
    TextView balanceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roffer);

        String circle = UserSession2.name;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        String title = circle+" "+"Best Offers";
        balanceView = findViewById(R.id.txtToolbarBalance);
        // Shows both balances to two decimals on separate lines after the rupee sign, e.g. 1234.5
        // displays as 1234.50.
        balanceView.setText("BAL  : \u20B9 "+String.format("%.2f",UserSession2.balance)+ "\nDMT : \u20B9 "+String.format("%.2f",UserSession2.dmtBalance));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(title);
        // The plain title set above is replaced by this span, which colours the whole text white.
        SpannableString span = new SpannableString(title);
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)),
                0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(span);
        Drawable arrow;
        arrow = getResources().getDrawable(R.drawable.ic_action_back);
        getSupportActionBar().setHomeAsUpIndicator(arrow);

        TextView label = findViewById(R.id.txtHeader);
        label.setText(title);

        recyclerView = findViewById(R.id.listView);

        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The launching intent must supply a rofferPojos string extra. An empty string skips the
        // parsing, so the list gets no adapter.
        offersJson = getIntent().getExtras().getString("rofferPojos");
        if (!offersJson.equals("")){
            com.google.gson.Gson parser = new com.google.gson.Gson();
            // The TypeToken keeps the generic ArrayList<OfferPlan> type, so Gson builds OfferPlan
            // objects instead of untyped maps.
            ArrayList<OfferPlan> plans = parser.fromJson(offersJson, new com.google.gson.reflect.TypeToken<ArrayList<OfferPlan>>(){}.getType());

            // pass to adapter
            RofferAdapter adapter = new RofferAdapter(context, plans);
            recyclerView.setAdapter(adapter);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Back navigation runs first, and the enter and exit animations then replace the
            // default transition.
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }
}
