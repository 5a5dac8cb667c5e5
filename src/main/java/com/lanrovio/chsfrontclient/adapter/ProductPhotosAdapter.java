/*
 * Shows a product's detail images one after another, one row per URL in the list given at
 * construction. Each row's ImageView is bound through ButterKnife. Each bind loads its URL with
 * Glide and falls back to the banner default image on failure.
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

import java.util.List;

/**
 * 商品详情图，整屏宽，一张接一张
 */
public class ProductPhotosAdapter extends RecyclerView.Adapter {

    private List<String> photos;
    private Context context;

    public ProductPhotosAdapter(List<String> photos, Context context) {
        this.photos = photos;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RequestOptions options = new RequestOptions().error(R.mipmap.photo_default_home_banner);
        Glide.with(context).load(photos.get(position)).apply(options).into(((ViewHolder) holder).iv_photo);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; its size is the number of images shown.
        return photos.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        ImageView iv_photo;

        /**
         * ButterKnife.bind fills iv_photo from the row view, so the holder is ready before
         * onBindViewHolder uses it.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
