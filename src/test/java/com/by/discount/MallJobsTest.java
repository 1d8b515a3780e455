/*
 * Drives the mall screens in Robolectric against the test backend, asserting on what is shown and
 * on the backend store's tables. mallHome marks the guide as seen by storing the current guide
 * version, starts from the splash screen, follows it to the main screen and selects the home tab
 * until a HomeFragment fills main_content. Views are mostly found by their visible text: find
 * searches the tree, tap climbs to the nearest ancestor with a click listener, and click always
 * idles afterwards so ButterKnife's debounce is reset. takeTaps resets that debounce flag before
 * every test. Some tests add or remove rows in the store directly to set up cart states before the
 * UI acts.
 */
package com.by.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.by.discount.ui.GuideActivity;
import com.by.discount.ui.HomeFragment;
import com.by.discount.ui.MainActivity;
import com.by.discount.ui.SplashActivity;
import com.by.discount.ui.home.CartActivity;
import com.by.discount.ui.home.CustomServiceActivity;
import com.by.discount.ui.home.ItemsListActivity;
import com.by.discount.ui.home.SearchActivity;
import com.by.discount.ui.mine.ItemsDetailActivity;
import com.by.discount.ui.mine.MyAddressActivity;
import com.by.discount.ui.mine.OrderConfirmActivity;
import com.by.discount.ui.mine.PayDetailActivity;
import com.by.discount.ui.mine.VoucherChooseActivity;
import com.by.discount.ui.view.dialog.ShareItemsDialog;
import com.by.discount.ui.view.dialog.SpecsDialog;
import com.by.discount.ui.web.WebActivity;
import com.by.discount.util.PreferenceUtils;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.function.Supplier;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The self-operated mall: home, promotions, search, item detail, cart, order confirmation, payment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MallJobsTest {

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    /**
     * ButterKnife takes no tap until the main looper runs after the last one; a test that ended
     * right after a tap leaves it off for every later test (its looper is reset), so it is put on.
     */
    @Before
    public void takeTaps() throws ReflectiveOperationException {
        // The flag is static and not public, so it is reached by reflection and set with a null
        // instance.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** The app started from its launcher, on the mall tab (the server's new_home flag is "1"). */
    private static HomeFragment mallHome() {
        // With the stored guide version equal to GUIDE_VERSION the splash is expected to go
        // straight to the main screen, which follow then returns.
        PreferenceUtils.putInt2("file_common", "guide_version", GuideActivity.GUIDE_VERSION);
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = Screens.follow();
        click(main.findViewById(R.id.r_btn_home));
        Backend.await(() -> Screens.shown(main, R.id.main_content) instanceof HomeFragment);
        return (HomeFragment) Screens.shown(main, R.id.main_content);
    }

    /** Taps the row or button that shows the text (the nearest clickable view holding it). */
    private static void tap(View root, String text) {
        // The text must be shown below some view with a click listener; if find returns null or no
        // ancestor has one, the test ends with an exception instead of an assertion message.
        View v = find(root, text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /** A tap; the looper runs after it (ButterKnife drops a second tap until it has). */
    private static void click(View v) {
        v.performClick();
        Backend.idle();
    }

    /**
     * Depth-first in child order, returning the first TextView whose whole text equals the given
     * string. A hidden ViewGroup is not entered, but a hidden TextView reached directly can still
     * match; partial text never matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The row of the list that shows the text. */
    private static View row(RecyclerView list, String text) {
        // Only attached children are scanned, so the row must currently be laid out; a row matches
        // when one of its texts equals the given one exactly.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Waits for a dialog fragment of that type on the activity. */
    private static <D extends DialogFragment> D dialog(FragmentActivity activity, Class<D> type) {
        // Evaluated twice: inside await until a fragment of the type exists, then once more for
        // the result, which is the first such fragment in the manager's list.
        Supplier<D> shown = () -> activity.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).map(type::cast).findFirst().orElse(null);
        Backend.await(() -> shown.get() != null);
        return shown.get();
    }

    private static void awaitToast(String text) {
        Backend.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void mallHomeShowsRecommendedAndCategoryItems() {
        HomeFragment home = mallHome();
        Backend.await(() -> Screens.texts(home.getView()).contains("家居"));
        Screens.awaitText(home.getActivity(), "云南小粒咖啡");
        // The recommended child fragment is the one visible on first load, before any category is
        // tapped.
        assertTrue(home.getChildFragmentManager().findFragmentByTag("HomeRecommendFragment").isVisible());

        tap(home.getView(), "家居");
        Fragment other = home.getChildFragmentManager().findFragmentByTag("HomeOtherFragment");
        Backend.await(() -> Screens.texts(other.getView()).contains("香薰蜡烛"));
        assertTrue(other.isVisible());
        assertTrue(Screens.texts(other.getView()).containsAll(Arrays.asList("记忆棉枕头", "纯棉四件套")));
        assertFalse(Screens.texts(other.getView()).contains("电动牙刷"));

        // Back on 推荐, a pull to refresh reloads the categories and starts from a new recommended page.
        tap(home.getView(), "推荐");
        Fragment recommended = home.getChildFragmentManager().findFragmentByTag("HomeRecommendFragment");
        ((OnRefreshListener) home).onRefresh(home.getView().findViewById(R.id.srl_content));
        Backend.await(() -> home.getChildFragmentManager().findFragmentByTag("HomeRecommendFragment") != recommended);
        Fragment fresh = home.getChildFragmentManager().findFragmentByTag("HomeRecommendFragment");
        assertTrue(fresh.isVisible());
        Backend.await(() -> Screens.texts(fresh.getView()).contains("云南小粒咖啡"));
        assertEquals(null, home.getChildFragmentManager().findFragmentByTag("HomeOtherFragment"));
    }

    @Test
    public void promotionListsItsItems() {
        HomeFragment home = mallHome();
        Screens.awaitText(home.getActivity(), "新品首发");
        tap(home.getView(), "新品首发");
        ItemsListActivity list = Screens.follow();
        Screens.awaitText(list, "护手霜礼盒");
        assertTrue(Screens.texts(decor(list)).containsAll(Arrays.asList("新品首发", "云南小粒咖啡", "香薰蜡烛")));
        assertFalse(Screens.texts(decor(list)).contains("记忆棉枕头"));
    }

    @Test
    public void searchFindsSortsAndKeepsHistory() {
        HomeFragment home = mallHome();
        click(home.getView().findViewById(R.id.tv_search));
        SearchActivity search = Screens.follow();
        EditText box = search.findViewById(R.id.et_search);
        // A search with an empty box leaves the result filter bar hidden.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.idle();
        assertEquals(View.GONE, search.findViewById(R.id.layout_filter).getVisibility());

        box.setText("包邮");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.awaitText(search, "护手霜礼盒");
        // The price header is clicked twice and the expected first title changes each time,
        // showing the sort order flips on every click.
        click(search.findViewById(R.id.layout_price));
        RecyclerView grid = search.findViewById(R.id.rcv_content);
        Backend.await(() -> Screens.texts(grid).indexOf("纯棉四件套") == 0);
        click(search.findViewById(R.id.layout_price));
        Backend.await(() -> Screens.texts(grid).indexOf("香薰蜡烛") == 0);

        // Clearing the box brings back the history area, where the last query appears. After
        // iv_delete the box is cleared again so the history area is checked in that same empty-box
        // state.
        box.setText("");
        Backend.idle();
        assertTrue(Screens.texts(search.findViewById(R.id.flow_record)).contains("包邮"));
        click(search.findViewById(R.id.iv_delete));
        box.setText("");
        assertFalse(search.findViewById(R.id.flow_record).isShown());
    }

    @Test
    public void itemDetailFavouritesSharesAndAddsToCart() {
        Backend.login("13900000003");
        HomeFragment home = mallHome();
        Screens.awaitText(home.getActivity(), "有机大米5kg");
        tap(home.getView(), "有机大米5kg");
        ItemsDetailActivity detail = Screens.follow();
        Screens.awaitText(detail, "已售324件");
        assertTrue(Screens.texts(decor(detail)).contains("返 ￥5.52"));

        // The favourite state asked for on opening comes back before the tap: no answer for 300 ms.
        long[] last = {Backend.server().answered(), System.currentTimeMillis()};
        Backend.await(() -> {
            if (Backend.server().answered() != last[0]) {
                last[0] = Backend.server().answered();
                last[1] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - last[1] > 300;
        });
        click(detail.findViewById(R.id.tv_favor));
        awaitToast("收藏成功");
        assertTrue(detail.findViewById(R.id.tv_favor).isSelected());

        click(detail.findViewById(R.id.layout_share));
        click(dialog(detail, ShareItemsDialog.class).getView().findViewById(R.id.tv_weixin));
        awaitToast("成功了");

        click(detail.findViewById(R.id.tv_cart));
        // One plus tap ends at 2 pieces, so the count starts at 1; the line is stored under spec
        // 502 for user id 3.
        View specs = dialog(detail, SpecsDialog.class).getView();
        tap(specs, "豪华款");
        click(specs.findViewById(R.id.tv_plus));
        click(specs.findViewById(R.id.tv_cart));
        awaitToast("加入购物车成功");
        JsonObject line = Backend.server().store().find("cart", "specs_id", "502");
        assertEquals("3", line.get("user_id").getAsString());
        assertEquals(2, line.get("pieces").getAsInt());

        click(detail.findViewById(R.id.tv_service));
        // Only the target class of the queued intent is checked; the service screen itself is
        // never built.
        assertEquals(CustomServiceActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void cartChangesDeletesAndChecksOut() {
        Backend.login("13800000001");
        // A deep copy of row car_id 1 becomes a second line with its own id, title and spec,
        // leaving the original row unchanged.
        JsonObject extra = Backend.server().store().find("cart", "car_id", "1").deepCopy();
        extra.addProperty("car_id", "901");
        extra.addProperty("items_title", "香薰蜡烛");
        extra.addProperty("specs_id", "701");
        Backend.server().store().table("cart").add(extra);
        HomeFragment home = mallHome();
        click(home.getView().findViewById(R.id.iv_cart));
        CartActivity cart = Screens.follow();
        Screens.awaitText(cart, "香薰蜡烛");
        RecyclerView list = cart.findViewById(R.id.rcv_content);

        // tv_right switches tv_func between two uses: in the mode it turns on, tv_func deletes the
        // picked rows; once tv_right is tapped again, tv_func checks out.
        click(cart.findViewById(R.id.tv_right));
        click(row(list, "香薰蜡烛").findViewById(R.id.tv_cart));
        click(cart.findViewById(R.id.tv_func));
        Backend.await(() -> Backend.server().store().find("cart", "car_id", "901") == null);
        Backend.await(() -> !Screens.texts(list).contains("香薰蜡烛"));
        click(cart.findViewById(R.id.tv_right));

        // One plus tap makes 2 toothbrushes; with only that line picked the total of 258.00 means
        // 129.00 each.
        click(row(list, "电动牙刷").findViewById(R.id.tv_plus));
        Backend.await(() -> Screens.texts(row(list, "电动牙刷")).contains("2"));
        click(row(list, "电动牙刷").findViewById(R.id.tv_cart));
        assertEquals("￥258.00", ((TextView) cart.findViewById(R.id.tv_total)).getText().toString());
        click(cart.findViewById(R.id.tv_func));
        OrderConfirmActivity confirm = Screens.follow();
        Screens.awaitText(confirm, "x2");
        Backend.await(() -> ((TextView) confirm.findViewById(R.id.tv_address)).getText().toString().contains("艾小米"));
        click(confirm.findViewById(R.id.tv_submit));
        PayDetailActivity pay = Screens.follow();
        // Checking out removes the bought cart line from the store, and the order's pay_money
        // equals the cart total.
        assertEquals(null, Backend.server().store().find("cart", "car_id", "1"));
        String orderNo = pay.getIntent().getStringExtra("order_no");
        JsonObject order = Backend.server().store().find("orders", "order_no", orderNo);
        assertEquals("258.00", order.get("pay_money").getAsString());

        // A pick made before the list reloads shorter opens nothing.
        JsonObject kept = extra.deepCopy();
        // kept is added before extra, so with rows returned in store order the picked 香薰蜡烛 row is
        // last and removing extra leaves that position past the end of the reloaded list.
        kept.addProperty("car_id", "902");
        kept.addProperty("items_title", "记忆棉枕头");
        Backend.server().store().table("cart").add(kept);
        Backend.server().store().table("cart").add(extra);
        ((OnRefreshListener) cart).onRefresh(cart.findViewById(R.id.srl_content));
        Screens.awaitText(cart, "香薰蜡烛");
        click(row(list, "香薰蜡烛").findViewById(R.id.tv_cart));
        Backend.server().store().table("cart").remove(extra);
        ((OnRefreshListener) cart).onRefresh(cart.findViewById(R.id.srl_content));
        Backend.await(() -> !Screens.texts(list).contains("香薰蜡烛"));
        click(cart.findViewById(R.id.tv_func));
        // No started activity is queued, so the stale pick led to no confirmation screen.
        assertEquals(null, shadowOf(cart).getNextStartedActivity());
    }

    @Test
    public void confirmOrderWithVoucherAndPickedAddress() {
        Backend.login("13800000001");
        OrderConfirmActivity confirm = buyNow("纯棉四件套");
        Backend.await(() -> ((TextView) confirm.findViewById(R.id.tv_address)).getText().toString().contains("艾小米"));
        Screens.awaitText(confirm, "返利￥15.92 确认收货后返15.92元到平台余额");

        click(confirm.findViewById(R.id.tv_voucher));
        VoucherChooseActivity vouchers = Screens.follow();
        Screens.awaitText(vouchers, "10.00");
        tap(decor(vouchers), "10.00");
        // Results are not passed between Robolectric activities, so the request confirm started
        // and the result vouchers set are handed back by hand. Example: 189.00 after a 10.00
        // voucher means the total before it was 199.00.
        shadowOf(confirm).receiveResult(shadowOf(confirm).getNextStartedActivityForResult().intent,
                shadowOf(vouchers).getResultCode(), shadowOf(vouchers).getResultIntent());
        assertEquals("￥189.00", ((TextView) confirm.findViewById(R.id.tv_pay_total)).getText().toString());

        click(confirm.findViewById(R.id.tv_address));
        MyAddressActivity addresses = Screens.follow();
        Screens.awaitText(addresses, "艾小米");
        tap(decor(addresses), "艾小米");
        ((EditText) confirm.findViewById(R.id.et_remark)).setText("工作日送");
        click(confirm.findViewById(R.id.tv_submit));
        PayDetailActivity pay = Screens.follow();
        JsonObject order = Backend.server().store().find("orders", "order_no", pay.getIntent().getStringExtra("order_no"));
        assertEquals("189.00", order.get("pay_money").getAsString());
        assertEquals("工作日送", order.get("desc").getAsString());
        // Submitting with the voucher moves voucher 1's status to 2 in the store.
        assertEquals(2, Backend.server().store().find("vouchers", "id", "1").get("status").getAsInt());
    }

    @Test
    public void confirmOrderWithoutAddressGetsTheMessage() {
        Backend.login("13800000002");
        OrderConfirmActivity confirm = buyNow("云南小粒咖啡");
        Screens.awaitText(confirm, "请选择地址");
        // The order count is taken before submit; an equal count after shows a user with no
        // address gets the toast and no order.
        int orders = Backend.server().store().table("orders").size();
        click(confirm.findViewById(R.id.tv_submit));
        awaitToast("请选择地址");
        assertEquals(orders, Backend.server().store().table("orders").size());
    }

    /** From the mall home: the item, then buy now in its spec dialog. */
    private static OrderConfirmActivity buyNow(String title) {
        HomeFragment home = mallHome();
        Screens.awaitText(home.getActivity(), title);
        tap(home.getView(), title);
        ItemsDetailActivity detail = Screens.follow();
        Screens.awaitText(detail, title);
        click(detail.findViewById(R.id.layout_buy));
        click(dialog(detail, SpecsDialog.class).getView().findViewById(R.id.tv_buy));
        return Screens.follow();
    }

    @Test
    public void payDetailOpensThePayLinkAndMarksInstalmentsInDevelopment() {
        Backend.login("13800000001");
        OrderConfirmActivity confirm = buyNow("氨基酸洗面奶");
        Backend.await(() -> ((TextView) confirm.findViewById(R.id.tv_address)).getText().toString().contains("艾小米"));
        click(confirm.findViewById(R.id.tv_submit));
        PayDetailActivity pay = Screens.follow();
        Screens.awaitText(pay, "支付宝");
        assertEquals("支付￥59.00", ((TextView) pay.findViewById(R.id.tv_pay)).getText().toString());
        click(pay.findViewById(R.id.tv_pay));
        Intent web = Screens.nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());

        // After instalments are picked, the same pay button shows a toast instead of starting the
        // web screen it opens for 支付宝.
        tap(decor(pay), "分期支付");
        click(pay.findViewById(R.id.tv_pay));
        awaitToast("开发中");
    }
}
