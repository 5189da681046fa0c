/*
 * Binds the change-mobile layout. Five view ids map to slots 1 to 5, and mapBindings fills a
 * six-slot array from the root view. The private constructor passes the button, the three edit
 * texts and the FrameLayout up to the base class, and keeps slot 0 as the root LinearLayout. A
 * dirtyFlags value guarded by the object lock records pending work between invalidateAll and
 * executeBindings; no data is bound.
 */
package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbefen.allinoneapplication.R;

public class ChangeMobileBindingImpl extends ChangeMobileBinding {

    // views for binding
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 has every bit set, so hasPendingBindings() reports work pending from construction until executeBindings() clears it.
     */
    private long dirtyFlags = -1;

    static {

        includedLayouts = null;
        // Order matters to the constructor. Slot 5, R.id.btnChange, becomes the first view
        // argument, and slots 4, 3 and 2 supply the three edit-text arguments in the reverse of
        // their order here.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout, 1);
        viewsWithIds.put(R.id.editOldMobilNo, 2);
        viewsWithIds.put(R.id.editNewMobilNo, 3);
        viewsWithIds.put(R.id.editConfirmMobilNo, 4);
        viewsWithIds.put(R.id.btnChange, 5);
    }

    public ChangeMobileBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // 6 covers the root in slot 0 plus the five mapped slots.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private ChangeMobileBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0,
                // 0
                (Button) bindings[5]
                // 1
                , (EditText) bindings[4]
                // 2
                , (EditText) bindings[3]
                // 3
                , (EditText) bindings[2]
                // 4
                , (FrameLayout) bindings[1]
        );

        // Slot 0 is the root; a root of another type would throw ClassCastException on this cast.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    /**
     * Sets the flag under the lock before calling requestRebind(), so the pending state is already visible
     * when requestRebind() runs.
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
            // Only resets the flag, so hasPendingBindings returns false until the next
            // invalidateAll.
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
