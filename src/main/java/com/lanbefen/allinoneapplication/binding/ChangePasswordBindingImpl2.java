/*
 * Concrete binding that maps six slots of the layout, passes five views to ChangePasswordBinding2
 * and keeps the root LinearLayout in a private field. It tracks one dirty flag under the instance
 * lock. Construction sets the flag and requests a rebind, executeBindings clears it and
 * hasPendingBindings reports it. No variables or observable fields are bound.
 */
package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanbefen.allinoneapplication.R;

public class ChangePasswordBindingImpl2 extends ChangePasswordBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1L has all 64 bits set, so hasPendingBindings is true from the start; invalidateAll later
     * narrows the flag to 1.
     */
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.editOldPassword, 1);
        sViewsWithIds.put(R.id.editNewPassword, 2);
        sViewsWithIds.put(R.id.editConfirmPassword, 3);
        sViewsWithIds.put(R.id.txtForgotPin, 4);
        sViewsWithIds.put(R.id.btnChange, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ChangePasswordBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 6 is the highest id slot, 5, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChangePasswordBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the parent's parameter order, so slot 5 (btnChange) comes first and slot 1
        // (editOldPassword) fourth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[3]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[2]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The root is kept in this class, because the parent has no field for it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes after every field is set, so the requested rebind sees a complete binding.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock and calls requestRebind() only after the lock is released.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether the dirty flags are still set.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is driven by data, so clearing the flag to 0 completes the rebind.
            mDirtyFlags = 0x0L;
        }
    }

    /**
     * Every variable id is answered true and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Never requests a rebind, since no observable field is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
