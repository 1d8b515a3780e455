/*
 * A DialogFragment built through newInstance from a bargain item, an optional address and a spec
 * id, all kept in its arguments. onCreateView loads the item image and either the address text or,
 * when the address is null, a prompt to add one. onClick then either opens MyAddressActivity or
 * hands the spec id and the address id to the listener. The close icon only dismisses.
 */
package com.by.discount.ui.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.by.discount.R;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.AddrItemBean;
import com.by.discount.model.bean.BargainBean;
import com.by.discount.ui.mine.MyAddressActivity;

/**
 * Shows the item to bargain for and the delivery address; confirming starts the bargain with that
 * address. Without an address it sends the user to add one.
 */
public class AddressDialog extends BaseDialogFragment implements View.OnClickListener {
    private BargainBean bargain;
    /**
     * Null when the user has no address. It decides both the button text and what confirm does.
     */
    private AddrItemBean address;
    private OnConfirmListener confirmListener;

    /** specsId: the chosen spec, handed back to the listener with the address on confirm. */
    public static AddressDialog newInstance(BargainBean bargain, AddrItemBean address, String specsId) {
        AddressDialog dialog = new AddressDialog();
        Bundle args = new Bundle();
        args.putSerializable("bargain", bargain);
        args.putSerializable("address", address);
        args.putString("specs_id", specsId);
        dialog.setArguments(args);
        return dialog;
    }

    public void setConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                dismiss();
                // The dialog closes first in both cases; without an address no bargain is started.
                if (address == null) {
                    MyAddressActivity.start(getContext());
                } else if (confirmListener != null) {
                    // Passes, in this order, the spec id given to newInstance and the id of the
                    // chosen address.
                    confirmListener.createBargain(getArguments().getString("specs_id"), address.getId());
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both fields are set here from the arguments, so onClick relies on the view having been
        // created.
        bargain = (BargainBean) getArguments().getSerializable("bargain");
        address = (AddrItemBean) getArguments().getSerializable("address");
        View view = inflater.inflate(R.layout.dialog_address, container);
        // The bargain is used here without a null check, so newInstance must get a non-null one.
        ImageLoader.loadDefault(getContext(), bargain.getImgurlText(), (ImageView) view.findViewById(R.id.iv_img));
        TextView tvAddress = view.findViewById(R.id.tv_address);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        if (address == null) {
            // With no address the confirm button becomes an add-address prompt, matching the
            // branch in onClick.
            tvAddress.setText("还没有收货地址");
            tvConfirm.setText("添加收货地址");
        } else {
            // Name and phone go on the first line. Province, city, county and street follow with
            // no separator, e.g. parts "P", "C", "D" and "S" read "PCDS".
            tvAddress.setText(String.format("%s %s\n%s%s%s%s", address.getName(), address.getTel(), address.getProvince(),
                    address.getCity(), address.getCounty(), address.getAddress()));
        }
        tvConfirm.setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        return view;
    }

    public interface OnConfirmListener {
        void createBargain(String bargainId, String addressInfo);
    }
}
