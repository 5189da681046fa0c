package com.lanbefen.model.rOfferViewPlan;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.e_2;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c_2;

import com.lanbefen.adapter.RofferAdapter;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.pojo.OfferPlan;
import com.lanbefen.util.DebugLogger;
import com.lanbefen.userContent.UserSession2;

import java.util.ArrayList;

public class RofferActivity extends e_2 {

    RecyclerView recyclerView;
    String offersJson = "";
    Context context = this;
    TextView balanceView;

    public RofferActivity() {
        new DebugLogger();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roffer);

        String circle = UserSession2.name;

        Toolbar toolbar = findViewById(R.id.toolbar);
        a(toolbar);
        String title = circle+" "+"Best Offers";
        balanceView = findViewById(R.id.txtToolbarBalance);
        balanceView.setText("BAL  : \u20B9 "+String.format("%.2f",UserSession2.balance)+ "\nDMT : \u20B9 "+String.format("%.2f",UserSession2.dmtBalance));

        h2().d(true);
        h2().e(true);
        h2().a(title);
        SpannableString span = new SpannableString(title);
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)),
                0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        h2().a(span);
        Drawable arrow;
        arrow = getResources().getDrawable(R.drawable.ic_action_back);
        h2().a(arrow);

        TextView label = findViewById(R.id.txtHeader);
        label.setText(title);

        recyclerView = findViewById(R.id.listView);

        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new c_2());

        offersJson = getIntent().getExtras().getString("rofferPojos");
        if (!offersJson.equals("")){
            b.a.b.e_2 parser = new b.a.b.e_2();
            ArrayList<OfferPlan> plans = parser.a(offersJson, new b.a.b.x.a_2<ArrayList<OfferPlan>>(){}.b());

            // pass to adapter
            RofferAdapter adapter = new RofferAdapter(context, plans);
            recyclerView.setAdapter(adapter);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }
}
