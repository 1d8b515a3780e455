/*
 * Builds a share page for one product. The product passed to start is shown and then reloaded
 * through the presenter. showProduct turns its small image URLs into selectable ImageBeans,
 * selects the first, and fills the product views and the share text. The user picks the text mode,
 * copies the text, or saves the selected images through presenter.requestShare and
 * onStorageGranted. Saving renders the first image from layoutItem and downloads the rest in
 * sequence, while the static savedCount counts finished images. checkAllSaved reports completion
 * and, for SHARE_WECHAT, sends the saved files with ACTION_SEND_MULTIPLE.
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
import com.by.discount.contract.ProductShareContract;
import com.by.discount.model.bean.ImageBean;
import com.by.discount.model.bean.ProductBean;
import com.by.discount.presenter2.ShareInfoPresenter;
import com.by.discount.ui.home.adapter.ShareImageAdapter;
import com.by.discount.util.ClipboardUtil;
import com.by.discount.util.HttpLogger;
import com.by.discount.util.ImageUtils;
import com.by.discount.util.ToastUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * 这个是全共享的功能
 */
public class ShareActivity extends BaseActivity<ShareInfoPresenter> implements ProductShareContract.View2, ShareImageAdapter.OnImageSelectListener {
    /**
     * Codes passed to requestShare. onStorageGranted treats SHARE_WECHAT as save-then-share and
     * any other value as save only.
     */
    public static final int SHARE_SAVE = 1;
    public static final int SHARE_WECHAT = 2;

    /**
     * Static, so it is shared across instances and outlives the activity. saveImages sets it to 1,
     * onImageSaved raises it under the class lock, and checkAllSaved resets it to 0.
     */
    private static Integer savedCount = 0;

    @BindView(R.id.iv_first_img)
    ImageView ivImg;

