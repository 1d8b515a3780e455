/*
 * Cycles finished-bargain lines through a ViewSwitcher with a self-reposting Runnable on a
 * main-looper Handler. Each run writes the next item into the hidden child and flips to it. The
 * loop ends by itself once the switcher is detached after the first item.
 */
package com.by.discount.view;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.by.discount.model.bean.FinishBargainBean;

import java.util.List;

/**
 * Turns through the finished bargains in a ViewSwitcher ("who got what free"), one every few
 * seconds, while the switcher is attached.
 */
public class ViewSwitcherHelper {
    private static final long INTERVAL_MS = 3000;

    private final ViewSwitcher switcher;
    private final List<FinishBargainBean> items;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int index;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // The first item (index 0) is shown even before the switcher is attached; after that,
            // a detached switcher ends the loop because nothing is reposted.
            if (!switcher.isAttachedToWindow() && index > 0) {
                return;
            }
            FinishBargainBean item = items.get(index % items.size());
            // getNextView is the hidden child, so its text is set before showNext brings it in; a
            // child that is not a TextView is flipped to unchanged.
            View view = switcher.getNextView();
            if (view instanceof TextView) {
                ((TextView) view).setText(String.format("%s 免费拿到了 %s", item.getNickName(), item.getTitle()));
            }
            switcher.showNext();
            index++;
            if (items.size() > 1) {
                handler.postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public ViewSwitcherHelper(ViewSwitcher switcher, List<FinishBargainBean> items) {
        this.switcher = switcher;
        this.items = items;
    }

    public void start() {
        handler.removeCallbacks(next);
        if (items != null && items.size() > 0) {
            handler.post(next);
        }
    }
}
