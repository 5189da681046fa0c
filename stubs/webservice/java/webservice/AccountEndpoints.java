// Stand-in for the app's web service (test/start only): sign-up, the state list, user activation,
// free user registration, the password, PIN and mobile number changes, and the PIN reset. New users
// go into State.users; a user whose password was made here has Status "New" until it changes it.
package webservice;

public class AccountEndpoints {

    static void register(WebService ws) {
        ws.on("LoginUser.asmx/OnlineRegistration", AccountEndpoints::onlineRegistration);
        ws.on("UserActivation.asmx/SelectStates", req -> Reply.ok(req.state.data("states.json")));
        ws.on("UserActivation.asmx/UserRegistration", AccountEndpoints::userRegistration);
        ws.on("FreeUserRegistration.asmx/UserRegistration", AccountEndpoints::freeUserRegistration);
        ws.on("ChangePassword.asmx/UpdatePassword", AccountEndpoints::updatePassword);
        ws.on("update.asmx/UpdatePin", AccountEndpoints::updatePin);
        ws.on("ForgotPin.asmx/ResetPin", AccountEndpoints::resetPin);
        ws.on("ChangeMobileNo.asmx/UpdateMobileNo", AccountEndpoints::updateMobileNo);
    }

    /** A new user logging in with its mobile number; ends with FAILURE when the mobile is taken. */
    static User newUser(Req req, String name, String role, int parentId) {
        String mobile = req.str("MobileNo", "").trim();
        if (!mobile.matches("\\d{10}")) {
            throw new Fault(Reply.fail("Please enter valid mobile number"));
        }
        if (req.state.login(mobile) != null) {
            throw new Fault(Reply.fail("This mobile number already exist"));
        }
        User u = new User();
        u.userName = mobile;
        u.mobile = mobile;
        u.name = name;
        u.address = req.str("Address", "");
        u.email = req.str("EmailId", "");
        u.role = role;
        u.parentId = parentId;
        u.pin = req.state.digits(4);
        u.password = req.state.digits(6);
        u.status = "New";
        return req.state.add(u);
    }

    /** The login details of a user made here, sent to its mobile. */
    static Reply sendLogin(Req req, User u, String done) {
        req.state.sendSms(u.mobile, "User ID " + u.userName + ", password " + u.password + ", PIN " + u.pin);
        return Reply.ok(done + " Login details have been sent to " + u.mobile);
    }

    /** Sign-up from the login screen: a retailer under the first distributor. */
    static Reply onlineRegistration(Req req) {
        int parent = 0;
        for (User d : req.state.users) {
            if ("Distributor".equalsIgnoreCase(d.role)) {
                parent = d.id;
                break;
            }
        }
        User u = newUser(req, req.str("Name", ""), "Retailer", parent);
        return sendLogin(req, u, "Registration successful.");
    }

    /** "Add User" of a distributor (UserTypeID 3: retailer) or an admin (2: distributor), under the caller. */
    static Reply userRegistration(Req req) {
        User parent = req.user();
        User u = newUser(req, req.str("Name", "").trim(), "2".equals(req.str("UserTypeID")) ? "Distributor" : "Retailer", parent.id);
        String pin = req.str("RechargePin");
        u.pin = pin == null || pin.isEmpty() ? u.pin : pin;
        u.services = req.str("Services");
        return sendLogin(req, u, "User activated successfully.");
    }

    /** A free user chooses its own password, so it is active at once. */
    static Reply freeUserRegistration(Req req) {
        String name = (req.str("FirstName", "") + " " + req.str("LastName", "")).trim();
        User u = newUser(req, name, "Retailer", 0);
        u.password = req.str("Password", "");
        u.status = "Active";
        return Reply.ok("Registration successful. Login with your mobile number " + u.mobile);
    }

    static Reply updatePassword(Req req) {
        User u = req.user();
        if (!u.password.equals(req.str("OldPassword"))) {
            return Reply.fail("Old password is incorrect");
        }
        u.password = req.str("Password", "");
        u.status = "Active";
        return Reply.ok("Password changed successfully. Please login again");
    }

    static Reply updatePin(Req req) {
        User u = req.user();
        if (!u.pin.equals(req.str("OldPassword"))) {
            return Reply.fail("Old pin is incorrect");
        }
        u.pin = req.str("Password", "");
        return Reply.ok("Pin changed successfully");
    }

    /** A new PIN goes to the registered mobile. */
    static Reply resetPin(Req req) {
        User u = req.state.byMobile(req.str("MobileNumber"));
        if (u == null) {
            return Reply.fail("Mobile number is not registered");
        }
        u.pin = req.state.digits(4);
        req.state.sendSms(u.mobile, "Your new PIN is " + u.pin);
        return Reply.ok("New PIN has been sent to your registered mobile number");
    }

    static Reply updateMobileNo(Req req) {
        User u = req.user();
        String mobile = req.str("MobileNo", "").trim();
        User other = req.state.login(mobile);
        if (other != null && other != u) {
            return Reply.fail("This mobile number already exist");
        }
        u.mobile = mobile;
        return Reply.ok("Mobile number changed successfully");
    }
}
