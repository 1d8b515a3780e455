// Stand-in for the app's backend server: uploads, notices, share content and the service chat.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * Picture upload, the notice centre ("notices"), share texts ("share_contents" by position_key)
 * and the customer-service chat ("messages").
 */
final class MiscHandlers {

    private MiscHandlers() {
    }

    static void register(Map<String, Handler> m) {
        BackendServer.add(m, "other/upImg", r -> {
            r.user();
            if (r.file == null || r.file.length == 0) {
                throw ApiError.fail("请选择图片");
            }
            String path = r.store.saveUpload(r.fileName, r.file);
            return J.obj("src", path, "fullSrc", path);
        });
        BackendServer.add(m, "user/notice", MiscHandlers::notices);
        BackendServer.add(m, "Share/shareContent", r -> {
            JsonObject s = r.store.find("share_contents", "position_key", r.need("position_key", "缺少分享位置"));
            if (s == null) {
                throw ApiError.fail("分享内容不存在");
            }
            JsonObject u = r.userOrNull();
            JsonObject x = J.copy(s);
            if (u != null) {
                x.addProperty("shareUrl", J.s(s, "shareUrl") + "?share_code=" + J.s(u, "share_code"));
            }
            return x;
        });
        BackendServer.add(m, "UserMessage/index", r -> {
            // pages run newest first, each in time order: the chat puts each older page above the shown ones
            List<JsonObject> rows = r.store.findAll("messages", "user_id", r.userId());
            int to = Math.max(0, rows.size() - (r.page() - 1) * r.limit(20));
            return J.obj("list", J.arr(rows.subList(Math.max(0, to - r.limit(20)), to)), "count", rows.size());
        });
        BackendServer.add(m, "UserMessage/addMes", MiscHandlers::addMessage);
    }

    /** NoticeBean: {"list": [{url, image, title, c_time}], "count"}; the page's notices become read. */
    private static Object notices(Req r) {
        String uid = r.userId();
        JsonObject page = r.page(r.store.table("notices"), 10);
        for (JsonObject n : r.store.table("notices")) {
            if (!n.has("read_by")) {
                n.add("read_by", new JsonArray());
            }
            if (!J.has(n, "read_by", uid)) {
                n.getAsJsonArray("read_by").add(uid);
            }
        }
        for (com.google.gson.JsonElement e : page.getAsJsonArray("list")) {
            e.getAsJsonObject().remove("read_by");
        }
        return page;
    }

    /** The user's message (type 1) is stored with the service's reply (type 2); answers the user's message. */
    private static Object addMessage(Req r) {
        JsonObject u = r.user();
        String content = r.need("content", "请输入内容").trim();
        if (content.length() > 500) {
            throw ApiError.fail("内容不能超过500字");
        }
        JsonObject mine = J.obj("id", r.store.nextId("messages", "id"), "user_id", J.s(u, "id"), "type", 1,
                "headimg", J.s(u, "headimgurl"), "content", content, "c_time", J.now());
        r.store.table("messages").add(mine);
        String reply = J.s(r.store.config(), "service_reply");
        for (JsonObject k : r.store.table("service_answers")) {
            if (content.contains(J.s(k, "keyword"))) {
                reply = J.s(k, "answer");
                break;
            }
        }
        r.store.table("messages").add(J.obj("id", r.store.nextId("messages", "id"), "user_id", J.s(u, "id"), "type", 2,
                "headimg", "/img/service.png", "content", reply, "c_time", J.now()));
        return J.copy(mine);
    }
}
