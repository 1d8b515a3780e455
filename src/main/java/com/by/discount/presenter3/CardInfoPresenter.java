/*
 * Submits a filled-in identity card record and reports the server's resulting status to the view.
 * submitCardInfo copies eight fields from the bean into a request map and posts it to
 * heshu/cardInfo. The reply is read as loose JSON rather than a typed bean, and a single integer
 * from it drives showCardStatus.
 */
package com.by.discount.presenter3;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract2.BankCardContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.json.JsonUtils;
import com.by.discount.model.bean.CardInfoBean;
import com.by.discount.repository.DataRepository;
import com.by.discount.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CardInfoPresenter extends BasePresenterImpl<BankCardContract.BankCardView>
        implements BankCardContract.BankCardPresenter {

    private DataRepository api;

    @Inject
    public CardInfoPresenter(DataRepository api) {
        this.api = api;
    }

    @Override
    public void submitCardInfo(CardInfoBean bean) {
        // Each key is copied one to one from the matching getter. Values are not checked here, so
        // null or empty fields are sent as they are.
        Map<String, Object> map = new HashMap<>();
        map.put("name", bean.getName());
        map.put("card_id", bean.getCard_id());
        map.put("address", bean.getAddress());
        map.put("birth", bean.getBirth());
        map.put("sex", bean.getSex());
        map.put("nation", bean.getNation());
        map.put("authority", bean.getAuthority());
        map.put("validDate", bean.getValidDate());
        addSubscribe(api.postEmptyResult("heshu/cardInfo", map), new ApiSubscriber<Object>(view, "heshu/cardInfo") {
            @Override
            public void onNext(Object data) {
                super.onNext(data);
                ToastUtils.show("提交成功");
                // The integer under "is_orc" is pulled from the raw response. How a missing key or
                // a non-number value is handled is left to JsonUtils.getInt.
                view.showCardStatus(JsonUtils.getInt(data, "is_orc"));
            }
        });
    }
}
