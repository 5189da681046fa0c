/*
 * Password-change screen with no toolbar up arrow, implementing PinChangeView for a
 * PinChangePresenter created in onCreate. The Change button checks connectivity and calls
 * validateAndChange. The presenter reads the fields through the getters, and the PinChangeView
 * hooks (the on...Empty methods, showError, onPasswordsValid and onPinChanged) are where the
 * screen reacts. Errors appear through MessageHelper rather than on the fields, Back needs two
 * presses to leave for the home screen, and a finished change opens LoginActivity and closes this
 * screen.
 */
package com.lanbefen.changePassword;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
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

public class ChangeInitialPassword extends AppCompatActivity implements PinChangeView
{

    EditText newPasswordInput,confirmPasswordInput;
    /**
     * Data binding for activity_change_password; the old password and the Change button are
     * reached through it, while the other two fields are also looked up by id.
     */
    ChangePasswordBinding binding;

    LoadingDialog loader;
    PinChangeActions controller;
    MessageHelper messageDisplay;
    TextView balanceView;

    Context context=this;
    /**
     * Set to true for two seconds after a first Back press; see onBackPressed.
     */
    boolean exitPending = false;
    NetworkChecker connectivityChecker=new NetworkChecker();


    @Override
    public String getConfirmPin()
    {
        // Trimmed like the new password, so surrounding spaces do not make the two differ.
        return confirmPasswordInput.getText().toString().trim();

    }

    @Override
    public void onConfirmPinEmpty()
    {
        messageDisplay.showErrorMessage(String.format(ErrorMessages.enterFieldFormat,"Confirm password"));
    }

    @Override
    public String getNewPin()
    {
        return newPasswordInput.getText().toString().trim();
    }

    @Override
    public String getOldPin() {
        // Not trimmed, unlike the new and confirm values, so spaces in the old password are kept
        // as typed.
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
        // Unlike the mobile-number screen, errors here leave the fields as they are.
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

        // Not cancelable, so its button is the only way to close it; that button dismisses the
        // dialog and then tells the presenter through notifyComplete.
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
        // The message goes through MessageHelper without setting a field error or moving focus,
        // unlike ChangePasswordActivity.
        messageDisplay.showErrorMessage(String.format(ErrorMessages.enterFieldFormat,"OldPassword"));
    }

    @Override
    public void onBackPressed() {

        // A second press within two seconds leaves to the home screen.
        if(exitPending) {
            // After the default Back handling, the home intent brings the launcher forward and
            // finish closes this screen; NEW_TASK lets that intent start as its own task.
            super.onBackPressed();
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();


        }else {
            // Example: presses at 0 s and 1.5 s exit, while presses at 0 s and 2.5 s show the
            // toast twice, because by then the delayed reset has cleared the flag.
            exitPending = true;
            Toast.makeText(this,"Please click BACK again to exit",Toast.LENGTH_SHORT).show();
            // Handler() binds to the current thread's looper, so the reset runs on the same main
            // thread that reads the flag.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and returns the binding used for the old password and the Change
        // button.
        binding=DataBindingUtil.setContentView(this,R.layout.activity_change_password);
        loader=new LoadingDialog(this);
        controller=new PinChangePresenter(this);
        messageDisplay=new MessageHelper(this);

        newPasswordInput=(EditText) findViewById(R.id.editNewPassword);
        EditText oldPasswordInput = (EditText) findViewById(R.id.editOldPassword);
        confirmPasswordInput=(EditText) findViewById(R.id.editConfirmPassword);
        balanceView=(TextView)findViewById(R.id.txtToolbarBalance);
        balanceView.setText("BAL  : ₹ "+ String.format("%.2f",UserSession2.balance)+"\nDMT : ₹ "+ String.format("%.2f",UserSession2.dmtBalance));

        androidx.appcompat.widget.Toolbar actionBar = (androidx.appcompat.widget.Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(actionBar);
        // The second setTitle, with a SpannableString that has no span, replaces the first, so the
        // title keeps the toolbar's own colour.
        if(getSupportActionBar() != null)
        {

            getSupportActionBar().setTitle("Change Password");


            SpannableString spannableString = new SpannableString("Change Password");
            getSupportActionBar().setTitle(spannableString);
        }

        binding.btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // When offline, the message comes through MessageHelper and the presenter is not
                // called.
                if(connectivityChecker.isConnected(context))
                {
                    controller.validateAndChange();
                }
                else
                {
                    messageDisplay.showErrorMessage(String.format(ErrorMessages.noInternetMessage));
                }


            }
        });

    }

    @Override
    public void onNewPinEmpty() {
        messageDisplay.showErrorMessage(String.format(ErrorMessages.enterFieldFormat,"New password"));



    }

    @Override
    public void onPinChangeComplete() {
        // Starting login and then finishing means Back from the login screen does not return here.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void onPasswordsValid()
    {

        // Hides the keyboard while the confirmation is up; only No brings it back, since this
        // dialog wires no close button.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        final Dialog dialog=new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.warning_dialog);
        TextView text = (TextView) dialog.findViewById(R.id.text_dialog);
        text.setText("Please confirm you want\nto change password...");

        Button dialogButton = (Button) dialog.findViewById(R.id.btn_dialog);
        Button btnNo = (Button) dialog.findViewById(R.id.btnNo);


        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Yes asks the presenter to change the password and then dismisses the dialog.
                controller.changePassword();
                dialog.dismiss();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ChangeInitialPassword.this.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                dialog.dismiss();
            }
        });
        dialog.show();

    }



}
