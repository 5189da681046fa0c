/*
 * Concrete binding that maps a seven-slot view array, hands six views to DateRangeSpinnerBinding
 * and keeps the root LinearLayout from slot 0 in a private field. Construction clears the root's
 * tag, registers the binding on the root and sets the dirty flag. executeBindings clears the flag
 * and hasPendingBindings reads it, all under the instance lock; no variables or observable fields
 * are bound.
 */
package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanbefen.allinoneapplication.R;

public class DateRangeSpinnerBindingImpl extends DateRangeSpinnerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so the binding is pending before invalidateAll narrows the flag to
     * 1.
     */
    private long mDirtyFlags = -1L;
    static {
        // Ids fill slots 1 to 6, in the order the views are listed here.
        sViewsWithIds.put(R.id.txtFromDate, 1);
        sViewsWithIds.put(R.id.txtToDate, 2);
        sViewsWithIds.put(R.id.spType, 3);
        sViewsWithIds.put(R.id.btnShow, 4);
        sViewsWithIds.put(R.id.imgDataNotFound, 5);
        sViewsWithIds.put(R.id.listView, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public DateRangeSpinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: ids 1 to 6, plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DateRangeSpinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's order: the button from 4, the image from 5, the
        // list from 6, the spinner from 3, then the dates from 1 and 2. A wrong slot gives
        // ClassCastException or a field holding the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared after mapping, and setRootTag then attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the requested rebind sees every field set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flag to a single nonzero bit under the lock.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the rebind it asks for later runs executeBindings.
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
            // No view depends on data, so clearing to 0 completes the rebind.
            mDirtyFlags = 0x0L;
        }
    }

    /**
     * Reports every variable id as handled without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * With no observable fields registered, this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
