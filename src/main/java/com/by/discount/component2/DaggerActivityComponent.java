/*
 * Connects each screen class to a presenter built around the repository that the parent
 * AppComponent exposes, and supplies the Activity bound by ActivityModule. A caller gets an
 * instance only through Builder, giving both the module and the AppComponent, then calls the
 * inject overload that matches its activity class. Each overload forwards to a private injectX
 * method, which calls one provideX method to build a presenter from dependencies.getRepository()
 * and hands it to BaseActivityMembersInjector.injectPresenter. Presenters are built again on every
 * inject call and are never stored, while the Activity sits behind a DoubleCheck provider, so
 * getActivity keeps returning the first object it produced. The only state is the final
 * AppComponent reference and that provider, and both are set during construction.
 */
package com.by.discount.component2;

import android.app.Activity;

import com.by.discount.base.BaseActivityMembersInjector;
import com.by.discount.di.module.ActivityModule;
import com.by.discount.di.module.ActivityProvidesFactory;
import com.by.discount.presenter.course.AlipayPresenterImpl;
import com.by.discount.presenter.course.FreeItemPresenterImpl;
import com.by.discount.presenter.course.FreeOrderPresenterImpl;
import com.by.discount.presenter.course.FreeRulePresenterImpl;
import com.by.discount.presenter.course.SchoolCatePresenter;
import com.by.discount.presenter.course.SchoolCoursesPresenterImpl;
import com.by.discount.presenter.course.SchoolDetailPresenterImpl;
import com.by.discount.presenter.course.SchoolSearchPresenterImpl;
import com.by.discount.presenter.course.SearchCoursePresenter;
import com.by.discount.presenter.course.ZeroItemPresenter;
import com.by.discount.presenter2.ActivityListPresenter;
import com.by.discount.presenter2.BargainInfoPresenter;
import com.by.discount.presenter2.BargainPresenter;
import com.by.discount.presenter2.BargainPresenter2;
import com.by.discount.presenter2.BargainPresenter3;
import com.by.discount.presenter2.CartPresenter;
import com.by.discount.presenter2.CategoryPresenter;
import com.by.discount.presenter2.DtkCatePresenter;
import com.by.discount.presenter2.DtkItemsPresenter;
import com.by.discount.presenter2.DtkSearchPresenter;
import com.by.discount.presenter2.GoodsPresenter;
import com.by.discount.presenter2.GoodsSharePresenter;
import com.by.discount.presenter2.HistorySavePresenter;
import com.by.discount.presenter2.HotSaleCategoryPresenter;
import com.by.discount.presenter2.IndexPresenter;
import com.by.discount.presenter2.ItemCollectionPresenter;
import com.by.discount.presenter2.ItemDetailPresenter;
import com.by.discount.presenter2.MaterialPresenter;
import com.by.discount.presenter2.MessagePresenter;
import com.by.discount.presenter2.NineCatePresenter;
import com.by.discount.presenter2.NoticePresenter;
import com.by.discount.presenter2.PddGoodsPresenter;
import com.by.discount.presenter2.ProductDetailPresenter;
import com.by.discount.presenter2.ProductSearchPresenter;
import com.by.discount.presenter2.SearchHistoryPresenter;
import com.by.discount.presenter2.SearchHistoryPresenter2;
import com.by.discount.presenter2.ShareInfoPresenter;
import com.by.discount.presenter2.SnapUpPresenter;
import com.by.discount.presenter2.TbkAuthPresenter;
import com.by.discount.presenter2.TakeoutPresenter;
import com.by.discount.presenter2.TakeoutPresenter2;
import com.by.discount.home.presenter.MainPresenter;
import com.by.discount.home.presenter.SharePresenter;
import com.by.discount.home.presenter.SharePresenterFactory;
import com.by.discount.home.presenter.SplashPresenter;
import com.by.discount.login.MobileLoginPresenter;
import com.by.discount.login.ShareCodePresenter;
import com.by.discount.login.WechatLoginPresenter;
import com.by.discount.presenter.HomePresenterImpl;
import com.by.discount.presenter3.AddrListPresenter;
import com.by.discount.presenter3.AddressEditPresenterImpl;
import com.by.discount.presenter3.AlipayBindPresenterImpl;
import com.by.discount.presenter3.BankCardListPresenter;
import com.by.discount.presenter3.BankCardPresenter;
import com.by.discount.presenter3.BankCardPresenter2;
import com.by.discount.presenter3.CardInfoPresenter;
import com.by.discount.presenter3.CatCollectionPresenter;
import com.by.discount.presenter3.CouponListPresenter;
import com.by.discount.presenter3.FaceAuthPresenter;
import com.by.discount.presenter3.OrcCardInfoPresenter;
import com.by.discount.presenter3.OrderPresenter;
import com.by.discount.presenter3.OrderPresenter2;
import com.by.discount.presenter3.OrderPresenter3;
import com.by.discount.presenter3.PayRoutePresenter;
import com.by.discount.presenter3.RefundPresenter;
import com.by.discount.presenter3.ShareFriendsPresenter;
import com.by.discount.presenter3.UserInfoPresenterImpl;
import com.by.discount.presenter3.UserProfitPresenter;
import com.by.discount.presenter3.WechatPresenter;
import com.by.discount.presenter3.WithdrawPresenter;
import com.by.discount.presenter3.WithdrawPresenter2;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements the ActivityComponent contract. The constructor is private, so Builder.build is the
 * only way to get an instance, and it has checked both inputs before the constructor runs.
 */
