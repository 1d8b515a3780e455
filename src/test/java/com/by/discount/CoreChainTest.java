/*
 * Two tests run presenters against the app's real repository, with a Recorder proxy as the view.
 * The first waits for onLinksLoaded, then compares what loadComLinks saved in preferences with the
 * server's config. The second saves, loads and clears search history.
 */
package com.by.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.by.discount.app.App;
import com.by.discount.home.ProductListContract;
import com.by.discount.contract.SearchHistoryContract;
import com.by.discount.home.presenter.SplashPresenter;
import com.by.discount.model.bean.SearchItem;
import com.by.discount.presenter2.SearchHistoryPresenter;
import com.by.discount.util.PreferenceUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * A presenter's request through the app's own chain: DataRepository → ApiServiceImpl → Retrofit
 * → the backend stand-in → ApiSubscriber → the view.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class CoreChainTest {

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Test
    public void sharedLinksEndInPreferences() {
        Recorder recorder = new Recorder();
        SplashPresenter presenter = new SplashPresenter(App.getInstance().getAppComponent().getRepository());
        presenter.attachView(recorder.view(ProductListContract.ProductListView.class));

        // The response arrives on a background thread, so await keeps the main looper running
        // until the view callback is recorded.
        presenter.loadComLinks();
        Backend.await(() -> recorder.called("onLinksLoaded"));

        String regLink = Backend.server().store().config().getAsJsonObject("links").get("reg_link").getAsString();
        // Rules out an empty link, which endsWith would match against any stored URL.
        assertFalse(regLink.isEmpty());
        assertTrue(PreferenceUtils.getString2("file_url", "url_reg", "").endsWith(regLink));
        assertEquals(1, PreferenceUtils.getIntOrZero("file_url", "one_key_login"));
    }

    @Test
    public void searchHistoryIsKeptInTheStore() {
        Recorder recorder = new Recorder();
        SearchHistoryPresenter presenter = new SearchHistoryPresenter(App.getInstance().getAppComponent().getRepository());
        presenter.attachView(recorder.view(SearchHistoryContract.View2.class));

        presenter.saveHistory("耳机");
        presenter.saveHistory("台灯");
        // Saving a keyword again keeps a single entry, so three saves give two items.
        presenter.saveHistory("耳机");
        // There is no await: the result is read right after loadHistory, so the view must already
        // have been called by the time it returns.
        presenter.loadHistory();
        List<SearchItem> items = (List<SearchItem>) recorder.last("showSearchItems");
        assertEquals(2, items.size());
        assertEquals(new HashSet<>(Arrays.asList("耳机", "台灯")),
                new HashSet<>(Arrays.asList(items.get(0).getKeyWord(), items.get(1).getKeyWord())));
        // Newest first by add time; >= allows equal times when two saves fall in the same clock
        // tick.
        assertTrue(items.get(0).getAddTime() >= items.get(1).getAddTime());

        presenter.clearHistory();
        presenter.loadHistory();
        assertTrue(((List<?>) recorder.last("showSearchItems")).isEmpty());
    }
}
