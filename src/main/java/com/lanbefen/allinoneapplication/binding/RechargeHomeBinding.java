/*
 * Binds a recharge home screen onto RechargeBaseBinding: two ImageViews, five LinearLayouts
 * including the root, two date TextViews, a Spinner, a Button and a RecyclerView. mapBindings
 * returns twelve slots, with the root at 0 and the eleven marked ids at 1 to 11. The private
 * constructor casts each slot and passes the root as the superclass's fifth view argument. No
 * values reach the views; mDirtyFlags only records whether a requested rebind is still
 * outstanding.
 */
package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.allinoneapplication.R;

public class RechargeHomeBinding extends RechargeBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Insertion order sets the slot numbers: imgRecharge gets 1 and listv gets 11, and the
        // constructor's indexes depend on this.
        sparseIntArray.put(R.id.imgRecharge, 1);
        sparseIntArray.put(R.id.layoutAddUser, 2);
        sparseIntArray.put(R.id.imgDTH, 3);
        sparseIntArray.put(R.id.dateFieldBackground, 4);
        sparseIntArray.put(R.id.txtFromDate, 5);
        sparseIntArray.put(R.id.txtToDate, 6);
        sparseIntArray.put(R.id.LayReceiveText, 7);
        sparseIntArray.put(R.id.LaySpinner, 8);
        sparseIntArray.put(R.id.spType, 9);
        sparseIntArray.put(R.id.btnShow, 10);
        sparseIntArray.put(R.id.listv, 11);
    }

    private long mDirtyFlags = -1;

    public RechargeHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RechargeHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order; for example, slot 7 (LayReceiveText) comes
        // first and the date fields, slots 5 and 6, come last.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (Button) bindings[10]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[11]
                , (Spinner) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        // Clears the tag on the inherited headerLayout field, then setRootTag ties this binding to
        // root.
        headerLayout.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is set before a rebind is requested.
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
            // Checks under the lock the writers use, because a plain long read is not atomic in
            // Java.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
