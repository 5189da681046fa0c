package com.lanbefen.recharge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lanbefen.MainActivity;
import com.lanbefen.StandInTest;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.dashBoard.MasterFragmentManagerActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Opens a recharge page as the app does: login, Services tab, a picker page, an operator tile. */
public abstract class RechargeScreenTest extends StandInTest {

    protected MasterFragmentManagerActivity open(int pickerPage, int tile) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, login("retailer", "retail123")).setup().get();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewPager) main.findViewById(R.id.viewpagerrecharge)).setCurrentItem(pickerPage);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(tile).performClick();
        return Robolectric.buildActivity(MasterFragmentManagerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Waits for a new dialog that holds the given view, and returns it. */
    protected static Dialog dialogWith(Dialog before, int id) {
        waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Confirms the recharge dialog and returns the reply's dialog text. */
    protected static String confirm() {
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_dialog).performClick();
        Dialog result = dialogWith(confirm, R.id.text_dialog);
        String reply = ((TextView) result.findViewById(R.id.text_dialog)).getText().toString();
        result.findViewById(R.id.btn_dialog).performClick();
        return reply;
    }

    protected static String toolbar(MasterFragmentManagerActivity host) {
        return text(host.getWindow().getDecorView(), R.id.txtToolbarMasterBalance);
    }

    protected static View row(MasterFragmentManagerActivity host, int i) {
        androidx.recyclerview.widget.RecyclerView list = host.findViewById(R.id.listViewInPrepaid);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(i);
    }
}
