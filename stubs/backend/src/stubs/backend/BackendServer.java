// Stand-in replacement of the app's backend (its Volley and Retrofit services and the Google Places/Directions calls),
// for running and testing here. It keeps its state in memory, seeded from stubs/backend/seed.json.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    static final String VOLLEY = "/ServicesWeb/Services/Middleware/";
    static final String RETROFIT = "/MainServiceWeb/MainService/Middleware/";
    static final String FILES = "/files/";

    /** One request as the handlers see it. */
    static final class Call {
        String method;
        Map<String, String> query = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        JsonObject user;
        String token;

        String q(String name) {
            for (Map.Entry<String, String> e : query.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) {
                    return e.getValue();
                }
            }
            return null;
        }
    }

    interface Handler {
        JsonElement handle(Call c);
    }

    private static final class Route {
        final boolean auth;
        final Handler handler;

        Route(boolean auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final boolean log = Boolean.getBoolean("backend.log");
    final Store store;
    final Maps maps;

    private BackendServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.maps = new Maps(store);
        new UserApi(this).register();
        new RequestApi(this).register();
        new MiscApi(this).register();
        new ReportApi(this).register();
        this.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. The seed comes from -Dbackend.seed or stubs/backend/seed.json. */
    public static BackendServer start(int port) throws IOException {
        Path seed = Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.json"));
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        BackendServer server = new BackendServer(http, Store.load(seed));
        http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last OTP sent to a user (by user name or id) or to a mobile number, or null. */
    public String lastOtp(String userNameOrMobile) {
        synchronized (store) {
            String key = userNameOrMobile == null ? "" : userNameOrMobile.trim().toLowerCase();
            String code = store.lastOtps.get(key);
            return code != null ? code : store.lastOtps.get(Store.mobileKey(key));
        }
    }

    /** Files a new notification for a user, as the server does before it sends the push (the push is the caller's). */
    public void notifyUser(String userName, String title, String message) {
        synchronized (store) {
            store.notify(Store.id(store.user(userName)), title, message);
        }
    }

    /** From now on, documents made on request are not kept, so their links answer 404 (a server that lost the file). */
    public void withholdDocuments(boolean on) {
        store.withholdDocuments = on;
    }

    /** The push token the app last sent for a user (login or RegisterDevice), or null. */
    public String pushToken(String userName) {
        synchronized (store) {
            JsonObject u = store.user(userName);
            return u == null ? null : store.pushTokens.get(Store.id(u));
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println(server.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }

    void route(String path, boolean auth, Handler handler) {
        routes.put(path.toLowerCase(), new Route(auth, handler));
    }

    String render(JsonElement e) {
        return gson.toJson(e).replace("{base}", baseUrl());
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (log) {
                System.err.println("[backend] " + ex.getRequestMethod() + " " + ex.getRequestURI());
            }
            if (path.startsWith(VOLLEY) || path.startsWith(RETROFIT)) {
                service(ex, path.substring(path.startsWith(VOLLEY) ? VOLLEY.length() : RETROFIT.length()));
            } else if (path.startsWith("/maps/api/")) {
                Call c = new Call();
                c.method = ex.getRequestMethod();
                c.query = query(ex);
                JsonObject reply;
                synchronized (store) {
                    reply = maps.handle(path.substring("/maps/api/".length()), c);
                }
                send(ex, reply == null ? 404 : 200, "application/json; charset=utf-8",
                        render(reply == null ? Json.of("status", "INVALID_REQUEST") : reply).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith(FILES)) {
                file(ex, path.substring(FILES.length()));
            } else {
                send(ex, 404, "application/json; charset=utf-8", render(Json.fail("Not found: " + path)).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", render(Json.fail("Server error: " + e)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void service(HttpExchange ex, String name) throws IOException {
        Route route = routes.get(name.replaceAll("/+$", "").toLowerCase());
        if (route == null) {
            send(ex, 404, "application/json; charset=utf-8", render(Json.fail("Unknown service: " + name)).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Call c = new Call();
        c.method = ex.getRequestMethod();
        c.query = query(ex);
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (log && !text.isEmpty()) {
            System.err.println("[backend]   " + (text.length() > 400 ? text.substring(0, 400) + "..." : text));
        }
        JsonObject reply;
        int code = 200;
        synchronized (store) {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.toLowerCase().startsWith("bearer ")) {
                c.token = auth.substring(7).trim();
                Store.Session s = store.session(c.token);
                c.user = s == null ? null : store.user(s.userId);
            }
            if (route.auth && c.user == null) {
                code = 401;
                reply = Json.fail("Your session has expired. Please log in again.");
            } else {
                try {
                    if (!text.isEmpty()) {
                        JsonElement parsed = JsonParser.parseString(text);
                        Json.check(parsed.isJsonObject(), "The request body must be a JSON object.");
                        c.body = parsed.getAsJsonObject();
                    }
                    JsonElement result = route.handler.handle(c);
                    reply = result.getAsJsonObject();
                } catch (Json.Invalid e) {
                    reply = Json.fail(e.getMessage());
                } catch (com.google.gson.JsonParseException e) {
                    reply = Json.fail("The request body is not valid JSON.");
                }
            }
        }
        send(ex, code, "application/json; charset=utf-8", render(reply).getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex, String name) throws IOException {
        byte[] data;
        String type;
        synchronized (store) {
            if (name.endsWith(".pdf")) {
                type = "application/pdf";
                data = store.files.get(name);
                JsonObject docs = Json.obj(store.seed, "documents");
                String key = name.startsWith("doc/") ? name.substring(4, name.length() - 4) : null;
                if (data == null && docs != null && key != null && docs.has(key)) {
                    JsonObject d = docs.getAsJsonObject(key);
                    List<String> lines = new ArrayList<>();
                    Json.arr(d, "lines").forEach(l -> lines.add(l.getAsString()));
                    data = Docs.pdf(Json.str(d, "title"), lines);
                }
            } else if (name.startsWith("img/") && name.matches("img/[A-Za-z0-9_-]+\\.(png|jpg)")) {
                type = "image/png";
                data = Docs.png(name, 96);
            } else if (name.startsWith("survey/")) {
                type = "text/html; charset=utf-8";
                data = ("<html><body><h1>Survey " + name.substring(7).replaceAll("[^0-9]", "")
                        + "</h1><p>Thank you for taking part.</p></body></html>").getBytes(StandardCharsets.UTF_8);
            } else {
                type = null;
                data = null;
            }
        }
        if (data == null) {
            send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, type, data);
        }
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> out = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.put(k, v);
        }
        return out;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (ex.getRequestMethod().equalsIgnoreCase("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(data.length));
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }
}
