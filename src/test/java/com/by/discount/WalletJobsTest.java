/*
 * Drives the wallet screens reached from the mine tab under Robolectric, against a backend started
 * once for the class. Most tests log a phone number in, pass the splash to MainActivity, open the
 * mine tab and tap an entry; the favourites test also builds its screen directly. Each test then
 * checks both what the screen shows (texts, toasts, dialogs, started intents) and what the
 * backend's store holds afterwards. Helpers lay out list rows, type into fields, drag picker
 * wheels and read users back from the store, so a check made after an action sees the stored
 * result of that action.
 */
package com.by.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.by.discount.app.App;
import com.by.discount.ui.GuideActivity;
import com.by.discount.ui.MainActivity;
import com.by.discount.ui.SplashActivity;
import com.by.discount.util.PreferenceUtils;
import com.by.discount.ui.mine.AddressEditActivity;
import com.by.discount.ui.mine.BindCardActivity;
import com.by.discount.ui.mine.EditAlipayActivity;
import com.by.discount.ui.mine.MyAddressActivity;
import com.by.discount.ui.mine.MyBankCardActivity;
import com.by.discount.ui.mine.MyFavorNewActivity;
import com.by.discount.ui.mine.MyVoucherActivity;
import com.by.discount.ui.mine.MyYieldActivity;
import com.by.discount.ui.mine.UnBindCardActivity;
import com.by.discount.ui.mine.WithdrawListNewActivity;
import com.by.discount.ui.mine.WithdrawNewActivity;
import com.by.discount.ui.mine.WithdrawSuccessActivity;
import com.by.discount.ui.view.dialog.BindAlipayDialog;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Favourites, vouchers, addresses, earnings, Alipay, withdrawals and bank cards, each
 * reached from the mine tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WalletJobsTest {

    @BeforeClass
    public static void startBackend() {
        // Calling server() before any test brings the backend up once for the whole class; later
        // calls reach its store.
        Backend.server();
    }

    /** Logs in, shows the mine tab, taps the entry and builds the screen it starts. */
    private static <A extends FragmentActivity> A fromMineTab(String tel, int entry) {
        Backend.login(tel);
        // Storing the current guide version before the splash runs lets the screen followed from
        // the splash be MainActivity, as the typed result of follow() expects.
        PreferenceUtils.putInt2("file_common", "guide_version", GuideActivity.GUIDE_VERSION);
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = Screens.follow();
        Screens.click(main.findViewById(R.id.r_btn_mine));
        // The mine tab's content appears only after the click is handled; waiting for the order
        // entry keeps findViewById(entry) from returning null.
        Backend.await(() -> main.findViewById(R.id.tv_my_order) != null);
        Screens.click(main.findViewById(entry));
        // The generic result is cast to whatever the caller assigns it to, so a different screen
        // being started fails here with a ClassCastException.
        return Screens.follow();
    }

    /** Lays the list out and returns the row at the position. */
    private static View row(View list, int pos) {
        RecyclerView rcv = (RecyclerView) list;
        // Position pos exists only once the adapter holds more than pos items, so position 0 needs
        // at least one loaded row.
        Backend.await(() -> rcv.getAdapter().getItemCount() > pos);
        // 720 px is the 360dp width of the configured xhdpi screen; the 20000 px height bound lets
        // every row lay out, since findViewHolderForAdapterPosition returns null for rows never
        // laid out.
        rcv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rcv.layout(0, 0, 720, rcv.getMeasuredHeight());
        return rcv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * setText still fires the field's TextWatchers, which the bank-number formatting check depends
     * on.
     */
    private static void type(FragmentActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static JsonObject user(String tel) {
        // Read from the store on every call, so asking again after a withdrawal or a binding shows
        // the new stored value.
        return Backend.server().store().userByTel(tel);
    }

    /** Adds the item to the user's favourites through the app's repository. */
    private static void addFavourite() {
        Map<String, Object> params = new HashMap<>();
        params.put("item_id", "600000001117");
        params.put("plat_type", 1);
        // Posts with the session of the last login, so Backend.login must run first; blockingFirst
        // waits for the reply, so the favourite exists before any screen lists it.
        App.getInstance().getAppComponent().getRepository().postEmptyResult("user/newAddCollection", params).blockingFirst();
    }

    /** Edit mode on, every favourite selected, share tapped. */
    private static void shareAll(MyFavorNewActivity favor) {
        // Edit mode comes first; select-all and share act on the rows it makes selectable.
        Screens.click(favor.findViewById(R.id.tv_right));
        Screens.click(favor.findViewById(R.id.r_btn_all));
        Screens.click(favor.findViewById(R.id.tv_share));
    }

    /**
     * The device's media store taking a picture file in as a new image; Robolectric's legacy
     * graphics cannot decode a file on SDK 35, which the framework's own insertImage does.
     */
    @Implements(MediaStore.Images.Media.class)
    public static class MediaStoreShadow {
        @Implementation
        protected static String insertImage(ContentResolver cr, String imagePath, String name, String description) throws FileNotFoundException {
            // Matches the framework's contract of failing on a path that is not a file.
            if (!new File(imagePath).isFile()) {
                throw new FileNotFoundException(imagePath);
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, name);
            // Only the title is stored; the returned string is the Uri of the new row.
            return cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values).toString();
        }
    }

    @Test
    @Config(shadows = MediaStoreShadow.class)
    public void favouritesListOpenShareAndDelete() {
        Backend.login("13900000003");
        addFavourite();
        // Granting storage permissions up front lets the share path save pictures without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        MyFavorNewActivity favor = fromMineTab("13900000003", R.id.tv_my_favor);
        Screens.awaitText(favor, "碎花雪纺连衣裙");
        row(favor.findViewById(R.id.rcv_content), 0).performClick();
        // Tapping a favourite starts the item's detail screen.
        assertTrue(Screens.nextStarted().getComponent().getClassName().endsWith(".DiscountItemsActivity"));

        shareAll(favor);
        // Sharing starts only after its pictures are prepared, so 1.5 seconds of main-looper time
        // are let pass before the intent is looked for.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        Intent share = Screens.nextStarted();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        // One favourite selected gives exactly one stream in the multi-send intent.
        assertEquals(1, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        // Every row is still selected from shareAll, so delete removes the single favourite from
        // the store and then from the list.
        Screens.click(favor.findViewById(R.id.tv_delete));
        Backend.await(() -> Backend.server().store().findAll("favourites", "user_id", user("13900000003").get("id").getAsString()).isEmpty());
        Backend.await(() -> !Screens.texts(favor.findViewById(R.id.rcv_content)).contains("碎花雪纺连衣裙"));

        // Shared, then left at once: the pictures are not drawn for a screen that is gone.
        addFavourite();
        // Built directly rather than through the mine tab, since the login from before still
        // holds.
        ActivityController<MyFavorNewActivity> again = Robolectric.buildActivity(MyFavorNewActivity.class).setup();
        Screens.awaitText(again.get(), "碎花雪纺连衣裙");
        shareAll(again.get());
        again.pause().stop().destroy();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        // No share intent is started once the screen has been destroyed.
        assertNull(Screens.nextStarted());
    }

    @Test
    public void vouchersByType() {
        MyVoucherActivity vouchers = fromMineTab("13800000001", R.id.tv_my_voucher);
        // The first fragment is the usable tab; it lists one voucher type and leaves another out.
        Fragment usable = vouchers.getSupportFragmentManager().getFragments().get(0);
        Backend.await(() -> Screens.texts(usable.getView()).contains("适用满50减10类"));
        assertTrue(!Screens.texts(usable.getView()).contains("适用无门槛类"));
    }

    /** The user drags a picker wheel row by row and lets go: it snaps to the last row and reports it. */
    private static void drag(int wheel, int rows) {
        View view = ShadowDialog.getLatestDialog().findViewById(wheel);
        // A fifth of the wheel's height counts as one row and the sign sets the direction; for a
        // 500 px wheel and rows -10, row is -100 and the finger ends 1000 px above the centre.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f, row = Math.signum(rows) * view.getHeight() / 5f;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= Math.abs(rows); i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y + i * row, 0));
        }
        // The finger is lifted at the last moved position, so the wheel settles on that row and
        // reports it.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y + rows * row, 0));
    }

    @Test
    public void addressesAddEditDeleteAndPickForAnOrder() {
        MyAddressActivity list = fromMineTab("13800000001", R.id.tv_my_address);
        Screens.awaitText(list, "广东省深圳市南山区科技园1号");

        Screens.click(list.findViewById(R.id.tv_add));
        AddressEditActivity add = Screens.follow();
        // Each empty required field gives its own toast, the recipient before the phone number,
        // checked with no request sent.
        Screens.click(add.findViewById(R.id.tv_save));
        assertEquals("收件人不能为空", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "王五");
        Screens.click(add.findViewById(R.id.tv_save));
        assertEquals("联系方式不能为空", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_tel, "13700000009");
        Screens.click(add.findViewById(R.id.layout_city));
        // Changing the province reloads the city wheel, so the city drag must come after the
        // province field has been updated.
        drag(R.id.pickerview_sheng, -10);  // 北京市 → 浙江省 (its cities come up, 绍兴市 in the middle)
        Backend.await(() -> "浙江省".equals(ReflectionHelpers.getField(add, "province")));
        drag(R.id.pickerview_shi, 5);      // 绍兴市 → 杭州市
        Backend.await(() -> "杭州市".equals(ReflectionHelpers.getField(add, "city")));
        // Confirming writes the chosen region into the form as province and city joined by a
        // space.
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        Screens.awaitText(add, "浙江省 杭州市");
        type(add, R.id.et_address_detail, "人民路8号");
        Screens.click(add.findViewById(R.id.tv_save));
        Backend.await(() -> Backend.server().store().find("addresses", "name", "王五") != null);
        JsonObject saved = Backend.server().store().find("addresses", "name", "王五");
        // The stored address joins province, city and detail with no separators.
        assertEquals("浙江省杭州市人民路8号", saved.get("user_address_text").getAsString());
        Screens.awaitText(list, "浙江省杭州市人民路8号");

        // The new address is row 1, after the seeded address at row 0.
        Screens.click(row(list.findViewById(R.id.rcv_content), 1).findViewById(R.id.tv_edit));
        AddressEditActivity edit = Screens.follow();
        // A cancelled province change keeps the address's region; the city wheel holds its province's cities.
        Screens.click(edit.findViewById(R.id.layout_city));
        drag(R.id.pickerview_sheng, -1);   // 浙江省 → 安徽省
        Backend.await(() -> "安徽省".equals(ReflectionHelpers.getField(edit, "province")));
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_close));
        Screens.click(edit.findViewById(R.id.layout_city));
        drag(R.id.pickerview_shi, -1);     // 杭州市 → 宁波市
        Backend.await(() -> "宁波市".equals(ReflectionHelpers.getField(edit, "city")));
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        Screens.click(edit.findViewById(R.id.tv_save));
        Backend.await(edit::isFinishing);
        assertEquals("浙江省宁波市人民路8号", Backend.server().store().find("addresses", "name", "王五").get("user_address_text").getAsString());

        Screens.click(row(list.findViewById(R.id.rcv_content), 1).findViewById(R.id.tv_edit));
        AddressEditActivity again = Screens.follow();
        // The right-hand title action on the edit screen deletes the address from the store.
        Screens.click(again.findViewById(R.id.tv_right));
        Backend.await(() -> Backend.server().store().find("addresses", "name", "王五") == null);

        // With isOrder set the list is a picker: tapping a row finishes it instead of opening an
        // editor.
        Intent forOrder = new Intent(list, MyAddressActivity.class).putExtra("isOrder", true);
        MyAddressActivity pick = Robolectric.buildActivity(MyAddressActivity.class, forOrder).setup().get();
        row(pick.findViewById(R.id.rcv_content), 0).performClick();
        assertTrue(pick.isFinishing());
    }

    @Test
    public void earningsAndTheBindPromptWithoutAlipay() {
        MyYieldActivity yield = fromMineTab("13800000001", R.id.tv_my_yield);
        // The screen shows the user's balance exactly as the store writes it.
        Screens.awaitText(yield, user("13800000001").get("balance").getAsString());

        // This user has no Alipay account, so withdrawing raises the bind prompt rather than the
        // withdrawal screen.
        MyYieldActivity other = fromMineTab("13900000003", R.id.tv_my_yield);
        Screens.click(other.findViewById(R.id.tv_withdraw));
        // Lets the withdraw tap's pending work finish before the fragments are inspected.
        Backend.idle();
        assertTrue(other.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BindAlipayDialog));
    }

    @Test
    public void bindAlipayWithTheSmsCode() {
        MyYieldActivity yield = fromMineTab("13800000002", R.id.tv_my_yield);
        Screens.click(yield.findViewById(R.id.tv_withdraw));
        BindAlipayDialog prompt = (BindAlipayDialog) yield.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BindAlipayDialog).findFirst().get();
        Screens.click(prompt.getView().findViewById(R.id.tv_bind));
        EditAlipayActivity bind = Screens.follow();
        Screens.click(bind.findViewById(R.id.tv_sms));
        Backend.await(() -> Backend.server().store().lastSmsCode("13800000002") != null);
        type(bind, R.id.et_name, "阿博");
        type(bind, R.id.et_account, "abo@example.com");
        // Types a code that cannot match the one just sent: 111111 when the sent code is 000000,
        // otherwise 000000, so the first attempt is always rejected.
        type(bind, R.id.et_code, "000000".equals(Backend.server().store().lastSmsCode("13800000002")) ? "111111" : "000000");
        Screens.click(bind.findViewById(R.id.tv_bind));
        Backend.await(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));

        // The code read back from the store is the one the backend accepts.
        type(bind, R.id.et_code, Backend.server().store().lastSmsCode("13800000002"));
        Screens.click(bind.findViewById(R.id.tv_bind));
        Backend.await(bind::isFinishing);
        assertEquals("abo@example.com", user("13800000002").get("alipay_account").getAsString());
    }

    @Test
    public void withdrawLowersTheBalanceAndShowsInTheHistory() {
        MyYieldActivity yield = fromMineTab("13800000001", R.id.tv_my_yield);
        Screens.click(yield.findViewById(R.id.tv_withdraw));
        WithdrawNewActivity withdraw = Screens.follow();
        Screens.awaitText(withdraw, "13800000001");
        Screens.click(withdraw.findViewById(R.id.tv_withdraw));
        // Checked right away with no await, so the empty amount is caught before any request.
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        type(withdraw, R.id.et_money, "99999");
        Screens.click(withdraw.findViewById(R.id.tv_withdraw));
        // An amount above the balance is refused by the backend, so its toast arrives only after
        // the reply.
        Backend.await(() -> "可提现余额不足".equals(ShadowToast.getTextOfLatestToast()));

        // The balance is read before the withdrawal to compute the expected result.
        String balance = user("13800000001").get("balance").getAsString();
        type(withdraw, R.id.et_money, "8.50");
        Screens.click(withdraw.findViewById(R.id.tv_withdraw));
        WithdrawSuccessActivity success = Screens.follow();
        Screens.awaitText(success, "13800000001");
        // BigDecimal equality also compares scale, so a stored balance of 100.00 must become
        // 91.50, not 91.5.
        assertEquals(new java.math.BigDecimal(balance).subtract(new java.math.BigDecimal("8.50")),
                new java.math.BigDecimal(user("13800000001").get("balance").getAsString()));

        Screens.click(yield.findViewById(R.id.tv_right));
        WithdrawListNewActivity history = Screens.follow();
        // The new withdrawal appears as -8.50 beside an older -50.00 entry already in the store.
        Screens.awaitText(history, "-8.50");
        assertTrue(Screens.texts(history.getWindow().getDecorView()).contains("-50.00"));
    }

    @Test
    public void bankCardBindViewAndUnbind() {
        MyBankCardActivity cards = fromMineTab("13800000001", R.id.tv_my_bank_card);
        Screens.awaitText(cards, "已绑定0张银行卡");
        Screens.click(cards.findViewById(R.id.layout_bind_card));
        BindCardActivity bind = Screens.follow();
        EditText number = bind.findViewById(R.id.et_bank_no);
        // The field inserts spaces as the number is typed, while the store keeps the number
        // without them.
        number.setText("6222021234567890123");
        assertTrue(number.getText().toString().contains(" "));
        type(bind, R.id.et_tel, "13800000001");
        // A type picked in the dialog and then cancelled is not the type sent.
        Screens.click(bind.findViewById(R.id.tv_card_type));
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the second type in the list, which the negative button then discards.
        types.getListView().performItemClick(null, 1, 1);
        Screens.click(types.getButton(AlertDialog.BUTTON_NEGATIVE));
        Screens.click(bind.findViewById(R.id.tv_bind));
        Backend.await(() -> Backend.server().store().find("bank_cards", "bank_num", "6222021234567890123") != null);
        Screens.awaitText(cards, "已绑定1张银行卡");

        row(cards.findViewById(R.id.rcv_content), 0).performClick();
        UnBindCardActivity unbind = Screens.follow();
        Screens.awaitText(unbind, "50000.00元");
        // The stored card type is checked once the unbind screen has loaded the card.
        assertEquals("储蓄卡", Backend.server().store().find("bank_cards", "bank_num", "6222021234567890123").get("card_type").getAsString());
        Screens.click(unbind.findViewById(R.id.tv_unbind));
        Backend.await(() -> Backend.server().store().find("bank_cards", "bank_num", "6222021234567890123") == null);
        Screens.awaitText(cards, "已绑定0张银行卡");
        // Checked again after the list shows no cards, so the card stays deleted in the store.
        assertNull(Backend.server().store().find("bank_cards", "bank_num", "6222021234567890123"));
    }
}
