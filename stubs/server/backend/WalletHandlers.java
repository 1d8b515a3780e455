// Stand-in for the app's backend server: earnings, Alipay, withdrawals, bank cards, identity, team.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The user's money and identity: earnings ("profit" of the user), Alipay binding (SMS-checked),
 * withdrawals ("withdrawals"), bank cards ("bank_cards"), ID card and face check, team and notes,
 * commission orders ("tbk_orders"), invitation, upgrade tasks and favourites lists.
 */
final class WalletHandlers {

    private WalletHandlers() {
    }

    static void register(Map<String, Handler> m) {
        BackendServer.add(m, "User/userProfitPage", WalletHandlers::profitPage);
        BackendServer.add(m, "User/userAlipayInfo", WalletHandlers::alipayInfo);
        BackendServer.add(m, "UserWithdraw/bindAliPay", WalletHandlers::bindAlipay);
        BackendServer.add(m, "UserWithdraw/applyWithdraw", WalletHandlers::applyWithdraw);
        BackendServer.add(m, "User/financialData", WalletHandlers::financialData);
        BackendServer.add(m, "userBankCard/bankCardList", r -> r.page(cards(r), 20));
        BackendServer.add(m, "userBankCard/addBankCard", WalletHandlers::addBankCard);
        BackendServer.add(m, "userBankCard/bankDetail", r -> J.copy(card(r)));
        BackendServer.add(m, "userBankCard/delBankCard", r -> {
            JsonObject c = card(r);
            r.store.table("bank_cards").remove(c);
            return J.obj("id", J.s(c, "id"));
        });
        BackendServer.add(m, "heshu/orcCardInfo", r -> {
            JsonObject c = r.user().getAsJsonObject("id_card");
            return c == null ? new JsonObject() : J.copy(c);
        });
        BackendServer.add(m, "heshu/cardInfo", WalletHandlers::cardInfo);
        BackendServer.add(m, "heshu/faceAuthen", WalletHandlers::faceAuth);
        BackendServer.add(m, "UserTeam/teamList", WalletHandlers::teamList);
        BackendServer.add(m, "UserTeam/teamNote", WalletHandlers::teamNote);
        BackendServer.add(m, "Order/tbkOrderList", WalletHandlers::tbkOrders);
        BackendServer.add(m, "user/shareFriends", WalletHandlers::shareFriends);
        BackendServer.add(m, "user/submitWechat", r -> {
            JsonObject u = r.user();
            String wx = r.need("wechat_account", "请输入微信号");
            if (!wx.matches("^[a-zA-Z][-_a-zA-Z0-9]{5,19}$") && !wx.matches("^1\\d{10}$")) {
                throw ApiError.fail("请输入正确的微信号");
            }
            u.addProperty("wechat_account", wx);
            return J.obj("wechat_account", wx);
        });
        BackendServer.add(m, "User/partnerPage", WalletHandlers::partnerPage);
        BackendServer.add(m, "User/newShopTaskData", WalletHandlers::shopTasks);
        BackendServer.add(m, "user/newCatCollection", WalletHandlers::favourites);
        BackendServer.add(m, "User/delCollection", WalletHandlers::deleteFavourites);
        BackendServer.add(m, "user/catCollection", WalletHandlers::favouriteGoods);
    }

    /** step: the platform (1 Taobao, 2 JD, 3 PDD, 4 platform, 5 Meituan); the user's "profits" by step. */
    private static Object profitPage(Req r) {
        JsonObject u = r.user();
        JsonObject all = u.getAsJsonObject("profits");
        String step = r.str("step").isEmpty() ? "1" : r.str("step");
        JsonObject p = all != null && all.has(step) ? J.copy(all.getAsJsonObject(step)) : new JsonObject();
        for (String k : new String[]{"lmonth_js_pre_profit", "lmonth_paid_pre_profit", "tmonth_js_pre_profit", "tmonth_paid_pre_profit",
                "today_js_pre_profit", "today_paid_pre_profit", "yesterday_js_pre_profit", "yesterday_paid_pre_profit"}) {
            if (!p.has(k)) {
                p.addProperty(k, "0.00");
            }
        }
        for (String k : new String[]{"today_paid_num", "yesterday_paid_num"}) {
            if (!p.has(k)) {
                p.addProperty(k, "0");
            }
        }
        p.addProperty("user_balance", "4".equals(step) ? J.s(u, "plat_balance") : J.s(u, "balance"));
        p.addProperty("instruction_url", "/page/profit_rule");
        return p;
    }

