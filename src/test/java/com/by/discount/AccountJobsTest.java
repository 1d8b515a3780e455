/*
 * Robolectric tests that drive the account screens end to end against a shared test backend. Each
 * test opens a screen, types into its fields, clicks through Screens helpers and waits with
 * Backend.await until a toast, text or state appears. Assertions then compare the open_id stored
 * in file_user_info with the user record in the server's store. Tests share that store and the
 * static login gate, so setup resets the gate and teardown closes the main screen; a test that
 * changes a seeded user restores it afterwards.
 */
package com.by.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;
import android.widget.TextView;

import com.by.discount.app.App;
import com.by.discount.model.bean.SerializableMap;
import com.by.discount.ui.MainActivity;
import com.by.discount.ui.MineFragment;
import com.by.discount.ui.login.LoginActivity;
import com.by.discount.ui.login.LoginCodeActivity;
import com.by.discount.ui.login.LoginMulActivity;
import com.by.discount.ui.view.dialog.BindMobileDialog;
import com.by.discount.ui.view.dialog.InputAlertDialog;
import com.by.discount.util.LoginChecker;
import com.by.discount.util.LoginUtils;
import com.by.discount.util.PreferenceUtils;
import com.google.gson.JsonObject;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Account jobs: SMS login, one-key login, WeChat login, phone binding, invitation code, log out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountJobsTest {

    /**
     * The same unionid links two tests: one unbinds it from any user so the login finds no
     * account, and the other binds it to the user with number 13800000001.
     */
    private static final String WECHAT_UNIONID = "standin-unionid-0001";

    @BeforeClass
    public static void startBackend() {
        // One server instance serves the whole class; its store supplies SMS codes, users and
        // config to the tests.
        Backend.server();
    }

    /**
     * The phone permission that the main screen asks for is granted; the login gate lets one
     * attempt through per second, and each test starts with none made.
     */
    @Before
    public void grantPhoneAndForgetLastLoginAttempt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The field is static, so setLong takes a null target; renaming it in LoginChecker makes
        // every test fail here with NoSuchFieldException.
        java.lang.reflect.Field last = LoginChecker.class.getDeclaredField("lastAttemptTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    /** The main screen of the test, closed after it so that it hears no later test's events. */
    private ActivityController<MainActivity> mainScreen;

    @After
    public void closeMainScreen() {
        if (mainScreen != null) {
            mainScreen.pause().stop().destroy();
        }
    }

    private MainActivity main() {
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        Backend.idle();
        return mainScreen.get();
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void awaitToast(String text) {
        Backend.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String field(JsonObject o, String key) {
        // A missing key gives "", so assertions compare strings instead of failing on a null
        // JsonElement.
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    @Test
    public void smsLoginFromTheMineTab() {
        MainActivity main = main();
        main.findViewById(R.id.r_btn_mine).performClick();
        LoginActivity login = Screens.follow();

        Screens.click(login.findViewById(R.id.tv_code));
        // The empty-number check answers at once, so this toast is asserted without waiting.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Seven digits are too short, so the next tap is refused with the invalid-number toast.
        type(login, R.id.et_tel, "1380000");
        Screens.click(login.findViewById(R.id.tv_code));
        awaitToast("请输入正确的手机号");
        type(login, R.id.et_tel, "13800000002");
        Screens.click(login.findViewById(R.id.tv_code));
        awaitToast("获取验证码成功");
        // After a code is sent, the button counts down from 59 seconds and stays disabled.
        Backend.await(() -> "59秒后重新发送".equals(((TextView) login.findViewById(R.id.tv_code)).getText().toString()));
        assertFalse(login.findViewById(R.id.tv_code).isEnabled());
        Screens.click(login.findViewById(R.id.tv_login));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // The code the server stored for this number is typed in, as a user would from the SMS.
        type(login, R.id.et_code, Backend.server().store().lastSmsCode("13800000002"));
        Screens.click(login.findViewById(R.id.tv_login));
        // The login screen finishing marks a completed login.
        Backend.await(login::isFinishing);

        assertEquals("oid_bob_2", PreferenceUtils.getStringOrNull("file_user_info", "open_id"));
        Screens.click(main.findViewById(R.id.r_btn_mine));
        // Once logged in, the mine tab shows MineFragment itself, with the user's nickname loaded.
        assertTrue(Screens.shown(main, R.id.main_content) instanceof MineFragment);
        Screens.awaitText(main, "阿博");
    }

    @Test
    public void oneKeyLoginFromTheMineTab() {
        // The one_key_login flag in file_url turns on one-key login, so tapping the mine tab logs
        // in the configured number.
        PreferenceUtils.putInt2("file_url", "one_key_login", 1);
        MainActivity main = main();
        main.findViewById(R.id.r_btn_mine).performClick();

        String tel = Backend.server().store().config().get("one_key_phone").getAsString();
        Backend.await(LoginUtils::isLoggedIn);
        assertEquals(field(Backend.server().store().userByTel(tel), "open_id"),
                PreferenceUtils.getStringOrNull("file_user_info", "open_id"));
        // No further activity is started, because the login happens in place.
        assertEquals(null, Screens.nextStarted());
    }

    @Test
    public void upgradeTabLoggedOutOpensTheChooserOnceAndItsWechatLoginAsksToBindAPhone() {
        // Unbinding the unionid first means the login below finds no account and asks for a phone
        // binding.
        JsonObject bound = Backend.server().store().find("users", "wx_unionid", WECHAT_UNIONID);
        if (bound != null) {
            bound.addProperty("wx_unionid", "");
        }
        List<Throwable> errors = new ArrayList<>();
        // Rx errors are collected rather than thrown, so any failed call during the tap shows up
        // in the list that is asserted empty below.
        RxJavaPlugins.setErrorHandler(errors::add);
        MainActivity main = main();
        Screens.awaitText(main, "女装");
        // The answer count is taken after the home texts load, so only requests caused by the tab
        // tap are counted.
        int answered = Backend.server().answered();
        main.findViewById(R.id.r_btn_credit).performClick();
        long end = System.currentTimeMillis() + 2000;
        Backend.await(() -> System.currentTimeMillis() > end);
        // The handler is reset before the asserts so that a failure does not leave it set for
        // later tests.
        RxJavaPlugins.setErrorHandler(null);
        // Fewer than 10 answers in two seconds shows that the tap while logged out does not keep
        // repeating requests.
        assertTrue(Backend.server().answered() - answered < 10);
        assertEquals(new ArrayList<>(), errors);
        assertTrue(Screens.texts(main.getWindow().getDecorView()).contains("请登录"));

        LoginMulActivity chooser = Screens.follow();
        Screens.click(chooser.findViewById(R.id.tv_wechat));
        Backend.await(() -> chooser.getSupportFragmentManager().getFragments().size() > 0);
        // The bind dialog is the chooser's first fragment.
        BindMobileDialog dialog = (BindMobileDialog) chooser.getSupportFragmentManager().getFragments().get(0);
        assertTrue(Screens.texts(dialog.getView()).contains("请绑定手机号"));
        Screens.click(dialog.getView().findViewById(R.id.tv_bind));
        LoginActivity login = Screens.follow();
        // The same login screen opens, with the binding title.
        assertEquals("绑定手机号", ((TextView) login.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void bindingAPhoneThatHasAnotherWechatSwitchesIt() {
        Map<String, String> wechat = new HashMap<>();
        wechat.put("openid", "standin-openid-0001");
        wechat.put("unionid", WECHAT_UNIONID);
        wechat.put("name", "StandIn User");
        SerializableMap map = new SerializableMap();
        map.setMap(wechat);
        JsonObject alice = Backend.server().store().userByTel("13800000001");
        // A deep copy of the seeded user is taken so the finally block can write every original
        // property back, whatever the switch changed.
        JsonObject seeded = alice.deepCopy();
        try {
            switchAliceToTheWechat(map, alice);
        } finally {
            seeded.entrySet().forEach(e -> alice.add(e.getKey(), e.getValue()));
        }
    }

    private static void switchAliceToTheWechat(SerializableMap map, JsonObject alice) {
        LoginMulActivity chooser = Robolectric.buildActivity(LoginMulActivity.class).setup().get();
        chooser.showLoginWithData(map);
        LoginActivity login = Screens.follow();

        type(login, R.id.et_tel, "13800000001");
        Screens.click(login.findViewById(R.id.tv_code));
        awaitToast("获取验证码成功");
        type(login, R.id.et_code, Backend.server().store().lastSmsCode("13800000001"));
        Screens.click(login.findViewById(R.id.tv_login));
        // Because the number already has another WeChat account, a confirm dialog appears;
        // btn_sure accepts the switch.
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof InputAlertDialog);
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        Backend.await(login::isFinishing);

        // The server record now carries the new unionid, and the app stores that user's open_id.
        assertEquals(WECHAT_UNIONID, field(alice, "wx_unionid"));
        assertEquals("oid_alice_1", PreferenceUtils.getStringOrNull("file_user_info", "open_id"));
    }

    @Test
    public void newUserEntersAnInvitationCode() {
        // The last 8 digits of nanoTime, zero-padded, make the number, so each run most likely
        // uses a new one: a nanoTime ending in 00012345 gives "13700012345".
        String tel = "137" + String.format("%08d", System.nanoTime() % 100000000L);
        LoginActivity.start(App.getInstance());
        LoginActivity login = Screens.follow();
        type(login, R.id.et_tel, tel);
        Screens.click(login.findViewById(R.id.tv_code));
        awaitToast("获取验证码成功");
        type(login, R.id.et_code, Backend.server().store().lastSmsCode(tel));
        Screens.click(login.findViewById(R.id.tv_login));
        // A new user is sent to the invitation code screen, which shows the share_code_tip text
        // from the server config.
        LoginCodeActivity codeScreen = Screens.follow();
        Screens.awaitText(codeScreen, Backend.server().store().config().get("share_code_tip").getAsString());

        type(codeScreen, R.id.et_code, "ZZZZZZ");
        Screens.click(codeScreen.findViewById(R.id.tv_check));
        awaitToast("邀请码不存在");
        type(codeScreen, R.id.et_code, "B2C3D4");
        Screens.click(codeScreen.findViewById(R.id.tv_check));
        // A known code shows the inviter's nickname before confirming.
        Screens.awaitText(codeScreen, "阿博");
        Screens.click(codeScreen.findViewById(R.id.tv_confirm));
        Backend.await(codeScreen::isFinishing);

        JsonObject user = Backend.server().store().userByTel(tel);
        // Confirming links the new user to the inviter whose id is 2.
        assertEquals("2", field(user, "parent_id"));
        assertEquals(field(user, "open_id"), PreferenceUtils.getStringOrNull("file_user_info", "open_id"));
    }

    @Test
    public void logoutThenTheMineTabAsksForLoginAgain() {
        Backend.login("13800000002");
        int sessions = Backend.server().store().sessionCount("2");
        MainActivity main = main();
        Screens.click(main.findViewById(R.id.r_btn_mine));
        MineFragment mine = (MineFragment) Screens.shown(main, R.id.main_content);
        Backend.await(() -> mine.getView().findViewById(R.id.tv_logout).isShown());
        mine.getView().findViewById(R.id.tv_logout).performClick();
        Backend.await(() -> !LoginUtils.isLoggedIn());

        // Logging out ends exactly one server session for user 2.
        assertEquals(sessions - 1, Backend.server().store().sessionCount("2"));
        assertFalse(Screens.shown(main, R.id.main_content) instanceof MineFragment);
        Screens.click(main.findViewById(R.id.r_btn_mine));
        // With the login gone, tapping the mine tab starts LoginActivity instead of showing
        // MineFragment.
        assertEquals(LoginActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }
}
