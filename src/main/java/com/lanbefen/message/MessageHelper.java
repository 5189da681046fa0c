package com.lanbefen.message;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short message to the user as a toast. The screens call it under several names, all
 * with the same result.
 */
public class MessageHelper {
    Context context;

    public MessageHelper(Context context) {
        this.context = context;
    }

    public void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public void show(String message) {
        showMessage(message);
    }

    public void showToast(String message) {
        showMessage(message);
    }

    public void showDialog(String message) {
        showMessage(message);
    }

    public void showAlert(String message) {
        showMessage(message);
    }

    public void showError(String message) {
        showMessage(message);
    }

    public void showErrorMessage(String message) {
        showMessage(message);
    }

    public void showSuccess(String message) {
        showMessage(message);
    }

    public void showSuccessMessage(String message) {
        showMessage(message);
    }

    public void showResult(String message) {
        showMessage(message);
    }
}
