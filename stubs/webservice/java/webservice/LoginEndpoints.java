// Stand-in for the app's web service (test/start only): login (with and without OTP), forgot
// password and the balance enquiry.
package webservice;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;

public class LoginEndpoints {

    static void register(WebService ws) {
        ws.on("LoginUser.asmx/SelectUser", LoginEndpoints::login);
        ws.on("LoginUser.asmx/SelectUserWithOTP", LoginEndpoints::loginWithOtp);
        ws.on("ForgotPassword.asmx/ResetPassword", LoginEndpoints::resetPassword);
        ws.on("LoginUser.asmx/SelectBalance", LoginEndpoints::balance);
    }

    /** The user whose UserName (or mobile) and Password match, else a Fault "Invalid User". */
    private static User check(Req req) {
        User u = req.state.login(req.str("UserName"));
        if (u == null || !u.password.equals(req.str("Password"))) {
            throw new Fault(Reply.ok("Invalid User"));
        }
        return u;
    }

    static Reply login(Req req) {
        User u = check(req);
        String version = req.str("AndroidVersion");
        if (version != null && req.state.minAppVersion != null && older(version, req.state.minAppVersion)) {
            return Reply.fail("Please update android version");
        }
        if (u.otpLogin) {
            String otp = req.state.digits(6);
            req.state.loginOtp.put(u.id, otp);
            req.state.sendSms(u.mobile, "Your login OTP is " + otp);
            return Reply.ok("OTP sent on your contact number " + u.mobile.replaceAll(".(?=.{4})", "X"));
        }
        return Reply.ok(Collections.singletonList(userRow(req.state, u)));
    }

    static Reply loginWithOtp(Req req) {
        User u = check(req);
        String otp = req.state.loginOtp.get(u.id);
        if (otp == null || !otp.equals(req.str("OTP", "").trim())) {
            return Reply.fail("Invalid OTP");
        }
        req.state.loginOtp.remove(u.id);
        return Reply.ok(Collections.singletonList(userRow(req.state, u)));
    }

    /** MobileNo is the login ID field: a mobile number or a user name. A new password goes to the mobile. */
    static Reply resetPassword(Req req) {
        User u = req.state.login(req.str("MobileNo"));
        if (u == null) {
            return Reply.fail("Mobile number is not registered");
        }
        u.password = req.state.digits(6);
        req.state.sendSms(u.mobile, "Your new password is " + u.password);
        return Reply.ok("New password has been sent to your registered mobile number");
    }

    /** The caller's wallets (the app's model.BalanceInfo); CashBalance is the utility (DMT) stock. */
    static Reply balance(Req req) {
        User u = req.user();
        double commission = 0;
        for (Txn t : req.state.transactions) {
            if (t.userId == u.id && "SUCCESS".equalsIgnoreCase(t.status)) {
                commission += t.commission;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("Balance", u.balance);
        o.addProperty("DMRBalance", u.dmtBalance);
        o.addProperty("CashBalance", u.dmtBalance);
        o.addProperty("CommissionBalance", commission);
        o.addProperty("Outstanding", String.format("%.2f", u.outstanding));
        o.addProperty("BalanceDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")));
        return Reply.ok(Collections.singletonList(o));
    }

    /** One row of the login reply (the app's model.UserData). */
    static JsonObject userRow(State state, User u) {
        User parent = state.user(u.parentId);
        JsonObject o = new JsonObject();
        o.addProperty("UserID", u.id);
        o.addProperty("UserName", u.userName);
        o.addProperty("Name", u.name);
        o.addProperty("Mobile", u.mobile);
        o.addProperty("EmailID", u.email);
        o.addProperty("Address", u.address);
        o.addProperty("Status", u.status);
        o.addProperty("Remarks", "");
        o.addProperty("ParentID", u.parentId);
        o.addProperty("ParentName", parent == null ? "" : parent.name);
        o.addProperty("Balance", u.balance);
        o.addProperty("UserType", u.role);
        return o;
    }

    /** Dotted version a below b ("1.9" < "1.10"). */
    static boolean older(String a, String b) {
        String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) {
                return p < q;
            }
        }
        return false;
    }

    private static int num(String s) {
        String d = s.replaceAll("\\D.*", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }
}
