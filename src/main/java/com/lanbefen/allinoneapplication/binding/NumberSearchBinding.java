/*
 * Binds a number-search screen with an EditText, a show Button, a not-found ImageView and a
 * RecyclerView onto SearchListBaseBinding2. That superclass exposes them as searchEditText,
 * searchButton, noDataImageView and listRecyclerView. mapBindings returns five slots with the root
 * first, and the private constructor reorders them to the superclass's parameter order.
 * mDirtyFlags is the only state: invalidateAll raises it and executeBindings clears it without
 * touching any view.
 */
package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.allinoneapplication.R;

public class NumberSearchBinding extends SearchListBaseBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ids take slots 1 to 4 in insertion order; for example, editSercheNumber in slot 1 ends up as
     * searchEditText.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.editSercheNumber, 1);
        sparseIntArray.put(R.id.btnShow, 2);
        sparseIntArray.put(R.id.imgDataNotFound, 3);
        sparseIntArray.put(R.id.listView, 4);
    }

    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1;

    public NumberSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NumberSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass signature with the Button first, so slot 2 is passed
        // before slot 1.
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (EditText) bindings[1]
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[4]
        );
        mRootLayout = (LinearLayout) bindings[0];
        // The root LinearLayout is kept here rather than in the superclass; its tag is cleared,
        // then setRootTag links this binding to root.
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
            // Reads under the writers' lock, since a plain long read is not atomic in Java.
            if (mDirtyFlags != 0) {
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
        // Every variable id is accepted and ignored, so callers always see true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable fields are registered and
        // every change report is declined.
        return false;
    }
}
