/*
 * Binds the address form's views into AddressEditActivity's fields. Clicks on the default switch,
 * delete text, region row and save button are routed to its single onClick. Each lookup uses a
 * required-view helper, so a layout missing an id fails at bind time. The binder keeps the four
 * clickable views so unbind can remove their listeners. unbind also nulls the target's view
 * fields, and the activity must not use them after that.
 */
package com.by.discount.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;

public class AddressEditActivity_ViewBinding implements Unbinder {
  private AddressEditActivity target;

  private View defView;

  private View rightView;

  private View cityLayout;

  private View saveView;

  @UiThread
  public AddressEditActivity_ViewBinding(AddressEditActivity target) {
    // Uses the activity's decor view as the root for every lookup, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressEditActivity_ViewBinding(final AddressEditActivity target, View source) {
    this.target = target;

    View view;
    // tv_def and tv_right are both fields and click targets. Each view is found once, cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_def, "field 'tvDef' and method 'onClick'");
    target.tvDef = Utils.castView(view, R.id.tv_def, "field 'tvDef'", TextView.class);
    defView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that only show text or take input are bound without listeners.
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_city, "method 'onClick'");
    cityLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    saveView = view;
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
    // The target is copied to a local before this.target is cleared, so its fields can still be
    // nulled below; a second call throws.
    AddressEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDef = null;
    target.tvCity = null;
    target.tvRight = null;
    target.etName = null;
    target.etTel = null;
    target.etAddressDetail = null;

    defView.setOnClickListener(null);
    defView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    cityLayout.setOnClickListener(null);
    cityLayout = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
