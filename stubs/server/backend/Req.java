// Stand-in for the app's backend server: one request as the handlers see it.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The body's parameters, the session user (from the "token" cookie) and what the answer must set.
 */
final class Req {
    final JsonObject params;
    final Store store;
    /** The session token the request came with, or null. */
    final String token;
    /** Set-Cookie values to send with the answer. */
    final List<String> cookies = new ArrayList<>();
    /** The uploaded file of a multipart request, or null. */
    byte[] file;
    String fileName;

    Req(JsonObject params, Store store, String token) {
        this.params = params;
        this.store = store;
        this.token = token;
    }

    /** The parameter as text, or "" when absent. */
    String str(String key) {
        return J.s(params, key);
    }

    int num(String key, int def) {
        String v = str(key);
        if (v.isEmpty()) {
            return def;
        }
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    boolean bool(String key) {
        String v = str(key);
        return "true".equals(v) || "1".equals(v);
    }

    /** The parameter, or a refusal with msg when it is missing or empty. */
    String need(String key, String msg) {
        String v = str(key).trim();
        if (v.isEmpty()) {
            throw ApiError.fail(msg);
        }
        return v;
    }

    int page() {
        return Math.max(1, num("page", 1));
    }

    int limit(int def) {
        int l = num("limit", num("size", def));
        return l > 0 ? l : def;
    }

    /** The logged-in user, or null. */
    JsonObject userOrNull() {
        return store.sessionUser(token);
    }

    /** The logged-in user; without one the answer is 1001 "未登录". */
    JsonObject user() {
        JsonObject u = userOrNull();
        if (u == null) {
            throw ApiError.notLoggedIn();
        }
        return u;
    }

    String userId() {
        return J.s(user(), "id");
    }

    /** Starts a session for the user and sets its cookie. */
    void login(JsonObject user) {
        String t = store.openSession(J.s(user, "id"));
        cookies.add("token=" + t + "; Path=/");
    }

    void logout() {
        store.closeSession(token);
        cookies.add("token=; Path=/; Max-Age=0");
    }

    /** The page of a list in the BaseListBean shape, with page/limit from the request. */
    JsonObject page(List<JsonObject> all, int defLimit) {
        return J.page(all, page(), limit(defLimit));
    }
}
