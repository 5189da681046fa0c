// Stand-in for the app's web service (test/start only): operators, prepaid/postpaid/DTH recharge,
// mobile and DTH plans, R-offers, DTH subscriber info, electricity bills, the last ten recharges
// and complaints. Plans, offers and subscribers come from resources/webservice/recharge.json, bills
// from recharge-bills.json.
package webservice;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class RechargeEndpoints {
    static final String DATA = "recharge.json";
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");

    static void register(WebService ws) {
        ws.on("androidrecharge.asmx/AllOperator", RechargeEndpoints::operators);
        ws.on("AndroidRecharge.ASMX/Recharge", RechargeEndpoints::recharge);
        ws.on("SimplePlans.asmx/Select", RechargeEndpoints::mobilePlans);
        ws.on("SimplePlans.asmx/SelectDTHPlans", RechargeEndpoints::dthPlans);
        ws.on("SimplePlans.asmx/SelectDTHUser", RechargeEndpoints::dthUser);
        ws.on("ROffers.asmx/Select", RechargeEndpoints::rOffers);
        ws.on("ElectricityViewPay.asmx/ViewBill", req -> viewBill(req, true));
        ws.on("ElectricityViewPay.asmx/ViewBillForAllOperator", req -> viewBill(req, false));
        ws.on("ElectricityViewPay.asmx/PayBill", RechargeEndpoints::payBill);
        ws.on("LastTenRechargeDetails.asmx/LastTenRechargeReport", RechargeEndpoints::lastTen);
        ws.on("Complaint.asmx/ComplaintInsert", RechargeEndpoints::complaint);
    }

    static JsonObject operator(State state, int id) {
        for (JsonElement e : state.data(DATA).getAsJsonObject().getAsJsonArray("operators")) {
            if (e.getAsJsonObject().get("OperatorID").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A member of a JSON object by name in any case (spaces ignored), or null. */
    static JsonElement named(JsonObject o, String name) {
        String key = name == null ? "" : name.replace(" ", "").toLowerCase(Locale.ROOT);
        for (String k : o.keySet()) {
            if (k.replace(" ", "").toLowerCase(Locale.ROOT).equals(key)) {
                return o.get(k);
            }
        }
        return null;
    }

    static JsonObject data(Req req) {
        return req.state.data(DATA).getAsJsonObject();
    }

    static Reply operators(Req req) {
        req.user();
        return Reply.ok(data(req).getAsJsonArray("operators"));
    }

    /** Takes Amount from the main wallet, credits the operator's commission and records the recharge. */
    static Reply recharge(Req req) {
        User u = req.user();
        Double amount = req.num("Amount");
        String number = req.str("ConsumerNo", "").trim();
        String service = req.str("ServiceID", "");
        JsonObject op = req.num("OperatorId") == null ? null : operator(req.state, req.num("OperatorId").intValue());
        if (op == null) {
            return Reply.fail("Invalid operator");
        }
        if (amount == null || amount <= 0) {
            return Reply.fail("Invalid amount");
        }
        if (service.equals("2") ? number.length() < 6 : !number.matches("\\d{10}")) {
            return Reply.fail("Invalid number " + number);
        }
        if (amount > u.balance) {
            return Reply.fail("Insufficient balance");
        }
        Txn t = charge(u, "Recharge", amount, op, number);
        req.state.record(t);
        return Reply.ok(String.format(Locale.ROOT, "Recharge of Rs %.2f on %s (%s) is successful. Txn ID: %d", amount, number, t.operatorName, t.id));
    }

    static Reply mobilePlans(Req req) {
        req.user();
        JsonElement plans = named(data(req).getAsJsonObject("mobilePlans"), req.str("OperatorName"));
        return plans == null ? Reply.fail(message("Plans not available for " + req.str("OperatorName"))) : Reply.ok(plans);
    }

    /** DTH operator names come as shown ("Dish TV", "Sun TV") or normalised ("Dishtv", "Sundirect"). */
    static String dthKey(String name) {
        String key = name == null ? "" : name.replace(" ", "").toLowerCase(Locale.ROOT);
        return key.equals("suntv") ? "sundirect" : key;
    }

    static Reply dthPlans(Req req) {
        req.user();
        JsonElement plans = named(data(req).getAsJsonObject("dthPlans"), dthKey(req.str("OperatorName")));
        return plans == null ? Reply.fail(message("Plans not available for " + req.str("OperatorName"))) : Reply.ok(plans);
    }

    static Reply dthUser(Req req) {
        req.user();
        String key = dthKey(req.str("OperatorName"));
        String number = req.str("ConsumerNo", "").trim();
        for (JsonElement e : data(req).getAsJsonArray("dthUsers")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (c.remove("operator").getAsString().equals(key) && c.remove("consumerNo").getAsString().equals(number)) {
                JsonArray customers = new JsonArray();
                customers.add(c);
                JsonObject o = new JsonObject();
                o.addProperty("message", "Customer found");
                o.addProperty("statusCode", 1);
                o.add("customers", customers);
                return Reply.ok(Collections.singletonList(o));
            }
        }
        return Reply.fail("Customer not found");
    }

    static Reply rOffers(Req req) {
        req.user();
        JsonElement offers = named(data(req).getAsJsonObject("rOffers"), req.str("OperatorName"));
        return offers == null ? Reply.fail(message("No offers for " + req.str("ConsumerNo"))) : Reply.ok(offers);
    }

    /** [{"message": text}], the failure shape the plan and offer screens read. */
    static List<JsonObject> message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return Collections.singletonList(o);
    }

    /** The unpaid bill of a consumer with an operator, or a Fault. */
    static JsonObject bill(Req req) {
        String number = req.str("ConsumerNo", "").trim();
        Double op = req.num("OperatorId");
        for (JsonObject b : req.state.table("bills", "recharge-bills.json")) {
            if (op != null && b.get("operatorId").getAsInt() == op.intValue() && b.get("consumerNo").getAsString().equals(number)) {
                if (b.has("paid")) {
                    throw new Fault(Reply.fail("No bill due for consumer " + number));
                }
                return b;
            }
        }
        throw new Fault(Reply.fail("Consumer number " + number + " not found"));
    }

    /** MSEDC (ViewBill) answers with Amount/ConsumerName/ProcessingCycle/BillingUnit, the others with their own names. */
    static Reply viewBill(Req req, boolean msedc) {
        req.user();
        JsonObject b = bill(req);
        JsonObject o = new JsonObject();
        if (msedc) {
            o.addProperty("Amount", b.get("amount").getAsDouble());
            o.addProperty("ConsumerName", b.get("name").getAsString());
            o.addProperty("ProcessingCycle", b.get("processingCycle").getAsString());
            o.addProperty("BillingUnit", b.get("billingUnit").getAsString());
        } else {
            o.addProperty("Billamount", String.format(Locale.ROOT, "%.2f", b.get("amount").getAsDouble()));
            o.addProperty("CustomerName", b.get("name").getAsString());
            o.addProperty("ProcessiongCycle", b.get("processingCycle").getAsString());
            o.addProperty("BillingUnit", b.get("billingUnit").getAsString());
        }
        return Reply.ok(o);
    }

    /** Takes Amount from the main wallet, marks the bill paid (if the consumer has one) and records the payment. */
    static Reply payBill(Req req) {
        User u = req.user();
        Double amount = req.num("Amount");
        Double opId = req.num("OperatorId");
        JsonObject op = opId == null ? null : operator(req.state, opId.intValue());
        if (op == null || !op.get("ServiceID").getAsString().equals(req.str("ServiceID"))) {
            return Reply.fail("Invalid operator");
        }
        if (amount == null || amount <= 0) {
            return Reply.fail("Invalid amount");
        }
        if (amount > u.balance) {
            return Reply.fail("Insufficient balance");
        }
        JsonObject b = null;
        try {
            b = bill(req);
        } catch (Fault noBill) {
            // a bill typed in by hand is paid as entered
        }
        Txn t = charge(u, "BillPayment", amount, op, req.str("ConsumerNo", "").trim());
        t.extra.addProperty("CustomerMobileNo", req.str("CustomerMobileNo"));
        req.state.record(t);
        if (b != null) {
            b.addProperty("paid", t.id);
        }
        return Reply.ok(String.format(Locale.ROOT, "Bill of Rs %.2f for consumer %s is paid. Txn ID: %d", amount, t.consumerNo, t.id));
    }

    /** One recharge as the app's ComplaintData reads it. */
    static JsonObject row(Txn t) {
        JsonObject o = new JsonObject();
        o.addProperty("Date", t.date.format(DATE));
        o.addProperty("ConsumerNo", t.consumerNo);
        o.addProperty("Amount", t.amount);
        o.addProperty("TxId", String.valueOf(t.id));
        o.addProperty("Status", t.status);
        o.addProperty("Operator", t.operatorName);
        o.addProperty("OperatorId", t.operatorId);
        o.addProperty("Subject", t.kind + " " + t.consumerNo);
        o.addProperty("Commission", t.commission);
        o.addProperty("OpeningBalance", t.opening);
        o.addProperty("ClosingBalance", t.closing);
        return o;
    }

    /** The user's last ten recharges and bill payments, newest first. */
    static Reply lastTen(Req req) {
        User u = req.user();
        List<JsonObject> rows = new ArrayList<>();
        for (int i = req.state.transactions.size() - 1; i >= 0 && rows.size() < 10; i--) {
            Txn t = req.state.transactions.get(i);
            if (t.userId == u.id && (t.kind.equals("Recharge") || t.kind.equals("BillPayment"))) {
                rows.add(row(t));
            }
        }
        return Reply.ok(rows);
    }

    /** Keeps the complaint (auto or manual) in the "complaints" table with an id, the user and a date. */
    static Reply complaint(Req req) {
        User u = req.user();
        List<JsonObject> complaints = req.state.table("complaints");
        JsonObject c = req.json.deepCopy();
        c.addProperty("ComplaintID", complaints.size() + 1);
        c.addProperty("UserID", u.id);
        c.addProperty("Status", "Pending");
        c.addProperty("Date", java.time.LocalDateTime.now().format(DATE));
        complaints.add(c);
        return Reply.ok("Complaint registered successfully. Complaint ID: " + complaints.size());
    }

    /** Takes the amount, less the operator's commission, from the main wallet: the ledger entry. */
    static Txn charge(User u, String kind, double amount, JsonObject op, String consumerNo) {
        Txn t = new Txn();
        t.kind = kind;
        t.userId = u.id;
        t.amount = amount;
        t.opening = u.balance;
        t.commission = Math.round(amount * op.get("Commission").getAsDouble()) / 100.0;
        u.balance = Math.round((u.balance - amount + t.commission) * 100) / 100.0;
        t.closing = u.balance;
        t.operatorId = op.get("OperatorID").getAsInt();
        t.operatorName = op.get("OperatorName").getAsString();
        t.consumerNo = consumerNo;
        return t;
    }
}
