/*
 * Checks the PDD home, product and share screens under Robolectric against the shared backend.
 * pddHome builds MainActivity, drains the activity starts queued while its feed loads, then
 * follows the 拼多多 entry. firstProduct goes one step further, into the first goods'
 * PddItemsActivity. Tests then tap views and wait on texts, started Intents, dialog fragments or
 * toasts. The backend's favourites and the files saved to disk are checked at the end.
 */
package com.by.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.by.discount.app.AppConstants;
import com.by.discount.ui.MainActivity;
import com.by.discount.ui.home.HomePddActivity;
import com.by.discount.ui.home.ItemsPddFragment;
import com.by.discount.ui.home.PddItemsActivity;
import com.by.discount.ui.home.PddListActivity;
import com.by.discount.ui.home.SearchMallActivity;
import com.by.discount.ui.home.SharePddActivity;
import com.by.discount.ui.view.dialog.PddAuthDialog;
import com.by.discount.ui.web.WebActivity;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Pinduoduo goods: the PDD home with its category tabs, a product's detail (coupon, favourite,
 * authorisation) and sharing a product's pictures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PddJobsTest {

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    private static void tap(Activity activity, int id) {
        Screens.click(activity.findViewById(id));
    }

    /** The PDD home, opened by its icon on the main screen's home feed. */
    private static HomePddActivity pddHome() {
        // MainActivity is built directly, without splash or login; waiting for 拼多多 confirms the
        // home feed with its icons has loaded.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.awaitText(main, "拼多多");
        // Activities the main screen started on its own are taken off the queue, idling the
        // backend between them, so the following Screens.follow returns the PDD home.
        while (Screens.nextStarted() != null) {
            Backend.idle();
        }
        Screens.clickText(main, "拼多多");
        return Screens.follow();
    }

    /** Waits for the list to show at least n rows. */
    private static RecyclerView rows(View root, int listId, int n) {
        RecyclerView list = root.findViewById(listId);
        // The null check lets the wait begin before the list has an adapter at all; it then holds
        // until at least n items are there.
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= n);
        return list;
    }

    /** The product screen of the first goods of the PDD home's first tab. */
    private static PddItemsActivity firstProduct() {
        HomePddActivity home = pddHome();
        // Child 0 is the first bound row; the product is recognised by its title 家用抽纸24包.
        Screens.click(rows(home.getWindow().getDecorView(), R.id.rcv_items, 1).getChildAt(0));
        PddItemsActivity item = Screens.follow();
        Screens.awaitText(item, "家用抽纸24包");
        return item;
    }

    private static Intent started() {
        // Waits until some activity start is queued, since the coupon's target arrives through a
        // request, then takes it through Screens.nextStarted.
        Backend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return Screens.nextStarted();
    }

    /** The PDD home: category tabs paged, a label's goods list, the search. */
    @Test
    public void pddHomeShowsTabsLabelsAndSearch() {
        HomePddActivity home = pddHome();
        Screens.awaitText(home, "百货");
        // The first page brings at least 10 goods. onLoadMore is called on the activity itself,
        // which implements the listener, to load the next page. Afterwards the same adapter must
        // hold exactly 12.
        RecyclerView first = rows(home.getWindow().getDecorView(), R.id.rcv_items, 10);
        ((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) home).onLoadMore(
                (SmartRefreshLayout) home.findViewById(R.id.srl_content));
        rows(home.getWindow().getDecorView(), R.id.rcv_items, 12);
        assertEquals(12, first.getAdapter().getItemCount());

        // The 品牌清仓 label opens PddListActivity for that label only: 不锈钢保温杯 is listed and 蓝牙音箱 is
        // not.
        Screens.clickText(home, "品牌清仓");
        PddListActivity list = Screens.follow();
        Screens.awaitText(list, "品牌清仓");
        Screens.awaitText(list, "不锈钢保温杯");
        assertTrue(!Screens.texts(list.getWindow().getDecorView()).contains("蓝牙音箱"));

        tap(home, R.id.tv_search);
        assertEquals(SearchMallActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    /**
     * A product with goods like it; favourite toggled; the coupon asks an unauthorised user
     * to authorise (the dialog opens the authorisation page), an authorised one gets its link.
     */
    @Test
    public void pddProductFavouriteCouponAndAuthorisation() {
        Backend.login("13900000003");
        PddItemsActivity item = firstProduct();
        Screens.awaitText(item, "洗衣凝珠");
        assertTrue(!Screens.texts(item.getWindow().getDecorView()).contains("蓝牙音箱"));
        tap(item, R.id.tv_favor);
        Screens.awaitText(item, "已收藏");
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // Exactly one favourite of item 880000 belongs to user 3, so the tap stored the favourite
        // once.
        assertEquals(1, Backend.server().store().findAll("favourites", "item_id", "880000").stream()
                .filter(f -> f.get("user_id").getAsString().equals("3")).count());

        // For this user the coupon brings up PddAuthDialog. Its tv_auth button must open
        // WebActivity on the authorisation page, carrying the user's open_id.
        tap(item, R.id.tv_coupon_draw);
        DialogFragment auth = dialog(item, PddAuthDialog.class);
        Screens.click(auth.getDialog().findViewById(R.id.tv_auth));
        Intent page = started();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("path").contains("/page/pdd_auth?open_id=oid_cici_3"));

        // After logging in as another user, the same coupon button must go straight to the goods
        // page for goods_id 880000.
        Backend.login("13800000001");
        tap(item, R.id.tv_coupon_draw);
        assertTrue(started().getStringExtra("path").endsWith("/page/pdd_item?goods_id=880000"));
    }

    /** Sharing a product: its share text copied, two pictures saved (one downloaded). */
    @Test
    public void sharePddProductPictures() {
        Backend.login("13800000001");
        // Both storage permissions are granted up front, so saving pictures can go ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PddItemsActivity item = firstProduct();
        tap(item, R.id.layout_share);
        SharePddActivity share = Screens.follow();
        Backend.await(() -> Screens.texts(share.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("家用抽纸24包\n")));
        tap(share, R.id.tv_copy);
        String copied = com.by.discount.util.AppUtils.getClipboardText(RuntimeEnvironment.getApplication());
        assertTrue(copied, copied.contains("/page/pdd_item?goods_id=880000"));

        // Robolectric connects no bound service by itself: FileDownloader's own service is bound here
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), FileDownloadService.SeparateProcessService.class);
        // The service's binder is registered for that Intent, so FileDownloader's bindService call
        // reaches a live service and the download can run.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get().onBind(bind));
        // Clicking child 1 selects the second picture too, which gives the two pictures that are
        // saved.
        Screens.click(rows(share.getWindow().getDecorView(), R.id.rcv_content, 2).getChildAt(1));
        tap(share, R.id.tv_save);
        Backend.await(() -> {
            // Each poll advances the main looper by 20 ms, so posted download and save callbacks
            // run, until the latest toast reads 已保存.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return "已保存".equals(ShadowToast.getTextOfLatestToast());
        });
        // The saved file must have content, not merely exist.
        assertTrue(new File(AppConstants.IMAGE_DIR, "pdd0_2.png").length() > 0);
    }

    private static <D extends DialogFragment> D dialog(FragmentActivity activity, Class<D> type) {
        // Waits until a fragment of that type is attached, then returns the first match; the
        // trailing null is reached only if it went away between the wait and the loop.
        Backend.await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }
}
