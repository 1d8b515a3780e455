/*
 * Walks the app from its launcher to the main screen the way a user would start it, then dumps
 * what is shown. Each loop pass waits until the current activity finishes or starts another, then
 * builds the started one from its own intent. If the guide appears, the pass swipes past it. The
 * loop ends at MainActivity, or when an activity finishes without starting any. After three
 * seconds of running the main looper, the visible view tree is printed and the decor view is drawn
 * into a PNG under target.
 */
package com.by.discount;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.by.discount.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start command: starts the backend stand-in and the app's launcher, follows the
 * start to the main screen, prints its view tree with the texts and writes a screenshot.
 * Run with: mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws IOException {
        // Backend.server() is called before the launcher is built, as the test classes do before
        // their tests, and its url is printed.
        System.out.println("backend stand-in: " + Backend.server().url());
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("started " + screen.getClass().getSimpleName());
        while (!screen.getClass().getSimpleName().equals("MainActivity")) {
            // The lambda below needs an effectively final copy of the changing screen variable.
            Activity current = screen;
            Backend.await(() -> current.isFinishing()
                    || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // null means the activity finished without starting another, so the last screen built
            // is the one dumped.
            if (next == null) {
                break;
            }
            // Each started intent becomes a fresh activity built from that intent, so its extras
            // reach it as in a real start.
            screen = Robolectric.buildActivity(classOf(next), next).setup().get();
            System.out.println("started " + screen.getClass().getSimpleName());
            // The guide is left by jumping straight to its last page without animation and tapping
            // btn_go there; with four pages, for example, that is setCurrentItem(3).
            if (screen.getClass().getSimpleName().equals("GuideActivity")) {
                ViewPager pager = findPager(screen.getWindow().getDecorView());
                pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
                Backend.idle();
                screen.findViewById(R.id.btn_go).performClick();
            }
        }
        // Three seconds of wall-clock time spent running the main looper, so delayed posts and
        // late replies are on screen before the dump.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            Backend.idle();
        }
        View root = screen.getWindow().getDecorView();
        print(root, "");
        // The bitmap takes the decor view's laid-out size; the class's w360dp-h640dp xhdpi
        // qualifiers make the screen 720x1280 pixels, and NATIVE graphics mode makes draw fill it
        // with real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality argument is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Same lookup as Screens.follow, but returning a wildcard class that buildActivity
            // accepts.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static ViewPager findPager(View view) {
        // Depth first, the first ViewPager wins; unlike Screens, this also looks inside views that
        // are not visible.
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager found = findPager(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only positive ids are looked up as entry names, since View.NO_ID is -1; a visible
        // TextView with id title one level down prints as two spaces, TextView #title, then its
        // text in quotes.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