    @BindView(R.id.iv_shop)
    ImageView ivShop;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_count)
    TextView tvCount;

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.tv_final_price)
    TextView tvFinalPrice;

    @BindView(R.id.iv_code)
    ImageView ivCode;

    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;

    @BindView(R.id.tv_share_text)
    TextView tvShareText;

    @BindView(R.id.tv_coupon_amount)
    TextView tvCouponAmount;

    @BindView(R.id.tv_tao_password)
    TextView tvTaoPassword;

    @BindView(R.id.tv_url)
    TextView tvUrl;

    @BindView(R.id.tv_top_bonus)
    TextView tvTopBonus;

    @BindView(R.id.layout_item)
    View layoutItem;//该布局用来保存的布局

    //商品信息
    private ProductBean product;
    //所有图片
    private List<ImageBean> images;
    //图片适配器
    private ShareImageAdapter imageAdapter;

    private String productId;
    //分享方式，淘口令或链接
    private int shareMode;

    //图片保存结果
    final FileDownloadListener downloadListener = new FileDownloadListener() {
        @Override
        protected void started(BaseDownloadTask task) {

        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void completed(BaseDownloadTask task) {
            // Each finished download counts once. The check is posted to the UI thread because it
            // shows a toast and may start an activity.
            onImageSaved();
            runOnUiThread(() -> checkAllSaved());
        }

        @Override
        protected void warn(BaseDownloadTask task) {

        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {

        }

        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void retry(BaseDownloadTask task, Throwable e, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

        }
    };
    /**
     * Set by onStorageGranted and cleared in checkAllSaved before sharing, so a later plain save
     * does not share again.
     */
    private boolean shareAfterSave;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        setTitle("创建分享");
        // The downloader is set up here, before any save can queue tasks.
        FileDownloader.setup(this);
        product = (ProductBean) getIntent().getSerializableExtra("product");
        rcvContent.setLayoutManager(new GridLayoutManager(this, 4));
        rcvContent.setHasFixedSize(true);
        rcvContent.setNestedScrollingEnabled(false);
        imageAdapter = new ShareImageAdapter(this);
        imageAdapter.setOnImageSelectListener(this);
        rcvContent.setAdapter(imageAdapter);
        // Marked selected to match the default shareMode of 0.
        tvTaoPassword.setSelected(true);

        // Without a product extra, nothing is requested and the views stay empty.
        if (product == null) return;
        presenter.loadProduct(product.getItemId());
    }

    @OnClick({R.id.tv_tao_password,
            R.id.tv_url, R.id.tv_save,
            R.id.tv_wechat,
            R.id.tv_copy,
            R.id.tv_wechat_circle})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tao_password:
                // Reselecting the active mode does nothing. A change swaps the selected button and
                // rebuilds the text.
                if (shareMode == 0) return;
                shareMode = 0;
                tvTaoPassword.setSelected(true);
                tvUrl.setSelected(false);
                updateShareText();
                break;

            case R.id.tv_url:
                if (shareMode == 1) return;
                shareMode = 1;
                tvUrl.setSelected(true);
                tvTaoPassword.setSelected(false);
                updateShareText();
                break;

            case R.id.tv_wechat:
                presenter.requestShare(new lib.rx.permissions.ItemCallback(this), SHARE_WECHAT);
                break;

            case R.id.tv_wechat_circle:
                // Opens the launcher activity named in launchWechat directly, without saving or
                // attaching images.
                launchWechat();
                break;

            case R.id.tv_save:
                presenter.requestShare(new lib.rx.permissions.ItemCallback(this), SHARE_SAVE);
                break;

            case R.id.tv_copy:
                // Copies the text currently shown, which reflects the mode chosen last.
                ClipboardUtil.copy(this, tvShareText.getText().toString());
                break;
        }
    }

    public static void start(Context context, ProductBean product) {
        Intent starter = new Intent(context, ShareActivity.class);
        // setStatusBar reads this extra back with getSerializableExtra and casts it to
        // ProductBean.
        starter.putExtra("product", product);
        context.startActivity(starter);
    }

    /**
     * Fires once the count reaches the selection size, for example 3 of 3, also when the
     * selection shrinks while saving.
     */
    private void checkAllSaved() {
        // 如果图片均被保存
        if (savedCount >= getSelectedImages().size()) {
            // Reset before reporting, so the next save starts its count from scratch.
            savedCount = 0;
            HttpLogger.print("yh_http 所有图片已保存");
            ToastUtils.show("已保存");
            if (shareAfterSave) {
                shareAfterSave = false;
                try {
                    shareImages();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 分享图片（一张或多张）
     */
    private void shareImages() throws FileNotFoundException {
        List<ImageBean> selectedImages = getSelectedImages();
        if (selectedImages == null || selectedImages.size() == 0) return;
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        ArrayList<Uri> imageUris = new ArrayList<Uri>();
        for (int i = 0; i < selectedImages.size(); i++) {
            // Each image is looked up in AppConstants.IMAGE_DIR under the name
            // ImageUtils.getFileName gives for its URL.
            File file = new File(AppConstants.IMAGE_DIR, ImageUtils.getFileName(selectedImages.get(i).getImageUrl()));
            // From API 24, file URIs cannot be handed to other apps. Each file is therefore
            // inserted into MediaStore, and the returned content URI string is sent with read
            // permission granted.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //android 7.0以上调用此方法
                String uri = MediaStore.Images.Media.insertImage(this.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                imageUris.add(Uri.parse(uri));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                //分享图片
                Uri imageUri = Uri.fromFile(file);
                imageUris.add(imageUri);
            }
        }
        // All URIs go into one EXTRA_STREAM list, so even a single image is sent as a multiple
        // send.
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, imageUris);

        startActivity(intent);
    }

    /**
     * 保存图片
     */
    private void saveImages() {
        List<ImageBean> selectedImages = getSelectedImages();
        if (selectedImages == null || selectedImages.size() == 0) {
            ToastUtils.show("请选择图片");
            return;
        }
        // The first image is not downloaded: saveViewToFile renders it through layoutItem and it counts
        // as saved right away.
        String imageUrl = selectedImages.get(0).getImageUrl();
        ImageUtils.saveViewToFile(this, layoutItem, imageUrl);
        // Overwrites any count left from an earlier save.
        savedCount = 1;

        // With one image nothing is downloaded, and completion is checked at once.
        if (selectedImages.size() == 1) {
            checkAllSaved();
            return;
        }
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(downloadListener);
        List<BaseDownloadTask> imageTasks = new ArrayList<>();
        for (int i = 1; i < selectedImages.size(); i++) {
            String url = selectedImages.get(i).getImageUrl();
            // Each task is tagged with its selection index and writes to the path
            // ImageUtils.getDownloadPath derives from its URL.
            imageTasks.add(FileDownloader.getImpl().create(url)
                    .setTag(Integer.valueOf(i))
                    .setPath(ImageUtils.getDownloadPath(url))
            );
        }
        // Progress callbacks are off, each task is retried once, and tasks run one after another.
        // For example, 3 selected images give 2 tasks, and savedCount climbs 1, 2, 3 before
        // checkAllSaved passes.
        queueSet.disableCallbackProgressTimes();
        queueSet.setAutoRetryTimes(1);
        queueSet.downloadSequentially(imageTasks);
        queueSet.start();
    }

    /**
     * 获取选中的所有图片
     */
    private List<ImageBean> getSelectedImages() {
        // Returns null before the adapter exists or when there are no images. Otherwise it returns
        // a new list, possibly empty, in the order of images.
        if (imageAdapter == null) return null;
        if (images == null || images.size() == 0) return null;

        List<ImageBean> imageList;
        imageList = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            ImageBean imageBean = images.get(i);
            if (imageBean.isSelect()) {
                imageList.add(imageBean);
            }
        }
        return imageList;
    }

    /**
     * 单张图片已保存，计数加一
     */
    public static synchronized void onImageSaved() {
        HttpLogger.print("yh_http 图片已保存------" + savedCount);
        // Synchronized on the class because this static counter is raised from download callbacks.
        savedCount++;
    }

    /**
     * 显示商品信息
     */
    private void bindProductInfo() {
        if (product == null) return;
        // The large image shows the first selected image, so toggling a selection can change it.
        showFirstImage();
        ImageLoader.load2(product.getUserImages(), ivShop);
        tvName.setText(product.getTitle());

        tvCount.setText(String.format("%s人已购买", product.getVolume()));
        tvPrice.setText(product.getEndMoney());
        tvFinalPrice.setText(String.format("\uffe5%s", product.getZkFinalPrice()));
        // setFlags replaces all of the paint's flags, so anti-aliasing is set again along with the
        // strike-through.
        tvFinalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间线
        ImageLoader.load2(product.getQrcode(), ivCode);
        tvCouponAmount.setText(String.format("%s元", product.getCouponAmount()));
    }

    private void launchWechat() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            // An explicit component targets that package's launcher activity. If it is not
            // installed, startActivity throws ActivityNotFoundException and a toast is shown
            // instead.
            ComponentName cn = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cn);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("未安装微信，请安装后使用该功能");
        }
    }

    /**
     * 第一张图片
     */
    private void showFirstImage() {
        List<ImageBean> selectedImages = getSelectedImages();
        if (selectedImages == null || selectedImages.size() == 0) return;
        ImageLoader.load2(selectedImages.get(0).getImageUrl(), ivImg);
    }

    /**
     * 更新分享文案
     */
    private void updateShareText() {
        if (product == null) return;
        // The common block fills its four placeholders from the title, getZkFinalPrice,
        // getEndMoney and getCouponAmount, in that order.
        String memo = String.format("%s\n\u3010\u539f\u4ef7\u3011%s\u5143\n\u3010\u5238\u540e\u3011%s\u5143\n\u3010\u8282\u7701\u3011%s\u5143 ",
                product.getTitle(),
                product.getZkFinalPrice(),
                product.getEndMoney(),
                product.getCouponAmount());

        String shareTextDesc = "";
        // Mode 0 appends the product keyword and mode 1 the product link. Any other mode leaves
        // the text empty.
        if (shareMode == 0) {
            shareTextDesc = String.format("%s\n-------------------\n\u590d\u5236\u8fd9\u6761\uff08%s\uff09\u8fdb\u5165\u3010Tao\u5b9d\u3011\u5373\u53ef\u62a2\u8d2d", memo, product.getKeyword());
        } else if (shareMode == 1) {
            shareTextDesc = String.format("%s\n-------------------\n\u6253\u5f00\u94fe\u63a5\n%s\n\u8fdb\u5165\u3010Tao\u5b9d\u3011\u5373\u53ef", memo, product.getProductLink());
        }

        tvShareText.setText(shareTextDesc);
    }

    @Override
    public void onImageSelected(int position) {
        ImageBean item = imageAdapter.getItem(position);
        // Only this one cell is redrawn. The product views are then rebound so that the large
        // image follows the new first selection.
        item.setSelect(!item.isSelect());
        imageAdapter.notifyItemChanged(position);
        bindProductInfo();
    }

    @Override
    public void onStorageGranted(int position) {
        shareAfterSave = position == SHARE_WECHAT;
        saveImages();
    }

    private List<ImageBean> toImageBeans(List<String> urls) {
        // Returns null for a missing or empty list, which leaves images null and makes
        // getSelectedImages return null.
        if (urls == null || urls.size() == 0) return null;
        List<ImageBean> imageBeanList = new ArrayList<>();
        for (String url : urls) {
            ImageBean imageBean = new ImageBean();
            imageBean.setImageUrl(url);
            imageBeanList.add(imageBean);
        }
        return imageBeanList;
    }

    @Override
    public void showProduct(ProductBean product) {
        if (product == null) return;
        this.product = product;

        // Replacing images drops any earlier selection; only the first new image starts selected.
        images = toImageBeans(product.getSmallImages());
        if (images != null && images.size() != 0)
            images.get(0).setSelect(true);

        imageAdapter.setItems(images);
        tvTopBonus.setText(String.format("您的奖励预计为：%s元", this.product.getTopBonus()));
        bindProductInfo();
        updateShareText();
    }
}
