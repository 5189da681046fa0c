package com.lanbefen.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.report.salesSummaryReport.SalesSummaryReportActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SalesSummaryTest extends ReportScreens {

    /** The distributor's summary shows what its retailer received and sold today. */
    @Test
    public void summarisesDownlineReceiptsAndSales() throws Exception {
        login("distributor", "dist123");
        transfer(4, 1000);
        // The helpers act as whoever logged in last, so this switch makes the recharge below count
        // as the retailer's sale, not the distributor's.
        login("retailer", "retail123");
        recharge("9876543210", 149);
        SalesSummaryReportActivity summary = open("distributor", "dist123", R.id.btnSalesSummaryReport, SalesSummaryReportActivity.class);
        ((Spinner) summary.findViewById(R.id.spType)).setSelection(1);
        // Spinner selection callbacks are posted to the main looper, so idling here lets the
        // chosen type reach the screen before Show is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        summary.findViewById(R.id.btnShow).performClick();
        RecyclerView list = summary.findViewById(R.id.listView);
        // At least two rows are awaited because the retailer's row is read at adapter position 1.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        // A RecyclerView only has view holders for laid-out positions, so the list is scrolled to
        // position 1 and the looper idled before findViewHolderForAdapterPosition, which would
        // otherwise give null.
        list.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        View retailer = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Ravi Retail", text(retailer, R.id.txtUserName));
        assertEquals("\u20B9 1000.00", text(retailer, R.id.txtReceiveAmount));
        assertEquals("\u20B9 149.00", text(retailer, R.id.txtSalesAmount));
        assertEquals("\u20B9 0.00", text(retailer, R.id.txtDifference));
    }

    /** "Select Type" is refused before any request. */
    @Test
    public void typeMustBeChosen() {
        SalesSummaryReportActivity summary = open("retailer", "retail123", "Sales Summary", SalesSummaryReportActivity.class);
        summary.findViewById(R.id.btnShow).performClick();
        // The toast is checked before idling the looper, so the refusal has to happen
        // synchronously inside the click.
        assertEquals("Please select type", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, a null adapter shows that no result was ever delivered to the list.
        assertNull(((RecyclerView) summary.findViewById(R.id.listView)).getAdapter());
    }
}
