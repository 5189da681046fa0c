/*
 * Shows a sign-up form and hands its checks and request to a SignUpPresenterImpl, which calls back
 * into this activity through the SignUpView methods. onCreate binds the layout, builds the
 * message, loading and permission helpers, and wires the sign-up button. The button reads device
 * info, stops with a toast when offline, and otherwise asks the presenter to validate. Validation
 * answers with one field error or the confirm dialog, whose confirm button sends the request.
 * Server results come back through showMessage or showErrorMessage, which both hide the loading
 * dialog first.
 */
package com.lanbefen.login;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanbefen.NetworkChecker;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.binding.AbstractSignUpBinding;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.model.UserData;
import com.lanbefen.permission.PermissionHelper;
import com.lanbefen.userContent.ErrorMessages;

import java.util.ArrayList;

public class SignUpActivity extends AppCompatActivity implements SignUpView,CompoundButton.OnCheckedChangeListener {

    AbstractSignUpBinding binding;

    NetworkChecker networkChecker = new NetworkChecker();

    /**
     * Held so the anonymous click listeners can use the activity as a Context for the network
     * check and the toast.
     */
    Context context = this;

    SignUpPresenter presenter;


    LoadingDialog loadingNavigator;

    MessageHelper messageHandler;

    PermissionHelper tracker;

    /**
     * Returned by getUserType; nothing in this class assigns it another value.
     */
    String userType = "Partner";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the listener is wired below, since binding supplies the button and every
        // field getter reads from it.
        binding = (AbstractSignUpBinding) DataBindingUtil.setContentView(this, R.layout.activity_sign_up);

        messageHandler = new MessageHelper(this);

        // The presenter keeps this activity as its view and calls back into it, so it is created
        // before the button can be pressed.
        presenter = new SignUpPresenterImpl(this);

        loadingNavigator = new LoadingDialog(this);

        tracker = new PermissionHelper(this);

        tracker.checkPermissions();

        binding.btnSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs before the connectivity check, so device info is read on every press, even
                // when offline.
                tracker.readDeviceInfo();

                if (!networkChecker.isConnected(context)) {
                    Toast.makeText(context, ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                    return;
                }

                // Leads either to one field error or to showConfirmDialog; nothing is sent until
                // the dialog is confirmed.
                presenter.validateSignUp();
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

    }

    @Override
    public String getUserType() {
        return userType;
    }


    @Override
    public String getLoginId() {
        // Returns an empty string, so the presenter's validateLogin would always take the login-id
        // error branch, and forgotPassword would send an empty MobileNo.
        return "";
    }

    @Override
    public String getName() {
        return binding.editName.getText().toString().trim();
    }

    @Override
    public String getUserName() {
        return "";
    }

    @Override
    public String getPassword() {
        return "";
    }

    @Override
    public void showOtpError() {

    }

    @Override
    public void showUserNameError() {

    }

    @Override
    public void showNameError() {
        binding.editName.setError("Please enter name");
        binding.editName.requestFocus();
    }

    @Override
    public void showPasswordError() {

    }

    @Override
    public void showAddressError() {
        binding.editAddress.setError("Please enter address");
        binding.editAddress.requestFocus();
    }

    @Override
    public String getAddress() {
        return binding.editAddress.getText().toString().trim();
    }

    @Override
    public String getMobileNo() {
        return binding.editMobileNumber.getText().toString().trim();
    }

    @Override
    public String getEmail() {
        return binding.editEmailID.getText().toString().trim();
    }

    @Override
    public void showLoginIdError() {

    }

    @Override
    public void showMobileError() {
        // Shown when the trimmed number is empty or is not exactly ten characters long.
        binding.editMobileNumber.setError("Please enter valid mobile number");
        binding.editMobileNumber.requestFocus();
    }

    @Override
    public void showEmailError() {
        binding.editEmailID.setError("Please enter email ID");
        binding.editEmailID.requestFocus();
    }

    @Override
    public void showUpdateRequired() {

    }

    @Override
    public void showConfirmDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back presses and outside touches don't close it; only the close icon,
        // No and confirm buttons dismiss it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.warning_dialog);
        TextView text = dialog.findViewById(R.id.text_dialog);
        text.setText(String.format("Are you sure to register?"));
        Button dialogButton = dialog.findViewById(R.id.btn_dialog);
        Button dialogButtonCancel = dialog.findViewById(R.id.btnNo);

        ImageView btnClose = dialog.findViewById(R.id.btnClose);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // on confirm, send the sign-up request and close the custom dialog
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // signUp also calls goToLogin through navigateAfterRequest after dispatching, so
                // together with the call below, the loading dialog's show is requested twice in a
                // row.
                presenter.signUp();
                dialog.dismiss();
                goToLogin();
            }
        });

        dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onOtpSent() {

    }

    @Override
    public void goToLogin() {
        // Only shows the loading dialog; hideProgress closes it when a result message arrives.
        loadingNavigator.show();
    }

    @Override
    public void showUserData(ArrayList<UserData> loginResponse) {

    }

    @Override
    public void hideProgress() {
        // Guards calls made before onCreate has created the loading dialog.
        if (loadingNavigator != null) {
            loadingNavigator.hide();
        }
    }

    /**
     * Hides the loading dialog, then shows the server text. The exact quoted Invalid User reply is
     * replaced with the app's own invalid-credentials text. message must not be null, since equals
     * is called on it.
     */
    @Override
    public void showMessage(String message) {
        hideProgress();
        // the server sends this message as a quoted JSON string
        if (message.equals("\"Invalid User\"")) {
            messageHandler.showMessage(ErrorMessages.invalidCredentials);
        } else {
            messageHandler.showMessage(message);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // Same hiding step as showMessage, but the text goes through the helper's error display.
        hideProgress();
        messageHandler.showError(message);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
