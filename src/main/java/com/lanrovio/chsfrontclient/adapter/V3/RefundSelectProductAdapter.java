/*
 * Lists refundable goods and lets the user choose how many of each to return, keeping the choice
 * in each RefundSelectProductListBean's select flag and returnNum. Each bind sets three click
 * handlers that change the bean; changed then redraws that row and tells the listener. The row's
 * count and tick are re-read from the bean on every bind, so the beans hold all selection state.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.bean.response.V3.RefundSelectProductListBean;

import java.util.List;

/**
 * The refundable goods of an order. Ticking a line selects it with its whole quantity; +/- change
 * the quantity to return between 1 and the refundable num. Every change is reported to
 * mOnChangeListener, so the screen can reprice.
 */
public class RefundSelectProductAdapter extends RecyclerView.Adapter<RefundSelectProductAdapter.GoodsHolder> {

    private Context context;
    private List<RefundSelectProductListBean> goodsList;
    /**
     * Told after every selection or quantity change. It may stay null, in which case changes are
     * only redrawn.
     */
    private OnItemClickListener mOnChangeListener;

    public RefundSelectProductAdapter(Context context, List<RefundSelectProductListBean> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }

    @NonNull
    @Override
    public GoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refund_select_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsHolder holder, final int position) {
        // Final so the click handlers below can read and change this bean; they are replaced
        // whenever the row is bound again.
        final RefundSelectProductListBean goods = goodsList.get(position);
        Glide.with(context).load(goods.getPhoto()).apply(new RequestOptions().error(R.mipmap.default_photo_120)).into(holder.iv_product_head);
        holder.tv_product_title.setText(goods.getGoodsName());
        // Shows unit price and refundable count. For example, price 9.9 and num 3 give "￥9.9
        // 可退3件".
        holder.tv_product_price.setText("￥" + goods.getPrice() + "  可退" + goods.getNum() + "件");
        holder.iv_select.setSelected(goods.isSelect());
        // An unticked line shows 0 whatever returnNum holds.
        holder.tv_count.setText(goods.isSelect() ? goods.getReturnNum() + "" : "0");
        holder.iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ticking takes the whole refundable num and unticking resets to 0. For example,
                // with num 3, returnNum goes to 3 and then back to 0.
                goods.setSelect(!goods.isSelect());
                goods.setReturnNum(goods.isSelect() ? goods.getNum() : 0);
                changed(v, position);
            }
        });
        holder.iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus stops at num and also ticks the line. For example, from unticked 0 with num
                // 3, taps give 1, 2 and 3, and a fourth tap does nothing.
                if (goods.getReturnNum() < goods.getNum()) {
                    goods.setSelect(true);
                    goods.setReturnNum(goods.getReturnNum() + 1);
                    changed(v, position);
                }
            }
        });
        holder.iv_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus never goes below 1 and does nothing on an unticked line; only unticking
                // brings the count to 0.
                if (goods.isSelect() && goods.getReturnNum() > 1) {
                    goods.setReturnNum(goods.getReturnNum() - 1);
                    changed(v, position);
                }
            }
        });
    }

    private void changed(View v, int position) {
        // Redraws the row first so its tick and count match the bean before the listener reacts.
        notifyItemChanged(position);
        if (mOnChangeListener != null) {
            mOnChangeListener.onItemClick(v, position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return goodsList == null ? 0 : goodsList.size();
    }

    public void setOnChangeListener(OnItemClickListener onChangeListener) {
        mOnChangeListener = onChangeListener;
    }

    class GoodsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        ImageView iv_select;
        @BindView(R.id.iv_product_head)
        ImageView iv_product_head;
        @BindView(R.id.tv_product_title)
        TextView tv_product_title;
        @BindView(R.id.tv_product_price)
        TextView tv_product_price;
        @BindView(R.id.iv_minus)
        ImageView iv_minus;
        @BindView(R.id.tv_count)
        TextView tv_count;
        @BindView(R.id.iv_add)
        ImageView iv_add;

        GoodsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