    private static Object alipayInfo(Req r) {
        JsonObject u = r.user();
        JsonObject c = r.store.config();
        return J.obj("alipay_account", J.s(u, "alipay_account"), "real_name", J.s(u, "real_name"), "tel", J.s(u, "tel"),
                "balance", J.s(u, "balance"), "plat_balance", J.s(u, "plat_balance"),
                "text", "最低提现" + J.s(c, "min_withdraw") + "元，1-3个工作日到账", "plat_text", "平台收益满" + J.s(c, "min_withdraw") + "元可提现");
    }

    private static Object bindAlipay(Req r) {
        JsonObject u = r.user();
        String tel = r.need("tel", "请输入手机号");
        if (!tel.equals(J.s(u, "tel"))) {
            throw ApiError.fail("请使用账号绑定的手机号");
        }
        String code = r.need("sms_code", "请输入验证码");
        String account = r.need("alipay_account", "请输入支付宝账号");
        String name = r.need("real_name", "请输入真实姓名");
        if (!r.store.useSmsCode(tel, code)) {
            throw ApiError.fail("验证码错误或已过期");
        }
        u.addProperty("alipay_account", account);
        u.addProperty("real_name", name);
        return J.obj("alipay_account", account);
    }

    /** account_type 1: commission balance, 2: platform balance. */
    private static Object applyWithdraw(Req r) {
        JsonObject u = r.user();
        if (J.s(u, "alipay_account").isEmpty()) {
            throw ApiError.fail("请先绑定支付宝账号");
        }
        BigDecimal money;
        try {
            money = new BigDecimal(r.need("withdraw_money", "请输入提现金额"));
        } catch (NumberFormatException e) {
            throw ApiError.fail("请输入正确的金额");
        }
        BigDecimal min = J.money(r.store.config(), "min_withdraw");
        if (money.compareTo(min) < 0) {
            throw ApiError.fail("提现金额不能低于" + J.fmt(min) + "元");
        }
        int type = r.num("account_type", 1);
        String key = type == 2 ? "plat_balance" : "balance";
        BigDecimal balance = J.money(u, key);
        if (money.compareTo(balance) > 0) {
            throw ApiError.fail("可提现余额不足");
        }
        BigDecimal after = balance.subtract(money);
        u.addProperty(key, J.fmt(after));
        String now = J.now();
        String id = r.store.nextId("withdrawals", "id");
        r.store.table("withdrawals").add(0, J.obj("id", id, "user_id", J.s(u, "id"), "account_type", type,
                "type_text", "提现到支付宝", "balance", "-" + J.fmt(money), "after_balance", J.fmt(after),
                "year", now.substring(0, 4), "month", now.substring(5, 7), "day", now.substring(8, 10), "time", now.substring(11, 16),
                "c_time", now, "status", 1));
        return J.obj("id", id, "money", J.fmt(money), "after_balance", J.fmt(after));
    }

    private static Object financialData(Req r) {
        String uid = r.userId();
        int type = r.num("account_type", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject w : r.store.findAll("withdrawals", "user_id", uid)) {
            if (type == 0 || J.i(w, "account_type") == type) {
                rows.add(w);
            }
        }
        return r.page(rows, 10);
    }

