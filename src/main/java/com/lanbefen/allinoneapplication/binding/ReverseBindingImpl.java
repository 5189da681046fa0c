package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanbefen.allinoneapplication.R;

public class ReverseBindingImpl extends ReverseBinding {

    private static final ViewDataBinding.j sIncludes = null;
    /**
     * These slot numbers must match the indices cast in the private constructor. Slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.spMemberId, 1);
        sViewsWithIds.put(R.id.editMemberId, 2);
        sViewsWithIds.put(R.id.spType, 3);
        sViewsWithIds.put(R.id.editAmount, 4);
        sViewsWithIds.put(R.id.editRemark, 5);
        sViewsWithIds.put(R.id.btnReverse, 6);
    }

    public ReverseBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        // 7 = the root plus six mapped views.
        this(bindingComponent, root, a(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReverseBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        // The root comes from slot 0 and goes to the parent, which owns the rootLayout field used
        // below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.Spinner) bindings[3]
            );
        // This runs after super(), so the parent's field is already set.
        this.rootLayout.setTag(null);
        a(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with exactly 0x1 rather than adding a bit, so any other pending bits are
     * dropped.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        e();
    }

    // Reports whether the dirty flags are still set.
    @Override
    public boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Clears the dirty flags.
    @Override
    protected void a() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
}
