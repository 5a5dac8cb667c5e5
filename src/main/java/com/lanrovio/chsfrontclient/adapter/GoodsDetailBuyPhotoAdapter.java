/*
 * Shows the photos of users who bought a product, one round avatar per record of the
 * GoodsDetailBuyList held since construction. Each row's ImageView is bound through ButterKnife in
 * the ViewHolder. Each bind loads that record's photo path with Glide and falls back to the
 * default head-portrait image when loading fails.
 */
package com.lanrovio.chsfrontclient.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.bean.response.GoodsDetailBuyList;

/**
 * 商品详情：购买过的用户头像
 */
public class GoodsDetailBuyPhotoAdapter extends RecyclerView.Adapter {

    private Context context;
    private GoodsDetailBuyList goodsDetailBuyList;

    public GoodsDetailBuyPhotoAdapter(Context context, GoodsDetailBuyList goodsDetailBuyList) {
        this.context = context;
        this.goodsDetailBuyList = goodsDetailBuyList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_buy_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // circleCrop makes each avatar round, and the error drawable ic_headportrait is shown when
        // the load fails.
        RequestOptions options = new RequestOptions().circleCrop().error(R.mipmap.ic_headportrait);
        Glide.with(context).load(goodsDetailBuyList.getRecords().get(position).getPhotoPath()).apply(options).into(((ViewHolder) holder).iv_photo);
    }

    @Override
    public int getItemCount() {
        // The row count is the record count, so getRecords() must not be null once the adapter is
        // attached.
        return goodsDetailBuyList.getRecords().size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        ImageView iv_photo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
