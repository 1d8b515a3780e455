/*
 * Pairs a presenter that saves an address, or deletes one by id, with a view that adds no methods
 * to BaseView.
 */
package com.by.discount.contract2;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;

public interface CardBindContract {
    interface CardBindPresenter extends Presenter<CardBindView> {
        void deleteAddress(String id);

        void saveAddress(String name, String tel, String provinceId, String cityId, String address, int isDefault, String id);
    }

    interface CardBindView extends BaseView {
    }
}
