/*
 * Binds an operator selection layout to FragmentOperatorSelectBinding. Twenty-two view ids map to
 * slots 1 to 22, in three groups that each start with a container layout at slots 1, 10 and 17,
 * followed by operator images. mapBindings fills a 23-slot array from the root. The private
 * constructor passes nineteen ImageViews and the three containers to the base class in its
 * parameter order, and keeps slot 0 as the root LinearLayout. A dirtyFlags value guarded by the
 * object lock tracks pending work; no data is bound, so executeBindings only clears it.
 */
package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbefen.allinoneapplication.R;

public class OperatorListBindingImpl extends FragmentOperatorSelectBinding {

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
        // Slot numbers follow the three groups: images 2 to 9 come after the container at slot 1,
        // images 11 to 16 after slot 10, and images 18 to 22 after slot 17.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layoutPrepaidOperators, 1);
        viewsWithIds.put(R.id.imgAirtelPrepaid, 2);
        viewsWithIds.put(R.id.imgIdeaPrepaid, 3);
        viewsWithIds.put(R.id.imgVodafonePrepaid, 4);
        viewsWithIds.put(R.id.imgJioPrepaid, 5);
        viewsWithIds.put(R.id.imgBSNLSpecialPrepaid, 6);
        viewsWithIds.put(R.id.imgBSNLNormalPrepaid, 7);
        viewsWithIds.put(R.id.imgDocomoPrepaid, 8);
        viewsWithIds.put(R.id.imgDocomoSpecialPrepaid, 9);
        viewsWithIds.put(R.id.layoutDTHOperators, 10);
        viewsWithIds.put(R.id.imgAirtelDTH, 11);
        viewsWithIds.put(R.id.imgDishTvDTH, 12);
        viewsWithIds.put(R.id.imgSunTvDTH, 13);
        viewsWithIds.put(R.id.imgBigTvDTH, 14);
        viewsWithIds.put(R.id.imgTataSkyDTH, 15);
        viewsWithIds.put(R.id.imgVideoconDTH, 16);
        viewsWithIds.put(R.id.layoutPostpaidOperators, 17);
        viewsWithIds.put(R.id.imgAirtelPostpaid, 18);
        viewsWithIds.put(R.id.imgIdeaPostpaid, 19);
        viewsWithIds.put(R.id.imgVodafonePostpaid, 20);
        viewsWithIds.put(R.id.imgDocomoPostpaid, 21);
        viewsWithIds.put(R.id.imgBSNLPostpaid, 22);
    }

    public OperatorListBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // 23 is the root in slot 0 plus slots 1 to 22.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 23, includedLayouts, viewsWithIds));
    }

    private OperatorListBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root, @NonNull final Object[] bindings) {
        // Slots are taken in the base-class parameter order, not slot order. For example, the
        // first ImageView argument is slot 11, R.id.imgAirtelDTH, and the last three arguments are
        // the containers at slots 10, 17 and 1.
        super(bindingComponent, root, 0
                // 0
                , (ImageView) bindings[11]
                // 1
                , (ImageView) bindings[18]
                // 2
                , (ImageView) bindings[2]
                // 3
                , (ImageView) bindings[7]
                // 4
                , (ImageView) bindings[22]
                // 5
                , (ImageView) bindings[6]
                // 6
                , (ImageView) bindings[14]
                // 7
                , (ImageView) bindings[12]
                // 8
                , (ImageView) bindings[21]
                // 9
                , (ImageView) bindings[8]
                // 10
                , (ImageView) bindings[9]
                // 11
                , (ImageView) bindings[19]
                // 12
                , (ImageView) bindings[3]
                // 13
                , (ImageView) bindings[5]
                // 14
                , (ImageView) bindings[13]
                // 15
                , (ImageView) bindings[15]
                // 16
                , (ImageView) bindings[16]
                // 17
                , (ImageView) bindings[20]
                // 18
                , (ImageView) bindings[4]
                // 19
                , (LinearLayout) bindings[10]
                // 20
                , (LinearLayout) bindings[17]
                // 21
                , (LinearLayout) bindings[1]
        );

        // Slot 0 is the root; a root of another type would throw ClassCastException on this cast.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);

        // Requested last, after the root tag is set, so the rebind applies to a fully built
        // binding.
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
            // Resets the flag, so hasPendingBindings returns false until invalidateAll is called
            // again.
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
