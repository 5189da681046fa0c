/*
 * Screen for replacing the account's mobile number, acting as the view half of a view and
 * presenter pair. onCreate builds the toolbar, shows the balances and the current number
 * read-only, and creates a ChangeMobileNumberPresenter over this activity. A click on Change
 * checks connectivity, then asks the presenter to validate. The presenter reads the fields back
 * through the getters and, when they pass, calls showConfirmDialog, whose Yes button calls
 * submitChangeRequest. Outcomes reach the screen as showSuccess or showError, both of which clear
 * the new and confirm fields.
 */
package com.lanbefen.changeMobileNumber;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbefen.NetworkChecker;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession2;

public class ChangeMobileNumberActivity extends AppCompatActivity implements ChangeMobileNumberView
{
    /**
     * Kept so the anonymous listeners can pass the activity wherever a Context is needed.
     */
    Context context=this;

    Button changeButton;
    EditText oldMobileInput,newMobileInput,confirmMobileInput;
    MessageHelper messageDisplay;

    DebugLogger debugger=new DebugLogger();
    NetworkChecker connectivityChecker=new NetworkChecker();
    /**
     * Created in onCreate and null until then, which hideProgress allows for.
     */
    LoadingDialog loader;
    TextView balanceView;

    /**
     * The presenter, created in onCreate with this activity as its view; all validation and
     * network work goes through it.
     */
    ChangeMobileNumberController controller;

    /**
     * Leaves the old number untouched, since that field is filled from the session and cannot be
     * edited, and puts focus back on the new number for another try.
     */
    private void clearInputs()
    {
        newMobileInput.setText("");
        confirmMobileInput.setText("");
        newMobileInput.requestFocus();
    }

    @Override
    public String getNewMobileNumber() {
        // Trimmed so spaces typed around the number do not count toward the presenter's
        // ten-character minimum.
        return newMobileInput.getText().toString().trim();
    }

    @Override
    public void showConfirmMobileError()
    {
        messageDisplay.showErrorMessage(String.format(ErrorMessages.enterFieldFormat,"valid confirm mobile number"));
        // Focus moves to the field named in the message so the user can correct it directly.
        confirmMobileInput.requestFocus();

    }

    @Override
    public String getConfirmMobileNumber() {
        // Trimmed like the new number, so surrounding spaces do not make the two fields differ.
        return confirmMobileInput.getText().toString().trim();
    }

    @Override
    public void hideProgress() {
        // Does nothing when called before onCreate has created the loader.
        if(loader!=null)
        {
            loader.hide();
        }
    }

    @Override
    public void showError(String errorMessage)
    {
        messageDisplay.showErrorMessage(errorMessage);
        // Every error, including a server failure or a mismatch between new and confirm, wipes
        // both entry fields.
        clearInputs();
    }

    @Override
    public void showProgress() {
        loader.show();
    }

    @Override
    public void showSuccess(String successMessage)
    {
        messageDisplay.showSuccessMessage(successMessage);
        clearInputs();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_mobile_number);
        androidx.appcompat.widget.Toolbar actionBar = (androidx.appcompat.widget.Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(actionBar);

        SpannableString spannableString = new SpannableString("Change Mobile Number");
        // The span covers characters 0 to 20, exactly the length of "Change Mobile Number" (6 + 1
        // + 6 + 1 + 6). setSpan throws if the end passes the text length, so changing the title
        // text means changing this end too.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  getSupportActionBar().setTitle(spannableString);
        Drawable yourdrawable = getResources().getDrawable(R.drawable.ic_action_back);
        getSupportActionBar().setHomeAsUpIndicator(yourdrawable);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(spannableString);

        getSupportActionBar().setHomeAsUpIndicator(yourdrawable);

        TextView txtHeader = (TextView) findViewById(R.id.txtHeader);
        txtHeader.setText("Change Mobile Number");

        balanceView=(TextView)findViewById(R.id.txtToolbarBalance);
        // Two decimals in the default locale: a balance of 1234.5 and a DMT balance of 0 show as
        // "BAL  : ₹ 1234.50" and "DMT : ₹ 0.00". The values are read only here, so later session
        // changes do not appear until the screen is created again.
        balanceView.setText("BAL  : ₹ "+ String.format("%.2f",UserSession2.balance)+"\nDMT : ₹ "+ String.format("%.2f",UserSession2.dmtBalance));

        oldMobileInput=(EditText)findViewById(R.id.editOldMobilNo);
        // Not focusable, so the old number always comes from UserSession2.mobile, and the
        // presenter's empty check on it fails only when that session value is empty.
        oldMobileInput.setFocusable(false);
        oldMobileInput.setText(UserSession2.mobile);
        newMobileInput=(EditText)findViewById(R.id.editNewMobilNo);
        newMobileInput.requestFocus();
        confirmMobileInput=(EditText)findViewById(R.id.editConfirmMobilNo);

        changeButton=(Button)findViewById(R.id.btnChange);

        messageDisplay=new MessageHelper(this);
        loader=new LoadingDialog(this);
        controller=new ChangeMobileNumberPresenter(this);
        newMobileInput.requestFocus();
        // Keeps the keyboard up on entry; the dialog's No and close buttons ask for it again once
        // the dialog goes away.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        changeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // When offline, only a toast appears and no validation runs, so field errors are
                // not shown until a connection exists.
                if(!connectivityChecker.isConnected(context))
                {
                    Toast.makeText(context, ErrorMessages.noInternetMessage,Toast.LENGTH_LONG).show();
                    return;
                }
                controller.requestConfirmation();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like Back, with the custom transition; the call still
        // falls through to the superclass result.
        if(item.getItemId()==android.R.id.home)
        {
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showOldMobileError()
    {
        messageDisplay.showErrorMessage(String.format(ErrorMessages.enterFieldFormat,"valid old mobile number"));
        oldMobileInput.requestFocus();
    }

    @Override
    public void showNewMobileError() {
        messageDisplay.showErrorMessage(String.format(ErrorMessages.enterFieldFormat,"valid new mobile number"));
        newMobileInput.requestFocus();
    }

    @Override
    public String getOldMobileNumber() {
        // The read-only old field is trimmed too, so a session number with surrounding spaces
        // still passes.
        return oldMobileInput.getText().toString().trim();
    }

    @Override
    public void showConfirmDialog()
    {
        // A new dialog is built on every call. Because it is not cancelable, Back and touches
        // outside it do nothing, and only close, No and Yes dismiss it.
        final Dialog dialog=new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.warning_dialog);
        TextView text = (TextView) dialog.findViewById(R.id.text_dialog);
        text.setText("Please confirm you want\nto change mobile number?");
        Button dialogButton = (Button) dialog.findViewById(R.id.btn_dialog);
        Button btnNo = (Button) dialog.findViewById(R.id.btnNo);
        ImageView btnClose = (ImageView) dialog.findViewById(R.id.btnClose);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing without confirming brings the keyboard back so the user can edit the
                // numbers again.
                ChangeMobileNumberActivity.this.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                dialog.dismiss();
            }
        });

        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Yes starts the request first and then dismisses the dialog; the keyboard mode is
                // not restored on this path.
                controller.submitChangeRequest();
                dialog.dismiss();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChangeMobileNumberActivity.this.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                dialog.dismiss();
            }
        });

        dialog.show();
    }


}
