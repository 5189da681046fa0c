package com.lanbefen.balanceTransfer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.lanbefen.StandInTest;
import com.lanbefen.allinoneapplication.R;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Base of the balance screens' tests: MainActivity after a login, its tabs, and the screens' forms. */
public abstract class BalanceScreens extends StandInTest {

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into a member box and picks the first suggestion, as a tap on it does. */
    protected static void pick(AutoCompleteTextView box, String typed) {
        waitUntil(() -> box.getAdapter() != null);
        box.setText(typed);
        idle();
        box.showDropDown();
        ListPopupWindow popup = ReflectionHelpers.getField(box, "mPopup");
        popup.getListView().measure(0, 0);
        popup.getListView().layout(0, 0, 1000, 1000);
        popup.performItemClick(0);
        idle();
    }

    protected static void select(View root, int spinner, int position) {
        ((Spinner) root.findViewById(spinner)).setSelection(position);
        idle();
    }

    protected static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** Taps a button of the latest dialog (the confirm dialogs' Yes is btn_dialog). */
    protected static void tapDialog(int button) {
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        idle();
    }

    protected static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView text = d == null ? null : d.findViewById(R.id.text_dialog);
        return text == null ? "" : text.getText().toString();
    }

    protected static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }
}
