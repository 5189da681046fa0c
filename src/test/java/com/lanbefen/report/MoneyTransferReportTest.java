/*
 * Checks the money transfer report. A transfer sent through MoneyTransferApi is listed on opening,
 * and its receipt can be opened and saved. A from date after the to date is refused with a toast
 * before any request. The report loads today's transfers as soon as it opens, which is why the
 * second test first waits for the empty-day toast.
 */
package com.lanbefen.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.report.moneyTransferReport.MoneyTransferReportActivity;
import com.lanbefen.report.moneyTransferReport.moneyTransferReceipt.MoneyTransferReceiptActivity;
import com.lanbefen.transfer.api.MoneyTransferApi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

public class MoneyTransferReportTest extends ReportScreens {

    /** Today's transfer is listed on opening; its receipt is fetched by bill number and saved. */
    @Test
    public void listsTransferAndShowsItsReceipt() throws Exception {
        login("retailer", "retail123");
        // Sends a 1000 IMPS transfer from sender 1 to beneficiary 1; the reply must start with
        // SUCCESS.
        assertTrue(send(MoneyTransferApi.retrofit.create(MoneyTransferApi.class).moneyTransfer(enc(
                "{\"SenderId\":\"1\",\"BeneficiaryId\":\"1\",\"Amount\":1000,\"TransferType\":\"IMPS\"}"), key())).startsWith("SUCCESS"));
        MoneyTransferReportActivity report = open("retailer", "retail123", "Money Transfer Report", MoneyTransferReportActivity.class);
        RecyclerView list = report.findViewById(R.id.listView);
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("Babu Lal", text(row, R.id.txtBeneficiaryName));
        // This report shows amounts with two decimals, 1000.00.
        assertEquals("1000.00", text(row, R.id.txtAmount));

        row.findViewById(R.id.txtReceipt).performClick();
        Intent toReceipt = shadowOf(report).getNextStartedActivity();
        MoneyTransferReceiptActivity receipt = Robolectric.buildActivity(MoneyTransferReceiptActivity.class, toReceipt).setup().visible().get();
        View page = receipt.findViewById(android.R.id.content);
        // The receipt's details arrive after setup, so the test waits for the name before saving.
        waitUntil(() -> text(page, R.id.txtBeneficiaryName).equals("Babu Lal"));
        receipt.findViewById(R.id.btnSavePdf).performClick();
        Intent image = shadowOf(receipt).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, image.getAction());
        // Saving starts a view Intent that carries a content Uri.
        assertEquals("content", image.getData().getScheme());
    }

    /** A from date after the to date is refused before any request; a day without transfers says so. */
    @Test
    public void fromAfterToRefusedAndEmptyDaySaid() {
        MoneyTransferReportActivity report = open("retailer", "retail123", "Money Transfer Report", MoneyTransferReportActivity.class);
        // Opening already asked for today's transfers and found none.
        waitUntil(() -> "Data not available.".equals(ShadowToast.getTextOfLatestToast()));
        report.findViewById(R.id.txtFromDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Tomorrow as the from date puts it after the to date, which stays today.
        picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing toasts makes sure the next assertion sees only the toast raised by Show.
        ShadowToast.reset();
        report.findViewById(R.id.btnShow).performClick();
        // The refusal toast is there right after the click, with no waitUntil.
        assertEquals("Please select valid from date", ShadowToast.getTextOfLatestToast());
    }
}
