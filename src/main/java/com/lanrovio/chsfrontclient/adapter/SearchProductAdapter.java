/*
 * Shows a list of Records as search-result rows in a RecyclerView. onCreateViewHolder inflates
 * item_search_product into a SearchProductHolder. onBindViewHolder then fills the photo, name,
 * pick time and price from the record at that position. Both the cart icon and the whole row
 * forward taps to one shared OnItemClickListener, which must be set before any row is tapped
 * because the handlers call it without a null check.
 */
package com.lanrovio.chsfrontclient.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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
import com.lanrovio.chsfrontclient.bean.response.Records;
import com.lanrovio.chsfrontclient.utils.GlideImageUtils;

import java.util.List;

public class SearchProductAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Held by reference, so getItemCount and every bind read the caller's list as it stands at
     * that moment.
     */
    private List<Records> productList;
    private OnItemClickListener mOnItemClickListener;

    public SearchProductAdapter(Context context, List<Records> list) {
        this.context = context;
        this.productList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SearchProductHolder holder = new SearchProductHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_product, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        SearchProductHolder searchProductHolder = (SearchProductHolder) holder;
        RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_200);
        // Loads the photo URL with the string from GlideImageUtils.glideLoadImage appended; if
        // loading fails, default_photo_200 from options is shown instead.
        Glide.with(context).load(productList.get(position).getPhoto() + new GlideImageUtils(context).glideLoadImage()).apply(options).into(searchProductHolder.iv_product_head);
        searchProductHolder.tv_product_title.setText(productList.get(position).getGoodsName());
        searchProductHolder.tv_product_send_time.setText("送达时间:" + productList.get(position).getPickTime());
        // The raw salePrice is placed after a yuan sign as is, without the MoneyUtils formatting
        // used elsewhere.
        searchProductHolder.tv_product_price.setText("￥" + productList.get(position).getSalePrice());
        // Both handlers pass the tapped view and the position captured at bind time, so the
        // receiver tells a cart tap from a row tap by the view: iv_car or ll_product.
        searchProductHolder.iv_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, position);
            }
        });
        searchProductHolder.ll_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, position);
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
        @BindView(R.id.tv_product_price)
        TextView tv_product_price;
        @BindView(R.id.iv_car)
        ImageView iv_car;
        @BindView(R.id.ll_product)
        LinearLayout ll_product;

        public SearchProductHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated
            // SearchProductAdapter$SearchProductHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
