/*
 * Binds the postpaid operator layout. Five ids map to slots 1 to 5, and mapBindings fills a
 * six-slot array. The private constructor passes the five slots to PostpaidOperatorBinding as its
 * item layouts and keeps slot 0 as the root LinearLayout. dirtyFlags, guarded by the object lock,
 * records pending work from invalidateAll until executeBindings clears it.
 */
package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbefen.allinoneapplication.R;

public class PostpaidOperatorBindingImpl extends PostpaidOperatorBinding {

    // views for binding
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, so every bit is set and work is pending from construction; any non-zero value
     * counts as dirty.
     */
    private long dirtyFlags = -1;

    static {

        includedLayouts = null;
        // The constructor casts each of these slots to LinearLayout, so every id listed here must
        // belong to a LinearLayout in the layout, or the cast throws ClassCastException.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgAirtelPostpaid, 1);
        viewsWithIds.put(R.id.imgIdeaPostpaid, 2);
        viewsWithIds.put(R.id.imgVodafonePostpaid, 3);
        viewsWithIds.put(R.id.imgDocomoPostpaid, 4);
        viewsWithIds.put(R.id.imgBSNLPostpaid, 5);
    }

    public PostpaidOperatorBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private PostpaidOperatorBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root, @NonNull final Object[] bindings) {
        // Slots go in as airtel 1, bsnl 5, docomo 4, idea 2 and vodafone 3, matching the ids
        // registered in viewsWithIds.
        super(bindingComponent, root, 0
                // 0
                , (LinearLayout) bindings[1]
                // 1
                , (LinearLayout) bindings[5]
                // 2
                , (LinearLayout) bindings[4]
                // 3
                , (LinearLayout) bindings[2]
                // 4
                , (LinearLayout) bindings[3]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    /**
     * Sets the flag under the lock, then requests a rebind outside it.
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
