// Stand-in for the app's web service (test/start only): the downline, balance transfer and reverse,
// wallet-to-wallet transfer, balance requests (ask, list, accept, reject), reverse requests, cash
// collection and the company bank accounts (resources/webservice/banks.json). Transfers and
// reverses go into the ledger; requests and cash collections into the tables "balanceRequests"
// and "cashCollections".
package webservice;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Locale;

public class BalanceEndpoints {
    static final String NO_DATA = "Unable to find data";

    static void register(WebService ws) {
        ws.on("DownlineReport.asmx/DownlineMember", BalanceEndpoints::downline);
        ws.on("BalanceTransfer.asmx/BalTransfer", BalanceEndpoints::transfer);
        ws.on("BalanceTransfer.asmx/WalletReceiver", BalanceEndpoints::walletReceiver);
        ws.on("Balancetransferreport.asmx/WalletReceiver", BalanceEndpoints::walletReport);
        ws.on("BalanceReverse.asmx/BalReverse", BalanceEndpoints::reverse);
        ws.on("BalanceReverse.asmx/ReverseRequestReport", req -> requestReport(req, "R"));
        ws.on("BalanceRequest.asmx/BalRequest", BalanceEndpoints::request);
        ws.on("BalanceRequest.asmx/RequestReport", req -> requestReport(req, "T"));
        ws.on("BalanceRequest.asmx/RequestAccept", BalanceEndpoints::accept);
        ws.on("BalanceRequest.asmx/RequestReject", BalanceEndpoints::reject);
        ws.on("CashCollection.asmx/Insert", BalanceEndpoints::collectCash);
        ws.on("CashCollection.asmx/selectCashCollectionReport", BalanceEndpoints::cashReport);
        ws.on("BankInformation.asmx/BankInformationForAll", req -> {
            req.user();
            return Reply.ok(req.state.data("banks.json"));
        });
    }

    /** A user by id or by login name / mobile (the app sends Id, Code or MemberId). */
    static User member(Req req, String id) {
        if (id == null || id.trim().isEmpty()) {
            return null;
        }
        User u = req.state.user(id);
        return u != null ? u : req.state.login(id);
    }

    static double amount(Req req) {
        Double amount = req.num("Amount");
        if (amount == null || amount <= 0) {
            throw new Fault(Reply.fail("Please enter valid amount"));
        }
        return amount;
    }

    /** "Utility Stock" is the DMT wallet; anything else the main one. */
    static boolean dmt(String balanceType) {
        return balanceType != null && balanceType.toLowerCase(Locale.ROOT).contains("utility");
    }

    static double wallet(User u, boolean dmt) {
        return dmt ? u.dmtBalance : u.balance;
    }

    static void add(User u, boolean dmt, double amount) {
        if (dmt) {
            u.dmtBalance = Math.round((u.dmtBalance + amount) * 100) / 100.0;
        } else {
            u.balance = Math.round((u.balance + amount) * 100) / 100.0;
        }
    }

    /** Moves amount from one wallet to the other user's same wallet and records it. */
    static Txn move(Req req, String kind, User from, User to, boolean dmt, double amount, String remark) {
        if (amount > wallet(from, dmt)) {
            throw new Fault(Reply.fail(from.id == req.user().id ? "Insufficient balance" : "Insufficient balance in member account"));
        }
        Txn t = new Txn();
        t.kind = kind;
        t.wallet = dmt ? "DMT" : "Main";
        t.amount = amount;
        t.remark = remark;
        t.userId = from.id;
        t.otherUserId = to.id;
        t.opening = wallet(from, dmt);
        t.otherOpening = wallet(to, dmt);
        add(from, dmt, -amount);
        add(to, dmt, amount);
        t.closing = wallet(from, dmt);
        t.otherClosing = wallet(to, dmt);
        return req.state.record(t);
    }

    /** What a member owes: balance transferred to it less cash collected from it and reversed. */
    static double outstanding(State state, User m) {
        double due = 0;
        for (Txn t : state.transactions) {
            if ("BalanceTransfer".equals(t.kind) && t.otherUserId == m.id) {
                due += t.amount;
            } else if ("BalanceReverse".equals(t.kind) && t.userId == m.id) {
                due -= t.amount;
            }
        }
        for (JsonObject c : state.table("cashCollections")) {
            if (c.get("MemberUserId").getAsInt() == m.id) {
                due -= c.get("Amount").getAsDouble();
            }
        }
        return Math.round(due * 100) / 100.0;
    }

