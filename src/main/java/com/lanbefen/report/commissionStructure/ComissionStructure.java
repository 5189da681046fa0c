package com.lanbefen.report.commissionStructure;

import com.lanbefen.network.RequestDispatcher;
import com.lanbefen.report.ReportListActivity;

import org.json.JSONObject;

/**
 * Lists the commission the user earns per operator ("CommmissionStructure"), one line each; a
 * FAILURE reply's text is shown instead.
 */
public class ComissionStructure extends ReportListActivity implements CommissionStructureService {

    public ComissionStructure() {
        super("Commission Structure", "CommmissionStructure");
    }

    @Override
    protected void listen(RequestDispatcher dispatcher) {
        dispatcher.commissionStructureService = this;
    }

    @Override
    protected String row(JSONObject r) {
        return r.optString("OperatorName") + " : " + String.format("%.2f", r.optDouble("Commission")) + " %";
    }

    @Override
    public void onCommissionSuccess(String response) {
        showRows(response);
    }

    @Override
    public void onCommissionFailure(String response) {
        showFailure(response);
    }
}
