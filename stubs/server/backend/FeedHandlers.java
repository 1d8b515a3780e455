// Stand-in for the app's backend server: the Taobao/DTK and PDD goods feed endpoints.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Home feed, categories, material/hot/9.9 lists, flash sale, keyword search, item detail, shop,
 * favourites, Taobao authorisation and coupon links for the "goods" table (Taobao items, keys of
 * ProductBean plus cid, sub_cid, materials, nine), and the PDD home, search and detail for the
 * "pdd_goods" table (keys of GoodsPddBean plus materials).
 */
final class FeedHandlers {

    private FeedHandlers() {
    }

    static void register(Map<String, Handler> m) {
        BackendServer.add(m, "homePage/getDtkCate", r -> J.obj("list", J.arr(r.store.table("dtk_cates")), "count", r.store.table("dtk_cates").size()));
        BackendServer.add(m, "homePage/index", FeedHandlers::index);
        BackendServer.add(m, "HomePage/homeSnapUp", FeedHandlers::homeSnapUp);
        BackendServer.add(m, "homePage/material", r -> productPage(r, material(r.store, r.str("material_id")), null));
        BackendServer.add(m, "homePage/optimization", r -> productPage(r, material(r.store, "optimization"), null));
        BackendServer.add(m, "homePage/getCate", r -> J.arr(r.store.table("material_cates")));
        BackendServer.add(m, "homePage/dtkItemList", FeedHandlers::dtkItemList);
        BackendServer.add(m, "HomePage/getSnapUpTime", r -> {
            List<JsonObject> slots = slots(r.store);
            return J.obj("list", J.arr(slots), "count", slots.size());
        });
        BackendServer.add(m, "homePage/seckill", r -> r.page(seckillItems(r.store, r.str("date")), 10));
        BackendServer.add(m, "HomePage/getHotSale", r -> J.obj("list", J.arr(r.store.table("hot_cates")), "count", r.store.table("hot_cates").size()));
        BackendServer.add(m, "homePage/hotSale", r -> productPage(r, material(r.store, r.str("material_id")),
                Comparator.comparing((JsonObject g) -> J.i(g, "volume")).reversed()));
        BackendServer.add(m, "HomePage/getNineCate", r -> J.obj("list", J.arr(r.store.table("nine_cates")), "count", r.store.table("nine_cates").size()));
        BackendServer.add(m, "homePage/nineItemList", FeedHandlers::nineItemList);
        BackendServer.add(m, "homePage/search", r -> productPage(r, keyword(r.store, r.need("keywords", "请输入搜索关键词")), null));
        BackendServer.add(m, "homePage/dtkSearch", FeedHandlers::dtkSearch);
        BackendServer.add(m, "homePage/searchBanner", r -> J.obj("banner_list", J.arr(r.store.table("search_banners"))));
        BackendServer.add(m, "HomePage/goodsInfo", r -> J.copy(goods(r.store, r.need("item_id", "缺少商品id"))));
        BackendServer.add(m, "homePage/shopInfo", FeedHandlers::shopInfo);
        BackendServer.add(m, "homePage/dtkGuessLike", FeedHandlers::guessLike);
        BackendServer.add(m, "user/newChkConllection", FeedHandlers::checkFavour);
        BackendServer.add(m, "user/newAddCollection", FeedHandlers::toggleFavour);
        BackendServer.add(m, "user/chkConllection", r -> {
            JsonObject u = r.userOrNull();
            String item = r.need("item_id", "缺少商品id");
            return J.obj("status", u != null && favour(r.store, J.s(u, "id"), item, "1") != null ? 1 : 0);
        });
        BackendServer.add(m, "user/addCollection", r -> {
            r.params.addProperty("item_id", r.need("extend", "缺少商品id"));
            r.params.addProperty("plat_type", "1");
            return toggleFavour(r);
        });
        BackendServer.add(m, "homePage/createPassword", FeedHandlers::createPassword);
        BackendServer.add(m, "User/checkTbkAuth", FeedHandlers::checkTbkAuth);
        BackendServer.add(m, "HomePage/copySearchBuy", FeedHandlers::copySearchBuy);
        BackendServer.add(m, "HomePage/shareInfo", FeedHandlers::shareInfo);
        BackendServer.add(m, "pddHomePage/index", r -> J.copy(r.store.config().getAsJsonObject("pdd_index")));
        BackendServer.add(m, "pddHomePage/search", FeedHandlers::pddSearch);
        BackendServer.add(m, "pddHomePage/goodsRecommend", FeedHandlers::pddRecommend);
        BackendServer.add(m, "pddHomePage/goodsInfo", r -> {
            // material_id: what goodsRecommend takes for the goods like this one (its own id)
            JsonObject g = J.copy(pddGoods(r.store, r.need("goods_id", "缺少商品id")));
            g.addProperty("material_id", J.s(g, "goods_id"));
            return g;
        });
        BackendServer.add(m, "pddHomePage/checkAuth", FeedHandlers::pddCheckAuth);
        BackendServer.add(m, "pddHomePage/shareGoods", FeedHandlers::pddShare);
        BackendServer.add(m, "TakeOutFood/eLeMeHomePage", r -> takeout(r, "eleme"));
        BackendServer.add(m, "TakeOutFood/meituanHomePage", r -> takeout(r, "meituan"));
    }

