/*
 * Lets the user file a refund request for one order. setStatusBar reads the order id and refund
 * type, sets up the item list and a three-column image grid, and asks RefundPresenter for the
 * refund details, which return in showRefund with the order items and the reason options. Images
 * move through a chain: the add tile requests storage permission, the gallery pick arrives in
 * onActivityResult, the file is compressed, UploadHandler receives the compression outcome and
 * starts the upload, and showUploadedImage pairs the upload result with the local path in
 * ImageAdapter. The commit button sends the chosen reason, the logistics choice, the explanation
 * and the joined upload results to the presenter.
 */
package com.by.discount.ui.mine;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.base.ViewHolder;
import com.by.discount.component.ImageLoader;
import com.by.discount.contract2.RefundContract;
import com.by.discount.model.bean.RefundBean;
import com.by.discount.presenter3.RefundPresenter;
import com.by.discount.ui.mine.adapter.OrderItemsAdapter;
import com.by.discount.ui.view.GridSpacingItemDecoration;
import com.by.discount.util.AppLogger;
import com.by.discount.util.AppStorage;
import com.by.discount.util.AppUtils;
import com.by.discount.util.ScreenUtils;
import com.by.discount.util.ToastUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

/**
 * 描述：发起退款申请
 */
public class RefundApplyActivity extends BaseActivity<RefundPresenter> implements RefundContract.RefundView {

    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.et_explain) EditText etExplain;
    @BindView(R.id.rcv_items) RecyclerView rcvItems;
    @BindView(R.id.tv_time) TextView tvTime;
    @BindView(R.id.tv_total) TextView tvTotal;
    @BindView(R.id.tv_reason) TextView tvReason;
    @BindView(R.id.tv_logistics) TextView tvLogistics;
    @BindView(R.id.tv_case_title) TextView tvCaseTitle;

    /**
     * Comes from the "type" extra and defaults to 1; the value 2 hides the logistics row.
     */
    private int refundType;
    private static final int REQUEST_PICK_IMAGE = 1;
    private static final int REQUEST_STORAGE_PERMISSION = 2;
    private ImageAdapter imageAdapter;
    private static final int MSG_COMPRESS_START = 12;
    private static final int MSG_COMPRESS_DONE = 13;
    private static final int MSG_COMPRESS_FAILED = 14;
    private UploadHandler uploadHandler;

    /**
     * Local path of the most recently picked image; showUploadedImage pairs it with the upload
     * result, so it has to refer to the same image when that result arrives.
     */
    private String imagePath;
    private String orderId;

    private String[] reasonOptions;
    /**
     * reasonIndex and logisticsIndex hold the confirmed choices, while the temp fields hold the
     * dialog selection until OK is pressed, so Cancel leaves the confirmed choice unchanged.
     */
    private int reasonIndex;
    private int tempReasonIndex;
    private AlertDialog reasonDialog;

    private String[] logisticsOptions = {"未收到货", "已收到货"};
    private int logisticsIndex;
    private int tempLogisticsIndex;
    private AlertDialog logisticsDialog;

    private OrderItemsAdapter itemsAdapter;

    private boolean isLogisticsHidden;

    public static void start(Context context, String orderId, int type) {
        Intent intent = new Intent(context, RefundApplyActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_apply;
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
        setTitle("申请退款");
        uploadHandler = new UploadHandler(this);
        orderId = getIntent().getStringExtra("order_id");
        refundType = getIntent().getIntExtra("type", 1);
        isLogisticsHidden = refundType == 2;
        // The logistics row is GONE only for type 2; its text still starts at the first option,
        // and commit still sends logisticsIndex + 1.
        findViewById(R.id.layout_logistics).setVisibility(isLogisticsHidden ? View.GONE : View.VISIBLE);
        tvLogistics.setText(logisticsOptions[0]);

        rcvItems.setLayoutManager(new LinearLayoutManager(this));
        rcvItems.setHasFixedSize(true);
        rcvItems.setNestedScrollingEnabled(false);
        rcvItems.setFocusable(false);
        rcvItems.setAdapter(itemsAdapter = new OrderItemsAdapter(this));

        // Cell width is the screen width minus four spacings, split over three columns; if space
        // comes out as 45px on a 1080px screen, 1080 - 180 = 900 and each cell is 300px.
        int space = ScreenUtils.dp2px(this, 15.0F);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int itemWidth = displayMetrics.widthPixels - space * 4;

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setAdapter(imageAdapter = new ImageAdapter(itemWidth / 3));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, space, true));

        presenter.loadRefundReason(orderId);
    }

    @OnClick({R.id.tv_reason, R.id.tv_logistics, R.id.tv_commit})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reason:
                showReasonDialog();
                break;
            case R.id.tv_logistics:
                showLogisticsDialog();
                break;
            case R.id.tv_commit:
                String reasonDesc = tvReason.getText().toString();
                // Commit is ignored while no reason is shown, for example before showRefund has
                // filled one in or when the server sent no reasons.
                if (TextUtils.isEmpty(reasonDesc)) {
                    return;
                }
                // The logistics choice is sent 1-based: option 0 becomes 1 and option 1 becomes 2.
                int logistics = logisticsIndex + 1;
                String desc = etExplain.getText().toString();
                String path = getImagePathsJoined();
                presenter.submitRefund(refundType, orderId, reasonDesc, logistics, desc, path);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_STORAGE_PERMISSION:
                // Only one permission is requested with this code, so the first entry of each
                // array is the one checked; when it is granted, the gallery picker opens.
                if (AppUtils.isGrantResult(this, permissions[0], grantResults[0])) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, REQUEST_PICK_IMAGE);
                } else {
                    ToastUtils.show(R.string.permission_read_storage);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK) {
            // The picked Uri is turned into a file path, which is kept in imagePath for
            // showUploadedImage and then compressed.
            String path = AppStorage.getPathFromUri(this, data);
            AppLogger.debug("image path : ", path);
            imagePath = path;
            compressImage(new File(imagePath));
        }
    }

    @Override
    public void showUploadedImage(String imagePath) {
        // The parameter is the upload result from the presenter; the field this.imagePath supplies
        // the local path used for the thumbnail.
        imageAdapter.addImage(this.imagePath, imagePath);
    }

    @Override
    public void showRefund(RefundBean bean) {
        if (bean == null) {
            return;
        }
        tvTime.setText(bean.getCreateTime());
        tvTotal.setText(String.format("￥%s", bean.getMoney()));
        itemsAdapter.setItems(bean.getItemsList());
        // The reason strings become the dialog array; the first one is shown as the default,
        // matching the initial reasonIndex of 0.
        List<String> reason = bean.getReason();
        reasonOptions = new String[reason.size()];
        reasonOptions = reason.toArray(reasonOptions);
        if (reasonOptions.length > 0) {
            tvReason.setText(reasonOptions[0]);
        }
    }

    /**
     * Grid of picked images plus an add tile; imagePaths (local files, displayed) and
     * imageDescriptions (upload results, submitted) are parallel lists kept in step by addImage
     * and removeImage.
     */
    private class ImageAdapter extends RecyclerView.Adapter<ViewHolder> implements AdapterView.OnItemClickListener, View.OnClickListener {

        private LinkedList<String> imagePaths = new LinkedList<>();
        private LinkedList<String> imageDescriptions = new LinkedList<>();
        private LayoutInflater inflater;
        private int itemSize;

        ImageAdapter(int itemSize) {
            this.inflater = RefundApplyActivity.this.getLayoutInflater();
            this.itemSize = itemSize;
        }

        public void removeImage(int pos) {
            imagePaths.remove(pos);
            imageDescriptions.remove(pos);
            notifyDataSetChanged();
        }

        @Override
        public void onClick(View v) {
            // The tag set in onBindViewHolder is the cell position, which is also the index in
            // both lists; notifyDataSetChanged after each change rebinds the tags.
            int pos = (int) v.getTag();
            imageAdapter.removeImage(pos);
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Only the add tile, which sits at index imagePaths.size(), starts the pick flow.
            if (position == imagePaths.size()) {
                AppUtils.requestPermission(RefundApplyActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_STORAGE_PERMISSION);
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (getItemViewType(position) == 0) {
                ImageView imageView = holder.getImageView(R.id.image);
                holder.findView(R.id.delete).setTag(position);
                ImageLoader.load(imagePaths.get(position), imageView);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            if (viewType == 1) {
                view = inflater.inflate(R.layout.feedback_add_item, parent, false);
            } else {
                view = inflater.inflate(R.layout.feedback_item, parent, false);
                view.findViewById(R.id.delete).setOnClickListener(this);
            }
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(itemSize, itemSize);
            view.setLayoutParams(lp);
            return new ViewHolder(view).setOnItemClickListener(this);
        }

        @Override
        public int getItemCount() {
            // Shows an add tile after the images until three images exist: 0 images give 1 cell, 2
            // give 3, and 3 give 3 with no add tile.
            int size = imagePaths.size();
            if (size != 3) {
                size++;
            }
            return size;
        }

        @Override
        public int getItemViewType(int position) {
            // The position just after the last image is the add tile (type 1); with three images,
            // no position reaches it.
            return position == imagePaths.size() ? 1 : 0;
        }

        public void addImage(String path, String imagePath) {
            // An empty local path or upload result is dropped, so both lists stay the same length.
            if (TextUtils.isEmpty(path) || TextUtils.isEmpty(imagePath)) {
                return;
            }
            imagePaths.add(path);
            imageDescriptions.add(imagePath);
            notifyDataSetChanged();
        }

    }

    /**
     * 获取上传图片的路径
     */
    private String getImagePathsJoined() {
        if (imageAdapter == null) {
            return "";
        }
        // Joins the upload results, each followed by a comma: results a and b give "a,b,", and no
        // images give an empty string.
        List<String> paths = imageAdapter.imageDescriptions;
        if (paths == null || paths.size() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String s : paths) {
            sb.append(s);
            sb.append(",");
        }
        return sb.toString();
    }

    /**
     * 从相册中选择图片压缩后再上传
     */
    private void compressImage(File imageFile) {
        // The compression limits are set on the Luban builder; the listener only posts messages,
        // and uploadHandler, created in setStatusBar, handles them on the looper of the thread
        // that created it.
        me.shaohui.advancedluban.Luban.compress(this, imageFile)
                .putGear(4)
                .setMaxHeight(1000)
                .setMaxWidth(1000)
                .setMaxSize(500)
                .launch(new me.shaohui.advancedluban.OnCompressListener() {
                    @Override
                    public void onStart() {
                        uploadHandler.sendEmptyMessage(MSG_COMPRESS_START);
                    }

                    @Override
                    public void onSuccess(File file) {
                        Message msg = new Message();
                        msg.what = MSG_COMPRESS_DONE;
                        // The compressed File travels in msg.obj so the handler can upload it.
                        msg.obj = file;
                        uploadHandler.sendMessage(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        uploadHandler.sendEmptyMessage(MSG_COMPRESS_FAILED);
                    }
                });
    }

    /**
     * Does nothing until showRefund has supplied at least one reason.
     */
    public void showReasonDialog() {
        if (reasonOptions == null || reasonOptions.length == 0) {
            return;
        }
        tempReasonIndex = reasonIndex;
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setTitle("请选择原因");
        b.setSingleChoiceItems(reasonOptions, reasonIndex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tempReasonIndex = which;
            }
        });
        b.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                reasonIndex = tempReasonIndex;
                tvReason.setText(reasonOptions[reasonIndex]);
                // reasonDialog is assigned before show, so it is already set when a button is
                // pressed.
                reasonDialog.dismiss();
            }
        });
        b.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                reasonDialog.dismiss();
            }
        });
        reasonDialog = b.create();
        reasonDialog.show();
    }

    /**
     * The same confirm and cancel pattern, applied to the two fixed logistics options.
     */
    public void showLogisticsDialog() {
        tempLogisticsIndex = logisticsIndex;
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setTitle("请选择原因");
        b.setSingleChoiceItems(logisticsOptions, logisticsIndex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tempLogisticsIndex = which;
            }
        });
        b.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                logisticsIndex = tempLogisticsIndex;
                tvLogistics.setText(logisticsOptions[logisticsIndex]);
                logisticsDialog.dismiss();
            }
        });
        b.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                logisticsDialog.dismiss();
            }
        });
        logisticsDialog = b.create();
        logisticsDialog.show();
    }

    private static class UploadHandler extends Handler {

        /**
         * Holds the activity weakly, so pending messages do not keep it reachable; get() returns
         * null once it has been collected.
         */
        private WeakReference<RefundApplyActivity> activityRef;

        UploadHandler(RefundApplyActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            RefundApplyActivity activity = activityRef.get();
            switch (msg.what) {
                case MSG_COMPRESS_START:
                    // Compression start calls the activity's showLoading.
                    activity.showLoading();
                    break;
                case MSG_COMPRESS_FAILED:
                    ToastUtils.show("图片压缩失败");
                    break;
                case MSG_COMPRESS_DONE:
                    File file = (File) msg.obj;
                    // Each compressed file is uploaded, and the result comes back through
                    // showUploadedImage.
                    activity.presenter.uploadRefundImage(file);
                    break;
            }
        }

    }

}
