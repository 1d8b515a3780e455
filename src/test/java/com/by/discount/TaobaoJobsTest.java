/*
 * Robolectric tests of the Taobao goods jobs against the Backend server, which is started once per
 * class before any activity is built. Each test logs in where it needs a user and opens a screen
 * with open or through another screen's own start helper. It follows the activities the app starts
 * through Screens.follow. It then checks what is shown, the server's store, the clipboard, toasts
 * and the ACTION_VIEW links the app opens. The store's JsonObjects are live records shared across
 * tests, so a test that changes one sets it back.
 */
package com.by.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.by.discount.model.bean.SearchItem;
import com.by.discount.presenter2.HistorySavePresenter;
import com.by.discount.storage.RealmStore;
import com.by.discount.ui.MainActivity;
import com.by.discount.ui.home.CashBackEleActivity;
import com.by.discount.ui.home.CashBackMTActivity;
import com.by.discount.ui.home.DiscountItemsActivity;
import com.by.discount.ui.home.HomePddActivity;
import com.by.discount.ui.home.ProductSearchActivity;
import com.by.discount.ui.home.SearchMallActivity;
import com.by.discount.ui.home.SearchResultActivity;
import com.by.discount.ui.home.SearchResultMallActivity;
import com.by.discount.ui.home.ShareActivity;
import com.by.discount.ui.home.TakeoutActivity;
import com.by.discount.ui.tbk.WebViewActivity;
import com.by.discount.ui.view.dialog.AdListDialog;
import com.by.discount.ui.view.dialog.SearchDialog;
import com.by.discount.ui.view.dialog.SearchKeyDialog;
import com.by.discount.ui.view.dialog.ShareDialog;
import com.by.discount.ui.view.dialog.TaobaoAuthDialog;
import com.by.discount.app.App;
import com.by.discount.app.AppConstants;
import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.realm.Sort;

