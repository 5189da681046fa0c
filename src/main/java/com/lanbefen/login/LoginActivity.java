/*
 * Runs the login screen. It restores or clears saved credentials in the loginPrefs file and hands
 * login, OTP, forgot-password and reset work to a SignUpPresenterImpl built with this activity. As
 * SignUpView it exposes the typed input through getters and shows results through its show and on
 * methods. The OTP dialog opened by onOtpSent sends the code through verifyOtp, and showUserData
 * closes that dialog, copies the user into UserSession2 and opens the next screen. goToLogin shows
 * a LoadingDialog that hideProgress hides when a message or error comes back.
 */
package com.lanbefen.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanbefen.MainActivity;
import com.lanbefen.NetworkChecker;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.binding.TermsFormBaseBinding;
import com.lanbefen.changePassword.ChangeInitialPassword;
import com.lanbefen.freeUserRegistration.FreeUserRegistrationActivity;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.model.UserData;
import com.lanbefen.permission.PermissionHelper;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UrlConstants;
import com.lanbefen.userContent.UserSession2;

import java.util.ArrayList;

/**
 * loginPrefs and prefsEditor are static, so they outlive this instance and are replaced on every
 * onCreate; the one editor is shared by onCreate, saveCredentials and clearSavedLogin.
 */
public class LoginActivity extends AppCompatActivity implements SignUpView, CompoundButton.OnCheckedChangeListener {
    public static SharedPreferences loginPrefs;
    public static SharedPreferences.Editor prefsEditor;
    /**
     * Set by the first back press and reset to false by a delayed task 2000 ms later; see
     * onBackPressed.
     */
    Boolean exitPending = false;
    String passwordSnapshot;
    PermissionHelper sessionPresenter;
    TermsFormBaseBinding binding;
    /**
     * mobileInput is assigned only in showForgotPasswordDialog and otpInput only in onOtpSent, so
     * each stays null until its dialog has been built.
     */
    Dialog otpDialog, forgotPasswordDialog;
    EditText otpInput, mobileInput;
    SignUpPresenter loginPresenter;
    LoadingDialog signUpPresenter;
    MessageHelper messageHelper;
    public Boolean saveLoginFlag = false;
    Context context = this;
    /**
     * Returned by getUserType; nothing on this screen changes it.
     */
    String userType = "Partner";
    NetworkChecker networkChecker = new NetworkChecker();
    
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A checked box masks the password field, and an unchecked one shows it as plain text.
        if (isChecked) {
            binding.firstEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            binding.firstEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    @Override
    public String getLoginId() {
        // mobileInput belongs to the forgot-password dialog, so this must run only after
        // showForgotPasswordDialog has built it, or the call throws a NullPointerException.
        return mobileInput.getText().toString().trim();
    }

    @Override
    public String getUserName() {
        return binding.secondEditText.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        // Unlike the username, the password is not trimmed, so leading or trailing spaces are kept
        // as typed.
        return binding.firstEditText.getText().toString();
    }

    @Override
    public String getUserType() {
        return userType;
    }

    @Override
    public String getMobileNo() {
        // The login screen has no sign-up fields, so this getter and the three after it return
        // null.
        return null;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public String getEmail() {
        return null;
    }

    @Override
    public String getAddress() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        loginPrefs = getSharedPreferences("loginPrefs", MODE_PRIVATE);
        // saveLogin is written true by saveCredentials and removed by clearSavedLogin, so it
        // reflects the checkbox at the last login button press.
        saveLoginFlag = loginPrefs.getBoolean("saveLogin",false);
        Boolean isSignedOut = loginPrefs.getBoolean("logoutStatus",false);
        prefsEditor = loginPrefs.edit();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        final Handler hdl = new Handler();

/****************************----startSignUpActivity----***************************/

        binding.thirdTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SignUpActivity.class);
                startActivity(intent);
            }
        });

        // Free user registration is sent without a key, like the other requests made before login.
        findViewById(R.id.txtFreeUser).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, FreeUserRegistrationActivity.class));
            }
        });

