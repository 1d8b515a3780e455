/*
 * Runs the invite-a-friend screen: a pager of share posters, each showing the user's invite code,
 * a QR image and a poster image, with dot indicators under it. setStatusBar sizes the pager,
 * installs ShareLoopAdapter and asks the presenter for data, which returns in showShareFriend to
 * fill the adapter and build the dots. Post and save clicks go through presenter.inviteFriend, and
 * link and post sharing open ShareFriendDialog. The dialog's onShare callback uses shareType to
 * choose between a web link share and a saved-image share. currentPosition, set on page change,
 * decides which item a save or share acts on.
 */
package com.by.discount.ui.mine;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.component.ImageLoader;
import com.by.discount.contract2.ShareFriendContract;
import com.by.discount.model.bean.ShareFriendBean;
import com.by.discount.model.bean.ShareFriendBean.ListBean;
import com.by.discount.presenter3.ShareFriendsPresenter;
import com.by.discount.ui.view.dialog.ShareFriendDialog;
import com.by.discount.ui.view.loop.LoopPagerAdapter;
import com.by.discount.util.ImageUtils;
import com.by.discount.util.ScreenUtils;
import com.by.discount.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;

import java.io.File;
import java.util.List;

public class ShareFriendActivity extends BaseActivity<ShareFriendsPresenter>
    implements ShareFriendContract.ShareFriendView, ViewPager.OnPageChangeListener,
    ShareFriendDialog.ShareFriendListener {
  @BindView(R.id.layout_point)
  LinearLayout layoutPoint;
  @BindView(R.id.view_pager)
  ViewPager pager;
  @BindView(R.id.layout_wechat_account)
  View layoutWechatAccount;

  private ShareLoopAdapter adapter;
  /**
   * Index of the selected page, updated in onPageSelected; it starts at 0 and indexes both the
   * adapter items and the page views tagged by createItemView.
   */
  private int currentPosition;
  /**
   * Last data from the presenter; adapter pages read the invite code and QR image from it.
   */
  private ShareFriendBean shareBean;
  private ProgressDialog progressDialog;

  /**
   * Modes recorded in shareType before a dialog is shown; onShare treats SHARE_TYPE_SAVE_AND_SHARE
   * as a link share and any other value as an image share.
   */
  public static final int SHARE_TYPE_SAVE_AND_SHARE = 1;
  public static final int SHARE_TYPE_SAVE = 2;
  public static final int SHARE_TYPE_POST = 3;
  private int shareType;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_share_friend;
  }

  @Override
  protected void initView() {
    createComponent().inject(this);
  }

  @Override
  protected void initData() {

  }

  @Override
  public void showShareFriend(ShareFriendBean bean) {
    if (bean == null) {
      return;
    }
    shareBean = bean;
    // An isBindWechat value of 1 hides the bind-WeChat prompt and any other value shows it;
    // INVISIBLE keeps the prompt's space in the layout.
    layoutWechatAccount.setVisibility(bean.getIsBindWechat() == 1 ? View.INVISIBLE : View.VISIBLE);
    List<ListBean> list = bean.getList();
    // With no poster items, the adapter and indicators are left untouched, but the prompt
    // visibility above is still applied.
    if (list == null || list.size() == 0) {
      return;
    }

    adapter.setData(list);
    addIndicators(list.size());
  }

  @Override
  public void showInviteResult(int type) {
    switch (type) {
      case SHARE_TYPE_SAVE:
        // Save writes the current page's view to a file named from its image URL; an empty URL
        // stops the save.
        String url = getCurrentImageUrl();
        if (TextUtils.isEmpty(url)) {
          return;
        }
        // findViewWithTag finds the page because createItemView tags each page with its position,
        // and the boxed currentPosition equals that Integer tag.
        ImageUtils.saveViewToFile(this, pager.findViewWithTag(currentPosition), url);
        break;
      case SHARE_TYPE_POST:
        ListBean item = getCurrentItem();
        if (item == null) {
          return;
        }
        // Recorded before the dialog opens because onShare reads it when the user picks a
        // platform.
        shareType = SHARE_TYPE_POST;
        ShareFriendDialog dialog = ShareFriendDialog.newInstance(item);
        dialog.setCallback(this);
        dialog.show(getSupportFragmentManager());
        break;
    }
  }

  @Override
  public void setStatusBar() {
    super.setStatusBar();

    // Pager width is ScreenUtils.getScreenSize(this, 1) minus 28 dp on each side, and the height
    // keeps a 300:414 ratio; e.g. 1080 px at 3x density gives 1080 - 168 = 912 px wide and 912 *
    // 414 / 300 = 1258 px tall after integer division.
    int pagerWidth = (ScreenUtils.getScreenSize(this, 1) - ScreenUtils.dp2px(this, 28) * 2);
    int pagerHeight = pagerWidth * 414 / 300;
    pager.getLayoutParams().height = pagerHeight;

    setTitle("分享好友");
    adapter = new ShareLoopAdapter();
    pager.setAdapter(adapter);
    pager.setPageMargin(ScreenUtils.dp2px(this, 10));
    pager.addOnPageChangeListener(this);
    // Data arrives later in showShareFriend; the adapter is already set by then, so the callback
    // can fill it.
    presenter.loadShareFriend();
    // Shown and closed by shareListener while a platform share runs.
    progressDialog = new ProgressDialog(this);
  }

  @OnClick({R.id.tv_post, R.id.tv_url, R.id.tv_save, R.id.tv_bind_wechat})
  void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_url:
        ListBean item = getCurrentItem();
        if (item == null) {
          return;
        }
        // The link button skips the presenter and opens the dialog directly.
        shareType = SHARE_TYPE_SAVE_AND_SHARE;
        ShareFriendDialog dialog = ShareFriendDialog.newInstance(item);
        dialog.setCallback(this);
        dialog.show(getSupportFragmentManager());
        break;
      case R.id.tv_post:
        // Post and save send their type code to inviteFriend; these codes match the cases handled
        // in showInviteResult.
        presenter.inviteFriend(new lib.rx.permissions.ItemCallback(this), SHARE_TYPE_POST);
        break;
      case R.id.tv_save:
        presenter.inviteFriend(new lib.rx.permissions.ItemCallback(this), SHARE_TYPE_SAVE);
        break;
      case R.id.tv_bind_wechat:
        BindWechatActivity.start(this);
        break;
    }
  }

  @Override
  public void onPageScrolled(int i, float v, int i1) {

  }

  @Override
  public void onPageSelected(int index) {
    // Only the dot whose index equals the new page is marked selected, so the indicator drawable
    // shows the current page.
    currentPosition = index;
    int count = layoutPoint.getChildCount();
    View view;
    for (int i = 0; i < count; i++) {
      view = layoutPoint.getChildAt(i);
      view.setSelected(i == currentPosition);
    }
  }

  @Override
  public void onPageScrollStateChanged(int i) {

  }

  public static void start(Context context) {
    Intent intent = new Intent(context, ShareFriendActivity.class);
    context.startActivity(intent);
  }

  public class ShareLoopAdapter extends LoopPagerAdapter<ListBean> {
    public ShareLoopAdapter() {
      super(false);
    }

    @Override
    public View createItemView(ViewGroup viewGroup, int i) {
      // Inflated without a parent, so the item layout's root layout params are not applied at this
      // point.
      View view = LayoutInflater.from(ShareFriendActivity.this)
          .inflate(R.layout.item_share_friend, null);
      view.setTag(i);
      ListBean bean = getItem(i);

      TextView tvCode = view.findViewById(R.id.tv_invite_code);
      // Until data has loaded, shareBean is null and an empty code and QR URL are used.
      tvCode.setText(String.format("邀请码：%s", shareBean == null ? "" : shareBean.getShareCode()));

      ImageView ivCode = view.findViewById(R.id.iv_code);
      ImageLoader.load2(shareBean == null ? "" : shareBean.getQrcode(), ivCode);

      ImageView ivImg = view.findViewById(R.id.iv_img);
      ImageLoader.load2(bean.getImgurlText(), ivImg);
      return view;
    }
  }

  private void addIndicators(int size) {
    View view;
    for (int i = 0; i < size; i++) {
      view = new View(this);
      view.setBackgroundResource(R.drawable.main_indicator);
      // Uses currentPosition so the dots match the page shown when they are built.
      view.setSelected(i == currentPosition);
      // Each dot is a 5 dp square and every dot after the first gets a 5 dp left gap; at 3x
      // density, three dots span 3 * 15 + 2 * 15 = 75 px.
      int widthHeight = ScreenUtils.dp2px(this, 5);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(widthHeight, widthHeight);
      params.leftMargin = i == 0 ? 0 : widthHeight;
      layoutPoint.addView(view, params);
    }
  }

  private String getCurrentImageUrl() {
    ListBean item = getCurrentItem();
    if (item == null) {
      return null;
    }
    return item.getImgurlText();
  }

  /**
   * Reads the link directly from shareBean's list at currentPosition and returns null when there
   * is no data.
   */
  private String getCurrentLink() {
    String link = null;
    if (shareBean == null) {
      return null;
    }
    List<ListBean> list = shareBean.getList();
    if (list == null || list.size() == 0) {
      return null;
    }
    ListBean bean = list.get(currentPosition);
    if (bean != null) {
      link = bean.getLink();
    }
    return link;
  }

  private ListBean getCurrentItem() {
    // Null until setStatusBar creates the adapter; after that, the adapter decides what getItem
    // returns for currentPosition.
    return adapter == null ? null : adapter.getItem(currentPosition);
  }

  /////////////////////////////////////////////////////////////////
  /////            实现 ShareFriendListener 接口             /////
  /////////////////////////////////////////////////////////////////

  @Override
  public void onShare(final SHARE_MEDIA share, ListBean item) {
    // Link mode shares a web page built from the item's link, title and description, with a
    // thumbnail from its image URL; other modes save the current page view to a file and share
    // that file as a JPEG image, using the file as its own thumbnail.
    if (shareType == SHARE_TYPE_SAVE_AND_SHARE) {
      UMWeb web = new UMWeb(item.getLink());
      web.setTitle(item.getTitle());
      UMImage imageThumb = new UMImage(this, item.getImgurlText());
      web.setThumb(imageThumb);
      web.setDescription(item.getDesc());
      new ShareAction(this).withMedia(web).setPlatform(share).setCallback(shareListener).share();
    } else {
      String url = getCurrentImageUrl();
      if (TextUtils.isEmpty(url)) {
        return;
      }
      File file = ImageUtils.saveViewToFile(this, pager.findViewWithTag(currentPosition), url);
      UMImage image = new UMImage(this, file);
      image.setThumb(new UMImage(this, file));
      image.compressFormat = Bitmap.CompressFormat.JPEG;
      new ShareAction(this).withMedia(image).setPlatform(share).setCallback(shareListener).share();
    }
  }

  //////////////////////////////////////////////////////////////
  ////                    UMeng                            /////
  //////////////////////////////////////////////////////////////

  private UMShareListener shareListener = new UMShareListener() {
    // onStart shows progressDialog; each of the three outcomes closes it and shows a toast.
    @Override//开始分享
    public void onStart(SHARE_MEDIA platform) {
      SocializeUtils.safeShowDialog(progressDialog);
    }

    @Override//分享结果
    public void onResult(SHARE_MEDIA platform) {
      ToastUtils.show("成功了");
      SocializeUtils.safeCloseDialog(progressDialog);
    }

    @Override//失败
    public void onError(SHARE_MEDIA platform, Throwable t) {
      ToastUtils.show("失败");
      SocializeUtils.safeCloseDialog(progressDialog);
    }

    @Override//取消分享
    public void onCancel(SHARE_MEDIA platform) {
      ToastUtils.show("取消了");
      SocializeUtils.safeCloseDialog(progressDialog);
    }
  };

  @Override
  public void onDialogResult(int type, Object obj) {
    // Result type 27 hides the bind-WeChat prompt; other types are ignored.
    if (type == 27) {
      layoutWechatAccount.setVisibility(View.INVISIBLE);
    }
  }
}
