/*
 * Shows a product card together with a token string, both passed through the arguments. Copying
 * dismisses the dialog, puts the token on the clipboard, and launches the app named by the package
 * literal when isTaobaoInstalled finds it. onCreateView shows either the description layout or the
 * title-and-price layout, depending on whether the product has an item description. Close only
 * dismisses.
 */
package com.by.discount.ui.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.by.discount.R;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.ProductBean;
import com.by.discount.util.ClipboardUtil;

import java.util.List;

public class TaoTokenDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Both fields are filled from the arguments in onCreateView. They stay null until then, and
     * also when no arguments were set.
     */
    private ProductBean product;
    private String token;

    private OnTokenCopyListener copyListener;
    private OnTokenCancelListener cancelListener;

    private void dismissIfVisible() {
        // isVisible is true only while the fragment is added and its view is shown. This way a
        // click that arrives after the dialog has already gone does not dismiss it again.
        if (isVisible()) {
            dismiss();
        }
    }

    public static TaoTokenDialog newInstance(ProductBean product, String token) {
        Bundle args = new Bundle();
        TaoTokenDialog dialog = new TaoTokenDialog();
        args.putSerializable("product", product);
        args.putString("token", token);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_close) {
            dismissIfVisible();
        } else if (viewId == R.id.tv_copy) {
            dismissIfVisible();
            // The token is read from the field set in onCreateView, so the copy depends on the
            // arguments having been present.
            ClipboardUtil.copy(getContext(), token);
            // The launch happens only when the package is among the installed packages. Otherwise
            // the token stays on the clipboard and nothing opens.
            if (isTaobaoInstalled(getContext())) {
                PackageManager packageManager = getContext().getPackageManager();
                Intent intent = packageManager.getLaunchIntentForPackage("com.taobao.taobao");
                startActivity(intent);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_tao_token, container);
        Bundle bundle = getArguments();
        // Without arguments only the buttons are wired and the layout keeps its default contents.
        if (bundle != null) {
            product = (ProductBean) bundle.getSerializable("product");
            token = bundle.getString("token");
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_img);
            ImageLoader.loadPlaceholder(getContext(), product.getPictUrl(), imageView, R.mipmap.img_def_banner);
            View descLayout = view.findViewById(R.id.layout_desc);
            View infoLayout = view.findViewById(R.id.layout_info);
            // An empty or null description switches to the info layout, which shows the title and
            // final price. A non-empty description hides that layout and shows only the
            // description.
            if (TextUtils.isEmpty(product.getItemDescription())) {
                descLayout.setVisibility(View.GONE);
                infoLayout.setVisibility(View.VISIBLE);
                TextView title = (TextView) view.findViewById(R.id.tv_title);
                title.setText(product.getTitle());
                TextView description = (TextView)view.findViewById(R.id.tv_final_price);
                description.setText(product.getZkFinalPrice());
            } else {
                descLayout.setVisibility(View.VISIBLE);
                infoLayout.setVisibility(View.GONE);
                TextView description = (TextView) view.findViewById(R.id.tv_desc);
                description.setText(product.getItemDescription());
            }
            ((TextView) view.findViewById(R.id.tv_coupon_amount)).setText(String.format("%s元券", product.getCouponAmount()));
            TextView tokenSpan = (TextView) view.findViewById(R.id.tv_token);
            // The token is inserted into a fixed instruction sentence shown to the user.
            tokenSpan.setText(String.format("复制这条信息，%s，到【手机淘宝】即可查看", token));
        }
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        view.findViewById(R.id.tv_copy).setOnClickListener(this);
        return view;
    }

    public void setCopyListener(OnTokenCopyListener copyListener) {
        this.copyListener = copyListener;
    }

    public void setCancelListener(OnTokenCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public static boolean isTaobaoInstalled(Context context) {
        PackageManager manager = context.getPackageManager();
        // Flag 0 asks for the basic PackageInfo only. The loop is a linear name match over every
        // package the platform returns.
        List<PackageInfo> packageInfos = manager.getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                if (packageInfos.get(i).packageName.equals("com.taobao.taobao")) {
                    return true;
                }
            }
        }
        return false;
    }

    public interface OnTokenCopyListener {
        void onCopy();
    }
    public interface OnTokenCancelListener {
        void cancle();
    }
}
