/*
 * Runs the add-bank-card screen, where the user enters a card number and phone number and picks a
 * card type from a dialog. A single shared text watcher enables the submit button only while both
 * fields have text, and a second watcher on the card number field formats it. The submit click
 * checks that the phone number has at least 11 characters, then passes the card number, the phone
 * number and a numeric type code to the presenter. Views and the click handler are wired by the
 * generated binding class, and the watchers are installed in setStatusBar.
 */
package com.by.discount.ui.mine;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.contract2.WithdrawApplyContract;
import com.by.discount.presenter3.BankCardPresenter;
import com.by.discount.util.SimpleTextWatcher;
import com.by.discount.util.CardNumberFormatWatcher;
import com.by.discount.util.ToastUtils;

public class BindCardActivity extends BaseActivity<BankCardPresenter> implements
        WithdrawApplyContract.WithdrawApplyView {

    @BindView(R.id.tv_card_type)
    TextView tvCardType;

    @BindView(R.id.tv_bind)
    TextView tvBind;

    @BindView(R.id.et_bank_no)
    EditText etBankNo;

    @BindView(R.id.et_tel)
    EditText etTel;

    /**
     * The order of these labels matters: index 0 becomes type code 1 and index 1 becomes code 2
     * when the card is submitted, and cardTypeIndex starts at 0, so the first label is shown until
     * the user picks another.
     */
    private String[] cardTypes = new String[]{"储蓄卡", "信用卡"};
    private int cardTypeIndex;
    /**
     * Holds the most recently built type dialog so that its button handlers can dismiss it; each
     * call to showCardTypeDialog replaces it.
     */
    private AlertDialog dialog;

    @Override
    protected void initData() {

    }

    /**
     * Builds a new single-choice dialog each time it is called, with the current cardTypeIndex
     * preselected.
     */
    public void showCardTypeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择银行卡类型");
        // Selecting an item only records the choice; the index and the label change only when the
        // dialog is confirmed, so on cancel both keep their previous values.
        final int[] selectedIndex = {cardTypeIndex};
        builder.setSingleChoiceItems(cardTypes, cardTypeIndex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectedIndex[0] = which;
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cardTypeIndex = selectedIndex[0];
                tvCardType.setText(cardTypes[cardTypeIndex]);
                // The listener's own parameter is also named dialog and hides the field, so the
                // field must be reached through BindCardActivity.this.
                BindCardActivity.this.dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                BindCardActivity.this.dialog.dismiss();
            }
        });
        this.dialog = builder.create();
        this.dialog.show();
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        setTitle("添加银行卡");
        // Shows the label for the starting index before the user opens the dialog.
        tvCardType.setText(cardTypes[cardTypeIndex]);
        // 卡号和手机号都不为空时才可提交
        SimpleTextWatcher simpleTextWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String bankNo = etBankNo.getText().toString();
                String tel = etTel.getText().toString();
                if (TextUtils.isEmpty(bankNo) || TextUtils.isEmpty(tel)) {
                    if (tvBind.isEnabled()) {
                        tvBind.setEnabled(false);
                        return;
                    }
                    return;
                } else if (!tvBind.isEnabled()) {
                    tvBind.setEnabled(true);
                    return;
                } else {
                    return;
                }
            }

        };
        etBankNo.addTextChangedListener(simpleTextWatcher);
        etTel.addTextChangedListener(simpleTextWatcher);
        // Added after the shared watcher, so for each card-number edit the enable check runs
        // before this formatter is notified.
        etBankNo.addTextChangedListener(new CardNumberFormatWatcher(etBankNo));
    }

    @OnClick({R.id.tv_card_type, R.id.tv_bind})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bind:
                String strTel = etTel.getText().toString();
                // Only a length below 11 is rejected, so a 10-character entry shows the toast and
                // a 12-character entry is sent. The card number has no check here beyond the
                // button's non-empty gating.
                if (strTel.length() < 11) {
                    ToastUtils.show("请输入11位手机号码");
                    return;
                } else {
                    // 储蓄卡传 1，信用卡传 2
                    presenter.addBankCard(etBankNo.getText().toString(), strTel, cardTypeIndex == 0 ? 1 : 2);
                    return;
                }
            case R.id.tv_card_type:
                showCardTypeDialog();
                return;
            default:
                return;
        }
    }

    @Override
    protected void initView() {
        // Runs dependency injection for this screen through the component supplied by
        // BaseActivity.
        createComponent().inject(this);
    }

    /**
     * Starts the screen with no extras, so cardTypeIndex always begins at 0.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BindCardActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_card;
    }

}
