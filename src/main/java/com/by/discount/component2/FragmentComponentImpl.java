/*
 * Implements FragmentComponent by routing each public inject overload to a private injectX helper.
 * That helper builds a new presenter from the repository that AppComponent returns, then passes
 * the fragment and presenter to BaseFragmentMembersInjector.injectPresenter. The only state is the
 * AppComponent and a lazily created, cached Activity provider made from the FragmentModule at
 * construction. Instances come only from Builder, which requires both inputs before build.
 * Presenters are never cached, so two inject calls build two presenter objects, and a null
 * repository stops injection with a NullPointerException.
 */
package com.by.discount.component2;

import android.app.Activity;

import com.by.discount.di.module.FragmentActivityProvidesFactory;
import com.by.discount.di.module.FragmentModule;
import com.by.discount.presenter.HomePresenterImpl;
import com.by.discount.presenter.course.SchoolIndexPresenterImpl;
import com.by.discount.presenter2.CategoryItemsPresenter;
import com.by.discount.presenter2.CategoryPresenter2;
import com.by.discount.presenter2.CatePropPresenter;
import com.by.discount.presenter2.DtkItemListPresenter;
import com.by.discount.presenter2.HomePresenter;
import com.by.discount.presenter2.HotSalePresenter;
import com.by.discount.presenter2.ItemsPresenter;
import com.by.discount.presenter2.MaterialPresenter2;
import com.by.discount.presenter2.NineItemsPresenter;
import com.by.discount.presenter2.PddSearchPresenter;
import com.by.discount.presenter2.PddSearchPresenter2;
import com.by.discount.presenter2.ProductSearchPresenter2;
import com.by.discount.presenter2.SecKillListPresenter;
import com.by.discount.presenter2.ShopPresenter;
import com.by.discount.presenter2.SnapUpPresenter;
import com.by.discount.presenter3.CatCollectionPresenter;
import com.by.discount.presenter3.CollectionPresenter;
import com.by.discount.presenter3.CouponListPresenter;
import com.by.discount.presenter3.ProfitPagePresenter;
import com.by.discount.presenter3.TbkOrderPresenter;
import com.by.discount.presenter3.TeamPresenterImpl;
import com.by.discount.presenter3.UserCenterPresenter;
import com.by.discount.presenter3.WithdrawPresenter;
import com.by.discount.presenter3.WithdrawPresenter2;
import com.by.discount.ui.BusinessFragment;
import com.by.discount.ui.CreditFragment;
import com.by.discount.ui.DiscountChoiceFragment;
import com.by.discount.ui.DiscountFragment;
import com.by.discount.ui.DiscountItemsFragment;
import com.by.discount.ui.DiscountNewFragment;
import com.by.discount.ui.DiscountOtherFragment;
import com.by.discount.ui.HomeFragment;
import com.by.discount.ui.HomeNewFragment;
import com.by.discount.ui.HomeOtherFragment;
import com.by.discount.ui.HomeRecommendFragment;
import com.by.discount.ui.LoanFragment;
import com.by.discount.ui.MineFragment;
import com.by.discount.ui.MineNewFragment;
import com.by.discount.ui.UpgradeFragment;
import com.by.discount.ui.home.ItemsHotFragment;
import com.by.discount.ui.home.ItemsPddFragment;
import com.by.discount.ui.home.SearchPddFragment;
import com.by.discount.ui.home.SearchTaobaoFragment;
import com.by.discount.ui.home.SecKillFragment;
import com.by.discount.ui.home.SecKillItemsFragment;
import com.by.discount.ui.home.ShipFreeFragment;
import com.by.discount.ui.mine.FavorCouponFragment;
import com.by.discount.ui.mine.FavorShopFragment;
import com.by.discount.ui.mine.MyFavorFragment;
import com.by.discount.ui.mine.MyOrderThirdFragment;
import com.by.discount.ui.mine.MyTeamFragment;
import com.by.discount.ui.mine.MyYieldFragment;
import com.by.discount.ui.mine.VoucherFragment;
import com.by.discount.ui.mine.WithdrawFragment;
import com.by.discount.ui.mine.WithdrawListFragment;
import com.by.discount.user2.ShopTaskPresenter;
import com.by.discount.base.BaseFragmentMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Final, with a private constructor, so every instance comes through Builder.build and has both
 * its provider and its AppComponent set.
 */
