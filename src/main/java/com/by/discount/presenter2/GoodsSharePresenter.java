/*
 * Presenter for sharing a goods item. loadGoods fetches the item from "pddHomePage/shareGoods" and
 * shows it. requestStoragePermission asks for external storage read and write access through the
 * caller's ItemCallback and forwards the caller's position to onStorageGranted only when the
 * result is true. The position is not stored in a field; the callback captures it, so each answer
 * stays tied to the request that made it.
 */
package com.by.discount.presenter2;

import android.Manifest;

import com.by.discount.contract.GoodsShareContract;
import com.by.discount.base.BasePresenterImpl;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.GoodsPddBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;
import lib.rx.permissions.ItemCallback;

public class GoodsSharePresenter extends BasePresenterImpl<GoodsShareContract.View2> implements GoodsShareContract.Presenter{

    private DataRepository apiService;

    @Inject
    public GoodsSharePresenter(DataRepository apiService){
        this.apiService = apiService;
    }

    @Override
    public void loadGoods(String goodsId) {
        Map<String,Object> params = new HashMap <>();
        params.put("goods_id",goodsId);
        // Unlike the permission request, this uses the two-argument addSubscribe.
        addSubscribe(apiService.queryGoodsPdd("pddHomePage/shareGoods",params),new ApiSubscriber <GoodsPddBean>(view,"pddHomePage/shareGoods") {
            @Override
            public void onSuccess(GoodsPddBean data) {
                GoodsSharePresenter.this.view.showGoods(data);
            }
        });
    }

    @Override
    public void requestStoragePermission(ItemCallback callback,int position) {
        // the view is only told about the position once storage access is granted
        addSubscribe(false,callback.request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean agree) throws Exception {
                if(agree) {
                    GoodsSharePresenter.this.view.onStorageGranted(position);
                }
            }
        }));
    }
}
