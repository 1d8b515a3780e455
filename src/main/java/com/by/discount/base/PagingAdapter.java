/*
 * Adds page bookkeeping to ListAdapter. pageIndex starts at 1 and only moves on after a non-empty
 * page, so the next request asks for the page that follows the last one that had data.
 */
package com.by.discount.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * A ListAdapter that loads page by page: pageIndex is the page to ask for next; handleResult
 * puts a page in (the first replaces the list), moves pageIndex on, ends the refresh layout's
 * refresh and load-more, and shows the no-data view when the list is empty.
 */
public abstract class PagingAdapter<T> extends ListAdapter<T> {
    private int pageIndex = 1;
    private int pageSize = 10;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void handleResult(List<T> list, View noData, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        // Page 1 or below replaces the list, and a null or empty page clears it; later pages are
        // appended at the end.
        if (pageIndex <= 1) {
            setItems(list);
        } else if (list != null && !list.isEmpty()) {
            insertItems(items.size(), list);
        }
        // An empty page leaves pageIndex as it is, so the next load-more asks for the same page
        // again; for example, two pages of 10 items leave pageIndex at 3.
        if (list != null && !list.isEmpty()) {
            pageIndex++;
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        // Emptiness is judged on the whole list after merging, not on the page just received.
        boolean empty = items.isEmpty();
        if (noData != null) {
            noData.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    public void insertItems(int position, List<T> list) {
        // position must lie within 0 to size; the notified count matches the number of items
        // added.
        items.addAll(position, list);
        notifyItemRangeInserted(position, list.size());
    }

    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }
}