/****************************----ToggleShowPassword----***************************/

        binding.imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Holding the eye icon shows the password as plain text and releasing masks it
                // again; returning true consumes the touch so the ACTION_UP after ACTION_DOWN is
                // still delivered here.
                switch(event.getAction())
                {
                    case MotionEvent.ACTION_UP:
                        binding.firstEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        break;
                    case MotionEvent.ACTION_DOWN:
                        binding.firstEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                }
                return true;
            }
        });

/****************************----Configure Data----***************************/

        messageHelper = new MessageHelper(LoginActivity.this);
        passwordSnapshot = binding.firstEditText.getText().toString();

        // Refills the username and password from the stored keys, ticks the checkbox and hides the
        // keyboard because the fields are already filled.
        if(saveLoginFlag == true) {
            binding.secondEditText.setText(loginPrefs.getString("username", ""));
            binding.firstEditText.setText(loginPrefs.getString("password", ""));
            // logoutStatus is only staged on the shared editor here; it is written when a later
            // commit on prefsEditor runs, such as the one in saveCredentials.
            prefsEditor.putBoolean("logoutStatus",true);
            binding.checkBox.setChecked(true);
            passwordSnapshot = binding.firstEditText.getText().toString();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }

/****************************----UI Listener----***************************/
        binding.secondEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.secondEditText.requestFocus();
            }
        });
        binding.firstEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.firstEditText.requestFocus();
            }
        });

        // The installed versionName is stored in UserSession2.versionName and shown in the label;
        // if the package lookup throws, the exception is only printed and both keep their previous
        // values.
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            UserSession2.versionName = version;
            binding.firstTextView.setText("All in 1 Recharge Version : " + version);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These are built after the listeners above are registered, which works because the
        // listeners only run on later clicks, after onCreate has returned.
        loginPresenter = new SignUpPresenterImpl(this);
        signUpPresenter = new LoadingDialog(LoginActivity.this);
        sessionPresenter = new PermissionHelper(this);
        sessionPresenter.checkPermissions();


        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Device info is read and the remember-me choice saved or cleared before the
                // connectivity check, so the choice is stored even when no login request is sent.
                sessionPresenter.readDeviceInfo();
                if (binding.checkBox.isChecked()) {
                    saveCredentials();
                } else {
                    clearSavedLogin();
                }
                if(!networkChecker.isConnected(context)){
                    Toast.makeText(context, ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                }else {
                    loginPresenter.login();
                }

            }
        });

        binding.secondTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When offline, only a toast is shown and the forgot-password dialog does not
                // open.
                if(!networkChecker.isConnected(context)){
                    Toast.makeText(context, ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                }else {
                    showForgotPasswordDialog();
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Editor.clear removes every key in loginPrefs, not only the credentials, so saveLogin,
     * username, password and logoutStatus all go.
     */
    public void clearSavedLogin(){
        prefsEditor.clear();
        prefsEditor.commit();
    }


    @Override
    public void showConfirmDialog() {
        // The dialog cannot be dismissed by back or outside taps; only the close icon, No, or the
        // confirm button close it.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.warning_dialog);
        String message = String.format("Are you sure to reset password?");
        TextView tv = (TextView) dialog.findViewById(R.id.text_dialog);
        tv.setText(message);
        Button btn_dialog = dialog.findViewById(R.id.btn_dialog);
        Button btnNo = dialog.findViewById(R.id.btnNo);
        ImageView close = (ImageView) dialog.findViewById(R.id.btnClose);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Confirming asks the presenter to reset the password, closes the dialog and calls
        // goToLogin, which shows the loading dialog until hideProgress runs.
        btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               loginPresenter.forgotPassword();
               dialog.dismiss();
                goToLogin();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void showUserNameError() {
        binding.secondEditText.setError(String.format(ErrorMessages.enterFieldFormat, "username"));
        binding.secondEditText.requestFocus();
    }

    @Override
    public void showNameError() {

    }

    @Override
    public void showAddressError() {

    }

    @Override
    public void showLoginIdError() {
        // Reported as a toast, and focus moves to mobileInput, which must already exist, as for
        // getLoginId.
        messageHelper.showToast(String.format(ErrorMessages.enterFieldFormat,"Mobile No"));
        mobileInput.requestFocus();
    }

    @Override
    public void showPasswordError() {
        binding.firstEditText.setError(String.format(ErrorMessages.enterFieldFormat,"password"));
        binding.firstEditText.requestFocus();
    }

    @Override
    public void showOtpError() {
        messageHelper.showToast("Please enter OTP here");
    }

    @Override
    public void showMobileError() {

    }

    @Override
    public void showEmailError() {

    }

    /**
     * Builds a new OTP dialog on each call; it cannot be cancelled by back or outside taps, only
     * by its Cancel button or by showUserData.
     */
    @Override
    public void onOtpSent() {
            otpDialog = new Dialog(this);
            otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            otpDialog.setCancelable(false);
            otpDialog.setContentView(R.layout.login_otp_screen);
            otpInput = (EditText)otpDialog.findViewById(R.id.edtOTP);
            Button btn_dialog = otpDialog.findViewById(R.id.btn_dialog);
            Button btn_cancel = otpDialog.findViewById(R.id.btnNo);

            btn_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The OTP text is passed untrimmed, and the dialog stays open while the
                    // presenter verifies it.
                    loginPresenter.verifyOtp(otpInput.getText().toString());
                }
            });

            btn_cancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    otpDialog.dismiss();
                }
            });
            otpDialog.show();
    }

    @Override
    public void showUserData(ArrayList<UserData> userList) {

        // The OTP dialog exists only if onOtpSent ran earlier, hence the null check.
        if (otpDialog != null) {
            otpDialog.dismiss();
        }
        // Every item overwrites the same UserSession2 fields, so with several users the last one
        // wins; an empty list leaves the previous session values in place and still navigates.
        for (UserData listItem : userList){
            UserSession2.userId = listItem.getUserId();
            UserSession2.mobile = listItem.getMobile();
            UserSession2.address = listItem.getAddress();
            UserSession2.name = listItem.getName();
            listItem.getRemarks();
            UserSession2.email = listItem.getEmail();
            UserSession2.status = listItem.getStatus();
            UserSession2.username = listItem.getUsername();
            UserSession2.parentId = listItem.getParentId();
            UserSession2.parentName = listItem.getParentName();
            UserSession2.balance = listItem.getBalance();
            UserSession2.userType = listItem.getUserType();
        }
            try {

                Bundle bundle = new Bundle();
                // A user still holding the password given at registration must change it first.
                Intent intent = new Intent(this, "New".equalsIgnoreCase(UserSession2.status) ? ChangeInitialPassword.class : MainActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                // finish removes the login screen, so Back from the next screen does not return
                // here.
                finish();

            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    /**
     * Writes the keys that onCreate reads back to prefill the form, and commit writes them
     * synchronously.
     */
    public void saveCredentials(){
        prefsEditor.putBoolean("saveLogin", true);
        prefsEditor.putString("username", binding.secondEditText.getText().toString());
        prefsEditor.putString("password", binding.firstEditText.getText().toString());
        prefsEditor.commit();
    }

   /**
    * Builds a fresh dialog and rebinds mobileInput to its field on each call, so getLoginId and
    * showLoginIdError always use the latest dialog.
    */
   public void showForgotPasswordDialog() {
        forgotPasswordDialog = new Dialog(context);
        forgotPasswordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        forgotPasswordDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        forgotPasswordDialog.setContentView(R.layout.custome_forgot_popup);
       TextView dialogHeaderTV = (TextView) forgotPasswordDialog.findViewById(R.id.a);
        dialogHeaderTV.setText("FORGOT PASSWORD");
        Button btn_Forget = (Button) forgotPasswordDialog.findViewById(R.id.btn_forget);
        ImageView btnClose = (ImageView) forgotPasswordDialog.findViewById(R.id.btnClose);
        Button btnCancel = (Button) forgotPasswordDialog.findViewById(R.id.btn_cancel);
         mobileInput = (EditText)forgotPasswordDialog.findViewById(R.id.editMobileNo);
         mobileInput.requestFocus();
        forgotPasswordDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // Close also empties the field while Cancel does not; since each opening builds a new
        // dialog, the difference does not carry over.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mobileInput.setText("");
                forgotPasswordDialog.dismiss();
            }
        });

        forgotPasswordDialog.show();

        btn_Forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the length is checked: "1234" gets a field error, while any five or more
                // characters, digits or not, go on to validateLogin.
                if(mobileInput.getText().toString().length()<5){
                    mobileInput.setError("Please enter valid mobile number");
                    mobileInput.requestFocus();
                }
                else {
                    loginPresenter.validateLogin();
                    // The dialog is dismissed as soon as validateLogin returns, whatever the
                    // presenter reports afterwards.
                    forgotPasswordDialog.dismiss();

                }

            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forgotPasswordDialog.dismiss();
            }
        });
    }


    @Override
    public void showMessage(String message) {
        hideProgress();
        // The reply is compared including its surrounding double quotes; only that exact text is
        // replaced by ErrorMessages.invalidCredentials, and any other message is shown as it came.
        if(message.equals("\"Invalid User\"")){
            String invalidUser = ErrorMessages.invalidCredentials;
            messageHelper.showToast(invalidUser);
        }
        else {
            messageHelper.showToast(message);
        }
    }

    @Override
    public void onBackPressed() {

        // A second press within 2000 ms of the first leaves: super handles back, then the home
        // screen is started and this activity finished. A press after the delayed reset counts as
        // a new first press.
        if (exitPending) {
            super.onBackPressed();
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
            finish();
        } else {
            exitPending = true;
            Toast toast = Toast.makeText(this,
                    "Please click BACK again to exit",
                    Toast.LENGTH_SHORT);
            toast.show();

            // Handler without arguments binds to the calling thread's looper, the main one here,
            // so the reset runs on the UI thread alongside the presses that read the flag.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000);
        }
    }


    @Override
    public void showErrorMessage(String msg) {
        hideProgress();
        messageHelper.showError(msg);
    }

    @Override
    public void hideProgress() {
        // The null check lets hideProgress be called before onCreate has created the
        // LoadingDialog.
        if (signUpPresenter != null) {
            signUpPresenter.hide();
        }
    }

    @Override
    public void goToLogin() {
        // Shows the LoadingDialog; showMessage and showErrorMessage hide it through hideProgress.
        signUpPresenter.show();
    }

    @Override
    public void showUpdateRequired() {
        // Reuses the forgotPasswordDialog field, replacing any forgot-password dialog reference
        // held there.
        forgotPasswordDialog = new Dialog(context,R.style.transparentBackground);
        forgotPasswordDialog.setContentView(R.layout.confirm_dialog);
        Button btn_Forget=(Button)forgotPasswordDialog.findViewById(R.id.btn_dialog);
        Button btnCancel=(Button)forgotPasswordDialog.findViewById(R.id.btncancel);
        TextView use_common=(TextView)forgotPasswordDialog.findViewById(R.id.a);
        TextView mob = (TextView)forgotPasswordDialog.findViewById(R.id.text_dialog);
        mob.setText("    Please Update latest version app   ");
        getWindow().setSoftInputMode(512);

        forgotPasswordDialog.show();


        // The update button opens UrlConstants.playStoreUrl through a view intent and leaves this
        // dialog open, so it is still showing on return; only the cancel button dismisses it.
        btn_Forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(UrlConstants.playStoreUrl));
                startActivity(intent);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forgotPasswordDialog.dismiss();
            }
        });

    }

}
