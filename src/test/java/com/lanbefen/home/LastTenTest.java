/*
 * Checks the last-ten-recharges list on the Home tab and in the dialog opened from MainActivity's
 * header. recharge records a transaction for user 4 in ws.state; the test adds one, checks both
 * lists, adds a second, pulls the dialog's swipe view down with synthetic touches to reload it,
 * and raises a complaint from the older row. Real view animations and draw traversals are switched
 * on only in that test, and plainViews switches them off after each test.
 */
package com.lanbefen.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanbefen.MainActivity;
import com.lanbefen.StandInTest;
import com.lanbefen.allinoneapplication.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import java.time.Duration;
import java.time.LocalDateTime;

import webservice.Txn;

/** The last ten recharges: the header's dialog (pull to refresh, auto complaint) and the Home tab. */
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LastTenTest extends StandInTest {

    /**
     * Every recorded recharge is user 4's, AIRTEL with operator id 2, dated at the moment of the
     * call.
     */
    private void recharge(String number, double amount, String status) {
        Txn t = new Txn();
        t.kind = "Recharge";
        t.date = LocalDateTime.now();
        t.userId = 4;
        t.consumerNo = number;
        t.amount = amount;
        t.status = status;
        t.operatorId = 2;
        t.operatorName = "AIRTEL";
        ws.state.record(t);
    }

    @After
    public void plainViews() {
        // These ShadowView switches are static, so turning them off here keeps real drawing from
        // carrying into later tests in the same run.
        ShadowView.setUseRealViewAnimations(false);
        ShadowView.setUseRealDrawTraversals(false);
    }

    private static int rows(RecyclerView list) {
        // -1 marks a list whose adapter is not set yet, distinct from an empty list.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void dialogListsPullRefreshesAndRaisesComplaint() {
        // The pull's end reaches the refresh listener only when the view is really drawn.
        ShadowView.setUseRealViewAnimations(true);
        ShadowView.setUseRealDrawTraversals(true);
        recharge("9876543210", 149, "SUCCESS");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, login("retailer", "retail123"))
                .setup().visible().get();
        RecyclerView homeList = main.getSupportFragmentManager().getFragments().get(0).requireView()
                .findViewById(R.id.listView);
        // Waiting for both the adapter count and the laid-out child count ensures the row view
        // exists before it is read.
        waitUntil(() -> rows(homeList) == 1 && homeList.getChildCount() == 1);
        // On the Home tab the SUCCESS row's complaint link is hidden.
        assertEquals(View.GONE, homeList.getChildAt(0).findViewById(R.id.txtComplaint).getVisibility());

        main.findViewById(R.id.btnLast10).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.listView);
        waitUntil(() -> rows(list) == 1 && list.getChildCount() == 1);

        recharge("9123456789", 99, "FAILURE");
        View swipe = dialog.findViewById(R.id.swipeRefresh);
        long t = SystemClock.uptimeMillis();
        // The gesture starts at y 20, moves down in 40-pixel steps to 600 over 600 ms and lifts at
        // 700 ms, a pull long enough to start a refresh.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        for (int y = 40; y <= 600; y += 40) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 600, 0));
        // Advancing the clock four seconds lets the refresh animation and the reload run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        waitUntil(() -> rows(list) == 2 && list.getChildCount() == 2);
        View newest = list.getChildAt(0);
        // The newest recharge is listed first, its number shown with a leading space; the FAILURE
        // row has no complaint link, while the older SUCCESS row below it does.
        assertEquals(" 9123456789", text(newest, R.id.txtMobileNumber));
        assertEquals(View.GONE, newest.findViewById(R.id.txtComplaint).getVisibility());

        list.getChildAt(1).findViewById(R.id.txtComplaint).performClick();
        Dialog complaint = ShadowDialog.getLatestDialog();
        // The complaint dialog is prefilled with the chosen row's number.
        assertEquals("9876543210", text(complaint.getWindow().getDecorView(), R.id.txtCustomerNumber));
        ((EditText) complaint.findViewById(R.id.editRemark)).setText("Not credited");
        complaint.findViewById(R.id.btnRaiseComplaint).performClick();
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Complaint registered"));
        // The stored complaint is typed "Auto" and carries the typed remark and the recharge
        // amount, 149.
        JsonObject row = ws.state.table("complaints").get(0);
        assertEquals("Auto", row.get("ComplaintType").getAsString());
        assertEquals("Not credited", row.get("Description").getAsString());
        assertEquals(149, row.get("Amount").getAsInt());
    }
}
