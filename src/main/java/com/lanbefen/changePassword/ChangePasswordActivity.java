/*
 * Password-change screen reached with a toolbar up arrow, implementing PinChangeView for a
 * PinChangePresenter created in onCreate. It shares its layout and flow with
 * ChangeInitialPassword: Change checks connectivity and calls validateAndChange, onPasswordsValid
 * asks for confirmation, and a finished change opens LoginActivity. Here, empty-field errors
 * appear on the field itself with focus moved to it, each password field has a hold-to-reveal eye
 * icon, and Back behaves normally.
 */
package com.lanbefen.changePassword;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanbefen.NetworkChecker;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.binding.ChangePasswordBinding;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.login.LoginActivity;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession2;

public class ChangePasswordActivity extends AppCompatActivity implements PinChangeView
{
    /**
     * Data binding for activity_change_password, used for the old field, the eye icons, the field
     * errors and the Change button.
     */
    ChangePasswordBinding binding;
    LoadingDialog loader;
    PinChangeActions controller;
    MessageHelper messageDisplay;
    /**
     * Looked up by id in onCreate; the same views are also reachable through the binding.
     */
    EditText newPasswordInput,confirmPasswordInput;

    Context context=this;

    NetworkChecker connectivityChecker=new NetworkChecker();
    TextView balanceView;

    @Override
    public String getConfirmPin()
    {
        // Trimmed like the new password, so surrounding spaces do not make the two differ.
        return confirmPasswordInput.getText().toString().trim();

    }

    @Override
    public void onConfirmPinEmpty()
    {
        // setError shows the message on the field itself, and focusing the field lets the user fix
        // it straight away.
        binding.editConfirmPassword.setError(String.format(ErrorMessages.enterFieldFormat,"confirm password"));
        binding.editConfirmPassword.requestFocus();
    }

    @Override
    public String getNewPin()
    {
        return newPasswordInput.getText().toString().trim();
    }

    @Override
    public String getOldPin() {
        // Kept as typed, without trim, unlike getNewPin and getConfirmPin.
        return binding.editOldPassword.getText().toString();
    }

    @Override
    public void hideProgress()
    {
        loader.hide();
    }

    @Override
    public void showError(String message)
    {
        messageDisplay.showErrorMessage(message);
    }

    @Override
    public void showProgress()
    {
        loader.show();
    }

