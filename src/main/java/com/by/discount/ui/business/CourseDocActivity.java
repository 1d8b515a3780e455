/*
 * Shows one course's document in a WebView, under a bar with course-list, like and share buttons.
 * setStatusBar reads the course passed by start and asks the presenter for its detail, which comes
 * back through showCourseItem. showCourseItem builds a fresh WebView and loads the course URL. The
 * list button requests the directory; showCourse opens a dialog whose selection replaces course
 * through onCourseSelected and whose dismissal clears the button's selected state. Like goes
 * through likeCourse and returns in showLike; share opens a dialog that calls back onShareMedia or
 * onLink. The course field is the shared state these steps read, and each bar click is ignored
 * while it is null.
 */
package com.by.discount.ui.business;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.mvp.pages.CourseLikeContract;
import com.by.discount.model.bean.CourseBean;
import com.by.discount.model.bean.LikeBean;
import com.by.discount.presenter.course.SchoolDetailPresenterImpl;
import com.by.discount.ui.view.dialog.CourseListDialog;
import com.by.discount.ui.view.dialog.CourseShareDialog;
import com.by.discount.ui.web.CustomWebView;
import com.by.discount.util.BrowserUtils;
import com.by.discount.util.ClipboardUtil;
import com.by.discount.util.HttpLogger;
import com.by.discount.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.List;

public class CourseDocActivity extends BaseActivity<SchoolDetailPresenterImpl> implements CourseLikeContract.CourseLikeView,
        CourseListDialog.CourseListDialogListener, CourseShareDialog.OnCourseShareListener {

    @BindView(R.id.tv_course_list)
    TextView tvCourseList;
    @BindView(R.id.tv_course_favor)
    TextView tvCourseFavor;
    @BindView(R.id.tv_course_share)
    TextView tvCourseShare;
    @BindView(R.id.layout_web)
    FrameLayout mLayoutWeb;

    /**
     * Created only in initWebView, so it stays null until the first showCourseItem; onDestroy
     * checks for that.
     */
    private CustomWebView webView;
    /**
     * The current course. It is set from the intent extra and replaced by onCourseSelected, and
     * every id sent to the presenter is read from it.
     */
    private CourseBean.ListBean course;
    /**
     * Created only when a course extra is present; the share callbacks show and close it.
     */
    private ProgressDialog progressDialog;

    /**
     * Each terminal share outcome (success, error or cancel) shows its own toast and closes the
     * progress dialog.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            SocializeUtils.safeShowDialog(progressDialog);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            ToastUtils.show("成功了");
            SocializeUtils.safeCloseDialog(progressDialog);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show("失败");
            SocializeUtils.safeCloseDialog(progressDialog);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.show("取消了");
            SocializeUtils.safeCloseDialog(progressDialog);
        }
    };

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_doc;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    public void onLink(CourseBean.ListBean bean) {
        // The share dialog's link entry copies the course link to the clipboard.
        ClipboardUtil.copy(this, bean.getUrl());
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        course = (CourseBean.ListBean) getIntent().getSerializableExtra("course");
        // With no course extra the screen stays empty: no detail request and no progress dialog.
        if (course == null) {
            return;
        }
        setTitle(course.getTitle());
        // The page itself loads only when the detail response reaches showCourseItem.
        presenter.requestDetail(course.getId());
        progressDialog = new ProgressDialog(this);
    }

    @OnClick({ R.id.tv_course_list, R.id.tv_course_favor, R.id.tv_course_share })
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_course_list:
                if (course == null) return;
                // The directory result arrives in showCourse, which decides whether a dialog
                // opens.
                presenter.loadDirectory(course.getId());
                break;
            case R.id.tv_course_favor:
                if (course == null) return;
                presenter.likeCourse(course.getId());
                break;
            case R.id.tv_course_share:
                if (course == null) return;
                CourseShareDialog dialog = CourseShareDialog.newInstance(course);
                // Passing this routes the chosen platform back to onShareMedia and the link entry
                // to onLink.
                dialog.setShareListener(this);
                dialog.show(getSupportFragmentManager());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.stopLoading();
        }
    }

    /**
     * Undoes the selected state that showCourse sets while the list dialog is open.
     */
    @Override
    public void onDismiss() {
        tvCourseList.setSelected(false);
    }

    /**
     * The course travels as a Serializable extra under "course", the key that setStatusBar reads
     * back.
     */
    public static void start(Context context, CourseBean.ListBean course) {
        Intent intent = new Intent(context, CourseDocActivity.class);
        intent.putExtra("course", course);
        context.startActivity(intent);
    }

    @Override
    public void onCourseSelected(int position, CourseBean.ListBean item) {
        // Replacing the field makes the like and share buttons act on the chosen item rather than
        // the first course.
        course = item;
        setTitle(item.getTitle());
        showCourseItem(item);
    }

    @Override
    public void showCourse(CourseBean curse) {
        // A null bean or an empty list opens no dialog and leaves the list button unselected.
        List<CourseBean.ListBean> list = curse == null ? null : curse.getList();
        if (list == null || list.size() == 0) return;
        tvCourseList.setSelected(true);
        CourseListDialog dialog = CourseListDialog.newInstance(curse);
        dialog.setListener(this);
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void showCourseItem(CourseBean.ListBean unit) {
        if (unit == null) {
            return;
        }
        String url = unit.getUrl();
        // Cookies for the URL are synced before the new WebView is created and the load starts.
        BrowserUtils.syncCookie(this, url);
        // A new WebView is built for every item shown, replacing any previous one.
        initWebView();
        webView.loadUrl(url);
        // isLike equal to 1 marks the like button selected; any other value clears it.
        tvCourseFavor.setSelected(unit.getIsLike() == 1);
        tvCourseFavor.setText(unit.getLikeNum());
        tvCourseShare.setText(unit.getShareNum());
    }

    @Override
    public void showLike(LikeBean item) {
        if (item == null) {
            return;
        }
        // status equal to 1 selects the like button; the count text is refreshed from the same
        // response.
        tvCourseFavor.setSelected(item.getStatus() == 1);
        tvCourseFavor.setText(item.getLikeNum());
    }

    @Override
    public void onShareMedia(SHARE_MEDIA media, CourseBean.ListBean course) {
        // Builds the shared link from the course the dialog hands back, not from the field, using
        // its URL, title and image as thumbnail.
        UMWeb web = new UMWeb(course.getUrl());
        web.setTitle(course.getTitle());
        web.setThumb(new UMImage(this, course.getImgurlText()));
        new ShareAction(this).withMedia(web).setPlatform(media).setCallback(shareListener).share();
    }

    /**
     * Tears down any previous view first: it empties the container, stops loading and drops the
     * reference. It then builds a full-size replacement with its own clients and adds it as the
     * container's only child.
     */
    private void initWebView(){
        if (webView != null){
            mLayoutWeb.removeAllViews();
            webView.stopLoading();
            webView= null;
        }

        webView = new CustomWebView(this);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setup(webView);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {

            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl){
                // On a load error the page is replaced with a blank page.
                view.loadUrl("about:blank");
            }

            @Override
            public void onReceivedSslError(WebView webView , SslErrorHandler sslErrorHandler , SslError sslError){
                // Delegating to the default handler keeps WebViewClient's standard response to
                // certificate errors, which cancels the load.
                super.onReceivedSslError(webView , sslErrorHandler , sslError);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                HttpLogger.print("yh_http url:" + url);
                if (!TextUtils.isEmpty(url)) {
                    view.loadUrl(url);
                }
                return true;
            }
        });

        mLayoutWeb.addView(webView);
    }
}
