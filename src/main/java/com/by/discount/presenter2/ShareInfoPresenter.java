/*
 * Presenter for sharing a product. loadProduct fetches the product from "HomePage/shareInfo" by
 * item id and shows it. requestShare asks for external storage read and write access through the
 * caller's ItemCallback and passes the position back through onStorageGranted only when access is
 * granted. Apart from the endpoint and the bean type, this mirrors GoodsSharePresenter; the
 * position lives only inside the callback.
 */
package com.by.discount.presenter2;

import android.Manifest;

import com.by.discount.contract.ProductShareContract;
import com.by.discount.base.BasePresenterImpl;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.ProductBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;
import lib.rx.permissions.ItemCallback;

public class ShareInfoPresenter extends BasePresenterImpl<ProductShareContract.View2> implements ProductShareContract.Presenter{
    private DataRepository apiService;

    @Inject
    public ShareInfoPresenter(DataRepository apiService){
        this.apiService = apiService;
    }

    @Override
    public void loadProduct(String itemId) {
        Map<String,Object> params = new HashMap <>();
        // The id goes under "item_id", and the reply is parsed straight into a ProductBean.
        params.put("item_id",itemId);
        addSubscribe(apiService.queryProduct("HomePage/shareInfo",params), new ApiSubscriber <ProductBean>(view,"HomePage/shareInfo") {
            @Override
            public void onSuccess(ProductBean data) {
                ShareInfoPresenter.this.view.showProduct(data);
            }
        });
    }

    @Override
    public void requestShare(ItemCallback callback,int position) {
        // the view is only told about the position once storage access is granted
        addSubscribe(false,callback.request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean agree) throws Exception {
                if(agree) {
                    ShareInfoPresenter.this.view.onStorageGranted(position);
                }
            }
        }));
    }
}
