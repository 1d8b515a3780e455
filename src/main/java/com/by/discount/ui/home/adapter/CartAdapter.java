/*
 * Paged cart list in which each row shows an image, title, specs, price, quantity and selection
 * state. A tap on the row opens the item detail page. Taps on minus, plus, quantity and the select
 * mark are forwarded to an optional CartActionListener with the row position and cart id. bindView
 * creates a new CartItemClickListener on every bind, so a recycled view carries the values of the
 * row it currently shows.
 */
package com.by.discount.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.by.discount.R;
import com.by.discount.base.PagingAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.CartBean;
import com.by.discount.ui.mine.ItemsDetailActivity;

public class CartAdapter extends PagingAdapter<CartBean> {
  /**
   * Every callback gets both the adapter position and the cart id, so the caller can update the
   * local row and identify the cart entry.
   */
  public interface CartActionListener{
    void onPlusClick(int position, String cartId);
    void onMinusClick(int position, String cartId);
    void onCartClick(int position, String cartId);
    void onNumClick(int position, String cartId);
  }

  private Context context;
  private LayoutInflater inflater;
  /**
   * This listener may be null; the control taps are then ignored, but the row tap still opens
   * details.
   */
  private CartActionListener listener;

  public CartAdapter(Context context) {
    this.inflater = LayoutInflater.from(context);
    this.context = context;
  }

  @Override public View createItemView(ViewGroup parent, int viewType) {
    return inflater.inflate(R.layout.item_cart, parent, false);
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    super.onItemClick(parent, view, position, id);
    // The row tap uses the item id, not the cart id that the control callbacks use.
    ItemsDetailActivity.start(context, getItem(position).getItemsId());
  }

  public void setListener(CartActionListener listener) {
    this.listener = listener;
  }

  @Override public void bindView(ViewHolder holder, CartBean cartBean, int position) {
    ImageView imageView = holder.getImageView(R.id.iv_img);
    ImageLoader.loadPlaceholder(context, cartBean.getSpecsImg(), imageView, R.mipmap.img_def_banner);
    holder.getTextView(R.id.tv_title).setText(cartBean.getItemsTitle());
    // The spec name is shown with a label prefix, for example "红色" becomes "规格:红色".
    holder.getTextView(R.id.tv_specs).setText(String.format("规格:%s", cartBean.getSpecsName()));
    holder.getTextView(R.id.tv_price).setText(cartBean.getPrice());

    TextView tvNum = holder.getTextView(R.id.tv_num);
    tvNum.setText(String.valueOf(cartBean.getPieces()));

    // One listener instance serves all four controls of a row and tells them apart by view id.
    CartItemClickListener itemClickListener = new CartItemClickListener(position, cartBean.getCarId());
    holder.getTextView(R.id.tv_minus).setOnClickListener(itemClickListener);
    holder.getTextView(R.id.tv_plus).setOnClickListener(itemClickListener);
    tvNum.setOnClickListener(itemClickListener);

    TextView tvCart = holder.getTextView(R.id.tv_cart);
    tvCart.setOnClickListener(itemClickListener);
    // The select mark's selected state mirrors the bean's isSelect flag, and it is set on every
    // bind so recycled rows don't keep the old state.
    tvCart.setSelected(cartBean.isSelect());
  }


  /**
   * The position and id are fixed at bind time, so they describe the row as it was when it was
   * last bound.
   */
  public class CartItemClickListener implements View.OnClickListener {
    private int position;
    private String cartId;

    public CartItemClickListener(int position, String cartId) {
      this.position = position;
      this.cartId = cartId;
    }

    @Override public void onClick(View v) {
      // Each branch checks listener separately, because it can be set or replaced after rows have
      // been bound.
      switch (v.getId()) {
        case R.id.tv_cart:
          if(listener != null){
            listener.onCartClick(position, cartId);
          }
          break;
        case R.id.tv_minus:
          if(listener != null){
            listener.onMinusClick(position, cartId);
          }
          break;
        case R.id.tv_plus:
          if(listener != null){
            listener.onPlusClick(position, cartId);
          }
          break;
        case R.id.tv_num:
          if(listener != null){
            listener.onNumClick(position, cartId);
          }
          break;
      }
    }
  }
}
