// Stand-in for the app's backend server: start-up, login, session and profile endpoints.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Start-up (links, start ad, update, pop list, clipboard search), login by SMS code / WeChat /
 * one-key, the WeChat-phone binding, the invitation code, logout and the "mine" data.
 */
final class AccountHandlers {
    private static final Pattern TEL = Pattern.compile("^1\\d{10}$");

    private AccountHandlers() {
    }

    static void register(Map<String, Handler> m) {
        BackendServer.add(m, "user/comLinks", r -> J.copy(r.store.config().getAsJsonObject("links")));
        BackendServer.add(m, "user/silenceLogin", AccountHandlers::silenceLogin);
        BackendServer.add(m, "homePage/homeStart", r -> J.copy(r.store.config().getAsJsonObject("home_start")));
        BackendServer.add(m, "homePage/floating", r -> J.copy(r.store.config().getAsJsonObject("floating")));
        BackendServer.add(m, "other/update", AccountHandlers::appUpdate);
        BackendServer.add(m, "homePage/popList", r -> J.obj("list", J.arr(r.store.table("pop_list"))));
        BackendServer.add(m, "HomePage/newCopySearch", AccountHandlers::copySearch);
        BackendServer.add(m, "user/sendSmsCode", AccountHandlers::sendSmsCode);
        BackendServer.add(m, "User/regAndLogin", AccountHandlers::regAndLogin);
        BackendServer.add(m, "user/oneKeyLoginCl", AccountHandlers::oneKeyLogin);
        BackendServer.add(m, "User/blindMobile", AccountHandlers::bindMobile);
        BackendServer.add(m, "User/blindWechat", AccountHandlers::bindWechat);
        BackendServer.add(m, "User/shareCodePageTip", r -> J.obj(
                "content", J.s(r.store.config(), "share_code_tip"),
                "share_code", J.s(r.store.config(), "default_share_code")));
        BackendServer.add(m, "User/shareCodeInfo", AccountHandlers::shareCodeInfo);
        BackendServer.add(m, "User/blindShareCode", AccountHandlers::bindShareCode);
        BackendServer.add(m, "user/loginOut", r -> {
            r.logout();
            return J.obj("is_login", 0);
        });
        BackendServer.add(m, "User/userInfo", r -> userInfo(r.store, r.user()));
        BackendServer.add(m, "user/UserCenter", AccountHandlers::userCenter);
        BackendServer.add(m, "UserOther/myPageBanner", r -> J.obj("banner_list", J.arr(r.store.table("my_banners"))));
        BackendServer.add(m, "userOther/getPromote", r -> r.page(r.store.table("promotes"), 20));
        BackendServer.add(m, "userOther/sumCount", r -> J.obj(
                "team_num", teamSize(r.store, r.user()),
                "all_profit", J.s(r.user().getAsJsonObject("profit"), "all_profit")));
    }

    /** AppUpdateBean: is_updata 1 when the "app_update" version is newer than the "version" the app sent (2.1.7 or 2_1_7). */
    private static Object appUpdate(Req r) {
        JsonObject u = J.copy(r.store.config().getAsJsonObject("app_update"));
        String[] latest = J.s(u, "version").split("[._]"), sent = r.str("version").split("[._]");
        int cmp = 0;
        for (int k = 0; k < Math.max(latest.length, sent.length) && cmp == 0; k++) {
            cmp = Integer.compare(versionPart(latest, k), versionPart(sent, k));
        }
        u.addProperty("is_updata", cmp > 0 ? 1 : 0);
        return u;
    }

