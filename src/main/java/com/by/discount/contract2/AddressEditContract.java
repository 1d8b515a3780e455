package com.by.discount.contract2;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.AddrItemBean;

/**
 * Address editing contract: save, update, load default and delete.
 */
public interface AddressEditContract {
    interface AddressEditPresenter extends Presenter<AddressEditView> {
        /**
         * The area is an int code here, but the view gets the area back as a String.
         */
        void saveAddress(String userName, int area, String phone, String cell, String detail);
        void updateAddress(String adrId, String userName, int area);
        void loadDefaultAddress();
        void deleteAddress(String adrId, String userName);
    }

    interface AddressEditView extends BaseView {
        void showAddress(AddrItemBean bean);
        /**
         * Save and delete both report the address text and area.
         */
        void showAddressSaved(String address, String area);
        void showAddressDeleted(String address, String area);
    }
}
