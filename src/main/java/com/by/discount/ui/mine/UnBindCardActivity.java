/*
 * Shows one bank card's name, number and daily limit and lets the user unbind it. start ignores an
 * empty id and otherwise passes it as the "id" extra. setStatusBar reads the id into cardId and
 * asks the presenter to load the card, whose result returns through showBankInfo. The unbind
 * button sends the same cardId to presenter.unbindCard.
 */
package com.by.discount.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.contract2.BankInfoContract;
import com.by.discount.model.bean.BankInfoBean;
import com.by.discount.presenter3.BankCardPresenter2;

public class UnBindCardActivity extends BaseActivity<BankCardPresenter2>
    implements BankInfoContract.BankInfoView {

  @BindView(R.id.tv_bank_no)
  TextView tvBankNo;
  @BindView(R.id.tv_limit)
  TextView tvLimit;

  /**
   * Set in setStatusBar; onClick relies on it, so the unbind request uses the id the screen was
   * opened with.
   */
  private String cardId;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_unbind_card;
  }

  @Override
  protected void initView() {
    createComponent().inject(this);
  }

  @Override
  protected void initData() {

  }

  public static void start(Context context, String id) {
    if (TextUtils.isEmpty(id)) {
      return;
    }
    Intent intent = new Intent(context, UnBindCardActivity.class);
    intent.putExtra("id", id);
    context.startActivity(intent);
  }

  @Override
  public void setStatusBar() {
    super.setStatusBar();
    setTitle("银行卡管理");
    cardId = getIntent().getStringExtra("id");
    presenter.loadBankInfo(cardId);
  }

  @OnClick({R.id.tv_unbind})
  void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_unbind:
        presenter.unbindCard(cardId);
        break;
    }
  }

  @Override
  public void showBankInfo(BankInfoBean bean) {
    if (bean == null) {
      return;
    }
    // Bank name and card number are joined by two spaces.
    tvBankNo.setText(String.format("%s  %s", bean.getBankName(), bean.getBankNum()));
    // The daily limit gets a yuan suffix, e.g. 5000 becomes 5000元.
    tvLimit.setText(String.format("%s元", bean.getDayLimit()));
  }
}
