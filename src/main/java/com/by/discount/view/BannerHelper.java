/*
 * A self-reposting Runnable on a main-looper Handler shows one line, advances the index and queues
 * itself again; start adds that Runnable and release removes it.
 */
package com.by.discount.view;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextSwitcher;

import java.util.List;

/**
 * Turns through notice lines in a TextSwitcher, a new one every few seconds, until released.
 */
public class BannerHelper {
    private static final long INTERVAL_MS = 3000;

    private final TextSwitcher switcher;
    private final List<String> lines;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int index;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // The index wraps with the list size: with 3 lines, index 4 shows the second line.
            switcher.setText(lines.get(index % lines.size()));
            index++;
            // A single line is set once and never queued again.
            if (lines.size() > 1) {
                handler.postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public BannerHelper(TextSwitcher switcher, List<String> lines) {
        this.switcher = switcher;
        this.lines = lines;
    }

    public void start() {
        // Removing first keeps a repeated start from running two loops; index is not reset, so the
        // rotation resumes where it stopped.
        handler.removeCallbacks(next);
        if (lines != null && lines.size() > 0) {
            handler.post(next);
        }
    }

    public void release() {
        handler.removeCallbacks(next);
    }
}
