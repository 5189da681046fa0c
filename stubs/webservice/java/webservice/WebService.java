// Stand-in for the app's web service (test/start only, never compiled into the app). Serves the
// two roots the app calls, webservices/ (UrlConstants.baseUrl) and AlleDMR/ (UrlConstants.dmrUrl),
// on 127.0.0.1. Each operation is an Endpoint registered by an area class (see registerAreas).
package webservice;

import com.lanbefen.userContent.UrlConstants;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class WebService {
    static final String ROOT = "webservices/";
    static final String DMR_ROOT = "AlleDMR/";

    private static WebService running;

    public State state = new State();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private HttpServer server;

    public WebService() {
        registerAreas();
    }

    /** Each area registers its endpoints here, one line each. */
    private void registerAreas() {
        LoginEndpoints.register(this);
        AccountEndpoints.register(this);
        RechargeEndpoints.register(this);
        DmtEndpoints.register(this);
        BalanceEndpoints.register(this);
        HomeEndpoints.register(this);
        ReportEndpoints.register(this);
    }

    /** An operation under webservices/, e.g. on("LoginUser.asmx/SelectUser", req -> ...). */
    public void on(String path, Endpoint endpoint) {
        endpoints.put((ROOT + path).toLowerCase(), endpoint);
    }

    /** An operation under AlleDMR/, e.g. onDmr("AlleMoneyTransfer.asmx/MoneyTransfer", req -> ...). */
    public void onDmr(String path, Endpoint endpoint) {
        endpoints.put((DMR_ROOT + path).toLowerCase(), endpoint);
    }

    /** Starts on a free port (0) or the given one; returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public String url(String root) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + root;
    }

    /**
     * Starts the stand-in once per JVM (the app's ApiService reads the base URLs only once) and
     * points UrlConstants.baseUrl and dmrUrl at it. Every call re-seeds the state.
     */
    public static synchronized WebService startForApp() throws IOException {
        if (running == null) {
            running = new WebService();
            running.start(0);
        } else {
            running.state = new State();
        }
        UrlConstants.baseUrl = running.url(ROOT);
        UrlConstants.dmrUrl = running.url(DMR_ROOT);
        return running;
    }

    /** Runs standalone: java webservice.WebService [port]. */
    public static void main(String[] args) throws IOException {
        WebService ws = new WebService();
        ws.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(ws.url(ROOT) + " " + ws.url(DMR_ROOT));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Endpoint endpoint = endpoints.get(path.toLowerCase());
            if (state.answers.containsKey(path)) {
                reply = state.answers.get(path);
            } else if (endpoint == null) {
                reply = Reply.http(404);
            } else {
                Map<String, String> fields = new LinkedHashMap<>();
                decodeForm(exchange.getRequestURI().getRawQuery(), fields);
                decodeForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), fields);
                Req req = new Req(state, path.substring(path.indexOf('/') + 1), fields);
                try {
                    reply = endpoint.handle(req);
                } catch (Fault f) {
                    reply = f.reply;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.http(500);
        }
        byte[] out = new byte[0];
        try {
            out = reply.status == null ? out : reply.envelope().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.http, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void decodeForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
