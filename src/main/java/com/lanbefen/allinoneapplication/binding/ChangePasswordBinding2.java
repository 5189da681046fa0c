/*
 * Base binding that exposes a change button, three MaterialEditText inputs and a text view of one
 * layout as public non-null fields, filled in constructor order by a subclass.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class ChangePasswordBinding2 extends ViewDataBinding {
    @NonNull
    public final Button changePinButton;
    @NonNull
    public final MaterialEditText confirmPinInput;
    @NonNull
    public final MaterialEditText newPinInput;
    @NonNull
    public final MaterialEditText oldPinInput;
    @NonNull
    public final TextView forgotPinText;

    /**
     * Arguments arrive as button, confirm input, new input, old input, then text view, and are
     * stored under new field names; for example, btnChange goes to changePinButton and
     * editOldPassword to oldPinInput.
     */
    protected ChangePasswordBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnChange
        , MaterialEditText editConfirmPassword
        , MaterialEditText editNewPassword
        , MaterialEditText editOldPassword
        , TextView txtForgotPin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePinButton = btnChange;
        this.confirmPinInput = editConfirmPassword;
        this.newPinInput = editNewPassword;
        this.oldPinInput = editOldPassword;
        this.forgotPinText = txtForgotPin;
    }

}
