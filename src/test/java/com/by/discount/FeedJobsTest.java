/*
 * Walks the coupon feed screens against the server's fixed data. Each test builds MainActivity, or
 * a screen started from it, and waits for lists to reach exact row counts. It triggers paging and
 * refresh by calling the SmartRefreshLayout listeners that fragments and activities implement, and
 * taps rows by their visible text. Every product tap must start DiscountItemsActivity with the
 * expected item id. The helpers share one pattern: Backend.await polls while the main looper runs,
 * so network results posted back to the UI thread land before each check.
 */
package com.by.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.by.discount.model.bean.ChildCateBean;
import com.by.discount.ui.DiscountChoiceFragment;
import com.by.discount.ui.DiscountItemsFragment;
import com.by.discount.ui.DiscountNewFragment;
import com.by.discount.ui.DiscountOtherFragment;
import com.by.discount.ui.MainActivity;
import com.by.discount.ui.home.CashBackEleActivity;
import com.by.discount.ui.home.CateActivity;
import com.by.discount.ui.home.CateItemsActivity;
import com.by.discount.ui.home.DiscountItemsActivity;
import com.by.discount.ui.home.ItemsHotActivity;
import com.by.discount.ui.home.ItemsHotFragment;
import com.by.discount.ui.home.ProductCatActivity;
import com.by.discount.ui.home.ProductListActivity;
import com.by.discount.ui.home.SecKillActivity;
import com.by.discount.ui.home.SecKillFragment;
import com.by.discount.ui.home.SecKillItemsFragment;
import com.by.discount.ui.home.ShipFreeActivity;
import com.by.discount.ui.home.ShipFreeFragment;
import com.by.discount.ui.web.WebActivity;
import com.by.discount.util.PreferenceUtils;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * The coupon feed: the home "choice" tab, discount categories, material lists, flash sale,
 * hot-sale ranking and the 9.9 zone; their paging, refresh and product taps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FeedJobsTest {

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    private static MainActivity main() {
        // Built fresh on each call and logged in only if the test logged in first.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.idle();
        return main;
    }

    /** The first fragment of the type (at any depth) whose view exists. */
    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        // A one-element array lets the lambda store what it found, since captured locals must be
        // effectively final.
        Fragment[] found = new Fragment[1];
        // Retries until a matching fragment exists, because pages and tabs may create their
        // fragments after the activity's setup.
        Backend.await(() -> (found[0] = find(activity.getSupportFragmentManager(), type)) != null);
        return (F) found[0];
    }

    private static Fragment find(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            // The search is depth-first in each manager's order, with a fragment checked before
            // its children; fragments without a view or not resumed are passed over.
            if (type.isInstance(f) && f.getView() != null && f.isResumed()) {
                return f;
            }
            // Children are searched only for added fragments, because getChildFragmentManager
            // throws for a fragment not yet attached to a host.
            Fragment child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    private static RecyclerView list(View root, int id, int count) {
        RecyclerView list = root.findViewById(id);
        // Waits for the exact count, not a minimum, so a page that adds too many or too few rows
        // fails by timeout. Example: the choice feed must show 10 rows, then 16 after one
        // load-more.
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    /** The texts of the list's first shown row. */
    private static String firstRow(RecyclerView list) {
        // Rows are laid out only once data has arrived and the looper has run, so this waits for
        // at least one child.
        Backend.await(() -> list.getChildCount() > 0);
        return String.join("|", Screens.texts(list.getChildAt(0)));
    }

    /** Taps the shown view with the text (or the first of its parents that takes taps). */
    private static void tap(View root, String text) {
        View v = findText(root, text);
        assertTrue("no " + text, v != null);
        // Climbs to the nearest ancestor with a click listener, for rows whose text view is not
        // itself tappable; the text must sit under a view that takes taps.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        Backend.idle();
    }

    private static View findText(View view, String text) {
        // A hidden view is skipped along with everything under it, so a match must be visible all
        // the way up from root.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the whole text, so a view whose text only contains the search
        // string does not match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The product the app opened: DiscountItemsActivity with its item id. */
    private static void assertOpensProduct(String itemId) {
        assertEquals(itemId, assertStarted(DiscountItemsActivity.class).getStringExtra("item_id"));
    }

    /** Waits for the app to start an activity and checks that it is the screen. */
    private static Intent assertStarted(Class<?> screen) {
        // peekNextStartedActivity leaves the intent in place; Screens.nextStarted then takes it.
        Backend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = Screens.nextStarted();
        // Compared by class name, so starting any other activity fails here.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** What the popup window shown last holds. */
    private static View popup() {
        // Waits until some popup window has been shown, then returns the content of the most
        // recent one.
        Backend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Banners, icon grid, flash-sale strip and category pages of the default tab. */
    @Test
    public void homeChoiceFeedShowsAndRoutesItsParts() {
        // Logged in before the screen is built, so the feed loads for a signed-in user.
        Backend.login("13800000001");
        MainActivity main = main();
        DiscountChoiceFragment choice = fragment(main, DiscountChoiceFragment.class);
        View root = choice.getView();
        // Waiting for texts from two different parts of the feed means both requests have returned
        // before the tab titles are checked.
        Screens.awaitText(main, "疯抢榜");
        Screens.awaitText(main, "抢购中");
        assertTrue(Screens.texts(root).containsAll(java.util.Arrays.asList("精选", "好货推荐", "爆款", "特惠")));

        // The items list lives in a nested DiscountItemsFragment, but load-more goes through the
        // choice fragment's own refresh layout, growing the list from 10 rows to 16.
        RecyclerView items = list(fragment(main, DiscountItemsFragment.class).getView(), R.id.rcv_content, 10);
        ((OnLoadMoreListener) choice).onLoadMore((SmartRefreshLayout) root.findViewById(R.id.srl_choice));
        // Calling list on the RecyclerView itself works because View.findViewById returns the view
        // when its own id matches.
        list(items, R.id.rcv_content, 16);
        tap(items, "碎花雪纺连衣裙");
        assertOpensProduct("600000001117");

        tap(root, "外卖红包");
        assertStarted(CashBackEleActivity.class);
        // The banner's first child is its ViewPager, and clicking that pager's first page must
        // open WebActivity. The same click on the second banner must open ProductListActivity.
        ViewPager banner = (ViewPager) ((ViewGroup) root.findViewById(R.id.banner)).getChildAt(0);
        banner.getChildAt(0).performClick();
        assertStarted(WebActivity.class);
        ViewPager adBanner = (ViewPager) ((ViewGroup) root.findViewById(R.id.banner2)).getChildAt(0);
        adBanner.getChildAt(0).performClick();
        assertStarted(ProductListActivity.class);
    }

    /** One discount category with child categories, sort, filter; a child category's list. */
    @Test
    public void discountCategorySortsFiltersAndOpensChildCategories() {
        MainActivity main = main();
        Screens.awaitText(main, "女装");
        TabLayout cates = fragment(main, DiscountNewFragment.class).getView().findViewById(R.id.tab_layout);
        // Selecting tab 1 brings up a DiscountOtherFragment for that category, holding 4 products
        // at first.
        cates.getTabAt(1).select();
        DiscountOtherFragment other = fragment(main, DiscountOtherFragment.class);
        View root = other.getView();
        RecyclerView goods = list(root, R.id.rcv_content, 4);
        assertTrue(firstRow(goods).contains("碎花雪纺连衣裙"));

        // Sorting by price keeps the count at 4, so the wait compares first rows instead of
        // counts.
        root.findViewById(R.id.tv_price).performClick();
        Backend.await(() -> firstRow(goods).contains("宽松印花T恤"));
        root.findViewById(R.id.tv_filter).performClick();
        // The price range 12 to 15 entered in the popup narrows the list to 2 rows.
        View pop = popup();
        ((EditText) pop.findViewById(R.id.et_low)).setText("12");
        ((EditText) pop.findViewById(R.id.et_high)).setText("15");
        pop.findViewById(R.id.tv_finish).performClick();
        list(root, R.id.rcv_content, 2);
        // After this load-more the count must stay at 2, meaning a second page under the same
        // filter adds nothing.
        Backend.await(() -> firstRow(goods).contains("法式复古连衣裙"));
        ((OnLoadMoreListener) other).onLoadMore((SmartRefreshLayout) root.findViewById(R.id.srl_other));
        Backend.idle();
        list(root, R.id.rcv_content, 2);
        tap(goods, "法式复古连衣裙");
        assertOpensProduct("600000002234");

        // Tapping a child category opens CateItemsActivity, which has its own sort and filter.
        // There, the popup option chosen below leaves one row, and a refresh keeps that one row.
        tap(root.findViewById(R.id.rcv_cate), "T恤");
        CateItemsActivity cateItems = Screens.follow();
        RecyclerView subGoods = list(cateItems.getWindow().getDecorView(), R.id.rcv_content, 2);
        cateItems.findViewById(R.id.tv_sale).performClick();
        Backend.await(() -> firstRow(subGoods).contains("宽松印花T恤"));
        cateItems.findViewById(R.id.tv_filter).performClick();
        View pop2 = popup();
        pop2.findViewById(R.id.tv_tmall).performClick();
        pop2.findViewById(R.id.tv_finish).performClick();
        list(cateItems.getWindow().getDecorView(), R.id.rcv_content, 1);
        ((OnRefreshListener) cateItems).onRefresh((SmartRefreshLayout) cateItems.findViewById(R.id.srl_content));
        list(cateItems.getWindow().getDecorView(), R.id.rcv_content, 1);
        tap(subGoods, "纯棉短袖T恤");
        assertOpensProduct("600000003351");

        // The static start is called directly, with the current screen as its context.
        CateActivity.start(cateItems);
        CateActivity all = Screens.follow();
        Screens.awaitText(all, "连衣裙");
        tap(all.findViewById(R.id.rcv_cate), "数码");
        tap(all.findViewById(R.id.rcv_content), "耳机");
        CateItemsActivity phones = Screens.follow();
        list(phones.getWindow().getDecorView(), R.id.rcv_content, 2);
    }

    /** All material categories, then one category's products with paging and the switcher. */
    @Test
    public void materialCategoryListPagesAndSwitches() {
        // launch is ProductCatActivity's static starter; follow builds the activity it started.
        ProductCatActivity.launch(main());
        ProductCatActivity cats = Screens.follow();
        Screens.awaitText(cats, "高佣");
        tap(cats.findViewById(R.id.rcv_content), "精选");
        ProductListActivity products = Screens.follow();
        View root = products.getWindow().getDecorView();
        // The first page has 10 rows and load-more makes 16. A refresh brings the count back to
        // 10, so it replaces the rows rather than appending.
        list(root, R.id.rcv_product, 10);
        ((OnLoadMoreListener) products).onLoadMore((SmartRefreshLayout) products.findViewById(R.id.srl_content));
        list(root, R.id.rcv_product, 16);
        ((OnRefreshListener) products).onRefresh((SmartRefreshLayout) products.findViewById(R.id.srl_content));
        list(root, R.id.rcv_product, 10);

        // the home's ad banner (type 3) opens a material list with its switcher
        MainActivity main = main();
        Screens.awaitText(main, "疯抢榜");
        ViewPager adBanner = (ViewPager) ((ViewGroup) fragment(main, DiscountChoiceFragment.class).getView().findViewById(R.id.banner2)).getChildAt(0);
        adBanner.getChildAt(0).performClick();
        ProductListActivity brand = Screens.follow();
        RecyclerView goods = list(brand.getWindow().getDecorView(), R.id.rcv_product, 8);
        // The menu icon must be visible on a list opened from the ad banner. Picking another
        // category from its popup reloads the same list with 5 rows.
        assertEquals(View.VISIBLE, brand.findViewById(R.id.iv_menu).getVisibility());
        brand.findViewById(R.id.iv_menu).performClick();
        tap(popup(), "高佣");
        list(goods, R.id.rcv_product, 5);
        tap(goods, "纯棉短袖T恤");
        assertOpensProduct("600000003351");
    }

    /** The flash-sale tab by time slot, and the sale screen from the home strip. */
    @Test
    public void flashSaleShowsTheSlotsItems() {
        // the server turned the mall home tab off (user/comLinks "new_home", stored at the start)
        PreferenceUtils.putString2("file_url", "new_home", "0");
        MainActivity main = main();
        // With new_home set to 0, the home tab button must carry the flash-sale label checked here
        // before it is clicked.
        assertEquals("秒杀", ((TextView) main.findViewById(R.id.r_btn_home)).getText().toString());
        main.findViewById(R.id.r_btn_home).performClick();
        Backend.idle();
        SecKillFragment sale = fragment(main, SecKillFragment.class);
        Screens.awaitText(main, "抢购中");
        // Looked up after the slot labels appear, so it is the slot page the pager shows first.
        SecKillItemsFragment slot = fragment(main, SecKillItemsFragment.class);
        // The slot's list keeps 3 rows after a load-more.
        RecyclerView items = list(slot.getView(), R.id.rcv_content, 3);
        ((OnLoadMoreListener) slot).onLoadMore((SmartRefreshLayout) slot.getView().findViewById(R.id.srl_content));
        list(slot.getView(), R.id.rcv_content, 3);
        // The row view itself takes this tap, rather than a text inside it.
        items.getChildAt(0).performClick();
        assertStarted(DiscountItemsActivity.class);

        // a pull on a slot's list rebuilds the tab on the slot the user was on
        ViewPager pager = sale.getView().findViewById(R.id.view_pager);
        pager.setCurrentItem(2);
        // The pager is moved to page 2 and idled first, so the refresh below starts from that
        // slot.
        Backend.idle();
        ((OnRefreshListener) slot).onRefresh((SmartRefreshLayout) slot.getView().findViewById(R.id.srl_content));
        Backend.idle();
        // The refresh replaces the whole SecKillFragment, so a different instance must appear, and
        // its pager must come back on page 2.
        SecKillFragment again = fragment(main, SecKillFragment.class);
        assertTrue(again != sale);
        Backend.await(() -> ((ViewPager) again.getView().findViewById(R.id.view_pager)).getCurrentItem() == 2);

        // the home strip opens the sale screen on the slot tapped
        main.findViewById(R.id.r_btn_discount).performClick();
        // The strip is looked up again after the discount tab is reselected, since the home
        // fragment's view may have been rebuilt.
        RecyclerView strip = fragment(main, DiscountChoiceFragment.class).getView().findViewById(R.id.rcv_seckill);
        Backend.await(() -> strip.getChildCount() > 0);
        // The last shown slot in the strip is tapped. Its time label must match the selected tab's
        // title on SecKillActivity, once all 7 slot tabs exist.
        View last = strip.getChildAt(strip.getChildCount() - 1);
        String time = ((TextView) last.findViewById(R.id.tv_time)).getText().toString();
        last.performClick();
        SecKillActivity screen = Screens.follow();
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        Backend.await(() -> tabs.getTabCount() == 7);
        assertEquals(time, ((TextView) tabs.getTabAt(tabs.getSelectedTabPosition()).getCustomView()
                .findViewById(R.id.tv_title)).getText().toString());
        list(fragment(screen, SecKillItemsFragment.class).getView(), R.id.rcv_content, 3);
    }

    /** The hot-sale ranking by category, most sold first. */
    @Test
    public void hotSaleRankingPagesByVolume() {
        MainActivity main = main();
        Screens.awaitText(main, "疯抢榜");
        // Tapping this entry on the home feed opens ItemsHotActivity, whose first category
        // fragment is then examined.
        Screens.clickText(main, "疯抢榜");
        ItemsHotActivity hot = Screens.follow();
        Screens.awaitText(hot, "爆款榜");
        ItemsHotFragment first = fragment(hot, ItemsHotFragment.class);
        View root = first.getView();
        RecyclerView goods = list(root, R.id.rcv_content, 10);
        // The list is ordered by sales volume, so the best seller's row comes first.
        assertTrue(firstRow(goods).contains("滋润唇膏口红"));
        ((OnLoadMoreListener) first).onLoadMore((SmartRefreshLayout) root.findViewById(R.id.srl_content));
        // Load-more grows the list from 10 rows to 16, and the refresh after it brings it back to
        // 10.
        list(root, R.id.rcv_content, 16);
        ((OnRefreshListener) first).onRefresh((SmartRefreshLayout) root.findViewById(R.id.srl_content));
        list(root, R.id.rcv_content, 10);
        tap(goods, "滋润唇膏口红");
        assertOpensProduct("600000017872");
    }

    /** The 9.9 zone by category, cheapest first; an empty category shows its no-data view. */
    @Test
    public void nineZoneListsItsGoodsByCategory() {
        MainActivity main = main();
        Screens.awaitText(main, "9.9包邮");
        Screens.clickText(main, "9.9包邮");
        ShipFreeActivity nine = Screens.follow();
        Screens.awaitText(nine, "美妆");
        ShipFreeFragment all = fragment(nine, ShipFreeFragment.class);
        // The first category holds 3 products, cheapest first.
        RecyclerView goods = list(all.getView(), R.id.rcv_content, 3);
        assertTrue(firstRow(goods).contains("纯棉短袖T恤"));
        ((OnLoadMoreListener) all).onLoadMore((SmartRefreshLayout) all.getView().findViewById(R.id.srl_content));
        // The count stays at 3 after a load-more.
        list(all.getView(), R.id.rcv_content, 3);
        tap(goods, "纯棉短袖T恤");
        assertOpensProduct("600000003351");

        ((TabLayout) nine.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // Tab 2 is a category with no goods. The wait scans the activity's fragments for the one
        // whose ChildCate argument has the title checked here and whose no-data view is visible.
        Backend.await(() -> nine.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f.getView() != null
                && "食品".equals(((ChildCateBean) f.getArguments().getSerializable("ChildCate")).getTitle())
                && f.getView().findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE));
    }
}
