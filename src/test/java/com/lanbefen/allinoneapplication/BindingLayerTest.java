/*
 * Inflates three layouts through DataBindingUtil and checks that each returned binding is the
 * expected class. It also checks that the binding's fields point at the same views that the
 * layout's ids or position lead to.
 */
package com.lanbefen.allinoneapplication;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbefen.allinoneapplication.binding.LoginBinding;
import com.lanbefen.allinoneapplication.binding.TermsFormBaseBinding;
import com.lanbefen.allinoneapplication.binding.ComplaintDetailBinding;
import com.lanbefen.allinoneapplication.binding.PdfReceiptBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** DataBindingUtil inflates the layouts through the app's mapper, and the bindings hold their views. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayerTest {

    /**
     * The application context is wrapped in AppTheme so that theme attributes used by the layouts
     * resolve. A null parent with attachToRoot false returns the binding for an unattached root.
     */
    private <T extends ViewDataBinding> T inflate(int layout) {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme));
        return DataBindingUtil.inflate(inflater, layout, null, false);
    }

    @Test
    public void singleClassBindingHoldsItsRoot() {
        ComplaintDetailBinding binding = inflate(R.layout.dialog_auto_complaint);
        assertTrue(binding.getRoot().findViewById(R.id.btnRaiseComplaint) != null);
        // getBinding on the root returns the same instance, so the binding is stored on its root
        // view.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void baseAndImplBindingHoldsTheLayoutsViews() {
        TermsFormBaseBinding binding = inflate(R.layout.activity_login);
        // activity_login inflates as LoginBinding, which can be assigned to the base type
        // TermsFormBaseBinding.
        assertTrue(binding instanceof LoginBinding);
        View root = binding.getRoot();
        // The generic fields map to fixed views: firstEditText to the password box, secondEditText
        // to the user name box and button to Sign In.
        assertSame(root.findViewById(R.id.editPassword), binding.firstEditText);
        assertSame(root.findViewById(R.id.editUserName), binding.secondEditText);
        assertSame(root.findViewById(R.id.btnSignIn), binding.button);
    }

    @Test
    public void viewFoundByItsBindingTag() {
        PdfReceiptBinding binding = inflate(R.layout.activity_recharge_report_receipt);
        // contentLayout is checked against the root's second child, the view found by its binding
        // tag, not by an id.
        View tagged = ((ViewGroup) binding.getRoot()).getChildAt(1);
        assertSame(tagged, binding.contentLayout);
        assertSame(binding.getRoot().findViewById(R.id.btnSavePdf), binding.saveButton);
    }
}
