/*
 * Binds a layout of six operator image containers. The static block maps each view id to a slot,
 * the public constructor has mapBindings fill a seven-slot array from the root view, and the
 * private constructor casts the slots and passes them up. The dirtyFlags value, guarded by the
 * instance lock, goes to 1 when invalidateAll requests a rebind and back to 0 when executeBindings
 * runs. That reset is the whole of a bind, since setVariable stores nothing and onFieldChange
 * returns false.
 */
package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbefen.allinoneapplication.R;

public class DthOperatorsBinding extends AbstractDthOperatorsBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Keys are view ids and values are array slots; slot 0 is left for the root layout.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgAirtelDTH, 1);
        viewsWithIds.put(R.id.imgDishTvDTH, 2);
        viewsWithIds.put(R.id.imgSunTvDTH, 3);
        viewsWithIds.put(R.id.imgBigTvDTH, 4);
        viewsWithIds.put(R.id.imgTataSkyDTH, 5);
        viewsWithIds.put(R.id.imgVideoconDTH, 6);
    }

    private long dirtyFlags;

    public DthOperatorsBinding(DataBindingComponent bindingComponent, View root) {
        // The count 7 is the largest slot, 6, plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private DthOperatorsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slots are not passed in index order: slot 4 is the second argument, so the superclass
        // parameter order decides which container each field gets.
        super(bindingComponent, root, 0,
                (LinearLayout) views[1],
                (LinearLayout) views[4],
                (LinearLayout) views[2],
                (LinearLayout) views[3],
                (LinearLayout) views[5],
                (LinearLayout) views[6]);
        dirtyFlags = -1L;

        this.rootLayout = (LinearLayout) views[0];

        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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

    private final LinearLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and any value, and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
