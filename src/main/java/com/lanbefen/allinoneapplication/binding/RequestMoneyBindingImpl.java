/*
 * Concrete binding that maps a ten-slot view array, passes nine views to RequestMoneyBinding and
 * keeps the root LinearLayout from slot 0 in a private field. Construction clears the root's tag,
 * registers the binding on the root and sets the dirty flag. executeBindings clears the flag and
 * hasPendingBindings reports it under the instance lock. No variables or observable fields are
 * bound.
 */
package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanbefen.allinoneapplication.R;

public class RequestMoneyBindingImpl extends RequestMoneyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit is set at creation, so the binding reports pending work until executeBindings
     * resets the flag to 0.
     */
    private long mDirtyFlags = -1L;
    static {
        // Slots 1 to 5 hold text views, 6 and 7 edit texts, and 8 and 9 buttons.
        sViewsWithIds.put(R.id.txtBalanceType, 1);
        sViewsWithIds.put(R.id.txtRequestTo, 2);
        sViewsWithIds.put(R.id.txtUserId, 3);
        sViewsWithIds.put(R.id.txtAmount, 4);
        sViewsWithIds.put(R.id.txtRequestID, 5);
        sViewsWithIds.put(R.id.editCashCollectionAmount, 6);
        sViewsWithIds.put(R.id.editRemark, 7);
        sViewsWithIds.put(R.id.btnCancel, 8);
        sViewsWithIds.put(R.id.btnAcceptRequest, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public RequestMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: ids 1 to 9, plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RequestMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the parent's order: the buttons from slots 9 and 8, the edit texts from 6
        // and 7, then the text views from 4, 1, 5, 2 and 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root is the only view this class keeps a reference to.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Placed last, so the first requested rebind sees a complete object.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flag to a single nonzero bit, which hasPendingBindings reads as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released; the rebind later reaches executeBindings.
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
            // Nothing is bound to views, so resetting to 0 is the full rebind.
            mDirtyFlags = 0x0L;
        }
    }

    /**
     * Every id is reported as handled and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No observable is registered, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
