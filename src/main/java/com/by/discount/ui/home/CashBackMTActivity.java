/*
 * Loads one takeout promotion through TakeoutPresenter2, then lets the user open its link, copy
 * its text or share it as a rendered image. setStatusBar starts the load, and showTakeoutItem
 * stores the result and fills the views. Every click handler waits for that stored bean. Sharing
 * takes three steps. A click records shareType and asks for storage permission. onStorageGranted
 * opens the platform dialog. onShareSelected then renders layoutShare to a file and hands it to a
 * Umeng ShareAction that reports to shareListener.
 */
package com.by.discount.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.component.ImageLoader;
import com.by.discount.contract.TakeoutItemContract;
import com.by.discount.model.bean.TakeoutBean;
import com.by.discount.presenter2.TakeoutPresenter2;
import com.by.discount.ui.view.dialog.ShareDialog;
import com.by.discount.ui.web.WebActivity;
import com.by.discount.util.ClipboardUtil;
import com.by.discount.util.ImageUtils;
import com.by.discount.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;

/**
 * Screen for the Meituan red-packet page: shows the copy text and invite code, opens the coupon
 * link (the web screen hands Meituan links to the Meituan app), and shares a rendered poster
 * image, like its Ele.me sibling.
 */
public class CashBackMTActivity extends BaseActivity<TakeoutPresenter2>
        implements TakeoutItemContract.View2, ShareDialog.OnShareListener {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_share_code)
    TextView tvShareCode;
    @BindView(R.id.layout_share)
    View layoutShare;
    @BindView(R.id.layout_share_post)
    View layoutSharePost;
    @BindView(R.id.layout_share_money)
    View layoutShareMoney;
    @BindView(R.id.iv_img_post)
    ImageView ivImgPost;
    @BindView(R.id.iv_img_money)
    ImageView ivImgMoney;

    /**
     * Null until the first non-null answer arrives; the click handlers return early while it is
     * null.
     */
    private TakeoutBean takeoutBean;

    /**
     * 1 shares the poster layout; any other value shares the money layout.
     */
    private int shareType;

    /**
     * Umeng share listener: a toast reports success, failure or cancel, and onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**分享开始的回调*/
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }
        /**分享成功的回调*/
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.show("成功了");
        }
        /**分享失败的回调*/
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show("失败");
        }
        /**分享取消的回调*/
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.show("取消了");
        }
    };

    /**
     * The dialog reports the chosen platform back to onShareSelected on this activity.
     */
    private void showShareDialog() {
        ShareDialog dialog = ShareDialog.newInstance();
        dialog.setShareListener(this);
        dialog.show(getSupportFragmentManager());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_back_mt;
    }

    @Override
    protected void initView() {
        // Injection only. initData stays empty, and the load starts from setStatusBar instead.
        createComponent().inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        setTitle("美团送红包啦");
        // presenter is used here, so injection must already have happened when setStatusBar runs.
        presenter.reload();
    }

    @OnClick({
            R.id.tv_coupon,
            R.id.tv_copy,
            R.id.layout_post,
            R.id.layout_money,
    })
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_coupon: {
                // Every action needs the data loaded in showTakeoutItem and does nothing before it
                // arrives.
                if (takeoutBean == null) return;
                WebActivity.startWithUrl(this, takeoutBean.getLqUrl());
                break;
            }
            case R.id.tv_copy: {
                if (takeoutBean == null) return;
                ClipboardUtil.copy(CashBackMTActivity.this, takeoutBean.getKlContent());
                break;
            }
            case R.id.layout_post: {
                if (takeoutBean == null) return;
                // shareType is read later in onShareSelected, after the permission and dialog
                // steps, so it has to be set before the request.
                shareType = 1;
                // The share image is saved to storage, so permission is requested first;
                // onStorageGranted then opens the share dialog.
                presenter.requestStoragePermission(new lib.rx.permissions.ItemCallback(this));
                break;
            }
            case R.id.layout_money: {
                if (takeoutBean == null) return;
                // 2 selects the money layout, as would any value other than 1.
                shareType = 2;
                presenter.requestStoragePermission(new lib.rx.permissions.ItemCallback(this));
                break;
            }
        }
    }

    /**
     * Called after the storage permission step and used to open the platform chooser.
     */
    @Override
    public void onStorageGranted() {
        showShareDialog();
    }

    @Override
    public void showTakeoutItem(TakeoutBean takeoutBean) {
        // A null response keeps the earlier data and views as they were.
        if (takeoutBean == null) return;
        this.takeoutBean = takeoutBean;
        // The same text is what the copy button puts on the clipboard.
        tvContent.setText(takeoutBean.getKlContent());
        // A share code of ABC, for example, shows as 邀请码：ABC.
        tvShareCode.setText(String.format("邀请码：%s", this.takeoutBean.getShareCode()));
        // Both QR images are loaded now, whichever share type is chosen later.
        ImageLoader.load2(takeoutBean.getShareQrcode(), ivImgPost);
        ImageLoader.load2(takeoutBean.getShareZQrcode(), ivImgMoney);
    }

    @Override
    public void onShareSelected(SHARE_MEDIA share_media) {
        String fileName = null;
        // Only the chosen sub-layout stays visible, because layoutShare is rendered as a whole
        // into the image file.
        if (shareType == 1) {
            layoutShareMoney.setVisibility(View.GONE);
            layoutSharePost.setVisibility(View.VISIBLE);
            fileName = "mt_share1.png";
        } else {
            layoutShareMoney.setVisibility(View.VISIBLE);
            layoutSharePost.setVisibility(View.GONE);
            fileName = "mt_share2.png";
        }
        // 下面流程是分享图片
        if (TextUtils.isEmpty(fileName)) return;
        // Renders the current layoutShare view into a file; each share type always reuses the same
        // file name.
        File file = ImageUtils.saveViewToFile(CashBackMTActivity.this, layoutShare, fileName);
        UMImage image = new UMImage(CashBackMTActivity.this, file);
        // The same file serves as both the image and its thumbnail.
        UMImage thumb = new UMImage(CashBackMTActivity.this, file);         //缩略图
        image.setThumb(thumb);
        image.compressFormat = Bitmap.CompressFormat.JPEG;
        new ShareAction(this)
                .withMedia(image)
                .setPlatform(share_media)
                .setCallback(shareListener)
                .share();
    }

    public static void start(Context context) {
        // Plain start with no extras; the screen loads its own data.
        context.startActivity(new Intent(context, CashBackMTActivity.class));
    }
}
