/*
 * Builds the prepaid operator list binding. The static table gives eight operator ids slots 1 to
 * 8, mapBindings fills a nine-slot array from the inflated tree, and the private constructor
 * reorders those slots into OperatorSelectBinding's parameter order and keeps slot 0 as the root
 * LinearLayout. A single dirty flag records a pending rebind; with no variables or observed
 * fields, executing a rebind only clears it.
 */
package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbefen.allinoneapplication.R;

/**
 * Binds the prepaid operator list. Each id maps to a LinearLayout item.
 */
public class PrepaidOperatorsBinding extends OperatorSelectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots follow layout order, 1 to 8, after the root at slot 0.
        sViewsWithIds.put(R.id.imgAirtelPrepaid, 1);
        sViewsWithIds.put(R.id.imgIdeaPrepaid, 2);
        sViewsWithIds.put(R.id.imgVodafonePrepaid, 3);
        sViewsWithIds.put(R.id.imgJioPrepaid, 4);
        sViewsWithIds.put(R.id.imgBSNLSpecialPrepaid, 5);
        sViewsWithIds.put(R.id.imgBSNLNormalPrepaid, 6);
        sViewsWithIds.put(R.id.imgDocomoPrepaid, 7);
        sViewsWithIds.put(R.id.imgDocomoSpecialPrepaid, 8);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public PrepaidOperatorsBinding(DataBindingComponent bindingComponent, View root) {
        // Nine is the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * For example, imgAirtelPrepaid in slot 1 is passed first and becomes btnAirtel, while
     * imgDocomoSpecialPrepaid in slot 8 is passed fifth and becomes btnDocomoSpecial.
     */
    private PrepaidOperatorsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters are alphabetical: slots 1, 6, 5, 7, 8, 2, 4, 3.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[3]
        );
        // Slot 0 is the root, which must be a LinearLayout or this cast throws ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves the root view tagged with
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending: dirtyFlags goes from -1 to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both -1 and 1 count as pending; only executeBindings sets the flag to 0.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores both arguments and reports every variable id as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so no field change triggers a rebind.
        return false;
    }
}
