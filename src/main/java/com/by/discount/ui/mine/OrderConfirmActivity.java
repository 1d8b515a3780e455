/*
 * Reads the CartBean from the launch intent, fills the goods row and a local pay total, then asks
 * the presenter for the default address and the rebate, which come back through showAddress and
 * showRebate. The address, voucher and remark the user sets are held on this activity until
 * submit, where the presence of a car id decides which of two presenter calls is made. The total
 * shown here is only a preview computed from the cart's strings. showOrderCreated receives the
 * amount to pay from the presenter and passes it on with the order number.
 */
package com.by.discount.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.component.ImageLoader;
import com.by.discount.component.RxBus;
import com.by.discount.contract2.AddressEditContract;
import com.by.discount.json.JsonUtils;
import com.by.discount.model.bean.AddrItemBean;
import com.by.discount.model.bean.CartBean;
import com.by.discount.model.bean.CartOrder;
import com.by.discount.model.bean.VoucherBean;
import com.by.discount.presenter3.OrderPresenter;
import com.by.discount.util.StringUtils;
import com.by.discount.util.ToastUtils;

import java.util.Collections;

/**
 * Confirms one goods line before the order is created: shipping address (default address first,
 * another one picked through MyAddressActivity and event 13), voucher (VoucherChooseActivity,
 * request code 12), remarks and the rebate. A line from the cart (it has a car id) is ordered
 * through order/createOrderCar, a line straight from the goods page through order/createOrder;
 * the new order then goes to PayDetailActivity, and event 17 closes the cart.
 */
public class OrderConfirmActivity extends BaseActivity<OrderPresenter> implements AddressEditContract.AddressEditView,
        View.OnClickListener {
    private TextView tvAddress;
    private TextView tvVoucher;
    private TextView tvBonus;
    private TextView tvPayTotal;
    private EditText etRemark;

    private CartBean cart;
    /**
     * Null until showAddress gets a bean, either from the default-address load or from event 13;
     * submit refuses to run while it is null.
     */
    private AddrItemBean address;
    /**
     * Null means no voucher: no coupon id is sent and nothing is subtracted from the total. Only a
     * voucher result replaces it.
     */
    private VoucherBean voucher;

    public static void start(Context context, CartBean cart) {
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        // The cart travels as a Serializable extra under "cart", and initData reads it back by the
        // same key.
        intent.putExtra("cart", cart);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_confirm;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
        tvAddress = findViewById(R.id.tv_address);
        tvVoucher = findViewById(R.id.tv_voucher);
        tvBonus = findViewById(R.id.tv_bonus);
        tvPayTotal = findViewById(R.id.tv_pay_total);
        etRemark = findViewById(R.id.et_remark);
        tvAddress.setOnClickListener(this);
        tvVoucher.setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        setTitle("确认订单");
        cart = (CartBean) getIntent().getSerializableExtra("cart");
        // Without a cart every later step would dereference null, so the screen closes before
        // anything is requested.
        if (cart == null) {
            closeView();
            return;
        }
        ImageLoader.load(cart.getSpecsImg(), (ImageView) findViewById(R.id.iv_img));
        ((TextView) findViewById(R.id.tv_items_title)).setText(cart.getItemsTitle());
        ((TextView) findViewById(R.id.tv_specs)).setText(cart.getSpecsName());
        ((TextView) findViewById(R.id.tv_price)).setText(String.format("￥%s", cart.getPrice()));
        ((TextView) findViewById(R.id.tv_num)).setText(String.format("x%d", cart.getPieces()));
        updatePayTotal();
        presenter.loadDefaultAddress();
        // The rebate is asked for by the item, spec and piece count of this line, and the answer
        // lands in showRebate.
        presenter.loadRebate(cart.getItemsId(), cart.getSpecsId(), cart.getPieces());
    }

    /**
     * Goods total plus shipping, less the chosen voucher; the server computes the amount charged.
     */
    private void updatePayTotal() {
        double total = StringUtils.toDouble(cart.getPrice()) * cart.getPieces() + StringUtils.toDouble(cart.getShippingFee());
        if (voucher != null) {
            // A voucher of "30" on that 26.0 would give -4, so Math.max keeps the total at 0 and
            // the label shows ￥0.00.
            total = Math.max(0, total - StringUtils.toDouble(voucher.getCouponMoney()));
        }
        tvPayTotal.setText(String.format("￥%.2f", total));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_address:
                MyAddressActivity.startForOrder(this, true);
                break;
            case R.id.tv_voucher:
                // The current voucher's id is passed along so the chooser knows it; the chosen
                // voucher comes back in onActivityResult.
                VoucherChooseActivity.start(this, voucher == null ? null : voucher.getId(), cart.getItemsId());
                break;
            case R.id.tv_submit:
                if (address == null) {
                    ToastUtils.show("请选择地址");
                    return;
                }
                String remarks = etRemark.getText().toString();
                String couponId = voucher == null ? null : voucher.getId();
                // An empty or null car id means the line came straight from the goods page, so the
                // spec id and pieces are sent directly. Otherwise the cart route sends a JSON
                // array holding one CartOrder with the car id, coupon and remarks.
                if (TextUtils.isEmpty(cart.getCarId())) {
                    presenter.createOrder(cart.getSpecsId(), cart.getPieces(), address.getId(), remarks, couponId);
                } else {
                    CartOrder order = new CartOrder();
                    order.setCarId(cart.getCarId());
                    order.setCouponId(couponId);
                    order.setRemarks(remarks);
                    presenter.createCartOrder(address.getId(), JsonUtils.toJson(Collections.singletonList(order)));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must hold, so a cancelled chooser or a result without data leaves the
        // current voucher unchanged.
        if (requestCode == 12 && resultCode == Activity.RESULT_OK && data != null) {
            // A result without a "voucher" extra clears the voucher, which empties the label and
            // returns the total to the undiscounted sum.
            voucher = (VoucherBean) data.getSerializableExtra("voucher");
            tvVoucher.setText(voucher == null ? "" : String.format("-￥%s", voucher.getCouponMoney()));
            updatePayTotal();
        }
    }

    @Override
    public void onEvent(int code, Object content) {
        // Other event codes are left to the base class, and a code 13 whose content is not an
        // AddrItemBean is ignored.
        super.onEvent(code, content);
        // 13: an address picked in MyAddressActivity
        if (code == 13 && content instanceof AddrItemBean) {
            showAddress((AddrItemBean) content);
        }
    }

    @Override
    public void showAddress(AddrItemBean bean) {
        // A null bean is allowed: the label asks for an address again and submit stays blocked.
        address = bean;
        tvAddress.setText(bean == null ? "请选择地址" : String.format("%s %s\n%s", bean.getName(), bean.getTel(), bean.getUserAddressText()));
    }

    /**
     * The order is created: pay_money and order_no go to the payment screen.
     */
    @Override
    public void showOrderCreated(String payMoney, String orderNo) {
        // The event is posted before this screen closes so the cart can close as well.
        RxBus.getInstance().postEvent(17);
        PayDetailActivity.start(this, payMoney, orderNo);
        closeView();
    }

    /**
     * The rebate of this line: bonus, and the server's remark on it.
     */
    @Override
    public void showRebate(String bonus, String remark) {
        // An empty or null remark drops the trailing text, leaving only the bonus amount.
        tvBonus.setText(TextUtils.isEmpty(remark) ? String.format("返利￥%s", bonus) : String.format("返利￥%s %s", bonus, remark));
    }
}
