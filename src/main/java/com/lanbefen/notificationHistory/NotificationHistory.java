/*
 * Shows the stored notification history in a list, with a toolbar that displays the session's
 * wallet and DMT balances and a button that clears the history. loadNotifications reads the
 * records synchronously and shows the clear button only when records exist. The clear handler
 * empties the list on success, or reports an error and reloads. The loader is shown and hidden
 * around each read on the main thread.
 */
package com.lanbefen.notificationHistory;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.binding.HistoryListBinding;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.history.NotificationDatabase;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.userContent.UserSession2;

import java.util.ArrayList;
import java.util.HashMap;

public class NotificationHistory extends AppCompatActivity {

Context context = this;
HistoryListBinding binding;
MessageHelper toaster;
NotificationDatabase notificationRepository;
LoadingDialog loader;
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_history);
    toaster = new MessageHelper(NotificationHistory.this);
    notificationRepository = new NotificationDatabase(NotificationHistory.this);
    loader = new LoadingDialog(context);

    TextView txtToolbarBalance = findViewById(R.id.txtToolbarBalance);
    // %.2f needs floating-point values. For example, a balance of 250.5 is shown as "BAL  : ₹
    // 250.50".
    String balance = "BAL  : \u20B9 " + String.format("%.2f", UserSession2.balance) + "\nDMT : \u20B9 " + String.format("%.2f", UserSession2.dmtBalance);
    txtToolbarBalance.setText(balance);

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    getSupportActionBar().setTitle("Notification Inbox");
    SpannableString s2 = new SpannableString("Notification Inbox");
    // The span covers indexes 0 to 18, the full length of "Notification Inbox", so a shorter title
    // would throw; change the text and the end index together. This white title replaces the plain
    // one set just above.
    s2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    getSupportActionBar().setTitle(s2);
    Drawable yourDrawable = getResources().getDrawable(R.drawable.ic_action_back);
    getSupportActionBar().setHomeAsUpIndicator(yourDrawable);

    TextView txtToolbarText = findViewById(R.id.txtHeader);
    txtToolbarText.setText("Notification Inbox");

    // Stays hidden until loadNotifications finds at least one record.
    binding.clearHistoryButton.setVisibility(View.GONE);
    binding.clearHistoryButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            loader.show();
            // A positive result counts as success. Zero or a negative result is treated as a
            // failure.
            if(notificationRepository.clearHistory() > 0){
                if (loader != null)
                    loader.hide();
                binding.historyList.setAdapter(null);
                binding.clearHistoryButton.setVisibility(View.GONE);
                toaster.showMessage("Notification history deleted successfully.");
            }else{
                toaster.showMessage("Error while deleting data.");
                // loadNotifications shows and then hides the loader, which also closes the loader
                // opened at the top of this handler.
                loadNotifications();
            }
        }
    });

    loadNotifications();
}

private void loadNotifications(){
    loader.show();
    // The adapter is cleared before the read, so an old list does not stay on screen when the new
    // read returns nothing.
    binding.historyList.setAdapter(null);
    ArrayList<HashMap> map = notificationRepository.getHistory();
    if (loader != null)
        loader.hide();
    // An empty result hides the clear button and shows "No data found" instead of attaching an
    // empty adapter.
    if(map.size() != 0) {
        binding.clearHistoryButton.setVisibility(View.VISIBLE);
        NotificationAdapter adapter = new NotificationAdapter(context, map);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context.getApplicationContext());
        binding.historyList.setLayoutManager(linearLayoutManager);
        binding.historyList.setItemAnimator(new DefaultItemAnimator());
        binding.historyList.setAdapter(adapter);
    }else {
        binding.clearHistoryButton.setVisibility(View.GONE);
        toaster.showMessage("No data found");
    }
}

@Override
public void onDestroy() {
    super.onDestroy();
}


// this event will enable the back
// function to the button on press
@Override
public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
        case android.R.id.home:
            // Plays the enter and exit animations for this back navigation. The result of
            // super.onOptionsItemSelected is still returned afterwards.
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
            break;
    }
    return super.onOptionsItemSelected(item);
}
}
