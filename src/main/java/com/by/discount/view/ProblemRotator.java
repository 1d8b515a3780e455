/*
 * Rotates question titles with a Handler on the main looper. Each run shows one title and reposts
 * itself after the interval; stop removes the pending run and start restarts it.
 */
package com.by.discount.view;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextSwitcher;

import com.by.discount.model.bean.QuestionBean;

import java.util.List;

/**
 * Shows the question titles one after another in a TextSwitcher, a new one every few seconds.
 */
public class ProblemRotator {
    private static final long INTERVAL_MS = 3000;

    private final TextSwitcher switcher;
    private final List<QuestionBean.ListBean> questions;
    /**
     * A main-looper Handler runs every step on the UI thread, where the switcher may be touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int index;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            switcher.setText(questions.get(index % questions.size()).getTitle());
            index++;
            // With one title, the loop ends after showing it.
            if (questions.size() > 1) {
                handler.postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public ProblemRotator(TextSwitcher switcher, List<QuestionBean.ListBean> questions) {
        this.switcher = switcher;
        this.questions = questions;
    }

    public void start() {
        // Stopping first ensures a second start never leaves two runs queued.
        stop();
        if (questions != null && questions.size() > 0) {
            handler.post(next);
        }
    }

    public void stop() {
        handler.removeCallbacks(next);
    }
}
