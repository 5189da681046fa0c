// Stand-in for the app's web service (test/start only): everything the service knows, in memory,
// seeded from resources/webservice/users.json. Areas keep their own data in their own files
// (data("x.json")) and rows in tables (table("complaints")) or typed lists added here.
package webservice;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class State {
    public final List<User> users;
    /** Ledger read by the reports; append with record(). */
    public final List<Txn> transactions = new ArrayList<>();
    /** Texts "sent" to mobiles: {mobile, text}. */
    public final List<String[]> sms = new ArrayList<>();
    /** Login OTPs waiting for SelectUserWithOTP, by user id. */
    public final Map<Integer, String> loginOtp = new HashMap<>();
    /** Login refuses an AndroidVersion below this ("Please update android version"); null = no check. */
    public String minAppVersion;
    /** Tests of the app's error paths only: a path as the app calls it ("webservices/LoginUser.asmx/SelectUser") answered with this reply instead of its endpoint. */
    public final Map<String, Reply> answers = new HashMap<>();
    public final Random random = new Random();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();

    public State() {
        JsonObject seed = data("users.json").getAsJsonObject();
        users = Reply.GSON.fromJson(seed.get("users"), new TypeToken<List<User>>() { }.getType());
        minAppVersion = seed.has("minAppVersion") ? seed.get("minAppVersion").getAsString() : null;
    }

    /** A data file from resources/webservice/, parsed as JSON. */
    public JsonElement data(String file) {
        InputStream in = State.class.getResourceAsStream("/webservice/" + file);
        if (in == null) {
            throw new IllegalStateException("missing resource webservice/" + file);
        }
        return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8));
    }

    /** A named list of rows (complaints, requests, ...), created empty on first use. */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, n -> new ArrayList<>());
    }

    /** A named table filled on first use from a JSON array file in resources/webservice/. */
    public List<JsonObject> table(String name, String file) {
        return tables.computeIfAbsent(name, n -> {
            List<JsonObject> rows = new ArrayList<>();
            data(file).getAsJsonArray().forEach(e -> rows.add(e.getAsJsonObject()));
            return rows;
        });
    }

    public User user(String id) {
        for (User u : users) {
            if (String.valueOf(u.id).equals(id.trim())) {
                return u;
            }
        }
        return null;
    }

    public User user(int id) {
        return user(String.valueOf(id));
    }

    /** By user name (any case) or mobile number. */
    public User login(String nameOrMobile) {
        for (User u : users) {
            if (nameOrMobile != null && (nameOrMobile.trim().equalsIgnoreCase(u.userName) || nameOrMobile.trim().equals(u.mobile))) {
                return u;
            }
        }
        return null;
    }

    public User byMobile(String mobile) {
        for (User u : users) {
            if (mobile != null && mobile.trim().equals(u.mobile)) {
                return u;
            }
        }
        return null;
    }

    /** Direct downline of a user. */
    public List<User> children(User parent) {
        List<User> list = new ArrayList<>();
        for (User u : users) {
            if (u.parentId == parent.id) {
                list.add(u);
            }
        }
        return list;
    }

    /** Adds a new user with the next id. */
    public User add(User u) {
        int max = 0;
        for (User x : users) {
            max = Math.max(max, x.id);
        }
        u.id = max + 1;
        users.add(u);
        return u;
    }

    /** Appends to the ledger, setting id and date. */
    public Txn record(Txn t) {
        t.id = transactions.size() + 1;
        t.date = LocalDateTime.now();
        transactions.add(t);
        return t;
    }

    public void sendSms(String mobile, String text) {
        sms.add(new String[]{mobile, text});
    }

    /** The last text sent to a mobile, or null. */
    public String lastSms(String mobile) {
        for (int i = sms.size() - 1; i >= 0; i--) {
            if (sms.get(i)[0].equals(mobile)) {
                return sms.get(i)[1];
            }
        }
        return null;
    }

    /** n random digits (OTPs, new passwords). */
    public String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(random.nextInt(10));
        }
        return b.toString();
    }
}
