// Stand-in for the app's web service (test/start only): money transfer (AlleDMR/AlleMoneyTransfer.asmx).
// Senders and their beneficiaries live in memory (table "dmtSenders", seeded from dmt_senders.json);
// a new sender or beneficiary counts only once the OTP set in dmt.json is submitted. Banks, the bank
// accounts that verification knows and the charge rule come from dmt.json. A transfer takes amount
// plus charge from the user's DMT wallet and goes into the ledger, which the DMT report and the
// receipt read.
package webservice;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DmtEndpoints {
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");

    static void register(WebService ws) {
        String s = "AlleMoneyTransfer.asmx/";
        ws.onDmr(s + "GetBankDetail", DmtEndpoints::banks);
        ws.onDmr(s + "SelectSenderDetails", DmtEndpoints::senderDetails);
        ws.onDmr(s + "ViewBeneficiaryList", DmtEndpoints::beneficiaryList);
        ws.onDmr(s + "SenderRegistration", DmtEndpoints::registerSender);
        ws.onDmr(s + "SenderRegistrationSubmitOTP", DmtEndpoints::senderOtp);
        ws.onDmr(s + "SenderRegistrationResendOTP", DmtEndpoints::resendOtp);
        ws.onDmr(s + "SendOtpRequest", DmtEndpoints::resendOtp);
        ws.onDmr(s + "VerifyBeneficiaryAccount", DmtEndpoints::verifyAccount);
        ws.onDmr(s + "AddBeneficiary", DmtEndpoints::addBeneficiary);
        ws.onDmr(s + "AddBeneficiarySubmitOTP", DmtEndpoints::beneficiaryOtp);
        ws.onDmr(s + "DeleteBeneficiary", DmtEndpoints::deleteBeneficiary);
        ws.onDmr(s + "MoneyTransfer", DmtEndpoints::transfer);
        ws.onDmr(s + "SenderDMRReport", DmtEndpoints::report);
        ws.onDmr(s + "TransactionReceipt", DmtEndpoints::receipt);
    }

    static JsonObject config(Req req) {
        return req.state.data("dmt.json").getAsJsonObject();
    }

    static List<JsonObject> senders(Req req) {
        return req.state.table("dmtSenders", "dmt_senders.json");
    }

    static String get(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static boolean confirmed(JsonObject o) {
        return o.get("Confirmed").getAsBoolean();
    }

    static JsonObject senderByMobile(Req req, String mobile) {
        for (JsonObject s : senders(req)) {
            if (get(s, "MobileNumber").equals(mobile == null ? "" : mobile.trim())) {
                return s;
            }
        }
        return null;
    }

    static JsonObject senderById(Req req, String id) {
        for (JsonObject s : senders(req)) {
            if (get(s, "SenderId").equals(id == null ? "" : id.trim())) {
                return s;
            }
        }
        return null;
    }

    /** The confirmed sender named by SenderId (or SenderID), else FAILURE "Sender not found". */
    static JsonObject sender(Req req) {
        JsonObject s = senderById(req, req.str("SenderId", req.str("SenderID")));
        if (s == null || !confirmed(s)) {
            throw new Fault(Reply.fail("Sender not found"));
        }
        return s;
    }

    static JsonObject beneficiary(JsonObject sender, String id) {
        for (JsonElement e : sender.getAsJsonArray("Beneficiaries")) {
            if (get(e.getAsJsonObject(), "BeneficiaryId").equals(id == null ? "" : id.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject pendingBeneficiary(JsonObject sender) {
        for (JsonElement e : sender.getAsJsonArray("Beneficiaries")) {
            if (!confirmed(e.getAsJsonObject())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static int nextId(List<String> ids) {
        int max = 0;
        for (String id : ids) {
            max = Math.max(max, Integer.parseInt(id));
        }
        return max + 1;
    }

    static Reply sendOtp(Req req, String mobile) {
        req.state.sendSms(mobile, "Your money transfer OTP is " + get(config(req), "otp"));
        return Reply.ok("OTP has been sent on your registered mobile number " + mobile);
    }

    static JsonObject status(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", status);
        o.addProperty("Message", message);
        return o;
    }

    static Reply banks(Req req) {
        req.user();
        return Reply.ok(config(req).getAsJsonArray("banks"));
    }

    static Reply senderDetails(Req req) {
        req.user();
        JsonObject s = senderByMobile(req, req.str("SenderMobileNumber"));
        if (s == null || !confirmed(s)) {
            return Reply.fail("Sender not found");
        }
        JsonObject o = new JsonObject();
        o.addProperty("SenderId", get(s, "SenderId"));
        o.addProperty("Name", get(s, "Name"));
        o.addProperty("MobileNumber", get(s, "MobileNumber"));
        o.addProperty("RemainingLimit", s.get("TotalLimit").getAsDouble() - s.get("Used").getAsDouble());
        o.addProperty("TotalLimit", s.get("TotalLimit").getAsDouble());
        return Reply.ok(o);
    }

    static Reply beneficiaryList(Req req) {
        req.user();
        JsonObject s = senderByMobile(req, req.str("MobileNumber"));
        if (s == null || !confirmed(s)) {
            return Reply.fail("Sender not found");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : s.getAsJsonArray("Beneficiaries")) {
            if (confirmed(e.getAsJsonObject())) {
                list.add(e);
            }
        }
        return list.size() == 0 ? Reply.fail("Beneficiary not found") : Reply.ok(list);
    }

    /** A confirmed sender is refused; a pending one is replaced and gets a new OTP. */
    static Reply registerSender(Req req) {
        req.user();
        String mobile = req.str("MobileNumber", "").trim();
        String first = req.str("FirstName", "").trim();
        String last = req.str("LastName", "").trim();
        if (!mobile.matches("\\d{10}") || first.isEmpty()) {
            return Reply.fail("Please enter valid sender name and mobile number");
        }
        JsonObject s = senderByMobile(req, mobile);
        if (s != null && confirmed(s)) {
            return Reply.fail("Sender already registered");
        }
        List<String> ids = new ArrayList<>();
        senders(req).forEach(x -> ids.add(get(x, "SenderId")));
        senders(req).remove(s);
        s = new JsonObject();
        s.addProperty("SenderId", String.valueOf(nextId(ids)));
        s.addProperty("Name", last.isEmpty() || last.equalsIgnoreCase(first) ? first : first + " " + last);
        s.addProperty("MobileNumber", mobile);
        s.addProperty("TotalLimit", config(req).get("senderLimit").getAsDouble());
        s.addProperty("Used", 0);
        s.addProperty("Confirmed", false);
        s.add("Verified", new JsonArray());
        s.add("Beneficiaries", new JsonArray());
        senders(req).add(s);
        sendOtp(req, mobile);
        JsonObject o = status("SUCCESS", "OTP has been sent on your registered mobile number " + mobile);
        o.addProperty("OtpReference", get(s, "SenderId"));
        o.addProperty("TransactionId", req.state.digits(10));
        return Reply.ok(o);
    }

    static Reply senderOtp(Req req) {
        req.user();
        JsonObject s = senderById(req, req.str("SenderID"));
        if (s == null || !get(s, "MobileNumber").equals(req.str("MobileNumber", "").trim())) {
            return Reply.fail("Sender not found");
        }
        if (confirmed(s)) {
            return Reply.fail("Sender already registered");
        }
        if (!get(config(req), "otp").equals(req.str("OTP", "").trim())) {
            return Reply.fail("OTP invalid");
        }
        s.addProperty("Confirmed", true);
        return Reply.ok("Sender registered successfully");
    }

    /**
     * Sends again the OTP still waiting for the sender named by MobileNumber (its registration,
     * else its newest unconfirmed beneficiary), or (SendOtpRequest) for the beneficiary named by
     * SenderID and BenficiaryID.
     */
    static Reply resendOtp(Req req) {
        req.user();
        JsonObject s = req.str("MobileNumber") != null ? senderByMobile(req, req.str("MobileNumber")) : senderById(req, req.str("SenderID"));
        if (s == null) {
            return Reply.fail(status("FAILURE", "Sender not found"));
        }
        if (!confirmed(s)) {
            return sendOtp(req, get(s, "MobileNumber"));
        }
        JsonObject b = req.str("BenficiaryID") != null ? beneficiary(s, req.str("BenficiaryID")) : pendingBeneficiary(s);
        if (b == null && req.str("BenficiaryID") != null) {
            return Reply.fail(status("FAILURE", "Beneficiary not found"));
        }
        if (b == null || confirmed(b)) {
            return Reply.fail("Beneficiary Already Verified Error");
        }
        return sendOtp(req, get(s, "MobileNumber"));
    }

    /** Asks the bank for the holder's name; the sender's beneficiaries with that account become verified. */
    static Reply verifyAccount(Req req) {
        req.user();
        JsonObject s = sender(req);
        String account = req.str("AccountNumber", "").trim();
        String ifsc = req.str("IFSC", "").trim();
        JsonObject holder = null;
        for (JsonElement e : config(req).getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (get(a, "AccountNumber").equals(account) && get(a, "IFSC").equalsIgnoreCase(ifsc)) {
                holder = a;
            }
        }
        if (holder == null) {
            return Reply.fail("Invalid account number or IFSC");
        }
        s.getAsJsonArray("Verified").add(account);
        for (JsonElement e : s.getAsJsonArray("Beneficiaries")) {
            if (get(e.getAsJsonObject(), "AccountNumber").equals(account)) {
                e.getAsJsonObject().addProperty("IsVerified", true);
            }
        }
        JsonObject o = status("SUCCESS", "Beneficiary account verified");
        o.addProperty("Title", "Account Verified");
        o.addProperty("BeneficiaryName", get(holder, "Name"));
        return Reply.ok(o);
    }

    /** Adds the beneficiary unconfirmed (replacing an unconfirmed one for the same account) and sends the OTP. */
    static Reply addBeneficiary(Req req) {
        req.user();
        JsonObject s = sender(req);
        String name = req.str("Name", "").trim();
        String account = req.str("AccountNumber", "").trim();
        String ifsc = req.str("IFSC", "").trim().toUpperCase();
        if (name.isEmpty() || account.isEmpty() || ifsc.length() < 9) {
            return Reply.fail("Please enter valid beneficiary details");
        }
        List<String> ids = new ArrayList<>();
        JsonArray list = s.getAsJsonArray("Beneficiaries");
        for (JsonObject x : senders(req)) {
            x.getAsJsonArray("Beneficiaries").forEach(e -> ids.add(get(e.getAsJsonObject(), "BeneficiaryId")));
        }
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject b = list.get(i).getAsJsonObject();
            if (get(b, "AccountNumber").equals(account) && get(b, "IFSC").equalsIgnoreCase(ifsc)) {
                if (confirmed(b)) {
                    return Reply.fail("Beneficiary already exists");
                }
                list.remove(i);
            }
        }
        JsonObject b = new JsonObject();
        b.addProperty("BeneficiaryId", String.valueOf(nextId(ids)));
        b.addProperty("BeneficiaryName", name);
        b.addProperty("AccountNumber", account);
        b.addProperty("BankName", req.str("Bank", "").trim());
        b.addProperty("IFSC", ifsc);
        b.addProperty("IsVerified", s.getAsJsonArray("Verified").contains(new JsonPrimitive(account)));
        b.addProperty("Confirmed", false);
        list.add(b);
        sendOtp(req, get(s, "MobileNumber"));
        JsonObject o = status("SUCCESS", "OTP has been sent on your registered mobile number " + get(s, "MobileNumber"));
        o.addProperty("BeneficiaryId", get(b, "BeneficiaryId"));
        return Reply.ok(o);
    }

    static Reply beneficiaryOtp(Req req) {
        req.user();
        JsonObject s = sender(req);
        JsonObject b = beneficiary(s, req.str("BenficiaryID"));
        if (b == null) {
            return Reply.fail(status("FAILURE", "Beneficiary not found"));
        }
        if (confirmed(b)) {
            return Reply.fail(status("FAILURE", "Beneficiary Already Verified"));
        }
        if (!get(config(req), "otp").equals(req.str("OTP", "").trim())) {
            return Reply.fail("OTP invalid");
        }
        b.addProperty("Confirmed", true);
        return Reply.ok("Beneficiary Added Successfully");
    }

    static Reply deleteBeneficiary(Req req) {
        req.user();
        JsonObject s = sender(req);
        JsonObject b = beneficiary(s, req.str("BeneficiaryId"));
        if (b == null) {
            return Reply.fail("Beneficiary not found");
        }
        s.getAsJsonArray("Beneficiaries").remove(b);
        return Reply.ok("Beneficiary deleted successfully");
    }

    /** Charge = chargePercent of the amount, at least minCharge; GST is the 18 % inside the charge. */
    static Reply transfer(Req req) {
        User u = req.user();
        JsonObject s = sender(req);
        JsonObject b = beneficiary(s, req.str("BeneficiaryId"));
        if (b == null || !confirmed(b)) {
            return Reply.fail("Beneficiary not found");
        }
        Double amount = req.num("Amount");
        if (amount == null || amount < 2 || amount > 25000) {
            return Reply.fail("Please enter amount between 2 and 25000");
        }
        if (amount > s.get("TotalLimit").getAsDouble() - s.get("Used").getAsDouble()) {
            return Reply.fail("Sender monthly limit exceeded");
        }
        JsonObject c = config(req);
        double charge = Math.max(c.get("minCharge").getAsDouble(), Math.round(amount * c.get("chargePercent").getAsDouble()) / 100.0);
        if (amount + charge > u.dmtBalance) {
            return Reply.fail("Insufficient DMT balance");
        }
        Txn t = new Txn();
        t.kind = "MoneyTransfer";
        t.userId = u.id;
        t.wallet = "DMT";
        t.amount = amount;
        t.opening = u.dmtBalance;
        u.dmtBalance -= amount + charge;
        t.closing = u.dmtBalance;
        t.consumerNo = get(b, "AccountNumber");
        t.operatorName = get(b, "BankName");
        t.remark = req.str("TransferType", "IMPS") + " to " + get(b, "BeneficiaryName");
        s.addProperty("Used", s.get("Used").getAsDouble() + amount);
        t.extra.addProperty("TransferType", req.str("TransferType", "IMPS"));
        t.extra.addProperty("ReferenceNumber", req.state.digits(12));
        t.extra.addProperty("SenderMobileNumber", get(s, "MobileNumber"));
        t.extra.addProperty("BeneficiaryName", get(b, "BeneficiaryName"));
        t.extra.addProperty("IFSC", get(b, "IFSC"));
        t.extra.addProperty("Charge", charge);
        t.extra.addProperty("GST", Math.round(charge * 18 / 118 * 100) / 100.0);
        req.state.record(t);
        JsonObject o = status("SUCCESS", "Transaction successful");
        o.addProperty("TransferType", get(t.extra, "TransferType"));
        o.addProperty("BeneficiaryName", get(b, "BeneficiaryName"));
        o.addProperty("AccountNumber", t.consumerNo);
        o.addProperty("Amount", String.valueOf(amount));
        o.addProperty("ReferenceNumber", get(t.extra, "ReferenceNumber"));
        return Reply.ok(Collections.singletonList(o));
    }

    static List<Txn> transfers(Req req, User u) {
        List<Txn> list = new ArrayList<>();
        for (Txn t : req.state.transactions) {
            if ("MoneyTransfer".equals(t.kind) && t.userId == u.id) {
                list.add(0, t);
            }
        }
        return list;
    }

    /** The user's transfers between Date and ToDate, newest first (the app's TransferDetails rows). */
    static Reply report(Req req) {
        User u = req.user();
        JsonArray rows = new JsonArray();
        for (Txn t : transfers(req, u)) {
            if (!ReportEndpoints.inRange(req, "Date", "ToDate", t.date.toLocalDate())) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("Status", t.status);
            o.addProperty("ProviderRefNo", get(t.extra, "ReferenceNumber"));
            o.addProperty("Amount", t.amount);
            o.addProperty("SenderMobileNumber", get(t.extra, "SenderMobileNumber"));
            o.addProperty("BeneficiaryName", get(t.extra, "BeneficiaryName"));
            o.addProperty("AccountNumber", t.consumerNo);
            o.addProperty("Charge", t.extra.get("Charge").getAsDouble());
            o.addProperty("Date", t.date.format(DATE));
            o.addProperty("UserClosingBalance", t.closing);
            o.addProperty("UserOpeningBalance", t.opening);
            o.addProperty("GST", t.extra.get("GST").getAsDouble());
            o.addProperty("BillNumber", String.valueOf(t.id));
            rows.add(o);
        }
        return Reply.ok(rows);
    }

    /** One transfer of the user by its BillNumber. */
    static Reply receipt(Req req) {
        User u = req.user();
        for (Txn t : transfers(req, u)) {
            if (String.valueOf(t.id).equals(req.str("BillNumber", "").trim())) {
                JsonObject o = new JsonObject();
                o.addProperty("FundsTransferThrough", get(t.extra, "TransferType"));
                o.addProperty("ReceiverName", get(t.extra, "BeneficiaryName"));
                o.addProperty("AccountNumber", t.consumerNo);
                o.addProperty("IFSC", get(t.extra, "IFSC"));
                o.addProperty("TransactionDate", t.date.format(DATE));
                o.addProperty("SenderMobile", get(t.extra, "SenderMobileNumber"));
                o.addProperty("Remarks", t.remark);
                o.addProperty("TransactionId", String.valueOf(t.id));
                o.addProperty("ReferenceId", get(t.extra, "ReferenceNumber"));
                o.addProperty("BankName", t.operatorName);
                o.addProperty("Amount", t.amount);
                o.addProperty("Status", t.status);
                o.addProperty("Charges", t.extra.get("Charge").getAsDouble());
                o.addProperty("Balance", String.format("%.2f", t.closing));
                return Reply.ok(Collections.singletonList(o));
            }
        }
        return Reply.fail("No receipt found for this bill number");
    }
}
