package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.ProductBean;
import com.by.discount.model.bean.ProductListBean;
import com.by.discount.model.bean.ShopBean;
import com.by.discount.model.bean.TbkAuthBean;
import com.by.discount.model.bean.UserInfoBean;

public interface ShopContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View> {
        void loadShop();
        void queryShop(String title);
        void queryProduct(String title);
        /**
         * Both the title and the code are Strings.
         */
        void submitCode(String title, String code);
        /**
         * The type is an int and is reported back to the view through showShopType.
         */
        void loadShopByType(int type);
        /**
         * The user id is a String here, and the result arrives as UserInfoBean via
         * showShopUserInfo.
         */
        void loadShopUser(String userId);
        /**
         * The index is the only paging argument.
         */
        void loadShopPage(int index);

        /**
         * The same ProductBean type is used by showShopProduct.
         */
        void submitShopProduct(ProductBean mData);
    }

    //更新view的方法,被presenter调用
    public interface View extends BaseView {
        void showShop(ShopBean shop);
        void showShopUserInfo(UserInfoBean info);
        void showShopType(int type);
        void showShopProduct(ProductBean mData);
        /**
         * The type is returned with the auth, so the view can tell which request produced it.
         */
        void showShopAuth(TbkAuthBean bean, int type);
        void showTaobaoId(String taobaoId);
        void showShopProducts(ProductListBean products);
    }

}