/**
 * Taobao goods: keyword search with history, item detail and buy, clipboard search, Taobao
 * authorisation, sharing an item, takeout cashback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TaobaoJobsTest {

    @BeforeClass
    public static void startBackend() {
        // Runs once before the first test, so the server exists before any activity sends a
        // request.
        Backend.server();
    }

    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static <A extends Activity> A open(Class<A> type) {
        // An explicit intent gives the activity a getIntent naming its own component, as a real
        // start would; idle then runs the loads posted during setup.
        A activity = Robolectric.buildActivity(type, new Intent(app(), type)).setup().get();
        Backend.idle();
        return activity;
    }

    private static void submit(Activity activity, int editId, String text) {
        EditText edit = activity.findViewById(editId);
        edit.setText(text);
        // Dispatches the keyboard's search action to the field's editor action listener; the text
        // is set first so it is in the field when the action fires.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.idle();
    }

    private static List<String> texts(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }

    private static DialogFragment dialog(FragmentActivity activity, Class<? extends DialogFragment> type) {
        // Waits until the activity's own fragment manager holds an instance, then returns the
        // first one; dialogs kept by a child fragment manager are not found here.
        Backend.await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    private static Dialog shownDialog(Class<? extends Dialog> type) {
        // isShowing is checked as well, because Robolectric's list of shown dialogs keeps dialogs
        // that were later dismissed.
        Backend.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> type.isInstance(d) && d.isShowing()));
        return ShadowDialog.getShownDialogs().stream().filter(d -> type.isInstance(d) && d.isShowing()).findFirst().get();
    }

    private static List<SearchItem> history() {
        RealmStore store = App.getInstance().getAppComponent().getRepository();
        // Newest first: index 0 is the keyword saved last.
        return store.findAllSorted(SearchItem.class, "addTime", Sort.DESCENDING);
    }

    /** The Taobao page an ACTION_VIEW intent opened (the Baichuan stand-in's way of opening a link). */
    private static String openedLink() {
        // This consumes the intent, so each started activity is read only once; callers that have
        // not idled since the tap wait for it with a peek first.
        Intent intent = Screens.nextStarted();
        assertNotNull(intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    private static DiscountItemsActivity item(String itemId, String title) {
        ProductSearchActivity host = open(ProductSearchActivity.class);
        // The item screen is started through its own start helper from a host, and Screens.follow
        // builds it from the intent that helper started.
        DiscountItemsActivity.start(host, itemId);
        DiscountItemsActivity item = Screens.follow();
        Screens.awaitText(item, title);
        return item;
    }

    /** Keyword search on the goods search screen, the mall search with history, the DTK result screen. */
    @Test
    public void searchGoodsByKeywordKeepsTheHistory() {
        ProductSearchActivity search = open(ProductSearchActivity.class);
        Screens.click(search.findViewById(R.id.tv_search));
        // The field is still empty at this tap, so the search is refused with a toast instead of a
        // result list.
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.edit_search)).setText(" 耳机 ");
        // The keyword was given with spaces around it; the results awaited next show it was still
        // searched.
        Screens.click(search.findViewById(R.id.tv_search));
        Screens.awaitText(search, "蓝牙无线耳机");
        assertTrue(texts(search).contains("降噪头戴耳机"));

        HomePddActivity pdd = open(HomePddActivity.class);
        Screens.click(pdd.findViewById(R.id.tv_search));
        SearchMallActivity mall = Screens.follow();
        // Choosing the rbtn_pdd source on the mall search makes the result screen open on pager
        // page 1, as asserted below.
        Screens.click(mall.findViewById(R.id.rbtn_pdd));
        submit(mall, R.id.et_search, "抽纸");
        SearchResultMallActivity result = Screens.follow();
        assertEquals(1, ((ViewPager) result.findViewById(R.id.view_pager)).getCurrentItem());
        Screens.awaitText(result, "家用抽纸24包");
        ((ViewPager) result.findViewById(R.id.view_pager)).setCurrentItem(0, false);
        // Page 0 is selected again and a second keyword is submitted from the result screen
        // itself.
        submit(result, R.id.et_search, "连衣裙");
        Screens.awaitText(result, "碎花雪纺连衣裙");
        // History is newest first: after 抽纸 and then 连衣裙, index 0 holds 连衣裙 and index 1 holds 抽纸.
        assertEquals("连衣裙", history().get(0).getKeyWord());
        assertEquals("抽纸", history().get(1).getKeyWord());

        // The DTK result screen stores its keyword too, so 口红 becomes the newest entry.
        SearchResultActivity.start(result, "口红");
        SearchResultActivity dtk = Screens.follow();
        Screens.awaitText(dtk, "丝绒哑光口红");
        assertEquals("口红", history().get(0).getKeyWord());

        mall = open(SearchMallActivity.class);
        // A fresh mall search screen lists the stored history, so the keyword shows there before
        // the delete tap empties the whole history.
        Screens.awaitText(mall, "连衣裙");
        Screens.click(mall.findViewById(R.id.iv_delete));
        assertTrue(history().isEmpty());
    }

    /** The item with its shop and like list, the favourite toggle, the coupon opened in Taobao. */
    @Test
    public void viewTaobaoItemAndBuyWithItsCoupon() {
        Backend.login("13800000001");
        DiscountItemsActivity item = item("600000010053", "蓝牙无线耳机");
        Screens.awaitText(item, "降噪头戴耳机");
        assertTrue(texts(item).contains("收藏"));

        // The favourite is checked both on screen and as a favourites row in the server's store
        // under this user's id.
        Screens.click(item.findViewById(R.id.tv_favor));
        Screens.awaitText(item, "已收藏");
        String userId = Backend.server().store().userByTel("13800000001").get("id").getAsString();
        assertTrue(Backend.server().store().findAll("favourites", "user_id", userId).stream()
                .anyMatch(f -> f.get("item_id").getAsString().equals("600000010053")));
        Screens.click(item.findViewById(R.id.tv_favor));
        // awaitText matches whole texts, so this waits for the label to go back from 已收藏 to 收藏 and
        // is not met by the old label.
        Screens.awaitText(item, "收藏");

        Screens.click(item.findViewById(R.id.tv_coupon_draw));
        // The coupon opens as a link, so the test waits for the started intent before reading it.
        Backend.await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        String link = openedLink();
        assertTrue(link, link.contains("/page/coupon?item_id=600000010053&relation="));
    }

    /** A user not yet authorised gets the dialog; the Taobao login opens the auth page, which authorises. */
    @Test
    public void authoriseTheTaobaoAccount() throws Exception {
        Backend.login("13900000003");
        JsonObject user = Backend.server().store().userByTel("13900000003");
        // try/finally sets tbk_auth back on the shared store record, so a later test with this
        // user meets the authorisation dialog again even if this one fails.
        try {
            authorise(user);
        } finally {
            user.addProperty("tbk_auth", 0);
        }
    }

    private static void authorise(JsonObject user) throws Exception {
        DiscountItemsActivity item = item("600000001117", "碎花雪纺连衣裙");
        Screens.click(item.findViewById(R.id.tv_coupon_draw));
        // This user has not authorised yet, so the coupon tap shows the auth dialog instead of
        // opening the link.
        DialogFragment auth = dialog(item, TaobaoAuthDialog.class);
        auth.getDialog().findViewById(R.id.tv_auth).performClick();
        WebViewActivity web = Screens.follow();
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(Backend.server().url() + "page/tbk_auth?open_id="));
        // Before the page is fetched, the record has no tbk_auth or a zero one, so the change can
        // only come from loading that page.
        assertEquals(0, user.has("tbk_auth") ? user.get("tbk_auth").getAsInt() : 0);
        // Robolectric's WebView fetches nothing: the page is opened here as the WebView would
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), "UTF-8").contains("授权成功"));
        }
        // The same JsonObject now reads 1, which shows user is the store's live record.
        assertEquals(1, user.get("tbk_auth").getAsInt());

        // Once authorised, the same tap opens the coupon link without a dialog.
        Screens.click(item.findViewById(R.id.tv_coupon_draw));
        Backend.await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertTrue(openedLink().contains("item_id=600000001117"));
    }

    /** The clipboard on resuming the main screen: nothing, an item link, a keyword. */
    @Test
    public void clipboardSmartSearch() {
        Backend.login("13800000001");
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        // The controller is kept so the same main screen can be paused and resumed; the ad list
        // dialog shown on first start is checked before the clipboard runs.
        MainActivity main = controller.get();
        assertNotNull(dialog(main, AdListDialog.class));

        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("", "https://item.taobao.com/item.htm?id=600000003351"));
        // Pausing and resuming makes the main screen read the clipboard again, as coming back to
        // the app would.
        controller.pause().resume();
        Dialog found = shownDialog(SearchDialog.class);
        assertTrue(Screens.texts(found.getWindow().getDecorView()).contains("纯棉短袖T恤"));
        // The clipboard is empty after the item dialog, so the same link does not prompt again on
        // the next resume.
        assertEquals("", com.by.discount.util.AppUtils.getClipboardText(app()));
        found.findViewById(R.id.tv_buy).performClick();
        Backend.await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertTrue(openedLink().contains("item_id=600000003351"));

        // A plain keyword instead of an item link gives the keyword dialog, whose search tap opens
        // the goods search for it.
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("", "充电宝"));
        controller.pause().resume();
        shownDialog(SearchKeyDialog.class).findViewById(R.id.tv_search).performClick();
        ProductSearchActivity search = Screens.follow();
        Screens.awaitText(search, "迷你快充充电宝");
    }

    /** The share screen of an item: its share text copied, the chosen pictures saved. */
    @Test
    public void shareTaobaoItem() {
        Backend.login("13800000001");
        // Storage permissions are granted up front for saving the pictures.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DiscountItemsActivity item = item("600000002234", "法式复古连衣裙");
        Screens.click(item.findViewById(R.id.layout_share));
        ShareActivity share = Screens.follow();
        Screens.awaitText(share, "法式复古连衣裙");
        Screens.click(share.findViewById(R.id.tv_copy));
        String copied = com.by.discount.util.AppUtils.getClipboardText(app());
        // The copied share text starts with the item title on its own line.
        assertTrue(copied, copied.startsWith("法式复古连衣裙\n"));

        // Robolectric connects no bound service by itself: FileDownloader's own service is bound here
        Intent bind = new Intent(app(), FileDownloadService.SeparateProcessService.class);
        shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get().onBind(bind));
        androidx.recyclerview.widget.RecyclerView pictures = share.findViewById(R.id.rcv_content);
        // Taps the second picture in the list to select it before saving.
        pictures.getChildAt(1).performClick();
        Backend.idle();
        Screens.click(share.findViewById(R.id.tv_save));
        // FileDownloader hands its callbacks to the main looper with a short delay
        Backend.await(() -> {
            // idleMainLooper advances the clock by 20 ms on each poll, so callbacks posted with a
            // delay come due.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return "已保存".equals(ShadowToast.getTextOfLatestToast());
        });
        // File.length is 0 for a missing file, so this checks that the picture was written and is
        // not empty.
        assertTrue(new File(AppConstants.IMAGE_DIR, "goods2_2.png").length() > 0);
    }

    /** Takeout cashback: the Ele.me page (after the auth check) and the Meituan page; a poster shared. */
    @Test
    public void takeoutCashback() {
        Backend.login("13800000001");
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = open(MainActivity.class);
        Screens.awaitText(main, "外卖返现");
        // The entry is found by its text, and clickText climbs to the view that takes the click.
        Screens.clickText(main, "外卖返现");
        TakeoutActivity takeout = Screens.follow();
        Screens.click(takeout.findViewById(R.id.tv_coupon_ele));
        CashBackEleActivity ele = Screens.follow();
        Screens.awaitText(ele, "饿了么外卖红包天天领");
        Screens.click(ele.findViewById(R.id.tv_coupon));
        // Screens.click already ran the looper, so the link intent is there without a wait.
        assertTrue(openedLink().contains("/page/eleme_coupon?relation="));
        Screens.click(ele.findViewById(R.id.layout_post));
        DialogFragment choose = dialog(ele, ShareDialog.class);
        choose.getDialog().findViewById(R.id.tv_weixin).performClick();
        // Choosing the weixin target in the share dialog ends in the 成功了 toast.
        Backend.await(() -> "成功了".equals(ShadowToast.getTextOfLatestToast()));

        // The takeout screen is still alive after the Ele.me page was built, so its second entry
        // is tapped on it directly.
        Screens.click(takeout.findViewById(R.id.tv_coupon_mt));
        CashBackMTActivity mt = Screens.follow();
        Screens.awaitText(mt, "美团外卖红包天天领");
    }

    /** The search history keeps the 30 newest keywords: the oldest goes when a 31st comes. */
    @Test
    public void searchHistoryKeepsTheNewestThirty() throws InterruptedException {
        // The presenter is built directly on the app's repository, so the save rule is checked
        // without a screen.
        HistorySavePresenter presenter = new HistorySavePresenter(App.getInstance().getAppComponent().getRepository());
        for (int k = 1; k <= 31; k++) {
            // The 2 ms pause keeps the saves apart in time, so sorting by addTime gives save
            // order.
            Thread.sleep(2);
            presenter.saveKeyword("关键词" + k);
        }
        List<SearchItem> kept = history();
        // With 31 saves and a cap of 30, 关键词1 is dropped: 关键词31 is newest at index 0 and 关键词2
        // oldest at index 29.
        assertEquals(30, kept.size());
        assertEquals("关键词31", kept.get(0).getKeyWord());
        assertEquals("关键词2", kept.get(29).getKeyWord());
    }
}
