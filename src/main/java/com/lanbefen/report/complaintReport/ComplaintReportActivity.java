/*
 * Complaint report screen: the base class sends "ViewComplaint" after listen registers this screen
 * on the dispatcher, and the dispatcher's success and failure callbacks go to showRows and
 * showFailure. Each complaint becomes a four-line entry built by row.
 */
package com.lanbefen.report.complaintReport;

import com.lanbefen.network.RequestDispatcher;
import com.lanbefen.report.ReportListActivity;

import org.json.JSONObject;

/**
 * Lists the complaints raised by the user and the user's downline ("ViewComplaint"), one line
 * each; a FAILURE reply's text is shown instead.
 */
public class ComplaintReportActivity extends ReportListActivity implements ComplaintReportService {

    /**
     * Passes the toolbar title and the dispatcher action to the base class.
     */
    public ComplaintReportActivity() {
        super("Complaint Report", "ViewComplaint");
    }

    @Override
    protected void listen(RequestDispatcher dispatcher) {
        // The dispatcher routes this action's replies through its complaintReportService field.
        dispatcher.complaintReportService = this;
    }

    @Override
    protected String row(JSONObject c) {
        // optString gives "" for a missing key, so absent fields leave blanks rather than failing:
        // for example, with ComplaintID 12 and Status Open but no Amount, the first line reads
        // "Complaint 12 : Open" and the third shows the rupee sign followed by nothing.
        return "Complaint " + c.optString("ComplaintID") + " : " + c.optString("Status") + "\n" + c.optString("Date")
                + "\n" + c.optString("Subject") + " " + c.optString("CustomerNumber") + "  Tx " + c.optString("RechargeID")
                + "  \u20B9 " + c.optString("Amount") + "\n" + c.optString("Description");
    }

    @Override
    public void onComplaintReportSuccess(String response) {
        // Decrypts the reply and lists one line per complaint.
        showRows(response);
    }

    @Override
    public void onComplaintReportFailure(String response) {
        // Shows the decrypted failure text instead of a list.
        showFailure(response);
    }
}
