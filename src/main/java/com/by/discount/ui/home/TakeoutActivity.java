/*
 * Offers two cash-back entries. A tap on tv_coupon_mt opens CashBackMTActivity directly, while a
 * tap on tv_coupon_ele first asks the presenter for authorization status. The answer arrives in
 * showTbkAuth, which opens CashBackEleActivity when authorized and otherwise shows
 * TaobaoAuthDialog. The dialog's onAuth callback logs in through AlibcLogin and, on success, opens
 * the authorization URL in WebViewActivity.
 */
package com.by.discount.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.model.bean.TbkAuthBean;
import com.by.discount.contract.TbkAuthContract;
import com.by.discount.presenter2.TbkAuthPresenter;
import com.by.discount.ui.tbk.WebViewActivity;
import com.by.discount.ui.view.dialog.TaobaoAuthDialog;

public class TakeoutActivity extends BaseActivity<TbkAuthPresenter> implements
    TbkAuthContract.View2, TaobaoAuthDialog.OnAuthListener {
  public static void start(Context context) {
    Intent intent = new Intent(context, TakeoutActivity.class);
    context.startActivity(intent);
  }

  @Override protected void initData() {

  }

  @Override
  protected void initView() {
    createComponent().inject(this);
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_take_out;
  }

  @Override public void setStatusBar() {
    super.setStatusBar();
    setTitle("外卖返现");
  }

  @OnClick({ R.id.tv_coupon_mt, R.id.tv_coupon_ele }) void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_coupon_ele:
        presenter.loadTbkAuth();
        break;
      case R.id.tv_coupon_mt:
        CashBackMTActivity.start(this);
        break;
    }
  }

  @Override public void showTbkAuth(TbkAuthBean tbkAuth) {
    // A null response does nothing, so the tap appears to have no effect.
    if (tbkAuth == null) {
      return;
    }
    // Only an isAuth value of exactly 1 counts as authorized; any other value, such as 0, shows
    // the dialog.
    if (tbkAuth.getIsAuth() != 1) {
      showAuthDialog(tbkAuth.getAuthUrl());
    } else {
      CashBackEleActivity.start(this);
    }
  }

  @Override public void onAuth(String authUrl) {
    loginAndOpenUrl(authUrl);
  }

  private void loginAndOpenUrl(final String url) {
    // On failure a toast shows the error code and message and no page opens; the url is final so
    // the anonymous callback can capture it.
    AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
      @Override public void onFailure(int i, String s) {
        Toast.makeText(TakeoutActivity.this, "登录失败" + i + ", " + s, Toast.LENGTH_SHORT).show();
      }

      @Override public void onSuccess(int i, String s, String s1) {
        Intent intent = new Intent(TakeoutActivity.this, WebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
      }
    });
  }

  private void showAuthDialog(String authUrl) {
    TaobaoAuthDialog dialog = TaobaoAuthDialog.newInstance(authUrl);
    // The listener is set before show so that the dialog's onAuth reaches this activity.
    dialog.setListener(this);
    dialog.show(getSupportFragmentManager());
  }
}
