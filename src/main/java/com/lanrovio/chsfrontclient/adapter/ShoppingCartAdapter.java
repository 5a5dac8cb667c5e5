/*
 * Shows cart goods in a RecyclerView, one row per ShoppingCartBean, and reports taps on a row's
 * tick, plus and minus to listeners that the screen sets. onBindViewHolder fills each row from the
 * bean at that index and attaches new click handlers that hold that bean and index. The adapter
 * reads the caller's own list object, so the caller changes that list and then notifies the
 * adapter to redraw. Only the tick changes data here; plus and minus leave the count to the
 * listener.
 */
package com.lanrovio.chsfrontclient.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.bean.response.ShoppingCartBean;

import java.util.List;

/**
 * Rows of the first cart screen: tick, photo, name, pick-up time, price and the count with its
 * minus and plus. A tick flips the goods' select flag before the listener hears of it.
 */
public class ShoppingCartAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * This is the same list object the caller passed in. A null list counts as empty in
     * getItemCount.
     */
    private List<ShoppingCartBean> shoppingCartBeans;
    private OnItemAddClickListener onItemAddClickListener;
    private OnItemMinusClickListener onItemMinusClickListener;
    private OnItemSelectClickListener onItemSelectClickListener;

    public ShoppingCartAdapter(Context context, List<ShoppingCartBean> shoppingCartBeans) {
        this.context = context;
        this.shoppingCartBeans = shoppingCartBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row gets the parent's layout params but is not attached to it, since RecyclerView
        // adds the row itself.
        return new ShoppingHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shoppingcart3, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ShoppingHolder shoppingHolder = (ShoppingHolder) holder;
        // The handlers below capture this bean and this index. After items are added or removed,
        // the list must be rebound for them to point at the right goods.
        final ShoppingCartBean bean = shoppingCartBeans.get(position);
        // If the photo fails to load, default_photo_200 is shown instead.
        Glide.with(context).load(bean.getPhoto()).apply(new RequestOptions().error(R.mipmap.default_photo_200)).into(shoppingHolder.iv_product_head);
        shoppingHolder.tv_product_title.setText(bean.getGoodsName());
        // salePrice is shown as given after a yuan sign; for example "12.5" becomes "￥12.5".
        shoppingHolder.tv_product_price.setText("￥" + bean.getSalePrice());
        // Concatenating with "" turns the count into text, so a count of 3 shows "3".
        shoppingHolder.tv_count.setText("" + bean.getGoodsNum());
        // isEmpty covers both null and "", so goods with no pick-up time hide the line and take no
        // space (GONE).
        if (!TextUtils.isEmpty(bean.getPickTime())) {
            shoppingHolder.tv_specifications.setVisibility(View.VISIBLE);
            shoppingHolder.tv_specifications.setText("提货时间:" + bean.getPickTime());
        } else {
            shoppingHolder.tv_specifications.setVisibility(View.GONE);
        }
        // This is set on every bind because a recycled row may still show the previous goods'
        // tick.
        shoppingHolder.iv_select.setSelected(bean.isSelect());
        shoppingHolder.iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before the listener runs, so the listener already sees the
                // new value. For example, unticking a ticked row reports isSelect() false.
                bean.setSelect(!bean.isSelect());
                v.setSelected(bean.isSelect());
                // With no listener set, a tap only toggles the tick.
                if (onItemSelectClickListener != null) {
                    onItemSelectClickListener.onItemSelectClick(v, position);
                }
            }
        });
        shoppingHolder.iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing here changes goodsNum, and the minus handler below does not either. The
                // listener must update the bean and rebind the row for the new count to show.
                if (onItemAddClickListener != null) {
                    onItemAddClickListener.onItemAddClick(v, position);
                }
            }
        });
        shoppingHolder.iv_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemMinusClickListener != null) {
                    onItemMinusClickListener.onItemMinusClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return shoppingCartBeans == null ? 0 : shoppingCartBeans.size();
    }

    public interface OnItemAddClickListener {
        void onItemAddClick(View view, int position);
    }

    public interface OnItemMinusClickListener {
        void onItemMinusClick(View view, int position);
    }

    public interface OnItemSelectClickListener {
        void onItemSelectClick(View view, int position);
    }

    public void setOnItemAddClickListener(OnItemAddClickListener listener) {
        this.onItemAddClickListener = listener;
    }

    public void setOnItemMinusClickListener(OnItemMinusClickListener listener) {
        this.onItemMinusClickListener = listener;
    }

    public void setOnItemSelectClickListener(OnItemSelectClickListener listener) {
        this.onItemSelectClickListener = listener;
    }

    /**
     * The fields are package-visible so that ShoppingCartAdapter$ShoppingHolder_ViewBinding can
     * fill them when ButterKnife.bind runs in the constructor.
     */
    class ShoppingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        ImageView iv_select;
        @BindView(R.id.iv_product_head)
        ImageView iv_product_head;
        @BindView(R.id.tv_product_title)
        TextView tv_product_title;
        @BindView(R.id.tv_specifications)
        TextView tv_specifications;
        @BindView(R.id.tv_product_price)
        TextView tv_product_price;
        @BindView(R.id.iv_minus)
        ImageView iv_minus;
        @BindView(R.id.tv_count)
        TextView tv_count;
        @BindView(R.id.iv_add)
        ImageView iv_add;

        public ShoppingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