    private static List<JsonObject> cards(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.store.findAll("bank_cards", "user_id", r.userId())) {
            JsonObject x = J.pick(c, "id", "bank_name", "card_type");
            String num = J.s(c, "bank_num");
            x.addProperty("bank_num", "**** **** **** " + num.substring(Math.max(0, num.length() - 4)));
            out.add(x);
        }
        return out;
    }

    private static JsonObject card(Req r) {
        JsonObject c = r.store.find("bank_cards", "id", r.need("id", "缺少银行卡id"));
        if (c == null || !J.s(c, "user_id").equals(r.userId())) {
            throw ApiError.fail("银行卡不存在");
        }
        return c;
    }

    /** card_type 1 debit, 2 credit; the bank comes from the card number's prefix ("bank_bins"). */
    private static Object addBankCard(Req r) {
        JsonObject u = r.user();
        if (J.i(u, "is_orc") != 1) {
            throw ApiError.fail("请先完成实名认证");
        }
        String num = r.need("bank_num", "请输入银行卡号").replace(" ", "");
        if (!num.matches("^\\d{16,19}$")) {
            throw ApiError.fail("请输入正确的银行卡号");
        }
        String tel = r.need("phone_num", "请输入预留手机号");
        if (!tel.matches("^1\\d{10}$")) {
            throw ApiError.fail("请输入正确的手机号");
        }
        if (r.store.find("bank_cards", "bank_num", num) != null) {
            throw ApiError.fail("该银行卡已绑定");
        }
        String bank = null;
        for (JsonObject b : r.store.table("bank_bins")) {
            if (num.startsWith(J.s(b, "bin"))) {
                bank = J.s(b, "bank_name");
            }
        }
        if (bank == null) {
            throw ApiError.fail("暂不支持该银行卡");
        }
        int type = r.num("card_type", 1);
        String id = r.store.nextId("bank_cards", "id");
        r.store.table("bank_cards").add(J.obj("id", id, "user_id", J.s(u, "id"), "bank_num", num, "bank_name", bank,
                "card_type", type == 2 ? "信用卡" : "储蓄卡", "phone_num", tel, "day_limit", type == 2 ? "20000.00" : "50000.00"));
        return J.obj("id", id);
    }

    private static Object cardInfo(Req r) {
        JsonObject u = r.user();
        String name = r.need("name", "请输入姓名");
        String id = r.need("card_id", "请输入身份证号").toUpperCase();
        if (!id.matches("^\\d{17}[\\dX]$")) {
            throw ApiError.fail("请输入正确的身份证号");
        }
        JsonObject card = J.obj("name", name, "card_id", id, "address", r.str("address"), "birth", r.str("birth"),
                "sex", r.str("sex"), "nation", r.str("nation"), "authority", r.str("authority"), "validDate", r.str("validDate"));
        u.add("id_card", card);
        u.addProperty("is_orc", 1);
        return J.obj("is_orc", 1);
    }

    private static Object faceAuth(Req r) {
        JsonObject u = r.user();
        if (r.file == null || r.file.length == 0) {
            throw ApiError.fail("请上传人脸照片");
        }
        if (J.i(u, "is_orc") != 1) {
            throw ApiError.fail("请先完成身份证认证");
        }
        u.addProperty("face_img", r.store.saveUpload(r.fileName, r.file));
        u.addProperty("is_face", 1);
        return J.obj("is_face", 1);
    }

    /** step 0 all, 1 direct invitees, 2 second level. */
    private static Object teamList(Req r) {
        JsonObject u = r.user();
        int step = r.num("step", 0);
        List<JsonObject> first = r.store.findAll("users", "parent_id", J.s(u, "id"));
        List<JsonObject> second = new ArrayList<>();
        for (JsonObject f : first) {
            second.addAll(r.store.findAll("users", "parent_id", J.s(f, "id")));
        }
        List<JsonObject> rows = new ArrayList<>();
        if (step != 2) {
            rows.addAll(first);
        }
        if (step != 1) {
            rows.addAll(second);
        }
        List<JsonObject> out = new ArrayList<>();
        int vip = 0;
        JsonObject notes = u.getAsJsonObject("team_notes");
        for (JsonObject m : rows) {
            if (J.i(m, "user_level") > 1) {
                vip++;
            }
            out.add(J.obj("headimgurl", J.s(m, "headimgurl"), "user_level", J.i(m, "user_level"), "user_level_name", J.s(m, "user_level_name"),
                    "team_num", r.store.findAll("users", "parent_id", J.s(m, "id")).size(), "reg_date", J.s(m, "reg_date"),
                    "open_id", J.s(m, "open_id"), "tel", J.s(m, "tel"), "tel_hide", J.hideTel(J.s(m, "tel")), "is_auth", J.i(m, "is_orc"),
                    "team_note", notes == null ? "" : J.s(notes, J.s(m, "open_id"))));
        }
        JsonObject page = r.page(out, 10);
        page.addProperty("vip_num", String.valueOf(vip));
        return page;
    }

    private static Object teamNote(Req r) {
        JsonObject u = r.user();
        JsonObject m = r.store.userByOpenId(r.need("open_id", "缺少成员信息"));
        String note = r.str("note").trim();
        if (m == null) {
            throw ApiError.fail("成员不存在");
        }
        JsonObject parent = r.store.userById(J.s(m, "parent_id"));
        if (parent != u && (parent == null || !J.s(parent, "parent_id").equals(J.s(u, "id")))) {
            throw ApiError.fail("不是你的团队成员");
        }
        if (note.length() > 20) {
            throw ApiError.fail("备注最多20个字");
        }
        if (!u.has("team_notes")) {
            u.add("team_notes", new JsonObject());
        }
        u.getAsJsonObject("team_notes").addProperty(J.s(m, "open_id"), note);
        return J.obj("note", note);
    }

    /**
     * The user's and their invitees' orders; order_status 0 all, else tk_status (12 paid, 3 settled,
     * 13 invalid); step is the order source (1 Taobao, 2 JD, 3 PDD, 5 Meituan, 4 platform).
     */
    private static Object tbkOrders(Req r) {
        String uid = r.userId();
        int status = r.num("order_status", 0);
        int step = r.num("step", 1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : r.store.table("tbk_orders")) {
            boolean mine = J.s(o, "user_id").equals(uid);
            JsonObject buyer = r.store.userById(J.s(o, "user_id"));
            boolean team = buyer != null && J.s(buyer, "parent_id").equals(uid);
            if ((mine || team) && J.i(o, "source") == step && (status == 0 || J.i(o, "tk_status") == status)) {
                rows.add(o);
            }
        }
        return r.page(rows, 10);
    }

    private static Object shareFriends(Req r) {
        JsonObject u = r.user();
        JsonArray list = new JsonArray();
        for (JsonObject p : r.store.table("posters")) {
            JsonObject x = J.copy(p);
            x.addProperty("link", "/page/invite?share_code=" + J.s(u, "share_code"));
            list.add(x);
        }
        return J.obj("is_bind_wechat", J.s(u, "wechat_account").isEmpty() ? 0 : 1,
                "qrcode", "/img/qr_invite_" + J.s(u, "share_code") + ".png", "share_code", J.s(u, "share_code"), "list", list);
    }

    private static Object partnerPage(Req r) {
        JsonObject u = r.user();
        int need = J.i(r.store.config(), "partner_team_num");
        int now = r.store.findAll("users", "parent_id", J.s(u, "id")).size();
        return J.obj("four_benefits", J.copy(r.store.config().getAsJsonObject("partner_benefits")),
                "is_finish", now >= need ? 1 : 0, "task_num", String.valueOf(need), "now_num", String.valueOf(now));
    }

    private static Object shopTasks(Req r) {
        JsonObject u = r.user();
        int team = r.store.findAll("users", "parent_id", J.s(u, "id")).size();
        boolean ordered = false;
        for (JsonObject o : r.store.findAll("orders", "user_id", J.s(u, "id"))) {
            ordered |= J.i(o, "status") >= 2 && J.i(o, "status") <= 4;
        }
        JsonArray tasks = new JsonArray();
        tasks.add(J.obj("title", "绑定微信号", "detail", "方便好友联系你", "is_finish", J.s(u, "wechat_account").isEmpty() ? 0 : 1));
        tasks.add(J.obj("title", "邀请3位好友", "detail", "已邀请" + team + "位", "is_finish", team >= 3 ? 1 : 0));
        tasks.add(J.obj("title", "完成首单", "detail", "在商城购买任意商品", "is_finish", ordered ? 1 : 0));
        return J.obj("three_benefits", r.store.config().get("three_benefits").deepCopy(), "ungrade_task", tasks);
    }

    private static Object favourites(Req r) {
        String uid = r.userId();
        int plat = r.num("plat_type", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : r.store.findAll("favourites", "user_id", uid)) {
            if (plat == 0 || J.i(f, "plat_type") == plat || (plat == 2 && J.i(f, "plat_type") != 1)) {
                rows.add(f);
            }
        }
        return r.page(rows, 10);
    }

    private static Object deleteFavourites(Req r) {
        String uid = r.userId();
        int n = 0;
        for (String id : r.need("ids", "请选择要删除的收藏").split("[|,]")) {
            JsonObject f = r.store.find("favourites", "id", id.trim());
            if (f != null && J.s(f, "user_id").equals(uid)) {
                r.store.table("favourites").remove(f);
                n++;
            }
        }
        if (n == 0) {
            throw ApiError.fail("收藏不存在");
        }
        return J.obj("count", n);
    }

    private static Object favouriteGoods(Req r) {
        String uid = r.userId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : r.store.findAll("favourites", "user_id", uid)) {
            JsonObject g = J.i(f, "plat_type") == 1 ? r.store.find("goods", "item_id", J.s(f, "item_id")) : null;
            if (g != null) {
                rows.add(g);
            }
        }
        return r.page(rows, 10);
    }
}
