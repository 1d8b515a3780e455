/*
 * Shows team members in a paged list. bindView loads a circular avatar and fills in the masked
 * phone number, note, level, invite count and registration date. The auth tag is shown only when
 * getIsAuth equals 1. The tv_input view forwards taps to the TeamListener with the row's position
 * and bean.
 */
package com.by.discount.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.by.discount.R;
import com.by.discount.base.PagingAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.TeamBean;

public class TeamAdapter extends PagingAdapter<TeamBean> {
    private Context context;
    private LayoutInflater inflater;
    private TeamListener listener;

    public TeamAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_team_list, parent, false);
    }

    public void setListener(TeamListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindView(ViewHolder holder, TeamBean item, int position) {
        // ImageLoader.loadCircle gets the header URL and the avatar view; the context comes from
        // the constructor.
        ImageLoader.loadCircle(context, item.getHeadimgurl(), holder.getImageView(R.id.iv_header));

        holder.getTextView(R.id.tv_tel).setText(item.getTelHide());
        // The note follows the "备注：" label; because String.format prints a null %s argument as
        // "null", a missing note shows as "备注：null".
        holder.getTextView(R.id.tv_team_note).setText(String.format("备注：%s", item.getTeamNote()));
        holder.getTextView(R.id.tv_user_level).setText(item.getUserLevelName());
        // Any value other than 1, such as 0, sets the tag to GONE, so it takes no space in the
        // row.
        holder.getTextView(R.id.tv_tag_auth).setVisibility(item.getIsAuth() == 1 ? View.VISIBLE : View.GONE);
        holder.getTextView(R.id.tv_team_num).setText(String.format("已推%s人", item.getTeamNum()));
        holder.getTextView(R.id.tv_time).setText(item.getRegDate());

        // The listener field is read when the tap happens, so a listener set after binding still
        // receives the tap; with no listener the tap does nothing.
        holder.getTextView(R.id.tv_input).setOnClickListener(v -> {
            if (listener != null)
                listener.onInviteClick(position, item);
        });
    }

    public interface TeamListener {
        /**
         * The position is the one captured when the row was bound.
         */
        void onInviteClick(int position, TeamBean item);
    }
}
