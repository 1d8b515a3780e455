/*
 * Drives the launcher flow under Robolectric. From SplashActivity a first run reaches
 * GuideActivity, and the button on its last page opens MainActivity; once guide_version is stored,
 * splash goes straight to MainActivity. A third test clicks each bottom tab and checks which
 * fragment fills main_content. Screens.follow builds whatever activity was started last, typed by
 * the variable it is assigned to.
 */
package com.by.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.by.discount.ui.BusinessFragment;
import com.by.discount.ui.DiscountNewFragment;
import com.by.discount.ui.GuideActivity;
import com.by.discount.ui.MainActivity;
import com.by.discount.ui.MineFragment;
import com.by.discount.ui.SplashActivity;
import com.by.discount.ui.UpgradeFragment;
import com.by.discount.util.PreferenceUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's start from its launcher: the guide on a first run, then the main screen and its tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Test
    public void firstRunShowsTheGuideThenTheMainScreen() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        GuideActivity guide = Screens.follow();
        ViewPager pager = guide.findViewById(R.id.view_pager);
        // Jumps to the last page without smooth scrolling, then idles so the page change is
        // handled before the button is clicked.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        Backend.idle();
        guide.findViewById(R.id.btn_go).performClick();

        MainActivity main = Screens.follow();
        assertTrue(Screens.shown(main, R.id.main_content) instanceof DiscountNewFragment);
        // Waits for a category title loaded from the server before checking that the other tab
        // titles are present.
        Screens.awaitText(main, "女装");
        assertTrue(Screens.texts(main.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("精选", "食品", "数码")));
    }

    @Test
    public void laterRunGoesStraightToTheMainScreen() {
        // Storing the current GUIDE_VERSION marks the guide as seen; any other stored number would
        // lead to the guide again.
        PreferenceUtils.putInt2("file_common", "guide_version", GuideActivity.GUIDE_VERSION);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity next = Screens.follow();
        assertEquals(MainActivity.class, next.getClass());
    }

    @Test
    public void tabsSwitchTheirFragments() {
        // Logged in so the mine tab can load the user's name from the server.
        Backend.login("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.idle();

        // Each click is followed by an idle so the fragment transaction runs before main_content
        // is inspected.
        main.findViewById(R.id.r_btn_loan).performClick();
        Backend.idle();
        assertTrue(Screens.shown(main, R.id.main_content) instanceof BusinessFragment);

        main.findViewById(R.id.r_btn_credit).performClick();
        Backend.idle();
        assertTrue(Screens.shown(main, R.id.main_content) instanceof UpgradeFragment);

        main.findViewById(R.id.r_btn_mine).performClick();
        Backend.idle();
        assertTrue(Screens.shown(main, R.id.main_content) instanceof MineFragment);
        // The mine tab has to show the test user's nickname from the server data, which proves its
        // user request completed.
        Screens.awaitText(main, "小艾");

        main.findViewById(R.id.r_btn_discount).performClick();
        Backend.idle();
        assertTrue(Screens.shown(main, R.id.main_content) instanceof DiscountNewFragment);
    }
}
