/*
 * The constructor binds an HttpServer to a free local port and loads media.json, and each API
 * object registers its paths through route before the single "/" context starts. serve passes
 * /media/ and /qiniu/ requests to their own handlers and looks up every other path under /app/v3/
 * in routes. Query and form-urlencoded parameters are merged into one Req, and a body value
 * replaces a query value of the same name. Handlers run one at a time under the server's lock. A
 * Fail becomes its status and message in the envelope, and any other RuntimeException becomes a
 * 500 response.
 */
package com.zenvitor.xinchao.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's API server (ServerConfig.getReleaseServer(), ".../app/v3/"), which can't
 * be had here. It listens on 127.0.0.1 on a free port and answers every endpoint the app calls
 * with the envelope {status, msg, data}, from the content in data/*.json and the members, codes,
 * favourites, points, purchases and records it keeps in memory. Media files named in the content
 * are made at start-up and served under /media/. Paid goods are never paid here: an order's
 * payload is refused by the pay stand-in.
 */
public class StubServer {

    /** The system property ServerConfig reads for its API base. */
    public static final String BASE_PROPERTY = "stress.api.base";
    static final String PREFIX = "/app/v3/";
    private static final SecureRandom RANDOM = new SecureRandom();

    interface Api {
        Object handle(Req r);
    }