    @Override
    public void onPinChanged(String message)
    {

        // Shows the server's message in a dialog that cannot be cancelled; its only button
        // dismisses it and then calls notifyComplete on the presenter.
        final Dialog dialog=new Dialog(this,R.style.transparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);
        TextView text = (TextView) dialog.findViewById(R.id.text_dialog);
        text.setText(message);

        Button dialogButton = (Button) dialog.findViewById(R.id.btn_dialog);
        dialogButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                dialog.dismiss();
                controller.notifyComplete();
            }
        });
        dialog.show();

    }

    @Override
    public void onOldPinEmpty()
    {
        binding.editOldPassword.setError(String.format(ErrorMessages.enterFieldFormat,"old password"));
        binding.editOldPassword.requestFocus();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding returned here is what the touch listeners and the Change button use.
        binding=DataBindingUtil.setContentView(this,R.layout.activity_change_password);
        loader=new LoadingDialog(this);
        controller=new PinChangePresenter(this);
        messageDisplay=new MessageHelper(this);

        newPasswordInput=(EditText) findViewById(R.id.editNewPassword);
        EditText oldPasswordInput = (EditText) findViewById(R.id.editOldPassword);
        confirmPasswordInput=(EditText) findViewById(R.id.editConfirmPassword);
        balanceView=(TextView)findViewById(R.id.txtToolbarBalance);
        // Same two-decimal format as the other screens, read from UserSession2 once at creation.
        balanceView.setText("BAL  : ₹ "+ String.format("%.2f",UserSession2.balance)+"\nDMT : ₹ "+ String.format("%.2f",UserSession2.dmtBalance));
        balanceView.setText("BAL  : ₹ "+ String.format("%.2f",UserSession2.balance)+"\nDMT : ₹ "+ String.format("%.2f",UserSession2.dmtBalance));

        // Opens with the keyboard shown; onPasswordsValid hides it, and No or close shows it
        // again.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Each eye icon shows its password in plain text while held down.
        binding.showOld.setOnTouchListener(new View.OnTouchListener(){


            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Only press and release change the field; the listener returns true, so every
                // event on the icon is consumed.
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:

                        // TYPE_CLASS_TEXT on its own has no password variation, so the characters
                        // become visible.
                        binding.editOldPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                    case MotionEvent.ACTION_UP:
                        binding.editOldPassword.setInputType(129);
                        break;
                }
                return true;
            }
        });

        // Same press-and-release handling as the old password field.
        binding.showNew.setOnTouchListener(new View.OnTouchListener()
        {


            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:

                        binding.editNewPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                    case MotionEvent.ACTION_UP:
                        binding.editNewPassword.setInputType(129);
                        break;
                }
                return true;
            }
        });

        // Same press-and-release handling for the confirm field.
        binding.showConfirm.setOnTouchListener(new View.OnTouchListener(){


            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        binding.editConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT);

                        break;
                    case MotionEvent.ACTION_UP:
                        binding.editConfirmPassword.setInputType(129);
                        break;
                }

                return true;
            }
        });

        androidx.appcompat.widget.Toolbar actionBar = (androidx.appcompat.widget.Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(actionBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            // Replaced a few lines down by the styled title.
            getSupportActionBar().setTitle("Change Password");

            SpannableString spannableString = new SpannableString("Change Password");
            // 0 to 15 is the full length of "Change Password" (6 + 1 + 8). setSpan throws if the
            // end passes the text length, so a new title needs a new end.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getSupportActionBar().setTitle(spannableString);
            Drawable yourdrawable = getResources().getDrawable(R.drawable.ic_action_back);
            getSupportActionBar().setHomeAsUpIndicator(yourdrawable);

            TextView txtHeader = (TextView) findViewById(R.id.txtHeader);
            txtHeader.setText("Change Password");

        }

        binding.btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // When offline, a long toast is shown and the presenter is not called.
                if(!connectivityChecker.isConnected(context))
                {
                    Toast.makeText(context,ErrorMessages.noInternetMessage,Toast.LENGTH_LONG).show();
                    return;
                }

                controller.validateAndChange();


            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow acts as Back with the custom enter and exit animations, and the superclass
        // result is still returned.
        if(item.getItemId()==android.R.id.home)
        {
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNewPinEmpty()
    {
        binding.editNewPassword.setError(String.format(ErrorMessages.enterFieldFormat,"new password"));
        binding.editNewPassword.requestFocus();


    }

    @Override
    public void onPinChangeComplete()
    {

        // Finishing here removes this screen from the back stack once LoginActivity starts.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void onPasswordsValid()
    {

        // The keyboard stays hidden while the dialog is open; No and close restore it, Yes does
        // not.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        final Dialog dialog=new Dialog(context,R.style.transparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only Yes, No or the close icon end it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.warning_dialog);
        TextView text = (TextView) dialog.findViewById(R.id.text_dialog);
        text.setText("Please confirm you want\nto change password...");

        Button dialogButton = (Button) dialog.findViewById(R.id.btn_dialog);
        Button btnNo = (Button) dialog.findViewById(R.id.btnNo);
        ImageView btnClose = (ImageView) dialog.findViewById(R.id.btnClose);


        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Yes hands off to the presenter before dismissing the dialog.
                controller.changePassword();
                dialog.dismiss();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ChangePasswordActivity.this.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                dialog.dismiss();
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ChangePasswordActivity.this.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                dialog.dismiss();
            }
        });
        dialog.show();

    }


}
