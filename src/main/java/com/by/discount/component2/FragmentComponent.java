/*
 * Declares the fragment-scoped Dagger component that takes the repository from AppComponent and
 * the activity from FragmentModule, and puts a presenter into each listed fragment.
 * FragmentComponentImpl implements it. A caller first builds one through its Builder with both a
 * module and an AppComponent. It then passes each fragment to the matching inject overload before
 * that fragment uses its presenter.
 */
package com.by.discount.component2;

import android.app.Activity;

import com.by.discount.di.module.FragmentModule;
import com.by.discount.di.scope.FragmentScope;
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

import dagger.Component;

/**
 * FragmentScope ties scoped bindings such as the activity to one component instance, so each built
 * component holds its own cached Activity. The dependency on AppComponent is what lets the
 * implementation reach getRepository for every presenter it builds.
 */
@FragmentScope
@Component(modules = FragmentModule.class, dependencies = AppComponent.class)
public interface FragmentComponent {
    //提供Activity的对外实例
    Activity getActivity();

    /**
     * Java picks an overload by the argument's compile-time type, so a fragment held as a
     * supertype with no overload here will not compile. Each new fragment class needs its own
     * overload here and a matching body in FragmentComponentImpl.
     */
    void inject(HomeFragment fragment);

    void inject(HomeNewFragment o);

    void inject(DiscountFragment o);

    void inject(DiscountNewFragment o);

    void inject(DiscountChoiceFragment o);

    void inject(DiscountOtherFragment o);

    void inject(DiscountItemsFragment o);

    /**
     * LoanFragment, CreditFragment and FavorShopFragment all receive a HomePresenterImpl in the
     * implementation, though each call builds its own instance.
     */
    void inject(LoanFragment o);

    void inject(CreditFragment o);

    /**
     * MineFragment and MineNewFragment both receive a UserCenterPresenter, each a separate object.
     */
    void inject(MineFragment o);

    void inject(FavorCouponFragment o);

    void inject(FavorShopFragment o);

    void inject(VoucherFragment o);

    void inject(ItemsHotFragment o);

    void inject(SecKillFragment o);

    void inject(MineNewFragment o);

    void inject(SecKillItemsFragment o);

    void inject(MyYieldFragment o);

    void inject(MyTeamFragment o);

    void inject(MyOrderThirdFragment o);

    void inject(UpgradeFragment o);

    void inject(SearchTaobaoFragment o);

    void inject(ItemsPddFragment o);

    void inject(SearchPddFragment o);

    void inject(BusinessFragment o);

    void inject(ShipFreeFragment o);

    void inject(WithdrawFragment o);

    void inject(WithdrawListFragment o);

    /**
     * MyFavorFragment gets a CollectionPresenter, while FavorCouponFragment gets a
     * CatCollectionPresenter, so the two favor screens do not share a presenter type.
     */
    void inject(MyFavorFragment o);

    void inject(HomeRecommendFragment o);

    void inject(HomeOtherFragment o);
}
