/*
 * Robolectric tests of the team, commission order, invite, upgrade, partner and notice jobs, each
 * starting from a logged-in MainActivity. main logs in before building the main screen. mineTap
 * also switches to the mine tab and waits until the user's nick name from the store is shown, so
 * the tab has loaded before the tapped entry starts its screen. Each test then follows started
 * activities with Screens.follow and checks shown texts, the clipboard or the server's store.
 */
package com.by.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.by.discount.ui.MainActivity;
import com.by.discount.ui.UpgradeFragment;
import com.by.discount.ui.home.MessageActivity;
import com.by.discount.ui.mine.BindWechatActivity;
import com.by.discount.ui.mine.ItemsDetailActivity;
import com.by.discount.ui.mine.MyOrderThirdActivity;
import com.by.discount.ui.mine.MyTeamActivity;
import com.by.discount.ui.mine.PartnerActivity;
import com.by.discount.ui.mine.ShareFriendActivity;
import com.by.discount.ui.web.WebActivity;
import com.by.discount.util.AppStorage;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The social jobs of the mine and upgrade tabs: team, commission orders, invite
 * friends, level up, partner and the notice centre.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TeamJobsTest {

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    private static MainActivity main(String tel) {
        // Login comes first, so the main screen is built with the user already signed in.
        Backend.login(tel);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.idle();
        return main;
    }

    /** Logs in, opens the mine tab and taps the view with that id. */
    private static MainActivity mineTap(String tel, int id) {
        MainActivity main = main(tel);
        Screens.click(main.findViewById(R.id.r_btn_mine));
        Backend.idle();
        // Waiting for the nick name taken from the store makes sure the mine tab shows its user
        // data before the tap.
        Screens.awaitText(main, Backend.server().store().userByTel(tel).get("nick_name").getAsString());
        Screens.click(main.findViewById(id));
        return main;
    }

    private static DialogFragment dialog(androidx.fragment.app.FragmentManager fm) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (f instanceof DialogFragment) {
                return (DialogFragment) f;
            }
        }
        // Fails instead of returning null when the manager holds no DialogFragment; only the given
        // manager is searched, not its children.
        throw new AssertionError("no dialog shown");
    }

    @Test
    public void teamListNoteAndInviterWechat() {
        mineTap("13800000002", R.id.tv_my_team);
        MyTeamActivity team = Screens.follow();
        Screens.awaitText(team, "139****0003");
        androidx.fragment.app.Fragment tab = null;
        // There is no break, so the last tab fragment whose list already has rows is kept, and the
        // rows below come from it.
        for (androidx.fragment.app.Fragment f : team.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && ((RecyclerView) f.getView().findViewById(R.id.rcv_content)).getChildCount() > 0) {
                tab = f;
            }
        }
        RecyclerView rows = tab.getView().findViewById(R.id.rcv_content);
        Screens.click(rows.getChildAt(0).findViewById(R.id.tv_input));
        Backend.idle();
        // The note dialog belongs to the tab's child fragment manager, not the activity's.
        DialogFragment note = dialog(tab.getChildFragmentManager());
        ((EditText) note.getDialog().findViewById(R.id.et_note)).setText("表妹");
        Screens.click(note.getDialog().findViewById(R.id.tv_confirm));
        Screens.awaitText(team, "备注：表妹");

        Screens.click(team.findViewById(R.id.tv_copy));
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the inviter's wechat account from the store on the clipboard.
        assertEquals("alice_wx", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void commissionOrdersByStatusAndSource() {
        mineTap("13800000001", R.id.tv_my_order_third);
        MyOrderThirdActivity orders = Screens.follow();
        Screens.awaitText(orders, "碎花雪纺连衣裙");
        // 蓝牙耳机 is not listed before a source is chosen; it shows only after the third source in
        // the popup is picked.
        assertFalse(Screens.texts(orders.getWindow().getDecorView()).contains("蓝牙耳机"));

        Screens.click(orders.findViewById(R.id.tv_order_type));
        Backend.idle();
        // The source list lives in the popup window, which Robolectric records as the latest one
        // shown.
        RecyclerView sources = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rcv_content);
        Screens.click(sources.getChildAt(2));   // 拼多多
        Screens.awaitText(orders, "蓝牙耳机");
        // The old order leaves the list only once the reload is done, so its absence is awaited,
        // not asserted at once.
        Backend.await(() -> !Screens.texts(orders.getWindow().getDecorView()).contains("碎花雪纺连衣裙"));
    }

    @Test
    public void inviteFriendsShareAndBindWechat() {
        // A copy of the second poster with another image is added to the store's posters table and
        // becomes the third pager page; the copy stays in the store for later tests.
        JsonObject poster = Backend.server().store().table("posters").get(1).deepCopy();
        poster.addProperty("imgurl_text", "/img/poster3.png");
        Backend.server().store().table("posters").add(poster);
        mineTap("13800000002", R.id.tv_share);
        ShareFriendActivity share = Screens.follow();
        Screens.awaitText(share, "邀请码：B2C3D4");

        // The poster saved is the one shown, also past the pages the pager keeps.
        ViewPager pager = share.findViewById(R.id.view_pager);
        pager.setCurrentItem(2, false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.click(share.findViewById(R.id.tv_save));
        // The saved file takes its name from the image path set above, poster3.png.
        Backend.await(() -> new File(AppStorage.getImageDir(), "poster3.png").exists());

        Screens.click(share.findViewById(R.id.tv_url));
        Backend.idle();
        // The link share goes through the share dialog held by the activity's fragment manager.
        Screens.click(dialog(share.getSupportFragmentManager()).getDialog().findViewById(R.id.tv_weixin));
        Backend.await(() -> "成功了".equals(ShadowToast.getTextOfLatestToast()));

        Screens.click(share.findViewById(R.id.tv_bind_wechat));
        BindWechatActivity bind = Screens.follow();
        // The bind button stays disabled until an account is typed.
        assertFalse(bind.findViewById(R.id.tv_bind).isEnabled());
        ((EditText) bind.findViewById(R.id.et_wechat_account)).setText("bob_wechat");
        Screens.click(bind.findViewById(R.id.tv_bind));
        // The bind screen finishes after the bind, and the store then holds the new account.
        Backend.await(bind::isFinishing);
        assertEquals("bob_wechat", Backend.server().store().userByTel("13800000002").get("wechat_account").getAsString());
    }

    @Test
    public void upgradeTabShowsTasksAndGifts() {
        MainActivity main = main("13800000002");
        Screens.click(main.findViewById(R.id.r_btn_credit));
        Backend.idle();
        // The credit radio button puts UpgradeFragment into main_content.
        UpgradeFragment upgrade = (UpgradeFragment) Screens.shown(main, R.id.main_content);
        Screens.awaitText(main, "阿博");
        RecyclerView gifts = upgrade.getView().findViewById(R.id.rcv_content);
        Backend.await(() -> gifts.getChildCount() > 0);
        // The first gift's name is read before the tap, so the detail screen can be checked for
        // the same name.
        String gift = ((android.widget.TextView) gifts.getChildAt(0).findViewById(R.id.tv_name)).getText().toString();
        Screens.click(gifts.getChildAt(0));
        ItemsDetailActivity detail = Screens.follow();
        Screens.awaitText(detail, gift);
    }

    @Test
    public void partnerPageFromTheMineTab() {
        mineTap("13800000001", R.id.iv_upgrade);
        PartnerActivity partner = Screens.follow();
        Screens.awaitText(partner, "小艾");
        Screens.awaitText(partner, "超级会员");
        // The rate shown is taken from the store's partner_benefits config, so the check follows
        // the data.
        Screens.awaitText(partner, Backend.server().store().config().getAsJsonObject("partner_benefits").get("rate1").getAsString());
    }

    @Test
    public void noticeCentreOpensANotice() {
        MainActivity main = main("13800000001");
        Screens.awaitText(main, "消息中心");
        // The notice entry is tapped by its text; clickText climbs to the view that holds the
        // click listener.
        Screens.clickText(main, "消息中心");
        MessageActivity messages = Screens.follow();
        Screens.awaitText(messages, "春节物流公告");
        Screens.clickText(messages, "春节物流公告");
        WebActivity web = Screens.follow();
        // The notice link reaches the web screen in its extras, checked here through their string
        // form.
        assertTrue(web.getIntent().getExtras().toString().contains("/page/notice1"));
    }
}
