/*
 * Uploads a face image file to the repository's heshu/faceAuthen endpoint. When the response
 * arrives, it stores the response's is_face value in preferences, posts event 10 on RxBus and
 * closes the view.
 */
package com.by.discount.presenter3;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.component.RxBus;
import com.by.discount.contract2.UploadFileContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.json.JsonUtils;
import com.by.discount.repository.DataRepository;
import com.by.discount.util.PreferenceUtils;

import java.io.File;

import javax.inject.Inject;

public class FaceAuthPresenter extends BasePresenterImpl<UploadFileContract.UploadFileView> implements UploadFileContract.UploadFilePresenter {
    private DataRepository apiService;

    @Inject
    public FaceAuthPresenter(DataRepository apiService) {
        super();
        this.apiService = apiService;
    }

    @Override
    public void uploadFile(File file) {
        addSubscribe(apiService.uploadFile("heshu/faceAuthen", file), new ApiSubscriber<Object>(view, "heshu/faceAuthen") {
            @Override
            public void onNext(Object model) {
                // super.onNext runs first, so ApiSubscriber's default handling still happens.
                // After that, the is_face integer is read from the raw response with
                // JsonUtils.getInt and saved as user_info_is_face.
                super.onNext(model);
                PreferenceUtils.putInt2("file_user_info", "user_info_is_face", JsonUtils.getInt(model, "is_face"));
                RxBus.getInstance().postEvent(10);
                FaceAuthPresenter.this.view.closeView();
            }
        });
    }

}