    /** A refusal: the envelope carries this status and message. */
    static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    private final HttpServer http;
    private final String host;
    private final Map<String, Api> routes = new HashMap<>();
    final Media media;
    final Content content;
    final Map<String, Account> accounts = new ConcurrentHashMap<>();
    final Map<Integer, Integer> playCounts = new ConcurrentHashMap<>();
    private final ShopApi shop;
    private final AccountApi account;

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        host = "http://127.0.0.1:" + http.getAddress().getPort();
        media = new Media(load("media.json"));
        content = new Content(this);
        account = new AccountApi(this);
        new ContentApi(this);
        new RecordApi(this);
        shop = new ShopApi(this);
        new PointsApi(this);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /** Starts a server on a free local port. */
    public static StubServer start() {
        try {
            return new StubServer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        StubServer server = start();
        System.out.println("API server: " + server.baseUrl() + "  Qiniu upload host: " + server.uploadHost());
    }

    /** The API base, e.g. http://127.0.0.1:40123/app/v3/ */
    public String baseUrl() {
        return host + PREFIX;
    }

    /** Where the Qiniu stand-in uploads (its system property qiniu.up.host). */
    public String uploadHost() {
        return host + "/qiniu";
    }

    /** The code last sent to mobile and not yet used (what the phone would show), or null. */
    public synchronized String sentCode(String mobile) {
        return account.sentCode(mobile);
    }

    /** For tests only: the pay provider reports the order as paid. */
    public synchronized void payOrder(String orderNumber) {
        shop.paid(orderNumber);
    }

    void route(String path, Api api) {
        routes.put(path, api);
    }

    String mediaUrl(String name) {
        return host + "/media/" + name;
    }

    JSONObject load(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream("data/" + name)) {
            byte[] bytes = in != null ? in.readAllBytes()
                    : Files.readAllBytes(Paths.get("stubs/com/zenvitor/xinchao/stubserver/data", name));
            return JSON.parseObject(new String(bytes, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String query = ex.getRequestURI().getRawQuery();
            if (path.startsWith("/media/")) {
                serveMedia(ex, path.substring(7), query == null ? "" : query);
                return;
            }
            if (path.equals("/qiniu/")) {
                upload(ex);
                return;
            }
            Api api = path.startsWith(PREFIX) ? routes.get(path.substring(PREFIX.length())) : null;
            if (api == null) {
                send(ex, 404, "text/plain", ("no such path " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            Req r = new Req(this, ex.getRequestHeaders(), body);
            r.parse(query);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                r.parse(new String(body, StandardCharsets.UTF_8));
            }
            JSONObject out = new JSONObject(true);
            try {
                Object data;
                synchronized (this) {
                    data = api.handle(r);
                }
                out.put("status", 1);
                out.put("msg", "ok");
                out.put("data", data == null ? "" : data);
            } catch (Fail f) {
                out.put("status", f.status);
                out.put("msg", f.getMessage());
                out.put("data", "");
            }
            send(ex, 200, "application/json; charset=utf-8",
                    JSON.toJSONString(out, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A media file (with its ETag), or with "stat" in the query its Qiniu-style {hash}. A signed URL must match. */
    private void serveMedia(HttpExchange ex, String name, String query) throws IOException {
        boolean stat = query.equals("stat") || query.endsWith("?stat") || query.contains("&stat");
        Map<String, String> q = new HashMap<>();
        for (String pair : query.replace("?stat", "").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        byte[] bytes = media.get(name);
        if (q.containsKey("token")) {
            long deadline = Long.parseLong(q.getOrDefault("e", "0"));
            if (deadline < System.currentTimeMillis() / 1000
                    || !media.sign("/media/" + name, deadline).equals(q.get("token"))) {
                send(ex, 401, "text/plain", "bad token".getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        if (bytes == null) {
            send(ex, 404, "text/plain", ("no media " + name).getBytes(StandardCharsets.UTF_8));
        } else if (stat) {
            JSONObject info = new JSONObject(true);
            info.put("hash", Media.etag(bytes));
            info.put("fsize", bytes.length);
            send(ex, 200, "application/json", info.toJSONString().getBytes(StandardCharsets.UTF_8));
        } else {
            // Qiniu's CDN names the file's etag in the ETag header; downloads check files by it.
            ex.getResponseHeaders().set("ETag", "\"" + Media.etag(bytes) + "\"");
            send(ex, 200, "application/octet-stream", bytes);
        }
    }

    /** Qiniu's form upload (multipart token, key, file), as the Qiniu stand-in sends it. */
    private void upload(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        Map<String, String> parts = new HashMap<>();
        if (type != null && type.contains("boundary=")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : body.split(Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                if (head > 0 && name.find() && name.start() < head) {
                    parts.put(name.group(1), part.substring(head + 4, part.length() - 2));
                }
            }
        }
        JSONObject out;
        synchronized (this) {
            out = parts.containsKey("file") ? account.upload(parts.get("token"), parts.get("key"),
                    parts.get("file").getBytes(StandardCharsets.ISO_8859_1)) : null;
        }
        if (out == null) {
            send(ex, 401, "application/json", "{\"error\":\"bad token\"}".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "application/json", out.toJSONString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static String randomText(int length) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return sb.toString();
    }

    static int randomInt(int bound) {
        return RANDOM.nextInt(bound);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** Now as the record screens show a date and time. */
    static String dateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** Page p (from 0) of size items. */
    static JSONArray page(JSONArray all, int p, int size) {
        JSONArray out = new JSONArray();
        for (int i = p * size; i < Math.min(all.size(), (p + 1) * size); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** One request: its parameters (query and form) and headers. */
    static class Req {
        final StubServer server;
        final Headers headers;
        final byte[] body;
        final Map<String, String> params = new HashMap<>();

        Req(StubServer server, Headers headers, byte[] body) {
            this.server = server;
            this.headers = headers;
            this.body = body;
        }

        void parse(String encoded) {
            if (encoded == null) {
                return;
            }
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    try {
                        params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                                URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    } catch (IOException e) {
                        throw new Fail(0, "bad parameter " + pair);
                    }
                }
            }
        }

        String str(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        /** A required text parameter. */
        String need(String name) {
            String v = str(name);
            if (v.isEmpty() || v.equals("null")) {
                throw new Fail(0, "missing " + name);
            }
            return v;
        }

        int num(String name, int fallback) {
            try {
                return Integer.parseInt(str(name).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        int num(String name) {
            try {
                return Integer.parseInt(need(name).trim());
            } catch (NumberFormatException e) {
                throw new Fail(0, "bad " + name);
            }
        }

        /** The member the token header names, or null. */
        Account memberOrNull() {
            String token = headers.getFirst("token");
            if (token == null || token.isEmpty()) {
                return null;
            }
            for (Account a : server.accounts.values()) {
                if (token.equals(a.token())) {
                    return a;
                }
            }
            return null;
        }

        /** The member the token names; status 3 (sign in again) when there is none. */
        Account member() {
            Account a = memberOrNull();
            if (a == null) {
                throw new Fail(3, "请先登录");
            }
            return a;
        }
    }
}
