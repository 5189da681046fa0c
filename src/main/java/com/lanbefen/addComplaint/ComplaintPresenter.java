/*
 * Checks the complaint form through the view, then builds a JSON request, encrypts it and hands it
 * to a dispatcher for the "AddComplaint" call. The dispatcher gets this presenter as its
 * addComplaintService. The success and failure callbacks decrypt a reply and pass the text to the
 * view. The lifecycle and progress hooks do nothing.
 */
package com.lanbefen.addComplaint;

import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.KeyDataEncryptor;
import com.lanbefen.network.RequestDispatcher;

import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintPresenter implements AddComplaintService {

    ComplaintView view;

    public ComplaintPresenter(ComplaintView view) {
        this.view = view;
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDetach(String tag) {

    }

    @Override
    public void onSubmit() {

        // Only a valid form is sent. Otherwise validateInput has already shown the message for the
        // first failing field.
        if (validateInput()) {
            submitComplaint();
        }
    }

    @Override
    public void onComplaintSuccess(String response) {
        AesCipher aesCipher = new AesCipher();
        try {
            // The view gets nothing when decryption returns null or throws; the exception is only
            // printed.
            String decheckKeyData = aesCipher.decrypt(response);
            if (decheckKeyData != null) {
                view.showSuccess(decheckKeyData);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onComplaintFailure(String response) {
        AesCipher aesCipher = new AesCipher();
        try {
            // A decrypted failure reply goes to showError, which also clears the form.
            String decheckKeyData = aesCipher.decrypt(response);
            if (decheckKeyData != null) {
                view.showError(decheckKeyData);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showMessage(String message) {
        // Goes through showError, so the form is cleared as well.
        view.showError(message);
    }

    private void submitComplaint() {
        KeyDataEncryptor keyDataEncryptor = new KeyDataEncryptor();
        // The key data and the JSON payload are encrypted separately, and both are passed to
        // callApi.
        String keyData = keyDataEncryptor.buildEncryptedKey();
        AesCipher aesCipher = new AesCipher();

        JSONObject jsonObject = new JSONObject();

        try {
            // result is not used
            view.getSubject().equalsIgnoreCase("Prepaid");

            jsonObject.put("Subject", view.getSubject());
            jsonObject.put("CustomerNumber", view.getCustomerNumber());
            jsonObject.put("RechargeID", view.getTransactionNo());
            // OperatorID is sent as a number, and the view returns "0" for subjects with no
            // operator row. A non-numeric id would throw NumberFormatException, which the generic
            // catch below handles, so nothing is sent.
            jsonObject.put("OperatorID", Integer.parseInt(view.getOperatorId()));
            jsonObject.put("Amount", view.getAmount());
            jsonObject.put("ComplaintType", "Manual");
            jsonObject.put("Description", view.getDescription());

            String data = jsonObject.toString();
            String encData = aesCipher.encrypt(data);
            // An empty ciphertext means no request is made.
            if (!encData.equals("")) {
                RequestDispatcher requestDispatcher = new RequestDispatcher();
                // The presenter is set on the dispatcher before callApi runs.
                requestDispatcher.addComplaintService = ComplaintPresenter.this;
                requestDispatcher.callApi(encData, keyData, "AddComplaint");
            }
        } catch (JSONException je) {
            je.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean validateInput() {
        // check subject
        String subject = view.getSubject();
        // Lowercasing the literal has no effect under equalsIgnoreCase, so "Select Subject" in any
        // casing fails here.
        if (subject.equalsIgnoreCase("Select Subject".toLowerCase())) {
            view.showSubjectError();
            return false;
        }
        else if (view.getSubject().contains("Other"))
        {
            if (view.getDescription().isEmpty()) {
                view.showDescriptionError();
                return false;
            }
        }
        else if (view.getSubject().contains("Prepaid") || view.getSubject().equalsIgnoreCase("Postpaid") || view.getSubject().contains("DTH") || view.getSubject().equalsIgnoreCase("Electricity")) {

            // Fields are checked in order and only the first empty one is reported. With both
            // customer number and amount empty, only the customer message appears.
            if (view.getCustomerNumber().isEmpty()) {
                view.showCustomerNumberError();
                return false;
            }
            if (view.getOperatorPosition() <= 0) {
                view.showOperatorError();
                return false;
            }
            if (view.getTransactionNo().isEmpty()) {
                view.showTransactionError();
                return false;
            }
            if (view.getAmount().isEmpty()) {
                view.showAmountError();
                return false;
            }
            if (view.getDescription().isEmpty()) {
                view.showDescriptionError();
                return false;
            }
        }

        // A subject that matches none of the branches passes without any field checks.
        return true;
    }
}
