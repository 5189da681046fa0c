/*
 * Binds a sign-up layout by giving seven view ids slots 1 to 7, letting mapBindings fill an
 * eight-slot array from the root, and handing the cast views to AbstractSignUpBinding.
 * invalidateAll sets the instance-locked dirtyFlags to 1 and then requests a rebind, and
 * executeBindings sets it back to 0. setVariable and onFieldChange leave it alone.
 */
package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbefen.allinoneapplication.R;

public class SignUpBinding extends AbstractSignUpBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.txtWelcome, 1);
        viewsWithIds.put(R.id.txtLogin, 2);
        viewsWithIds.put(R.id.editName, 3);
        viewsWithIds.put(R.id.editAddress, 4);
        viewsWithIds.put(R.id.editMobileNumber, 5);
        viewsWithIds.put(R.id.editEmailID, 6);
        viewsWithIds.put(R.id.btnSignUp, 7);
    }

    private long dirtyFlags;

    public SignUpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    private SignUpBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Arguments follow the superclass order: the button from slot 7, then the address, email,
        // mobile and name inputs from slots 4, 6, 5 and 3, then the two labels from slots 2 and 1.
        super(bindingComponent, root, 0,
                (Button) views[7],
                (EditText) views[4],
                (EditText) views[6],
                (EditText) views[5],
                (EditText) views[3],
                (TextView) views[2],
                (TextView) views[1]);
        dirtyFlags = -1L;

        // The root must be a LinearLayout; another type fails this cast at construction.
        this.rootLayout = (LinearLayout) views[0];

        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called outside the lock, so the rebind request does not hold this binding's monitor.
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