@SuppressWarnings("unchecked")
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Parent component, read lazily. No repository is fetched at construction; each provideX calls
   * getRepository on this reference at inject time and uses whatever it returns then.
   */
  private final AppComponent dependencies;

  /**
   * Memoizing provider for the Activity from ActivityModule. It is assigned once in initialize,
   * during construction, and read only by getActivity. It is not final because initialize, not the
   * constructor body, assigns it.
   */
  private Provider<Activity> activityProvider;

  /**
   * Receives arguments that Builder.build has already checked, so neither parameter is null here.
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam, AppComponent instance) {
    // The final field is assigned before initialize runs. Every provideX reads it, so it must be
    // in place before the component can be used. initialize then wraps the module's Activity
    // factory.
    this.dependencies = instance;    initialize(activityModuleParam, instance);
  }

  /**
   * Callers must pass both activityModule and appComponent before build. Otherwise build throws
   * IllegalStateException naming the missing type.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Despite the helper's name, this builds a MobileLoginPresenter, and LoginActivity is its only
   * user. A new instance is returned on every call.
   */
  private MobileLoginPresenter provideLoginHelper() {
    // Preconditions.checkNotNull throws NullPointerException with this message when getRepository
    // returns null. A parent with no repository therefore fails at inject time instead of handing
    // a null into the presenter. Every provideX below repeats the same guarded call.
    return new MobileLoginPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the WechatLoginPresenter that LoginMulActivity receives. The helper's name follows the
   * screen, not the presenter type.
   */
  private WechatLoginPresenter provideLoginMulHelper() {
    return new WechatLoginPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the ShareCodePresenter for LoginCodeActivity. LoginLiyuActivity, another login screen,
   * does not use this and gets HomePresenterImpl instead.
   */
  private ShareCodePresenter provideLoginCodeHelper() {
    return new ShareCodePresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * MainActivity's presenter. A fresh MainPresenter is built on each injection, so re-injecting
   * the same activity replaces the presenter with a new one.
   */
  private MainPresenter provideMainHelper() {
    return new MainPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * SplashActivity's presenter. Like every helper here, it takes only the repository from
   * AppComponent and has no other dependency.
   */
  private SplashPresenter provideSplashHelper() {
    return new SplashPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * MyAuthNewActivity uses provideMyAuthHelper, the same helper MyAuthActivity uses. Both screens
   * get an OrcCardInfoPresenter, each injection its own instance.
   */
  private MyAuthNewActivity injectMyAuthNewActivity(MyAuthNewActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideMyAuthHelper());
    // The argument comes back unchanged so the call could be chained. The public inject overload
    // ignores it.
    return instance;
  }

  /**
   * Shared by MyAuthActivity and MyAuthNewActivity. Changing the presenter type built here changes
   * what both of those screens receive.
   */
  private OrcCardInfoPresenter provideMyAuthHelper() {
    return new OrcCardInfoPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Overloads are chosen by the static type of the argument at the call site. An object of a
   * subclass passed under this parent type gets the MyAuthNewActivity injection, not one for its
   * own class.
   */
  @Override
  public void inject(MyAuthNewActivity activity) {
    injectMyAuthNewActivity(activity);
  }

  /**
   * SplashActivity gets a SplashPresenter through provideSplashHelper.
   */
  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  /**
   * MainActivity gets a MainPresenter through provideMainHelper.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * LoginActivity gets a MobileLoginPresenter, LoginMulActivity a WechatLoginPresenter and
   * LoginCodeActivity a ShareCodePresenter. The three login screens never share a presenter type.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(LoginMulActivity activity) {
    injectLoginMulActivity(activity);
  }

  @Override
  public void inject(LoginCodeActivity activity) {
    injectLoginCodeActivity(activity);
  }

  /**
   * ProductListActivity gets a MaterialPresenter. ProductCatActivity, below, gets a
   * CategoryPresenter.
   */
  @Override
  public void inject(ProductListActivity activity) {
    injectProductListActivity(activity);
  }

  @Override
  public void inject(ProductCatActivity activity) {
    injectProductCatActivity(activity);
  }

  /**
   * ProductDetailActivity gets an ItemCollectionPresenter, not the ProductDetailPresenter, which
   * goes to DiscountItemsActivity.
   */
  @Override
  public void inject(ProductDetailActivity activity) {
    injectProductDetailActivity(activity);
  }

  /**
   * MessageActivity gets a NoticePresenter. MessagePresenter goes to CustomServiceActivity
   * instead.
   */
  @Override
  public void inject(MessageActivity activity) {
    injectMessageActivity(activity);
  }

  /**
   * WebActivity is the only screen whose presenter comes from a factory method,
   * SharePresenterFactory.newInstance, rather than a direct constructor call.
   */
  @Override
  public void inject(WebActivity activity) {
    injectWebActivity(activity);
  }

  @Override
  public void inject(ProductSearchActivity activity) {
    injectProductSearchActivity(activity);
  }

  @Override
  public void inject(MyFavorActivity activity) {
    injectMyFavorActivity(activity);
  }

  /**
   * MyAuthActivity and MyAuthNewActivity both get an OrcCardInfoPresenter.
   */
  @Override
  public void inject(MyAuthActivity activity) {
    injectMyAuthActivity(activity);
  }

  @Override
  public void inject(IDInfoActivity activity) {
    injectIDInfoActivity(activity);
  }

  @Override
  public void inject(AuthFaceActivity activity) {
    injectAuthFaceActivity(activity);
  }

  /**
   * AuthIDActivity is the first of nine screens that all get HomePresenterImpl through
   * provideHomePresenterHelper. The others are LoginLiyu, MyFavorNew, RefundDetail, MyVoucher,
   * MyOrderThird, WithdrawSuccess, WithdrawNew and WithdrawListNew.
   */
  @Override
  public void inject(AuthIDActivity activity) {
    injectAuthIDActivity(activity);
  }

  @Override
  public void inject(LoginLiyuActivity activity) {
    injectLoginLiyuActivity(activity);
  }

  /**
   * SearchActivity gets SearchHistoryPresenter2 and SearchMallActivity gets
   * SearchHistoryPresenter. The pairing is the reverse of what the numbering might suggest.
   */
  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  @Override
  public void inject(SearchMallActivity activity) {
    injectSearchMallActivity(activity);
  }

  @Override
  public void inject(SearchResultActivity activity) {
    injectSearchResultActivity(activity);
  }

  @Override
  public void inject(CartActivity activity) {
    injectCartActivity(activity);
  }

  @Override
  public void inject(MyAddressActivity activity) {
    injectMyAddressActivity(activity);
  }

  @Override
  public void inject(AddressEditActivity activity) {
    injectAddressEditActivity(activity);
  }

  /**
   * MyFavorNewActivity gets HomePresenterImpl, while MyFavorActivity gets a
   * CatCollectionPresenter.
   */
  @Override
  public void inject(MyFavorNewActivity activity) {
    injectMyFavorNewActivity(activity);
  }

  @Override
  public void inject(MyOrderActivity activity) {
    injectMyOrderActivity(activity);
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    injectOrderDetailActivity(activity);
  }

  /**
   * RefundDetailActivity gets HomePresenterImpl. Only RefundApplyActivity gets a RefundPresenter.
   */
  @Override
  public void inject(RefundDetailActivity activity) {
    injectRefundDetailActivity(activity);
  }

  @Override
  public void inject(RefundApplyActivity activity) {
    injectRefundApplyActivity(activity);
  }

  @Override
  public void inject(ItemsDetailActivity activity) {
    injectItemsDetailActivity(activity);
  }

  /**
   * MyVoucherActivity gets HomePresenterImpl. The coupon list presenter goes to
   * VoucherChooseActivity instead.
   */
  @Override
  public void inject(MyVoucherActivity activity) {
    injectMyVoucherActivity(activity);
  }

  @Override
  public void inject(MyBankCardActivity activity) {
    injectMyBankCardActivity(activity);
  }

  @Override
  public void inject(BindCardActivity activity) {
    injectBindCardActivity(activity);
  }

  @Override
  public void inject(UnBindCardActivity activity) {
    injectUnBindCardActivity(activity);
  }

  @Override
  public void inject(OrderConfirmActivity activity) {
    injectOrderConfirmActivity(activity);
  }

  @Override
  public void inject(PayDetailActivity activity) {
    injectPayDetailActivity(activity);
  }

  @Override
  public void inject(VoucherChooseActivity activity) {
    injectVoucherChooseActivity(activity);
  }

  @Override
  public void inject(CustomServiceActivity activity) {
    injectCustomServiceActivity(activity);
  }

  @Override
  public void inject(DiscountItemsActivity activity) {
    injectDiscountItemsActivity(activity);
  }

  @Override
  public void inject(CateActivity activity) {
    injectCateActivity(activity);
  }

  @Override
  public void inject(CateItemsActivity activity) {
    injectCateItemsActivity(activity);
  }

  @Override
  public void inject(ItemsHotActivity activity) {
    injectItemsHotActivity(activity);
  }

  @Override
  public void inject(MyYieldActivity activity) {
    injectMyYieldActivity(activity);
  }

  @Override
  public void inject(MyTeamActivity activity) {
    injectMyTeamActivity(activity);
  }

  /**
   * MyOrderThirdActivity gets HomePresenterImpl, unlike MyOrderActivity, which gets
   * OrderPresenter3.
   */
  @Override
  public void inject(MyOrderThirdActivity activity) {
    injectMyOrderThirdActivity(activity);
  }

  @Override
  public void inject(WithdrawActivity activity) {
    injectWithdrawActivity(activity);
  }

  @Override
  public void inject(WithdrawSuccessActivity activity) {
    injectWithdrawSuccessActivity(activity);
  }

  @Override
  public void inject(EditAlipayActivity activity) {
    injectEditAlipayActivity(activity);
  }

  @Override
  public void inject(WithdrawListActivity activity) {
    injectWithdrawListActivity(activity);
  }

  /**
   * PartnerActivity gets the UserInfoPresenter from the user2 package. MyTeamActivity gets the
   * different UserInfoPresenterImpl from presenter3.
   */
  @Override
  public void inject(PartnerActivity activity) {
    injectPartnerActivity(activity);
  }

  @Override
  public void inject(ShareFriendActivity activity) {
    injectShareFriendActivity(activity);
  }

  @Override
  public void inject(ShareActivity activity) {
    injectShareActivity(activity);
  }

  @Override
  public void inject(BindWechatActivity activity) {
    injectBindWechatActivity(activity);
  }

  @Override
  public void inject(ShipFreeActivity activity) {
    injectShipFreeActivity(activity);
  }

  @Override
  public void inject(CourseListActivity activity) {
    injectCourseListActivity(activity);
  }

  @Override
  public void inject(SearchCourseActivity activity) {
    injectSearchCourseActivity(activity);
  }

  @Override
  public void inject(CourseDocActivity activity) {
    injectCourseDocActivity(activity);
  }

  @Override
  public void inject(CourseVideoActivity activity) {
    injectCourseVideoActivity(activity);
  }

  @Override
  public void inject(QuestionActivity activity) {
    injectQuestionActivity(activity);
  }

  @Override
  public void inject(FreeBuyActivity activity) {
    injectFreeBuyActivity(activity);
  }

  @Override
  public void inject(FreeWithdrawActivity activity) {
    injectFreeWithdrawActivity(activity);
  }

  @Override
  public void inject(FreeAlipayActivity activity) {
    injectFreeAlipayActivity(activity);
  }

  @Override
  public void inject(FreeOrderActivity activity) {
    injectFreeOrderActivity(activity);
  }

  @Override
  public void inject(FreeRuleActivity activity) {
    injectFreeRuleActivity(activity);
  }

  @Override
  public void inject(HomePddActivity activity) {
    injectHomePddActivity(activity);
  }

  @Override
  public void inject(PddListActivity activity) {
    injectPddListActivity(activity);
  }

  @Override
  public void inject(SearchResultMallActivity activity) {
    injectSearchResultMallActivity(activity);
  }

  @Override
  public void inject(PddItemsActivity activity) {
    injectPddItemsActivity(activity);
  }

  @Override
  public void inject(SharePddActivity activity) {
    injectSharePddActivity(activity);
  }

  @Override
  public void inject(SecKillActivity activity) {
    injectSecKillActivity(activity);
  }

  /**
   * WithdrawNewActivity and WithdrawListNewActivity both get HomePresenterImpl. The older
   * WithdrawActivity and WithdrawListActivity get WithdrawPresenter and WithdrawPresenter2.
   */
  @Override
  public void inject(WithdrawNewActivity activity) {
    injectWithdrawNewActivity(activity);
  }

  @Override
  public void inject(WithdrawListNewActivity activity) {
    injectWithdrawListNewActivity(activity);
  }

  @Override
  public void inject(ItemsListActivity activity) {
    injectItemsListActivity(activity);
  }

  /**
   * TakeoutActivity gets a TbkAuthPresenter. The TakeoutPresenter types go to the two cash-back
   * screens.
   */
  @Override
  public void inject(TakeoutActivity activity) {
    injectTakeoutActivity(activity);
  }

  @Override
  public void inject(CashBackEleActivity activity) {
    injectCashBackEleActivity(activity);
  }

  @Override
  public void inject(CashBackMTActivity activity) {
    injectCashBackMTActivity(activity);
  }

  @Override
  public void inject(FreeConsumeActivity activity) {
    injectFreeConsumeActivity(activity);
  }

  @Override
  public void inject(FreeSuccessActivity activity) {
    injectFreeSuccessActivity(activity);
  }

  @Override
  public void inject(FreeingActivity activity) {
    injectFreeingActivity(activity);
  }

  @Override
  public void inject(FreeDetailActivity activity) {
    injectFreeDetailActivity(activity);
  }

  /**
   * Delegates to the DoubleCheck wrapper. The first call asks the factory built from
   * ActivityModule, and every later call on this component returns that same object.
   */
  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  /**
   * Each injectX follows one pattern: build the presenter, pass it with the activity to
   * BaseActivityMembersInjector.injectPresenter, and return the activity untouched. To change
   * which presenter a screen receives, edit the provide call inside its injectX.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideSplashHelper());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideMainHelper());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideLoginHelper());
    return instance;
  }

  private LoginMulActivity injectLoginMulActivity(LoginMulActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideLoginMulHelper());
    return instance;
  }

  private LoginCodeActivity injectLoginCodeActivity(LoginCodeActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideLoginCodeHelper());
    return instance;
  }

  /**
   * Builds the CategoryPresenter for ProductCatActivity. It is declared ahead of the list helper,
   * but the order of declaration has no effect.
   */
  private CategoryPresenter provideProductCatHelper() {
    return new CategoryPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the MaterialPresenter used by ProductListActivity.
   */
  private MaterialPresenter provideProductListHelper() {
    return new MaterialPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private ProductListActivity injectProductListActivity(ProductListActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideProductListHelper());
    return instance;
  }

  private ProductCatActivity injectProductCatActivity(ProductCatActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideProductCatHelper());
    return instance;
  }

  /**
   * Despite the name, this builds an ItemCollectionPresenter for ProductDetailActivity.
   */
  private ItemCollectionPresenter provideProductDetailHelper() {
    return new ItemCollectionPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private ProductDetailActivity injectProductDetailActivity(ProductDetailActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideProductDetailHelper());
    return instance;
  }

  /**
   * Builds the NoticePresenter for MessageActivity.
   */
  private NoticePresenter provideMessageHelper() {
    return new NoticePresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private MessageActivity injectMessageActivity(MessageActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideMessageHelper());
    return instance;
  }

  /**
   * Uses SharePresenterFactory.newInstance, so any logic in that factory applies to WebActivity's
   * presenter. The repository passes the same null check as the other helpers.
   */
  private SharePresenter provideWebHelper() {
    return SharePresenterFactory.newInstance(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private WebActivity injectWebActivity(WebActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideWebHelper());
    return instance;
  }

  /**
   * Builds the ProductSearchPresenter for ProductSearchActivity.
   */
  private ProductSearchPresenter provideProductSearchHelper() {
    return new ProductSearchPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private ProductSearchActivity injectProductSearchActivity(ProductSearchActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideProductSearchHelper());
    return instance;
  }

  /**
   * Builds a CatCollectionPresenter for MyFavorActivity. MyFavorNewActivity does not use it.
   */
  private CatCollectionPresenter provideMyFavorHelper() {
    return new CatCollectionPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyFavorActivity injectMyFavorActivity(MyFavorActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideMyFavorHelper());
    return instance;
  }

  /**
   * Shares provideMyAuthHelper with MyAuthNewActivity.
   */
  private MyAuthActivity injectMyAuthActivity(MyAuthActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideMyAuthHelper());
    return instance;
  }

  /**
   * Builds a CardInfoPresenter for IDInfoActivity. The OCR variant, OrcCardInfoPresenter, belongs
   * to the two auth screens instead.
   */
  private CardInfoPresenter provideIdInfoHelper() {
    return new CardInfoPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private IDInfoActivity injectIDInfoActivity(IDInfoActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideIdInfoHelper());
    return instance;
  }

  /**
   * Builds the FaceAuthPresenter for AuthFaceActivity.
   */
  private FaceAuthPresenter provideAuthFaceHelper() {
    return new FaceAuthPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private AuthFaceActivity injectAuthFaceActivity(AuthFaceActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideAuthFaceHelper());
    return instance;
  }

  /**
   * The most widely used helper, serving nine screens. Each injection still constructs its own
   * HomePresenterImpl, so those screens never share presenter state.
   */
  private HomePresenterImpl provideHomePresenterHelper() {
    return new HomePresenterImpl(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * AuthIDActivity gets HomePresenterImpl rather than any of the auth or card presenters above.
   */
  private AuthIDActivity injectAuthIDActivity(AuthIDActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideHomePresenterHelper());
    return instance;
  }

  /**
   * LoginLiyuActivity also gets HomePresenterImpl, not a login presenter.
   */
  private LoginLiyuActivity injectLoginLiyuActivity(LoginLiyuActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideHomePresenterHelper());
    return instance;
  }

  /**
   * Builds SearchHistoryPresenter2, used only by SearchActivity.
   */
  private SearchHistoryPresenter2 provideSearchHelper() {
    return new SearchHistoryPresenter2(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideSearchHelper());
    return instance;
  }

  /**
   * Builds SearchHistoryPresenter, used only by SearchMallActivity.
   */
  private SearchHistoryPresenter provideSearchMallHelper() {
    return new SearchHistoryPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private SearchMallActivity injectSearchMallActivity(SearchMallActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideSearchMallHelper());
    return instance;
  }

  /**
   * Builds the DtkSearchPresenter for SearchResultActivity. SearchResultMallActivity uses
   * HistorySavePresenter instead.
   */
  private DtkSearchPresenter provideSearchResultHelper() {
    return new DtkSearchPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private SearchResultActivity injectSearchResultActivity(SearchResultActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideSearchResultHelper());
    return instance;
  }

  /**
   * Builds the CartPresenter for CartActivity.
   */
  private CartPresenter provideCartHelper() {
    return new CartPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private CartActivity injectCartActivity(CartActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideCartHelper());
    return instance;
  }

  /**
   * Builds the AddrListPresenter for MyAddressActivity. Editing an address uses a separate
   * AddressEditPresenterImpl.
   */
  private AddrListPresenter provideMyAddressHelper() {
    return new AddrListPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyAddressActivity injectMyAddressActivity(MyAddressActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideMyAddressHelper());
    return instance;
  }

  /**
   * Builds the AddressEditPresenterImpl for AddressEditActivity.
   */
  private AddressEditPresenterImpl provideAddressEditHelper() {
    return new AddressEditPresenterImpl(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddressEditActivity injectAddressEditActivity(AddressEditActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideAddressEditHelper());
    return instance;
  }

  private MyFavorNewActivity injectMyFavorNewActivity(MyFavorNewActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideHomePresenterHelper());
    return instance;
  }

  /**
   * Three order presenters are split across screens: OrderPresenter3 goes to MyOrderActivity,
   * OrderPresenter2 to OrderDetailActivity and OrderPresenter to OrderConfirmActivity.
   */
  private OrderPresenter3 provideMyOrderHelper() {
    return new OrderPresenter3(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyOrderActivity injectMyOrderActivity(MyOrderActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideMyOrderHelper());
    return instance;
  }

  /**
   * Builds OrderPresenter2 for OrderDetailActivity.
   */
  private OrderPresenter2 provideOrderDetailHelper() {
    return new OrderPresenter2(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideOrderDetailHelper());
    return instance;
  }

  /**
   * RefundDetailActivity gets HomePresenterImpl.
   */
  private RefundDetailActivity injectRefundDetailActivity(RefundDetailActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideHomePresenterHelper());
    return instance;
  }

  /**
   * Builds the RefundPresenter used by RefundApplyActivity only.
   */
  private RefundPresenter provideRefundApplyHelper() {
    return new RefundPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private RefundApplyActivity injectRefundApplyActivity(RefundApplyActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideRefundApplyHelper());
    return instance;
  }

  /**
   * Builds the ItemDetailPresenter for ItemsDetailActivity.
   */
  private ItemDetailPresenter provideItemsDetailHelper() {
    return new ItemDetailPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private ItemsDetailActivity injectItemsDetailActivity(ItemsDetailActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideItemsDetailHelper());
    return instance;
  }

  /**
   * MyVoucherActivity gets HomePresenterImpl.
   */
  private MyVoucherActivity injectMyVoucherActivity(MyVoucherActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideHomePresenterHelper());
    return instance;
  }

  /**
   * Bank card screens use three different types: BankCardListPresenter for MyBankCardActivity,
   * BankCardPresenter for BindCardActivity and BankCardPresenter2 for UnBindCardActivity.
   */
  private BankCardListPresenter provideMyBankCardHelper() {
    return new BankCardListPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyBankCardActivity injectMyBankCardActivity(MyBankCardActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideMyBankCardHelper());
    return instance;
  }

  /**
   * Builds the BankCardPresenter for binding a card.
   */
  private BankCardPresenter provideBindCardHelper() {
    return new BankCardPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private BindCardActivity injectBindCardActivity(BindCardActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideBindCardHelper());
    return instance;
  }

  /**
   * Builds BankCardPresenter2 for UnBindCardActivity.
   */
  private BankCardPresenter2 provideUnBindCardHelper() {
    return new BankCardPresenter2(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private UnBindCardActivity injectUnBindCardActivity(UnBindCardActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideUnBindCardHelper());
    return instance;
  }

  /**
   * Builds the plain OrderPresenter for OrderConfirmActivity.
   */
  private OrderPresenter provideOrderConfirmHelper() {
    return new OrderPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private OrderConfirmActivity injectOrderConfirmActivity(OrderConfirmActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideOrderConfirmHelper());
    return instance;
  }

  /**
   * Builds a PayRoutePresenter for PayDetailActivity.
   */
  private PayRoutePresenter providePayDetailHelper() {
    return new PayRoutePresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private PayDetailActivity injectPayDetailActivity(PayDetailActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, providePayDetailHelper());
    return instance;
  }

  /**
   * Builds the CouponListPresenter for VoucherChooseActivity.
   */
  private CouponListPresenter provideVoucherChooseHelper() {
    return new CouponListPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private VoucherChooseActivity injectVoucherChooseActivity(VoucherChooseActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideVoucherChooseHelper());
    return instance;
  }

  /**
   * Builds the MessagePresenter for CustomServiceActivity, not for MessageActivity.
   */
  private MessagePresenter provideCustomServiceHelper() {
    return new MessagePresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private CustomServiceActivity injectCustomServiceActivity(CustomServiceActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideCustomServiceHelper());
    return instance;
  }

  /**
   * ProductDetailPresenter is built here for DiscountItemsActivity, not for ProductDetailActivity.
   */
  private ProductDetailPresenter provideDiscountItemsHelper() {
    return new ProductDetailPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private DiscountItemsActivity injectDiscountItemsActivity(DiscountItemsActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideDiscountItemsHelper());
    return instance;
  }

  /**
   * Builds the DtkCatePresenter for CateActivity. Its item list screen, CateItemsActivity, uses
   * DtkItemsPresenter.
   */
  private DtkCatePresenter provideCateHelper() {
    return new DtkCatePresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private CateActivity injectCateActivity(CateActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideCateHelper());
    return instance;
  }

  private DtkItemsPresenter provideCateItemsHelper() {
    return new DtkItemsPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private CateItemsActivity injectCateItemsActivity(CateItemsActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideCateItemsHelper());
    return instance;
  }

  /**
   * Builds the HotSaleCategoryPresenter for ItemsHotActivity.
   */
  private HotSaleCategoryPresenter provideItemsHotHelper() {
    return new HotSaleCategoryPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private ItemsHotActivity injectItemsHotActivity(ItemsHotActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideItemsHotHelper());
    return instance;
  }

  /**
   * Builds the UserProfitPresenter for MyYieldActivity.
   */
  private UserProfitPresenter provideMyYieldHelper() {
    return new UserProfitPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyYieldActivity injectMyYieldActivity(MyYieldActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideMyYieldHelper());
    return instance;
  }

  /**
   * Builds the presenter3 UserInfoPresenterImpl for MyTeamActivity.
   */
  private UserInfoPresenterImpl provideMyTeamHelper() {
    return new UserInfoPresenterImpl(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyTeamActivity injectMyTeamActivity(MyTeamActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideMyTeamHelper());
    return instance;
  }

  /**
   * MyOrderThirdActivity gets HomePresenterImpl.
   */
  private MyOrderThirdActivity injectMyOrderThirdActivity(MyOrderThirdActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideHomePresenterHelper());
    return instance;
  }

  /**
   * Builds WithdrawPresenter for WithdrawActivity. WithdrawListActivity uses WithdrawPresenter2.
   */
  private WithdrawPresenter provideWithdrawHelper() {
    return new WithdrawPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private WithdrawActivity injectWithdrawActivity(WithdrawActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideWithdrawHelper());
    return instance;
  }

  /**
   * WithdrawSuccessActivity gets HomePresenterImpl.
   */
  private WithdrawSuccessActivity injectWithdrawSuccessActivity(WithdrawSuccessActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideHomePresenterHelper());
    return instance;
  }

  /**
   * Builds the AlipayBindPresenterImpl for EditAlipayActivity. FreeAlipayActivity uses the
   * separate AlipayPresenterImpl.
   */
  private AlipayBindPresenterImpl provideEditAlipayHelper() {
    return new AlipayBindPresenterImpl(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private EditAlipayActivity injectEditAlipayActivity(EditAlipayActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideEditAlipayHelper());
    return instance;
  }

  /**
   * Builds WithdrawPresenter2 for WithdrawListActivity.
   */
  private WithdrawPresenter2 provideWithdrawListHelper() {
    return new WithdrawPresenter2(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private WithdrawListActivity injectWithdrawListActivity(WithdrawListActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideWithdrawListHelper());
    return instance;
  }

  /**
   * The type is written in full because UserInfoPresenter is not among the imports. The name would
   * also sit close to the imported UserInfoPresenterImpl.
   */
  private com.by.discount.user2.UserInfoPresenter provideUserInfoHelper() {
    return new com.by.discount.user2.UserInfoPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private PartnerActivity injectPartnerActivity(PartnerActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideUserInfoHelper());
    return instance;
  }

  /**
   * Sharing screens each use their own type: ShareFriendsPresenter here, ShareInfoPresenter for
   * ShareActivity and GoodsSharePresenter for SharePddActivity.
   */
  private ShareFriendsPresenter provideShareFriendHelper() {
    return new ShareFriendsPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private ShareFriendActivity injectShareFriendActivity(ShareFriendActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideShareFriendHelper());
    return instance;
  }

  /**
   * Builds the ShareInfoPresenter for ShareActivity.
   */
  private ShareInfoPresenter provideShareHelper() {
    return new ShareInfoPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private ShareActivity injectShareActivity(ShareActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideShareHelper());
    return instance;
  }

  /**
   * Builds the WechatPresenter for BindWechatActivity. It is distinct from WechatLoginPresenter,
   * used at login.
   */
  private WechatPresenter provideBindWechatHelper() {
    return new WechatPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private BindWechatActivity injectBindWechatActivity(BindWechatActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideBindWechatHelper());
    return instance;
  }

  /**
   * Builds the NineCatePresenter for ShipFreeActivity.
   */
  private NineCatePresenter provideShipFreeHelper() {
    return new NineCatePresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private ShipFreeActivity injectShipFreeActivity(ShipFreeActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideShipFreeHelper());
    return instance;
  }

  /**
   * Course screens map as follows: SchoolSearchPresenterImpl to CourseListActivity,
   * SearchCoursePresenter to SearchCourseActivity, SchoolDetailPresenterImpl to CourseDocActivity,
   * SchoolCoursesPresenterImpl to CourseVideoActivity and SchoolCatePresenter to QuestionActivity.
   */
  private SchoolSearchPresenterImpl provideCourseListHelper() {
    return new SchoolSearchPresenterImpl(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private CourseListActivity injectCourseListActivity(CourseListActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideCourseListHelper());
    return instance;
  }

  /**
   * Builds the SearchCoursePresenter for SearchCourseActivity.
   */
  private SearchCoursePresenter provideSearchCourseHelper() {
    return new SearchCoursePresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private SearchCourseActivity injectSearchCourseActivity(SearchCourseActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideSearchCourseHelper());
    return instance;
  }

  /**
   * Builds the SchoolDetailPresenterImpl for CourseDocActivity.
   */
  private SchoolDetailPresenterImpl provideCourseDocHelper() {
    return new SchoolDetailPresenterImpl(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private CourseDocActivity injectCourseDocActivity(CourseDocActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideCourseDocHelper());
    return instance;
  }

  /**
   * Builds the SchoolCoursesPresenterImpl for CourseVideoActivity.
   */
  private SchoolCoursesPresenterImpl provideCourseVideoHelper() {
    return new SchoolCoursesPresenterImpl(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private CourseVideoActivity injectCourseVideoActivity(CourseVideoActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideCourseVideoHelper());
    return instance;
  }

  /**
   * Builds the SchoolCatePresenter for QuestionActivity.
   */
  private SchoolCatePresenter provideQuestionHelper() {
    return new SchoolCatePresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private QuestionActivity injectQuestionActivity(QuestionActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideQuestionHelper());
    return instance;
  }

  /**
   * Builds the FreeItemPresenterImpl for FreeBuyActivity.
   */
  private FreeItemPresenterImpl provideFreeBuyHelper() {
    return new FreeItemPresenterImpl(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private FreeBuyActivity injectFreeBuyActivity(FreeBuyActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideFreeBuyHelper());
    return instance;
  }

  /**
   * Builds a ZeroItemPresenter for FreeWithdrawActivity.
   */
  private ZeroItemPresenter provideFreeWithdrawHelper() {
    return new ZeroItemPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private FreeWithdrawActivity injectFreeWithdrawActivity(FreeWithdrawActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideFreeWithdrawHelper());
    return instance;
  }

  /**
   * Builds the AlipayPresenterImpl for FreeAlipayActivity.
   */
  private AlipayPresenterImpl provideFreeAlipayHelper() {
    return new AlipayPresenterImpl(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private FreeAlipayActivity injectFreeAlipayActivity(FreeAlipayActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideFreeAlipayHelper());
    return instance;
  }

  /**
   * Builds the FreeOrderPresenterImpl for FreeOrderActivity.
   */
  private FreeOrderPresenterImpl provideFreeOrderHelper() {
    return new FreeOrderPresenterImpl(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private FreeOrderActivity injectFreeOrderActivity(FreeOrderActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideFreeOrderHelper());
    return instance;
  }

  /**
   * Builds the FreeRulePresenterImpl for FreeRuleActivity.
   */
  private FreeRulePresenterImpl provideFreeRuleHelper() {
    return new FreeRulePresenterImpl(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private FreeRuleActivity injectFreeRuleActivity(FreeRuleActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideFreeRuleHelper());
    return instance;
  }

  /**
   * Builds an IndexPresenter for HomePddActivity.
   */
  private IndexPresenter provideHomePddHelper() {
    return new IndexPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private HomePddActivity injectHomePddActivity(HomePddActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideHomePddHelper());
    return instance;
  }

  /**
   * Builds the PddGoodsPresenter for PddListActivity. PddItemsActivity uses GoodsPresenter
   * instead.
   */
  private PddGoodsPresenter providePddListHelper() {
    return new PddGoodsPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private PddListActivity injectPddListActivity(PddListActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, providePddListHelper());
    return instance;
  }

  /**
   * Builds a HistorySavePresenter for SearchResultMallActivity.
   */
  private HistorySavePresenter provideSearchResultMallHelper() {
    return new HistorySavePresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private SearchResultMallActivity injectSearchResultMallActivity(
      SearchResultMallActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideSearchResultMallHelper());
    return instance;
  }

  /**
   * Builds the GoodsPresenter for PddItemsActivity.
   */
  private GoodsPresenter providePddItemsHelper() {
    return new GoodsPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private PddItemsActivity injectPddItemsActivity(PddItemsActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, providePddItemsHelper());
    return instance;
  }

  /**
   * Builds the GoodsSharePresenter for SharePddActivity.
   */
  private GoodsSharePresenter provideSharePddHelper() {
    return new GoodsSharePresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private SharePddActivity injectSharePddActivity(SharePddActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideSharePddHelper());
    return instance;
  }

  /**
   * Builds the SnapUpPresenter for SecKillActivity.
   */
  private SnapUpPresenter provideSecKillHelper() {
    return new SnapUpPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private SecKillActivity injectSecKillActivity(SecKillActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideSecKillHelper());
    return instance;
  }

  /**
   * WithdrawNewActivity gets HomePresenterImpl.
   */
  private WithdrawNewActivity injectWithdrawNewActivity(WithdrawNewActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideHomePresenterHelper());
    return instance;
  }

  /**
   * WithdrawListNewActivity gets HomePresenterImpl.
   */
  private WithdrawListNewActivity injectWithdrawListNewActivity(WithdrawListNewActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideHomePresenterHelper());
    return instance;
  }

  /**
   * Builds an ActivityListPresenter for ItemsListActivity.
   */
  private ActivityListPresenter provideItemsListHelper() {
    return new ActivityListPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private ItemsListActivity injectItemsListActivity(ItemsListActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideItemsListHelper());
    return instance;
  }

  /**
   * Despite the name, this builds a TbkAuthPresenter. TakeoutPresenter itself is built by
   * provideCashBackEleHelper.
   */
  private TbkAuthPresenter provideTakeoutHelper() {
    return new TbkAuthPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private TakeoutActivity injectTakeoutActivity(TakeoutActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideTakeoutHelper());
    return instance;
  }

  /**
   * Builds TakeoutPresenter for CashBackEleActivity.
   */
  private TakeoutPresenter provideCashBackEleHelper() {
    return new TakeoutPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private CashBackEleActivity injectCashBackEleActivity(CashBackEleActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideCashBackEleHelper());
    return instance;
  }

  /**
   * Builds TakeoutPresenter2 for CashBackMTActivity.
   */
  private TakeoutPresenter2 provideCashBackMTHelper() {
    return new TakeoutPresenter2(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private CashBackMTActivity injectCashBackMTActivity(CashBackMTActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideCashBackMTHelper());
    return instance;
  }

  /**
   * The four bargain presenters are split as follows: BargainPresenter3 goes to
   * FreeConsumeActivity, BargainInfoPresenter to FreeSuccessActivity, BargainPresenter2 to
   * FreeingActivity and BargainPresenter to FreeDetailActivity.
   */
  private BargainPresenter3 provideFreeConsumeHelper() {
    return new BargainPresenter3(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private FreeConsumeActivity injectFreeConsumeActivity(FreeConsumeActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideFreeConsumeHelper());
    return instance;
  }

  /**
   * Builds the BargainInfoPresenter for FreeSuccessActivity.
   */
  private BargainInfoPresenter provideFreeSuccessHelper() {
    return new BargainInfoPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private FreeSuccessActivity injectFreeSuccessActivity(FreeSuccessActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideFreeSuccessHelper());
    return instance;
  }

  /**
   * Builds BargainPresenter2 for FreeingActivity.
   */
  private BargainPresenter2 provideFreeingHelper() {
    return new BargainPresenter2(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private FreeingActivity injectFreeingActivity(FreeingActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideFreeingHelper());
    return instance;
  }

  /**
   * Builds the plain BargainPresenter for FreeDetailActivity.
   */
  private BargainPresenter provideFreeDetailHelper() {
    return new BargainPresenter(Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private FreeDetailActivity injectFreeDetailActivity(FreeDetailActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideFreeDetailHelper());
    return instance;
  }

  /**
   * Called once from the constructor, and it sets up the only provider-based binding in the class.
   */
  private void initialize(final ActivityModule activityModuleParam, final AppComponent instance) {
    // DoubleCheck.provider wraps the module's factory so the Activity is produced at most once per
    // component. The first get call is the one that runs the factory.
    this.activityProvider = DoubleCheck.provider(ActivityProvidesFactory.create(activityModuleParam));
  }

  /**
   * Collects the two inputs. Each setter rejects null right away, and build refuses to run until
   * both have been set.
   */
  public static final class Builder {
    /**
     * Stays null until activityModule is called. build checks for that.
     */
    private ActivityModule activityModule;

    /**
     * Stays null until appComponent is called. It becomes the component's dependencies field.
     */
    private AppComponent appComponent;

    /**
     * Private, so instances come only from DaggerActivityComponent.builder().
     */
    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Passing null throws NullPointerException here, at the setter, rather than later in build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      // Returns the same builder so calls can be chained. Calling the setter again replaces the
      // earlier module.
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The null check means a builder can never hold an explicit null, so build's later check
      // only catches a setter that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivityComponent build() {
      // Throws IllegalStateException if activityModule was never called.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // The same check for the AppComponent. Both must pass before any component exists.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build call returns a new component with its own Activity provider, even when the
      // builder is reused.
      return new DaggerActivityComponent(activityModule, appComponent);
    }
  }
}
