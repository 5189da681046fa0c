/*
 * Turns form values read from a SignUpView into JSON requests and encrypts them with AesCipher.
 * Each request goes through a new RequestDispatcher whose loginService is this object, and the
 * on...Success and on...Failure methods take the replies. Each reply is decrypted and routed back
 * to the view as a message, an OTP notice, an update prompt or parsed user data. The validate
 * methods only check fields and open the confirm dialog; sending starts from signUp, login,
 * verifyOtp or forgotPassword. Exceptions are printed and swallowed, and only onLoginSuccess turns
 * one into a message for the user.
 */
package com.lanbefen.login;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.lanbefen.crypto.AesCipher;
import com.lanbefen.network.ApiCallback;
import com.lanbefen.network.RequestDispatcher;
import com.lanbefen.model.UserData;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserRole;
import com.lanbefen.userContent.UserSession2;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUpPresenterImpl implements SignUpPresenter, ApiCallback {

    DebugLogger logger = new DebugLogger();

    /**
     * Trimmed copies written only by login for its empty checks; the request itself is built from
     * fresh view values.
     */
    String userName;
    String password;

    SignUpView view;

    private void notifyOtpSent() {
        view.onOtpSent();
    }

    @Override
    public void hideProgress() {
        view.hideProgress();
    }

    @Override
    public void showMessage(String message) {
        hideProgress();
        view.showMessage(message);
    }

    public void showUserData(ArrayList<UserData> loginResponse) {
        view.showUserData(loginResponse);
    }

    public SignUpPresenterImpl(SignUpView view) {
        this.view = view;
    }

    /**
     * Returns true only after a non-empty encrypted body was handed to callApi and goToLogin was
     * called. A JSON or encryption exception, or a null or empty cipher result, returns false
     * without telling the view.
     */
    public boolean loginUser(String UserName, String Password, String IpAddress, String UserType) {
        AesCipher aesCipher = new AesCipher();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserName", UserName);
            jsonObject.put("Password", Password);
            jsonObject.put("IpAddress", IpAddress);
            jsonObject.put("UserType", UserType);
            // Token and version are read from static session fields at call time, so whatever they
            // hold then is sent.
            jsonObject.put("AndroidToken", UserSession2.fcmToken);
            jsonObject.put("AndroidVersion", UserSession2.versionName);
            String jsonString = jsonObject.toString();
            String encryptedStr = aesCipher.encrypt(jsonString);
            logger.log("encrypted String", encryptedStr);
            if (encryptedStr != null && !encryptedStr.equals("")) {
                RequestDispatcher requestDispatcher = new RequestDispatcher();
                requestDispatcher.loginService = this;
                requestDispatcher.callApi(encryptedStr, "", "Login");
                // Called right after callApi returns, not from a reply callback, so the loading
                // dialog opens as soon as the request is handed off.
                navigateAfterRequest();
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void validateLogin() {

        // Needs at least six characters after trimming: "12345" shows the error, while "123456"
        // opens the confirm dialog.
        if (view.getLoginId().trim().isEmpty() || view.getLoginId().trim().length() <= 5) {

            view.showLoginIdError();

        } else {

            view.showConfirmDialog();

        }
    }

    @Override
    public void verifyOtp(String otp) {
        // This check sits outside the try, so a null otp throws NullPointerException to the caller
        // instead of being printed.
        if (otp.isEmpty()) {
            view.showOtpError();
        } else {
            AesCipher aesCipher = new AesCipher();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("UserName", view.getUserName());
                jsonObject.put("Password", view.getPassword());
                // The device id is sent under the IpAddress key, as login also passes it to
                // loginUser.
                jsonObject.put("IpAddress", UserSession2.deviceId);
                jsonObject.put("OTP", otp);
                String jsonString = jsonObject.toString();
                String encryptedStr = aesCipher.encrypt(jsonString);
                logger.log("encrypted String", encryptedStr);
                if (encryptedStr != null && !encryptedStr.equals("")) {
                    RequestDispatcher requestDispatcher = new RequestDispatcher();
                    requestDispatcher.loginService = this;
                    requestDispatcher.callApi(encryptedStr, "", "LoginWithOTP");
                    navigateAfterRequest();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void validateSignUp() {
        // Fields are checked in form order, and only the first failing one is marked. The mobile
        // number must be exactly ten characters: "98765" fails, and any ten-character string
        // passes, since length is the only test. Each getter is called again for each test, so the
        // view is read up to twice per field.
        if (view.getName().isEmpty() || view.getName().length() <= 0) {
            view.showNameError();
        } else if (view.getAddress().isEmpty() || view.getAddress().length() <= 0) {
            view.showAddressError();
        } else if (view.getMobileNo().isEmpty() || view.getMobileNo().length() != 10) {
            view.showMobileError();
        } else if (view.getEmail().isEmpty() || view.getEmail().length() <= 0) {
            view.showEmailError();
        } else {
            view.showConfirmDialog();
        }
    }

    @Override
    public void onSignUpSuccess(String forgotPasswordResponse) {
        AesCipher aesCipher = new AesCipher();
        try {
            String decyptedString;
            logger.log("Sign Up Fixed Dist Res", forgotPasswordResponse);
            // showMessage, which hides progress, is reached only when decryption succeeds; if
            // decrypt throws, the exception is printed and the loading dialog stays open.
            decyptedString = aesCipher.decrypt(forgotPasswordResponse);
            logger.log("Sign Up Fixed Dist Res", decyptedString);
            showMessage(decyptedString);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void forgotPassword() {
        AesCipher aesCipher = new AesCipher();
        JSONObject jsonObject = new JSONObject();
        try {
            // The login id is sent as the mobile number; no navigateAfterRequest follows, so this
            // request doesn't open the loading dialog.
            jsonObject.put("MobileNo", view.getLoginId());
            String jsonString = jsonObject.toString();
            String encryptedStr = aesCipher.encrypt(jsonString);
            logger.log("encrypted String", encryptedStr);
            if (encryptedStr != null && !encryptedStr.equals("")) {
                RequestDispatcher requestDispatcher = new RequestDispatcher();
                requestDispatcher.loginService = this;
                requestDispatcher.callApi(encryptedStr, "", "ForgotPassword");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSignUpFailure(String forgotPasswordResponse) {
        // Handled the same way as onSignUpSuccess: decrypt, log, and show the text as a normal
        // message.
        AesCipher aesCipher = new AesCipher();
        try {
            String decyptedString;
            logger.log("Sign Up Fixed Dist Res", forgotPasswordResponse);
            decyptedString = aesCipher.decrypt(forgotPasswordResponse);
            logger.log("Sign Up Fixed Dist Res", decyptedString);
            showMessage(decyptedString);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void login() {
        userName = view.getUserName().trim();
        password = view.getPassword().trim();
        if (userName.isEmpty()) {
            view.showUserNameError();
        } else if (password.isEmpty()) {
            view.showPasswordError();
        } else {
            // The empty checks use trimmed copies, but loginUser gets the untrimmed view values,
            // and its boolean result is ignored.
            loginUser(view.getUserName(), view.getPassword(), UserSession2.deviceId, view.getUserType());
        }
    }

    @Override
    public void onLoginSuccess(String loginResponse) {
        AesCipher aesCipher = new AesCipher();
        try {
            String decryptedLString;
            decryptedLString = aesCipher.decrypt(loginResponse);
            // Order matters: the OTP notice is matched by substring first, Invalid User must match
            // the whole text ignoring case, and anything else is parsed as a user list.
            if (decryptedLString.contains("OTP sent on your contact number")) {
                notifyOtpSent();
            } else if (decryptedLString.equalsIgnoreCase("Invalid User")) {
                showMessage(decryptedLString);
            } else {
                Gson jsonParser = new Gson();
                logger.log("DecryptedS body", decryptedLString);
                // Only the first element's user type is checked. An empty array makes get(0)
                // throw, which is caught and printed, and a wrong-response message is shown.
                ArrayList<UserData> finalResObj = jsonParser.fromJson(decryptedLString, new TypeToken<ArrayList<UserData>>() {
                }.getType());
                // these user types are refused here
                if (finalResObj.get(0).getUserType().equals(UserRole.restrictedRole) || finalResObj.get(0).getUserType().equals(UserRole.blockedRole)) {
                    showMessage("Unauthorized access!");
                } else {
                    showUserData(finalResObj);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Also reached when decrypt returns null or the JSON doesn't parse, so any malformed
            // reply ends in this message, which also hides progress.
            showMessage(ErrorMessages.wrongResponse);
        }
    }

    @Override
    public void signUp() {
        AesCipher aesCipher = new AesCipher();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Name", view.getName());
            jsonObject.put("Address", view.getAddress());
            jsonObject.put("MobileNo", view.getMobileNo());
            jsonObject.put("EmailId", view.getEmail());
            String jsonString = jsonObject.toString();
            logger.log("Sign Up Fixed Dist Req", jsonString);
            // The encrypted body is sent without the null or empty check that the other senders
            // use.
            String encryptedStr = aesCipher.encrypt(jsonString);
            logger.log("Sign Up Fixed Dist Req", encryptedStr);
            RequestDispatcher requestDispatcher = new RequestDispatcher();
            requestDispatcher.loginService = this;
            requestDispatcher.callApi(encryptedStr, "", "SignUpFixedDist");
            navigateAfterRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onForgotPasswordFailure(String loginFDetailsResponse) {
        logger.log("Login FDetails1", loginFDetailsResponse);
        AesCipher aesCipher = new AesCipher();
        try {
            // Shown through showMessage, which hides progress first, while the success case below
            // uses the error path.
            showMessage(aesCipher.decrypt(loginFDetailsResponse));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only calls view.goToLogin, which in the activity shows the loading dialog.
     */
    public void navigateAfterRequest() {
        view.goToLogin();
    }

    @Override
    public void onForgotPasswordSuccess(String forgotPasswordResponse) {
        // Progress is hidden before decrypting, so the dialog closes even when decrypt throws; the
        // text is then shown as an error.
        hideProgress();
        AesCipher aesCipher = new AesCipher();
        try {
            String decyptedString = aesCipher.decrypt(forgotPasswordResponse);
            logger.log("forgotPasswordResponseDe", decyptedString);
            showErrorMessage(decyptedString);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onLoginFailure(String updateCheckResponse) {
        AesCipher aesCipher = new AesCipher();
        try {
            String decryptedString = aesCipher
                    .decrypt(updateCheckResponse);
            // Both sides are lowercased, so "PLEASE UPDATE ANDROID VERSION now" matches and calls
            // showUpdateRequired instead of showing the text.
            if (decryptedString.toLowerCase().contains("Please update android version".toLowerCase())) {
                view.showUpdateRequired();
            } else {
                showMessage(decryptedString);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does not hide progress itself; the activity's showErrorMessage does.
     */
    public void showErrorMessage(String message) {
        view.showErrorMessage(message);
    }
}
