/*
 * Lists ShoppingCartBean items as RecyclerView rows showing photo, name, sale price and quantity,
 * with the pick time shown only on the first row. onCreateViewHolder inflates item_product_pay
 * into a SearchProductHolder. onBindViewHolder fills the holder for one position and attaches a
 * row click handler that reports to the OnItemClickListener set from outside.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.bean.response.ShoppingCartBean;
import com.lanrovio.chsfrontclient.utils.GlideImageUtils;
import com.lanrovio.chsfrontclient.utils.MoneyUtils;

import java.util.List;

public class ProductPayAdapter extends RecyclerView.Adapter{
    private Context context;
    /**
     * Stored by reference and read on every bind and by getItemCount, so it must be non-null.
     */
    private List<ShoppingCartBean> productList;
    /**
     * Read only when a row is tapped, so it must be set through setOnItemClickListener before
     * then.
     */
    private OnItemClickListener mOnItemClickListener;

    public ProductPayAdapter(Context context, List<ShoppingCartBean> productList) {
        this.context = context;
        this.productList = productList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchProductHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_pay, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final SearchProductHolder searchProductHolder = (SearchProductHolder) holder;
        // default_photo_120 replaces the photo if the load fails.
        RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
        // The string returned by GlideImageUtils.glideLoadImage() is appended to each photo URL
        // before loading, and a new GlideImageUtils is created on every bind.
        Glide.with(context)
                .load(productList.get(position).getPhoto() + new GlideImageUtils(context).glideLoadImage())
                .apply(options)
                .into(searchProductHolder.iv_product_head);
        searchProductHolder.tv_product_title.setText(productList.get(position).getGoodsName());
        // TextUtils.isEmpty treats null and "" alike, so rows with no pick time get an empty
        // send-time view.
        if (!TextUtils.isEmpty(productList.get(position).getPickTime())) {
            // Only position 0 shows the time, so the time on screen comes from the first item
            // alone.
            if(position == 0) {
                searchProductHolder.tv_product_send_time.setVisibility(View.VISIBLE);
                searchProductHolder.tv_product_send_time.setText("送达时间:" + productList.get(position).getPickTime());
            }else{
                searchProductHolder.tv_product_send_time.setVisibility(View.GONE);
            }
        } else {
            // This branch clears the text but leaves the visibility the recycled view already had.
            searchProductHolder.tv_product_send_time.setText("");
        }
        searchProductHolder.tv_price.setText("￥"+ MoneyUtils.setMoney(productList.get(position).getSalePrice()));
        // Quantity is shown as a multiplier; for example, a goodsNum of 3 gives "x3".
        searchProductHolder.tv_count.setText("x"+productList.get(position).getGoodsNum());
        searchProductHolder.ll_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when the row was bound.
                mOnItemClickListener.onItemClick(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }


    class SearchProductHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_product_head)
        ImageView iv_product_head;
        @BindView(R.id.tv_product_title)
        TextView tv_product_title;
        @BindView(R.id.tv_product_send_time)
        TextView tv_product_send_time;
        @BindView(R.id.ll_product)
        LinearLayout ll_product;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_count)
        TextView tv_count;


        public SearchProductHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
