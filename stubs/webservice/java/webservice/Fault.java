// Stand-in for the app's web service (test/start only): thrown by a handler (or Req's helpers) to
// end the request with the given reply.
package webservice;

public class Fault extends RuntimeException {
    public final Reply reply;

    public Fault(Reply reply) {
        super(reply.status + " " + reply.text);
        this.reply = reply;
    }
}
