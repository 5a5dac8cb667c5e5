/*
 * Shows the goods lines of one order in a RecyclerView, one row per entry of the list given to the
 * constructor. onCreateViewHolder inflates item_orderdetail3, and OrderHolder binds its views
 * while saving the price view's default colors. onBindViewHolder then fills the row from the goods
 * entry and from the order status fixed at construction. Because rows are recycled, branches that
 * change a color or a visibility also set it back in their other case.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.response.V3.OrderDetailBean3;
import com.lanrovio.chsfrontclient.dialog.ProductServiceDialog;
import com.lanrovio.chsfrontclient.utils.MoneyUtils;

import java.util.List;

public class OrderAdapter3 extends RecyclerView.Adapter {

    private  List<OrderDetailBean3.OrderGoodsDetailVoList> mGoods;
    private Context mContext;
    /**
     * Order status shared by all rows. It decides whether the quantity shows the returned count or
     * the sold count.
     */
    private int status;

    public OrderAdapter3(Context context, List<OrderDetailBean3.OrderGoodsDetailVoList> data, int status) {
        mGoods = data;
        this.status = status;
        mContext = context;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_orderdetail3, parent, false);
        return new OrderHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final OrderHolder holder = (OrderHolder) viewHolder;
        // Assumes mGoods is non-null here. getItemCount reports 0 for a null list, and then no row
        // is bound.
        OrderDetailBean3.OrderGoodsDetailVoList goodsDetailVoList = mGoods.get(i);

        holder.mTvDesp.setText(goodsDetailVoList.getGoodsName() + " ");
        // Type 1 marks a gift: the price slot shows the gift label in color_eb4639 instead of a
        // price, and the specification text has no prefix. Other items prefer specificationItems
        // under a processing-method prefix and fall back to the description under a specification
        // prefix.
        if (goodsDetailVoList.getGoodsType() == 1) {
            holder.mTvOrgprice.setText("赠品");
            holder.mTvOrgprice.setTextColor(mContext.getResources().getColor(R.color.color_eb4639));
            holder.tv_specifications.setText(goodsDetailVoList.getGoodsDescription());
        } else {
            if (!TextUtils.isEmpty(goodsDetailVoList.getSpecificationItems())) {
                holder.tv_specifications.setText("处理方式:" + goodsDetailVoList.getSpecificationItems());
            } else {
                holder.tv_specifications.setText("规格:" + goodsDetailVoList.getGoodsDescription());
            }
            holder.mTvOrgprice.setText("¥" + MoneyUtils.setMoney(goodsDetailVoList.getSalePrice()));
            // Restores the colors read in the holder constructor, undoing a gift color that a
            // recycled row may still carry.
            holder.mTvOrgprice.setTextColor(holder.mOrgpriceDefaultColors);
        }
        // Any returned quantity shows a return tag together with the divider line; for example,
        // returnedNum 2 gives 退2份.
        if (goodsDetailVoList.getReturnedNum() > 0) {
            holder.mTvDisprice.setText("退" + goodsDetailVoList.getReturnedNum() + "份");
            holder.mTvDisprice.setVisibility(View.VISIBLE);
            holder.view_line.setVisibility(View.VISIBLE);
        } else {
            holder.mTvDisprice.setVisibility(View.GONE);
            holder.view_line.setVisibility(View.GONE);
        }

        // For these statuses the return tag is hidden again and the quantity becomes the returned
        // count. For example, returnedNum 2 and saleNumber 5 give x2 at status 30, but x5 plus the
        // tag at status 1.
        if (status == 30|| status == 31|| status == 32 ||status == 21 || status == 22) {//申请售后
            holder.mTvDisprice.setVisibility(View.GONE);
            holder.view_line.setVisibility(View.GONE);
            holder.tv_status.setText("x" + goodsDetailVoList.getReturnedNum());
        } else {
            holder.tv_status.setText("x" + goodsDetailVoList.getSaleNumber());
        }
        // Shows default_photo_120 when the photo fails to load.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.default_photo_120);
        Glide.with(mContext)
                .load(goodsDetailVoList.getPhoto())
                .apply(requestOptions)
                .into(holder.mIvOrder);
        if (!TextUtils.isEmpty(goodsDetailVoList.getShortWeightTips())) {
            holder.ll_refund_content.setVisibility(View.VISIBLE);
            holder.tv_refund_content.setText(goodsDetailVoList.getShortWeightTips());
        } else {
            holder.ll_refund_content.setVisibility(View.GONE);
        }

        // The listener is attached even when the row is hidden. The dialog shows the shared
        // shortWeightTipsContent from the app's system parameters, not this item's tip text.
        holder.ll_refund_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductServiceDialog productServiceDialog = new ProductServiceDialog(mContext, "服务说明", YCAppContext.getInstance().getSystemParamsBean().getShortWeightTipsContent());
                productServiceDialog.setCanceledOnTouchOutside(false);
                productServiceDialog.show();//显示

            }
        });
    }

    @Override
    public int getItemCount() {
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
        @BindView(R.id.view_line)
        View view_line;
        @BindView(R.id.tv_specifications)
        TextView tv_specifications;
        @BindView(R.id.ll_refund_content)
        LinearLayout ll_refund_content;
        @BindView(R.id.tv_refund_content)
        TextView tv_refund_content;
        /**
         * Text colors the price view had when inflated, kept so that non-gift rows can restore
         * them.
         */
        ColorStateList mOrgpriceDefaultColors;

        public OrderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mOrgpriceDefaultColors = mTvOrgprice.getTextColors();
        }
    }
}
