// Stand-in for the app's backend server: the in-memory data, loaded from backend/data.json.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every table of data.json (a top-level array of objects, e.g. "users", "goods", "cart") lives
 * here as a list of JSON objects whose keys are the app's bean keys; "config" holds the single
 * values. Calls that change state change these lists. Also holds the SMS codes issued, the
 * sessions and the uploaded files.
 */
public class Store {
    private final JsonObject config;
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Store() {
        JsonObject root;
        try (InputStream in = Store.class.getResourceAsStream("/backend/data.json")) {
            if (in == null) {
                throw new IllegalStateException("backend/data.json is not on the class path");
            }
            root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        config = root.has("config") ? root.getAsJsonObject("config") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (!e.getValue().isJsonArray()) {
                continue;
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement x : e.getValue().getAsJsonArray()) {
                rows.add(x.getAsJsonObject());
            }
            tables.put(e.getKey(), rows);
        }
    }

    /** The single values of data.json ("config"): links, service phone, update, ... */
    public JsonObject config() {
        return config;
    }

    /** The rows of a table (created empty if data.json has none); changes stay in the store. */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first row whose key has the value, or null. */
    public synchronized JsonObject find(String table, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject row : table(table)) {
            if (value.equals(J.s(row, key))) {
                return row;
            }
        }
        return null;
    }

    /** The rows whose key has the value. */
    public synchronized List<JsonObject> findAll(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (J.has(row, key, value)) {
                out.add(row);
            }
        }
        return out;
    }

    /** A new id for a row of the table: one above the highest numeric "id" so far. */
    synchronized String nextId(String table, String idKey) {
        int max = lastIds.getOrDefault(table, 0);
        for (JsonObject row : table(table)) {
            try {
                max = Math.max(max, Integer.parseInt(J.s(row, idKey)));
            } catch (NumberFormatException ignored) {
                // ids that are not numbers do not count
            }
        }
        lastIds.put(table, max + 1);
        return String.valueOf(max + 1);
    }

    public JsonObject userById(String id) {
        return find("users", "id", id);
    }

    public JsonObject userByTel(String tel) {
        return find("users", "tel", tel);
    }

    public JsonObject userByOpenId(String openId) {
        return find("users", "open_id", openId);
    }

    /** Issues a new 6-digit SMS code for the phone (replacing the last one) and logs it. */
    synchronized String issueSmsCode(String tel) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(tel, code);
        System.out.println("[backend] SMS code for " + tel + ": " + code);
        return code;
    }

    /** The last SMS code issued for the phone and not used yet, or null. */
    public synchronized String lastSmsCode(String tel) {
        return smsCodes.get(tel);
    }

    /** Checks the code against the one issued for the phone; a matching code is used up. */
    synchronized boolean useSmsCode(String tel, String code) {
        String issued = smsCodes.get(tel);
        if (issued == null || !issued.equals(code)) {
            return false;
        }
        smsCodes.remove(tel);
        return true;
    }

    synchronized String openSession(String userId) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(token, userId);
        return token;
    }

    synchronized void closeSession(String token) {
        if (token != null) {
            sessions.remove(token);
        }
    }

    /** The user of a session token (the "token" cookie), or null. */
    public synchronized JsonObject sessionUser(String token) {
        return token == null ? null : userById(sessions.get(token));
    }

    /** The number of open sessions of the user. */
    public synchronized int sessionCount(String userId) {
        int n = 0;
        for (String id : sessions.values()) {
            if (id.equals(userId)) {
                n++;
            }
        }
        return n;
    }

    /** Saves an uploaded file under a new name and returns its path ("/img/up/NAME"). */
    synchronized String saveUpload(String fileName, byte[] data) {
        String ext = fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : ".jpg";
        String name = "up" + (uploads.size() + 1) + ext;
        uploads.put(name, data);
        return "/img/up/" + name;
    }

    /** The bytes of an uploaded file by its name (the last part of its path), or null. */
    public synchronized byte[] upload(String name) {
        return uploads.get(name);
    }
}
