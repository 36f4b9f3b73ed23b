/*
 * Stand-in for the app's REST back end, which cannot be reached here: a small HTTP server on
 * loopback (the JDK's com.sun.net.httpserver) that answers the calls the app makes (token,
 * details, servers, ad keys, notifications, PIN accounts, more apps, logs) from its data file
 * (api-data.json next to this file), and the VPN servers' side: a TCP listener on port 443 at
 * each loopback address of its server list, except those marked "reachable": false.
 * Not part of the app. Point the app at it with -Daward.backend=<url()>.
 */
package app.award.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves a JSON HTTP API on loopback from a data file read once at construction, and opens a
 * listener on port 443 for every "servers" entry whose "reachable" is absent or true; those
 * listeners accept each connection and close it at once. If any 443 bind fails, the constructor
 * calls stop() and rethrows, so the HTTP server is never started. handle() routes each request by
 * method and path. POST /v2/token needs a Basic header matching an apiClients entry, and a PIN
 * accepted by /v2/app-token/generate also gets a token. Tokens are random UUIDs held in memory,
 * and most other routes need one as a Bearer header. Log posts and account posts need no header at
 * all.
 */
public class ApiServer {

    /** The shipped data file, relative to the project's root. */
    public static final String DATA_FILE = "stubs/app/award/stub/api-data.json";

    private final JsonObject data;
    private final HttpServer http;
    private final List<ServerSocket> vpnPorts = new ArrayList<>();
    private final List<Thread> vpnThreads = new ArrayList<>();
    /** Issued tokens, each with the device it was issued for. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Log lines posted to "/", in arrival order. */
    private final List<String> logs = Collections.synchronizedList(new ArrayList<String>());

    private ApiServer(int port, String dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        try {
            for (JsonElement e : data.getAsJsonArray("servers")) {
                JsonObject server = e.getAsJsonObject();
                if (!server.has("reachable") || server.get("reachable").getAsBoolean()) {
                    listen443(server.get("ip").getAsString());
                }
            }
        } catch (IOException e) {
            stop();
            throw e;
        }
        http.start();
    }

    public static ApiServer start(int port) throws IOException {
        return start(port, DATA_FILE);
    }