    private static int versionPart(String[] parts, int k) {
        String d = k < parts.length ? parts[k].replaceAll("\\D", "") : "";
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    /** UserIndexBean of the user at the given login step. */
    static JsonObject userIndex(JsonObject u, String step) {
        return J.obj("open_id", J.s(u, "open_id"), "logo", J.s(u, "headimgurl"), "tel", J.s(u, "tel"),
                "step", step, "is_bind", J.s(u, "wx_unionid").isEmpty() ? "0" : "1",
                "tel_hide", J.hideTel(J.s(u, "tel")),
                "is_bind_alipay", J.s(u, "alipay_account").isEmpty() ? "0" : "1",
                "is_orc", J.i(u, "is_orc"), "is_face", J.i(u, "is_face"));
    }

    /** Logs the user in (cookie) unless a login ban or a missing invitation code stops it. */
    private static JsonObject finishLogin(Req r, JsonObject u) {
        if (J.i(u, "forbidden") == 1) {
            throw new ApiError(1098, "该账号已被禁止登录");
        }
        if (J.i(u, "share_pending") == 1) {
            return userIndex(u, "blindShareCode");
        }
        r.login(u);
        return userIndex(u, "loginSuccess");
    }

    private static JsonObject silenceLogin(Req r) {
        JsonObject u = r.store.userByOpenId(r.str("open_id"));
        String tel = r.str("tel");
        if (u == null || (!tel.isEmpty() && !tel.equals(J.s(u, "tel"))) || J.i(u, "share_pending") == 1) {
            throw ApiError.fail("登录已失效，请重新登录");
        }
        return finishLogin(r, u);
    }

    private static String checkTel(Req r) {
        String tel = r.need("tel", "请输入手机号");
        if (!TEL.matcher(tel).matches()) {
            throw ApiError.fail("请输入正确的手机号");
        }
        return tel;
    }

    private static void checkCode(Req r, String tel) {
        String code = r.need("sms_code", "请输入验证码");
        if (!r.store.useSmsCode(tel, code)) {
            throw ApiError.fail("验证码错误或已过期");
        }
    }

    private static Object sendSmsCode(Req r) {
        String tel = checkTel(r);
        r.need("send_key", "缺少短信类型");
        r.store.issueSmsCode(tel);
        return J.obj("tel", tel);
    }

    /** A new user with a fresh open_id and invitation code. */
    static JsonObject newUser(Store store, String tel) {
        String id = store.nextId("users", "id");
        String code;
        int n = Integer.parseInt(id);
        do {
            code = Integer.toString(100000 + n * 7919 % 900000, 36).toUpperCase();
            n++;
        } while (store.find("users", "share_code", code) != null);
        JsonObject u = J.obj("id", id, "tel", tel == null ? "" : tel, "open_id", "oid" + Long.toHexString(Double.doubleToLongBits(Math.random())).substring(0, 10) + id,
                "nick_name", tel == null ? "用户" + id : "用户" + tel.substring(7), "headimgurl", "/img/avatar_default.png",
                "share_code", code, "parent_id", "", "user_level", 1, "user_level_name", "普通会员",
                "wechat_account", "", "wx_unionid", "", "wx_openid", "", "alipay_account", "", "real_name", "",
                "balance", "0.00", "plat_balance", "0.00", "is_orc", 0, "is_face", 0, "reg_date", J.today(),
                "level_expire_date", "", "team_note", "", "share_pending", 0,
                "profit", J.obj("all_profit", "0.00", "month_pre_profit", "0.00", "today_pre_profit", "0.00"));
        store.table("users").add(u);
        return u;
    }

    private static Object regAndLogin(Req r) {
        String type = r.need("login_type", "缺少登录方式");
        if ("mobile".equals(type)) {
            String tel = checkTel(r);
            checkCode(r, tel);
            JsonObject u = r.store.userByTel(tel);
            if (u == null) {
                u = newUser(r.store, tel);
                u.addProperty("share_pending", J.i(r.store.config(), "share_code_required"));
            }
            return finishLogin(r, u);
        }
        if ("wechat".equals(type)) {
            String unionid = r.need("unionid", "微信授权失败，请重试");
            JsonObject u = r.store.find("users", "wx_unionid", unionid);
            if (u == null || J.s(u, "tel").isEmpty()) {
                return J.obj("step", "blindMobile", "open_id", u == null ? "" : J.s(u, "open_id"), "is_bind", "1");
            }
            return finishLogin(r, u);
        }
        throw ApiError.fail("不支持的登录方式");
    }

    private static void bindWx(Req r, JsonObject u) {
        u.addProperty("wx_unionid", r.str("unionid"));
        u.addProperty("wx_openid", r.str("openid"));
        if (!r.str("nick_name").isEmpty()) {
            u.addProperty("nick_name", r.str("nick_name"));
        }
        if (!r.str("headimgurl").isEmpty()) {
            u.addProperty("headimgurl", r.str("headimgurl"));
        }
    }

    private static Object bindMobile(Req r) {
        String tel = checkTel(r);
        checkCode(r, tel);
        String unionid = r.need("unionid", "微信授权失败，请重试");
        JsonObject other = r.store.find("users", "wx_unionid", unionid);
        JsonObject u = r.store.userByTel(tel);
        if (u == null) {
            if (other != null) {
                throw ApiError.fail("该微信已绑定其他手机号");
            }
            u = newUser(r.store, tel);
            bindWx(r, u);
            u.addProperty("share_pending", J.i(r.store.config(), "share_code_required"));
            return finishLogin(r, u);
        }
        String bound = J.s(u, "wx_unionid");
        if (bound.isEmpty() || bound.equals(unionid)) {
            bindWx(r, u);
            return finishLogin(r, u);
        }
        // the phone already belongs to another WeChat: the app asks whether to switch (User/blindWechat)
        u.addProperty("bind_verified", 1);
        return userIndex(u, "blindWechat");
    }

    private static Object bindWechat(Req r) {
        String tel = checkTel(r);
        JsonObject u = r.store.userByTel(tel);
        if (u == null) {
            throw ApiError.fail("该手机号未注册");
        }
        if (J.i(u, "bind_verified") != 1) {
            throw ApiError.fail("请先验证手机号");
        }
        u.remove("bind_verified");
        if (r.num("type", 0) == 1) {
            String unionid = r.need("unionid", "微信授权失败，请重试");
            JsonObject other = r.store.find("users", "wx_unionid", unionid);
            if (other != null && other != u) {
                other.addProperty("wx_unionid", "");
                other.addProperty("wx_openid", "");
            }
            bindWx(r, u);
        }
        return finishLogin(r, u);
    }

    private static Object oneKeyLogin(Req r) {
        r.need("accessToken", "一键登录失败，请使用验证码登录");
        r.need("appId", "一键登录失败，请使用验证码登录");
        String tel = J.s(r.store.config(), "one_key_phone");
        if (tel.isEmpty()) {
            throw ApiError.fail("无法获取本机号码，请使用验证码登录");
        }
        JsonObject u = r.store.userByTel(tel);
        if (u == null) {
            u = newUser(r.store, tel);
        }
        u.addProperty("share_pending", 0);
        return finishLogin(r, u);
    }

    private static Object shareCodeInfo(Req r) {
        String code = r.need("share_code", "请输入邀请码");
        JsonObject p = r.store.find("users", "share_code", code.toUpperCase());
        if (p == null) {
            throw ApiError.fail("邀请码不存在");
        }
        return J.obj("headimg", J.s(p, "headimgurl"), "nick_name", J.s(p, "nick_name"), "title", "邀请人：" + J.s(p, "nick_name"));
    }

    private static Object bindShareCode(Req r) {
        JsonObject u = r.store.userByOpenId(r.need("open_id", "用户信息缺失，请重新登录"));
        if (u == null) {
            throw ApiError.fail("用户不存在，请重新登录");
        }
        String code = r.need("share_code", "请输入邀请码").toUpperCase();
        JsonObject p = r.store.find("users", "share_code", code);
        if (p == null) {
            throw ApiError.fail("邀请码不存在");
        }
        if (p == u) {
            throw ApiError.fail("不能填写自己的邀请码");
        }
        if (!J.s(u, "parent_id").isEmpty() && !J.s(u, "parent_id").equals(J.s(p, "id"))) {
            throw ApiError.fail("已绑定邀请人");
        }
        u.addProperty("parent_id", J.s(p, "id"));
        u.addProperty("share_pending", 0);
        return finishLogin(r, u);
    }

    /** Direct and second-level invitees. */
    static int teamSize(Store store, JsonObject u) {
        List<JsonObject> first = store.findAll("users", "parent_id", J.s(u, "id"));
        int n = first.size();
        for (JsonObject f : first) {
            n += store.findAll("users", "parent_id", J.s(f, "id")).size();
        }
        return n;
    }

    /** UserInfoBean of the user. */
    static JsonObject userInfo(Store store, JsonObject u) {
        JsonObject parent = store.userById(J.s(u, "parent_id"));
        JsonObject parentInfo = parent == null ? new JsonObject()
                : J.obj("headimgurl", J.s(parent, "headimgurl"), "nick_name", J.s(parent, "nick_name"),
                "wechat_account", J.s(parent, "wechat_account"));
        JsonObject profit = u.getAsJsonObject("profit");
        return J.obj("parent_info", parentInfo,
                "count_profit", J.pick(profit == null ? new JsonObject() : profit, "all_profit", "month_pre_profit", "today_pre_profit"),
                "open_id", J.s(u, "open_id"), "nick_name", J.s(u, "nick_name"), "wechat_account", J.s(u, "wechat_account"),
                "user_level", J.i(u, "user_level"), "user_level_name", J.s(u, "user_level_name"),
                "share_code", J.s(u, "share_code"), "headimgurl", J.s(u, "headimgurl"), "tel", J.s(u, "tel"),
                "gift_rule_url", "/page/gift_rule", "tel_hide", J.hideTel(J.s(u, "tel")),
                "team_num", String.valueOf(teamSize(store, u)), "level_expire_date", J.s(u, "level_expire_date"));
    }

    private static Object userCenter(Req r) {
        JsonObject c = r.store.config();
        JsonObject u = r.userOrNull();
        JsonObject out = J.obj("is_login", u == null ? 0 : 1, "company_tel", J.s(c, "company_tel"),
                "lylc_data", J.copy(c.getAsJsonObject("lylc_data")));
        if (u != null) {
            int unread = 0;
            for (JsonObject n : r.store.table("notices")) {
                if (!J.has(n, "read_by", J.s(u, "id"))) {
                    unread++;
                }
            }
            out.addProperty("head_img", J.s(u, "headimgurl"));
            out.addProperty("tel", J.s(u, "tel"));
            out.addProperty("tel_hide", J.hideTel(J.s(u, "tel")));
            out.addProperty("red_dot", unread > 0 ? 1 : 0);
        }
        return out;
    }

    /**
     * Clipboard text: a Taobao item id / link / exact title → status 1 with the item; other text
     * of 2+ characters → status 2 (search it as a keyword); nothing usable → status 3.
     */
    private static Object copySearch(Req r) {
        String text = r.str("text").trim();
        if (text.isEmpty()) {
            return J.obj("status", 3);
        }
        for (JsonObject t : r.store.table("tpwds")) {
            // a tao-password made by homePage/createPassword stands for its link
            if (text.contains("\uffe5" + J.s(t, "code") + "\uffe5")) {
                text = text + " " + J.s(t, "url");
            }
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject g : r.store.table("goods")) {
            String id = J.s(g, "item_id");
            if (text.contains("id=" + id) || text.equals(id) || text.contains(J.s(g, "title"))) {
                hits.add(g);
            }
        }
        if (!hits.isEmpty()) {
            JsonObject g = hits.get(0);
            return J.obj("status", 1, "search_key", "", "info", J.obj(
                    "bonus", J.s(g, "bonus"), "title", J.s(g, "title"), "step", 1, "item_id", J.s(g, "item_id"),
                    "pict_url", J.s(g, "pict_url"), "coupon_amount", J.s(g, "coupon_amount"), "end_money", J.s(g, "end_money")));
        }
        if (text.startsWith("http") || text.length() < 2 || text.length() > 60) {
            return J.obj("status", 3);
        }
        return J.obj("status", 2, "search_key", text);
    }
}
