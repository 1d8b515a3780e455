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
    interface Presenter extends BasePresenter<View2> {
        void loadShop();
        void followShop(String title);
        void loadProduct(String title);
        /**
         * Both the title and the code are Strings.
         */
        void updateShop(String title, String code);
        /**
         * The type is an int and is reported back to the view through showPage.
         */
        void setSort(int type);
        /**
         * The user id is a String here, and the result arrives as UserInfoBean via
         * showUserInfo.
         */
        void loadShopProducts(String userId);
        /**
         * The index is the only paging argument.
         */
        void loadPage(int index);

        /**
         * The same ProductBean type is used by showProduct.
         */
        void addToCart(ProductBean mData);
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void showShop(ShopBean shop);
        void showUserInfo(UserInfoBean info);
        void showPage(int type);
        void showProduct(ProductBean mData);
        /**
         * The type is returned with the auth, so the view can tell which request produced it.
         */
        void showAuth(TbkAuthBean bean, int type);
        void showMessage(String taobaoId);
        void showProductList(ProductListBean products);
    }

}
