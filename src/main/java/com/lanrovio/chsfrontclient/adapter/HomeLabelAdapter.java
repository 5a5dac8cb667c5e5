/*
 * Shows the labels of one product as small tags, one row per entry in the list given at
 * construction. Rows whose pictureType is 2 show the label name on a rounded background in the
 * label's RGB colour. Rows of any other type are set to GONE, so they take no space.
 */
package com.lanrovio.chsfrontclient.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.bean.response.Records;

import java.util.List;

/**
 * 商品标签：只显示文字标签（pictureType 2），底色为标签的 RGB 颜色；
 * 其他类型（1 图片、3 右上角标、4 名称前的标签）由商品条目自己显示
 */
public class HomeLabelAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<Records.GoodsLabelsList> labelsLists;

    public HomeLabelAdapter(Context context, List<Records.GoodsLabelsList> labelsLists) {
        this.context = context;
        this.labelsLists = labelsLists;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_label, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Records.GoodsLabelsList label = labelsLists.get(position);
        // Visibility is set in both branches because a recycled holder may have been hidden by an
        // earlier non-text label.
        if (label.getPictureType() == 2) {
            viewHolder.tv_label.setVisibility(View.VISIBLE);
            viewHolder.tv_label.setText(label.getCoverPictureName());
            GradientDrawable drawable = new GradientDrawable();
            // density * 2 turns 2dp into pixels; for example, 2 * 3.0 gives a 6px corner radius on
            // a density-3 screen.
            drawable.setCornerRadius(context.getResources().getDisplayMetrics().density * 2);
            // Color.rgb builds an opaque colour from the three components; for example, 255, 0, 0
            // gives pure red.
            drawable.setColor(Color.rgb(label.getColorR(), label.getColorG(), label.getColorB()));
            viewHolder.tv_label.setBackgroundDrawable(drawable);
        } else {
            viewHolder.tv_label.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return labelsLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_label)
        TextView tv_label;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
