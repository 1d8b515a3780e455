/*
 * Drives the favorites list. The presenter pages through favorites by start and end page, removes
 * one by item id and requests storage permission. The view shows a BaseListBean of favorites,
 * reacts to removal and shares the selection.
 */
package com.by.discount.contract2;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.ItemsFavorBean;

public interface FavorListContract {
    interface FavorListPresenter extends Presenter<FavorListView> {
        /**
         * 加载收藏页
         * @param startPage
         * @param endPage
         */
        void loadFavorPage(int startPage, int endPage);

        /**
         * The callback comes from the lib.rx.permissions package, not from the view.
         */
        void requestStoragePermission(lib.rx.permissions.ItemCallback requester);

        /**
         * 删除收藏中的商品
         * @param itemId
         */
        void removeFavor(String itemId);
    }

    interface FavorListView extends BaseView {
        void onFavorsRemoved();

        /**
         * 展示收藏中的商品
         * @param bean
         */
        void showFavorList(BaseListBean<ItemsFavorBean> bean);

        void shareSelectedFavors();
    }
}
