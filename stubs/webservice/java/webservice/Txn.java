// Stand-in for the app's web service (test/start only): one entry of the ledger that the report
// endpoints read. Written by the endpoints that move money (recharge, bill, transfers, DMT).
package webservice;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;

public class Txn {
    /** Set by State.record. */
    public int id;
    public LocalDateTime date;
    /** e.g. "Recharge", "BillPayment", "BalanceTransfer", "BalanceReverse", "MoneyTransfer". */
    public String kind;
    public String status = "SUCCESS";
    /** The user who made it and the wallet it touched ("Main" or "DMT"), with that wallet before and after. */
    public int userId;
    public String wallet = "Main";
    public double amount;
    public double opening;
    public double closing;
    /** The other user of a transfer (0 if none) and that user's wallet before and after. */
    public int otherUserId;
    public double otherOpening;
    public double otherClosing;
    public int operatorId;
    public String operatorName;
    public String consumerNo;
    public double commission;
    public String remark;
    /** Anything else an area needs to keep with the entry. */
    public JsonObject extra = new JsonObject();
}
