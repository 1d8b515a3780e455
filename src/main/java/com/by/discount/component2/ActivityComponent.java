/*
 * Declares the activity-level Dagger graph for the app's screens. It is tied to one AppComponent,
 * and may draw from it only the objects that AppComponent publishes through its getters. It adds
 * its own bindings from ActivityModule. A caller needs an AppComponent instance to build it. Each
 * screen then passes itself to the inject overload for its own class so that its @Inject members
 * are filled. Objects bound with @ActivityScope are created once per ActivityComponent instance
 * and shared by everything injected through that instance.
 */
package com.by.discount.component2;

import android.app.Activity;

import com.by.discount.di.module.ActivityModule;
import com.by.discount.di.scope.ActivityScope;
import com.by.discount.ui.MainActivity;
import com.by.discount.ui.SplashActivity;
import com.by.discount.ui.business.CourseDocActivity;
import com.by.discount.ui.business.CourseListActivity;
import com.by.discount.ui.business.CourseVideoActivity;
import com.by.discount.ui.business.FreeAlipayActivity;
import com.by.discount.ui.business.FreeBuyActivity;
import com.by.discount.ui.business.FreeOrderActivity;
import com.by.discount.ui.business.FreeRuleActivity;
import com.by.discount.ui.business.FreeWithdrawActivity;
import com.by.discount.ui.business.QuestionActivity;
import com.by.discount.ui.business.SearchCourseActivity;
import com.by.discount.ui.home.CartActivity;
import com.by.discount.ui.home.CashBackEleActivity;
import com.by.discount.ui.home.CashBackMTActivity;
import com.by.discount.ui.home.CateActivity;
import com.by.discount.ui.home.CateItemsActivity;
import com.by.discount.ui.home.CustomServiceActivity;
import com.by.discount.ui.home.DiscountItemsActivity;
import com.by.discount.ui.home.FreeConsumeActivity;
import com.by.discount.ui.home.FreeDetailActivity;
import com.by.discount.ui.home.FreeSuccessActivity;
import com.by.discount.ui.home.FreeingActivity;
import com.by.discount.ui.home.HomePddActivity;
import com.by.discount.ui.home.ItemsHotActivity;
import com.by.discount.ui.home.ItemsListActivity;
import com.by.discount.ui.home.MessageActivity;
import com.by.discount.ui.home.PddItemsActivity;
import com.by.discount.ui.home.PddListActivity;
import com.by.discount.ui.home.ProductCatActivity;
import com.by.discount.ui.home.ProductDetailActivity;
import com.by.discount.ui.home.ProductListActivity;
import com.by.discount.ui.home.ProductSearchActivity;
import com.by.discount.ui.home.SearchActivity;
import com.by.discount.ui.home.SearchMallActivity;
import com.by.discount.ui.home.SearchResultActivity;
import com.by.discount.ui.home.SearchResultMallActivity;
import com.by.discount.ui.home.SecKillActivity;
import com.by.discount.ui.home.ShareActivity;
import com.by.discount.ui.home.SharePddActivity;
import com.by.discount.ui.home.ShipFreeActivity;
import com.by.discount.ui.home.TakeoutActivity;
import com.by.discount.ui.login.LoginActivity;
import com.by.discount.ui.login.LoginCodeActivity;
import com.by.discount.ui.login.LoginLiyuActivity;
import com.by.discount.ui.login.LoginMulActivity;
import com.by.discount.ui.mine.AddressEditActivity;
import com.by.discount.ui.mine.AuthFaceActivity;
import com.by.discount.ui.mine.AuthIDActivity;
import com.by.discount.ui.mine.BindCardActivity;
import com.by.discount.ui.mine.BindWechatActivity;
import com.by.discount.ui.mine.EditAlipayActivity;
import com.by.discount.ui.mine.IDInfoActivity;
import com.by.discount.ui.mine.ItemsDetailActivity;
import com.by.discount.ui.mine.MyAddressActivity;
import com.by.discount.ui.mine.MyAuthActivity;
import com.by.discount.ui.mine.MyAuthNewActivity;
import com.by.discount.ui.mine.MyBankCardActivity;
import com.by.discount.ui.mine.MyFavorActivity;
import com.by.discount.ui.mine.MyFavorNewActivity;
import com.by.discount.ui.mine.MyOrderActivity;
import com.by.discount.ui.mine.MyOrderThirdActivity;
import com.by.discount.ui.mine.MyTeamActivity;
import com.by.discount.ui.mine.MyVoucherActivity;
import com.by.discount.ui.mine.MyYieldActivity;
import com.by.discount.ui.mine.OrderConfirmActivity;
import com.by.discount.ui.mine.OrderDetailActivity;
import com.by.discount.ui.mine.PartnerActivity;
import com.by.discount.ui.mine.PayDetailActivity;
import com.by.discount.ui.mine.RefundApplyActivity;
import com.by.discount.ui.mine.RefundDetailActivity;
import com.by.discount.ui.mine.ShareFriendActivity;
import com.by.discount.ui.mine.UnBindCardActivity;
import com.by.discount.ui.mine.VoucherChooseActivity;
import com.by.discount.ui.mine.WithdrawActivity;
import com.by.discount.ui.mine.WithdrawListActivity;
import com.by.discount.ui.mine.WithdrawListNewActivity;
import com.by.discount.ui.mine.WithdrawNewActivity;
import com.by.discount.ui.mine.WithdrawSuccessActivity;
import com.by.discount.ui.web.WebActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    /**
     * Provision method for the Activity binding. AppComponent exposes no Activity, so this binding
     * has to come from ActivityModule, and any class in this graph that declares an Activity
     * dependency is served from it.
     */
    Activity getActivity();

    void inject(SplashActivity activity);
    void inject(MainActivity activity);
    void inject(ItemsListActivity activity);
    void inject(ItemsHotActivity activity);
    void inject(ItemsDetailActivity activity);
    /**
     * Removing any of these lines makes the matching activity's inject call fail to compile, so
     * the list has to be kept in step with the activities that call it.
     */
    void inject(LoginActivity activity);
    void inject(LoginCodeActivity activity);
    void inject(LoginMulActivity activity);
    void inject(LoginLiyuActivity activity);
    void inject(ProductSearchActivity activity);
    void inject(ProductListActivity activity);
    void inject(ProductCatActivity activity);
    void inject(ProductDetailActivity activity);
    void inject(CustomServiceActivity activity);
    void inject(FreeingActivity activity);
    void inject(FreeDetailActivity activity);
    void inject(FreeConsumeActivity activity);
    void inject(SearchActivity activity);
    void inject(SearchMallActivity activity);
    void inject(SearchResultActivity activity);
    void inject(SearchResultMallActivity activity);
    void inject(MessageActivity activity);
    void inject(CateActivity activity);
    void inject(CateItemsActivity activity);
    void inject(HomePddActivity activity);
    void inject(PddListActivity activity);
    void inject(PddItemsActivity activity);
    void inject(DiscountItemsActivity activity);
    void inject(ShipFreeActivity activity);
    void inject(CartActivity activity);
    void inject(SecKillActivity activity);
    void inject(TakeoutActivity activity);
    void inject(CashBackEleActivity activity);
    void inject(CashBackMTActivity activity);
    void inject(SharePddActivity activity);
    void inject(FreeSuccessActivity activity);
    void inject(ShareActivity activity);
    void inject(MyFavorActivity activity);
    void inject(MyFavorNewActivity activity);
    void inject(MyTeamActivity activity);
    void inject(MyVoucherActivity activity);
    void inject(MyAuthActivity activity);
    void inject(MyAuthNewActivity activity);
    void inject(AuthFaceActivity activity);
    void inject(AuthIDActivity activity);
    void inject(IDInfoActivity activity);
    void inject(FreeAlipayActivity activity);
    void inject(FreeBuyActivity activity);
    void inject(FreeRuleActivity activity);
    void inject(FreeWithdrawActivity activity);
    void inject(FreeOrderActivity activity);
    void inject(MyOrderActivity activity);
    void inject(MyOrderThirdActivity activity);
    void inject(PartnerActivity activity);
    void inject(MyYieldActivity activity);
    void inject(QuestionActivity activity);
    void inject(MyBankCardActivity activity);
    void inject(AddressEditActivity activity);
    void inject(MyAddressActivity activity);
    void inject(RefundApplyActivity activity);
    void inject(RefundDetailActivity activity);
    void inject(ShareFriendActivity activity);
    void inject(WithdrawListActivity activity);
    void inject(WithdrawListNewActivity activity);
    void inject(CourseVideoActivity activity);
    void inject(CourseListActivity activity);
    void inject(EditAlipayActivity activity);
    void inject(WebActivity activity);
    void inject(SearchCourseActivity activity);
    void inject(CourseDocActivity activity);
    void inject(BindCardActivity activity);
    void inject(UnBindCardActivity activity);
    void inject(BindWechatActivity activity);
    void inject(OrderConfirmActivity activity);
    void inject(VoucherChooseActivity activity);
    void inject(PayDetailActivity activity);
    void inject(WithdrawActivity activity);
    void inject(WithdrawNewActivity activity);
    void inject(WithdrawSuccessActivity activity);
    /**
     * Overloads may appear in any order, since Dagger keys them by parameter type. Two lines with
     * the same activity type would clash as duplicate method signatures.
     */
    void inject(OrderDetailActivity activity);
}
