/*
 * Shows a web page in a CustomWebView with a progress bar, and intercepts navigation so that
 * app-scheme links, file links and lyaction: links go to other apps or to ActionUrlHandler instead
 * of being loaded. setStatusBar reads the title and path extras, builds the WebView and loads the
 * path; the static start methods are the way in. Page file uploads run in three steps that share
 * FILE_CHOOSER_REQUEST_CODE: a permission request, a chooser that combines the camera and file
 * picking, then onActivityResult, which passes the picked Uris to the stored callback. RxBus codes
 * 1 and 36 reload the page or fetch share data that ends in a share dialog.
 */
package com.by.discount.ui.web;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.home.ShareFreeContract;
import com.by.discount.model.bean.ShareFreeBean;
import com.by.discount.home.presenter.SharePresenter;
import com.by.discount.ui.view.dialog.ShareFreeDialog;
import com.by.discount.util.AppStorage;
import com.by.discount.util.AppUtils;
import com.by.discount.util.AppLogger;
import com.by.discount.util.BrowserUtils;
import com.by.discount.util.HttpLogger;
import com.by.discount.util.ImageUtils2;
import com.by.discount.util.LoginUtils;
import com.by.discount.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

/**
 * <p>描述：带进度条显示的WebView浏览器。</p>
 */
public class WebActivity extends BaseActivity<SharePresenter> implements ShareFreeContract.ShareFreeView,ShareFreeDialog.ShareFreeListener{
    /**
     * Used both for the permission request and for the chooser started after it, so
     * onRequestPermissionsResult and onActivityResult each test this same value.
     */
    private static int FILE_CHOOSER_REQUEST_CODE = 5058;//文件选择回调请求码
    @BindView(R.id.layout_web)
    LinearLayout mLayoutWeb;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    /**
     * The path extra is kept for reloads in onEvent and onActivityResult. title holds the title
     * extra; when it is empty, the page's own title is shown instead.
     */
    private String url;
    private String title;
    //UI
    CustomWebView webView;
    //文件选择回调
    private ValueCallback<Uri> filePathCallback;
    /**
     * The array form is set by onShowFileChooser and the single form by the openFileChooser
     * overloads. Each is set back to null once a value has been delivered.
     */
    private ValueCallback<Uri[]> filePathCallbacks;
    /**
     * Share SDK callbacks for onShare. Success, failure and cancel each only show a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.show("成功了");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show("失败");
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.show("取消了");
        }
    };
    /**
     * Created in setStatusBar through createUrlHandler, which a subclass can override to supply
     * its own lyaction: handling.
     */
    private ActionUrlHandler urlHandler;

