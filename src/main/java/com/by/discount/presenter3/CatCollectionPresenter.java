/*
 * Loads the user's favourite products for the attached view. loadFavorProducts sends a
 * parameterless request to user/catCollection and passes the resulting ProductListBean unchanged
 * to showFavorProducts. The only state held is the repository injected through the constructor.
 */
package com.by.discount.presenter3;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract2.FavorProductContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.ProductListBean;
import com.by.discount.repository.DataRepository;

import javax.inject.Inject;

public class CatCollectionPresenter extends BasePresenterImpl<FavorProductContract.FavorProductView>
        implements FavorProductContract.FavorProductPresenter {

    private DataRepository api;

    @Inject
    public CatCollectionPresenter(DataRepository api) {
        this.api = api;
    }

    @Override
    public void loadFavorProducts() {
        addSubscribe(api.getProductList("user/catCollection"), new ApiSubscriber<ProductListBean>(view, "user/catCollection") {
            @Override
            public void onSuccess(ProductListBean data) {
                view.showFavorProducts(data);
            }
        });
    }
}
