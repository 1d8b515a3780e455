// Stand-in for the app's backend server: the self-operated mall, cart, addresses, orders and bargains.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Mall items ("items": keys of HomeItemsBean/ItemsInfoBean with their "specs"), the cart ("cart"),
 * addresses ("addresses"), vouchers ("vouchers"), orders ("orders"), refunds, payment and the
 * bargain campaigns ("bargain_goods", "bargains").
 */
final class MallHandlers {

    private MallHandlers() {
    }

    static void register(Map<String, Handler> m) {
        BackendServer.add(m, "items/cateList", r -> J.obj("list", J.arr(r.store.table("mall_cates")), "count", r.store.table("mall_cates").size()));
        BackendServer.add(m, "Items/index", MallHandlers::itemsIndex);
        BackendServer.add(m, "Items/selectRecList", r -> r.page(homeItems(r.store, "select_rec", "1"), 10));
        BackendServer.add(m, "Items/categoryList", r -> r.page(homeItems(r.store, "category_id", r.need("category_id", "缺少分类id")), 10));
        BackendServer.add(m, "Items/activityList", MallHandlers::activityList);
        BackendServer.add(m, "Items/giftItemsList", r -> r.page(homeItems(r.store, "gift", "1"), 20));
        BackendServer.add(m, "shop/homePage", MallHandlers::shopHome);
        BackendServer.add(m, "shop/explosionList", r -> r.page(homeItems(r.store, "explosion", "1"), 10));
        BackendServer.add(m, "shop/search", MallHandlers::search);
        BackendServer.add(m, "items/itemsInfo", MallHandlers::itemsInfo);
        BackendServer.add(m, "items/shareItems", MallHandlers::shareItems);
        BackendServer.add(m, "items/rebate", MallHandlers::rebate);
        BackendServer.add(m, "shop/addItemsCar", MallHandlers::addToCart);
        BackendServer.add(m, "shop/myCar", r -> r.page(r.store.findAll("cart", "user_id", r.userId()), 20));
        BackendServer.add(m, "shop/delCarItems", MallHandlers::deleteCart);
        BackendServer.add(m, "shop/changeCarItemsPieces", MallHandlers::changePieces);
        BackendServer.add(m, "userAddr/addrList", r -> r.page(r.store.findAll("addresses", "user_id", r.userId()), 50));
        BackendServer.add(m, "userAddr/defaultAddr", MallHandlers::defaultAddress);
        BackendServer.add(m, "userAddr/editAddr", MallHandlers::editAddress);
        BackendServer.add(m, "userAddr/delAddr", MallHandlers::deleteAddress);
        BackendServer.add(m, "order/couponList", MallHandlers::coupons);
        BackendServer.add(m, "order/createOrder", MallHandlers::createOrder);
        BackendServer.add(m, "order/createOrderCar", MallHandlers::createOrderFromCart);
        BackendServer.add(m, "order/payRoute", MallHandlers::payRoute);
        BackendServer.add(m, "order/orderList", MallHandlers::orderList);
        BackendServer.add(m, "order/orderInfo", r -> orderView(order(r)));
        BackendServer.add(m, "order/cancelOrder", MallHandlers::cancelOrder);
        BackendServer.add(m, "order/delOrder", MallHandlers::deleteOrder);
        BackendServer.add(m, "order/signFor", MallHandlers::signFor);
        BackendServer.add(m, "order/applyRefundInfo", MallHandlers::refundInfo);
        BackendServer.add(m, "order/applyRefund", MallHandlers::applyRefund);
        BackendServer.add(m, "bargain/topBargain", MallHandlers::topBargain);
        BackendServer.add(m, "bargain/index", r -> r.page(bargainGoodsList(r.store), 10));
        BackendServer.add(m, "bargain/ongoing", MallHandlers::ongoingBargains);
        BackendServer.add(m, "bargain/bargainItemsInfo", MallHandlers::bargainItemsInfo);
        BackendServer.add(m, "bargain/bargainItemSpecsList", r -> specsList(r, bargainGoods(r.store, r.need("bargain_id", "缺少砍价商品id"))));
        BackendServer.add(m, "Bargain/createBragain", MallHandlers::createBargain);
        BackendServer.add(m, "Bargain/friendHelpBargainPage", MallHandlers::bargainPage);
        BackendServer.add(m, "Bargain/bargainLogList", r -> r.page(bargainLog(r.store, bargain(r)), 20));
        BackendServer.add(m, "Bargain/shareFriend", MallHandlers::shareBargain);
        BackendServer.add(m, "Bargain/sunBargainList", r -> r.page(r.store.findAll("bargain_comments", "bargain_id", r.need("bargain_id", "缺少砍价商品id")), 10));
        BackendServer.add(m, "Bargain/showBargain", MallHandlers::showBargain);
        BackendServer.add(m, "Bargain/finishBargainlist", MallHandlers::finishedBargains);
    }

    static JsonObject item(Store store, String itemsId) {
        JsonObject it = store.find("items", "items_id", itemsId);
        if (it == null) {
            throw ApiError.fail("商品不存在或已下架");
        }
        return it;
    }

