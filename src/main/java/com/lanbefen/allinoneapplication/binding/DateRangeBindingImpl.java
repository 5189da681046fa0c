/*
 * Concrete binding that maps a six-slot view array, hands five views to DateRangeBinding and keeps
 * the root LinearLayout from slot 0 in a private field. A single dirty flag, guarded by the
 * instance lock, drives its lifecycle. Construction sets the flag and requests a rebind,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanbefen.allinoneapplication.R;

public class DateRangeBindingImpl extends DateRangeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set at creation; invalidateAll narrows the flag to 1 and executeBindings to 0.
     */
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.txtFromDate, 1);
        sViewsWithIds.put(R.id.txtToDate, 2);
        sViewsWithIds.put(R.id.btnShow, 3);
        sViewsWithIds.put(R.id.imgDataNotFound, 4);
        sViewsWithIds.put(R.id.listView, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public DateRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: ids take 1 to 5 and slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DateRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields. Each cast must match the widget
        // type in its slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root
        // view for DataBindingUtil.getBinding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Placed after all assignments, so the first rebind sees a fully built binding.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending; 1 is enough because only one flag
                // exists.
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released and later reaches executeBindings.
        requestRebind();
    }

    // Reports whether the dirty flags are still set.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A value of -1 from construction or 1 from invalidateAll both count as pending here.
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
            // No data is bound, so resetting the flag is the whole rebind.
            mDirtyFlags = 0x0L;
        }
    }

    /**
     * Accepts any id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No observable is registered, so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
