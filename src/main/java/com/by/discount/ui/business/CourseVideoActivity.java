/*
 * Plays a course video and lets the user open a list of courses, like the course and share it. The
 * course arrives as a serializable intent extra. initData builds the player from it and asks the
 * presenter for details, and the details come back through showCollectItem. List results come back
 * through showCollectCourse and like results through showCollectLike. Picking a course in the list
 * dialog replaces the course field and asks for its details again, and showCollectItem then
 * rebuilds the player. The first detail reply skips that rebuild. Sharing opens a dialog whose
 * callbacks build a web-link share and cover it with a progress dialog.
 */
package com.by.discount.ui.business;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.CourseBean;
import com.by.discount.model.bean.LikeBean;
import com.by.discount.mvp.pages.CollectContract;
import com.by.discount.presenter.course.SchoolCoursesPresenterImpl;
import com.by.discount.ui.view.dialog.CourseListDialog;
import com.by.discount.ui.view.dialog.CourseShareDialog;
import com.by.discount.util.ClipboardUtil;
import com.by.discount.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.List;

public class CourseVideoActivity extends BaseActivity<SchoolCoursesPresenterImpl>
    implements CollectContract.CollectView, CourseListDialog.CourseListDialogListener,
    CourseShareDialog.OnCourseShareListener {

  @BindView(R.id.nice_video_player)
  NiceVideoPlayer mNiceVideoPlayer;
  @BindView(R.id.tv_course_list)
  TextView tvCourseList;
  @BindView(R.id.tv_course_favor)
  TextView tvCourseFavor;
  @BindView(R.id.tv_course_share)
  TextView tvCourseShare;

  /**
   * The course on screen. It stays null until initData reads the extra, and it is replaced
   * whenever a course is picked from the list dialog. Every click handler returns early while it
   * is null.
   */
  private CourseBean.ListBean course;
  /**
   * Progress dialog shown while a share runs. It is created in initData after the null check, so
   * it stays null when no course extra was passed.
   */
  private ProgressDialog shareDialog;
  /**
   * True until the first detail reply arrives, which lets showCollectItem keep the player that
   * initData already set up.
   */
  private boolean firstLoad = true;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_course_video;
  }

  protected void initEvent() {
  }

  @Override
  protected void initView() {
    createComponent().inject(this);
    initEvent();
  }

  @Override
  public void initData() {
    super.initData();
    course = (CourseBean.ListBean) getIntent().getSerializableExtra("course");
    // Without the extra the screen gets no title, no video source and no detail request.
    if (course == null) {
      return;
    }
    setTitle(course.getTitle());
    presenter.loadCourseDetail(course.getId());
    shareDialog = new ProgressDialog(this);
    mNiceVideoPlayer.setPlayerType(111);
    mNiceVideoPlayer.setUp(course.getVideoText(), null);
    TxVideoPlayerController controller = new TxVideoPlayerController(this);
    controller.setTitle(course.getTitle());
    ImageLoader.load(this, course.getImgurlText(), controller.imageView(),
        R.mipmap.img_def_banner);
    controller.setLenght(98000);
    mNiceVideoPlayer.setController(controller);
  }

  // Releases the current playback and sets the player up for the current course.
  private void initVideoPlayer() {
    mNiceVideoPlayer.release();
    mNiceVideoPlayer.setUp(course.getVideoText(), null);
    TxVideoPlayerController controller = new TxVideoPlayerController(this);
    controller.setTitle(course.getTitle());
    ImageLoader.load(this, course.getImgurlText(), controller.imageView(),
        R.mipmap.img_def_banner);
    controller.setLenght(98000);
    mNiceVideoPlayer.setController(controller);
  }

  @Override
  public void onBack() {
    // The player manager sees the back press first, and the activity goes back only when the
    // manager does not consume it.
    if (NiceVideoPlayerManager.instance().onBackPressd()) {
      return;
    }
    super.onBack();
  }

  @OnClick({R.id.tv_course_list, R.id.tv_course_favor,
      R.id.tv_course_share})
  void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_course_list:
        if (course == null) {
          return;
        }
        presenter.loadCourseList(course.getId());
        break;
      case R.id.tv_course_favor:
        if (course == null) {
          return;
        }
        presenter.favorCourse(course.getId());
        break;
      case R.id.tv_course_share:
        if (course == null) {
          return;
        }
        // This local share picker hides the progress-dialog field of the same name inside this
        // case.
        CourseShareDialog shareDialog = CourseShareDialog.newInstance(this.course);
        shareDialog.setShareListener(this);
        shareDialog.show(getSupportFragmentManager());
        break;
    }
  }

  @Override
  public void onDismiss() {
    // Clears the selected state that showCollectCourse put on the list button when it opened the
    // dialog.
    tvCourseList.setSelected(false);
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Releases the player every time the activity stops, not only when it is destroyed.
    NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
  }

  public static void start(Context context, CourseBean.ListBean course) {
    Intent intent = new Intent(context, CourseVideoActivity.class);
    intent.putExtra("course", course);
    context.startActivity(intent);
  }

  @Override
  public void onCourseSelected(int position, CourseBean.ListBean course) {
    // Only the title and the detail request change here; the player is rebuilt when the detail
    // reply reaches showCollectItem.
    this.course = course;
    setTitle(course.getTitle());
    presenter.loadCourseDetail(course.getId());
  }

  @Override
  public void showCollectCourse(CourseBean course) {
    // A null bean or an empty list opens no dialog and leaves the list button unselected.
    List<CourseBean.ListBean> list = course == null ? null : course.getList();
    if (list == null || list.size() == 0) {
      return;
    }
    tvCourseList.setSelected(true);
    CourseListDialog dialog = CourseListDialog.newInstance(course);
    dialog.setListener(this);
    dialog.show(getSupportFragmentManager());
  }

  @Override
  public void showCollectItem(CourseBean.ListBean course) {
    if (course == null) {
      return;
    }
    // the player for the first course is already set up in initData
    if (firstLoad) {
      firstLoad = false;
    } else {
      initVideoPlayer();
    }
    // Only an isLike value of 1 marks the favor button selected; the like and share counts are set
    // as text.
    tvCourseFavor.setSelected(course.getIsLike() == 1);
    tvCourseFavor.setText(course.getLikeNum());
    tvCourseShare.setText(course.getShareNum());
  }

  @Override
  public void showCollectLike(LikeBean like) {
    if (like == null) {
      return;
    }
    // Same rule as the detail reply: only a status of 1 selects the favor button.
    tvCourseFavor.setSelected(like.getStatus() == 1);
    tvCourseFavor.setText(like.getLikeNum());
  }

  @Override
  public void onLink(CourseBean.ListBean item) {
    // Handles the link option of the share dialog by copying the course URL to the clipboard.
    ClipboardUtil.copy(this, item.getUrl());
  }

  @Override
  public void onShareMedia(SHARE_MEDIA share_media, CourseBean.ListBean course) {
    // The course is shared as a web link, with its title and its cover image as the thumbnail, and
    // the outcome goes to shareListener.
    UMWeb umWeb = new UMWeb(course.getUrl());
    umWeb.setTitle(course.getTitle());
    umWeb.setThumb(new UMImage(this, course.getImgurlText()));
    new ShareAction(this)
        .withMedia(umWeb)
        .setPlatform(share_media)
        .setCallback(shareListener).share();
  }

  /**
   * Shows the progress dialog when a share starts and closes it on every outcome, with a toast
   * each for success, error and cancel.
   */
  private UMShareListener shareListener = new UMShareListener() {
    @Override
    public void onStart(SHARE_MEDIA share_media) {
      SocializeUtils.safeShowDialog(shareDialog);
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
      ToastUtils.show("成功了");
      SocializeUtils.safeCloseDialog(shareDialog);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
      ToastUtils.show("失败");
      SocializeUtils.safeCloseDialog(shareDialog);
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
      ToastUtils.show("取消了");
      SocializeUtils.safeCloseDialog(shareDialog);
    }
  };
}
