/*
 * Fills SearchMallActivity's five annotated view fields from a root view and sends clicks on the
 * delete and cancel views to its onClick; unbind clears both. The two click views have no activity
 * fields, so they are held here only so their listeners can be detached later.
 */
package com.by.discount.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;
import com.by.discount.ui.view.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchMallActivity_ViewBinding implements Unbinder {
  private SearchMallActivity target;

  private View viewIvDelete;

  private View viewTvCancel;

  @UiThread
  public SearchMallActivity_ViewBinding(SearchMallActivity target) {
    // Defaults the root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMallActivity_ViewBinding(final SearchMallActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is absent or the view has another type, naming the field in
    // the message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.flowRecord = Utils.findRequiredViewAsType(source, R.id.flow_record, "field 'flowRecord'", TagFlowLayout.class);
    target.layoutRecord = Utils.findRequiredView(source, R.id.layout_record, "field 'layoutRecord'");
    target.rGroupMall = Utils.findRequiredViewAsType(source, R.id.r_group_mall, "field 'rGroupMall'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
    viewIvDelete = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMallActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.etSearch = null;
    target.flowRecord = null;
    target.layoutRecord = null;
    target.rGroupMall = null;

    // Listeners are cleared through the stored views, the only references kept to them.
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
