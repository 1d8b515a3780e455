/*
 * Presenter that loads the index data from "pddHomePage/index", sending no parameters, and passes
 * the IndexPddBean to showIndex. It keeps nothing between calls beyond the injected repository, so
 * getIndex can be called again and each result goes to the view as it arrives.
 */
package com.by.discount.presenter2;

import com.by.discount.contract.IndexPddContract;
import com.by.discount.base.BasePresenterImpl;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.IndexPddBean;
import com.by.discount.repository.DataRepository;

import javax.inject.Inject;

public class IndexPresenter extends BasePresenterImpl<IndexPddContract.View2> implements IndexPddContract.Presenter{

    private DataRepository apiService;

    @Inject
    public IndexPresenter(DataRepository apiService){
        this.apiService = apiService;
    }

    @Override
    public void getIndex() {
        addSubscribe(apiService.getIndexPdd("pddHomePage/index"),new ApiSubscriber <IndexPddBean>(view,"pddHomePage/index") {
            @Override
            public void onSuccess(IndexPddBean data) {
                IndexPresenter.this.view.showIndex(data);
            }
        });
    }
}
