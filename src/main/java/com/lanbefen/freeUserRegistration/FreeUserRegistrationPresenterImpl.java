/*
 * Presenter for free-user registration. It checks the view's fields one at a time in a fixed order
 * and reports only the first failure. When all pass it calls view.onValidationPassed, and the view
 * then calls registerUser. registerUser sends the fields as JSON encrypted with AesCipher through
 * a RequestDispatcher that holds this presenter. onRegistrationResponse decrypts the reply and
 * shows it through the view.
 */
package com.lanbefen.freeUserRegistration;

import android.util.Patterns;

import com.lanbefen.crypto.AesCipher;
import com.lanbefen.network.RequestDispatcher;
import com.lanbefen.logging.DebugLogger;

import org.json.JSONObject;

public class FreeUserRegistrationPresenterImpl implements FreeUserRegistrationPresenter {
    FreeUserRegistrationView view;
    DebugLogger logger = new DebugLogger();

    public FreeUserRegistrationPresenterImpl(FreeUserRegistrationView view) {
        this.view = view;
    }

    @Override
    public void hideProgress() {
        view.hideProgress();
    }

    @Override
    public void showMessage(String msg) {
        view.showMessage(msg);
    }

    @Override
    public void submitForm() {
        // Validation alone does not send anything; sending goes through the view so that it can
        // show progress first.
        if(validateForm())
            view.onValidationPassed();
    }

    /**
     * Sends the validated form. The key is empty, as for the other requests made before login.
     */
    @Override
    public void registerUser() {
        AesCipher cipher = new AesCipher();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("FirstName", view.getFirstName());
            jsonObject.put("LastName", view.getLastName());
            jsonObject.put("Gender", view.getGender());
            jsonObject.put("MobileNo", view.getMobileNumber());
            jsonObject.put("EmailId", view.getEmail());
            jsonObject.put("DateOfBirth", view.getDateOfBirth());
            jsonObject.put("Password", view.getPassword());
            // The whole JSON object, password included, is encrypted as a single string before
            // dispatch.
            String encryptedBody = cipher.encrypt(jsonObject.toString());
            logger.log("encrypted String", encryptedBody);
            RequestDispatcher dispatcher = new RequestDispatcher();
            // The dispatcher is given this presenter through its field before the call is made.
            dispatcher.freeUserRegistrationService = this;
            dispatcher.callApi(encryptedBody, "", "FreeUserRegistration");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRegistrationResponse(String bodyText) {
        AesCipher cipher = new AesCipher();
        logger.log("bodyText : ", bodyText);
        String decryptString = null;
        try {
            decryptString = cipher.decrypt(bodyText);
            logger.log("Decrypted body", decryptString);
            // The decrypted reply is shown through the error display whatever its content.
            view.showErrorMessage(decryptString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The checks run in a fixed order and return at the first failure. For example, with first
     * name filled, last name empty and a bad email, only the last-name error shows. The email
     * field is checked twice: first for empty, then against Android's address pattern.
     */
    public boolean validateForm() {
        if(view.getFirstName().isEmpty()) {
            view.showFirstNameError();
            return false;
        }
        if(view.getLastName().isEmpty()) {
            view.showLastNameError();
            return false;
        }
        else if(!view.isGenderSelected()){
            view.showGenderError();
            return false;
        }
        else if(view.getMobileNumber().isEmpty()){
            view.showMobileError();
            return false;
        }
        else if(view.getEmail().isEmpty()){
            view.showEmailError();
            return false;
        }
        else if(!isValidEmail(view.getEmail())){
            view.showEmailError();
            return false;
        }
        else if(view.getDateOfBirth().equals("" )){
            view.showDateError();
            return false;
        }
        else if(view.getPassword().isEmpty()) {
            view.showPasswordError();
            return false;
        }
        else if(!view.isTermsAccepted()) {
            view.showTermsError();
            return false;
        }

        return true;
    }

    public boolean isValidEmail(String email) {
        // A null email fails without calling the pattern matcher.
        if (email == null) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(email).matches();
        }
    }


}