    /** Starts on loopback at port (0: a free one) with the given data file. */
    public static ApiServer start(int port, String dataFile) throws IOException {
        return new ApiServer(port, dataFile);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for award.backend, e.g. "http://127.0.0.1:8089". */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public List<String> logs() {
        return new ArrayList<>(logs);
    }

    public void stop() {
        http.stop(0);
        for (ServerSocket s : vpnPorts) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
        // A port is let go only when its accepting thread has left accept(), so a new server
        // can take it at once.
        for (Thread t : vpnThreads) {
            try {
                t.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Usage: ApiServer [port (default 8089)] [data file (default DATA_FILE)] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        ApiServer server = start(port, args.length > 1 ? args[1] : DATA_FILE);
        System.out.println("API stand-in at " + server.url());
    }

    /** Accepts connections on ip:443 and closes them: enough for a reachability check. */
    private void listen443(String ip) throws IOException {
        final ServerSocket socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getByName(ip), 443));
        vpnPorts.add(socket);
        Thread t = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    client.close();
                } catch (IOException ignored) {
                }
            }
        }, "vpn-443-" + ip);
        t.setDaemon(true);
        vpnThreads.add(t);
        t.start();
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        try {
            if (method.equals("POST") && path.equals("/v2/token")) {
                String device = form(ex).get("device");
                if (!basicOk(auth) || device == null) {
                    send(ex, 401, error("Unauthorized"));
                    return;
                }
                JsonObject reply = new JsonObject();
                reply.addProperty("token", issue(device));
                reply.add("awardUrl", data.get("awardUrl"));
                send(ex, 200, reply);
            } else if (method.equals("POST") && path.startsWith("/v2/account/")) {
                // The app posts here with no Authorization header.
                send(ex, 200, account(path.substring("/v2/account/".length())));
            } else if (method.equals("POST") && path.equals("/")) {
                logs.add(new String(body(ex), StandardCharsets.UTF_8));
                send(ex, 200, new JsonObject());
            } else if (!bearerOk(auth)) {
                send(ex, 401, error("Unauthorized"));
            } else if (method.equals("GET") && path.equals("/v2/details")) {
                JsonObject reply = new JsonObject();
                reply.add("links", data.get("links"));
                send(ex, 200, reply);
            } else if (method.equals("GET") && path.equals("/v2/servers")) {
                send(ex, 200, list(servers("sort=country".equals(ex.getRequestURI().getQuery()))));
            } else if (method.equals("GET") && path.equals("/v2/ads/api/keys")) {
                send(ex, 200, list(data.getAsJsonArray("adKeys")));
            } else if (method.equals("GET") && path.equals("/v2/app/notifications")) {
                send(ex, 200, list(data.getAsJsonArray("notifications")));
            } else if (method.equals("GET") && path.startsWith("/v2/account/")) {
                send(ex, 200, account(path.substring("/v2/account/".length())));
            } else if (method.equals("POST") && path.equals("/v2/app-token/generate")) {
                String pin = form(ex).get("pin");
                JsonObject account = account(pin == null ? "" : pin);
                if (account.get("status").getAsString().equals("Valid")) {
                    JsonObject reply = new JsonObject();
                    reply.addProperty("token", issue(pin));
                    send(ex, 200, reply);
                } else {
                    send(ex, 404, account);
                }
            } else if (method.equals("GET") && path.equals("/ads/apps")) {
                send(ex, 200, list(data.getAsJsonArray("moreApps")));
            } else {
                send(ex, 404, error("Not found"));
            }
        } catch (RuntimeException e) {
            send(ex, 500, error(e.toString()));
        }
    }

    private String issue(String owner) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, owner);
        return token;
    }

    private boolean basicOk(String auth) {
        for (JsonElement e : data.getAsJsonArray("apiClients")) {
            JsonObject c = e.getAsJsonObject();
            String pair = c.get("user").getAsString() + ":" + c.get("password").getAsString();
            String expected = "Basic " + Base64.getEncoder().encodeToString(pair.getBytes(StandardCharsets.ISO_8859_1));
            if (expected.equals(auth)) {
                return true;
            }
        }
        return false;
    }

    private boolean bearerOk(String auth) {
        return auth != null && auth.startsWith("Bearer ") && tokens.containsKey(auth.substring(7));
    }

    /** The servers with the keys the app reads, sorted by country name when asked. */
    private JsonArray servers(boolean byCountry) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("servers")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.remove("reachable");
            list.add(s);
        }
        if (byCountry) {
            list.sort((a, b) -> a.get("country").getAsString().compareTo(b.get("country").getAsString()));
        }
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }

    /** A known PIN is "Valid" until its expiry date (UTC midnight), then "Invalid". */
    private JsonObject account(String pin) {
        JsonObject reply = new JsonObject();
        JsonObject found = null;
        for (JsonElement e : data.getAsJsonArray("pins")) {
            if (e.getAsJsonObject().get("pin").getAsString().equals(pin)) {
                found = e.getAsJsonObject();
            }
        }
        if (found == null) {
            reply.addProperty("status", "Invalid");
            reply.addProperty("is_pro", false);
            reply.add("username", JsonNull.INSTANCE);
            reply.add("password", JsonNull.INSTANCE);
            reply.addProperty("is_expired", true);
            reply.addProperty("expiry_date", 0);
            return reply;
        }
        long expiry = LocalDate.parse(found.get("expires").getAsString())
                .atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        boolean expired = expiry <= System.currentTimeMillis();
        reply.addProperty("status", expired ? "Invalid" : "Valid");
        reply.addProperty("is_pro", found.get("pro").getAsBoolean());
        reply.addProperty("username", found.get("username").getAsString());
        reply.addProperty("password", found.get("password").getAsString());
        reply.addProperty("is_expired", expired);
        reply.addProperty("expiry_date", expiry);
        return reply;
    }

    private static JsonObject list(JsonArray items) {
        JsonObject reply = new JsonObject();
        reply.add("data", items);
        return reply;
    }

    private static JsonObject error(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", message);
        return reply;
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> fields = new HashMap<>();
        for (String pair : new String(body(ex), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }

    private static byte[] body(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        }
        return out.toByteArray();
    }

    /** JsonElement.toString keeps JSON nulls, which the app's readers look for. */
    private static void send(HttpExchange ex, int code, JsonObject reply) throws IOException {
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
