// Stand-in for the app's web service (test/start only): the reply envelope the app's ApiResponse
// reads: {"Status": ..., "Body"/"Message"/"Data": AES(text)} (the same value under the three names
// the app's readers use), or a bare HTTP status.
package webservice;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class Reply {
    static final Gson GSON = new Gson();

    public final int http;
    public final String status;
    /** Plain text of the body before encryption (a String as is, anything else as JSON). */
    public final String text;
    final boolean encrypt;

    private Reply(int http, String status, String text, boolean encrypt) {
        this.http = http;
        this.status = status;
        this.text = text;
        this.encrypt = encrypt;
    }

    static String textOf(Object body) {
        return body instanceof String ? (String) body : GSON.toJson(body);
    }

    /** Status SUCCESS, body = AES(text, or body as JSON: a List, Map, JsonElement or plain object). */
    public static Reply ok(Object body) {
        return of("SUCCESS", body);
    }

    /** Status FAILURE, body = AES(text or JSON). */
    public static Reply fail(Object body) {
        return of("FAILURE", body);
    }

    public static Reply of(String status, Object body) {
        return new Reply(200, status, textOf(body), true);
    }

    /** Body sent as given, not encrypted. */
    public static Reply raw(String status, String body) {
        return new Reply(200, status, body, false);
    }

    /** A bare HTTP status (404, 500, ...) with no envelope. */
    public static Reply http(int code) {
        return new Reply(code, null, "", false);
    }

    String envelope() throws Exception {
        String body = encrypt && !text.isEmpty() ? ServerCipher.encrypt(text) : text;
        JsonObject o = new JsonObject();
        o.addProperty("Status", status);
        o.addProperty("Body", body);
        o.addProperty("Message", body);
        o.addProperty("Data", body);
        return o.toString();
    }
}