public final class FragmentComponentImpl implements FragmentComponent {
  /**
   * Assigned once in initialize and never reassigned afterwards; it wraps the module factory so
   * only the first get reaches FragmentModule.
   */
  private Provider<Activity> activityProvider;

  /**
   * Source of the repository for every presenter factory below; getRepository is called anew each
   * time a presenter is built and its result is never stored in this class.
   */
  private final AppComponent appComponent;

  /**
   * Builder.build has already rejected a missing module or AppComponent, so both parameters arrive
   * non-null.
   */
  private FragmentComponentImpl(FragmentModule fragmentModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    initialize(fragmentModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor. The FragmentModule is used only here, to make the activity
   * provider, and no field keeps a reference to it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final FragmentModule fragmentModuleParam, final AppComponent appComponentParam) {


    // DoubleCheck makes the provider lazy and memoized with thread-safe double-checked locking,
    // giving the once-per-component behavior that FragmentScope asks for.
    this.activityProvider = DoubleCheck.provider(FragmentActivityProvidesFactory.create(fragmentModuleParam));
  }

  /**
   * Every presenter factory follows this shape: fetch the repository, throw NullPointerException
   * with the given message if it is null, and construct a new presenter, reusing nothing across
   * calls. This one feeds FavorCouponFragment.
   */
  private CatCollectionPresenter favorCouponPresenter() {
    return new CatCollectionPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds MyFavorFragment.
   */
  private CollectionPresenter myFavorPresenter() {
    return new CollectionPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds MyOrderThirdFragment.
   */
  private TbkOrderPresenter myOrderThirdPresenter() {
    return new TbkOrderPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds MyTeamFragment.
   */
  private TeamPresenterImpl myTeamPresenter() {
    return new TeamPresenterImpl(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds MyYieldFragment.
   */
  private ProfitPagePresenter myYieldPresenter() {
    return new ProfitPagePresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds VoucherFragment.
   */
  private CouponListPresenter voucherPresenter() {
    return new CouponListPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * WithdrawPresenter2 goes to WithdrawListFragment, while the unsuffixed WithdrawPresenter below
   * goes to WithdrawFragment. Swapping the two calls would give each screen the other's presenter
   * type.
   */
  private WithdrawPresenter2 withdrawListPresenter() {
    return new WithdrawPresenter2(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private WithdrawPresenter withdrawPresenter() {
    return new WithdrawPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * ShopTaskPresenter comes from the user2 package rather than a presenter package, and is
   * injected only into UpgradeFragment.
   */
  private ShopTaskPresenter upgradePresenter() {
    return new ShopTaskPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * HomeFragment receives the CatePropPresenter from homePresenter, not either class named
   * HomePresenter.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, homePresenter());
    return instance;
  }

  /**
   * HomeNewFragment receives a ShopPresenter from homeNewPresenter.
   */
  private HomeNewFragment injectHomeNewFragment(HomeNewFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, homeNewPresenter());
    return instance;
  }

  /**
   * Fully qualified because another class named HomePresenter from presenter2 is imported and
   * is used by discountChoicePresenter.
   */
  private com.by.discount.home.presenter.HomePresenter discountPresenter(
      ) {
    // The result is injected only into DiscountFragment.
    return new com.by.discount.home.presenter.HomePresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public Activity getActivity() {
    // The first call runs FragmentModule's factory, and every later call on this component returns
    // that same Activity because of the DoubleCheck wrapper.
    return activityProvider.get();
  }

  /**
   * Each public inject overload only delegates to its private helper; the fragment that the helper
   * returns is dropped, because injection works on the passed object itself.
   */
  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  /**
   * Feeds DiscountNewFragment.
   */
  private CategoryPresenter2 discountNewPresenter() {
    return new CategoryPresenter2(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private DiscountFragment injectDiscountFragment(DiscountFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, discountPresenter());
    return instance;
  }

  @Override
  public void inject(HomeNewFragment fragment) {
    injectHomeNewFragment(fragment);
  }

  /**
   * Feeds DiscountOtherFragment.
   */
  private DtkItemListPresenter discountOtherPresenter() {
    return new DtkItemListPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private DiscountNewFragment injectDiscountNewFragment(DiscountNewFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, discountNewPresenter());
    return instance;
  }

  @Override
  public void inject(DiscountFragment fragment) {
    injectDiscountFragment(fragment);
  }

  /**
   * This is presenter2.HomePresenter, the imported one. It is not the home.presenter class
   * that discountPresenter builds.
   */
  private HomePresenter discountChoicePresenter() {
    // Injected only into DiscountChoiceFragment.
    return new HomePresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private DiscountChoiceFragment injectDiscountChoiceFragment(DiscountChoiceFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, discountChoicePresenter());
    return instance;
  }

  @Override
  public void inject(DiscountNewFragment fragment) {
    injectDiscountNewFragment(fragment);
  }

  @Override
  public void inject(DiscountChoiceFragment fragment) {
    injectDiscountChoiceFragment(fragment);
  }

  /**
   * Feeds DiscountItemsFragment.
   */
  private MaterialPresenter2 discountItemsPresenter() {
    return new MaterialPresenter2(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private DiscountOtherFragment injectDiscountOtherFragment(DiscountOtherFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, discountOtherPresenter());
    return instance;
  }

  @Override
  public void inject(DiscountOtherFragment fragment) {
    injectDiscountOtherFragment(fragment);
  }

  /**
   * Three helpers call this factory: LoanFragment, CreditFragment and FavorShopFragment. Each call
   * still builds a separate HomePresenterImpl. For example, injecting a LoanFragment and then a
   * CreditFragment constructs two HomePresenterImpl objects, each with its own repository lookup,
   * so these fragments share no presenter object through this component.
   */
  private HomePresenterImpl loanPresenter() {
    return new HomePresenterImpl(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private DiscountItemsFragment injectDiscountItemsFragment(DiscountItemsFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, discountItemsPresenter());
    return instance;
  }

  private LoanFragment injectLoanFragment(LoanFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, loanPresenter());
    return instance;
  }

  @Override
  public void inject(DiscountItemsFragment fragment) {
    injectDiscountItemsFragment(fragment);
  }

  private CreditFragment injectCreditFragment(CreditFragment instance) {
    // CreditFragment reuses loanPresenter, so it receives a HomePresenterImpl just as LoanFragment
    // does.
    BaseFragmentMembersInjector.injectPresenter(instance, loanPresenter());
    return instance;
  }

  @Override
  public void inject(LoanFragment fragment) {
    injectLoanFragment(fragment);
  }

  /**
   * Used by both injectMineFragment and injectMineNewFragment, and each of them gets its own
   * UserCenterPresenter.
   */
  private UserCenterPresenter minePresenter() {
    return new UserCenterPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, minePresenter());
    return instance;
  }

  @Override
  public void inject(CreditFragment fragment) {
    injectCreditFragment(fragment);
  }

  private FavorCouponFragment injectFavorCouponFragment(FavorCouponFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, favorCouponPresenter());
    return instance;
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  private FavorShopFragment injectFavorShopFragment(FavorShopFragment instance) {
    // FavorShopFragment also draws from loanPresenter, so it receives a HomePresenterImpl, unlike
    // FavorCouponFragment, which gets a CatCollectionPresenter.
    BaseFragmentMembersInjector.injectPresenter(instance, loanPresenter());
    return instance;
  }

  @Override
  public void inject(FavorCouponFragment fragment) {
    injectFavorCouponFragment(fragment);
  }

  private VoucherFragment injectVoucherFragment(VoucherFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, voucherPresenter());
    return instance;
  }

  @Override
  public void inject(FavorShopFragment fragment) {
    injectFavorShopFragment(fragment);
  }

  /**
   * Feeds HomeOtherFragment, whose helper sits near the end of the class.
   */
  private CategoryItemsPresenter homeOtherPresenter() {
    return new CategoryItemsPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds ItemsHotFragment.
   */
  private HotSalePresenter itemsHotPresenter() {
    return new HotSalePresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private ItemsHotFragment injectItemsHotFragment(ItemsHotFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, itemsHotPresenter());
    return instance;
  }

  @Override
  public void inject(VoucherFragment fragment) {
    injectVoucherFragment(fragment);
  }

  /**
   * Feeds SecKillFragment.
   */
  private SnapUpPresenter secKillPresenter() {
    return new SnapUpPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private SecKillFragment injectSecKillFragment(SecKillFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, secKillPresenter());
    return instance;
  }

  private ShopPresenter homeNewPresenter() {
    return new ShopPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ItemsHotFragment fragment) {
    injectItemsHotFragment(fragment);
  }

  /**
   * PddSearchPresenter2 feeds ItemsPddFragment, while the unsuffixed PddSearchPresenter feeds
   * SearchPddFragment. The suffix is the only thing that tells the two apart here.
   */
  private PddSearchPresenter2 itemsPddPresenter() {
    return new PddSearchPresenter2(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private SearchTaobaoFragment injectSearchTaobaoFragment(SearchTaobaoFragment instance) {
    // searchTaobaoPresenter is declared further down and yields a ProductSearchPresenter2. Java
    // resolves private methods regardless of their order in the class, so helpers and factories
    // can sit anywhere.
    BaseFragmentMembersInjector.injectPresenter(instance, searchTaobaoPresenter());
    return instance;
  }

  @Override
  public void inject(SecKillFragment fragment) {
    injectSecKillFragment(fragment);
  }

  /**
   * Feeds SecKillItemsFragment.
   */
  private SecKillListPresenter secKillItemsPresenter() {
    return new SecKillListPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private SearchPddFragment injectSearchPddFragment(SearchPddFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, searchPddPresenter());
    return instance;
  }

  @Override
  public void inject(SecKillItemsFragment fragment) {
    // Delegates to injectSecKillItemsFragment, which is declared later in the class.
    injectSecKillItemsFragment(fragment);
  }

  private MineNewFragment injectMineNewFragment(MineNewFragment instance) {
    // Uses the same factory as injectMineFragment, so both Mine screens get a UserCenterPresenter.
    BaseFragmentMembersInjector.injectPresenter(instance, minePresenter());
    return instance;
  }

  @Override
  public void inject(MineNewFragment fragment) {
    injectMineNewFragment(fragment);
  }

  @Override
  public void inject(MyYieldFragment fragment) {
    // Delegates to injectMyYieldFragment, declared near the end, which uses a ProfitPagePresenter.
    injectMyYieldFragment(fragment);
  }

  /**
   * Feeds HomeRecommendFragment.
   */
  private ItemsPresenter homeRecommendPresenter() {
    return new ItemsPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyTeamFragment injectMyTeamFragment(MyTeamFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, myTeamPresenter());
    return instance;
  }

  /**
   * Feeds SearchPddFragment.
   */
  private PddSearchPresenter searchPddPresenter() {
    return new PddSearchPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(MyTeamFragment fragment) {
    injectMyTeamFragment(fragment);
  }

  private MyOrderThirdFragment injectMyOrderThirdFragment(MyOrderThirdFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, myOrderThirdPresenter());
    return instance;
  }

  @Override
  public void inject(MyOrderThirdFragment fragment) {
    injectMyOrderThirdFragment(fragment);
  }

  private UpgradeFragment injectUpgradeFragment(UpgradeFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, upgradePresenter());
    return instance;
  }

  private SecKillItemsFragment injectSecKillItemsFragment(SecKillItemsFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, secKillItemsPresenter());
    return instance;
  }

  @Override
  public void inject(UpgradeFragment fragment) {
    injectUpgradeFragment(fragment);
  }

  /**
   * Feeds SearchTaobaoFragment.
   */
  private ProductSearchPresenter2 searchTaobaoPresenter() {
    return new ProductSearchPresenter2(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private WithdrawFragment injectWithdrawFragment(WithdrawFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, withdrawPresenter());
    return instance;
  }

  /**
   * Feeds ShipFreeFragment.
   */
  private NineItemsPresenter shipFreePresenter() {
    return new NineItemsPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(SearchTaobaoFragment fragment) {
    injectSearchTaobaoFragment(fragment);
  }

  private ShipFreeFragment injectShipFreeFragment(ShipFreeFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, shipFreePresenter());
    return instance;
  }

  @Override
  public void inject(SearchPddFragment fragment) {
    injectSearchPddFragment(fragment);
  }

  private BusinessFragment injectBusinessFragment(BusinessFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, businessPresenter());
    return instance;
  }

  @Override
  public void inject(WithdrawFragment fragment) {
    injectWithdrawFragment(fragment);
  }

  /**
   * BusinessFragment gets a SchoolIndexPresenterImpl from the course presenter package.
   */
  private SchoolIndexPresenterImpl businessPresenter() {
    return new SchoolIndexPresenterImpl(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private ItemsPddFragment injectItemsPddFragment(ItemsPddFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, itemsPddPresenter());
    return instance;
  }

  private WithdrawListFragment injectWithdrawListFragment(WithdrawListFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, withdrawListPresenter());
    return instance;
  }

  @Override
  public void inject(ShipFreeFragment fragment) {
    injectShipFreeFragment(fragment);
  }

  @Override
  public void inject(BusinessFragment fragment) {
    injectBusinessFragment(fragment);
  }

  private MyFavorFragment injectMyFavorFragment(MyFavorFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, myFavorPresenter());
    return instance;
  }

  @Override
  public void inject(ItemsPddFragment fragment) {
    injectItemsPddFragment(fragment);
  }

  @Override
  public void inject(WithdrawListFragment fragment) {
    injectWithdrawListFragment(fragment);
  }

  private MyYieldFragment injectMyYieldFragment(MyYieldFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, myYieldPresenter());
    return instance;
  }

  private HomeRecommendFragment injectHomeRecommendFragment(HomeRecommendFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, homeRecommendPresenter());
    return instance;
  }

  @Override
  public void inject(MyFavorFragment fragment) {
    injectMyFavorFragment(fragment);
  }

  private HomeOtherFragment injectHomeOtherFragment(HomeOtherFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, homeOtherPresenter());
    return instance;
  }

  @Override
  public void inject(HomeRecommendFragment fragment) {
    injectHomeRecommendFragment(fragment);
  }

  @Override
  public void inject(HomeOtherFragment fragment) {
    injectHomeOtherFragment(fragment);
  }

  /**
   * Builds the CatePropPresenter that injectHomeFragment uses.
   */
  private CatePropPresenter homePresenter() {
    return new CatePropPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once with NullPointerException,
   * and calling a setter twice keeps the later value.
   */
  public static final class Builder {
    private FragmentModule module;

    private AppComponent appComponent;

    /**
     * Private, so instances come only from FragmentComponentImpl.builder().
     */
    private Builder() {
    }

    public Builder module(FragmentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FragmentComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when its setter was
      // never called, so neither input can be missing. The same Builder may build again, which
      // yields a new component with its own activity cache.
      Preconditions.checkBuilderRequirement(module, FragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FragmentComponentImpl(module, appComponent);
    }
  }
}