    /**
     * Deletes any earlier camera.jpg first. When the chooser then returns without an intent, an
     * existing file means the camera has just written it, and both result handlers rely on this.
     */
    private Intent createCameraIntent() {
        File file = new File(AppStorage.getImageDir(), "camera.jpg");
        if (file.exists()) {
            file.delete();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = ImageUtils2.getFileUri(this, intent, file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        return intent;
    }

    /**
     * webview.
     */
    private void initWebView() {
        // Built in code and added to mLayoutWeb at the end, so mLayoutWeb must already be bound
        // when this runs.
        webView = new CustomWebView(this);
        webView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setup(webView);
        webView.setDownloadListener(new DownloadOpener());
        webView.setWebChromeClient(new WebChromeClient() { // 浏览器事件处理
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden once loading reaches 100 and shown with the current value for
                // anything lower. The null checks cover callbacks that arrive after unbind has
                // cleared the views.
                if (newProgress == 100) {
                    if (mProgressBar == null) {
                        return;
                    } else {
                        mProgressBar.setVisibility(View.GONE);
                    }
                } else {
                    if (mProgressBar == null) {
                        return;
                    } else {
                        mProgressBar.setVisibility(View.VISIBLE);
                        mProgressBar.setProgress(newProgress);
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                HttpLogger.print("yh_http url title:" + title);
                // The page's title is only used when no title extra was passed. The parameter
                // shadows the field, so the extra is read as WebActivity.this.title.
                if (TextUtils.isEmpty(WebActivity.this.title)) {
                    setTitle(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallbacks,
                                             FileChooserParams fileChooserParams) {
                // Returning true promises that filePathCallbacks will get a value later. That
                // happens in onActivityResult, or with null in onRequestPermissionsResult if the
                // permissions are refused.
                WebActivity.this.filePathCallbacks = filePathCallbacks;
                openFileChooser();
                return true;
            }

            // These overloads carry no @Override and serve older WebView versions that pass a
            // single-Uri callback. The answer goes back through filePathCallback in
            // onActivityResult.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                filePathCallback = uploadMsg;
                openFileChooser();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                filePathCallback = uploadMsg;
                openFileChooser();
            }

            // Only asks for permissions. The chooser itself is opened in
            // onRequestPermissionsResult once both are granted.
            private void openFileChooser() {
                AppUtils.requestPermissions(WebActivity.this, FILE_CHOOSER_REQUEST_CODE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A reported load error replaces the page with a blank one rather than the
                // WebView's error page.
                view.loadUrl("about:blank");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书错误时由默认处理取消加载
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links with this prefix keep the default handling, so the WebView loads them
                // itself. Every other link goes to handleUrl, which always returns true, so the
                // WebView never navigates on its own for those links.
                if (url.startsWith("https://s.click.taobao.com")){
                    return super.shouldOverrideUrlLoading(view,url);
                }else {
                    return handleUrl(view,url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
        mLayoutWeb.addView(webView);
    }

    private void openUrl(String url) {
        AppLogger.debug("url:", url);
        if (TextUtils.isEmpty(url)) return;
        BrowserUtils.syncCookie(this, url);
        webView.loadUrl(url);
    }

    /**
     * 网址是否为下载连接。
     *
     * @param url
     * @return true：是下载
     */
    private boolean isFileUrl(String url) {
        // Matches .apk, .doc, .docx or .pdf at the end or directly before a '?'. x.pdf?v=2
        // matches, while x.pdf#p and x.PDF do not, because the test is case-sensitive and only
        // looks for a following '?'.
        if (url.endsWith(".apk")) return true;
        if (url.indexOf(".apk?") > -1) return true;

        if (url.endsWith(".doc")) return true;
        if (url.indexOf(".doc?") > -1) return true;

        if (url.endsWith(".docx")) return true;
        if (url.indexOf(".docx?") > -1) return true;

        if (url.endsWith(".pdf")) return true;
        if (url.indexOf(".pdf?") > -1) return true;
        return false;
    }


    @Override
    protected void initView() {
        // Only dependency injection happens here. The WebView and the intent extras are handled in
        // setStatusBar.
        createComponent().inject(this);
    }

    protected ActionUrlHandler createUrlHandler() {
        return new ActionUrlHandler();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_activity;

    }

    @Override
    protected void initData() {
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        setTitle(title);
        // The handler must exist before the first page loads, because shouldOverrideUrlLoading can
        // reach handleUrl, which calls urlHandler.
        urlHandler = createUrlHandler();
        initWebView();

        // The path is loaded last, after the clients are attached, so the first page's progress,
        // title and redirects reach the clients set above.
        url = intent.getStringExtra("path");
        openUrl(url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // With both callbacks null, no page is waiting for a file and the result is dropped. The
        // array form takes priority when both are set.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (filePathCallback == null && filePathCallbacks == null) {
                return;
            }
            if (filePathCallbacks != null) {
                handleFileChooserResult(resultCode, intent);
            } else if (filePathCallback != null) {
                Uri uri = null;
                if (resultCode == RESULT_OK) {
                    // A null result intent is treated as a camera capture, and the Uri is rebuilt
                    // for camera.jpg, which createCameraIntent cleared before the chooser opened.
                    // A cancelled or failed result passes null, which tells the WebView that
                    // nothing was chosen.
                    if (intent != null) {//图库
                        uri = intent.getData();
                    } else {//相机
                        File file = new File(AppStorage.getImageDir(), "camera.jpg");
                        if (file.exists()) {
                            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            uri = ImageUtils2.getFileUri(this, cameraIntent, file);
                        }
                    }
                }
                filePathCallback.onReceiveValue(uri);
                filePathCallback = null;
            }
        }else if (requestCode == ActionUrlHandler.REQUEST_CODE_RELOAD){
            switch (resultCode){
                case RESULT_OK:
                    if (TextUtils.isEmpty(url)) return;
                    BrowserUtils.syncCookie(this, url);
                    webView.reload();
                    break;
            }
        }
    }


    @OnClick({R.id.iv_back_web, R.id.iv_close})
    void onClick(View v) {
        // The back icon walks the WebView history first and only closes the page when there is
        // none. The close icon always closes.
        switch (v.getId()) {
            case R.id.iv_back_web:
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    closeView();
                }
                break;
            case R.id.iv_close:
                closeView();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.stopLoading();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // Both CAMERA and READ_EXTERNAL_STORAGE must be granted. The chooser then offers the
            // camera intent as an extra option beside a GET_CONTENT picker for any openable file
            // type.
            if (AppUtils.isAllPermissionsGranted(this, permissions, grantResults)) {
                Intent findIntent = new Intent(Intent.ACTION_GET_CONTENT);
                findIntent.addCategory(Intent.CATEGORY_OPENABLE);
                findIntent.setType("*/*");

                Intent chooser = createChooser(createCameraIntent());
                chooser.putExtra(Intent.EXTRA_INTENT, findIntent);
                startActivityForResult(chooser, FILE_CHOOSER_REQUEST_CODE);
            } else {
                // On refusal, each waiting callback gets null. This settles the WebView's pending
                // request, so a later file input can open the chooser again.
                ToastUtils.show(R.string.permission_read_storage);
                if (filePathCallbacks != null) {
                    filePathCallbacks.onReceiveValue(null);
                    filePathCallbacks = null;
                }
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            }
        }
    }

    private class DownloadOpener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                    String mimetype, long contentLength) {
            // Downloads are not done in the WebView; the URL goes to whatever app handles
            // ACTION_VIEW for it.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * convenient method to start the activity.
     *
     * @param context
     * @param path
     */
    public static void startWithPath(Context context, String path) {
        // Unlike the other two start methods, this one also requires LoginUtils.checkLogin to
        // return true. An empty path starts nothing.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if(!LoginUtils.checkLogin(context)) return;
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    /**
     * A non-empty title overrides the page's own title; null or empty lets onReceivedTitle supply
     * one.
     */
    public static void startWithTitleAndPath(Context context, @Nullable String title, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public void onBack() {
        // Walks the history the same way the back icon does, but ends with finish() instead of
        // closeView().
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    public static void startWithUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("path", url);
        context.startActivity(intent);
    }



    /**
     * 处理url。
     * <p>
     * 包括文件下载地址，或其他App打开的地址
     *
     * @param view
     * @param url
     * @return
     */
    protected boolean handleUrl(WebView view, String url) {
        HttpLogger.print("yh_http url loading:"+url);
        // Checks run in order: the four app-scheme prefixes, then file links, then lyaction: links
        // through urlHandler, and last plain http(s) links, which load into the same view.
        // Anything else is dropped, because the method returns true.
        if (url.startsWith("alipays:") || url.startsWith("alipay")){
            try{
                Intent intent =new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                startActivity(intent);
            }catch(Exception e){
                // Starting the intent throws when no app handles the scheme. The dialog then
                // offers to open a download page in the browser.
                new androidx.appcompat.app.AlertDialog.Builder(this)
                        .setMessage("未检测到支付宝客户端，请安装后重试。")
                        .setPositiveButton("立即安装", new DialogInterface.OnClickListener(){
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Uri alipayUrl =Uri.parse("https://d.alipay.com");
                                startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                            }
                        }).setNegativeButton("取消", null).show();
            }
            return true;
        }else if(url.startsWith("tbopen:")){
            try {
                // The link carries a full intent description. Component and selector are cleared,
                // so it can only resolve through its action, data and the BROWSABLE category. A
                // parse error or a missing app lands in the catch.
                Intent visitIntent=Intent.parseUri(url,Intent.URI_INTENT_SCHEME);
                visitIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                visitIntent.addCategory("android.intent.category.BROWSABLE");
                visitIntent.setComponent(null);
                visitIntent.setSelector(null);
                if(visitIntent!=null) {
                    startActivity(visitIntent);
                }
            }catch(Exception ex){
                ex.printStackTrace();
                ToastUtils.show("未安装淘宝！");
            }
            return true;
        }else if(url.startsWith("pinduoduo://com.xunmeng.pinduoduo")){
            // Both remaining app-scheme branches check that the package is installed and only show
            // a toast when it is absent. This branch also closes the page after handing the link
            // off.
            if (AppUtils.isPackageInstalled(this,"com.xunmeng.pinduoduo")) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                closeView();
            } else {
                ToastUtils.show("未安装拼多多！");
            }
            return true;
        }else if(url.startsWith("imeituan://www.meituan.com")){
            if (AppUtils.isPackageInstalled(this,"com.sankuai.meituan")) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            } else {
                ToastUtils.show("未安装美团！");
            }
            return true;
        }else if (isFileUrl(url)) {// openBrowser files.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No installed app can open this link; the WebView stays on the current page.
            }
        } else if(!urlHandler.handleLyAction(this, view,url)){
            if (url.startsWith("http") || url.startsWith("https")) {
                view.loadUrl(url);
            }
        }
        return true;
    }

    @Override
    public void onEvent(int code, Object msg) {
        super.onEvent(code, msg);
        // Code 1 reloads with fresh cookies. Code 36 carries the position_key posted by
        // ActionUrlHandler type 9 and asks the presenter for share data, which comes back through
        // showShareFree. Other codes do nothing here.
        switch (code){
            case 1: // 刷新当前页面
                if (webView == null) return;
                if (TextUtils.isEmpty(url)) return;
                BrowserUtils.syncCookie(this, url);
                webView.reload();
                break;
            case 36: // 请求分享信息
                String positionKey = (String) msg;
                if (TextUtils.isEmpty(positionKey)) return;
                presenter.loadFreeShare(positionKey);
                break;
        }
    }


    /**
     * 处理文件上传 Callback Result
     * Api 21
     * @param resultCode
     * @param intent
     */
    @TargetApi(21)
    private void handleFileChooserResult(int resultCode, Intent intent) {
        // Example: a multi-select that returns clip data with three items and no data string gives
        // three Uris. A pick with a data string gives one Uri, and that single Uri replaces any
        // clip-data list. Cancel or failure passes null.
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                String uuri = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (uuri != null) {
                    results = new Uri[]{Uri.parse(uuri)};
                }
            } else {
                File file = new File(AppStorage.getImageDir(), "camera.jpg");
                if (file.exists()) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    Uri uri = ImageUtils2.getFileUri(this, cameraIntent, file);
                    results = new Uri[]{uri};
                }
            }
        }
        // onActivityResult only calls this method when filePathCallbacks is set. Clearing it
        // afterwards stops a second delivery.
        filePathCallbacks.onReceiveValue(results);
        filePathCallbacks = null;
    }


    /**
     * create a chooser intent with the given intents
     *
     * @param initialIntents The initial intents to start with
     * @return The chooser intent
     */
    private Intent createChooser(Intent... initialIntents) {
        Intent picker = new Intent(Intent.ACTION_CHOOSER);
        // Only the camera intent goes in here. The caller adds the GET_CONTENT intent as
        // EXTRA_INTENT, the chooser's main target.
        picker.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents);
        picker.putExtra(Intent.EXTRA_TITLE, "选择操作");
        return picker;
    }

    @Override
    public void showShareFree(ShareFreeBean bean) {
        // The dialog gets this activity as its listener, so the platform the user picks comes back
        // through onShare.
        if (bean == null) return;
        ShareFreeDialog dialog = ShareFreeDialog.newInstance(bean);
        dialog.setListener(this);
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void onShare(SHARE_MEDIA type, ShareFreeBean bean) {
        // Builds a web-link share from the bean's URL, title, logo image and text, and sends it to
        // the chosen platform. The outcome only produces a toast through shareListener.
        UMWeb umWelb = new UMWeb(bean.getShareUrl());
        umWelb.setTitle(bean.getTitle());
        umWelb.setThumb(new UMImage(this, bean.getLogoImg()));
        umWelb.setDescription(bean.getContent());
        new ShareAction(this).withMedia(umWelb)
                .setPlatform(type)
                .setCallback(shareListener)
                .share();
    }
}
