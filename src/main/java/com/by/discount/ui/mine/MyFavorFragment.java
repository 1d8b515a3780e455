/*
 * Lists one type of favorite items page by page, lets the user select items in an edit mode, and
 * deletes or shares the selection. newInstance stores the type in the arguments. setStatusBar
 * reads it, builds the adapter and loads the first page, and showFavorList hands each page to the
 * adapter. Event 34 turns edit mode on and off; selection lives on each ItemsFavorBean and is read
 * back from the adapter for counting, deleting and sharing. Sharing renders up to three items into
 * cards, saves them as images after a delay, and sends one multi-image intent.
 */
package com.by.discount.ui.mine;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.app.AppConstants;
import com.by.discount.base.BaseFragment;
import com.by.discount.component.ImageLoader;
import com.by.discount.contract2.FavorListContract;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.ItemsFavorBean;
import com.by.discount.presenter3.CollectionPresenter;
import com.by.discount.ui.mine.adapter.FavorItemsAdapter;
import com.by.discount.util.ImageUtils;
import com.by.discount.util.QrCodeUtils;
import com.by.discount.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class MyFavorFragment extends BaseFragment<CollectionPresenter> implements FavorListContract.FavorListView,
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener, FavorItemsAdapter.OnItemSelectListener {

    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.layout_no_data)
    View layoutNoData;
    @BindView(R.id.srl_content)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.layout_func)
    View layoutFunc;
    @BindView(R.id.r_btn_all)
    RadioButton rBtnAll;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.layout_items)
    LinearLayout layoutItem;

    /**
     * Favorite type from the arguments. It is sent with each page request and decides whether
     * share cards show the progress image.
     */
    private int type;
    /**
     * True while the function bar is shown and the adapter lets items be selected.
     */
    private boolean editMode;
    /**
     * Select-all state. onClick flips it before selectAllItems copies it to every item, and
     * onFavorsRemoved resets it to false.
     */
    private boolean selectAll;
    private FavorItemsAdapter adapter;


    /**
     * Walks the adapter's whole list and counts items flagged as selected. Returns 0 when there is
     * no adapter or no items.
     */
    private int getSelectedCount() {
        if (adapter == null)    return 0;
        List<ItemsFavorBean> items = adapter.getItems();
        if (items == null || items.size() == 0) return 0;

        int count = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelect()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Joins selected ids with '|' and drops the trailing separator, e.g. ids 5 and 9 give "5|9|"
     * and then "5|9". Returns an empty string when nothing is selected, which onClick treats as
     * nothing to delete.
     */
    private String getSelectedIds() {
        if (adapter == null)    return "";
        List<ItemsFavorBean> items = adapter.getItems();
        if (items == null || items.size() == 0) return "";

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < items.size(); i++) {
            ItemsFavorBean item = items.get(i);
            if (item.isSelect()) {
                sb.append(item.getId());
                sb.append("|");
            }
        }
        String ids = sb.toString();
        if (TextUtils.isEmpty(ids))    return "";
        return ids.substring(0, ids.length() - 1);
    }

    /**
     * This returns null, not an empty list, when there are no items. Callers must check the
     * selection count first, as shareSelectedFavors does.
     */
    private List<ItemsFavorBean> getSelectedItems(){
        if (adapter == null)    return null;
        List<ItemsFavorBean> items = adapter.getItems();
        if (items == null || items.size() == 0) return null;

        // Keeps adapter order, which shareSelectedFavors relies on to match items with the share
        // cards it inflates.
        List<ItemsFavorBean> itemsFavorBeanList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            ItemsFavorBean item = items.get(i);
            if (item.isSelect()) {
                itemsFavorBeanList.add(item);
            }
        }
        return itemsFavorBeanList;
    }

    /**
     * Sets every item to the current selectAll value rather than toggling each one, so a mixed
     * selection becomes uniform.
     */
    private void selectAllItems() {
        if (adapter == null)    return;
        List<ItemsFavorBean> items = adapter.getItems();
        if (items == null || items.size() == 0) return;

        for (ItemsFavorBean item : items) {
            item.setSelect(selectAll);
        }
        adapter.refresh();
        updateTotalText();
    }

    private void updateTotalText() {
        tvTotal.setText(String.format("已选%d个", getSelectedCount()));
    }

    /**
     * Builds one ACTION_SEND_MULTIPLE intent for the images saved for the given items. Each file
     * is taken from AppConstants.IMAGE_DIR under the name ImageUtils.getFileName derives from the
     * item's picture URL, the same URL passed to saveViewToFile.
     */
    private void shareImages(List<ItemsFavorBean> itemsFavorBeanList) throws FileNotFoundException {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);

        ArrayList<Uri> uris = new ArrayList<>();
        File file;
        for (int i = 0; i < itemsFavorBeanList.size(); i++) {
            ItemsFavorBean bean = itemsFavorBeanList.get(i);
            file = new File(AppConstants.IMAGE_DIR, ImageUtils.getFileName(bean.getPictUrl()));
            // From Android N each file is inserted into the media store and the returned content
            // Uri is shared with read permission granted. Older versions share a file Uri
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri uri =
                        Uri.parse(MediaStore.Images.Media.insertImage(getActivity().getContentResolver(),
                                file.getAbsolutePath(), file.getName(), null));

                uris.add(uri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            } else {
                uris.add(Uri.fromFile(file));
            }
        }

        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uris);
        startActivity(intent);
    }

    /**
     * The type goes into the arguments and is read back in setStatusBar, so it is still there when
     * the framework recreates the fragment.
     */
    public static Fragment newInstance(int type) {
        MyFavorFragment favorFragment = new MyFavorFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        favorFragment.setArguments(bundle);
        return favorFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favor;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    public void onEvent(int what, Object obj) {
        // Event 34 carries the Boolean editing flag that MyFavorNewActivity posts from its manage
        // button; other events are ignored. The adapter null check covers an event that arrives
        // before setStatusBar creates the adapter.
        if (what == 34) {
            editMode = (boolean) obj;
            layoutFunc.setVisibility(editMode ? View.VISIBLE : View.GONE);
            if (adapter != null) {
                adapter.setSelectable(editMode);
                adapter.refresh();
            }
        }
    }

    @Override
    public void onFavorsRemoved() {
        ToastUtils.show("删除成功");
        // Reloads from page 1 so removed items disappear, then clears select-all and resets the
        // count label to zero.
        loadData(true);
        if (selectAll) {
            selectAll = false;
            rBtnAll.setSelected(selectAll);
        }
        tvTotal.setText("已选0个");
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // The type is read and the adapter created here, before the first loadData, which depends
        // on both.
        type = getArguments().getInt("type");
        // Only load-more is enabled. Without pull-to-refresh, reloads happen only after deletions
        // or on result code 15.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(this);

        rcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvContent.setHasFixedSize(true);
        rcvContent.setNestedScrollingEnabled(false);
        rcvContent.setFocusable(false);
        adapter = new FavorItemsAdapter(getActivity());
        adapter.setPageSize(10);
        adapter.setOnItemSelectListener(this);

        rcvContent.setAdapter(adapter);

        loadData(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 15) { //更新
            loadData(true);
        }
    }

    @OnClick({R.id.r_btn_all, R.id.tv_delete, R.id.tv_share})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.r_btn_all:
                // Flips the shared flag, mirrors it on the button, and applies it to all loaded
                // items.
                selectAll = !selectAll;
                rBtnAll.setSelected(selectAll);
                selectAllItems();
                break;
            case R.id.tv_delete:
                // Empty ids mean no item is selected, so the presenter is not called.
                String ids = getSelectedIds();
                if (TextUtils.isEmpty(ids)) {
                    ToastUtils.show("请先选择商品");
                    return;
                }
                presenter.removeFavor(ids);
                break;
            case R.id.tv_share:
               // Share only requests storage permission here; no items are read at this point.
               presenter.requestStoragePermission(new lib.rx.permissions.ItemCallback(getActivity()));
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the page at the adapter's current index and ends the load-more animation right
        // away, without waiting for the response.
        loadData(false);
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showFavorList(BaseListBean<ItemsFavorBean> itemsBean) {
        List<ItemsFavorBean> items = itemsBean == null ? null : itemsBean.getList();
        // The adapter gets the page together with the no-data view, list and refresh layout, so it
        // handles the empty view and list updates. A null bean is passed on as a null list.
        adapter.handleResult(items, layoutNoData, rcvContent, mSmartRefreshLayout);
    }

    private void loadData(boolean refresh) {
        // A refresh resets the adapter to page 1; otherwise the adapter's current page index is
        // requested.
        if (refresh) {
            adapter.setPageIndex(1);
        }
        presenter.loadFavorPage(type, adapter.getPageIndex());
    }

    @Override
    public void onItemSelected(int position) {
        updateTotalText();
    }

    /**
     * Fills one share card from an item: images, name, sales count, prices, coupon amount and a QR
     * code of size 200 for the item's QR URL. The price in tvFinalPrice is drawn struck through,
     * and the progress image shows only for type 1.
     */
    private void bindItemView(ItemsFavorBean itemsFavorBean, View view) {
        if (itemsFavorBean == null) return;
        ImageView ivFirstImg = view.findViewById(R.id.iv_first_img);
        ImageView ivShop = view.findViewById(R.id.iv_shop);
        ImageView ivCode = view.findViewById(R.id.iv_code);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvCount = view.findViewById(R.id.tv_count);
        TextView tvPrice = view.findViewById(R.id.tv_price);
        TextView tvFinalPrice = view.findViewById(R.id.tv_final_price);
        TextView tvCouponAmount = view.findViewById(R.id.tv_coupon_amount);
        ImageView ivProcess = view.findViewById(R.id.iv_progress);

        ImageLoader.load2(itemsFavorBean.getPictUrl(), ivFirstImg);
        ImageLoader.load2(itemsFavorBean.getPlatImg(), ivShop);
        tvName.setText(itemsFavorBean.getGoodsName());
        tvCount.setText(String.format("%s人已购买", itemsFavorBean.getSaleNum()));
        tvPrice.setText(itemsFavorBean.getEndMoney());
        tvFinalPrice.setText(String.format("￥%s", itemsFavorBean.getPrice()));
        tvFinalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ivCode.setImageBitmap(QrCodeUtils.createQrCode(itemsFavorBean.getQrcodeUrl(), 200));
        tvCouponAmount.setText(String.format("%s元", itemsFavorBean.getCouponAmount()));
        ivProcess.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void shareSelectedFavors() {
        int selectedCount = getSelectedCount();
        if (selectedCount == 0) {
            ToastUtils.show("请先选择商品");
            return;
        }
        // Only one to three selected items are shared. Zero, or more than three, stops with a
        // toast.
        if (selectedCount > 3) {
            ToastUtils.show("同时分享的商品不能超过3个");
            return;
        }

        List<ItemsFavorBean> selectedItems = getSelectedItems();
        // Old cards are removed so that child i of layoutItem matches selectedItems at index i in
        // the delayed step.
        if (layoutItem.getChildCount() != 0) {
            layoutItem.removeAllViews();
        }
        for (int i = 0; i < selectedItems.size(); i++) {
            ItemsFavorBean bean = selectedItems.get(i);
            View child = LayoutInflater.from(getActivity()).inflate(R.layout.item_favor_share, null);
            bindItemView(bean, child);
            layoutItem.addView(child);
        }
        // wait for the inflated share views to be laid out before saving them as images
        layoutItem.postDelayed(() -> {
            // The user may have left the screen in the meantime; then there is nothing to share.
            if (!isAdded()) return;
            // Saves each card as an image keyed by its item's picture URL, then shares them, and
            // shareImages looks the files up by that URL.
            for (int i = 0; i < selectedItems.size(); i++) {
                ItemsFavorBean bean = selectedItems.get(i);
                View child = layoutItem.getChildAt(i);
                ImageUtils.saveViewToFile(getActivity(), child, bean.getPictUrl());
            }
            try {
                shareImages(selectedItems);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }, 1500);
    }
}
