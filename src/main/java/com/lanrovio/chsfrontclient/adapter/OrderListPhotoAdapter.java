/*
 * Fills a horizontal strip with the photos of one order, one ImageView per URL string in the list
 * given at construction. The item layout's root must itself be an ImageView, because
 * onCreateViewHolder casts the inflated view and the holder keeps that view as iv_photo. A null
 * list counts as empty.
 */
package com.lanrovio.chsfrontclient.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanrovio.chsfrontclient.R;

import java.util.List;

/**
 * The horizontal strip of goods photos in an order row. Taps are not handled here: the row's
 * touch listener on the strip reports them.
 */
public class OrderListPhotoAdapter extends RecyclerView.Adapter<OrderListPhotoAdapter.PhotoHolder> {

    private List<String> mPictureList;
    private Context mContext;

    public OrderListPhotoAdapter(List<String> pictureList, Context context) {
        mPictureList = pictureList;
        mContext = context;
    }

    @NonNull
    @Override
    public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast throws ClassCastException if the root of item_orderlist_photo is wrapped in
        // another view.
        return new PhotoHolder((ImageView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_orderlist_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoHolder holder, int position) {
        // default_photo_120 is shown when a URL fails to load.
        RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
        Glide.with(mContext).load(mPictureList.get(position)).apply(options).into(holder.iv_photo);
    }

    @Override
    public int getItemCount() {
        return mPictureList == null ? 0 : mPictureList.size();
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        ImageView iv_photo;

        PhotoHolder(ImageView itemView) {
            super(itemView);
            iv_photo = itemView;
        }
    }
}
