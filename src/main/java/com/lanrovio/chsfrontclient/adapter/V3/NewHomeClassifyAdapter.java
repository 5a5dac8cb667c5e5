/*
 * Lays out the home-page categories, one row per NewHomeBannerBean.Banners with its picture and
 * name, and passes a tap on a row to the listener with the row's index. The banner list and the
 * listener must both be in place before the list is shown and tapped, since neither is checked for
 * null here.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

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
import com.lanrovio.chsfrontclient.bean.response.V3.NewHomeBannerBean;

import java.util.List;

/**
 * 首页分类：图标加名称
 */
public class NewHomeClassifyAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * This list must not be null, because getItemCount calls size() on it directly.
     */
    private List<NewHomeBannerBean.Banners> banners;
    private OnItemClickListener mOnItemClickListener;

    public NewHomeClassifyAdapter(Context context, List<NewHomeBannerBean.Banners> banners) {
        this.context = context;
        this.banners = banners;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_classify, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_classify.setText(banners.get(position).getBannerName());
        // The name and the picture come from the same item at this position. If the load fails,
        // def_icon_classify is shown.
        Glide.with(context).load(banners.get(position).getPhoto())
                .apply(new RequestOptions().error(R.mipmap.def_icon_classify)).into(viewHolder.iv_classify);
        // The tap is taken on the inner LinearLayout rather than the whole item view, so only that
        // area responds.
        viewHolder.ll_classify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called unchecked, so setOnItemClickListener must have been
                // called before any tap.
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_classify)
        LinearLayout ll_classify;
        @BindView(R.id.iv_classify)
        ImageView iv_classify;
        @BindView(R.id.tv_classify)
        TextView tv_classify;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
