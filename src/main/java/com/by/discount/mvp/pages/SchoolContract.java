/*
 * A contract with one presenter call that takes no arguments and one view method receiving a
 * SchoolIndexBean.
 */
package com.by.discount.mvp.pages;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.SchoolIndexBean;

public interface SchoolContract {
    interface SchoolView extends BaseView {
        void showSchoolIndex(SchoolIndexBean bean);
    }

    interface SchoolPresenter extends Presenter<SchoolView> {
        void getIndex();
    }
}
