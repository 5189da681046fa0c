// Stand-in for the app's web service (test/start only): one account, seeded from users.json.
package webservice;

public class User {
    public int id;
    public String userName;
    public String password;
    public String pin;
    public String name;
    public String mobile;
    public String email;
    public String address;
    /** The UserType text the app branches on (a UserRole value). */
    public String role;
    public String status = "Active";
    /** 0 = none (top of the tree). */
    public int parentId;
    /** Main (recharge) wallet. */
    public double balance;
    /** Money-transfer (DMT/DMR) wallet. */
    public double dmtBalance;
    /** Stock given on credit and not yet collected in cash. */
    public double outstanding;
    /** Login asks for an OTP sent to the mobile (SelectUser, then SelectUserWithOTP). */
    public boolean otpLogin;
    /** The service codes its activation granted, as the app sent them ("[1, 14]"). */
    public String services;
}
