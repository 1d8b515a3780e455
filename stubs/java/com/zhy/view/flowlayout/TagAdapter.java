// Stand-in for hongyang's FlowLayout (com.zhy.view.flowlayout), which no registry serves: the
// adapter that gives a TagFlowLayout its tag views.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The tags' data; getView makes the view of one tag.
 */
public abstract class TagAdapter<T> {

    private final List<T> datas;

    /** A null list gives no tags. */
    public TagAdapter(List<T> datas) {
        this.datas = datas == null ? new ArrayList<T>() : datas;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
