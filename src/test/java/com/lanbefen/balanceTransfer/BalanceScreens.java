package com.lanbefen.balanceTransfer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanbefen.MainActivity;
import com.lanbefen.StandInTest;
import com.lanbefen.allinoneapplication.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Base of the balance screens' tests: MainActivity after a login, its tabs, and the screens' forms. */
public abstract class BalanceScreens extends StandInTest {

    protected MainActivity main;

    /** Logs in and shows the tab at index (1 "Services", 2 "More"); returns that page's fragment. */
    protected Fragment tab(String user, String password, int index) {
        main = Robolectric.buildActivity(MainActivity.class, login(user, password)).setup().visible().get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        pager.setCurrentItem(index);
        idle();
        return main.getSupportFragmentManager().getFragments().get(index);
    }

    /** Taps an entry of the "More" tab (a button id, or a title in a list) and starts the screen it opens. */
    protected <A extends Activity> A open(String user, String password, Object entry, Class<A> screen) {
        View more = tab(user, password, 2).requireView();
        if (entry instanceof Integer) {
            more.findViewById((Integer) entry).performClick();
        } else {
            for (int i = 0; row(more, R.id.listView, i) != null; i++) {
                if (entry.equals(((TextView) row(more, R.id.listView, i)).getText().toString())) {
                    row(more, R.id.listView, i).performClick();
                }
            }
        }
        return start(main, screen);
    }

    protected static <A extends Activity> A start(Activity from, Class<A> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(screen, next).setup().visible().get();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Row i of a RecyclerView (null past the end), laid out as on a screen. */
    protected static View row(View root, int list, int i) {
        RecyclerView view = root.findViewById(list);
        view.measure(0, 0);
        view.layout(0, 0, 1000, 10000);
        return view.getChildAt(i);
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
