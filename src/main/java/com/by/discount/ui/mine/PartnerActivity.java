/*
 * Sends two independent presenter requests from initData, one for the partner page and one for the
 * user's own profile. Each answer arrives in its own callback and fills only its own views, so the
 * two may come back in either order, and a null answer leaves its views empty.
 */
package com.by.discount.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.component.ImageLoader;
import com.by.discount.contract3.PartnerContract;
import com.by.discount.model.bean.PartnerBean;
import com.by.discount.model.bean.UserInfoBean;
import com.by.discount.user2.UserInfoPresenter;

/**
 * Becoming a partner (合伙人): the user's level, how many of the partner conditions are met, and
 * the four partner benefit rates. Opened from the mine tab and the goods pages for users above
 * level 1.
 */
public class PartnerActivity extends BaseActivity<UserInfoPresenter> implements PartnerContract.PartnerView {
    private ImageView ivHeader;
    private TextView tvName;
    private TextView tvLevel;
    private TextView tvProgress;
    private TextView tvRate1;
    private TextView tvRate2;
    private TextView tvRate3;
    private TextView tvRate4;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PartnerActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_partner;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
        ivHeader = findViewById(R.id.iv_header);
        tvName = findViewById(R.id.tv_name);
        tvLevel = findViewById(R.id.tv_level);
        tvProgress = findViewById(R.id.tv_progress);
        tvRate1 = findViewById(R.id.tv_rate1);
        tvRate2 = findViewById(R.id.tv_rate2);
        tvRate3 = findViewById(R.id.tv_rate3);
        tvRate4 = findViewById(R.id.tv_rate4);
    }

    @Override
    protected void initData() {
        setTitle("成为合伙人");
        // One request for the partner page, one for the user's own info.
        presenter.loadPartnerPage();
        presenter.loadUserInfo();
    }

    @Override
    public void showPartner(PartnerBean bean) {
        if (bean == null) {
            return;
        }
        // An isFinish of 1 shows the fixed met message; any other value shows the counts, so
        // nowNum 2 and taskNum 5 give 已满足2/5个条件.
        tvProgress.setText(bean.getIsFinish() == 1
                ? "已满足成为合伙人的条件"
                : String.format("已满足%s/%s个条件", bean.getNowNum(), bean.getTaskNum()));
        PartnerBean.FourBenefitsBean benefits = bean.getFourBenefits();
        // Missing benefits leave the four rate labels empty while the progress text is still
        // shown.
        if (benefits == null) {
            return;
        }
        tvRate1.setText(benefits.getRate1());
        tvRate2.setText(benefits.getRate2());
        tvRate3.setText(benefits.getRate3());
        tvRate4.setText(benefits.getRate4());
    }

    @Override
    public void showUserInfo(UserInfoBean bean) {
        // A null profile skips the whole header.
        if (bean == null) {
            return;
        }
        // Avatar, nickname and level name come from the profile request only, not from the partner
        // page.
        ImageLoader.load(bean.getHeadimgurl(), ivHeader);
        tvName.setText(bean.getNickName());
        tvLevel.setText(bean.getUserLevelName());
    }
}
