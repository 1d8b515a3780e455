/*
 * cardInfo holds the last result delivered to showCardItem. Both the ID entry's branch and the
 * status label test the same rule: the info is present and its name is not empty. Clicks are wired
 * by hand in initView, with this activity as the listener, and the first load starts in initData.
 */
package com.by.discount.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.contract2.CardListContract;
import com.by.discount.model.bean.CardInfoBean;
import com.by.discount.presenter3.OrcCardInfoPresenter;

/**
 * Identity verification hub: loads the ID card info on file (heshu/orcCardInfo). The ID card
 * entry shows that info (IDInfoActivity) once there is some, or starts the ID card scan
 * (AuthIDActivity); the face entry opens the face check (AuthFaceActivity). Event 10, posted when
 * either is submitted, reloads the info.
 */
public class MyAuthActivity extends BaseActivity<OrcCardInfoPresenter> implements CardListContract.CardListView,
        View.OnClickListener {
    /**
     * Found in initView and then written only by showCardItem.
     */
    private TextView tvIdInfo;

    /**
     * Null until the first load. Each result replaces it, including a null result, which sends the
     * next tap back to the scan.
     */
    private CardInfoBean cardInfo;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyAuthActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_auth;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
        tvIdInfo = findViewById(R.id.tv_id_info);
        findViewById(R.id.tv_id_auth).setOnClickListener(this);
        findViewById(R.id.tv_face_auth).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        setTitle("身份认证");
        presenter.loadCardList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_id_auth:
                // For example, info whose name is "" counts as absent, so the tap opens
                // AuthIDActivity.
                if (cardInfo != null && !TextUtils.isEmpty(cardInfo.getName())) {
                    IDInfoActivity.start(this, cardInfo);
                } else {
                    AuthIDActivity.start(this);
                }
                break;
            case R.id.tv_face_auth:
                AuthFaceActivity.start(this);
                break;
        }
    }

    @Override
    public void onEvent(int code, Object content) {
        super.onEvent(code, content);
        // Any other code is left to the base class alone.
        if (code == 10) {
            presenter.loadCardList();
        }
    }

    @Override
    public void showCardItem(CardInfoBean bean) {
        cardInfo = bean;
        boolean hasInfo = bean != null && !TextUtils.isEmpty(bean.getName());
        // Shows "未认证" for a null result or an empty name, and the name otherwise.
        tvIdInfo.setText(hasInfo ? bean.getName() : "未认证");
    }
}
