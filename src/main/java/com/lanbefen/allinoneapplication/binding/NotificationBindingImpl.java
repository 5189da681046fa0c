/*
 * Binds the notification layout with two mapped TextViews: R.id.txtDate in slot 1 and
 * R.id.txtNotification in slot 2, with slot 0 as the root LinearLayout. mapBindings fills the
 * three-slot array, and the private constructor passes slots 1 and 2 on and keeps the root.
 * dirtyFlags, under the object lock, tracks pending work from invalidateAll until executeBindings
 * clears it.
 */
package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbefen.allinoneapplication.R;

public class NotificationBindingImpl extends NotificationBinding {

    // views for binding
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings() is true until executeBindings() runs.
     */
    private long dirtyFlags = -1;

    static {

        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.txtDate, 1);
        viewsWithIds.put(R.id.txtNotification, 2);
    }

    public NotificationBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // 3 is the root slot plus the two mapped views.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private NotificationBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0
                // 0
                , (TextView) bindings[1]
                // 1
                , (TextView) bindings[2]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    /**
     * Marks the binding dirty under the lock first, then asks for a rebind outside the lock, so
     * any later hasPendingBindings call sees the pending state.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // checks if there are any dirty pending vars
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // Clearing the flag is the whole rebind, since no view values are bound.
            this.dirtyFlags = 0;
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
