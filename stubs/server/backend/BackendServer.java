// Stand-in for the app's backend server: the HTTP server the app's Retrofit client talks to.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Answers {@code POST /} by the body's "opact" (JSON body, or multipart with the AES-encoded
 * "enData" field for uploads) with the envelope {"code", "msg", "data"}; serves {@code GET /img/...}
 * (a small PNG, or an uploaded file) and {@code GET /page/...} (a small HTML page).
 */
public class BackendServer {
    private static final String AES_KEY = "YOUR_ENCRYPTION_KEY";

    private final HttpServer http;
    private final Store store = new Store();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Gson gson = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();
    private final AtomicInteger answered = new AtomicInteger();

    private BackendServer(int port) throws IOException {
        AccountHandlers.register(handlers);
        FeedHandlers.register(handlers);
        MallHandlers.register(handlers);
        WalletHandlers.register(handlers);
        SchoolHandlers.register(handlers);
        MiscHandlers.register(handlers);
        ZeroItemHandlers.register(handlers);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /** Starts the server on the port (0 = any free port) of 127.0.0.1. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** e.g. "http://127.0.0.1:8089/" */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    /** How many {@code POST /} requests it has answered so far. */
    public int answered() {
        return answered.get();
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(server.url());
    }

    static void add(Map<String, Handler> map, String opact, Handler h) {
        map.put(opact.toLowerCase(Locale.ROOT), h);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("POST".equals(ex.getRequestMethod()) && "/".equals(path)) {
                api(ex);
            } else if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/img/")) {
                image(ex, path.substring(5));
            } else if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/page/")) {
                page(ex, path.substring(6), ex.getRequestURI().getQuery());
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Req req;
        String token = cookie(ex, "token");
        if (type.startsWith("multipart/form-data")) {
            Map<String, byte[]> fields = new HashMap<>();
            Map<String, String> fileNames = new HashMap<>();
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), fields, fileNames);
            byte[] enData = fields.get("enData");
            JsonObject params = enData == null ? new JsonObject() : decodeEnData(new String(enData, StandardCharsets.UTF_8));
            req = new Req(params, store, token);
            for (Map.Entry<String, String> f : fileNames.entrySet()) {
                req.file = fields.get(f.getKey());
                req.fileName = f.getValue();
            }
        } else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            JsonObject params = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            req = new Req(params, store, token);
        }
        String opact = req.str("opact");
        JsonObject answer = new JsonObject();
        Handler h = handlers.get(opact.toLowerCase(Locale.ROOT));
        if (h == null) {
            answer.addProperty("code", 404);
            answer.addProperty("msg", "接口不存在：" + opact);
        } else {
            try {
                Object data;
                synchronized (store) {
                    data = h.handle(req);
                }
                answer.addProperty("code", 200);
                answer.addProperty("msg", "成功");
                answer.add("data", absolute(data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data)));
            } catch (ApiError e) {
                answer.addProperty("code", e.code);
                answer.addProperty("msg", e.getMessage());
            }
        }
        for (String c : req.cookies) {
            ex.getResponseHeaders().add("Set-Cookie", c);
        }
        answered.incrementAndGet();
        System.out.println("[backend] " + opact + " -> " + answer.get("code"));
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** A copy with every "/img/..." or "/page/..." text made absolute on this server. */
    JsonElement absolute(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return new JsonObject();
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                o.add(x.getKey(), absolute(x.getValue()));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(absolute(x));
            }
            return a;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isString() && (p.getAsString().startsWith("/img/") || p.getAsString().startsWith("/page/"))) {
            return new JsonPrimitive(absolute(p.getAsString()));
        }
        return p;
    }

    /** "/img/a.png" → "http://127.0.0.1:PORT/img/a.png"; other text unchanged. */
    String absolute(String path) {
        return path.startsWith("/") ? url() + path.substring(1) : path;
    }

    private static String cookie(HttpExchange ex, String name) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", java.util.Collections.emptyList())) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name) && !kv[1].isEmpty()) {
                    return kv[1];
                }
            }
        }
        return null;
    }

    /** enData = Base64(AES/ECB/PKCS5Padding(URLEncoder.encode(json))) with the app's key. */
    static JsonObject decodeEnData(String enData) {
        try {
            byte[] key = Arrays.copyOf(AES_KEY.getBytes(StandardCharsets.UTF_8), 16);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            String text = new String(cipher.doFinal(Base64.getMimeDecoder().decode(enData)), StandardCharsets.UTF_8).trim();
            if (!text.startsWith("{")) {
                text = URLDecoder.decode(text, "UTF-8");
            }
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (Exception e) {
            throw new ApiError(1002, "请求数据无法解密");
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, byte[]> fields, Map<String, String> fileNames) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the boundary
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attr(headers, "name");
            if (name != null) {
                fields.put(name, content);
                String fileName = attr(headers, "filename");
                if (fileName != null) {
                    fileNames.put(name, fileName);
                }
            }
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private void image(HttpExchange ex, String name) throws IOException {
        if (name.startsWith("up/")) {
            byte[] data = store.upload(name.substring(3));
            if (data == null) {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "image/jpeg", data);
            }
            return;
        }
        send(ex, 200, "image/png", png(name.hashCode()));
    }

    /** A 16x16 PNG of one colour chosen by the picture's name. */
    static byte[] png(int seed) {
        int r = 80 + (seed & 0x7f), g = 80 + ((seed >> 8) & 0x7f), b = 80 + ((seed >> 16) & 0x7f);
        int size = 16;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0; y < size; y++) {
            int row = y * (1 + size * 3);
            for (int x = 0; x < size; x++) {
                raw[row + 1 + x * 3] = (byte) r;
                raw[row + 2 + x * 3] = (byte) g;
                raw[row + 3 + x * 3] = (byte) b;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buf = new byte[4096];
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        while (!deflater.finished()) {
            idat.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] ihdr = {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.writeBytes(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.writeBytes(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }

    /** The page of the "pages" table with that key, as a small HTML page. */
    private void page(HttpExchange ex, String key, String query) throws IOException {
        JsonObject p = store.find("pages", "key", key.replaceAll("\\.html$", ""));
        Map<String, String> q = new HashMap<>();
        for (String kv : query == null ? new String[0] : query.split("&")) {
            String[] x = kv.split("=", 2);
            q.put(x[0], x.length > 1 ? URLDecoder.decode(x[1], StandardCharsets.UTF_8) : "");
        }
        String action = J.s(p, "action");
        synchronized (store) {
            if (action.startsWith("grant:") && q.containsKey("open_id")) {
                // a platform's authorisation page: opening it with the user's open_id grants it
                JsonObject u = store.userByOpenId(q.get("open_id"));
                if (u != null) {
                    u.addProperty(action.substring(6), 1);
                }
            } else if ("pay".equals(action) && q.containsKey("order_no")) {
                // the pay channel's page: opening it pays the order
                MallHandlers.pay(store, q.get("order_no"), q.getOrDefault("pay_id", ""));
            } else if ("bargain_help".equals(action) && q.containsKey("bargain_user_id")) {
                // a friend opening the shared page helps (name "nick" or a guest name)
                String nick = q.getOrDefault("nick", "好友" + (store.table("bargain_helps").size() + 1));
                store.table("bargain_helps").add(J.obj("bargain_user_id", q.get("bargain_user_id"), "nick_name", nick));
                MallHandlers.helpBargain(store, q.get("bargain_user_id"), nick, "/img/avatar_default.png");
            }
        }
        if (p == null) {
            send(ex, 404, "text/html; charset=utf-8", html("页面不存在", "").getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "text/html; charset=utf-8", html(J.s(p, "title"), J.s(p, "body")).getBytes(StandardCharsets.UTF_8));
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + body + "</p></body></html>";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }
}
