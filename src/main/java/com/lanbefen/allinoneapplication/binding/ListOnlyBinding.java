package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.allinoneapplication.R;

/**
 * Binds a layout holding a single list. The root is slot 0 and the list is slot 1.
 */
public class ListOnlyBinding extends ListBaseBinding {

    // Views with Ids
    private static final ViewDataBinding.j sIncludes = null;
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
    public ListOnlyBinding(e_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.a(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Constructor
     * @param bindingComponent Reference of the current binding component
     * @param view Reference of the current view
     * @param bindings Views mapped from the layout
     */
    private ListOnlyBinding(e_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[1]);

        // The root comes from slot 0 and is kept here because ListBaseBinding has no root field.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        a(view);
        markDirtyAndRebind();
    }

    /**
     * Function to clear dirty flags
     */
    @Override
    protected void a() {
        // Clearing to 0 is what makes d() return false.
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    /**
     * Function to check whether any changes are pending or not
     * @return true when changes are pending else returns false
     */
    @Override
    public boolean d() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    /**
     * Function to mark dirty and rebind
     */
    public void markDirtyAndRebind() {
        synchronized (this) {
            // Reset to one nonzero bit so d() is true. The lock is released before e() runs.
            pendingFlags = 1;
        }
        e();
    }
}
