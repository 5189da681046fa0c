// Stand-in for the app's web service (test/start only): the notices the home screen shows
// (selectNotification), kept in the table "notifications", seeded from
// resources/webservice/notifications.json; a test adds one with state.table("notifications").add(..).
package webservice;

public class HomeEndpoints {

    static void register(WebService ws) {
        ws.on("selectNotification.asmx/selectNotification", HomeEndpoints::notifications);
    }

    /** The notices for a signed-in caller, oldest first (the app shows the last one). */
    static Reply notifications(Req req) {
        req.user();
        return Reply.ok(req.state.table("notifications", "notifications.json"));
    }
}
