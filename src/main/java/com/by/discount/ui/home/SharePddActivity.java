/*
 * Builds a share screen for a GoodsPddBean: a selectable image grid, a poster view with prices and
 * a QR code, and ready-to-copy share text. The bean comes in through the intent from start.
 * setStatusBar asks the presenter to reload it by id, and showGoods fills the grid and texts with
 * the result. Save and the first wechat button request storage permission, and the result comes
 * back to onStorageGranted. That starts downloadImages, which writes the poster for the first
 * selected image and downloads the others in sequence. Every finished image raises the static
 * savedCount, and checkAllSaved compares it with the selection size, then toasts and, when
 * shareToWechat is set, sends all images in one share intent.
 */
package com.by.discount.ui.home;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.app.AppConstants;
import com.by.discount.base.BaseActivity;
import com.by.discount.component.ImageLoader;
import com.by.discount.contract.GoodsShareContract;
import com.by.discount.model.bean.GoodsPddBean;
import com.by.discount.model.bean.ImageBean;
import com.by.discount.presenter2.GoodsSharePresenter;
import com.by.discount.ui.home.adapter.ShareImageAdapter;
import com.by.discount.util.ClipboardUtil;
import com.by.discount.util.HttpLogger;
import com.by.discount.util.ImageUtils;
import com.by.discount.util.ToastUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import lib.rx.permissions.ItemCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class SharePddActivity extends BaseActivity<GoodsSharePresenter>
    implements GoodsShareContract.View2, ShareImageAdapter.OnImageSelectListener {

  @Override
  protected void initData() {

  }

  @BindView(R.id.rcv_content) RecyclerView rcvContent;
  @BindView(R.id.iv_first_img) ImageView ivImg;
  @BindView(R.id.iv_shop) ImageView ivShop;
  @BindView(R.id.iv_code) ImageView ivCode;
  @BindView(R.id.tv_price) TextView tvPrice;
  @BindView(R.id.tv_final_price) TextView tvFinalPrice;
  @BindView(R.id.tv_count) TextView tvCount;
  @BindView(R.id.tv_coupon_amount) TextView tvCouponAmount;
  @BindView(R.id.tv_tao_password) TextView tvTaoPassword;
  @BindView(R.id.tv_url) TextView tvUrl;
  @BindView(R.id.tv_share_text) TextView tvShareText;
  @BindView(R.id.tv_top_bonus) TextView tvTopBonus;
  @BindView(R.id.tv_name) TextView tvName;
  @BindView(R.id.layout_item) View layoutItem;
  @BindView(R.id.layout_tao_pwd) View layoutTaoPwd;

  /**
   * Only completed and error act. The download library calls these off the main thread, so the
   * check and the toast are posted with runOnUiThread.
   */
  final FileDownloadListener downloadListener = new FileDownloadListener() {
    @Override protected void started(BaseDownloadTask baseDownloadTask) { }
    @Override protected void completed(BaseDownloadTask baseDownloadTask) {
      // Counting runs on the callback thread under the class lock; only the threshold check is
      // moved to the UI thread.
      onImageSaved();
      runOnUiThread(() -> checkAllSaved());
    }
    @Override protected void paused(BaseDownloadTask baseDownloadTask, int i, int i1) { }
    // A failed task does not raise savedCount, so that batch never reaches the total and neither
    // the saved toast nor the share follows.
    @Override protected void error(BaseDownloadTask baseDownloadTask, Throwable throwable) {
      runOnUiThread(() -> ToastUtils.show("保存失败"));
    }
    @Override
    protected void retry(BaseDownloadTask baseDownloadTask, Throwable throwable, int i,
        int i1) { }
    @Override
    protected void connected(BaseDownloadTask baseDownloadTask, String s, boolean b, int i,
        int i1) { }
    @Override
    protected void pending(BaseDownloadTask baseDownloadTask, int i, int i1) {
    }
    @Override protected void progress(BaseDownloadTask baseDownloadTask, int i, int i1) { }
    @Override protected void warn(BaseDownloadTask baseDownloadTask) { }
  };

  private ShareImageAdapter shareAdapter;
  private List<ImageBean> images;
  private String text;
  private GoodsPddBean goods;

  /**
   * Passed to presenter.requestStoragePermission as a request code and returned unchanged as the
   * position argument of onStorageGranted.
   */
  public static final int TYPE_SAVE = 1;
  public static final int TYPE_WECHAT = 2;

  /**
   * Set only when permission is granted for TYPE_WECHAT, and cleared in checkAllSaved before
   * sharing, so each batch shares at most once.
   */
  private boolean shareToWechat;
  private int pendingIndex;
  /**
   * Static and synchronized so increments from download callbacks are serialized on the class
   * lock.
   */
  public static synchronized void onImageSaved() {
    HttpLogger.print("yh_http 图片已保存------" + savedCount);
    savedCount += 1;
  }

  /**
   * Sends every selected image in one ACTION_SEND_MULTIPLE intent. Each image is expected in
   * AppConstants.IMAGE_DIR under ImageUtils.getFileName of its url. With no selection it returns
   * without starting anything.
   */
  private void shareImages() throws FileNotFoundException {
    List<ImageBean> items = getSelectedImages();
    if (items == null || items.size() == 0) {
      return;
    }
    Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
    ArrayList<Uri> uris = new ArrayList<>();
    for (int i = 0; i < items.size(); i++) {
      ImageBean item = items.get(i);
      File file = new File(AppConstants.IMAGE_DIR,
          ImageUtils.getFileName(item.getImageUrl()));
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Uri u = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(),
            file.getAbsolutePath(),file.getName(),null));
        uris.add(u);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      } else {
        Uri uri = Uri.fromFile(file);
        uris.add(uri);
      }
    }
    intent.setType("image/*");
    intent.putExtra(Intent.EXTRA_STREAM, uris);
    startActivity(intent);
  }

  /**
   * Returns null if the adapter does not exist yet or there are no images. Otherwise it returns a
   * new list of the selected beans in gallery order, which can be empty.
   */
  private List<ImageBean> getSelectedImages() {
    if (shareAdapter == null)
      return null;
    List<ImageBean> datas = images;
    if (datas == null || datas.size() == 0) {
      return null;
    }
    List<ImageBean> items = new ArrayList<>();
    for (int i = 0; i < images.size(); i++) {
      ImageBean item = images.get(i);
      if (item.isSelect()) {
        items.add(item);
      }
    }
    return items;
  }

  /**
   * The first selected image is not downloaded. Instead, layoutItem (the poster currently showing
   * it) is written through ImageUtils.saveViewToFile, and that file counts as one saved image. For
   * example, with three images selected, savedCount starts at 1 and the two queued downloads bring
   * it to 3, which equals the selection size.
   */
  private void downloadImages() {
    List<ImageBean> items = getSelectedImages();
    if (items == null || items.size() == 0) {
      ToastUtils.show("请选择图片");
      return;
    }
    String url = items.get(0).getImageUrl();
    ImageUtils.saveViewToFile(this, layoutItem, url);
    savedCount = 1;
    // With a single selection the poster is the only file, so the completion check runs at once.
    if(items.size()==1){
      checkAllSaved();
      return;
    }
    // The remaining images are downloaded one after another
    FileDownloadQueueSet queueSet = new FileDownloadQueueSet(downloadListener);
    final List<BaseDownloadTask> tasks = new ArrayList<>();
    for (int i = 1; i < items.size(); i++) {
      String u = items.get(i).getImageUrl();
      // The tag holds the image's index in the selection, starting at 1 because index 0 is the
      // poster.
      BaseDownloadTask task = FileDownloader.getImpl()
          .create(u)
          .setTag(Integer.valueOf(i));
      task.setPath(ImageUtils.getDownloadPath(u));
      tasks.add(task);
    }
    // Progress callbacks are turned off and each task is retried once before error is reported.
    // downloadSequentially starts the next task only after the previous one ends.
    queueSet.disableCallbackProgressTimes();
    queueSet.setAutoRetryTimes(1);
    queueSet.downloadSequentially(tasks);
    queueSet.start();
  }

  // Number of selected images saved so far; reset when a save starts and once all are saved
  private static Integer savedCount = 0;
  /**
   * Reads the selection size at the moment of the call, not the size when the save began. On
   * success it resets the counter for the next batch before showing the toast and optionally
   * sharing.
   */
  private void checkAllSaved() {
    int count = getSelectedImages().size();
    if (savedCount >= count) {
      savedCount = 0;
      HttpLogger.print("yh_http 所有图片已保存");
      ToastUtils.show("已保存");
      if (shareToWechat) {
        shareToWechat = false;
        try {
          shareImages();
        } catch (FileNotFoundException e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Called from showGoods and from onImageSelected, so the poster's main image always shows the
   * first selected image. Without goods nothing is drawn.
   */
  private void refreshGoodsInfo() {
    if (goods == null)
      return;
    // 第一张图
    loadFirstImage();

    ImageLoader.load2(goods.getUserImages(), ivShop);

    tvName.setText(goods.getGoodsName());
    tvCount.setText(String.format("%s人已购买", goods.getSalesTip()));
    tvPrice.setText(goods.getEndMoney());
    // Shows the original minimum price after a currency sign.
    tvFinalPrice.setText(String.format("\uffe5%s", goods.getMinNormalPrice()));
    // setFlags replaces every paint flag, so anti-aliasing is set again next to strike-through.
    tvFinalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    ImageLoader.load2(goods.getQrcode(), ivCode);

    tvCouponAmount.setText(String.format("%s元", goods.getCouponDiscount()));
  }

  /**
   * Starts the launcher activity of package com.tencent.mm through an explicit component; if that
   * app is not installed, ActivityNotFoundException leads to a toast.
   */
  private void openWechat() {
    try {
      Intent intent = new Intent(Intent.ACTION_MAIN);
      ComponentName cn = new ComponentName("com.tencent.mm",
          "com.tencent.mm.ui.LauncherUI");
      intent.addCategory(Intent.CATEGORY_LAUNCHER);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.setComponent(cn);
      startActivity(intent);
    } catch (ActivityNotFoundException e) {
      ToastUtils.show("未安装微信，请安装后使用该功能");
    }
  }

  private void loadFirstImage() {
    List<ImageBean> items = getSelectedImages();
    if (items == null || items.size() == 0) {
      return;
    }
    ImageBean image = items.get(0);
    ImageLoader.load2(image.getImageUrl(), ivImg);
  }

  /**
   * Formats in two passes: product info first, then that block together with the mobile short url
   * inside the outer template. For example, name Cup, 20, 15 and 5 give the lines Cup, 【原价】20元,
   * 【券后】15元 and 【节省】5元, followed by the dashes, the url line and the closing line.
   */
  private void updateShareText() {
    if (goods == null) {
      return;
    }
    String text = "%s" +
        "\n-------------------" +
        "\n打开链接" +
        "\n%s" +
        "\n进入即可下单";
    String productInfo = "%s" +
        "\n【原价】%s元" +
        "\n【券后】%s元" +
        "\n【节省】%s元 ";

    productInfo = String.format(productInfo,
        goods.getGoodsName(),
        goods.getMinNormalPrice(),
        goods.getEndMoney(),
        goods.getCouponDiscount());
    text = String.format(text, productInfo, goods.getMobileShortUrl());
    tvShareText.setText(text);
  }

  /**
   * Returns null for a null or empty url list. Otherwise it returns one bean per url in the same
   * order, with only the url set.
   */
  private List<ImageBean> buildImageBeans(List<String> urls) {
    if (urls == null || urls.size() == 0)
      return null;
    List<ImageBean> list = new ArrayList<>();
    for (String url : urls) {
      ImageBean b = new ImageBean();
      b.setImageUrl(url);
      list.add(b);
    }
    return list;
  }

  @Override
  protected void initView() {
    // Dependency injection; setStatusBar later calls the injected presenter.
    createComponent().inject(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_share_pdd;
  }

  /**
   * Does the screen setup. FileDownloader.setup has to run before downloadImages starts a queue.
   */
  @Override
  public void setStatusBar() {
    super.setStatusBar();
    setTitle("创建分享");

    FileDownloader.setup(this);
    // Reads the extra written by start under the same key.
    goods = (GoodsPddBean) getIntent().getSerializableExtra("product");

    // Four-column grid; fixed size and no nested scrolling because the grid scrolls with the
    // surrounding layout.
    rcvContent.setLayoutManager(new GridLayoutManager(this, 4));
    rcvContent.setHasFixedSize(true);
    rcvContent.setNestedScrollingEnabled(false);
    shareAdapter = new ShareImageAdapter(this);
    shareAdapter.setOnImageSelectListener(this);
    rcvContent.setAdapter(shareAdapter);
    layoutTaoPwd.setVisibility(View.GONE);
    tvUrl.setSelected(true);

    // Without a bean the grid stays empty and no load is requested.
    if (goods == null)
      return;

    presenter.loadGoods(goods.getGoodsId());
  }

  /**
   * Presenter callback. A null result leaves the bean taken from the intent in place.
   */
  @Override
  public void showGoods(GoodsPddBean goods) {
    if (goods == null)
      return;
    this.goods = goods;

    images = buildImageBeans(goods.getGoodsGalleryUrls());
    // The first gallery image starts selected, so the poster and a save have an image by default.
    if (images != null && images.size() != 0) {
      images.get(0).setSelect(true);
    }
    shareAdapter.setItems(images);

    tvTopBonus.setText(String.format("您的奖励预计为：%s元", this.goods.getTopBonus()));
    refreshGoodsInfo();
    updateShareText();
  }

  @OnClick({
      R.id.tv_save,
      R.id.tv_copy,
      R.id.tv_wechat,
      R.id.tv_wechat_circle
  })
  void onClick(View v) {
    // Copy and wechat circle act immediately. Save and wechat go through the permission request
    // and continue in onStorageGranted.
    switch (v.getId()) {
      case R.id.tv_copy: {
        ClipboardUtil.copy(this, tvShareText.getText().toString());
      }
      break;
      // Saving waits for the permission result, which arrives in onStorageGranted with TYPE_SAVE.
      case R.id.tv_save: {
        presenter.requestStoragePermission(new ItemCallback(this), TYPE_SAVE);
      }
      break;
      case R.id.tv_wechat: {
        // Sharing waits for the permission result, which arrives in onStorageGranted with TYPE_WECHAT.
        presenter.requestStoragePermission(new ItemCallback(this), TYPE_WECHAT);
      }
      break;
      // Only opens the app; no images are saved or attached.
      case R.id.tv_wechat_circle: {
        openWechat();
      }
      break;
    }
  }

  /**
   * Adapter callback. It flips the selection, redraws only that cell, and refreshes the poster in
   * case the first selected image changed.
   */
  @Override
  public void onImageSelected(int position) {
    ImageBean item = shareAdapter.getItem(position);
    item.setSelect(!item.isSelect());
    shareAdapter.notifyItemChanged(position);
    refreshGoodsInfo();
  }

  /**
   * Passes the bean as a Serializable extra, which setStatusBar casts back to GoodsPddBean.
   */
  public static void start(Context context, GoodsPddBean goods) {
    Intent it = new Intent(context, SharePddActivity.class);
    it.putExtra("product", goods);
    context.startActivity(it);
  }

  /**
   * The position is the request code sent with the permission request; any value other than
   * TYPE_WECHAT saves without sharing.
   */
  @Override
  public void onStorageGranted(int position) {
    shareToWechat = position == TYPE_WECHAT;
    downloadImages();
  }
}
