/*
 * Shows the ID-card details passed in the launch intent and lets the user correct and resubmit
 * them. setStatusBar reads the CardInfoBean extra, and fillCardInfo fills the form and then picks
 * a mode from the login state: a verified ID stays read-only, a submitted one is read-only with an
 * edit button, and otherwise the form is editable. Confirm checks the name and ID number, builds a
 * new bean from the form plus untouched fields of the original, and passes it to the presenter.
 * showCardStatus then stores the returned status, closes the screen and posts an event.
 */
package com.by.discount.ui.mine;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.component.RxBus;
import com.by.discount.contract2.BankCardContract;
import com.by.discount.model.bean.CardInfoBean;
import com.by.discount.presenter3.CardInfoPresenter;
import com.by.discount.ui.view.datepicker.DateUtils;
import com.by.discount.ui.view.datepicker.DatePickerDialog;
import com.by.discount.util.LoginUtils;
import com.by.discount.util.PhoneUtils;
import com.by.discount.util.PreferenceUtils;
import com.by.discount.util.StringUtils;
import com.by.discount.util.ToastUtils;

import java.util.Calendar;
import java.util.Date;

public class IDInfoActivity extends BaseActivity<CardInfoPresenter> implements BankCardContract.BankCardView {

    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.tv_sex)
    TextView tvSex;

    @BindView(R.id.et_id)
    EditText etId;

    @BindView(R.id.tv_exp)
    TextView tvExp;

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @BindView(R.id.tv_tip)
    TextView tvTip;

    @BindView(R.id.tv_edit)
    TextView tvEdit;

    private CardInfoBean cardInfo;
    /**
     * Index into the sex dialog items, where 0 is the first item and 1 the second; the dialog sets
     * it from the shown label when it opens.
     */
    private int sexIndex;
    /**
     * Built only by initDatePicker, that is, when a cardInfo arrived and the ID is not yet
     * verified; otherwise it stays null.
     */
    private DatePickerDialog datePicker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_id_info;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_sex, R.id.tv_exp, R.id.tv_confirm, R.id.tv_edit})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sex:
                showSexDialog();
                break;
            case R.id.tv_exp:
                // No picker exists for a verified ID or a launch without cardInfo, so the tap is
                // ignored.
                if (datePicker == null) {
                    return;
                }
                datePicker.show(tvExp.getText().toString());
                break;
            case R.id.tv_confirm:
                // The name is checked before the ID number, so only the first empty field is
                // reported.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.show("姓名不能为空");
                    return;
                }

                if (TextUtils.isEmpty(etId.getText().toString())) {
                    ToastUtils.show("证件号码不能为空");
                    return;
                }

                // Name, ID number, sex and expiry come from the form; the other fields are copied
                // unchanged from cardInfo, which must be non-null here.
                CardInfoBean info = new CardInfoBean();
                info.setName(etName.getText().toString());
                info.setCard_id(etId.getText().toString());
                info.setAddress(cardInfo.getAddress());
                info.setBirth(cardInfo.getBirth());
                info.setSex(tvSex.getText().toString());
                info.setNation(cardInfo.getNation());
                info.setAuthority(cardInfo.getAuthority());
                // The expiry is sent as the displayed text, which formatValidDate may have cut
                // down to the part after a dash.
                info.setValidDate(tvExp.getText().toString());

                presenter.submitCardInfo(info);
                break;
            case R.id.tv_edit:
                setEditable(true);
                break;
        }
    }

    @Override
    public void showCardStatus(int ret) {
        // Stores ret in the user-info preferences, then closes the screen and posts the fixed
        // event code 10 on the shared RxBus.
        PreferenceUtils.putInt2("file_user_info",
                "user_info_is_ocr", ret);
        closeView();
        RxBus.getInstance().postEvent(10);
    }

    private void initDatePicker() {
        // The selectable range runs from this fixed start, parsed by DateUtils, up to fifty years
        // after the current moment.
        long start = DateUtils.parseDate("2016.01.01", false);
        long now = System.currentTimeMillis();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(now));
        // Adds 50 to the year and keeps month, day and time; with the default lenient Calendar, a
        // leap day whose target year is not a leap year rolls to the next day.
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 50);
        long end = calendar.getTimeInMillis();

        datePicker = new DatePickerDialog(this, new DatePickerDialog.DateSelectListener() {
            @Override
            public void onTimeSelected(long time) {
                // Only the expiry text changes; cardInfo is not updated, and confirm reads this
                // text back.
                tvExp.setText(DateUtils.formatDate(time, false));
            }
        }, start, end);
        datePicker.setCancelable(false);
        datePicker.setCanShowPreciseTime(false);
        datePicker.setScrollLoop(false);
        datePicker.setCanShowAnim(false);
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();

        setTitle("身份证信息");

        // This is the bean start put under the same key; a launch without it leaves cardInfo null
        // and the form unfilled.
        cardInfo = (CardInfoBean) getIntent().getSerializableExtra("info");
        fillCardInfo();
    }

    private void fillCardInfo() {
        if (cardInfo == null) {
            return;
        }

        etName.setText(cardInfo.getName());
        // Moves the cursor to the end of the loaded name.
        etName.setSelection(etName.getText().length());

        String sex = cardInfo.getSex();
        // Any value other than the two accepted labels, including null, is shown as the first
        // label, so showSexDialog then preselects index 0.
        sex = normalizeSex(sex);
        tvSex.setText(sex);

        tvExp.setText(formatValidDate(cardInfo.getValidDate()));

        // A verified ID returns before initDatePicker, so its expiry can never be picked, and
        // tvEdit keeps whatever visibility the layout gives it.
        if (LoginUtils.isIdVerified()) {
            setEditable(false);
            return;
        }

        initDatePicker();

        // Submitted but unverified: read-only with the edit button shown, and setEditable(false)
        // puts the masked ID into etId.
        if (LoginUtils.isIdSubmitted()) {
            setEditable(false);
            tvEdit.setVisibility(View.VISIBLE);
        } else {
            // Only this branch shows the full ID on first load; the read-only paths show it
            // masked.
            etId.setText(cardInfo.getCard_id());
        }
    }

    /**
     * Both branches read cardInfo.getCard_id(), so cardInfo must be non-null whenever this is
     * called.
     */
    private void setEditable(boolean editable) {
        if (!editable) {
            int color = StringUtils.parseColorSafe("#ACA9A9");

            etName.setEnabled(false);
            etName.setTextColor(color);

            tvSex.setTextColor(color);
            // Removing the drawables hides the arrow that the editable branch adds back.
            tvSex.setCompoundDrawables(null, null, null, null);
            tvSex.setEnabled(false);

            // The read-only form shows a masked ID; the editable branch writes the full number
            // back, so an edit session starts from the real ID and not the mask.
            etId.setText(PhoneUtils.mask(cardInfo.getCard_id()));
            etId.setEnabled(false);
            etId.setTextColor(color);

            tvExp.setTextColor(color);
            tvExp.setCompoundDrawables(null, null, null, null);
            tvExp.setEnabled(false);

            tvConfirm.setVisibility(View.GONE);
            tvTip.setVisibility(View.GONE);
        } else {
            int color = StringUtils.parseColorSafe("#332B2A");

            etName.setEnabled(true);
            etName.setTextColor(color);

            tvSex.setTextColor(color);
            tvSex.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_right, 0);
            tvSex.setEnabled(true);

            etId.setText(cardInfo.getCard_id());
            etId.setEnabled(true);
            etId.setTextColor(color);

            tvExp.setTextColor(color);
            tvExp.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_right, 0);
            tvExp.setEnabled(true);

            tvConfirm.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.VISIBLE);

            // Only the editable branch touches tvEdit, which is why fillCardInfo shows it
            // separately after making the form read-only.
            tvEdit.setVisibility(View.GONE);
        }
    }

    private void showSexDialog() {
        final String[] items = new String[] { "女", "男" };
        // Preselects index 1 only when the shown text equals the second item exactly; any other
        // text preselects 0.
        sexIndex = items[1].equals(tvSex.getText().toString()) ? 1 : 0;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择性别");
        builder.setSingleChoiceItems(items, sexIndex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A tap only records the choice; the label changes only on the positive button.
                sexIndex = which;
            }

        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                // Cancelling leaves tvSex unchanged even if sexIndex moved, because the next open
                // recomputes sexIndex from the label.
                tvSex.setText(items[sexIndex]);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Empty or null input gives the current date, formatted the same way as a picked date. Text
     * without a dash comes back unchanged. Otherwise the part after the first dash is kept: "A-B"
     * gives "B", "A-B-C" gives "B", and "A-" gives "A", because split drops trailing empty strings
     * and leaves one part.
     */
    private String formatValidDate(String validDate) {
        if (TextUtils.isEmpty(validDate)) {
            return  DateUtils.formatDate(System.currentTimeMillis(), false);
        }

        if (!validDate.contains("-")) {
            return validDate;
        }

        String[] parts = validDate.split("-");
        if (parts.length > 1) {
            return parts[1];
        }

        return parts[0];
    }

    private String normalizeSex(String sex) {
        if (!"女".equals(sex) && !"男".equals(sex)) {
            return "女";
        }
        return sex;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The picker is null whenever initDatePicker did not run, hence the check.
        if (datePicker != null) {
            datePicker.destroy();
        }
    }

    /**
     * Puts info under the "info" key, which setStatusBar reads back with getSerializableExtra.
     */
    public static void start(Context context, CardInfoBean info) {
        Intent intent = new Intent(context, IDInfoActivity.class);
        intent.putExtra("info", info);
        context.startActivity(intent);
    }

}
