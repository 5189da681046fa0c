package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.allinoneapplication.R;

/**
 * Binds a date range list layout. The from and to dates, a show button and a list are in slots 1
 * to 4, and the root is in slot 0.
 */
public class DateRangeListBinding2 extends DateRangeListBaseBinding {

    // Views with Ids
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These are the indexes the constructor reads, so keep them in step with the casts below.
        sViewsWithIds.put(R.id.txtFromDate, 1);
        sViewsWithIds.put(R.id.txtToDate, 2);
        sViewsWithIds.put(R.id.btnShow, 3);
        sViewsWithIds.put(R.id.listView, 4);
    }

    // Variables
    private long pendingFlags = -1L; // Dirty flags of the bindings, all set initially
    
    /**
     * Constructor
     * @param bindingComponent Reference of the current binding component
     * @param view Reference of the current view
     */
    public DateRangeListBinding2(DataBindingComponent bindingComponent, View view) {
        // 5 is the root slot plus four mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Constructor
     * @param bindingComponent Reference of the current binding component
     * @param view Reference of the current view
     * @param bindings Views mapped from the layout
     */
    private DateRangeListBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[0], (Button) bindings[3],
                (RecyclerView) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);

        // rootLayout is the inherited field, set by the superclass from slot 0.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Function to clear dirty flags
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    /**
     * Function to check whether any changes are pending or not
     * @return true when changes are pending else returns false
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, including the starting -1, means bindings are pending.
            return pendingFlags != 0;
        }
    }

    /**
     * Function to mark dirty and rebind
     */
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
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
