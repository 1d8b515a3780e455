package com.by.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.by.discount.ui.MainActivity;
import com.by.discount.ui.business.FreeAlipayActivity;
import com.by.discount.ui.business.FreeBuyActivity;
import com.by.discount.ui.business.FreeOrderActivity;
import com.by.discount.ui.business.FreeRuleActivity;
import com.by.discount.ui.business.FreeWithdrawActivity;
import com.by.discount.ui.home.FreeConsumeActivity;
import com.by.discount.ui.home.FreeDetailActivity;
import com.by.discount.ui.home.FreeSuccessActivity;
import com.by.discount.ui.home.FreeingActivity;
import com.by.discount.ui.view.dialog.AddressDialog;
import com.by.discount.ui.view.dialog.BargainShareDialog;
import com.by.discount.ui.view.dialog.ShareFreeDialog;
import com.by.discount.ui.view.dialog.SpecsDialog2;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * Free buy (0-yuan purchase): the item lists, the Taobao link and sharing; claiming the subsidy
 * with an order number and an Alipay account; bargaining for a free item with friends' help.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FreeBuyJobsTest {

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    /** The screen that the icon of the main screen's home feed opens. */
    private static <A extends Activity> A fromHome(String icon) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.awaitText(main, icon);
        while (Screens.nextStarted() != null) {
            Backend.idle();
        }
        Screens.clickText(main, icon);
        return Screens.follow();
    }

    private static void tap(Activity activity, int id) {
        Screens.click(activity.findViewById(id));
    }

    private static List<String> texts(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }

    private static <D extends DialogFragment> D dialog(FragmentActivity activity, Class<D> type) {
        Backend.await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static void tapIn(DialogFragment dialog, int id) {
        Screens.click(dialog.getDialog().findViewById(id));
    }

    /** Waits for the list to show a row and taps the first. */
    private static void tapFirstRow(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        Backend.await(() -> list.getChildCount() > 0);
        Screens.click(list.getChildAt(0));
    }

    /** The free-buy items per tab and past period, an item's Taobao link, sharing the page. */
    @Test
    public void freeBuyListsItemsOpensTheLinkAndShares() {
        Backend.login("13800000001");
        FreeBuyActivity free = fromHome("0元购");
        Screens.awaitText(free, "碎花雪纺连衣裙");
        Screens.awaitText(free, "降噪头戴耳机");
        assertFalse(texts(free).contains("宽松印花T恤"));
        tap(free, R.id.rbtn_vip);
        Screens.awaitText(free, "宽松印花T恤");

        tapFirstRow(free, R.id.rcv_free);
        Intent link = started();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(link.getDataString(), link.getDataString().endsWith("/page/coupon?item_id=600000004468&relation=A1B2C3"));

        tap(free, R.id.iv_share);
        tapIn(dialog(free, ShareFreeDialog.class), R.id.tv_weixin);
        Backend.await(() -> "成功了".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * From the free-buy page: the rules; the subsidy page asks for an order number, an
     * Alipay account is added, the order is claimed and listed among the free orders.
     */
    @Test
    public void claimTheSubsidyWithAnOrderNumber() {
        Backend.login("13800000001");
        FreeBuyActivity free = fromHome("0元购");
        tap(free, R.id.tv_rule);
        FreeRuleActivity rule = Screens.follow();
        WebView web = (WebView) ((android.view.ViewGroup) rule.findViewById(R.id.layout_web)).getChildAt(0);
        Backend.await(() -> shadowOf(web).getLastLoadData() != null);
        assertTrue(shadowOf(web).getLastLoadData().data.contains("每个账号每期限购一件"));

        tap(free, R.id.tv_refund);
        FreeWithdrawActivity withdraw = Screens.follow();
        tap(withdraw, R.id.tv_commit);
        Backend.await(() -> "请输入订单号".equals(ShadowToast.getTextOfLatestToast()));

        tap(withdraw, R.id.tv_edit);
        FreeAlipayActivity alipay = Screens.follow();
        assertTrue(texts(alipay).contains("添加账号"));
        ((EditText) alipay.findViewById(R.id.et_name)).setText("小艾");
        ((EditText) alipay.findViewById(R.id.et_account)).setText("xiaoai@example.com");
        tap(alipay, R.id.tv_bind);
        Backend.await(alipay::isFinishing);
        Screens.awaitText(withdraw, "xiaoai@example.com");

        ((EditText) withdraw.findViewById(R.id.et_sn)).setText("TB9000001");
        tap(withdraw, R.id.tv_commit);
        FreeOrderActivity orders = Screens.follow();
        assertEquals("验证成功", ShadowToast.getTextOfLatestToast());
        Screens.awaitText(orders, "碎花雪纺连衣裙");
        assertEquals("12.20", ((TextView) orders.findViewById(R.id.tv_amount)).getText().toString());
        tap(orders, R.id.rbtn_inval);
        Backend.await(() -> !texts(orders).contains("碎花雪纺连衣裙"));
    }

    /**
     * The bargain list; an item's detail with its buyers' comments, a spec and the address
     * chosen, the bargain started (created, with the first cut); my bargain shared, friends help
     * on the shared page until it is finished and the free order is made.
     */
    @Test
    public void bargainForAFreeItemWithFriendsHelp() throws Exception {
        Backend.login("13800000001");
        List<JsonObject> comments = Backend.server().store().table("bargain_comments");
        for (int i = 2; i <= 11; i++) {   // eleven comments: two pages of ten
            JsonObject comment = comments.get(0).deepCopy();
            comment.addProperty("content", "第" + i + "条");
            comments.add(comment);
        }
        FreeConsumeActivity list = fromHome("砍价免费拿");
        Screens.awaitText(list, "便携榨汁杯");
        tapFirstRow(list, R.id.rcv_content);
        FreeDetailActivity detail = Screens.follow();
        Screens.awaitText(detail, "真的砍到0元了，榨汁杯很好用！");
        RecyclerView rows = detail.findViewById(R.id.rcv_content);
        detail.onLoadMore(detail.findViewById(R.id.srl_content));  // at the end: the second page follows
        Backend.await(() -> rows.getAdapter().getItemCount() == 11);
        detail.onRefresh(detail.findViewById(R.id.srl_content));   // pulled down: the first page again
        Backend.await(() -> rows.getAdapter().getItemCount() == 10);
        tap(detail, R.id.tv_bargain);
        tapIn(dialog(detail, SpecsDialog2.class), R.id.tv_confirm);
        tapIn(dialog(detail, AddressDialog.class), R.id.tv_confirm);
        FreeSuccessActivity success = Screens.follow();
        JsonObject bargain = Backend.server().store().findAll("bargains", "user_id", "1").get(0);
        assertEquals("b101", bargain.get("specs_id").getAsString());
        assertEquals(0, bargain.get("status").getAsInt());
        assertEquals(1, bargain.getAsJsonArray("helpers").size());
        Backend.await(() -> texts(success).stream().anyMatch(t -> t.startsWith("成功砍掉")));
        Screens.awaitText(success, "阿博 免费拿到了 便携榨汁杯");

        tap(success, R.id.tv_bargain);
        FreeingActivity mine = Screens.follow();
        Screens.awaitText(mine, "便携榨汁杯");
        Screens.awaitText(mine, "再邀请3人，至少再砍74.25元");   // 99.00 less the first cut (a quarter), 3 helps of 4 left
        tapIn(dialog(mine, BargainShareDialog.class), R.id.tv_share);
        tapIn(dialog(mine, ShareFreeDialog.class), R.id.tv_weixin);
        Backend.await(() -> "成功了".equals(ShadowToast.getTextOfLatestToast()));

        String page = Backend.server().url() + "page/bargain_help?bargain_user_id=" + bargain.get("bargain_user_id").getAsString() + "&nick=";
        for (String friend : new String[]{"阿博", "茜茜", "小林"}) {
            try (InputStream in = new URL(page + java.net.URLEncoder.encode(friend, "UTF-8")).openStream()) {
                in.readAllBytes();
            }
        }
        assertEquals(4, bargain.getAsJsonArray("helpers").size());
        assertEquals(1, bargain.get("status").getAsInt());
        ((com.scwang.smartrefresh.layout.listener.OnRefreshListener) mine).onRefresh(mine.findViewById(R.id.srl_content));
        Backend.await(() -> mine.findViewById(R.id.layout_bargain_done).getVisibility() == View.VISIBLE);
        Screens.awaitText(mine, "阿博 帮砍");
    }

    /** Waits for the next intent the app started and takes it off the queue. */
    private static Intent started() {
        Backend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return Screens.nextStarted();
    }
}
