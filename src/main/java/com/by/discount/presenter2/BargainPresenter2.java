/*
 * Presenter for a bargain detail screen. Each load method puts its argument into a new parameter
 * map, asks DataRepository for one endpoint and passes the parsed bean straight to the matching
 * show method of the attached View2. The five loads do not depend on one another: none reads
 * another's result, and the only state is the injected repository and the inherited view, so the
 * view may call them in any order. Each request goes through addSubscribe, paired with an
 * ApiSubscriber that is given the view and the same endpoint path.
 */
package com.by.discount.presenter2;

import com.by.discount.contract.BargainDetailContract;
import com.by.discount.base.BasePresenterImpl;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.BargainComBean;
import com.by.discount.model.bean.BargainHelpBean;
import com.by.discount.model.bean.BargainLogBean;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.HomeItemsBean;
import com.by.discount.model.bean.ShareFreeBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class BargainPresenter2 extends BasePresenterImpl<BargainDetailContract.View2> implements BargainDetailContract.Presenter{

    /**
     * Set once by the injected constructor; every load method reads from it and none replaces it.
     */
    private DataRepository apiService;

    @Inject
    public BargainPresenter2(DataRepository apiService){
        this.apiService = apiService;
    }

    @Override
    public void loadShareInfo(String bargainId) {

        // The id is sent under "bargain_user_id", the same key loadLogs and loadHelpPage use,
        // while loadComments sends "bargain_id".
        Map<String,Object> params = new HashMap <>();
        params.put("bargain_user_id",bargainId);
        // The path string appears twice, once for the repository call and once for ApiSubscriber,
        // so renaming the endpoint means changing both.
        addSubscribe(apiService.queryShareFreeInfo("Bargain/shareFriend",params), new ApiSubscriber <ShareFreeBean>(view,"Bargain/shareFriend") {
            @Override
            public void onSuccess(ShareFreeBean data) {
                BargainPresenter2.this.view.showShareFree(data);
            }
        });
    }

    @Override
    public void loadComments(String bargainId) {

        Map<String,Object> params = new HashMap <>();
        params.put("bargain_id",bargainId);
        // The list comes wrapped in BaseListBean and is passed to showComments as received;
        // nothing is filtered or counted here.
        addSubscribe(apiService.queryBargainComList("Bargain/sunBargainList",params), new ApiSubscriber <BaseListBean<BargainComBean>>(view,"Bargain/sunBargainList") {
            @Override
            public void onSuccess(BaseListBean<BargainComBean> data) {
                BargainPresenter2.this.view.showComments(data);
            }
        });

    }

    @Override
    public void loadLogs(String bargainId) {

        Map<String,Object> params = new HashMap <>();
        params.put("bargain_user_id", bargainId);
        // The log list is keyed by the same bargain_user_id value as the share and help calls, so
        // one id from the view serves all three.
        addSubscribe(apiService.queryBargainLogList("Bargain/bargainLogList",params), new ApiSubscriber <BaseListBean<BargainLogBean>>(view,"Bargain/bargainLogList") {
            @Override
            public void onSuccess(BaseListBean<BargainLogBean> data) {
                BargainPresenter2.this.view.showLogs(data);
            }
        });
    }

    @Override
    public void loadHelpPage(String bargainId) {
        Map<String,Object> params = new HashMap <>();
        params.put("bargain_user_id", bargainId);
        addSubscribe(apiService.queryBargainHelp("Bargain/friendHelpBargainPage",params), new ApiSubscriber <BargainHelpBean>(view,"Bargain/friendHelpBargainPage") {
            @Override
            public void onSuccess(BargainHelpBean data) {
                BargainPresenter2.this.view.showHelp(data);
            }
        });
    }

    @Override
    public void loadRecommendedItems(int pageNumber) {
        Map<String,Object> params = new HashMap <>();
        // The page number goes in as a boxed Integer, since the map holds Object values; this is
        // the one call in the class that takes no bargain id.
        params.put("page",pageNumber);
        addSubscribe(apiService.queryHomeItemsList("Items/selectRecList",params), new ApiSubscriber <BaseListBean<HomeItemsBean>>(view,"Items/selectRecList") {
            @Override
            public void onSuccess(BaseListBean<HomeItemsBean> data) {
                BargainPresenter2.this.view.showItems(data);
            }
        });
    }
}
