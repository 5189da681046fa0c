package com.lanbefen.recharge;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lanbefen.MainActivity;
import com.lanbefen.StandInTest;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.dashBoard.MasterFragmentManagerActivity;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.shadows.ShadowDialog;

/** Opens a recharge page as the app does: login, Services tab, a picker page, an operator tile. */
@Config(shadows = {RechargeScreenTest.RealTabHost.class, RechargeScreenTest.RealTabSpec.class})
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

    /** Waits for the screen the reply opens for a result, and returns its Intent. */
    protected static Intent requested(Activity from, Class<?> screen) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivityForResult() != null && screen.getName()
                .equals(shadowOf(from).peekNextStartedActivityForResult().intent.getComponent().getClassName()));
        return shadowOf(from).peekNextStartedActivityForResult().intent;
    }

    /** Robolectric's TabHost shadow keeps no tab views, which the plan browser reads: run the real one. */
    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    /** Hands the finished screen's result back to the screen that asked for it. */
    protected static void returnTo(Activity from, Activity done) {
        assertTrue(done.isFinishing());
        shadowOf(from).receiveResult(shadowOf(from).getNextStartedActivityForResult().intent,
                shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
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
