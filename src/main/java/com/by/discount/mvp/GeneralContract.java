/*
 * Pairs a view and presenter that add nothing to BaseView and Presenter.
 */
package com.by.discount.mvp;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;

public interface GeneralContract {
    interface GeneralView extends BaseView {
    }

    interface GeneralPresenter extends Presenter<GeneralView> {
    }
}
