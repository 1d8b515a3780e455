/*
 * Checks how ApiSubscriber handles each kind of error. Most checks call onError directly on
 * subscribers whose view is a Recorder proxy; one goes end to end through UserInfoPresenterImpl
 * and the server. Login state is set by writing open_id to the user-info preferences and read back
 * through LoginUtils, and a logout is observed as an RxBus event.
 */
package com.by.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.by.discount.app.App;
import com.by.discount.base.BaseView;
import com.by.discount.component.RxBus;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.http.exception.ApiException;
import com.by.discount.contract2.UserInfoContract;
import com.by.discount.presenter3.UserInfoPresenterImpl;
import com.by.discount.util.LoginUtils;
import com.by.discount.util.PreferenceUtils;
import com.google.gson.JsonSyntaxException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * How ApiSubscriber sorts failures: the server's login codes, its other messages, and transport
 * or parsing errors.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiSubscriberTest {

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Test
    public void notLoggedInFromTheServerDropsTheStoredLogin() {
        // The request goes out with an open_id stored locally; the test then expects that login to
        // be dropped.
        PreferenceUtils.putString2("file_user_info", "open_id", "stale");
        List<Integer> events = new ArrayList<>();
        // Every event code on the bus is recorded, and the first one must be USER_LOGOUT.
        Disposable bus = RxBus.getInstance().register((code, content) -> events.add(code));
        Recorder recorder = new Recorder();
        UserInfoPresenterImpl presenter = new UserInfoPresenterImpl(App.getInstance().getAppComponent().getRepository());
        presenter.attachView(recorder.view(UserInfoContract.UserInfoView.class));

        presenter.loadUserInfo();
        // The wait is on the bus event, not on the view, because the view must receive neither a
        // toast nor the user info.
        Backend.await(() -> !events.isEmpty());
        assertFalse(LoginUtils.isLoggedIn());
        assertEquals((Integer) RxBus.Code.USER_LOGOUT, events.get(0));
        // The recorded method names are used as the failure message.
        assertFalse(recorder.names.toString(), recorder.called("showToast") || recorder.called("showUserInfo"));
        // Unregistering stops this listener from collecting events in later tests.
        RxBus.getInstance().unregister(bus);
    }

    @Test
    public void loginCodesEndTheLoginAndOtherCodesShowTheMessage() {
        // Codes 1099 and 1098 both end the login without a toast. open_id is written again each
        // round because the previous round cleared it.
        for (int code : new int[]{1099, 1098}) {
            PreferenceUtils.putString2("file_user_info", "open_id", "u1");
            Recorder recorder = new Recorder();
            subscriber(recorder, null).onError(new ApiException("x", code));
            assertFalse(LoginUtils.isLoggedIn());
            assertFalse(recorder.called("showToast"));
        }

        PreferenceUtils.putString2("file_user_info", "open_id", "u1");
        Recorder recorder = new Recorder();
        // Any other ApiException code shows the server's own message as the toast and leaves the
        // login as it was.
        subscriber(recorder, null).onError(new ApiException("请先绑定手机", 1001));
        assertEquals("请先绑定手机", recorder.last("showToast"));
        subscriber(recorder, null).onError(new ApiException("库存不足", 1002));
        assertEquals("库存不足", recorder.last("showToast"));
        assertTrue(LoginUtils.isLoggedIn());

        // A non-null errorMessage passed to the subscriber replaces the server's message in the
        // toast.
        subscriber(recorder, "操作失败").onError(new ApiException("未登录", 1001));
        assertEquals("操作失败", recorder.last("showToast"));
        assertTrue(LoginUtils.isLoggedIn());
    }

    @Test
    public void transportAndParsingErrors() {
        Recorder recorder = new Recorder();
        // A 500 response wrapped in HttpException is a transport failure, and the toast shows a
        // fixed network-error text instead of the response body.
        HttpException http = new HttpException(Response.error(500,
                ResponseBody.create("oops", MediaType.parse("text/plain"))));
        subscriber(recorder, null).onError(http);
        assertEquals("网络请求出现异常", recorder.last("showToast"));

        // Gson's JsonSyntaxException maps to a fixed parse-error text.
        subscriber(recorder, null).onError(new JsonSyntaxException("bad"));
        assertEquals("网络数据解析错误", recorder.last("showToast"));

        List<Object> successes = new ArrayList<>();
        // Uses the one-argument constructor. For an error it does not classify, such as a
        // NullPointerException, onError is expected to call onSuccess once with null.
        new ApiSubscriber<Object>(recorder.view(BaseView.class)) {
            @Override
            public void onSuccess(Object o) {
                successes.add(o);
            }
        }.onError(new NullPointerException());
        assertEquals(1, successes.size());
        assertNull(successes.get(0));
    }

    /**
     * Builds a subscriber on the recorder's view through the three-argument constructor, where
     * errorMessage, when non-null, overrides the message shown.
     */
    private static ApiSubscriber<Object> subscriber(Recorder recorder, String errorMessage) {
        return new ApiSubscriber<Object>(recorder.view(BaseView.class), errorMessage, true) {
        };
    }
}
