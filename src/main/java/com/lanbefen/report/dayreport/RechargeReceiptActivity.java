/*
 * Shows a single recharge receipt built from Intent extras, and can save the screen as a JPEG and
 * open it in an image viewer. onCreate sets up the toolbar and the balance, and then
 * populateFields copies the string extras into the bound views. The save button hides itself and
 * the footer, saveScreenshot writes the captured window to external storage, and openImage hands
 * the file to another app through a FileProvider Uri. onResume shows the controls again when the
 * screen comes back.
 */
package com.lanbefen.report.dayreport;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.binding.PdfReceiptBaseBinding;
import com.lanbefen.recharge.OperatorProvider;
import com.lanbefen.userContent.UserSession2;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RechargeReceiptActivity extends AppCompatActivity {
    TextView balanceText;
    PdfReceiptBaseBinding binding;

    private void openImage(File f) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // Through the app's FileProvider: a file:// Uri throws FileUriExposedException on API 24+.
        intent.setDataAndType(FileProvider.getUriForFile(this, "com.lanbefen.allinoneapplication.provider", f), "image/*");
        // The read grant lets the viewing app open the content Uri without storage permission of
        // its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // When no app can view images this throws ActivityNotFoundException, which saveScreenshot
        // also catches.
        startActivity(intent);
    }

    /**
     * Each extra is read as a string, and a missing one shows N/A. If there is no extras bundle,
     * the first getString throws and the catch absorbs it, leaving every view as the layout set
     * it.
     */
    private void populateFields() {
        Bundle bundle = getIntent().getExtras();
        try {
            if (bundle.getString("ConsumerNo") == null) {
                binding.consumerNoText.setText("N/A");
            } else {
                binding.consumerNoText.setText(bundle.getString("ConsumerNo"));
            }

            if (bundle.getString("Operator") == null) {
                binding.operatorText.setText("N/A");
            } else {
                binding.operatorText.setText(bundle.getString("Operator"));
            }

            if (bundle.getString("Amount") == null) {
                binding.amountText.setText("N/A");
            } else {
                binding.amountText.setText(bundle.getString("Amount"));
            }

            if (bundle.getString("Date") == null) {
                binding.dateText.setText("N/A");
            } else {
                binding.dateText.setText(bundle.getString("Date"));
            }

            if (bundle.getString("TxID") == null) {
                binding.txIdText.setText("N/A");
            } else {
                binding.txIdText.setText(bundle.getString("TxID"));
            }

            if (bundle.getString("RechargeStatus") == null) {
                binding.statusText.setText("N/A");
            } else {
                binding.statusText.setText(bundle.getString("RechargeStatus"));
            }


            OperatorProvider logoGetter = new OperatorProvider();
            if (bundle.getString("OperatorID") == null) {
                binding.operatorImage.setImageResource(logoGetter.getOperatorLogo(300));
            } else {
                // OperatorID arrives as a string and is parsed here. A non-numeric value throws
                // and is caught, leaving the logo unset while the text fields above are already
                // filled.
                int OperatorID = Integer.parseInt(bundle.getString("OperatorID"));
                binding.operatorImage.setImageResource(logoGetter.getOperatorLogo(OperatorID));
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    private void saveScreenshot() {
        // The file name carries the capture time down to the second. A second save within the same
        // second writes over the first file, because FileOutputStream truncates an existing file.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

        try {
            // The file goes to the root of external storage, outside the app's own folders.
            String FilePath = Environment.getExternalStorageDirectory().toString()
                    + "/RechargeReceipt(" + timeStamp + ").jpg";

            // The decor view's root covers the whole window, toolbar included.
            View v1 = getWindow().getDecorView().getRootView();
            v1.setDrawingCacheEnabled(true);

            // The bitmap is taken between enabling and disabling the drawing cache, since
            // getDrawingCache builds the image only while caching is on.
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);

            //save bitmap to file

            File imageFile = new File(FilePath);

            FileOutputStream outputStream = new FileOutputStream(imageFile);
            try {
                // Quality 100 is the highest JPEG setting. The finally block closes the stream
                // even when compress or flush throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
            } finally {
                outputStream.close();
            }

            openImage(imageFile);
        } catch (Throwable e) {
            // Several errors may come out with file handling
            e.printStackTrace();
            // This also covers errors from openImage after the file was already written, such as a
            // missing viewer.
            binding.saveButton.setVisibility(View.VISIBLE);
            binding.footerLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // A back press plays the same enter and exit animation as the home arrow.
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge_report_receipt);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        balanceText = (TextView) findViewById(R.id.txtToolbarBalance);
        balanceText.setText("BAL  : ₹ " + String.format("%.2f", UserSession2.balance) + "\nDMT : ₹ " + String.format("%.2f", UserSession2.dmtBalance));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Recharge Receipt");
        SpannableString s = new SpannableString("Recharge Receipt");
        // The span end 16 is the length of "Recharge Receipt", so it must change along with the
        // title text.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_action_back);


        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        TextView txtHeading = (TextView) findViewById(R.id.txtHeader);
        txtHeading.setText("Recharge Receipt");

        // Runs after binding is set, since populateFields writes through binding.
        populateFields();

        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button and footer are hidden so they stay out of the capture. onResume shows
                // them again after returning from the image viewer, or saveScreenshot on failure.
                binding.saveButton.setVisibility(View.INVISIBLE);
                binding.footerLayout.setVisibility(View.INVISIBLE);
                saveScreenshot();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // Calls super.onBackPressed directly, which skips the onBackPressed override above, so
            // the animation is applied here as well.
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs on first start, so the controls are always visible when the screen
        // first appears.
        binding.saveButton.setVisibility(View.VISIBLE);
        binding.footerLayout.setVisibility(View.VISIBLE);
        // The balance is read again from UserSession2 on every resume, so it reflects changes made
        // while the screen was away. On first start it overwrites the same text onCreate just set.
        balanceText.setText("BAL  : ₹ " + String.format("%.2f", UserSession2.balance) + "\nDMT : ₹ " + String.format("%.2f", UserSession2.dmtBalance));
    }
}
