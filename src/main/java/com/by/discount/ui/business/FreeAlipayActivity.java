/*
 * Adds or edits the user's payment account name and account number. The intent extra says whether
 * an account is already bound, and in edit mode the fields start filled from it and the title
 * changes. One text watcher keeps the bind button enabled only while both fields hold text. The
 * button sends the trimmed values to the presenter, as an add or as an edit that carries the
 * stored account id.
 */
package com.by.discount.ui.business;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.model.bean.AlipayFreeBean;
import com.by.discount.mvp.pages.BindContract;
import com.by.discount.presenter.course.AlipayPresenterImpl;
import com.by.discount.util.SimpleTextWatcher;

public class FreeAlipayActivity extends BaseActivity<AlipayPresenterImpl>
    implements BindContract.AlipayView {

  @BindView(R.id.et_name)
  EditText etName;
  @BindView(R.id.et_account)
  EditText etAccount;
  @BindView(R.id.tv_bind)
  TextView tvBind;

  private AlipayFreeBean alipayInfo;
  /**
   * Set in initData from the extra's isBlindAlipay flag; only a value of 1 counts as edit mode.
   */
  private boolean isEditMode;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_free_alipay;
  }

  protected void initEvent() {
  }

  @Override
  protected void initView() {
    createComponent().inject(this);
    initEvent();
  }

  @Override
  public void initData() {
    super.initData();
    alipayInfo = (AlipayFreeBean) getIntent().getSerializableExtra("alipay_info");
    SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        updateBindButton();
      }
    };
    // Both fields share one watcher, so a change in either one checks both again.
    etName.addTextChangedListener(textWatcher);
    etAccount.addTextChangedListener(textWatcher);

    isEditMode = alipayInfo.getIsBlindAlipay() == 1;

    setTitle(isEditMode ? "修改" : "添加账号");

    if (isEditMode) {
      AlipayFreeBean.AlipayBean alipay = alipayInfo.getAlipay();
      if (alipay == null) {
        // With no stored account the fields stay empty, and in edit mode the click handler then
        // returns without a request.
        return;
      }
      etName.setText(alipay.getRealName());
      etAccount.setText(alipay.getAccount());
      // Puts the cursor after the prefilled name.
      etName.setSelection(etName.getText().length());
    }
  }

  private void updateBindButton() {
    // Checks the raw text, so spaces alone count as filled; the values are trimmed only when sent.
    if (TextUtils.isEmpty(etName.getText())
        || TextUtils.isEmpty(etAccount.getText())) {
      tvBind.setEnabled(false);
    } else {
      tvBind.setEnabled(true);
    }
  }

  @OnClick(R.id.tv_bind)
  void oinClick(View view) {
    switch (view.getId()) {
      case R.id.tv_bind:
        if (alipayInfo == null) {
          return;
        }
        AlipayFreeBean.AlipayBean alipay = alipayInfo.getAlipay();
        if (isEditMode && alipay == null) {
          return;
        }
        // In add mode this sends "add", the two trimmed texts and a null id; in edit mode it sends
        // "edit" with the stored account's id.
        presenter.bindAlipay(isEditMode
            ? "edit" : "add", etName.getText().toString().trim(),
            etAccount.getText().toString().trim(),
            isEditMode ? alipay.getId() : null);
        break;
    }
  }

  public static void start(Context context, AlipayFreeBean alipay) {
    Intent intent = new Intent(context, FreeAlipayActivity.class);
    intent.putExtra("alipay_info", alipay);
    context.startActivity(intent);
  }
}
