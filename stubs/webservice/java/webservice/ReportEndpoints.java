// Stand-in for the app's web service (test/start only): the reports, read from the ledger and the
// complaints table: recharges by date or number, balance transfers sent and received, the sales
// summary of the user and its downline, complaints, and the commission rates of recharge.json.
package webservice;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReportEndpoints {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final String NO_DATA = "Data not available";

    static void register(WebService ws) {
        ws.on("DateWiseReport.asmx/RechargeReport", ReportEndpoints::rechargeReport);
        ws.on("QuickSearch.asmx/SelectRechargeReport", ReportEndpoints::quickSearch);
        ws.on("BalanceTransferReport.asmx/BalanceTransfer", req -> transferReport(req, true));
        ws.on("BalanceTransferReport.asmx/BalanceReceive", req -> transferReport(req, false));
        ws.on("SalesSummaryReport.asmx/salesSummaryReport", ReportEndpoints::salesSummary);
        ws.on("Complaint.asmx/ComplaintReport", ReportEndpoints::complaintReport);
        ws.on("CommisionStructure.asmx/SelectCommissionReport", ReportEndpoints::commission);
    }

    /** Whether day lies between the dd/MM/yyyy values from and to of the request (a missing one: no bound). */
    static boolean inRange(Req req, String from, String to, LocalDate day) {
        String f = req.str(from, "").trim();
        String t = req.str(to, "").trim();
        return (f.isEmpty() || !day.isBefore(LocalDate.parse(f, DAY)))
                && (t.isEmpty() || !day.isAfter(LocalDate.parse(t, DAY)));
    }

    static boolean isSale(Txn t) {
        return t.kind.equals("Recharge") || t.kind.equals("BillPayment");
    }

    static Reply rows(List<JsonObject> rows) {
        return rows.isEmpty() ? Reply.fail(NO_DATA) : Reply.ok(rows);
    }

    /** The user's recharges and bill payments between Date and ToDate, newest first. */
    static Reply rechargeReport(Req req) {
        User u = req.user();
        List<JsonObject> rows = new ArrayList<>();
        for (Txn t : req.state.transactions) {
            if (t.userId == u.id && isSale(t) && inRange(req, "Date", "ToDate", t.date.toLocalDate())) {
                rows.add(0, RechargeEndpoints.row(t));
            }
        }
        return rows(rows);
    }

    /** The user's recharges and bill payments whose number contains ConsumerNo, newest first. */
    static Reply quickSearch(Req req) {
        User u = req.user();
        String number = req.str("ConsumerNo", "").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (Txn t : req.state.transactions) {
            if (t.userId == u.id && isSale(t) && !number.isEmpty() && t.consumerNo != null && t.consumerNo.contains(number)) {
                rows.add(0, RechargeEndpoints.row(t));
            }
        }
        return rows(rows);
    }

    /** Balance transfers the user sent (or received) between Date and ToDate, with the user's own balances. */
    static Reply transferReport(Req req, boolean sent) {
        User u = req.user();
        List<JsonObject> rows = new ArrayList<>();
        for (Txn t : req.state.transactions) {
            if (t.kind.equals("BalanceTransfer") && (sent ? t.userId : t.otherUserId) == u.id
                    && inRange(req, "Date", "ToDate", t.date.toLocalDate())) {
                rows.add(0, transferRow(req.state, t, sent));
            }
        }
        return rows(rows);
    }

    /** A transfer between two users, with the balances of the sender (sent) or of the receiver. */
    static JsonObject transferRow(State state, Txn t, boolean sent) {
        JsonObject o = new JsonObject();
        o.addProperty("TransactionID", String.valueOf(t.id));
        o.addProperty("Date", t.date.format(RechargeEndpoints.DATE));
        o.addProperty("SenderID", String.valueOf(t.userId));
        o.addProperty("SenderName", state.user(t.userId).name);
        o.addProperty("ReceiverID", String.valueOf(t.otherUserId));
        o.addProperty("ReceiverName", state.user(t.otherUserId).name);
        o.addProperty("Amount", t.amount);
        o.addProperty("OpeningBalance", sent ? t.opening : t.otherOpening);
        o.addProperty("ClosingBalance", sent ? t.closing : t.otherClosing);
        return o;
    }

    /**
     * One row for the user and one for each member of its downline: what came in, went out and was
     * sold in the BalanceType wallet between FromDate and ToDate, with the balances at both ends.
     * Difference is what the movements leave unexplained (0 when they add up).
     */
    static Reply salesSummary(Req req) {
        User u = req.user();
        String wallet = BalanceEndpoints.dmt(req.str("BalanceType")) ? "DMT" : "Main";
        LocalDate to = req.str("ToDate", "").trim().isEmpty() ? LocalDate.MAX : LocalDate.parse(req.str("ToDate").trim(), DAY);
        List<User> members = new ArrayList<>(Collections.singletonList(u));
        members.addAll(req.state.children(u));
        List<JsonObject> rows = new ArrayList<>();
        for (User m : members) {
            double after = 0, during = 0, receive = 0, transfer = 0, reverse = 0, refund = 0, sales = 0, commission = 0;
            for (Txn t : req.state.transactions) {
                boolean mine = t.userId == m.id;
                if (!t.wallet.equals(wallet) || (!mine && t.otherUserId != m.id)) {
                    continue;
                }
                double delta = mine ? t.closing - t.opening : t.otherClosing - t.otherOpening;
                if (t.date.toLocalDate().isAfter(to)) {
                    after += delta;
                    continue;
                }
                if (!inRange(req, "FromDate", "ToDate", t.date.toLocalDate())) {
                    continue;
                }
                during += delta;
                if (t.kind.equals("BalanceTransfer") || t.kind.equals("WalletTransfer")) {
                    if (mine) {
                        transfer += t.amount;
                    } else {
                        receive += t.amount;
                    }
                } else if (t.kind.equals("BalanceReverse")) {
                    if (mine) {
                        reverse += t.amount;
                    } else {
                        receive += t.amount;
                    }
                } else if (mine) {
                    sales += t.amount;
                    commission += t.commission;
                    if ("REFUND".equalsIgnoreCase(t.status)) {
                        refund += t.amount;
                    }
                }
            }
            double closing = (wallet.equals("DMT") ? m.dmtBalance : m.balance) - after;
            double opening = closing - during;
            User parent = req.state.user(m.parentId);
            JsonObject o = new JsonObject();
            o.addProperty("UserName", m.name);
            o.addProperty("UserMobile", m.mobile);
            o.addProperty("Role", m.role);
            o.addProperty("UserID", String.valueOf(m.id));
            o.addProperty("ParentName", parent == null ? "" : parent.name);
            o.addProperty("ParentMobile", parent == null ? "" : parent.mobile);
            o.addProperty("Commission", round(commission));
            o.addProperty("OpeningBalance", round(opening));
            o.addProperty("ClosingBalance", round(closing));
            o.addProperty("ReceiveAmount", round(receive));
            o.addProperty("RefundAmount", round(refund));
            o.addProperty("ReverseAmount", round(reverse));
            o.addProperty("TransferAmount", round(transfer));
            o.addProperty("SalesAmount", round(sales));
            o.addProperty("Difference", round(opening + receive + refund + commission - sales - transfer - reverse - closing));
            rows.add(o);
        }
        return Reply.ok(rows);
    }

    static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    /** The complaints raised by the user and by its direct downline, newest first. */
    static Reply complaintReport(Req req) {
        User u = req.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : req.state.table("complaints")) {
            User by = req.state.user(c.get("UserID").getAsInt());
            if (by != null && (by.id == u.id || by.parentId == u.id)) {
                rows.add(0, c);
            }
        }
        return rows(rows);
    }

    /** The commission of each operator (recharge.json, the rates the recharges are paid at). */
    static Reply commission(Req req) {
        req.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : RechargeEndpoints.data(req).getAsJsonArray("operators")) {
            JsonObject op = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("OperatorID", op.get("OperatorID").getAsInt());
            o.addProperty("OperatorName", op.get("OperatorName").getAsString());
            o.addProperty("Commission", op.get("Commission").getAsDouble());
            rows.add(o);
        }
        return rows(rows);
    }
}
