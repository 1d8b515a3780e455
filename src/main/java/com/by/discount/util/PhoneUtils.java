/*
 * Routes a tapped home item to its screen. handleBanner and openIndexItem take the target fields
 * out of their bean, pick fallbacks, and pass them to open, which applies an optional login gate
 * and then switches on the item type. Most types use only one or two of url, material id, id and
 * title, so the others may be empty. The remaining methods are small helpers for courses, the
 * dialer and masking numbers.
 */
package com.by.discount.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.by.discount.model.bean.CourseBean;
import com.by.discount.model.bean.HomeIndexBean;
import com.by.discount.model.bean.IndexItemBean;
import com.by.discount.ui.business.CourseDocActivity;
import com.by.discount.ui.business.CourseListActivity;
import com.by.discount.ui.business.CourseVideoActivity;
import com.by.discount.ui.business.FreeBuyActivity;
import com.by.discount.ui.home.CashBackEleActivity;
import com.by.discount.ui.home.DiscountItemsActivity;
import com.by.discount.ui.home.FreeConsumeActivity;
import com.by.discount.ui.home.HomePddActivity;
import com.by.discount.ui.home.ItemsHotActivity;
import com.by.discount.ui.home.ItemsListActivity;
import com.by.discount.ui.home.MessageActivity;
import com.by.discount.ui.home.PddItemsActivity;
import com.by.discount.ui.home.PddListActivity;
import com.by.discount.ui.home.ProductListActivity;
import com.by.discount.ui.home.ProductSearchActivity;
import com.by.discount.ui.home.SearchActivity;
import com.by.discount.ui.home.ShipFreeActivity;
import com.by.discount.ui.home.TakeoutActivity;
import com.by.discount.ui.mine.ItemsDetailActivity;
import com.by.discount.ui.mine.ShareFriendActivity;
import com.by.discount.ui.web.WebActivity;

/**
 * Opens the screen that a banner, icon or ad item names by its type, and other phone-side helpers.
 * <p>
 * Item types: 1 web page (aim_url), 2 Taobao goods (material_id), 3 Taobao material list
 * (material_id, title), 4 mall goods (items id), 5 mall promotion list (id, title), 6 PDD home,
 * 7 PDD goods (material_id), 8 hot-sale ranking, 9 Taobao link (aim_url; the home feed checks the
 * Taobao authorisation first), 10 9.9 free shipping, 11 takeout cashback, 12 free buy, 13 goods
 * search (title as keyword), 14 messages, 15 Ele.me cashback, 16 business-school course list
 * (material_id as category, title), 17 invite friends, 18 mall search, 19 PDD goods list
 * (material_id, title), 20 bargain for a free item. An item with is_login = 1
 * asks for a login first. Unknown types do nothing.
 */
public class PhoneUtils {

    /**
     * Opens the target of a home banner, ad or floating item.
     */
    public static void handleBanner(Context context, HomeIndexBean.BannerListBean banner) {
        if (banner == null) {
            return;
        }
        // The items id wins when set; otherwise the numeric id is sent as text, so an empty items
        // id with id 42 gives "42".
        String id = TextUtils.isEmpty(banner.getItemsId()) ? String.valueOf(banner.getId()) : banner.getItemsId();
        // Banner items pass no login demand; only types 14 and 17 check the login on their own.
        open(context, banner.getType(), banner.getAimUrl(), banner.getMaterialId(), id, banner.getTitle(), false);
    }

    /**
     * Opens the target of an index icon, banner or menu item.
     */
    public static void openIndexItem(Context context, IndexItemBean item) {
        if (item == null) {
            return;
        }
        // aim_url is preferred, and url is the fallback when aim_url is null or empty.
        open(context, item.getType(), TextUtils.isEmpty(item.getAimUrl()) ? item.getUrl() : item.getAimUrl(),
                item.getMaterialId(), item.getId(), item.getTitle(), item.getIsLogin() == 1);
    }

    private static void open(Context context, int type, String url, String materialId, String id, String title,
                             boolean needLogin) {
        // A false from checkLogin stops here; the gate decides whether a login screen opens.
        if (needLogin && !LoginUtils.checkLogin(context)) {
            return;
        }
        switch (type) {
            case 1:
            case 9:
                // Types 1 and 9 both open the web page; no authorisation check happens on this
                // path.
                WebActivity.startWithTitleAndPath(context, title, url);
                break;
            case 2:
                // This type and type 7 cast the context, so it must be an Activity or a
                // ClassCastException is thrown.
                DiscountItemsActivity.start((Activity) context, materialId);
                break;
            case 3:
                // A category bean is built only to carry the material id and title into the list
                // screen.
                HomeIndexBean.CateListBean cate = new HomeIndexBean.CateListBean();
                cate.setMaterialId(materialId);
                cate.setTitle(title);
                ProductListActivity.start(context, cate, true);
                break;
            case 4:
                ItemsDetailActivity.start(context, id);
                break;
            case 5:
                ItemsListActivity.start(context, id, title);
                break;
            case 6:
                HomePddActivity.start(context);
                break;
            case 7:
                PddItemsActivity.start((Activity) context, materialId);
                break;
            case 8:
                ItemsHotActivity.start(context);
                break;
            case 10:
                ShipFreeActivity.start(context);
                break;
            case 11:
                TakeoutActivity.start(context);
                break;
            case 12:
                FreeBuyActivity.start(context);
                break;
            case 13:
                ProductSearchActivity.start(context, title);
                break;
            case 14:
                // Types 14 and 17 check the login themselves, so even items without is_login need
                // a logged-in user.
                if (LoginUtils.checkLogin(context)) {
                    MessageActivity.start(context);
                }
                break;
            case 15:
                CashBackEleActivity.start(context);
                break;
            case 16:
                CourseListActivity.start(context, materialId, null, title);
                break;
            case 17:
                if (LoginUtils.checkLogin(context)) {
                    ShareFriendActivity.start(context);
                }
                break;
            case 18:
                SearchActivity.start(context);
                break;
            case 19:
                PddListActivity.start(context, materialId, title);
                break;
            case 20:
                FreeConsumeActivity.start(context);
                break;
        }
    }

    /**
     * Opens a course: type 1 is a document, any other type a video.
     */
    public static void openCourse(Context context, CourseBean.ListBean course) {
        if (course == null) {
            return;
        }
        // Any type other than 1, including 0, opens the video screen.
        if (course.getType() == 1) {
            CourseDocActivity.start(context, course);
        } else {
            CourseVideoActivity.start(context, course);
        }
    }

    /**
     * Opens the dialer so the user can place a call.
     */
    public static void call(Activity activity) {
        // The bare "tel:" uri opens the dialer with no number filled in; ACTION_DIAL needs no call
        // permission.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"));
        activity.startActivity(intent);
    }

    /**
     * Hides the middle of a number (ID card, phone), keeping the first 3 and last 4 characters.
     */
    public static String mask(String number) {
        // Null and numbers of 7 characters or fewer come back unchanged, since nothing would be
        // left to hide.
        if (number == null || number.length() <= 7) {
            return number;
        }
        StringBuilder sb = new StringBuilder(number.substring(0, 3));
        // Every character between the first 3 and the last 4 becomes '*', so "13800000002" (11
        // characters) gives "138****0002".
        for (int i = 3; i < number.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(number.substring(number.length() - 4)).toString();
    }
}
