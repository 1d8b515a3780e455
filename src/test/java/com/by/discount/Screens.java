/*
 * Test helpers that drive screens through Robolectric's shadow of the application and the view
 * tree. follow waits for a started intent, consumes it and builds its activity. texts, awaitText
 * and clickText walk only visible views, depth first. click and clickText run the main looper
 * after the tap, so the tap's posted work has run before the next step. The only shared state is
 * Robolectric's queue of started intents, which nextStarted and follow drain one intent at a time.
 */
package com.by.discount;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives screens the way the app starts them: the next activity the app started is built from
 * its own intent; texts and fragments are read off what is shown.
 */
public final class Screens {
    private Screens() {
    }

    /** The intent of the next activity that the app started, or null. */
    public static Intent nextStarted() {
        // getNextStartedActivity removes the intent from Robolectric's queue, so two calls return
        // two different intents, or null once the queue is empty.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity and builds it from that intent. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A follow() {
        // peek leaves the intent queued, so nextStarted below consumes the same intent that ended
        // the wait.
        Backend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = nextStarted();
        try {
            // The cast is unchecked: if the caller's target type differs from the started class,
            // the ClassCastException shows up at the caller's assignment.
            Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
            // setup takes the activity through create, start, resume and visible, like a real
            // start; idle then runs what those callbacks posted.
            A activity = Robolectric.buildActivity(type, intent).setup().get();
            Backend.idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Every text shown under the view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /** Waits until the text is shown in the activity. */
    public static void awaitText(Activity activity, String text) {
        Backend.await(() -> texts(activity.getWindow().getDecorView()).contains(text));
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE hides its whole subtree, so GONE and INVISIBLE branches add
        // nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // EditText and Button are TextViews too, so typed input and button labels are
            // collected as well.
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The fragment shown (added and not hidden) in the container. */
    public static Fragment shown(FragmentActivity activity, int containerId) {
        // Only fragments of the activity's own manager are checked, not child fragments; the first
        // match in list order wins, and null means none is shown there.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == containerId && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * Taps the view and runs the main looper: ButterKnife's click listeners ignore a second tap
     * until the looper has run once after the first.
     */
    public static void click(View view) {
        view.performClick();
        Backend.idle();
    }

    /** Taps the shown text: the click goes to the nearest view under it that takes clicks. */
    public static void clickText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("not shown: " + text);
        }
        // Climbs from the text view to the first ancestor with a click listener; if none has one,
        // the walk stops at the decor view, whose parent is not a View.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        Backend.idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches the whole text exactly, so a word does not hit a longer label containing it; the
        // first hit in depth-first order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
