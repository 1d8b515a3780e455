// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
// a layout around one content view (a list or a scroll view) that calls the refresh listener when
// the user pulls the content down from its top, and the load-more listener when the user scrolls
// the content to its end or pulls it up from there; finishRefresh / finishLoadMore end the state.
// No header or footer is drawn: the content stays shifted by the pull until the state ends.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh and load-more around its first child.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private static final int PULL_NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    /** The pull, in dp of content shift (half the finger's way), that starts a refresh or load. */
    private static final int TRIGGER_DP = 60;

    private final int touchSlop;
    private final int triggerDistance;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;

    private int state = STATE_NONE;
    private int pull = PULL_NONE;
    private float downY;
    /** The user has swiped the content towards its end since the last load-more. */
    private boolean swipedUp;

    private final ViewTreeObserver.OnScrollChangedListener scrollListener = this::onContentScrolled;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (TRIGGER_DP * context.getResources().getDisplayMetrics().density);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == STATE_REFRESHING) {
            endState();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == STATE_LOADING) {
            endState();
        }
        return this;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /**
     * The view that scrolls: the first list or scroll view in the content (on a pager, on the page
     * in view), else the content itself.
     */
    private View scrollTarget() {
        View content = content();
        View found = content == null ? null : findScrollable(content);
        return found != null ? found : content;
    }

    private static View findScrollable(View view) {
        if (view.getVisibility() != VISIBLE) {
            return null;
        }
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (group instanceof ViewPager && child.getLeft() != group.getScrollX()) {
                    continue;
                }
                View found = findScrollable(child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private boolean canRefresh() {
        return enableRefresh && refreshListener != null;
    }

    private boolean canLoadMore() {
        return enableLoadMore && loadMoreListener != null;
    }

    /**
     * The direction a drag of dy pixels pulls the content in, if the content is at that end.
     */
    private int pullFor(float dy) {
        View content = scrollTarget();
        if (state != STATE_NONE || content == null) {
            return PULL_NONE;
        }
        if (dy > touchSlop && canRefresh() && !content.canScrollVertically(-1)) {
            return PULL_DOWN;
        }
        if (dy < -touchSlop && canLoadMore() && !content.canScrollVertically(1)) {
            return PULL_UP;
        }
        return PULL_NONE;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pull = PULL_NONE;
        } else if (action == MotionEvent.ACTION_MOVE && ev.getY() - downY < -touchSlop) {
            swipedUp = true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && pull == PULL_NONE) {
            pull = pullFor(ev.getY() - downY);
        }
        return pull != PULL_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) {
            return false;
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return state == STATE_NONE && (canRefresh() || canLoadMore());
            case MotionEvent.ACTION_MOVE:
                if (pull == PULL_NONE) {
                    pull = pullFor(dy);
                }
                if (pull == PULL_DOWN) {
                    content.setTranslationY(Math.max(0f, dy) / 2);
                } else if (pull == PULL_UP) {
                    content.setTranslationY(Math.min(0f, dy) / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float offset = content.getTranslationY();
                if (pull == PULL_DOWN && offset >= triggerDistance) {
                    content.setTranslationY(triggerDistance);
                    startRefresh();
                } else if (pull == PULL_UP && -offset >= triggerDistance) {
                    content.setTranslationY(-triggerDistance);
                    startLoadMore();
                } else {
                    content.setTranslationY(0f);
                }
                pull = PULL_NONE;
                return true;
            default:
                return true;
        }
    }

    /**
     * Watches the scrolling in the window, which every list and scroll view reports.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onDetachedFromWindow();
    }

    /**
     * Loads more once the user's scrolling has brought the content to its end.
     */
    private void onContentScrolled() {
        View content = scrollTarget();
        if (swipedUp && state == STATE_NONE && content != null && canLoadMore()
                && content.canScrollVertically(-1) && !content.canScrollVertically(1)) {
            startLoadMore();
        }
    }

    private void startRefresh() {
        state = STATE_REFRESHING;
        refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        swipedUp = false;
        state = STATE_LOADING;
        loadMoreListener.onLoadMore(this);
    }

    /**
     * Puts the content back at once, whereas the library animates it back to its place.
     */
    private void endState() {
        state = STATE_NONE;
        View content = content();
        if (content != null) {
            content.setTranslationY(0f);
        }
    }
}
