/*
 * Shows one money transfer receipt and can save it as an image. onCreate copies the bill number
 * from the launching intent into the shared UserSession.billNumber and asks the presenter to
 * validate it. The presenter calls back requestReceipt, which checks connectivity, fills every
 * field with a waiting text, shows the loading dialog and starts the fetch. Results come back
 * through showReceipts, showNoData, showFetchError or showMessage, and each of these hides the
 * loading dialog. The save button hides the action views, captures the window, writes a JPEG to
 * external storage and opens it in an image viewer; onResume or a failed save makes the views
 * visible again.
 */
package com.lanbefen.report.moneyTransferReport.moneyTransferReceipt;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.lanbefen.NetworkChecker;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.binding.ReportReceiptBinding;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession;
import com.lanbefen.userContent.UserSession2;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MoneyTransferReceiptActivity extends AppCompatActivity implements MoneyTransferReceiptView {

    /**
     * Created in onCreate with this activity as its view, so every presenter callback arrives
     * through the MoneyTransferReceiptView methods below.
     */
    MoneyTransferReceiptPresenter presenter;
    /**
     * The activity itself, used for the connectivity check and the offline toast in
     * requestReceipt.
     */
    Context context = this;
    NetworkChecker networkChecker = new NetworkChecker();
    LoadingDialog loadingDialog;
    MessageHelper messageDialog;
    /**
     * Data-bound layout that holds all receipt fields and the save controls; it is set first in
     * onCreate, before anything writes to it.
     */
    ReportReceiptBinding binding;
    /**
     * Toolbar balance view, kept as a field so onResume can refresh it.
     */
    TextView balanceText;

    @Override
    public String getBillNumber() { return UserSession.billNumber; }

    @Override
    public void showMessage(String message) {
        if (loadingDialog!=null) loadingDialog.hide();
        messageDialog.show(message);
    }

    @Override
    public void showNoData(String message) {

        // Replaces every field, including the waiting texts set by requestReceipt, with N/A, then
        // hides the loader and shows the given text; the presenter passes its decrypted reply
        // here, which can be "[]" or an empty string.
        binding.txtFundsTransferThrough.setText("Funds Transfer Through : N/A");
        binding.txtReceiverName.setText("N/A");
        binding.txtTransactionDate.setText("N/A");
        binding.txtReceiverMobile.setText("N/A");
        binding.txtRemarks.setText("N/A");
        binding.txtTransactionId.setText("N/A");
        binding.txtSenderMobile.setText("N/A");
        binding.txtReferenceId.setText("N/A");
        binding.txtBankName.setText("N/A");
        binding.txtAmount.setText("N/A");
        binding.txtStatus.setText("N/A");
        binding.txtCharges.setText("N/A");
        binding.txtBalance.setText("N/A");
        loadingDialog.hide();
        messageDialog.show(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before loadBillNumber and validateAndFetch run, because
        // requestReceipt writes into it straight away.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_report_receipt);
        // The presenter and both dialogs are created before validateAndFetch, which can reach
        // showFetchError or requestReceipt immediately.
        presenter = new MoneyTransferReceiptPresenterImpl(this);
        messageDialog = new MessageHelper(this);
        loadingDialog = new LoadingDialog(this);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        balanceText = findViewById(R.id.txtToolbarBalance);
        // Both balances are formatted to two decimals, so a balance of 1500.5 shows as "₹
        // 1500.50".
        balanceText.setText("RCH : \u20B9 "+String.format("%.2f", UserSession2.balance)+"\nDMT : \u20B9 "+String.format("%.2f", UserSession2.dmtBalance));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Money Transfer Receipt");
        // The title is set again as a span so it is drawn in the white colour resource.
        SpannableString s = new SpannableString("Money Transfer Receipt");
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);
        Drawable backArrow = getResources().getDrawable(R.drawable.ic_action_back);
        getSupportActionBar().setHomeAsUpIndicator(backArrow);

        TextView header = findViewById(R.id.txtHeader);
        header.setText("Money Transfer Receipt");

        // Order matters here: the bill number must be stored in UserSession before
        // validateAndFetch reads it through getBillNumber.
        loadBillNumber();
        presenter.validateAndFetch();

        binding.btnSaveReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hide the action views so they are not part of the screenshot
                binding.btnSaveReceipt.setVisibility(View.INVISIBLE);
                // These views stay invisible until onResume restores them when the user comes back
                // from the image viewer, or saveReceiptScreenshot does on failure.
                binding.layoutReceiptActions.setVisibility(View.INVISIBLE);
                // This is called synchronously, so the capture sees the button and layout already
                // set to invisible.
                saveReceiptScreenshot();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow acts like back, with the app's enter and exit transition; the
        // event is still passed on to the superclass.
        if (id == android.R.id.home) {
            super.onBackPressed();
            overridePendingTransition(R.anim.enter,R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs after onCreate and on every return, including the return from the image viewer
        // opened by a save, so the save controls are visible whenever the screen is.
        binding.btnSaveReceipt.setVisibility(View.VISIBLE);
        binding.layoutReceiptActions.setVisibility(View.VISIBLE);
        // Re-reads the shared session balances so the toolbar shows their current values each time
        // the activity comes back to the front.
        balanceText.setText("RCH : \u20B9 "+String.format("%.2f", UserSession2.balance)+"\nDMT : \u20B9 "+String.format("%.2f", UserSession2.dmtBalance));
    }

    /**
     * Captures the window's root view into a JPEG at the root of external storage and opens it.
     * Any failure is printed, a message is shown, and the action views are shown again.
     */
    private void saveReceiptScreenshot(){
        // The file name carries a timestamp to the second, so two saves in the same second write
        // to the same path and the later one replaces the earlier.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        try{
            // The file goes directly under the external storage root, not into an app-specific
            // folder.
            String mPath = Environment.getExternalStorageDirectory().toString() + "/MoneyTransferReceipt("+timeStamp+").jpg";
            View v1 = getWindow().getDecorView().getRootView();
            // The drawing cache is built only while it is enabled, so the bitmap is taken before
            // the cache is disabled again.
            v1.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);
            File imageFile = new File(mPath);
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            try {
                // 100 is the highest JPEG quality: larger files in exchange for the least
                // compression loss.
                int quality = 100;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                outputStream.flush();
            } finally {
                // Closing in finally releases the file even if compress or flush throws; that
                // exception still reaches the outer catch.
                outputStream.close();
            }
            // Runs only after the file is fully written and closed; if no app can show it, the
            // thrown exception lands in the catch below.
            openReceiptImage(imageFile);
        }catch(Throwable e){
            e.printStackTrace();
            binding.btnSaveReceipt.setVisibility(View.VISIBLE);
            binding.layoutReceiptActions.setVisibility(View.VISIBLE);
            showMessage("Unable to save or open the receipt.");
        }
    }

    private void openReceiptImage(File imageFile){
        Intent format = new Intent();
        format.setAction(Intent.ACTION_VIEW);
        Uri data;
        // Below Android N a plain file URI is passed. From N onward, sending a file URI outside
        // the app throws FileUriExposedException, so a FileProvider content URI is used instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            data = Uri.fromFile(imageFile);
        } else {
            // getUriForFile throws unless this authority matches a FileProvider the app declares
            // with a path covering the file.
            data = FileProvider.getUriForFile(MoneyTransferReceiptActivity.this, "com.lanbefen.allinoneapplication" + ".provider", imageFile);
            // Gives the receiving viewer temporary read access to the content URI.
            format.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // The wildcard image type lets any image viewer handle the intent.
        format.setDataAndType(data, "image/*");
        startActivity(format);
    }

    private void loadBillNumber(){
        // Reads the extra that the launching screen supplies; a missing extra is stored as an
        // empty string, which validateAndFetch then rejects as an empty bill number.
        Bundle getIds = getIntent().getExtras();
        try {
            if (getIds.getString("ReceiptBillNumber") == null) {
                UserSession.billNumber = "";
            } else {
                UserSession.billNumber = getIds.getString("ReceiptBillNumber");
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showReceipts(ArrayList<MoneyTransferReceiptItem> receipts) {

        // Only the first item is shown; the presenter calls this only after checking that the list
        // is not empty, since get(0) would throw on an empty list.
        binding.txtFundsTransferThrough.setText("Funds Transfer Through : " + receipts.get(0).getFundsTransferThrough());
        binding.txtReceiverName.setText(receipts.get(0).getReceiverName());
        binding.txtTransactionDate.setText(receipts.get(0).getTransactionDate());
        binding.txtReceiverMobile.setText(receipts.get(0).getReceiverMobile());
        binding.txtRemarks.setText(receipts.get(0).getRemarks());
        binding.txtTransactionId.setText(receipts.get(0).getTransactionId());
        binding.txtSenderMobile.setText(receipts.get(0).getSenderMobile());
        binding.txtReferenceId.setText(receipts.get(0).getReferenceId());
        binding.txtBankName.setText(receipts.get(0).getBankName());
        // String.valueOf turns the numeric getters into text; if a getter returned an int, setText
        // would otherwise treat it as a string resource id.
        binding.txtAmount.setText(String.valueOf(receipts.get(0).getAmount()));
        binding.txtStatus.setText(receipts.get(0).getStatus());
        binding.txtCharges.setText(String.valueOf(receipts.get(0).getCharges()));
        binding.txtBalance.setText(receipts.get(0).getBalance());
        loadingDialog.hide();
    }

    @Override
    public void showFetchError(String listName) {

        if (loadingDialog !=null) loadingDialog.hide();
        // listName is appended as given, so callers pass the trailing period themselves: "bill
        // number." gives "Unable to fetch/receive bill number. Please restart your app."
        messageDialog.show("Unable to fetch/receive "+listName+" Please restart your app.");
    }

    @Override
    public void requestReceipt() {

        // When offline, only a long toast is shown and no request is made, so the fields keep
        // their previous text and no loading dialog appears.
        if (!networkChecker.isConnected(context)) {Toast.makeText(context, ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();return;}
        binding.txtFundsTransferThrough.setText("Funds Transfer Through : ....");
        binding.txtReceiverName.setText("Please wait....");
        binding.txtTransactionDate.setText("Please wait....");
        binding.txtReceiverMobile.setText("Please wait....");
        binding.txtRemarks.setText("Please wait....");
        binding.txtTransactionId.setText("Please wait....");
        binding.txtSenderMobile.setText("Please wait....");
        binding.txtReferenceId.setText("Please wait....");
        binding.txtBankName.setText("Please wait....");
        binding.txtAmount.setText("Please wait....");
        binding.txtStatus.setText("Please wait....");
        binding.txtCharges.setText("Please wait....");
        binding.txtBalance.setText("Please wait....");
        // The loader is shown before the fetch starts and is hidden by showReceipts, showNoData,
        // showFetchError or showMessage.
        loadingDialog.show();
        presenter.fetchReceipt();

    }
}
