/*
 * Pairs a presenter that loads the card list with a view that takes one CardInfoBean per call
 * rather than a list.
 */
package com.by.discount.contract2;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.CardInfoBean;

public interface CardListContract {
    interface CardListPresenter extends Presenter<CardListView> {
        void loadCardList();
    }

    interface CardListView extends BaseView {
        void showCardItem(CardInfoBean bean);
    }
}
