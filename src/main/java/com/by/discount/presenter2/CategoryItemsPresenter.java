/*
 * Presenter that asks "Items/categoryList" for one page of items in a category and passes the
 * resulting list bean to the view's showHomeItems.
 */
package com.by.discount.presenter2;

import com.by.discount.contract.HomeItemsContract;
import com.by.discount.base.BasePresenterImpl;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.HomeItemsBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CategoryItemsPresenter extends BasePresenterImpl<HomeItemsContract.View2> implements HomeItemsContract.Presenter{

    /**
     * The only dependency besides the view inherited from BasePresenterImpl.
     */
    private DataRepository apiService;

    @Inject
    public CategoryItemsPresenter(DataRepository apiService){
        this.apiService = apiService;
    }

    @Override
    public void loadHomeItems(String categoryId, int pageNumber) {
        Map<String,Object> params = new HashMap <>();
        // Category and page travel in the same request, so a page number only means something next
        // to the categoryId sent with it. For example, categoryId "5" with page 2 asks for the
        // second page of that category.
        params.put("category_id", categoryId);
        params.put("page",pageNumber);
        addSubscribe(apiService.queryHomeItemsList("Items/categoryList",params), new ApiSubscriber <BaseListBean<HomeItemsBean>>(view,"Items/categoryList") {
            @Override
            public void onSuccess(BaseListBean<HomeItemsBean> data) {
                CategoryItemsPresenter.this.view.showHomeItems(data);
            }
        });
    }
}
