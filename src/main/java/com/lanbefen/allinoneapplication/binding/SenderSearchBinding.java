/*
 * Binds a sender search screen onto SearchListBaseBinding: a search EditText, two LinearLayouts, a
 * RecyclerView and five TextViews. mapBindings collects the root LinearLayout and the nine marked
 * views into a ten-slot array. The private constructor passes the nine views in the superclass's
 * order and keeps the root itself. Nothing is bound to the views; invalidateAll raises mDirtyFlags
 * and schedules a rebind, and executeBindings clears it.
 */
package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.allinoneapplication.R;

public class SenderSearchBinding extends SearchListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ids take slots 1 to 9 in insertion order, leaving slot 0 for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layoutSender, 1);
        sparseIntArray.put(R.id.editSearchNumber, 2);
        sparseIntArray.put(R.id.layoutSenderDetails, 3);
        sparseIntArray.put(R.id.txtSenderName, 4);
        sparseIntArray.put(R.id.txtSenderMobileNumber, 5);
        sparseIntArray.put(R.id.txtRemainingLimit, 6);
        sparseIntArray.put(R.id.txtConsumeLimit, 7);
        sparseIntArray.put(R.id.txtAddBeneficiary, 8);
        sparseIntArray.put(R.id.listView, 9);
    }

    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1;

    public SenderSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SenderSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five TextViews are passed from slot 8 down to slot 4, so txtAddBeneficiary comes
        // first and txtSenderName last; a swap would still compile because they share one type.
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        mRootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag links this binding to root.
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both the initial -1 and the 1 written by invalidateAll read as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Nothing is bound; only the pending flags are cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