    /** The app's model.AgentInfo. */
    static JsonObject agent(State state, User m) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", m.id);
        o.addProperty("Code", m.id);
        o.addProperty("MemberId", m.userName);
        o.addProperty("Name", m.name);
        o.addProperty("MobileNo", m.mobile);
        o.addProperty("UserType", m.role);
        o.addProperty("Balance", m.balance);
        o.addProperty("CashBalance", m.dmtBalance);
        o.addProperty("OutstandingAmount", outstanding(state, m));
        return o;
    }

    static Reply downline(Req req) {
        JsonArray rows = new JsonArray();
        for (User m : req.state.children(req.user())) {
            rows.add(agent(req.state, m));
        }
        return rows.size() == 0 ? Reply.fail("Data not avaialble") : Reply.ok(rows);
    }

    /** Type TRANSFER: to a member of the downline; Type W: to any other user (wallet transfer). */
    static Reply transfer(Req req) {
        User u = req.user();
        User to = member(req, req.str("ReceiverID"));
        double amount = amount(req);
        boolean wallet = "W".equalsIgnoreCase(req.str("Type"));
        if (to == null || to.id == u.id || (!wallet && to.parentId != u.id)) {
            return Reply.fail("Invalid receiver");
        }
        Txn t = move(req, wallet ? "WalletTransfer" : "BalanceTransfer", u, to, dmt(req.str("BalanceType")), amount, req.str("Remark", ""));
        return Reply.ok(String.format(Locale.ROOT, "Rs %.2f transferred to %s successfully. Txn ID: %d", amount, to.name, t.id));
    }

    static Reply walletReceiver(Req req) {
        req.user();
        User m = req.state.byMobile(req.str("MobileNumber"));
        if (m == null) {
            return Reply.fail("User not found");
        }
        JsonArray rows = new JsonArray();
        rows.add(agent(req.state, m));
        return Reply.ok(rows);
    }

    /** The user's wallet transfers, sent and received, between Date and ToDate. */
    static Reply walletReport(Req req) {
        User u = req.user();
        JsonArray rows = new JsonArray();
        for (Txn t : req.state.transactions) {
            if ("WalletTransfer".equals(t.kind) && (t.userId == u.id || t.otherUserId == u.id) && ReportEndpoints.inRange(req, "Date", "ToDate", t.date.toLocalDate())) {
                JsonObject o = ReportEndpoints.transferRow(req.state, t, t.userId == u.id);
                o.addProperty("Remark", t.remark);
                rows.add(o);
            }
        }
        return rows.size() == 0 ? Reply.fail(NO_DATA) : Reply.ok(rows);
    }

    /**
     * With a RequestID: the parent reverses a pending reverse request (the member's balance goes to
     * the user who asked). Without: the user takes balance back from a member of the downline.
     */
    static Reply reverse(Req req) {
        User u = req.user();
        String requestId = req.str("RequestID", "0").trim();
        if (!requestId.isEmpty() && !requestId.equals("0")) {
            JsonObject r = pending(req, requestId, "R");
            User m = req.state.user(r.get("RequestFromId").getAsString());
            User to = req.state.user(r.get("RequestToId").getAsString());
            Txn t = move(req, "BalanceReverse", m, to, dmt(r.get("BalanceType").getAsString()), r.get("Amount").getAsDouble(), r.get("Remark").getAsString());
            r.addProperty("Status", "Accepted");
            return Reply.ok(String.format(Locale.ROOT, "Rs %.2f reversed from %s to %s. Txn ID: %d", t.amount, m.name, to.name, t.id));
        }
        User m = member(req, req.str("SenderID"));
        if (m == null) {
            m = member(req, req.str("ReceiverID"));
        }
        double amount = amount(req);
        if (m == null || m.parentId != u.id) {
            return Reply.fail("Member is not in your downline");
        }
        Txn t = move(req, "BalanceReverse", m, u, dmt(req.str("BalanceType")), amount, req.str("Remark", ""));
        return Reply.ok(String.format(Locale.ROOT, "Rs %.2f reversed from %s successfully. Txn ID: %d", amount, m.name, t.id));
    }

    /** A pending request of this type addressed to the user, else a Fault. */
    static JsonObject pending(Req req, String requestId, String type) {
        int me = req.user().id;
        for (JsonObject r : req.state.table("balanceRequests")) {
            if (r.get("RequestID").getAsString().equals(requestId.trim()) && r.get("Type").getAsString().equals(type)
                    && r.get("ApproverId").getAsInt() == me) {
                if (!r.get("Status").getAsString().equals("Pending")) {
                    throw new Fault(Reply.fail("Request is already " + r.get("Status").getAsString()));
                }
                return r;
            }
        }
        throw new Fault(Reply.fail("Request not found"));
    }

    static void party(JsonObject r, String side, User u) {
        r.addProperty("Request" + side + "Id", String.valueOf(u.id));
        r.addProperty("Request" + side + "Name", u.name);
    }

    /**
     * Type T: the user asks the parent for balance. Type R: the user asks the parent to take balance
     * back from SenderID, a member of the user's downline, and give it to the user.
     */
    static Reply request(Req req) {
        User u = req.user();
        double amount = amount(req);
        User parent = req.state.user(u.parentId);
        if (parent == null) {
            return Reply.fail("Parent not found");
        }
        List<JsonObject> table = req.state.table("balanceRequests");
        JsonObject r = new JsonObject();
        r.addProperty("RequestID", table.size() + 1);
        r.addProperty("Date", LocalDateTime.now().format(RechargeEndpoints.DATE));
        r.addProperty("BalanceType", req.str("BalanceType", ""));
        r.addProperty("Remark", req.str("Remark", ""));
        r.addProperty("Amount", amount);
        r.addProperty("Status", "Pending");
        r.addProperty("ApproverId", parent.id);
        if ("R".equalsIgnoreCase(req.str("Type"))) {
            User m = member(req, req.str("SenderID"));
            if (m == null || m.parentId != u.id) {
                return Reply.fail("Member is not in your downline");
            }
            r.addProperty("Type", "R");
            party(r, "From", m);
            party(r, "To", u);
            r.addProperty("PayMode", "Reverse");
            table.add(r);
            return Reply.ok("Reverse request sent to " + parent.name + ". Request ID: " + r.get("RequestID").getAsInt());
        }
        r.addProperty("Type", "T");
        party(r, "From", u);
        party(r, "To", parent);
        r.addProperty("PayMode", req.str("PayMode", ""));
        r.addProperty("BankName", req.str("BankName", ""));
        r.addProperty("UTRNo", req.str("UTRNo", ""));
        table.add(r);
        return Reply.ok("Balance request sent to " + parent.name + ". Request ID: " + r.get("RequestID").getAsInt());
    }

    /**
     * The user's requests of a type (asked, or to approve; reverse requests not to the member they
     * reverse from) between Date and ToDate, by Status ("All" = any).
     */
    static Reply requestReport(Req req, String type) {
        User u = req.user();
        String status = req.str("Status", "All");
        JsonArray rows = new JsonArray();
        for (JsonObject r : req.state.table("balanceRequests")) {
            boolean mine = (type.equals("T") && r.get("RequestFromId").getAsString().equals(String.valueOf(u.id)))
                    || r.get("RequestToId").getAsString().equals(String.valueOf(u.id)) || r.get("ApproverId").getAsInt() == u.id;
            if (r.get("Type").getAsString().equals(type) && mine && (status.equalsIgnoreCase("All") || status.equalsIgnoreCase(r.get("Status").getAsString()))
                    && ReportEndpoints.inRange(req, "Date", "ToDate", LocalDateTime.parse(r.get("Date").getAsString(), RechargeEndpoints.DATE).toLocalDate())) {
                rows.add(r);
            }
        }
        return rows.size() == 0 ? Reply.fail(NO_DATA) : Reply.ok(rows);
    }

    /** The parent gives the asked amount from its own wallet, and records the cash it collected. */
    static Reply accept(Req req) {
        User u = req.user();
        JsonObject r = pending(req, req.str("RequestID", ""), "T");
        User from = req.state.user(r.get("RequestFromId").getAsString());
        Txn t = move(req, "BalanceTransfer", u, from, dmt(r.get("BalanceType").getAsString()), r.get("Amount").getAsDouble(),
                "Balance request " + r.get("RequestID").getAsInt() + " accepted");
        r.addProperty("Status", "Accepted");
        Double cash = req.num("CashCollected");
        if (cash != null && cash > 0) {
            cash(req, u, from, cash, req.str("Remark", ""));
        }
        return Reply.ok(String.format(Locale.ROOT, "Request accepted. Rs %.2f transferred to %s. Txn ID: %d", t.amount, from.name, t.id));
    }

    static Reply reject(Req req) {
        pending(req, req.str("RequestID", ""), "T").addProperty("Status", "Rejected");
        return Reply.ok("Request rejected successfully");
    }

    static void cash(Req req, User collector, User m, double amount, String remark) {
        List<JsonObject> table = req.state.table("cashCollections");
        JsonObject c = new JsonObject();
        c.addProperty("ID", table.size() + 1);
        c.addProperty("Date", LocalDateTime.now().format(RechargeEndpoints.DATE));
        c.addProperty("CollectorId", collector.id);
        c.addProperty("MemberUserId", m.id);
        c.addProperty("MemberId", m.userName);
        c.addProperty("MemberName", m.name);
        c.addProperty("Amount", amount);
        c.addProperty("Remark", remark);
        table.add(c);
    }

    static Reply collectCash(Req req) {
        User u = req.user();
        User m = member(req, req.str("ReceiverID"));
        double amount = amount(req);
        if (m == null || m.parentId != u.id) {
            return Reply.fail("Member is not in your downline");
        }
        cash(req, u, m, amount, req.str("Remark", ""));
        return Reply.ok(String.format(Locale.ROOT, "Cash Rs %.2f collected from %s", amount, m.name));
    }

    /** Cash the user collected between Date and ToDate, for one MemberID when given. */
    static Reply cashReport(Req req) {
        User u = req.user();
        User only = member(req, req.str("MemberID"));
        JsonArray rows = new JsonArray();
        for (JsonObject c : req.state.table("cashCollections")) {
            if (c.get("CollectorId").getAsInt() == u.id && (only == null || c.get("MemberUserId").getAsInt() == only.id)
                    && ReportEndpoints.inRange(req, "Date", "ToDate", LocalDateTime.parse(c.get("Date").getAsString(), RechargeEndpoints.DATE).toLocalDate())) {
                rows.add(c);
            }
        }
        return rows.size() == 0 ? Reply.fail(NO_DATA) : Reply.ok(rows);
    }
}
