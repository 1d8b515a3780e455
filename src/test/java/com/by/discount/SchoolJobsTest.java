/*
 * Exercises the business-school tab under Robolectric against the shared backend. It covers the
 * home's sections and links, course search and its history, liking and sharing a video course,
 * liking a document course, and the Q&A list. Most tests start from school(), which logs in,
 * builds MainActivity, switches to the r_btn_loan tab and waits for 新手入门. One test skips the
 * screens and drives SearchCoursePresenter through a Recorder view.
 */
package com.by.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.by.discount.app.App;
import com.by.discount.model.bean.SearchCourseItem;
import com.by.discount.mvp.pages.SearchContract;
import com.by.discount.presenter.course.SearchCoursePresenter;
import com.by.discount.ui.MainActivity;
import com.by.discount.ui.business.CourseDocActivity;
import com.by.discount.ui.business.CourseListActivity;
import com.by.discount.ui.business.CourseVideoActivity;
import com.by.discount.ui.business.QuestionActivity;
import com.by.discount.ui.business.SearchCourseActivity;
import com.by.discount.ui.web.WebActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * The business-school tab: home, course lists and search, a course video, a
 * course document and the Q&A articles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SchoolJobsTest {

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    /** Logs in and opens the school tab. */
    private static MainActivity school() {
        Backend.login("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first idle lets the main screen's start-up requests finish; the second, after the
        // tab click, lets the tab's own requests run.
        Backend.idle();
        Screens.click(main.findViewById(R.id.r_btn_loan));
        Backend.idle();
        Screens.awaitText(main, "新手入门");
        return main;
    }

    /** Taps the row of the school home's list. */
    private static void tapRow(MainActivity main, int listId, int row) {
        RecyclerView list = main.findViewById(listId);
        // Waits until more than row children are bound, so row is a valid child index.
        Backend.await(() -> list.getChildCount() > row);
        Screens.click(list.getChildAt(row));
    }

    /** The dialog shown last. */
    private static DialogFragment dialog(FragmentActivity activity) {
        // Keeps the last DialogFragment in the fragment manager's list; null when none is
        // attached.
        DialogFragment last = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                last = (DialogFragment) f;
            }
        }
        return last;
    }

    /** Waits for a course title (shown after its type's icon). */
    private static void awaitTitle(android.app.Activity activity, String title) {
        // Matches with endsWith because the title text begins with its type's icon.
        Backend.await(() -> Screens.texts(activity.getWindow().getDecorView()).stream().anyMatch(t -> t.endsWith(title)));
    }

    private static JsonObject course(String id) {
        return Backend.server().store().find("courses", "id", id);
    }

    @Test
    public void schoolHomeShowsItsPartsAndOpensThem() {
        MainActivity main = school();
        Screens.awaitText(main, "推广技巧");
        Screens.awaitText(main, "佣金什么时候到账？");
        assertTrue(Screens.texts(main.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("新课推荐", "热门课程")));

        Screens.clickText(main, "推广技巧");
        CourseListActivity list = Screens.follow();
        awaitTitle(list, "选品思路");
        // The 推广技巧 list shows 选品思路 but not 如何领券购物, so it is limited to that section's courses.
        assertTrue(Screens.texts(list.getWindow().getDecorView()).stream().noneMatch(t -> t.contains("如何领券购物")));

        Screens.click(main.findViewById(R.id.iv_banner));
        WebActivity web = Screens.follow();
        // The banner's page is checked through its extras' text, which must contain /page/school.
        assertTrue(web.getIntent().getExtras().toString().contains("/page/school"));
    }

    @Test
    public void searchKeepsHistoryAndListsMatches() {
        MainActivity main = school();
        Screens.click(main.findViewById(R.id.iv_search));
        SearchCourseActivity search = Screens.follow();
        EditText input = search.findViewById(R.id.et_search);
        // Searching with an empty box must start no screen.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(Screens.nextStarted());

        input.setText("选品");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        CourseListActivity list = Screens.follow();
        awaitTitle(list, "选品思路");

        // A fresh search screen must list 选品 among its history, which shows the earlier search
        // saved it.
        search.finish();
        Screens.click(main.findViewById(R.id.iv_search));
        SearchCourseActivity again = Screens.follow();
        Screens.awaitText(again, "选品");
    }

    /** The course search history keeps the 30 newest keywords: the oldest goes when a 31st comes. */
    @Test
    @SuppressWarnings("unchecked")
    public void courseSearchHistoryKeepsTheNewestThirty() throws InterruptedException {
        // The presenter runs on the app's own repository with a Recorder as its view, so history
        // is stored as the app stores it and read back from the recorded showHistory call.
        SearchCoursePresenter presenter = new SearchCoursePresenter(App.getInstance().getAppComponent().getRepository());
        Recorder recorder = new Recorder();
        presenter.attachView(recorder.view(SearchContract.SearchView.class));
        for (int k = 1; k <= 31; k++) {
            // Spaces the saves at least 2 ms apart, so no two keywords are saved in the same
            // millisecond.
            Thread.sleep(2);
            presenter.saveHistory("课程" + k);
        }
        presenter.loadHistory();
        // With 31 saved and 30 kept, index 0 must be the newest, 课程31, and index 29 must be 课程2;
        // 课程1, the oldest, is gone.
        List<SearchCourseItem> kept = (List<SearchCourseItem>) recorder.last("showHistory");
        assertEquals(30, kept.size());
        assertEquals("课程31", kept.get(0).getKeyword());
        assertEquals("课程2", kept.get(29).getKeyword());
    }

    @Test
    public void courseVideoPlaysLikesListsAndShares() {
        MainActivity main = school();
        tapRow(main, R.id.rcv_new, 0);                  // the newest: 选品思路, a video
        CourseVideoActivity video = Screens.follow();
        Object player = video.findViewById(R.id.nice_video_player);
        // The player's url field is read by reflection until it ends with /page/video6.mp4, the
        // video of course 6.
        Backend.await(() -> String.valueOf((Object) ReflectionHelpers.getField(player, "url")).endsWith("/page/video6.mp4"));
        Screens.awaitText(video, "选品思路");

        Screens.click(video.findViewById(R.id.tv_course_favor));
        // A like must raise the shown count to like_base + 1 (a base of 10 shows 11) and add one
        // entry to course 6's liked_by.
        Screens.awaitText(video, String.valueOf(course("6").get("like_base").getAsInt() + 1));
        assertEquals(1, course("6").getAsJsonArray("liked_by").size());

        Screens.click(video.findViewById(R.id.tv_course_list));
        Backend.await(() -> dialog(video) != null);
        RecyclerView playlist = dialog(video).getDialog().findViewById(R.id.rcv_content);
        Backend.await(() -> playlist.getChildCount() == 2);   // the 推广视频 label: 4 and 6
        Screens.click(dialog(video).getDialog().findViewById(R.id.iv_close));

        Screens.click(video.findViewById(R.id.tv_course_share));
        Backend.await(() -> dialog(video) != null);
        // The share dialog's tv_weixin button must end in the 成功了 toast.
        Screens.click(dialog(video).getDialog().findViewById(R.id.tv_weixin));
        Backend.await(() -> "成功了".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void courseDocumentShowsItsPageAndLikes() {
        MainActivity main = school();
        tapRow(main, R.id.rcv_hot, 1);                  // 社群运营入门, a document
        CourseDocActivity doc = Screens.follow();
        Screens.awaitText(doc, "14");                   // its like count
        Screens.click(doc.findViewById(R.id.tv_course_favor));
        Screens.awaitText(doc, "15");
        // A second tap undoes the like: the count goes back to 14, and course 5's liked_by ends
        // empty.
        Screens.click(doc.findViewById(R.id.tv_course_favor));
        Screens.awaitText(doc, "14");
        assertEquals(0, course("5").getAsJsonArray("liked_by").size());
    }

    @Test
    public void questionsOfACategoryOpenTheirPage() {
        MainActivity main = school();
        Screens.click(main.findViewById(R.id.iv_right));
        QuestionActivity questions = Screens.follow();
        Screens.awaitText(questions, "如何绑定支付宝？");
        // The list must show the question's c_time exactly as stored.
        Screens.awaitText(questions, Backend.server().store().find("questions", "id", "2").get("c_time").getAsString());
        Screens.clickText(questions, "如何绑定支付宝？");
        WebActivity web = Screens.follow();
        assertTrue(web.getIntent().getExtras().toString().contains("/page/q2"));
    }
}
