/*
 * Binds a paged list of comments into rows: circular avatar, nickname, date, text, and a nested
 * three-column grid of the comment's image URLs. Row clicks only run the base handling. Each bind
 * builds fresh nested grid objects, so the only state shared between rows is the constructor's
 * context and inflater.
 */
package com.by.discount.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.discount.R;
import com.by.discount.base.ListAdapter;
import com.by.discount.base.PagingAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.BargainComBean;

public class FreeDetailCommentAdapter extends PagingAdapter<BargainComBean> {

    private LayoutInflater inflater;
    private Context context;

    public FreeDetailCommentAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so the list adds the row itself.
        return inflater.inflate(R.layout.item_free_detail_commend, parent, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
    }

    @Override
    public void bindView(ViewHolder vh, BargainComBean item, int position) {
        // The avatar is loaded as a circle with no placeholder, unlike the product images in other
        // adapters.
        ImageView imageView = vh.getImageView(R.id.iv_header);
        //圆图
        ImageLoader.loadCircle(context, item.getHeadimgurl(), imageView);
        //名字
        vh.getTextView(R.id.tv_name).setText(item.getNickName());
        //时间
        vh.getTextView(R.id.tv_time).setText(item.getCDate());
        //文字
        vh.getTextView(R.id.tv_content).setText(item.getContent());
        //图片
        RecyclerView rcv_img = vh.findView(R.id.rcv_img);
        //九宫格布局
        rcv_img.setLayoutManager(new GridLayoutManager(context, 3));
        //图片适配器
        ListAdapter<String> commendAdapter = new CommendImageAdapter(context);
        // The image URL list of this comment feeds a new CommendImageAdapter on each bind, so a
        // recycled row cannot show images from an earlier comment. Seven images fill three grid
        // rows (3 + 3 + 1).
        commendAdapter.setItems(item.getImgList());
        rcv_img.setAdapter(commendAdapter);

    }

}
