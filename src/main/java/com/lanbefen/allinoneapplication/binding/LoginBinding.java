/*
 * Binds a login layout with nine tagged views. Each view id maps to a slot, mapBindings collects a
 * ten-slot array from the root, and the cast views are passed to TermsFormBaseBinding. The
 * instance-locked dirtyFlags marks a pending bind: invalidateAll sets it to 1 and requests a
 * rebind, and executeBindings clears it to 0 without touching any view. This class accepts no
 * variables and observes no fields.
 */
package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbefen.allinoneapplication.R;

public class LoginBinding extends TermsFormBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.txtWelcome, 1);
        viewsWithIds.put(R.id.editUserName, 2);
        viewsWithIds.put(R.id.editPassword, 3);
        viewsWithIds.put(R.id.btnShow, 4);
        viewsWithIds.put(R.id.checkBox, 5);
        viewsWithIds.put(R.id.btnSignIn, 6);
        viewsWithIds.put(R.id.txtForgotPass, 7);
        viewsWithIds.put(R.id.txtSignUpNewUser, 8);
        viewsWithIds.put(R.id.txtAndroidAppVerion, 9);
    }

    private long dirtyFlags;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Each cast fixes the widget type the layout must use; slot 4 becomes an ImageView, so a
        // view of another type there throws ClassCastException during construction.
        super(bindingComponent, root, 0,
                (ImageView) views[4],
                (Button) views[6],
                (CheckBox) views[5],
                (EditText) views[3],
                (EditText) views[2],
                (TextView) views[9],
                (TextView) views[7],
                (TextView) views[8],
                (TextView) views[1]);
        dirtyFlags = -1L;

        // Slot 0 holds the root view itself, which must be a LinearLayout for this cast to
        // succeed.
        this.rootLayout = (LinearLayout) views[0];

        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override

    protected void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    private final LinearLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
