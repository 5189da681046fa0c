/*
 * Concrete binding that maps a 17-slot view array, hands sixteen views to RechargeBinding and
 * keeps the root LinearLayout from slot 0 in a private field. Construction clears the root's tag,
 * registers the binding on the root and sets the dirty flag. executeBindings clears the flag and
 * hasPendingBindings reports it, both under the instance lock. No variables or observable fields
 * are bound, so rebinding only resets the flag.
 */
package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanbefen.allinoneapplication.R;

public class RechargeBindingImpl extends RechargeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All 64 bits start set; invalidateAll narrows them to 1 and executeBindings clears them to 0.
     */
    private long mDirtyFlags = -1L;
    static {
        // Ids take slots 1 to 16; slot 0 is left for the root LinearLayout cast below.
        sViewsWithIds.put(R.id.imgOperator, 1);
        sViewsWithIds.put(R.id.textOperatorName, 2);
        sViewsWithIds.put(R.id.editNumber, 3);
        sViewsWithIds.put(R.id.phnBook, 4);
        sViewsWithIds.put(R.id.spOperator, 5);
        // The ids editAmonut and editConfirmAmonut feed slots 6 and 7, which become the editAmount
        // and editConfirmAmount fields.
        sViewsWithIds.put(R.id.editAmonut, 6);
        sViewsWithIds.put(R.id.editConfirmAmonut, 7);
        sViewsWithIds.put(R.id.layoutPlanDesc, 8);
        sViewsWithIds.put(R.id.txtPlanDesc, 9);
        sViewsWithIds.put(R.id.btnViewPlan, 10);
        sViewsWithIds.put(R.id.btnROffer, 11);
        sViewsWithIds.put(R.id.btnClear, 12);
        sViewsWithIds.put(R.id.btnLast10, 13);
        sViewsWithIds.put(R.id.btnRecharge, 14);
        sViewsWithIds.put(R.id.swipeRefresh, 15);
        sViewsWithIds.put(R.id.listViewInPrepaid, 16);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public RechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the highest slot, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Buttons are taken from slots 12, 13, 11, 14 and 10 to match the parent's order of
        // btnClear, btnLast10, btnROffer, btnRecharge and btnViewPlan. The SwipeRefreshLayout
        // comes from slot 15, and a wrong slot gives ClassCastException or a field holding the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Spinner) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // The parent has no root field, so the root is kept here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind it requests sees every field assigned.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // A single nonzero bit is enough to mark the binding as pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the rebind it asks for later reaches executeBindings.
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
            // No view depends on data, so clearing the flag completes the rebind.
            mDirtyFlags = 0x0L;
        }
    }

    /**
     * Accepts every variable id and keeps no value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Never requests a rebind, as no observable field is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
