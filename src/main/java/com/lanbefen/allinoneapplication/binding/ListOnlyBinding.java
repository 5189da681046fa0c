package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.allinoneapplication.R;

/**
 * Binds a layout holding a single list. The root is slot 0 and the list is slot 1.
 */
public class ListOnlyBinding extends ListBaseBinding {

    // Views with Ids
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // This is the only id in the map. The count of 2 below covers it plus the root.
        sViewsWithIds.put(R.id.listView, 1);
    }

    // Variables
    private final LinearLayout rootLayout;
    private long pendingFlags = -1L; // Dirty flags of the bindings, all set initially

    /**
     * Constructor
     * @param bindingComponent Reference of the current binding component
     * @param view Reference of the current view
     */
    public ListOnlyBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Constructor
     * @param bindingComponent Reference of the current binding component
     * @param view Reference of the current view
     * @param bindings Views mapped from the layout
     */
    private ListOnlyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[1]);

        // The root comes from slot 0 and is kept here because ListBaseBinding has no root field.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Function to clear dirty flags
     */
    @Override
    protected void executeBindings() {
        // Clearing to 0 is what makes hasPendingBindings() return false.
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
            return pendingFlags != 0;
        }
    }

    /**
     * Function to mark dirty and rebind
     */
    public void invalidateAll() {
        synchronized (this) {
            // Reset to one nonzero bit so hasPendingBindings() is true. The lock is released before requestRebind() runs.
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
