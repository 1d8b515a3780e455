// Stand-in for the app's backend server: the business-school (courses) endpoints.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * School home, course lists by category/label and keyword, a course's content and playlist, and
 * likes ("courses": keys of CourseBean.ListBean plus liked_by; "school_cates"; "questions").
 */
final class SchoolHandlers {

    private SchoolHandlers() {
    }

    static void register(Map<String, Handler> m) {
        BackendServer.add(m, "school/index", SchoolHandlers::index);
        BackendServer.add(m, "school/cateList", SchoolHandlers::cateList);
        BackendServer.add(m, "school/search", r -> {
            String k = r.need("keywords", "请输入搜索关键词").toLowerCase(Locale.ROOT);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : r.store.table("courses")) {
                if (J.s(c, "title").toLowerCase(Locale.ROOT).contains(k) || J.s(c, "cate_name").contains(k)) {
                    rows.add(view(r, c));
                }
            }
            return r.page(rows, 10);
        });
        BackendServer.add(m, "school/content", r -> {
            JsonObject c = course(r);
            c.addProperty("learn_num", String.valueOf(J.i(c, "learn_num") + 1));
            return view(r, c);
        });
        BackendServer.add(m, "school/directory", SchoolHandlers::directory);
        BackendServer.add(m, "school/like", SchoolHandlers::like);
    }

    private static JsonObject course(Req r) {
        JsonObject c = r.store.find("courses", "id", r.need("id", "缺少课程id"));
        if (c == null) {
            throw ApiError.fail("课程不存在");
        }
        return c;
    }

    /** CourseBean.ListBean of a course for the requesting user (is_like). */
    private static JsonObject view(Req r, JsonObject c) {
        JsonObject x = J.copy(c);
        x.remove("liked_by");
        JsonObject u = r.userOrNull();
        x.addProperty("is_like", u != null && J.has(c, "liked_by", J.s(u, "id")) ? 1 : 0);
        x.addProperty("like_num", String.valueOf(c.has("liked_by") ? c.getAsJsonArray("liked_by").size() + J.i(c, "like_base") : J.i(c, "like_base")));
        x.addProperty("url", "/page/course?id=" + J.s(c, "id"));
        return x;
    }

    private static List<JsonObject> views(Req r, List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : rows) {
            out.add(view(r, c));
        }
        return out;
    }

    /** All courses, newest first (label "new") or most learned first (label "hot"). */
    private static List<JsonObject> ordered(Req r, String label) {
        List<JsonObject> rows = new ArrayList<>(r.store.table("courses"));
        rows.sort("new".equals(label) ? (a, b) -> J.s(b, "c_time").compareTo(J.s(a, "c_time"))
                : (a, b) -> Integer.compare(J.i(b, "learn_num"), J.i(a, "learn_num")));
        return rows;
    }

    private static Object index(Req r) {
        List<JsonObject> newest = ordered(r, "new");
        List<JsonObject> hot = ordered(r, "hot");
        JsonObject q = J.copy(r.store.config().getAsJsonObject("school_questions"));
        q.add("list", J.arr(r.store.findAll("questions", "cate_id", J.s(q, "cate_id"))));
        return J.obj("banner_list", J.arr(r.store.table("school_banners")), "cate_list", J.arr(r.store.table("school_cates")),
                "content_list1", J.obj("name", "新课推荐", "label_id", "new", "list", J.arr(views(r, newest.subList(0, Math.min(4, newest.size()))))),
                "content_list2", J.obj("name", "热门课程", "label_id", "hot", "list", J.arr(views(r, hot.subList(0, Math.min(4, hot.size()))))),
                "problem_list", q);
    }

    /**
     * Courses by category and label; a Q&A category ("questions") answers with its articles; the
     * home's labels "new" and "hot" answer with all courses in their order.
     */
    private static Object cateList(Req r) {
        String cate = r.str("cate_id"), label = r.str("label_id");
        if (label.equals("new") || label.equals("hot")) {
            return r.page(views(r, ordered(r, label)), 10);
        }
        List<JsonObject> questions = r.store.findAll("questions", "cate_id", cate);
        if (!cate.isEmpty() && !questions.isEmpty()) {
            return r.page(questions, 10);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : r.store.table("courses")) {
            if ((cate.isEmpty() || J.s(c, "cate_id").equals(cate)) && (label.isEmpty() || J.s(c, "label_id").equals(label))) {
                rows.add(view(r, c));
            }
        }
        return r.page(rows, 10);
    }

    /** The playlist the course belongs to: the courses of its category and label. */
    private static Object directory(Req r) {
        JsonObject c = course(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : r.store.table("courses")) {
            if (J.s(x, "cate_id").equals(J.s(c, "cate_id")) && J.s(x, "label_id").equals(J.s(c, "label_id"))) {
                rows.add(view(r, x));
            }
        }
        JsonObject cate = r.store.find("school_cates", "cate_id", J.s(c, "cate_id"));
        return J.obj("name", J.s(c, "label_name"), "cate_name", J.s(cate, "title"), "label_id", J.s(c, "label_id"), "list", J.arr(rows));
    }

    private static Object like(Req r) {
        String uid = r.userId();
        JsonObject c = course(r);
        if (!c.has("liked_by")) {
            c.add("liked_by", new JsonArray());
        }
        JsonArray liked = c.getAsJsonArray("liked_by");
        int status;
        if (J.has(c, "liked_by", uid)) {
            for (int k = 0; k < liked.size(); k++) {
                if (liked.get(k).getAsString().equals(uid)) {
                    liked.remove(k);
                    break;
                }
            }
            status = 0;
        } else {
            liked.add(uid);
            status = 1;
        }
        return J.obj("like_num", String.valueOf(liked.size() + J.i(c, "like_base")), "status", status);
    }
}
