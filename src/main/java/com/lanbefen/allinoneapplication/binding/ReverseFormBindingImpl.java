/*
 * Binds the reverse form layout. Four ids map to slots 1 to 4, and mapBindings fills a five-slot
 * array. The private constructor passes slot 0 as the root, plus the four mapped views, to
 * ReverseFormBinding, which stores them all. dirtyFlags under the object lock tracks pending work;
 * no data is bound, so executeBindings only clears it.
 */
package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbefen.allinoneapplication.R;

public class ReverseFormBindingImpl extends ReverseFormBinding {

    // views for binding
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * -1 sets every bit, so work is pending until executeBindings() clears it.
     */
    private long dirtyFlags = -1;

    static {

        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.editMemberId, 1);
        viewsWithIds.put(R.id.spType, 2);
        viewsWithIds.put(R.id.editAmount, 3);
        viewsWithIds.put(R.id.btnReverse, 4);
    }

    public ReverseFormBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // 5 covers the root in slot 0 and the four mapped slots.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private ReverseFormBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root, @NonNull final Object[] bindings) {
        // Slot 0 goes to the base class here, unlike the sibling bindings, which keep their root
        // in a private field of their own.
        super(bindingComponent, root, 0
                // 0
                , (LinearLayout) bindings[0]
                // 1
                , (Button) bindings[4]
                // 2
                , (EditText) bindings[3]
                // 3
                , (AutoCompleteTextView) bindings[1]
                // 4
                , (Spinner) bindings[2]
        );

        // rootLayout is the inherited field that the super call set from slot 0, so it is already
        // assigned here.
        this.rootLayout.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    public void invalidateAll() {
        // The flag is set under the lock before requestRebind() is called.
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
            // Resets the flag, so hasPendingBindings returns false until the next invalidateAll.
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
