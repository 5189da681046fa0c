/*
 * Binds the change-password layout. Eight view ids map to slots 1 to 8, and mapBindings fills a
 * nine-slot array. The private constructor passes the button, the edit texts, the FrameLayout and
 * the three show buttons to ChangePasswordBinding, and keeps slot 0 as the root LinearLayout. A
 * dirtyFlags value under the object lock tracks pending work; with no variables bound,
 * executeBindings only clears it.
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

public class ChangePasswordBindingImpl extends ChangePasswordBinding {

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
        // The show buttons use ids R.id.show, R.id.shownew and R.id.showconfirm at slots 3, 5 and
        // 7. The constructor passes them as showOld, showConfirm and showNew, which is slots 3, 7
        // and 5.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout, 1);
        viewsWithIds.put(R.id.editOldPassword, 2);
        viewsWithIds.put(R.id.show, 3);
        viewsWithIds.put(R.id.editNewPassword, 4);
        viewsWithIds.put(R.id.shownew, 5);
        viewsWithIds.put(R.id.editConfirmPassword, 6);
        viewsWithIds.put(R.id.showconfirm, 7);
        viewsWithIds.put(R.id.btnChange, 8);
    }

    public ChangePasswordBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // 9 is slot 0 for the root plus slots 1 to 8.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    private ChangePasswordBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root, @NonNull final Object[] bindings) {
        // The edit texts go in as confirm (slot 6), new (slot 4) and old (slot 2), matching the
        // base-class parameter order rather than the slot order.
        super(bindingComponent, root, 0
                // 0
                , (Button) bindings[8]
                // 1
                , (EditText) bindings[6]
                // 2
                , (EditText) bindings[4]
                // 3
                , (EditText) bindings[2]
                // 4
                , (FrameLayout) bindings[1]
                , (Button) bindings[3]
                , (Button) bindings[7]
                , (Button) bindings[5]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);

        // This is the last step, so the first rebind is requested after all fields and the root
        // tag are set.
        this.invalidateAll();
    }

    /**
     * The flag is set under the lock before requestRebind() is called.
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
