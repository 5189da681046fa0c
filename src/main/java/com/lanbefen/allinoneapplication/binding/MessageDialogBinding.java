/*
 * Binds a small dialog layout with a header TextView, a content TextView and an OK Button onto
 * SimpleTextBaseBinding. mapBindings gathers the root and three marked views into a four-slot
 * array. The three views go to the superclass in reverse slot order (3, 2, 1), and the root
 * LinearLayout stays in mRootLayout. The class holds no variable fields, so its rebind cycle only
 * sets and clears mDirtyFlags.
 */
package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbefen.allinoneapplication.R;

public class MessageDialogBinding extends SimpleTextBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is kept for the root, so the three marked ids take slots 1 to 3 and mapBindings is
     * told to allocate 4.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.txtHeader, 1);
        sparseIntArray.put(R.id.txtContent, 2);
        sparseIntArray.put(R.id.btnOK, 3);
    }

    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1;

    public MessageDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MessageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        mRootLayout = (LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag attaches this binding to root.
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag counts as pending, including the initial -1.
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Nothing is bound; only the pending flags are cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing anything, since the class has no
        // variable fields to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
