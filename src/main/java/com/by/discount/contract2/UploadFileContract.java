/*
 * Pairs a presenter that uploads one File with a view that adds no methods to BaseView.
 */
package com.by.discount.contract2;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;

import java.io.File;

public interface UploadFileContract {
    interface UploadFilePresenter extends Presenter<UploadFileView> {
        void uploadFile(File f);
    }

    interface UploadFileView extends BaseView {
    }
}
