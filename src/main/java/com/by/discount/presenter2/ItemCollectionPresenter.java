/*
 * Presenter for a product detail screen. It loads recommended products, toggles an item's
 * collected state, checks whether an item is collected, and asks the server for a share keyword
 * for a product. The three postEmptyResult calls return an untyped Object, which JsonUtils turns
 * back into JSON text and org.json parses again so single fields can be read; a JSONException
 * there is only printed, and the view is left as it was. Both toggleCollection and checkCollected
 * end in showCollected with the server's status, so the view's collected state follows whichever
 * reply arrives last.
 */
package com.by.discount.presenter2;

import com.by.discount.contract.ProductDetailContract;
import com.by.discount.base.BasePresenterImpl;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.json.JsonUtils;
import com.by.discount.model.bean.ProductBean;
import com.by.discount.model.bean.ProductListBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemCollectionPresenter extends BasePresenterImpl<ProductDetailContract.View2> implements ProductDetailContract.Presenter{

    public DataRepository apiService;

    @Inject
    public ItemCollectionPresenter(DataRepository apiService){
        this.apiService = apiService;
    }

    @Override
    public void loadRecommend(int tabId) {
        Map<String,Object> params = new HashMap <>();
        params.put("page",tabId);
        addSubscribe(apiService.queryProductList("homePage/optimization",params), new ApiSubscriber <ProductListBean>(view,"homePage/optimization") {
            @Override
            public void onSuccess(ProductListBean data) {
                ItemCollectionPresenter.this.view.showProducts(data);
            }
        });
    }

    @Override
    public void toggleCollection(String itemId) {
        Map<String,Object> params = new HashMap <>();
        // The item id goes under "extend" here but under "item_id" in checkCollected. The same
        // endpoint serves both adding and removing, and the reply's status says which one
        // happened.
        params.put("extend",itemId);
        addSubscribe(apiService.postEmptyResult("user/addCollection",params), new ApiSubscriber <Object>(view,"user/addCollection") {
            @Override
            public void onSuccess(Object object) {
                try {
                    // status 1 means the item is now collected, anything else means it was removed
                    int message = new JSONObject(JsonUtils.toJson(object)).optInt("status");
                    ItemCollectionPresenter.this.view.showToast(message==1?"收藏成功":"取消收藏");
                    // The raw status number is forwarded rather than a boolean, so the view sees
                    // the same value that chose the toast.
                    ItemCollectionPresenter.this.view.showCollected(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void checkCollected(String collectionId) {
        Map<String,Object> params = new HashMap <>();
        params.put("item_id",collectionId);
        addSubscribe(apiService.postEmptyResult("user/chkConllection",params), new ApiSubscriber <Object>(view,"user/chkConllection") {
            @Override
            public void onSuccess(Object object) {
                try{
                    JSONObject json = new JSONObject(JsonUtils.toJson(object));
                    // Decodes the status the same way as toggleCollection but shows no toast, so
                    // the check updates the state silently; a missing status arrives as 0.
                    ItemCollectionPresenter.this.view.showCollected(json.optInt("status"));
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void createTaoPassword(ProductBean bean) {
        Map<String,Object> params = new HashMap <>();
        // Three product fields are sent unchanged: the coupon share URL, the picture URL under
        // "log_img" and the title under "text".
        params.put("url",bean.getCouponShareUrl());
        params.put("log_img",bean.getPictUrl());
        params.put("text",bean.getTitle());
        addSubscribe(apiService.postEmptyResult("homePage/createPassword",params), new ApiSubscriber <Object>(view,"homePage/createPassword") {
            @Override
            public void onSuccess(Object object) {
                try{
                    JSONObject json = new JSONObject(JsonUtils.toJson(object));
                    // Only the "keyword" field of the reply is used. optString does not throw when
                    // the key is absent, so showMessage runs either way.
                    ItemCollectionPresenter.this.view.showMessage(json.optString("keyword"));
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        });

    }


}
