// Stand-in for the app's web service (test/start only): one request as the app sends it: form (or
// query) fields Request = AES(JSON or text) and Keydata = AES({"UserID": ...}), both decrypted here.
package webservice;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

public class Req {
    public final State state;
    /** Path relative to its root, e.g. "LoginUser.asmx/SelectUser". */
    public final String path;
    /** All form/query fields, as received (URL-decoded). */
    public final Map<String, String> fields;
    /** Decrypted Request ("" when the app sent none). */
    public final String text;
    /** Decrypted Request when it is a JSON object, else an empty object. */
    public final JsonObject json;
    /** Decrypted Keydata as JSON (empty when the app sent none). */
    public final JsonObject key;

    Req(State state, String path, Map<String, String> fields) throws Exception {
        this.state = state;
        this.path = path;
        this.fields = fields;
        this.text = open(fields.get("Request"));
        this.json = object(text);
        this.key = object(open(fields.get("Keydata")));
    }

    private static String open(String field) throws Exception {
        return field == null || field.trim().isEmpty() ? "" : ServerCipher.decrypt(field);
    }

    private static JsonObject object(String s) {
        JsonElement e = s.trim().startsWith("{") ? new JsonParser().parse(s) : null;
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** Decrypted Request when it is a JSON array. */
    public JsonArray array() {
        JsonElement e = new JsonParser().parse(text);
        return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** A Request value as text; null when absent or JSON null. */
    public String str(String name) {
        JsonElement e = json.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public String str(String name, String otherwise) {
        String s = str(name);
        return s == null ? otherwise : s;
    }

    /** A Request value as a number (sent as a number or as text); null when absent or not a number. */
    public Double num(String name) {
        try {
            String s = str(name);
            return s == null ? null : Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The user named by Keydata's UserID, or null. */
    public User userOrNull() {
        JsonElement id = key.get("UserID");
        return id == null || id.isJsonNull() ? null : state.user(id.getAsString());
    }

    /** The user named by Keydata's UserID; ends the request with FAILURE "Invalid User" when there is none. */
    public User user() {
        User u = userOrNull();
        if (u == null) {
            throw new Fault(Reply.fail("Invalid User"));
        }
        return u;
    }
}
