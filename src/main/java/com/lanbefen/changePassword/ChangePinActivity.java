/*
 * Runs the PIN change screen and acts as the PinChangeView for a PinChangePresenter that onCreate
 * creates and passes this activity to. A tap on the change button runs validateInputs, and only
 * when all three fields are non-empty does it ask the presenter to send the change. The presenter
 * then reads the typed values back through getOldPin and getNewPin, and answers through
 * showProgress, showError and onPinChanged. The forgot-PIN link opens a dialog whose button sends
 * the typed mobile number to requestPinReset. onPinChanged closes that dialog if one was opened.
 */
package com.lanbefen.changePassword;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.binding.ChangePasswordBinding2;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.userContent.ErrorMessages;

public class ChangePinActivity extends AppCompatActivity implements PinChangeView { 
    Context context=this;
    /**
     * Set on every tap of the forgot-PIN link, replacing any earlier dialog. It stays null until
     * the first tap, which is why onPinChanged checks it before dismissing.
     */
    Dialog resetDialog;
    ChangePasswordBinding2 binding;
    PinChangeActions presenter;
    LoadingDialog progressHelper;
    MessageHelper alertHelper;



    /**
     * Checks the fields in screen order (old, new, confirm) and stops at the first empty one,
     * putting the error and the focus there and returning false. Text made only of spaces counts
     * as filled here. Example: old "1234" and new "" flags the new field, and the confirm field is
     * never looked at.
     */
    private boolean validateInputs()
    {
        if (binding.oldPinInput.getText().toString().equals("")) {
            // enterFieldFormat is used as a format string that takes the field label as its only
            // argument.
            binding.oldPinInput.setError(String.format(ErrorMessages.enterFieldFormat, "Old Pin"));
            binding.oldPinInput.requestFocus();
            return false;
        }

        if (binding.newPinInput.getText().toString().equals("")) {
            binding.newPinInput.setError(String.format(ErrorMessages.enterFieldFormat, "New Pin"));
            binding.newPinInput.requestFocus();
            return false;
        }

        if (binding.confirmPinInput.getText().toString().equals("")) {
            binding.confirmPinInput.setError(String.format(ErrorMessages.enterFieldFormat, "Confirm Pin"));
            binding.confirmPinInput.requestFocus();
            return false;
        }

        return true;
    }
     
    @Override
    public String getConfirmPin() {
      return binding.confirmPinInput.getText().toString();
    }

    /**
     * Left empty: on the button path, validateInputs already flags an empty field before the
     * presenter is called.
     */
    @Override
    public void onConfirmPinEmpty() {

    }

    @Override
    public String getNewPin() {
        return binding.newPinInput.getText().toString();
    }

    @Override
    public String getOldPin() {
        return binding.oldPinInput.getText().toString();
    }

    @Override
    public void hideProgress() {
        progressHelper.hide();
    }

    @Override
    public void showError(String error) {
        alertHelper.showError(error);
    }

    @Override
    public void showProgress() {
        progressHelper.show();
    }

    @Override
    public void onPinChangeComplete() {

    }

    /**
     * Reached through the presenter's onChangeSuccess with the decrypted reply. It shows the
     * message, clears all three fields so the next attempt starts blank, and closes the reset
     * dialog if one exists.
     */
    @Override
    public void onPinChanged(String message) {
      alertHelper.showSuccess(message);
      binding.oldPinInput.setText("");
      binding.newPinInput.setText("");
      binding.confirmPinInput.setText("");
      if(resetDialog!=null) resetDialog.dismiss();
    }

    @Override
    public void onOldPinEmpty() {

    }

    @Override
    public void onNewPinEmpty() {

    }

    @Override
    public void onPasswordsValid() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run first, because the helpers and both listeners below reach their views through
        // binding.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_change_pin);
        progressHelper=new LoadingDialog(this);
        alertHelper=new MessageHelper(this);
        // The presenter keeps this activity as its view, both to read the fields and to post
        // results back.
        presenter=new PinChangePresenter(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Change Pin");

        SpannableString s = new SpannableString("Change Pin");
        // The span runs from 0 to 10, which covers the whole 10-character "Change Pin", so the
        // whole title is drawn white. It replaces the plain title set just above.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);

        binding.changePinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
               if(validateInputs())
               {
                   presenter.changePin();
               }
            }
        });


        binding.forgotPinText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap; the button and field captured below belong
                // to this instance only.
                resetDialog = new Dialog(context, R.style.ThemeWithCorners);
                resetDialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
                resetDialog.setContentView(R.layout.dialog_forgot_pin);
                resetDialog.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.mipmap.ic_launcher);
                resetDialog.setTitle("Reset Pin");
                final Button btnSet = (Button) resetDialog.findViewById(R.id.btn_forget);
                final EditText mobileInput=(EditText)resetDialog.findViewById(R.id.editMobileNo);

                // This changes the soft-input mode of the activity's own window, not the dialog's
                // window.
                getWindow().setSoftInputMode(512);
                resetDialog.show();

                btnSet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // An empty number keeps the dialog open with an error. Otherwise the
                        // trimmed number is sent, and the dialog stays open until onPinChanged
                        // dismisses it.
                        if (mobileInput.getText().toString().equals("")) {
                            mobileInput.setError("Please Enter Register No");
                            mobileInput.requestFocus();
                        }
                        else {
                            presenter.requestPinReset(mobileInput.getText().toString().trim());
                        }


                    }
                });
            }
        });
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
