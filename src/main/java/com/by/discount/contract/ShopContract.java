/*
 * Defines the presenter and view pair for a shop and product page: user info, goods info,
 * collection state and toggling, shop info, auth, paging and coupon links. View2 takes single
 * beans for the shop, user, product and auth, an int collection status, a String message and a
 * ProductListBean.
 */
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
        void loadUserInfo();
        void loadGoodsInfo(String item_id);
        void toggleCollection(String item_id);
        /**
         * Takes both a shop id and a seller id as Strings, in that order.
         */
        void loadShopInfo(String shop_id, String seller_id);
        /**
         * The type is an int and comes back with the auth through showAuth.
         */
        void checkTbkAuth(int type);
        void checkCollected(String item_id);
        void loadPage(int index);

        /**
         * The same ProductBean type is used by showProduct.
         */
        void loadCouponLink(ProductBean shopBean);
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void showShop(ShopBean shop);
        void showUserInfo(UserInfoBean info);
        void showCollected(int status);
        void showProduct(ProductBean mData);
        void showAuth(TbkAuthBean bean, int type);
        void showMessage(String taobaoId);
        void showProductList(ProductListBean products);
    }

}