    /** The item that has the spec, and the spec, or a refusal. */
    private static JsonObject[] spec(Store store, String specsId) {
        for (JsonObject it : store.table("items")) {
            for (JsonElement s : it.getAsJsonArray("specs")) {
                if (J.s(s.getAsJsonObject(), "specs_id").equals(specsId)) {
                    return new JsonObject[]{it, s.getAsJsonObject()};
                }
            }
        }
        throw ApiError.fail("商品规格不存在");
    }

    /** HomeItemsBean keys of an item. */
    static JsonObject homeItem(JsonObject it) {
        return J.pick(it, "id", "items_id", "imgurl_text", "bonus", "is_give_reward", "title", "original", "price",
                "sales", "tag_arr", "corner_mark", "back_img", "item_type", "is_stage", "share_reward", "banner_img_json");
    }

    private static List<JsonObject> homeItems(Store store, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject it : store.table("items")) {
            if (J.has(it, key, value)) {
                out.add(homeItem(it));
            }
        }
        return out;
    }

    private static Object itemsIndex(Req r) {
        JsonObject c = r.store.config().getAsJsonObject("mall");
        JsonArray lists = new JsonArray();
        lists.add(J.arr(homeItems(r.store, "hot_rec", "1")));
        List<JsonObject> sel = homeItems(r.store, "select_rec", "1");
        lists.add(J.arr(sel.subList(0, Math.min(4, sel.size()))));
        return J.obj("banner_list", J.arr(r.store.table("mall_banners")), "activity_list", J.arr(r.store.table("mall_activities")),
                "hot_rec_img", J.s(c, "hot_rec_img"), "select_rec_img", J.s(c, "select_rec_img"), "list", lists);
    }

    private static Object activityList(Req r) {
        String id = r.need("activity_id", "缺少活动id");
        JsonObject act = r.store.find("mall_activities", "activity_id", id);
        if (act == null) {
            throw ApiError.fail("活动不存在");
        }
        JsonObject page = r.page(homeItems(r.store, "activity_ids", id), 10);
        page.addProperty("banner_text", J.s(act, "img_text2"));
        return page;
    }

    private static Object shopHome(Req r) {
        JsonObject c = r.store.config().getAsJsonObject("mall");
        List<JsonObject> sel = homeItems(r.store, "select_rec", "1");
        return J.obj("ad_banner_list", J.arr(r.store.table("mall_banners")), "ad_explosion", J.copy(c.getAsJsonObject("ad_explosion")),
                "ad_search_list", J.arr(r.store.table("mall_search_ads")), "selected_list", J.arr(sel));
    }

    /** sort 1 all, 2 by sales, 3 by price; sort_type 1 ascending, 2 descending. */
    private static Object search(Req r) {
        String k = r.need("keywords", "请输入搜索关键词").toLowerCase(Locale.ROOT);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject it : r.store.table("items")) {
            if (J.s(it, "title").toLowerCase(Locale.ROOT).contains(k) || J.has(it, "tag_arr", k)) {
                rows.add(homeItem(it));
            }
        }
        Comparator<JsonObject> order = null;
        if (r.num("sort", 1) == 2) {
            order = Comparator.comparing((JsonObject g) -> J.i(g, "sales"));
        } else if (r.num("sort", 1) == 3) {
            order = Comparator.comparing((JsonObject g) -> J.money(g, "price"));
        }
        if (order != null) {
            rows.sort(r.num("sort_type", 2) == 1 ? order : order.reversed());
        }
        JsonObject page = r.page(rows, 10);
        return page;
    }

    private static Object itemsInfo(Req r) {
        JsonObject it = item(r.store, r.need("items_id", "缺少商品id"));
        JsonObject u = r.userOrNull();
        JsonObject out = J.pick(it, "items_id", "title", "price", "original", "sales", "is_give_reward", "bonus", "spare_bonus",
                "share_bonus", "tag_arr", "banner_img_arr", "is_stage", "items_details", "shipping_fee");
        JsonArray specs = new JsonArray();
        for (JsonElement s : it.getAsJsonArray("specs")) {
            JsonObject x = s.getAsJsonObject().deepCopy();
            x.addProperty("items_id", J.s(it, "items_id"));
            specs.add(x);
        }
        out.add("specs", specs);
        out.addProperty("level", u == null ? 0 : J.i(u, "user_level"));
        return out;
    }

    private static Object shareItems(Req r) {
        JsonObject u = r.user();
        JsonObject it = item(r.store, r.need("items_id", "缺少商品id"));
        return J.obj("desc", J.s(it, "title") + "，到手价￥" + J.s(it, "price"), "imgurl_text", J.s(it, "imgurl_text"),
                "items_id", J.s(it, "items_id"), "items_url", "/page/items?items_id=" + J.s(it, "items_id") + "&share_code=" + J.s(u, "share_code"),
                "title", J.s(it, "title"));
    }

    private static Object rebate(Req r) {
        r.user();
        JsonObject it = item(r.store, r.need("items_id", "缺少商品id"));
        int num = Math.max(1, r.num("num", 1));
        BigDecimal bonus = J.money(it, "bonus").multiply(BigDecimal.valueOf(num));
        return J.obj("bonus", J.fmt(bonus), "remark", "确认收货后返" + J.fmt(bonus) + "元到平台余额");
    }

    private static Object addToCart(Req r) {
        String uid = r.userId();
        String specsId = r.need("specs_id", "请选择商品规格");
        JsonObject[] found = spec(r.store, specsId);
        int pieces = r.num("pieces", 1);
        if (pieces < 1) {
            throw ApiError.fail("购买数量不正确");
        }
        for (JsonObject c : r.store.findAll("cart", "user_id", uid)) {
            if (J.s(c, "specs_id").equals(specsId)) {
                int total = J.i(c, "pieces") + pieces;
                if (total > J.i(found[1], "pieces")) {
                    throw ApiError.fail("库存不足");
                }
                c.addProperty("pieces", total);
                return J.obj("car_id", J.s(c, "car_id"), "pieces", total);
            }
        }
        if (pieces > J.i(found[1], "pieces")) {
            throw ApiError.fail("库存不足");
        }
        JsonObject row = J.obj("car_id", r.store.nextId("cart", "car_id"), "user_id", uid,
                "items_id", J.s(found[0], "items_id"), "items_img", J.s(found[0], "imgurl_text"), "items_title", J.s(found[0], "title"),
                "pieces", pieces, "price", J.s(found[1], "price"), "specs_id", specsId,
                "specs_img", J.s(found[1], "small_img_text"), "specs_name", J.s(found[1], "specs_name"),
                "shipping_fee", J.s(found[0], "shipping_fee"));
        r.store.table("cart").add(0, row);
        return J.obj("car_id", J.s(row, "car_id"), "pieces", pieces);
    }

    private static JsonObject cartRow(Req r, String carId) {
        JsonObject c = r.store.find("cart", "car_id", carId);
        if (c == null || !J.s(c, "user_id").equals(r.userId())) {
            throw ApiError.fail("购物车商品不存在");
        }
        return c;
    }

    private static Object deleteCart(Req r) {
        String ids = r.need("all_car_id", "请选择要删除的商品");
        int n = 0;
        for (String id : ids.split(",")) {
            if (!id.trim().isEmpty()) {
                r.store.table("cart").remove(cartRow(r, id.trim()));
                n++;
            }
        }
        return J.obj("count", n);
    }

    /** type 1 one more, 2 one less, 3 set to pieces. */
    private static Object changePieces(Req r) {
        JsonObject c = cartRow(r, r.need("car_id", "缺少购物车id"));
        int now = J.i(c, "pieces");
        int pieces;
        switch (r.need("type", "缺少操作类型")) {
            case "1":
                pieces = now + 1;
                break;
            case "2":
                pieces = now - 1;
                break;
            default:
                pieces = r.num("pieces", now);
                break;
        }
        if (pieces < 1) {
            throw ApiError.fail("购买数量不能少于1件");
        }
        if (pieces > J.i(spec(r.store, J.s(c, "specs_id"))[1], "pieces")) {
            throw ApiError.fail("库存不足");
        }
        c.addProperty("pieces", pieces);
        return J.obj("pieces", pieces);
    }

    private static Object defaultAddress(Req r) {
        List<JsonObject> mine = r.store.findAll("addresses", "user_id", r.userId());
        for (JsonObject a : mine) {
            if (J.i(a, "is_default") == 1) {
                return J.copy(a);
            }
        }
        if (mine.isEmpty()) {
            throw ApiError.fail("暂无收货地址");
        }
        return J.copy(mine.get(0));
    }

    private static String region(Store store, String id) {
        JsonObject reg = store.find("regions", "value", id);
        return reg == null ? id : J.s(reg, "text");
    }

    private static Object editAddress(Req r) {
        String uid = r.userId();
        String name = r.need("name", "请输入收货人姓名");
        String tel = r.need("tel", "请输入收货人手机号");
        if (!tel.matches("^1\\d{10}$")) {
            throw ApiError.fail("请输入正确的手机号");
        }
        String province = r.need("province_id", "请选择所在地区");
        String city = r.need("city_id", "请选择所在地区");
        String address = r.need("address", "请输入详细地址");
        String id = r.str("id");
        JsonObject a;
        if (id.isEmpty() || "0".equals(id)) {
            a = J.obj("id", r.store.nextId("addresses", "id"), "user_id", uid);
            r.store.table("addresses").add(a);
        } else {
            a = r.store.find("addresses", "id", id);
            if (a == null || !J.s(a, "user_id").equals(uid)) {
                throw ApiError.fail("地址不存在");
            }
        }
        List<JsonObject> mine = r.store.findAll("addresses", "user_id", uid);
        boolean isDefault = r.num("is_default", 0) == 1 || mine.size() == 1;
        if (isDefault) {
            for (JsonObject x : mine) {
                x.addProperty("is_default", 0);
            }
        }
        String p = region(r.store, province), c = region(r.store, city);
        a.addProperty("name", name);
        a.addProperty("tel", tel);
        a.addProperty("province_id", province);
        a.addProperty("city_id", city);
        a.addProperty("county_id", r.str("county_id"));
        a.addProperty("province", p);
        a.addProperty("city", c);
        a.addProperty("county", "");
        a.addProperty("address", address);
        a.addProperty("is_default", isDefault ? 1 : 0);
        a.addProperty("user_address_text", p + c + address);
        return J.obj("id", J.s(a, "id"));
    }

    private static Object deleteAddress(Req r) {
        String uid = r.userId();
        JsonObject a = r.store.find("addresses", "id", r.need("id", "缺少地址id"));
        if (a == null || !J.s(a, "user_id").equals(uid)) {
            throw ApiError.fail("地址不存在");
        }
        r.store.table("addresses").remove(a);
        List<JsonObject> mine = r.store.findAll("addresses", "user_id", uid);
        if (J.i(a, "is_default") == 1 && !mine.isEmpty()) {
            mine.get(0).addProperty("is_default", 1);
        }
        return J.obj("id", J.s(a, "id"));
    }

    private static JsonObject address(Req r, String uid) {
        JsonObject a = r.store.find("addresses", "id", r.need("addr_id", "请选择收货地址"));
        if (a == null || !J.s(a, "user_id").equals(uid)) {
            throw ApiError.fail("收货地址不存在");
        }
        return a;
    }

    /** type 1 usable, 2 used or expired; not_id leaves one voucher out. */
    private static Object coupons(Req r) {
        String uid = r.userId();
        int type = r.num("type", 1);
        String notId = r.str("not_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : r.store.findAll("vouchers", "user_id", uid)) {
            boolean usable = J.i(v, "status") == 1;
            if ((type == 1) == usable && !J.s(v, "id").equals(notId)) {
                rows.add(v);
            }
        }
        return r.page(rows, 10);
    }

    private static JsonObject useVoucher(Req r, String uid, String couponId, BigDecimal money) {
        if (couponId == null || couponId.isEmpty() || "0".equals(couponId)) {
            return null;
        }
        JsonObject v = r.store.find("vouchers", "id", couponId);
        if (v == null || !J.s(v, "user_id").equals(uid) || J.i(v, "status") != 1) {
            throw ApiError.fail("优惠券不可用");
        }
        if (money.compareTo(J.money(v, "min_money")) < 0) {
            throw ApiError.fail("未达到优惠券使用门槛");
        }
        v.addProperty("status", 2);
        v.addProperty("status_text", "已使用");
        return v;
    }

    /** A new unpaid order of the lines [item, spec, pieces] for the user. */
    private static JsonObject newOrder(Req r, JsonObject u, List<Object[]> lines, JsonObject addr, String couponId, String remarks, int orderType) {
        BigDecimal money = BigDecimal.ZERO, ship = BigDecimal.ZERO;
        JsonArray items = new JsonArray();
        int pieces = 0;
        for (Object[] l : lines) {
            JsonObject it = (JsonObject) l[0], sp = (JsonObject) l[1];
            int n = (Integer) l[2];
            if (n < 1) {
                throw ApiError.fail("购买数量不正确");
            }
            if (n > J.i(sp, "pieces")) {
                throw ApiError.fail(J.s(it, "title") + " 库存不足");
            }
            money = money.add(J.money(sp, "price").multiply(BigDecimal.valueOf(n)));
            ship = ship.max(J.money(it, "shipping_fee"));
            pieces += n;
            items.add(J.obj("items_id", J.s(it, "items_id"), "specs_id", J.s(sp, "specs_id"), "specs_name", J.s(sp, "specs_name"),
                    "imgurl_text", J.s(it, "imgurl_text"), "title", J.s(it, "title"), "pieces", n, "price", J.s(sp, "price")));
        }
        JsonObject v = orderType == 2 ? null : useVoucher(r, J.s(u, "id"), couponId, money);
        BigDecimal coupon = v == null ? BigDecimal.ZERO : J.money(v, "coupon_moeny");
        BigDecimal pay = money.add(ship).subtract(coupon).max(orderType == 2 ? BigDecimal.ZERO : new BigDecimal("0.01"));
        for (Object[] l : lines) {
            JsonObject sp = (JsonObject) l[1];
            sp.addProperty("pieces", J.i(sp, "pieces") - (Integer) l[2]);
            ((JsonObject) l[0]).addProperty("sales", J.i((JsonObject) l[0], "sales") + (Integer) l[2]);
        }
        String id = r.store.nextId("orders", "order_id");
        String now = J.now();
        JsonObject o = J.obj("order_id", id, "order_no", "D" + now.replaceAll("\\D", "") + id, "user_id", J.s(u, "id"),
                "status", orderType == 2 ? 2 : 1, "status_text", orderType == 2 ? "待发货" : "待付款", "c_time", now, "create_time", now,
                "money", J.fmt(money), "shipping_fee", J.fmt(ship), "coupon_money", J.fmt(coupon), "coupon_id", v == null ? "" : J.s(v, "id"),
                "pay_money", J.fmt(pay), "total_pieces", pieces, "items_list", items, "desc", remarks == null ? "" : remarks,
                "user_name", J.s(addr, "name"), "phone_num", J.s(addr, "tel"), "address", J.s(addr, "user_address_text"),
                "order_type", orderType == 2 ? 1 : 0, "order_type_status", orderType == 2 ? 1 : 0, "refund_status", 0,
                "courier_name", "", "courier_num", "", "logistics", "", "pay_time", "", "pay_name", "", "send_time", "");
        r.store.table("orders").add(0, o);
        return o;
    }

    private static Object createOrder(Req r) {
        JsonObject u = r.user();
        JsonObject[] found = spec(r.store, r.need("specs_id", "请选择商品规格"));
        JsonObject addr = address(r, J.s(u, "id"));
        List<Object[]> lines = new ArrayList<>();
        lines.add(new Object[]{found[0], found[1], r.num("pieces", 1)});
        JsonObject o = newOrder(r, u, lines, addr, r.str("coupon_id"), r.str("remarks"), 1);
        return J.obj("order_id", J.s(o, "order_id"), "order_no", J.s(o, "order_no"), "pay_money", J.s(o, "pay_money"));
    }

    /** car_data: JSON list of {car_id, coupon_id, remarks}. */
    private static Object createOrderFromCart(Req r) {
        JsonObject u = r.user();
        String data = r.need("car_data", "请选择要结算的商品");
        JsonObject addr = address(r, J.s(u, "id"));
        JsonArray rows;
        try {
            rows = JsonParser.parseString(data).getAsJsonArray();
        } catch (RuntimeException e) {
            throw ApiError.fail("结算数据不正确");
        }
        List<Object[]> lines = new ArrayList<>();
        List<JsonObject> used = new ArrayList<>();
        String coupon = "", remarks = "";
        for (JsonElement e : rows) {
            JsonObject x = e.getAsJsonObject();
            JsonObject c = cartRow(r, J.s(x, "car_id"));
            JsonObject[] found = spec(r.store, J.s(c, "specs_id"));
            lines.add(new Object[]{found[0], found[1], J.i(c, "pieces")});
            used.add(c);
            coupon = J.s(x, "coupon_id").isEmpty() ? coupon : J.s(x, "coupon_id");
            remarks = J.s(x, "remarks").isEmpty() ? remarks : J.s(x, "remarks");
        }
        if (lines.isEmpty()) {
            throw ApiError.fail("请选择要结算的商品");
        }
        JsonObject o = newOrder(r, u, lines, addr, coupon, remarks, 1);
        r.store.table("cart").removeAll(used);
        return J.obj("order_id", J.s(o, "order_id"), "order_no", J.s(o, "order_no"), "pay_money", J.s(o, "pay_money"));
    }

    private static JsonObject orderByNo(Req r) {
        JsonObject o = r.store.find("orders", "order_no", r.need("order_no", "缺少订单号"));
        if (o == null || !J.s(o, "user_id").equals(r.userId())) {
            throw ApiError.fail("订单不存在");
        }
        return o;
    }

    private static JsonObject order(Req r) {
        JsonObject o = r.store.find("orders", "order_id", r.need("order_id", "缺少订单id"));
        if (o == null || !J.s(o, "user_id").equals(r.userId())) {
            throw ApiError.fail("订单不存在");
        }
        return o;
    }

    /** The pay channels for an unpaid order; each channel's pay_link is the pay page of the order. */
    private static Object payRoute(Req r) {
        JsonObject o = orderByNo(r);
        if (J.i(o, "status") != 1) {
            throw ApiError.fail("订单不是待付款状态");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ch : r.store.table("pay_channels")) {
            JsonObject x = J.copy(ch);
            JsonObject conf = x.has("other_conf") ? x.getAsJsonObject("other_conf") : new JsonObject();
            conf.addProperty("pay_link", "/page/pay?order_no=" + J.s(o, "order_no") + "&pay_id=" + J.s(ch, "pay_id"));
            x.add("other_conf", conf);
            rows.add(x);
        }
        JsonObject page = J.page(rows, 1, 50);
        page.addProperty("pay_money", J.s(o, "pay_money"));
        page.addProperty("order_no", J.s(o, "order_no"));
        return page;
    }

    /** Marks an unpaid order paid through the channel (the pay page calls this). */
    static boolean pay(Store store, String orderNo, String payId) {
        JsonObject o = store.find("orders", "order_no", orderNo);
        if (o == null || J.i(o, "status") != 1) {
            return false;
        }
        JsonObject ch = store.find("pay_channels", "pay_id", payId);
        o.addProperty("status", 2);
        o.addProperty("status_text", "待发货");
        o.addProperty("pay_time", J.now());
        o.addProperty("refund_status", 1);
        o.addProperty("pay_name", ch == null ? "在线支付" : J.s(ch, "channel_name"));
        return true;
    }

    /** type (the app's tabs): 1 all, 2 unpaid, 3 to ship, 4 shipped, i.e. status = type - 1; 0 counts as all too. */
    private static Object orderList(Req r) {
        int type = r.num("type", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : r.store.findAll("orders", "user_id", r.userId())) {
            if (type <= 1 || J.i(o, "status") == type - 1) {
                rows.add(o);
            }
        }
        return r.page(rows, 10);
    }

    private static JsonObject orderView(JsonObject o) {
        return J.copy(o);
    }

    private static Object cancelOrder(Req r) {
        JsonObject o = order(r);
        if (J.i(o, "status") != 1) {
            throw ApiError.fail("只能取消待付款的订单");
        }
        o.addProperty("status", 5);
        o.addProperty("status_text", "已取消");
        for (JsonElement e : o.getAsJsonArray("items_list")) {
            JsonObject line = e.getAsJsonObject();
            try {
                JsonObject sp = spec(r.store, J.s(line, "specs_id"))[1];
                sp.addProperty("pieces", J.i(sp, "pieces") + J.i(line, "pieces"));
            } catch (ApiError ignored) {
                // the spec is gone: nothing to give back
            }
        }
        JsonObject v = r.store.find("vouchers", "id", J.s(o, "coupon_id"));
        if (v != null) {
            v.addProperty("status", 1);
            v.addProperty("status_text", "可使用");
        }
        return J.obj("order_id", J.s(o, "order_id"), "status", 5, "status_text", J.s(o, "status_text"));
    }

    private static Object deleteOrder(Req r) {
        JsonObject o = order(r);
        int st = J.i(o, "status");
        if (st != 4 && st != 5) {
            throw ApiError.fail("订单未完成，不能删除");
        }
        r.store.table("orders").remove(o);
        return J.obj("order_id", J.s(o, "order_id"));
    }

    private static Object signFor(Req r) {
        JsonObject o = order(r);
        if (J.i(o, "status") != 3) {
            throw ApiError.fail("订单还未发货");
        }
        o.addProperty("status", 4);
        o.addProperty("status_text", "交易成功");
        return J.obj("order_id", J.s(o, "order_id"), "status", 4, "status_text", J.s(o, "status_text"));
    }

    private static Object refundInfo(Req r) {
        JsonObject o = order(r);
        int st = J.i(o, "status");
        if (st < 2 || st > 4) {
            throw ApiError.fail("该订单不能申请退款");
        }
        return J.obj("c_time", J.s(o, "c_time"), "create_time", J.s(o, "create_time"), "items_list", o.get("items_list").deepCopy(),
                "money", J.s(o, "pay_money"), "order_no", J.s(o, "order_no"),
                "reason", r.store.config().get("refund_reasons").deepCopy());
    }

    private static Object applyRefund(Req r) {
        JsonObject o = order(r);
        int st = J.i(o, "status");
        if (st < 2 || st > 4) {
            throw ApiError.fail("该订单不能申请退款");
        }
        if (J.i(o, "refund_status") != 1) {
            throw ApiError.fail("已提交过退款申请");
        }
        String reason = r.need("reason", "请选择退款原因");
        String id = r.store.nextId("refunds", "id");
        r.store.table("refunds").add(J.obj("id", id, "order_id", J.s(o, "order_id"), "user_id", r.userId(), "type", r.num("type", 1),
                "reason", reason, "logistics_status", r.num("logistics_status", 0), "explain", r.str("explain"),
                "voucher_img", r.str("voucher_img"), "money", J.s(o, "pay_money"), "c_time", J.now(), "status", 1));
        o.addProperty("refund_status", 2);
        return J.obj("id", id);
    }

    // ---- bargains ----

    static JsonObject bargainGoods(Store store, String bargainId) {
        JsonObject g = store.find("bargain_goods", "bargain_id", bargainId);
        if (g == null) {
            throw ApiError.fail("砍价商品不存在");
        }
        return g;
    }

    private static JsonObject bargainBean(JsonObject g) {
        return J.pick(g, "bargain_id", "current_price", "image", "images_text", "imgurl_text", "price", "sales", "title");
    }

    private static List<JsonObject> bargainGoodsList(Store store) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : store.table("bargain_goods")) {
            out.add(bargainBean(g));
        }
        return out;
    }

    private static Object topBargain(Req r) {
        List<JsonObject> all = r.store.table("bargain_goods");
        if (all.isEmpty()) {
            throw ApiError.fail("暂无砍价商品");
        }
        return bargainBean(all.get(0));
    }

    private static JsonObject bargain(Req r) {
        JsonObject b = r.store.find("bargains", "bargain_user_id", r.need("bargain_user_id", "缺少砍价id"));
        if (b == null) {
            throw ApiError.fail("砍价不存在");
        }
        return b;
    }

    /** Seconds left of a bargain (0 when over); campaigns last bargain_hours of config. */
    private static int secondsLeft(Store store, JsonObject b) {
        long end = b.get("start_ms").getAsLong() + J.i(store.config(), "bargain_hours") * 3600_000L;
        return (int) Math.max(0, (end - System.currentTimeMillis()) / 1000);
    }

    private static BigDecimal remaining(JsonObject b) {
        return J.money(b, "price").subtract(J.money(b, "bargain_price"));
    }

    private static String rate(JsonObject b) {
        BigDecimal p = J.money(b, "price");
        return p.signum() == 0 ? "0" : remaining(b).multiply(BigDecimal.valueOf(100)).divide(p, 0, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    private static Object ongoingBargains(Req r) {
        String uid = r.userId();
        JsonArray list = new JsonArray();
        boolean complete = false;
        for (JsonObject b : r.store.findAll("bargains", "user_id", uid)) {
            if (J.i(b, "status") == 1) {
                complete = true;
            }
            if (J.i(b, "status") != 0 || secondsLeft(r.store, b) == 0) {
                continue;
            }
            JsonObject g = bargainGoods(r.store, J.s(b, "bargain_id"));
            JsonObject sp = bargainSpec(g, J.s(b, "specs_id"));
            list.add(J.obj("bargain_price", J.s(b, "bargain_price"), "bargain_user_id", J.s(b, "bargain_user_id"),
                    "image_text", J.s(g, "imgurl_text"), "is_show_surtime", 1, "is_stock", J.i(sp, "stock") > 0 ? 1 : 0,
                    "only", rate(b), "surtime", secondsLeft(r.store, b)));
        }
        return J.obj("is_complete", complete ? 1 : 0, "list", list);
    }

    private static JsonObject bargainSpec(JsonObject g, String specsId) {
        for (JsonElement e : g.getAsJsonArray("specs")) {
            if (J.s(e.getAsJsonObject(), "specs_id").equals(specsId)) {
                return e.getAsJsonObject();
            }
        }
        throw ApiError.fail("商品规格不存在");
    }

    private static JsonObject myOngoing(Store store, JsonObject u, String bargainId) {
        if (u == null) {
            return null;
        }
        for (JsonObject b : store.findAll("bargains", "user_id", J.s(u, "id"))) {
            if (J.s(b, "bargain_id").equals(bargainId) && J.i(b, "status") == 0 && secondsLeft(store, b) > 0) {
                return b;
            }
        }
        return null;
    }

    /** step 1: already bargaining (bargain_user_id given), the app opens that bargain; step 0: choose a spec and start. */
    private static JsonObject specsList(Req r, JsonObject g) {
        JsonObject mine = myOngoing(r.store, r.userOrNull(), J.s(g, "bargain_id"));
        JsonArray list = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("specs")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.addProperty("bargain_id", J.s(g, "bargain_id"));
            list.add(s);
        }
        return J.obj("bargain_user_id", mine == null ? "" : J.s(mine, "bargain_user_id"), "list", list, "step", mine == null ? 0 : 1);
    }

    private static Object bargainItemsInfo(Req r) {
        JsonObject g = bargainGoods(r.store, r.need("bargain_id", "缺少砍价商品id"));
        JsonObject mine = myOngoing(r.store, r.userOrNull(), J.s(g, "bargain_id"));
        JsonObject out = J.pick(g, "bargain_id", "images_json", "price", "sales", "title", "desc");
        out.addProperty("is_show_surtime", mine == null ? 0 : 1);
        out.addProperty("surtime", mine == null ? 0 : secondsLeft(r.store, mine));
        out.addProperty("ongoing", mine == null ? 0 : 1);
        out.add("specs", specsList(r, g));
        return out;
    }

    /** The cut of one help: an even share of what is left to the floor over min_share_num + 1 helps. */
    static BigDecimal cut(Store store, JsonObject b) {
        JsonObject g = bargainGoods(store, J.s(b, "bargain_id"));
        BigDecimal floor = J.money(g, "min_bargain_price");
        BigDecimal left = J.money(b, "price").subtract(J.money(b, "bargain_price")).subtract(floor);
        int helpsLeft = J.i(g, "min_share_num") + 1 - b.getAsJsonArray("helpers").size();
        if (left.signum() <= 0) {
            return BigDecimal.ZERO;
        }
        return helpsLeft <= 1 ? left : left.divide(BigDecimal.valueOf(helpsLeft), 2, java.math.RoundingMode.DOWN);
    }

    /**
     * One help (a cut) on a running bargain by the named helper; on reaching the floor price the
     * bargain succeeds and its free order is created. The share page and the owner's start call this.
     */
    static boolean helpBargain(Store store, String bargainUserId, String helperName, String helperImg) {
        JsonObject b = store.find("bargains", "bargain_user_id", bargainUserId);
        if (b == null || J.i(b, "status") != 0 || secondsLeft(store, b) == 0) {
            return false;
        }
        for (JsonElement h : b.getAsJsonArray("helpers")) {
            if (J.s(h.getAsJsonObject(), "nick_name").equals(helperName)) {
                return false;
            }
        }
        BigDecimal c = cut(store, b);
        b.getAsJsonArray("helpers").add(J.obj("nick_name", helperName, "headimgurl", helperImg, "price", J.fmt(c)));
        b.addProperty("bargain_price", J.fmt(J.money(b, "bargain_price").add(c)));
        JsonObject g = bargainGoods(store, J.s(b, "bargain_id"));
        if (remaining(b).compareTo(J.money(g, "min_bargain_price")) <= 0) {
            b.addProperty("status", 1);
            b.addProperty("finish_time", J.now());
            store.table("bargain_success").add(J.copy(b));
            JsonObject addr = store.find("addresses", "id", J.s(b, "addr_id"));
            JsonObject sp = bargainSpec(g, J.s(b, "specs_id"));
            String id = store.nextId("orders", "order_id");
            String now = J.now();
            store.table("orders").add(0, J.obj("order_id", id, "order_no", "K" + now.replaceAll("\\D", "") + id,
                    "user_id", J.s(b, "user_id"), "status", 2, "status_text", "待发货", "c_time", now, "create_time", now,
                    "money", J.s(b, "price"), "shipping_fee", "0.00", "coupon_money", "0.00", "coupon_id", "", "pay_money", "0.00",
                    "total_pieces", 1, "items_list", J.arr(java.util.Collections.singletonList(J.obj("items_id", J.s(g, "bargain_id"),
                            "specs_id", J.s(sp, "specs_id"), "specs_name", J.s(sp, "specs_name"), "imgurl_text", J.s(g, "imgurl_text"),
                            "title", J.s(g, "title"), "pieces", 1, "price", J.s(b, "price")))),
                    "desc", "砍价免费拿", "user_name", J.s(addr, "name"), "phone_num", J.s(addr, "tel"),
                    "address", J.s(addr, "user_address_text"), "order_type", 1, "order_type_status", 1, "refund_status", 0,
                    "courier_name", "", "courier_num", "", "logistics", "", "pay_time", now, "pay_name", "砍价免单", "send_time", ""));
        }
        return true;
    }

    private static Object createBargain(Req r) {
        JsonObject u = r.user();
        String specsId = r.need("specs_id", "请选择商品规格");
        JsonObject g = null, sp = null;
        for (JsonObject x : r.store.table("bargain_goods")) {
            for (JsonElement e : x.getAsJsonArray("specs")) {
                if (J.s(e.getAsJsonObject(), "specs_id").equals(specsId)) {
                    g = x;
                    sp = e.getAsJsonObject();
                }
            }
        }
        if (g == null) {
            throw ApiError.fail("商品规格不存在");
        }
        JsonObject addr = address(r, J.s(u, "id"));
        if (myOngoing(r.store, u, J.s(g, "bargain_id")) != null) {
            throw ApiError.fail("该商品正在砍价中");
        }
        if (J.i(sp, "stock") <= 0) {
            throw ApiError.fail("该规格已抢光");
        }
        String id = r.store.nextId("bargains", "bargain_user_id");
        JsonObject b = J.obj("bargain_user_id", id, "bargain_id", J.s(g, "bargain_id"), "user_id", J.s(u, "id"),
                "specs_id", specsId, "addr_id", J.s(addr, "id"), "price", J.s(sp, "price"), "bargain_price", "0.00",
                "status", 0, "start_ms", System.currentTimeMillis(), "c_time", J.now(), "helpers", new JsonArray());
        r.store.table("bargains").add(b);
        sp.addProperty("stock", J.i(sp, "stock") - 1);
        g.addProperty("sales", String.valueOf(J.i(g, "sales") + 1));
        helpBargain(r.store, id, J.s(u, "nick_name"), J.s(u, "headimgurl"));
        return J.obj("bargain_user_id", id, "bargain_price", J.s(b, "bargain_price"));
    }

    private static Object bargainPage(Req r) {
        JsonObject b = bargain(r);
        JsonObject g = bargainGoods(r.store, J.s(b, "bargain_id"));
        JsonObject owner = r.store.userById(J.s(b, "user_id"));
        int st = J.i(b, "status");
        int left = secondsLeft(r.store, b);
        int orderStatus = st == 1 ? 1 : left == 0 ? 2 : 0;
        JsonObject sp = bargainSpec(g, J.s(b, "specs_id"));
        // the app's bargain state: 0 running, 1 finished, -1 sold out, 2 expired
        int goodsStatus = orderStatus == 1 ? 1 : orderStatus == 2 ? 2 : J.i(sp, "stock") > 0 ? 0 : -1;
        return J.obj("bargain_goods_status", goodsStatus, "bargain_id", J.s(g, "bargain_id"),
                "bargain_price", J.s(b, "bargain_price"), "bargainRule", "/page/bargain_rule", "bargain_user_id", J.s(b, "bargain_user_id"),
                "goods_img", J.s(g, "imgurl_text"), "goods_name", J.s(g, "title"), "headimgurl", J.s(owner, "headimgurl"),
                "is_show_surtime", orderStatus == 0 ? 1 : 0, "min_bargain_price", J.fmt(remaining(b).subtract(J.money(g, "min_bargain_price")).max(BigDecimal.ZERO)),
                "min_share_num", Math.max(0, J.i(g, "min_share_num") + 1 - b.getAsJsonArray("helpers").size()), "nick_name", J.s(owner, "nick_name"), "order_status", orderStatus,
                "order_status_text", orderStatus == 1 ? "砍价成功" : orderStatus == 2 ? "砍价失败" : "砍价中",
                "price", J.s(b, "price"), "sales", J.s(g, "sales"), "sur_rate", rate(b), "surtime", left);
    }

    private static List<JsonObject> bargainLog(Store store, JsonObject b) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement h : b.getAsJsonArray("helpers")) {
            out.add(h.getAsJsonObject());
        }
        return out;
    }

    private static Object shareBargain(Req r) {
        JsonObject u = r.user();
        JsonObject b = bargain(r);
        JsonObject g = bargainGoods(r.store, J.s(b, "bargain_id"));
        return J.obj("title", "帮我砍一刀，" + J.s(g, "title") + "免费拿", "content", "还差" + J.fmt(remaining(b)) + "元，快来帮我砍价吧",
                "logoImg", J.s(g, "imgurl_text"), "shareUrl", "/page/bargain_help?bargain_user_id=" + J.s(b, "bargain_user_id")
                        + "&share_code=" + J.s(u, "share_code"));
    }

    private static Object showBargain(Req r) {
        JsonObject b = bargain(r);
        JsonObject g = bargainGoods(r.store, J.s(b, "bargain_id"));
        return J.obj("bargain_price", J.s(b, "bargain_price"), "bargain_user_id", J.s(b, "bargain_user_id"),
                "goods_img", J.s(g, "imgurl_text"), "goods_title", J.s(g, "title"), "sur_rate", rate(b));
    }

    private static Object finishedBargains(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : r.store.table("bargain_success")) {
            JsonObject g = bargainGoods(r.store, J.s(b, "bargain_id"));
            JsonObject owner = r.store.userById(J.s(b, "user_id"));
            rows.add(0, J.obj("nick_name", owner == null ? J.s(b, "nick_name") : J.s(owner, "nick_name"),
                    "headimgurl", owner == null ? J.s(b, "headimgurl") : J.s(owner, "headimgurl"),
                    "title", J.s(g, "title"), "goods_img", J.s(g, "imgurl_text"), "price", J.s(b, "price"),
                    "finish_time", J.s(b, "finish_time")));
        }
        return r.page(rows, 20);
    }
}
