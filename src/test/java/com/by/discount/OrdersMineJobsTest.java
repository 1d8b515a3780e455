/*
 * Drives the order, refund, customer-service, mine-tab and update-check screens under Robolectric
 * against the backend that Backend.server() returns, and checks both what the screens show and the
 * rows the backend stores. Each test logs a user in through Backend, then reaches its screen in
 * one of two ways: by the main screen's tabs, or by building the activity directly with an Intent.
 * Taps alternate with Backend.await or Backend.idle, so the requests they send finish before
 * anything is asserted. Results are read through Backend.server().store(). The update test edits
 * the app_update config in place and resets it in a finally block.
 */
package com.by.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.by.discount.ui.GuideActivity;
import com.by.discount.ui.MainActivity;
import com.by.discount.ui.SplashActivity;
import com.by.discount.util.PreferenceUtils;
import com.by.discount.ui.home.CustomServiceActivity;
import com.by.discount.ui.mine.ItemsDetailActivity;
import com.by.discount.ui.mine.MyOrderActivity;
import com.by.discount.ui.mine.OrderDetailActivity;
import com.by.discount.ui.mine.RefundApplyActivity;
import com.by.discount.ui.mine.RefundDetailActivity;
import com.by.discount.ui.mine.adapter.OrderListAdapter;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * My orders and their detail, refunds, the customer-service chat, the mine tab and the
 * app update check, each reached from the app's main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OrdersMineJobsTest {

    /**
     * Calls Backend.server() once before any test, so the backend exists before the first activity
     * sends a request; each test asks for it again rather than keeping it.
     */
    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    /** The main screen with the mine tab shown for the logged-in user. */
    private static MainActivity mineTab(String tel) {
        // The user is logged in before any screen is built, so the mine tab loads that user's
        // profile.
        Backend.login(tel);
        // Marking the current GuideActivity.GUIDE_VERSION as the stored guide_version lets the
        // splash lead on to the main screen, which the MainActivity returned by Screens.follow
        // relies on.
        PreferenceUtils.putInt2("file_common", "guide_version", GuideActivity.GUIDE_VERSION);
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = Screens.follow();
        // After the tab switch, waiting until tv_my_order can be found makes sure the mine tab's
        // views exist before callers look them up.
        Screens.click(main.findViewById(R.id.r_btn_mine));
        Backend.await(() -> main.findViewById(R.id.tv_my_order) != null);
        return main;
    }

    /** The order list's row of the order with that id, after the list has shown it. */
    private static View orderRow(MyOrderActivity orders, String orderId) {
        RecyclerView rcv = orders.findViewById(R.id.rcv_content);
        OrderListAdapter adapter = (OrderListAdapter) rcv.getAdapter();
        // A one-element array carries the matched position out of the lambda, which can only
        // capture effectively final locals.
        int[] pos = {-1};
        Backend.await(() -> {
            // Scans the adapter's data rather than its views, so the order is found as soon as it
            // is loaded, even if its row is not yet laid out.
            for (int i = 0; i < adapter.getDataCount(); i++) {
                if (adapter.getItem(i).getOrderId().equals(orderId)) {
                    pos[0] = i;
                    return true;
                }
            }
            return false;
        });
        // The list is measured at 720 px wide (360dp at xhdpi) with up to 20000 px of height and
        // then laid out, so rows are bound far enough down that the found position has a view
        // holder to return.
        rcv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rcv.layout(0, 0, 720, rcv.getMeasuredHeight());
        return rcv.findViewHolderForAdapterPosition(pos[0]).itemView;
    }

    /**
     * Reads an order's row straight from the backend store by its order_id column, so assertions
     * see the server's state rather than the screen's.
     */
    private static JsonObject order(String id) {
        return Backend.server().store().find("orders", "order_id", id);
    }

    @Test
    public void myOrdersCancelConfirmReceiptAndDetail() {
        MainActivity main = mineTab("13800000001");
        Screens.click(main.findViewById(R.id.tv_my_order));
        MyOrderActivity orders = Screens.follow();

        // Cancelling order 1 is checked on both sides: its stored status must reach 5 and the list
        // must then show 已取消.
        orderRow(orders, "1").findViewById(R.id.tv_cancel).performClick();
        Backend.await(() -> order("1").get("status").getAsInt() == 5);
        Screens.awaitText(orders, "已取消");

        // Confirming receipt of order 3 must move its stored status to 4.
        orderRow(orders, "3").findViewById(R.id.tv_sign).performClick();
        Backend.await(() -> order("3").get("status").getAsInt() == 4);

        // The wait on the processing tab passes only once no text 交易成功 remains in the window.
        Screens.click(orders.findViewById(R.id.tv_processing));
        Backend.await(() -> !Screens.texts(orders.getWindow().getDecorView()).contains("交易成功"));

        // Back on the all tab, order 2's row opens its detail, whose 订单编号 line must carry the
        // order_no stored for that order.
        Screens.click(orders.findViewById(R.id.tv_all));
        orderRow(orders, "2").performClick();
        OrderDetailActivity detail = Screens.follow();
        Screens.awaitText(detail, "交易成功");
        assertTrue(Screens.texts(detail.getWindow().getDecorView()).stream()
                .anyMatch(t -> t.contains("订单编号：" + order("2").get("order_no").getAsString())));
        assertNotNull(order("2"));
    }

    @Test
    public void refundWithAPhotoIsStored() throws Exception {
        MainActivity main = mineTab("13800000001");
        Screens.click(main.findViewById(R.id.tv_my_order));
        MyOrderActivity orders = Screens.follow();
        // The refund button on order 2 opens RefundDetailActivity first; its layout_refund entry
        // opens the form, which is ready once 不想要了 shows, the reason later asserted as stored.
        orderRow(orders, "2").findViewById(R.id.tv_refund).performClick();
        RefundDetailActivity detail = Screens.follow();
        Screens.click(detail.findViewById(R.id.layout_refund));
        RefundApplyActivity apply = Screens.follow();
        Screens.awaitText(apply, "不想要了");

        // A 1600 × 1200 ARGB_8888 bitmap is written as a PNG into the app cache, so the picker
        // result below can point at a real file.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "refund.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The image grid is measured and laid out at 720 × 400, so position 0 has a view holder to
        // click.
        RecyclerView images = apply.findViewById(R.id.recycler_view);
        images.measure(0, 0);
        images.layout(0, 0, 720, 400);
        Screens.click(images.findViewHolderForAdapterPosition(0).itemView);
        // Request code 2 with the storage permission granted is delivered by hand, standing for
        // the user's answer to the prompt, so the form goes on to start its picker.
        apply.onRequestPermissionsResult(2, new String[]{"android.permission.READ_EXTERNAL_STORAGE"},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The picker Intent the form started is answered with RESULT_OK and the photo's file Uri,
        // as a picker app would answer it.
        Intent pick = Screens.nextStarted();
        shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // A count of 2 means the photo was added next to the grid's existing item.
        Backend.await(() -> images.getAdapter().getItemCount() == 2);

        ((EditText) apply.findViewById(R.id.et_explain)).setText("颜色不对");
        Screens.click(apply.findViewById(R.id.tv_commit));
        Backend.await(() -> apply.isFinishing());
        // The stored refund must keep the chosen reason and the typed explanation apart.
        JsonObject refund = Backend.server().store().find("refunds", "order_id", "2");
        assertEquals("不想要了", refund.get("reason").getAsString());
        assertEquals("颜色不对", refund.get("explain").getAsString());
        String img = refund.get("voucher_img").getAsString();
        // The upload name is the text after /img/up/ (8 characters) up to the first comma: for
        // example "…/img/up/ab.png," gives ab.png. The store must hold an upload by that name.
        String name = img.substring(img.indexOf("/img/up/") + 8, img.indexOf(','));
        assertNotNull(Backend.server().store().upload(name));
    }

    @Test
    public void refundWithoutAReasonSendsNothing() {
        Backend.login("13800000001");
        // The form is built directly for order 3 with type 2, skipping the order list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RefundApplyActivity.class)
                .putExtra("order_id", "3").putExtra("type", 2);
        RefundApplyActivity apply = Robolectric.buildActivity(RefundApplyActivity.class, intent).setup().get();
        Backend.idle();
        ((android.widget.TextView) apply.findViewById(R.id.tv_reason)).setText("");
        Screens.click(apply.findViewById(R.id.tv_commit));
        // Backend.idle rather than await, because nothing is expected to happen; it only lets any
        // pending request run before the absence is checked.
        Backend.idle();
        assertNull(Backend.server().store().find("refunds", "order_id", "3"));
        assertTrue(!apply.isFinishing());
    }

    @Test
    public void customServiceChat() {
        Backend.login("13800000001");
        // The first stored item gives the detail screen a real items_id to load.
        String itemsId = Backend.server().store().table("items").get(0).get("items_id").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ItemsDetailActivity.class).putExtra("items_id", itemsId);
        ItemsDetailActivity item = Robolectric.buildActivity(ItemsDetailActivity.class, intent).setup().get();
        Backend.idle();
        Screens.click(item.findViewById(R.id.tv_service));
        CustomServiceActivity chat = Screens.follow();

        // Sending with an empty input must add no message, so the table's size before and after
        // must match.
        int before = Backend.server().store().table("messages").size();
        Screens.click(chat.findViewById(R.id.tv_send));
        Backend.idle();
        assertEquals(before, Backend.server().store().table("messages").size());

        ((EditText) chat.findViewById(R.id.et_content)).setText("什么时候发货？");
        Screens.click(chat.findViewById(R.id.tv_send));
        // A typed message must first reach the messages table, then appear in the chat list.
        Backend.await(() -> Backend.server().store().find("messages", "content", "什么时候发货？") != null);
        Backend.await(() -> Screens.texts(chat.findViewById(R.id.rcv_content)).contains("什么时候发货？"));
    }

    @Test
    public void mineTabShowsTheProfileAndOpensEachEntry() {
        MainActivity main = mineTab("13800000001");
        // The profile header shows the invite code, and the promote banner shows the first stored
        // promote's title.
        Screens.awaitText(main, "邀请码：A1B2C3");
        JsonObject promote = Backend.server().store().table("promotes").get(0);
        Screens.awaitText(main, promote.get("title").getAsString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_banner).getVisibility());

        // Copy must put the bare code, without the 邀请码： prefix, on the clipboard.
        Screens.click(main.findViewById(R.id.tv_copy));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("A1B2C3", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // entries and screens are parallel arrays. Each entry is clicked, and the next started
        // Intent must target the activity whose simple name sits at the same index. Both help and
        // about us lead to WebActivity. The null marks tv_my_service, which must start ACTION_DIAL
        // instead.
        int[] entries = {R.id.tv_my_order, R.id.tv_my_cart, R.id.tv_my_voucher, R.id.tv_my_favor, R.id.tv_my_address,
                R.id.tv_my_identity, R.id.tv_my_bank_card, R.id.tv_my_help, R.id.tv_my_about_us, R.id.tv_my_yield,
                R.id.tv_my_order_third, R.id.tv_share, R.id.tv_my_team, R.id.tv_my_service};
        String[] screens = {"MyOrderActivity", "CartActivity", "MyVoucherActivity", "MyFavorNewActivity", "MyAddressActivity",
                "MyAuthNewActivity", "MyBankCardActivity", "WebActivity", "WebActivity", "MyYieldActivity",
                "MyOrderThirdActivity", "ShareFriendActivity", "MyTeamActivity", null};
        for (int i = 0; i < entries.length; i++) {
            Screens.click(main.findViewById(entries[i]));
            Intent next = Screens.nextStarted();
            if (screens[i] == null) {
                assertEquals(Intent.ACTION_DIAL, next.getAction());
            } else {
                assertNotNull(screens[i], next);
                // Matching the suffix after a dot checks the simple name while leaving the package
                // free.
                assertTrue(screens[i], next.getComponent().getClassName().endsWith("." + screens[i]));
            }
        }
        Screens.click(main.findViewById(R.id.tv_my_cart));        // the cart's back arrow closes it
        Activity cart = Screens.follow();
        Screens.click(cart.findViewById(R.id.iv_back));
        assertTrue(cart.isFinishing());
    }

    /** Whether a dialog offering that app version is shown. */
    private static boolean updateOffered(String version) {
        // Looks through every dialog Robolectric recorded as shown, counting only those still
        // showing whose views hold 发现新版本 followed by a space and the version.
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && Screens.texts(d.getWindow().getDecorView()).contains("发现新版本 " + version));
    }

    @Test
    public void appUpdateOnlyWhenTheStandInHasANewerVersion() {
        // The app_update object is edited in place, so the backend's next update answer offers
        // whatever version it holds; the finally block puts 2.1.7 back whatever the outcome.
        JsonObject update = Backend.server().store().config().getAsJsonObject("app_update");
        update.addProperty("version", "2.1.8");
        try {
            MainActivity main = mineTab("13800000001");
            // With 2.1.8 stored, opening the mine tab alone must bring up the offer, before any
            // tap.
            Backend.await(() -> updateOffered("2.1.8"));
            // Dismissing every shown dialog stops updateOffered from matching an old dialog on the
            // next check.
            ShadowDialog.getShownDialogs().forEach(android.app.Dialog::dismiss);
            Screens.click(main.findViewById(R.id.tv_my_update));
            Backend.await(() -> updateOffered("2.1.8"));
            ShadowDialog.getShownDialogs().forEach(android.app.Dialog::dismiss);

            // With 2.1.7 stored, no offer may appear. As there is nothing to wait for, the loop
            // just lets 1.5 s of wall time pass before asserting that none showed.
            update.addProperty("version", "2.1.7");
            Screens.click(main.findViewById(R.id.tv_my_update));
            long end = System.currentTimeMillis() + 1500;
            Backend.await(() -> System.currentTimeMillis() > end);
            assertTrue(!updateOffered("2.1.7"));
        } finally {
            update.addProperty("version", "2.1.7");
        }
    }
}
