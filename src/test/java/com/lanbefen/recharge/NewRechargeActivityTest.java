/*
 * Drives the newer recharge screen from the home page: log in, tap a home tile, build
 * NewRechargeActivity from the Intent that tile started, then recharge with an operator picked in
 * a dialog. The test checks the reply toast, the balance taken in ws.state, this screen's toolbar
 * and its recent list.
 */
package com.lanbefen.recharge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class NewRechargeActivityTest extends RechargeScreenTest {

    /**
     * HomeActivity is built after login so that the tile's click yields the started Intent the
     * recharge screen is built from.
     */
    private NewRechargeActivity open(int tile) {
        login("retailer", "retail123");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(tile).performClick();
        return Robolectric.buildActivity(NewRechargeActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void quickRechargeWithOperatorFromTheDialog() {
        NewRechargeActivity screen = open(R.id.txtMobileRecharge);
        screen.findViewById(R.id.edtOperator).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.imgVodafone).performClick();
        setText(screen, R.id.editNumber, "9876543210");
        setText(screen, R.id.editAmonut, "200");
        screen.findViewById(R.id.btnRecharge).performClick();
        // The latest dialog here is the confirmation opened by the recharge button.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Recharge of Rs 200.00 on 9876543210 (VODAFONE) is successful"));
        // From the 5000 start a 200 Vodafone recharge leaves 4805, so 195 is taken.
        assertEquals(4805.0, ws.state.user(4).balance, 0.001);
        View root = screen.getWindow().getDecorView();
        // This screen's toolbar shows the rupee sign and one decimal, unlike the two-decimal
        // toolbar on the master host.
        waitUntil(() -> text(root, R.id.txtToolbarBalance).equals("\u20B9 4805.0"));
        RecyclerView list = screen.findViewById(R.id.listViewInPrepaid);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }
}
