/*
 * Fetches the card information stored for the user and shows it. loadCardList sends a
 * parameterless request to heshu/orcCardInfo. The resulting CardInfoBean is forwarded to
 * showCardItem, even though the method's name refers to a list.
 */
package com.by.discount.presenter3;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract2.CardListContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.CardInfoBean;
import com.by.discount.repository.DataRepository;

import javax.inject.Inject;

public class OrcCardInfoPresenter extends BasePresenterImpl<CardListContract.CardListView>
        implements CardListContract.CardListPresenter {

    private DataRepository api;

    @Inject
    public OrcCardInfoPresenter(DataRepository api) {
        this.api = api;
    }

    @Override
    public void loadCardList() {
        addSubscribe(api.getCardInfo("heshu/orcCardInfo"), new ApiSubscriber<CardInfoBean>(view, "heshu/orcCardInfo") {
            @Override
            public void onNext(CardInfoBean data) {
                // super.onNext runs before the view update, so the base subscriber's handling
                // always precedes showCardItem.
                super.onNext(data);
                view.showCardItem(data);
            }
        });
    }
}
