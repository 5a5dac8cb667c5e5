/*
 * Shows suggested search words as chips built from the Worlds list held since construction. Each
 * bind sets the word and takes a text colour and background from the entry's hex fields, falling
 * back to defaults when they are empty. It then shows or hides the leading and trailing icons
 * through setIcon. A tap on a chip reports its position to the listener from
 * setOnItemClickListener, which must be set before the first tap.
 */
package com.lanrovio.chsfrontclient.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.bean.response.V3.SearchWorldsGetBean;

import java.util.List;

/**
 * 搜索推荐词：前后图标、文字颜色和底色（颜色与首页 banner 的 colorNo 一样不带 #）
 */
public class SearchCommendAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<SearchWorldsGetBean.Worlds> worldsList;
    private OnItemClickListener mOnItemClickListener;

    public SearchCommendAdapter(Context context, List<SearchWorldsGetBean.Worlds> worldsList) {
        this.context = context;
        this.worldsList = worldsList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_commend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        SearchWorldsGetBean.Worlds worlds = worldsList.get(position);
        viewHolder.tv_label.setText(worlds.getName());
        // The colour fields carry hex without '#', so it is prefixed before parsing; for example,
        // "FF5500" becomes "#FF5500". An empty or null value falls back to color_333. A value that
        // is not a valid hex colour makes parseColor throw IllegalArgumentException.
        viewHolder.tv_label.setTextColor(TextUtils.isEmpty(worlds.getLabelColor()) ? context.getResources().getColor(R.color.color_333) : Color.parseColor("#" + worlds.getLabelColor()));
        // Both branches set a background, so a recycled chip never keeps the previous word's
        // colour. An empty bgColor uses the rounded f1f5f6 shape.
        if (TextUtils.isEmpty(worlds.getBgColor())) {
            viewHolder.ll_label.setBackgroundResource(R.drawable.shape_soild_f1f5f6_20r);
        } else {
            viewHolder.ll_label.setBackgroundColor(Color.parseColor("#" + worlds.getBgColor()));
        }
        setIcon(viewHolder.iv_pre_icon, worlds.getPreIcon());
        setIcon(viewHolder.iv_suff_icon, worlds.getSuffIcon());
        viewHolder.ll_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    /**
     * Visibility follows whether url is empty, so a recycled chip drops an icon the new word
     * lacks. The Glide load call runs in both cases.
     */
    private void setIcon(ImageView imageView, String url) {
        imageView.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public int getItemCount() {
        return worldsList.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_label)
        LinearLayout ll_label;
        @BindView(R.id.iv_pre_icon)
        ImageView iv_pre_icon;
        @BindView(R.id.tv_label)
        TextView tv_label;
        @BindView(R.id.iv_suff_icon)
        ImageView iv_suff_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
