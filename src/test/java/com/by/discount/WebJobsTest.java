/*
 * Exercises WebActivity and the links its WebViewClient handles, plus HeartBeatService,
 * WXEntryActivity's manifest entry and MainActivity's new-intent extras, under Robolectric against
 * the Backend server. Pages come from Backend.server().url(). links reads a page's href values
 * over HTTP, so tests tap exactly the links the page holds. tap hands a URL to the page's
 * WebViewClient, as the WebView would when a link is followed. busCodes registers a listener on
 * the RxBus singleton and collects the codes it sees, so tests can check events posted by other
 * components.
 */
package com.by.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.by.discount.component.RxBus;
import com.by.discount.service.HeartBeatService;
import com.by.discount.ui.DialogActivity;
import com.by.discount.ui.GuideActivity;
import com.by.discount.ui.MainActivity;
import com.by.discount.ui.SplashActivity;
import com.by.discount.ui.UpgradeFragment;
import com.by.discount.ui.login.LoginActivity;
import com.by.discount.ui.view.dialog.ShareFreeDialog;
import com.by.discount.ui.web.WebActivity;
import com.by.discount.util.LoginUtils;
import com.by.discount.util.PreferenceUtils;
import com.by.discount.wxapi.WXEntryActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The in-app web page and its lyaction links, the outside-app links, the heartbeat
 * service, the WeChat callback screen and the main screen's new-intent extras.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WebJobsTest {

    /**
     * Touches Backend.server() once before any test, so page URLs and logins work from the first
     * test on.
     */
    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    /** The main screen, reached from the launcher, with the mine tab shown for the user. */
    private static MainActivity mineTab(String tel) {
        // The launcher path: log in, mark the guide as seen, run the splash screen and follow it
        // to MainActivity.
        Backend.login(tel);
        PreferenceUtils.putInt2("file_common", "guide_version", GuideActivity.GUIDE_VERSION);
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = Screens.follow();
        Screens.click(main.findViewById(R.id.r_btn_mine));
        // The mine tab's views appear after the click; waiting for tv_my_help makes the help entry
        // available to the caller.
        Backend.await(() -> main.findViewById(R.id.tv_my_help) != null);
        return main;
    }

    private static WebView webView(WebActivity web) {
        // The WebView is taken as the first child of layout_web; if that child were anything else
        // this cast would fail.
        return (WebView) ((ViewGroup) web.findViewById(R.id.layout_web)).getChildAt(0);
    }

    /** Follows a link of the page as the WebView would: through the page's WebViewClient. */
    private static boolean tap(WebActivity web, String url) {
        WebViewClient client = shadowOf(webView(web)).getWebViewClient();
        // shouldOverrideUrlLoading returns true when the client handles the link itself. Idling
        // afterwards runs the starts, bus events and toasts it queued.
        boolean handled = client.shouldOverrideUrlLoading(webView(web), url);
        Backend.idle();
        return handled;
    }

    /** The links of the page the stand-in serves at that URL. */
    private static List<String> links(String url) throws Exception {
        // Opens an HTTP connection to the page and reads the whole body as UTF-8.
        try (InputStream in = new URL(url).openStream()) {
            // Only single-quoted href attributes are matched, in page order, so tests index the
            // links by their position on the page.
            Matcher m = Pattern.compile("href='([^']+)'").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            List<String> links = new ArrayList<>();
            while (m.find()) {
                links.add(m.group(1));
            }
            return links;
        }
    }

    private static List<Integer> busCodes() {
        // A CopyOnWriteArrayList lets the bus add codes from another thread while the test reads
        // the list.
        List<Integer> codes = new CopyOnWriteArrayList<>();
        RxBus.getInstance().register((code, content) -> codes.add(code));
        return codes;
    }

    /** The mine tab's banner opens its page; the page's share link shares it to WeChat; the back key walks its pages. */
    @Test
    public void bannerPageSharesThroughItsShareLink() throws Exception {
        // Screens.shown gives the fragment in main_content; the banner is inside its view.
        View mine = Screens.shown(mineTab("13800000001"), R.id.main_content).getView();
        ViewPager pager = (ViewPager) ((ViewGroup) mine.findViewById(R.id.banner)).getChildAt(0);
        // Banner pages are added once the banner data arrives, so the test waits for one.
        Backend.await(() -> pager.getChildCount() > 0);
        Screens.click(pager.getChildAt(0));
        WebActivity web = Screens.follow();
        assertEquals("邀请好友赚佣金", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        String url = shadowOf(webView(web)).getLastLoadedUrl();
        assertEquals(Backend.server().url() + "page/invite_rule", url);

        String about = Backend.server().url() + "page/about";      // a second page, then the back key
        shadowOf(webView(web)).pushEntryToHistory(url);          // the test WebView keeps no history of its own
        // tap returns true for an ordinary page link: the client loads it itself, which the last
        // loaded URL confirms.
        assertTrue(tap(web, about));
        assertEquals(about, shadowOf(webView(web)).getLastLoadedUrl());
        shadowOf(webView(web)).pushEntryToHistory(about);
        // With history present, back returns one page and leaves the screen open.
        pressBack(web);
        assertEquals(url, webView(web).getUrl());
        assertFalse(web.isFinishing());

        // The invite page's first link is its share link, which opens ShareFreeDialog.
        assertTrue(tap(web, links(url).get(0)));
        Backend.await(() -> findShareDialog(web) != null);
        // Tapping tv_weixin shares to WeChat; the toast checked next is the one shown when the
        // share reports success.
        Screens.click(findShareDialog(web).getView().findViewById(R.id.tv_weixin));
        Backend.idle();
        assertEquals("成功了", ShadowToast.getTextOfLatestToast());
        pressBack(web);                                            // no page left to go back to: closes
        assertTrue(web.isFinishing());
    }

    /** The user presses and releases the back key. */
    private static void pressBack(Activity screen) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static ShareFreeDialog findShareDialog(WebActivity web) {
        for (Fragment f : web.getSupportFragmentManager().getFragments()) {
            // Checking getView() != null skips a dialog fragment that is added but has no view
            // yet, or has already lost it.
            if (f instanceof ShareFreeDialog && f.getView() != null) {
                return (ShareFreeDialog) f;
            }
        }
        return null;
    }

    /** The help page (startWithUrl) and its links: login check, back to main, call, close. */
    @Test
    public void helpPageLinksAct() throws Exception {
        MainActivity main = mineTab("13800000001");
        Screens.click(main.findViewById(R.id.tv_my_help));
        WebActivity web = Screens.follow();
        String url = shadowOf(webView(web)).getLastLoadedUrl();
        assertEquals(Backend.server().url() + "page/help", url);
        List<String> links = links(url);
        // The listener is registered before the links are tapped, so event 30 from the second link
        // is caught.
        List<Integer> codes = busCodes();

        assertTrue(tap(web, links.get(0)));                      // type 5, logged in: stays
        // A null next start means no login screen was opened for a user who is logged in.
        assertNull(Screens.nextStarted());
        tap(web, links.get(1));                                  // type 6: main screen, event 30
        Intent toMain = Screens.nextStarted();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity forward and removes the
        // activities above it.
        assertTrue((toMain.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        Backend.await(() -> codes.contains(30));
        tap(web, links.get(2));                                  // type 7: dialer
        assertEquals(Intent.ACTION_DIAL, Screens.nextStarted().getAction());
        assertFalse(web.isFinishing());
        tap(web, links.get(3));                                  // type 8: closes the page
        assertTrue(web.isFinishing());
    }

    /** The web page's login rules: startWithPath and lyaction type 5 ask a logged-out user to log in. */
    @Test
    public void loginRulesOfTheWebPage() {
        String page = Backend.server().url() + "page/about";
        Backend.login("13800000002");
        // MainActivity is built directly, only as a context to start WebActivity from.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Login info is cleared after the main screen is up, so the page opens for a logged-out
        // user.
        LoginUtils.clearLoginInfo();
        WebActivity.startWithUrl(main, page);
        WebActivity web = Screens.follow();
        // For a logged-out user, type 5 starts LoginActivity.
        tap(web, "lyaction:type=5");
        assertEquals(LoginActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        WebActivity.startWithPath(web, page);                     // the login is asked at most once a second
        Intent next = Screens.nextStarted();
        // Either result passes: within a second of the last prompt nothing starts, and after that
        // the login screen starts again.
        assertTrue(next == null || next.getComponent().getClassName().equals(LoginActivity.class.getName()));

        Backend.login("13800000002");
        // Once logged in, startWithPath opens the page without a login prompt.
        WebActivity.startWithPath(web, page);
        WebActivity opened = Screens.follow();
        assertEquals(page, shadowOf(webView(opened)).getLastLoadedUrl());
        WebActivity.startWithTitleAndPath(web, "关于我们", page);
        assertEquals("关于我们", ((TextView) Screens.<WebActivity>follow().findViewById(R.id.tv_title)).getText().toString());
    }

    /** Pay, Taobao, PDD and Meituan links are handed to the outside apps as the page says. */
    @Test
    public void outsideAppLinksGoToTheirApps() {
        Backend.login("13800000002");
        WebActivity.startWithUrl(Robolectric.buildActivity(MainActivity.class).setup().get(), Backend.server().url() + "page/pay");
        WebActivity web = Screens.follow();
        String alipay = "alipays://platformapi/startapp?appId=20000067";
        // An alipays link is handed on as ACTION_VIEW, with the URL unchanged as its data.
        assertTrue(tap(web, alipay));
        Intent intent = Screens.nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(alipay, intent.getDataString());
        // A tbopen link is started as a browsable VIEW intent carrying the tbopen scheme.
        assertTrue(tap(web, "tbopen://m.taobao.com/tbopen/index.html?action=ali.open.nav"));
        intent = Screens.nextStarted();
        assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals("tbopen", intent.getData().getScheme());

        String pdd = "pinduoduo://com.xunmeng.pinduoduo/goods.html?goods_id=1";
        String meituan = "imeituan://www.meituan.com/web?url=x";
        // With neither app installed, the PDD and Meituan links only show a toast and start
        // nothing.
        tap(web, pdd);
        assertEquals("未安装拼多多！", ShadowToast.getTextOfLatestToast());
        tap(web, meituan);
        assertEquals("未安装美团！", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.nextStarted());

        // The package manager is told both packages are installed; after that the same links start
        // their apps.
        for (String name : new String[]{"com.xunmeng.pinduoduo", "com.sankuai.meituan"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(web.getPackageManager()).installPackage(info);
        }
        tap(web, meituan);
        // A Meituan link leaves the web page open, while a PDD link closes it once started.
        assertEquals(meituan, Screens.nextStarted().getDataString());
        assertFalse(web.isFinishing());
        tap(web, pdd);
        assertEquals(pdd, Screens.nextStarted().getDataString());
        assertTrue(web.isFinishing());
    }

    /** The heartbeat service runs while the main screen lives and posts event 4 on the bus. */
    @Test
    public void heartbeatRunsWhileTheMainScreenLives() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Building MainActivity only records the service start, so the test creates the service
        // from the recorded intent.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(HeartBeatService.class.getName(), started.getComponent().getClassName());
        List<Integer> codes = busCodes();
        // Start flags 0 and start id 1; the heartbeat must then post HEART_BREAK on the bus.
        ServiceController<HeartBeatService> service = Robolectric.buildService(HeartBeatService.class, started).create().startCommand(0, 1);
        Backend.await(() -> codes.contains(RxBus.Code.HEART_BREAK));

        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);  // the floating menu has its place
        // Destroying the main screen stops the service, which shows up as a recorded stop.
        main.pause().stop().destroy();
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(HeartBeatService.class.getName(), stopped.getComponent().getClassName());
        // The recorded stop does not destroy the service built here, so the test destroys it
        // itself.
        service.destroy();
        // The first wait of over a second lets events already under way arrive before codes is
        // cleared; the second wait must then add no heartbeat code.
        Thread.sleep(1100);
        Backend.idle();
        codes.clear();
        Thread.sleep(1100);
        Backend.idle();
        assertFalse(codes.contains(RxBus.Code.HEART_BREAK));
    }

    /** WeChat returns to WXEntryActivity: registered in the manifest and open to WeChat. */
    @Test
    public void weChatCallbackScreenIsRegistered() throws Exception {
        // Flags 0 is enough here, since exported is read from the ActivityInfo parsed from the
        // manifest.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), WXEntryActivity.class), 0);
        assertTrue(info.exported);
    }

    /** MainActivity's new-intent extras: log in again, single sign-on notice, upgrade tab. */
    @Test
    public void newIntentExtrasDoWhatTheySay() {
        Backend.login("13800000001");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Idling lets the main screen's first requests finish before the new intents arrive.
        Backend.idle();

        // Every newIntent goes to the same resumed MainActivity; is_login_again starts
        // LoginActivity.
        controller.newIntent(new Intent().putExtra("is_login_again", true));
        assertEquals(LoginActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());

        // is_single_sign_on opens DialogActivity with the notice and leaves the user logged out.
        controller.newIntent(new Intent().putExtra("is_single_sign_on", true));
        DialogActivity notice = Screens.follow();
        assertTrue(Screens.texts(notice.getWindow().getDecorView()).contains("您的账号已在其他设备登录，请重新登录"));
        assertFalse(LoginUtils.isLoggedIn());

        // is_upgrade puts UpgradeFragment in main_content and selects the r_btn_credit tab button.
        controller.newIntent(new Intent().putExtra("is_upgrade", true));
        Backend.idle();
        assertTrue(Screens.shown(main, R.id.main_content) instanceof UpgradeFragment);
        assertTrue(main.findViewById(R.id.r_btn_credit).isSelected());
    }
}
