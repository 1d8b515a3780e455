/*
 * A DialogFragment that reads a PopListBean from its arguments and lists its banners as full-width
 * images in a RecyclerView with an inline adapter. Create it through newInstance, because
 * onCreateView expects the "pop" argument. A null banner list shows no rows. Tapping a row
 * dismisses the dialog, then passes the host activity and the banner to PhoneUtils.handleBanner.
 */
package com.by.discount.ui.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.discount.R;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.HomeIndexBean;
import com.by.discount.model.bean.PopListBean;
import com.by.discount.util.PhoneUtils;

import java.util.List;

/**
 * The pop-up ads of the home page; tapping one closes the dialog and opens what it names.
 */
public class AdListDialog extends BaseDialogFragment {

    public static AdListDialog newInstance(PopListBean pop) {
        AdListDialog dialog = new AdListDialog();
        Bundle args = new Bundle();
        // Arguments survive the fragment being recreated, unlike constructor fields; onCreateView
        // reads this key back.
        args.putSerializable("pop", pop);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PopListBean pop = (PopListBean) getArguments().getSerializable("pop");
        final List<HomeIndexBean.BannerListBean> ads = pop.getList();
        View view = inflater.inflate(R.layout.dialog_ad_list, container);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        RecyclerView recyclerView = view.findViewById(R.id.rcv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setAdjustViewBounds(true);
                // Full width, wrap-content height and adjustViewBounds let each image keep its
                // aspect ratio.
                imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                // ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                final HomeIndexBean.BannerListBean ad = ads.get(position);
                ImageLoader.load2(ad.getImgurlText(), (ImageView) holder.itemView);
                holder.itemView.setOnClickListener(v -> {
                    // The activity is read before dismiss() starts removing the fragment, and this
                    // held reference is what handleBanner receives.
                    android.app.Activity host = getActivity();
                    dismiss();
                    PhoneUtils.handleBanner(host, ad);
                });
            }

            @Override
            public int getItemCount() {
                return ads == null ? 0 : ads.size();
            }
        });
        return view;
    }
}
