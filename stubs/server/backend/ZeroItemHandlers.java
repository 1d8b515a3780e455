// Stand-in for the app's backend server: the "free buy" (0-yuan purchase) endpoints, ZeroItem/*.
package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Free-buy items ("zero_items": type 1 new user, 2 vip, 3 shopper; period "current" or "past";
 * status 1 on sale), the Taobao orders of them ("zero_orders": status 0 not claimed yet, 1 claimed
 * by user_id, the subsidy is due; 2 invalid) and each user's Alipay account for the subsidy
 * ("zero_alipay").
 */
final class ZeroItemHandlers {

    private ZeroItemHandlers() {
    }

    static void register(Map<String, Handler> m) {
        BackendServer.add(m, "ZeroItem/index", r -> r.page(items(r.store, "current", r.num("type", 1)), 20));
        BackendServer.add(m, "ZeroItem/pastPeriodItem", r -> r.page(items(r.store, "past", 0), 10));
        BackendServer.add(m, "ZeroItem/bannerData", ZeroItemHandlers::banner);
        BackendServer.add(m, "ZeroItem/zeroShare", r -> {
            JsonObject u = r.user();
            JsonObject s = J.copy(r.store.find("share_contents", "position_key", "zero_share"));
            s.addProperty("shareUrl", J.s(s, "shareUrl") + "?share_code=" + J.s(u, "share_code"));
            return s;
        });
        BackendServer.add(m, "ZeroItem/getLinkTpwd", ZeroItemHandlers::link);
        BackendServer.add(m, "ZeroItem/cashPageData", ZeroItemHandlers::cashPage);
        BackendServer.add(m, "ZeroItem/addEditAliAcc", ZeroItemHandlers::saveAlipay);
        BackendServer.add(m, "ZeroItem/orderAuth", ZeroItemHandlers::claimOrder);
        BackendServer.add(m, "ZeroItem/orderListPage", ZeroItemHandlers::orders);
        BackendServer.add(m, "ZeroItem/zeroRule", r -> J.obj("content", J.s(r.store.config(), "zero_rule")));
    }

    /** The items of a period, of one type (0 = any). */
    private static List<JsonObject> items(Store store, String period, int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : store.findAll("zero_items", "period", period)) {
            if (type == 0 || J.i(x, "type") == type) {
                out.add(x);
            }
        }
        return out;
    }

    /** The rolling notice: the subsidies claimed so far, newest first. */
    private static Object banner(Req r) {
        List<String> lines = new ArrayList<>();
        for (JsonObject o : r.store.findAll("zero_orders", "status", "1")) {
            JsonObject u = r.store.userById(J.s(o, "user_id"));
            lines.add(0, J.hideTel(J.s(u, "tel")) + " 免费购得" + J.s(o, "item_name") + "，补贴" + J.s(o, "supply_money") + "元");
        }
        return J.obj("banner_list", lines);
    }

    /** The Taobao coupon link of an item on sale, with the user's relation code. */
    private static Object link(Req r) {
        JsonObject u = r.user();
        JsonObject x = r.store.find("zero_items", "id", r.need("id", "缺少商品id"));
        if (x == null) {
            throw ApiError.fail("商品不存在");
        }
        if (J.i(x, "status") != 1 || !"current".equals(J.s(x, "period"))) {
            throw ApiError.fail("该商品" + J.s(x, "status_name"));
        }
        if (J.i(u, "tbk_auth") != 1) {
            throw ApiError.fail("请先完成淘宝授权");
        }
        String url = J.s(FeedHandlers.goods(r.store, J.s(x, "item_id")), "coupon_share_url");
        return J.obj("clickLink", url + (url.contains("?") ? "&" : "?") + "relation=" + J.s(u, "share_code"));
    }

    private static Object cashPage(Req r) {
        JsonObject a = r.store.find("zero_alipay", "user_id", r.userId());
        return J.obj("is_blind_alipay", a == null ? 0 : 1,
                "alipay", a == null ? J.obj("id", "", "account", "", "real_name", "") : J.pick(a, "id", "account", "real_name"));
    }

    /** action "add" (the first account) or "edit" (id = the user's account). */
    private static Object saveAlipay(Req r) {
        String uid = r.userId();
        String name = r.need("real_name", "请输入真实姓名");
        String account = r.need("account", "请输入支付宝账号");
        JsonObject a = r.store.find("zero_alipay", "user_id", uid);
        if ("edit".equals(r.str("action"))) {
            if (a == null || !J.s(a, "id").equals(r.str("id"))) {
                throw ApiError.fail("账号不存在");
            }
        } else if (a != null) {
            throw ApiError.fail("已添加过支付宝账号");
        } else {
            a = J.obj("id", r.store.nextId("zero_alipay", "id"), "user_id", uid);
            r.store.table("zero_alipay").add(a);
        }
        a.addProperty("real_name", name);
        a.addProperty("account", account);
        return J.pick(a, "id");
    }

    /** Claims the subsidy of a Taobao order of a free-buy item by its order number. */
    private static Object claimOrder(Req r) {
        String uid = r.userId();
        String sn = r.need("sn", "请输入订单号");
        if (r.store.find("zero_alipay", "user_id", uid) == null) {
            throw ApiError.fail("请先添加支付宝账号");
        }
        JsonObject o = r.store.find("zero_orders", "sn", sn);
        if (o == null) {
            throw ApiError.fail("未找到该订单，请核对订单号");
        }
        if (J.i(o, "status") != 0) {
            throw ApiError.fail(uid.equals(J.s(o, "user_id")) ? "该订单已提交过" : "该订单已被提交");
        }
        o.addProperty("user_id", uid);
        o.addProperty("status", 1);
        return J.obj("sn", sn);
    }

    /** step 1: the claimed orders, step 2: the invalid ones; with the count and sum of the claimed. */
    private static Object orders(Req r) {
        String uid = r.userId();
        List<JsonObject> valid = new ArrayList<>();
        List<JsonObject> invalid = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject o : r.store.findAll("zero_orders", "user_id", uid)) {
            if (J.i(o, "status") == 1) {
                valid.add(0, o);
                sum = sum.add(J.money(o, "supply_money"));
            } else if (J.i(o, "status") == 2) {
                invalid.add(0, o);
            }
        }
        return J.obj("order_num", String.valueOf(valid.size()), "all_money", J.fmt(sum),
                "order_list", r.page(r.num("step", 1) == 2 ? invalid : valid, 10));
    }
}
