/*
 * Shows the goods of one order in a RecyclerView, one item_order row per OrderDetailBean.GoodsList
 * entry. Each bind fills the name, the price, the quantity and a status, then loads the photo
 * through Glide. The status reads 缺货 when the out-of-stock flag is "1" and shows the return type
 * name otherwise. Rows have no click handling.
 */
package com.lanrovio.chsfrontclient.adapter;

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
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.bean.response.OrderDetailBean;
import com.lanrovio.chsfrontclient.utils.GlideImageUtils;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter {

    /**
     * List given to the constructor, kept as is; it may be null, which getItemCount treats as
     * empty.
     */
    private List<OrderDetailBean.GoodsList> mGoods;

    private Context mContext;

    public OrderAdapter(Context context, List<OrderDetailBean.GoodsList> goodsBeans) {
        this.mGoods = goodsBeans;
        this.mContext = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OrderHolder orderHolder = (OrderHolder) holder;
        OrderDetailBean.GoodsList goodsesBean = mGoods.get(position);
        orderHolder.mTvDesp.setText(goodsesBean.getGoodsName() + " ");
        orderHolder.mTvOrgprice.setText("\u00A5" + goodsesBean.getStrSalePrice());
        // Example: a sale count of 3 shows as x3.
        orderHolder.mTvDisprice.setText("x" + goodsesBean.getSaleNum());
        // The flag is compared to the literal "1"; any other value falls back to the return type
        // name.
        if (goodsesBean.getIfOutOfStock().equals("1"))
            orderHolder.tv_status.setText("缺货");
        else
            orderHolder.tv_status.setText(goodsesBean.getReturnTypeName());

        RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
        // The suffix from GlideImageUtils.glideLoadImage is appended to the photo URL before
        // loading, and default_photo_120 shows if loading fails.
        Glide.with(mContext).load(goodsesBean.getPhoto() + new GlideImageUtils(mContext).glideLoadImage())
                .apply(options)
                .into(orderHolder.mIvOrder);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be set up before any goods are
        // known.
        return mGoods == null ? 0 : mGoods.size();
    }

    class OrderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_order)
        ImageView mIvOrder;
        @BindView(R.id.tv_desp)
        TextView mTvDesp;
        @BindView(R.id.tv_orgprice)
        TextView mTvOrgprice;
        @BindView(R.id.tv_disprice)
        TextView mTvDisprice;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_sendtime)
        TextView tv_sendtime;

        public OrderHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }

}
