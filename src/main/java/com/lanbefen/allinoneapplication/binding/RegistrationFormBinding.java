/*
 * Builds RegistrationFormBaseBinding from an inflated registration layout. mapBindings collects
 * the root LinearLayout and thirteen marked views into a fourteen-slot array. The private
 * constructor casts each slot and passes them in the base's parameter order, root first. After
 * construction the base's public fields expose the views, and this class keeps only mDirtyFlags,
 * which invalidateAll sets and executeBindings clears without writing any view content.
 */
package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbefen.allinoneapplication.R;

public class RegistrationFormBinding extends RegistrationFormBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots follow insertion order from 1; for example, editFirstName is 1, editPin is 9 and
     * btnSubmit is 13, matching the indexes cast in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.editFirstName, 1);
        sparseIntArray.put(R.id.editLastName, 2);
        sparseIntArray.put(R.id.rgGroup, 3);
        sparseIntArray.put(R.id.radioBtnMale, 4);
        sparseIntArray.put(R.id.radioBtnFemale, 5);
        sparseIntArray.put(R.id.editMobileNo, 6);
        sparseIntArray.put(R.id.editEmail, 7);
        sparseIntArray.put(R.id.txtDoB, 8);
        sparseIntArray.put(R.id.editPin, 9);
        sparseIntArray.put(R.id.editPassword, 10);
        sparseIntArray.put(R.id.checkBox, 11);
        sparseIntArray.put(R.id.txtTerms, 12);
        sparseIntArray.put(R.id.btnSubmit, 13);
    }

    private long mDirtyFlags = -1;

    public RegistrationFormBinding(DataBindingComponent bindingComponent, View root) {
        // 14 covers the root in slot 0 plus the thirteen marked ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private RegistrationFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes the base's rootLayout, and the EditText slots 7, 1, 2, 6, 10, 9 follow
        // the base's email, first name, last name, mobile, password, pin order, so reordering them
        // silently swaps fields.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (Button) bindings[13]
                , (AppCompatCheckBox) bindings[11]
                , (EditText) bindings[7]
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[6]
                , (EditText) bindings[10]
                , (EditText) bindings[9]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[4]
                , (RadioGroup) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
        );
        // rootLayout is the base field just set from slot 0; its tag is cleared before setRootTag
        // attaches this binding to root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending; 1 is the value used after construction.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Any variable id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