    static JsonObject goods(Store store, String itemId) {
        JsonObject g = store.find("goods", "item_id", itemId);
        if (g == null) {
            g = store.find("goods", "dtk_id", itemId);
        }
        if (g == null) {
            throw ApiError.fail("商品不存在或已下架");
        }
        return g;
    }

    static JsonObject pddGoods(Store store, String goodsId) {
        JsonObject g = store.find("pdd_goods", "goods_id", goodsId);
        if (g == null) {
            throw ApiError.fail("商品不存在或已下架");
        }
        return g;
    }

    private static List<JsonObject> filter(List<JsonObject> rows, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            if (p.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    /** Goods of a material (list id); an empty id means all goods. */
    private static List<JsonObject> material(Store store, String materialId) {
        if (materialId.isEmpty()) {
            return new ArrayList<>(store.table("goods"));
        }
        return filter(store.table("goods"), g -> J.has(g, "materials", materialId));
    }

    private static List<JsonObject> keyword(Store store, String keywords) {
        String k = keywords.toLowerCase(Locale.ROOT);
        return filter(store.table("goods"), g -> J.s(g, "title").toLowerCase(Locale.ROOT).contains(k)
                || J.s(g, "keyword").toLowerCase(Locale.ROOT).contains(k) || J.s(g, "cat_name").contains(keywords)
                || J.s(g, "item_id").equals(keywords));
    }

    /** ProductListBean: {"list": [...], "count": n} for the requested page. */
    private static JsonObject productPage(Req r, List<JsonObject> rows, Comparator<JsonObject> order) {
        if (order != null) {
            rows.sort(order);
        }
        return r.page(rows, 10);
    }

    /** Filters (is_tmall, price range) and sort of the DTK lists: 0 default, 2 sales, 5 price high→low, 6 low→high. */
    private static JsonObject dtkList(Req r, List<JsonObject> rows) {
        if (r.num("is_tmall", 0) == 1) {
            rows = filter(rows, g -> J.i(g, "user_type") == 1);
        }
        String min = r.str("start_price"), max = r.str("end_price");
        if (!min.isEmpty() || !max.isEmpty()) {
            try {
                BigDecimal lo = min.isEmpty() ? BigDecimal.ZERO : new BigDecimal(min);
                BigDecimal hi = max.isEmpty() ? null : new BigDecimal(max);
                rows = filter(rows, g -> J.money(g, "end_money").compareTo(lo) >= 0
                        && (hi == null || J.money(g, "end_money").compareTo(hi) <= 0));
            } catch (NumberFormatException e) {
                throw ApiError.fail("价格区间不正确");
            }
        }
        Comparator<JsonObject> order = null;
        switch (r.num("sort", 0)) {
            case 1:
            case 2:
                order = Comparator.comparing((JsonObject g) -> J.i(g, "volume")).reversed();
                break;
            case 5:
                order = Comparator.comparing((JsonObject g) -> J.money(g, "end_money")).reversed();
                break;
            case 6:
                order = Comparator.comparing((JsonObject g) -> J.money(g, "end_money"));
                break;
            default:
                break;
        }
        return productPage(r, rows, order);
    }

    private static Object dtkItemList(Req r) {
        String cid = r.str("cid"), sub = r.str("sub_cid");
        List<JsonObject> rows = filter(r.store.table("goods"), g -> (cid.isEmpty() || "0".equals(cid) || J.s(g, "cid").equals(cid))
                && (sub.isEmpty() || J.s(g, "sub_cid").equals(sub)));
        return dtkList(r, rows);
    }

    private static Object dtkSearch(Req r) {
        return dtkList(r, keyword(r.store, r.need("keywords", "请输入搜索关键词")));
    }

    private static Object nineItemList(Req r) {
        String mid = r.str("material_id");
        List<JsonObject> rows = filter(r.store.table("goods"), g -> J.i(g, "nine") == 1
                && (mid.isEmpty() || "0".equals(mid) || J.has(g, "materials", mid) || J.s(g, "cid").equals(mid)));
        return productPage(r, rows, Comparator.comparing((JsonObject g) -> J.money(g, "end_money")));
    }

    private static Object index(Req r) {
        JsonObject c = r.store.config();
        JsonObject u = r.userOrNull();
        int redDot = 0;
        if (u != null) {
            for (JsonObject n : r.store.table("notices")) {
                if (!J.has(n, "read_by", J.s(u, "id"))) {
                    redDot = 1;
                }
            }
        }
        return J.obj("red_dot", redDot, "banner_list", J.arr(r.store.table("home_banners")),
                "jinxuan_cate", J.arr(r.store.table("jinxuan_cates")), "ad_banner", J.arr(r.store.table("ad_banners")),
                "log_list", J.arr(r.store.table("home_icons")), "extend_banner", J.arr(r.store.table("extend_banners")),
                "cate_list", J.arr(r.store.table("material_cates")), "fixed_ads", c.get("fixed_ads").deepCopy());
    }

    /** Today's flash-sale slots ("seckill_hours" of config) with their state at this moment. */
    private static List<JsonObject> slots(Store store) {
        List<JsonObject> out = new ArrayList<>();
        int hourNow = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        JsonArray hours = store.config().getAsJsonArray("seckill_hours");
        int current = -1;
        for (int k = 0; k < hours.size(); k++) {
            if (hours.get(k).getAsInt() <= hourNow) {
                current = k;
            }
        }
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (int k = 0; k < hours.size(); k++) {
            int h = hours.get(k).getAsInt();
            String text = k < current ? "已开抢" : k == current ? "抢购中" : "即将开抢";
            out.add(J.obj("time", String.format("%02d:00", h), "text", text, "date", String.format("%s %02d:00:00", day, h),
                    "hour", h, "imgurl_text", "/img/seckill_" + h + ".png", "select", k == current));
        }
        return out;
    }

    /** The items of the slot whose date ("yyyy-MM-dd HH:00:00") or hour is given. */
    private static List<JsonObject> seckillItems(Store store, String date) {
        int hour;
        try {
            hour = date.length() >= 13 ? Integer.parseInt(date.substring(11, 13)) : Integer.parseInt(date.replace(":00", ""));
        } catch (NumberFormatException e) {
            throw ApiError.fail("场次不存在");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject it : store.findAll("seckill_items", "hour", String.valueOf(hour))) {
            JsonObject x = J.copy(it);
            int total = J.i(it, "total_amount"), sold = J.i(it, "sold_num");
            x.addProperty("is_rob_empty", sold >= total ? 1 : 0);
            x.addProperty("completed", total == 0 ? "0" : String.valueOf(sold * 100 / total));
            x.addProperty("start_time", date);
            out.add(x);
        }
        return out;
    }

    private static Object homeSnapUp(Req r) {
        JsonArray list = new JsonArray();
        int countDown = 0;
        Calendar now = Calendar.getInstance();
        for (JsonObject slot : slots(r.store)) {
            if ("已开抢".equals(J.s(slot, "text"))) {
                continue;
            }
            List<JsonObject> items = seckillItems(r.store, J.s(slot, "date"));
            JsonObject date = J.copy(slot);
            list.add(J.obj("date", date, "list", J.arr(items.subList(0, Math.min(6, items.size())))));
            if ("即将开抢".equals(J.s(slot, "text")) && countDown == 0) {
                countDown = (J.i(slot, "hour") - now.get(Calendar.HOUR_OF_DAY)) * 3600 - now.get(Calendar.MINUTE) * 60 - now.get(Calendar.SECOND);
            }
        }
        return J.obj("count_down", Math.max(0, countDown), "list", list);
    }

    private static Object shopInfo(Req r) {
        String seller = r.str("seller_id"), nick = r.str("nick");
        if (seller.isEmpty() && nick.isEmpty()) {
            throw ApiError.fail("缺少店铺信息");
        }
        JsonObject s = seller.isEmpty() ? null : r.store.find("shops", "seller_id", seller);
        if (s == null) {
            s = r.store.find("shops", "seller_nick", nick);
        }
        if (s == null) {
            throw ApiError.fail("店铺不存在");
        }
        return J.copy(s);
    }

    private static Object guessLike(Req r) {
        JsonObject g = goods(r.store, r.need("dtk_id", "缺少商品id"));
        List<JsonObject> rows = filter(r.store.table("goods"), x -> x != g && J.s(x, "cid").equals(J.s(g, "cid")));
        return r.page(rows, 10);
    }

    /** Whether the item is among the user's favourites: {"status": 1|0}; 0 when not logged in. */
    private static Object checkFavour(Req r) {
        JsonObject u = r.userOrNull();
        String item = r.need("item_id", "缺少商品id");
        String plat = r.need("plat_type", "缺少平台类型");
        return J.obj("status", u != null && favour(r.store, J.s(u, "id"), item, plat) != null ? 1 : 0);
    }

    static JsonObject favour(Store store, String userId, String itemId, String plat) {
        for (JsonObject f : store.table("favourites")) {
            if (J.s(f, "user_id").equals(userId) && J.s(f, "item_id").equals(itemId) && J.s(f, "plat_type").equals(plat)) {
                return f;
            }
        }
        return null;
    }

    /** Adds the item to the user's favourites or removes it: {"status": 1} added, 0 removed. */
    private static Object toggleFavour(Req r) {
        String uid = r.userId();
        String item = r.need("item_id", "缺少商品id");
        String plat = r.need("plat_type", "缺少平台类型");
        JsonObject f = favour(r.store, uid, item, plat);
        if (f != null) {
            r.store.table("favourites").remove(f);
            return J.obj("status", 0);
        }
        JsonObject row = J.obj("id", r.store.nextId("favourites", "id"), "user_id", uid, "item_id", item,
                "plat_type", Integer.parseInt(plat), "c_time", J.now());
        if ("1".equals(plat)) {
            JsonObject g = goods(r.store, item);
            J.put(row, "goods_name", J.s(g, "title"));
            J.put(row, "shop_title", J.s(g, "shop_title"));
            J.put(row, "pict_url", J.s(g, "pict_url"));
            J.put(row, "bonus", J.s(g, "bonus"));
            J.put(row, "coupon_amount", J.s(g, "coupon_amount"));
            J.put(row, "price", J.s(g, "zk_final_price"));
            J.put(row, "end_money", J.s(g, "end_money"));
            J.put(row, "sale_num", J.s(g, "volume"));
            J.put(row, "plat_img", "/img/plat_taobao.png");
        } else if ("2".equals(plat)) {
            JsonObject g = pddGoods(r.store, item);
            J.put(row, "goods_name", J.s(g, "goods_name"));
            J.put(row, "shop_title", J.s(g, "mall_name"));
            J.put(row, "pict_url", J.s(g, "goods_thumbnail_url"));
            J.put(row, "bonus", J.s(g, "bonus"));
            J.put(row, "coupon_amount", J.s(g, "coupon_discount"));
            J.put(row, "price", J.s(g, "min_group_price"));
            J.put(row, "end_money", J.s(g, "end_money"));
            J.put(row, "sale_num", J.s(g, "sales_tip"));
            J.put(row, "plat_img", "/img/plat_pdd.png");
        } else {
            JsonObject g = MallHandlers.item(r.store, item);
            J.put(row, "goods_name", J.s(g, "title"));
            J.put(row, "shop_title", J.s(r.store.config(), "mall_name"));
            J.put(row, "pict_url", J.s(g, "imgurl_text"));
            J.put(row, "bonus", J.s(g, "bonus"));
            J.put(row, "coupon_amount", "0");
            J.put(row, "price", J.s(g, "original"));
            J.put(row, "end_money", J.s(g, "price"));
            J.put(row, "sale_num", J.s(g, "sales"));
            J.put(row, "is_give_reward", J.i(g, "is_give_reward"));
            J.put(row, "plat_img", "/img/plat_mall.png");
        }
        J.put(row, "qrcode_url", "/img/qr_" + item + ".png");
        r.store.table("favourites").add(0, row);
        return J.obj("status", 1);
    }

    /** TbkAuthBean; the auth page (/page/tbk_auth) marks the user as authorised when opened. */
    private static Object checkTbkAuth(Req r) {
        JsonObject u = r.user();
        return J.obj("is_auth", J.i(u, "tbk_auth"), "auth_url", "/page/tbk_auth?open_id=" + J.s(u, "open_id"),
                "mobile_short_url", "");
    }

    private static Object copySearchBuy(Req r) {
        JsonObject u = r.user();
        String item = r.need("item_id", "缺少商品id");
        int step = r.num("step", 1);
        if (step == 3) {
            JsonObject g = pddGoods(r.store, item);
            return J.obj("coupon_click_url", J.s(g, "mobile_short_url"));
        }
        if (J.i(u, "tbk_auth") != 1) {
            throw ApiError.fail("请先完成淘宝授权");
        }
        JsonObject g = goods(r.store, item);
        return J.obj("coupon_click_url", J.s(g, "coupon_share_url") + (J.s(g, "coupon_share_url").contains("?") ? "&" : "?")
                + "relation=" + J.s(u, "share_code"));
    }

    /** A tao-password for a coupon link: {"keyword": "￥CODE￥ text"}; the code stands for the link. */
    private static Object createPassword(Req r) {
        JsonObject u = r.user();
        return J.obj("keyword", password(r.store, u, r.need("url", "缺少链接"), r.need("text", "缺少文案"), r.str("log_img")));
    }

    private static String password(Store store, JsonObject u, String url, String text, String logImg) {
        String code = Integer.toString(Math.abs((url + J.s(u, "share_code")).hashCode()), 36).toUpperCase();
        store.table("tpwds").add(J.obj("code", code, "url", url, "text", text, "log_img", logImg, "user_id", J.s(u, "id")));
        return "￥" + code + "￥ " + text;
    }

    private static Object shareInfo(Req r) {
        JsonObject u = r.user();
        JsonObject g = J.copy(goods(r.store, r.need("item_id", "缺少商品id")));
        g.addProperty("qrcode", "/img/qr_" + J.s(g, "item_id") + "_" + J.s(u, "share_code") + ".png");
        g.addProperty("coupon_share_url", J.s(g, "coupon_share_url") + "?relation=" + J.s(u, "share_code"));
        g.addProperty("keyword", password(r.store, u, J.s(g, "coupon_share_url"), J.s(g, "title"), J.s(g, "pict_url")));
        return g;
    }

    private static Object pddSearch(Req r) {
        String k = r.str("keywords").toLowerCase(Locale.ROOT);
        String mid = r.str("material_id");
        List<JsonObject> rows = filter(r.store.table("pdd_goods"), g -> (k.isEmpty()
                || J.s(g, "goods_name").toLowerCase(Locale.ROOT).contains(k) || J.s(g, "category_name").contains(k))
                && (mid.isEmpty() || J.has(g, "materials", mid)));
        if (r.bool("with_coupon")) {
            rows = filter(rows, g -> J.money(g, "coupon_discount").signum() > 0);
        }
        String min = r.str("start_price"), max = r.str("end_price");
        if (!min.isEmpty()) {
            rows = filter(rows, g -> J.money(g, "end_money").compareTo(new BigDecimal(min)) >= 0);
        }
        if (!max.isEmpty()) {
            rows = filter(rows, g -> J.money(g, "end_money").compareTo(new BigDecimal(max)) <= 0);
        }
        switch (r.num("sort_type", 0)) {
            case 6:
                rows.sort(Comparator.comparing((JsonObject g) -> J.i(g, "sales")).reversed());
                break;
            case 3:
                rows.sort(Comparator.comparing((JsonObject g) -> J.money(g, "end_money")));
                break;
            case 4:
                rows.sort(Comparator.comparing((JsonObject g) -> J.money(g, "end_money")).reversed());
                break;
            default:
                break;
        }
        return r.page(rows, 10);
    }

    /** Goods of a PDD material, or goods of the same category as the given goods id. */
    private static Object pddRecommend(Req r) {
        String mid = r.str("material_id");
        JsonObject base = r.store.find("pdd_goods", "goods_id", mid);
        List<JsonObject> rows = base != null
                ? filter(r.store.table("pdd_goods"), g -> g != base && J.s(g, "category_id").equals(J.s(base, "category_id")))
                : filter(r.store.table("pdd_goods"), g -> mid.isEmpty() || J.has(g, "materials", mid));
        return r.page(rows, 10);
    }

    private static Object pddCheckAuth(Req r) {
        JsonObject u = r.user();
        JsonObject g = pddGoods(r.store, r.need("goods_id", "缺少商品id"));
        return J.obj("is_auth", J.i(u, "pdd_auth"), "auth_url", "/page/pdd_auth?open_id=" + J.s(u, "open_id"),
                "mobile_short_url", J.s(g, "mobile_short_url"));
    }

    private static Object pddShare(Req r) {
        JsonObject u = r.user();
        JsonObject g = J.copy(pddGoods(r.store, r.need("goods_id", "缺少商品id")));
        g.addProperty("qrcode", "/img/qr_pdd_" + J.s(g, "goods_id") + "_" + J.s(u, "share_code") + ".png");
        return g;
    }

    private static Object takeout(Req r, String key) {
        JsonObject u = r.user();
        JsonObject t = J.copy(r.store.config().getAsJsonObject("takeout").getAsJsonObject(key));
        t.addProperty("share_code", J.s(u, "share_code"));
        t.addProperty("share_qrcode", "/img/qr_" + key + "_" + J.s(u, "share_code") + ".png");
        t.addProperty("lqUrl", J.s(t, "lqUrl") + "?relation=" + J.s(u, "share_code"));
        return t;
    }
}
