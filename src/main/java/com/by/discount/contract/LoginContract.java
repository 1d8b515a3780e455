/*
 * Combines user info, auth requests, goods detail, favor status, similar goods and favor toggling
 * in one presenter bound to View2. View2 takes a UserInfoBean, a TbkAuthBean with an int type, an
 * int favor status, a BaseListBean of similar GoodsPddBean and a single GoodsPddBean.
 */
package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.GoodsPddBean;
import com.by.discount.model.bean.TbkAuthBean;
import com.by.discount.model.bean.UserInfoBean;

public interface LoginContract {
    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        void loadUserInfo();

        void requestAuth(int type, String openid);

        void loadGoodsDetail(String action);

        void loadFavorStatus(String phone);

        void loadSimilarGoods(String phone);

        void toggleFavor(String code);
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void showUserInfo(UserInfoBean userInfoBean);

        void showAuth(TbkAuthBean auth, int type);

        void showFavorStatus(int status);

        void showSimilarGoods(BaseListBean<GoodsPddBean> goods);

        void showGoods(GoodsPddBean goods);
    }

}
