/*
 * Declares an abstract data binding base for a sign-up form that keeps the submit button and the
 * name, address, mobile number and email inputs as public final fields, set once by the protected
 * constructor.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSignUpBinding extends ViewDataBinding {

    public final Button btnSignUp;
    public final EditText editAddress;
    public final EditText editEmailID;
    public final EditText editMobileNumber;
    public final EditText editName;

    /**
     * SignUpBinding passes slot 7 first, then the address, email, mobile and name inputs from
     * slots 4, 6, 5 and 3.
     */
    protected AbstractSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSignUp,
                                    EditText editAddress, EditText editEmailID, EditText editMobileNumber,
                                    EditText editName, TextView txtLogin, TextView txtWelcome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignUp = btnSignUp;
        this.editAddress = editAddress;
        this.editEmailID = editEmailID;
        this.editMobileNumber = editMobileNumber;
        this.editName = editName;
    }
}
