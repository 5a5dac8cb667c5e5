/*
 * Lists community heads to choose from, with one row per head showing the head's name, the
 * community and the distance. onBindViewHolder fills a PhotoHolder from the bean at that position
 * and sends a tap on the row to the baselib OnItemClickListener set through
 * setOnItemClickListener. That listener must be set before the first tap.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.utils.OtherUtils;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.bean.response.V3.HomeSelectHeadBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页选小区
 */

public class HomeSelectHeadListAdapter extends RecyclerView.Adapter {

    private Context      context;
    /**
     * The constructor replaces this empty list with the caller's list itself, without copying it,
     * so later changes the caller makes show up after a notify call.
     */
    private List<HomeSelectHeadBean.CommunityHeads> homeSelectHeadBeans = new ArrayList<>();


    public HomeSelectHeadListAdapter(List<HomeSelectHeadBean.CommunityHeads> homeSelectHeadBeans, Context context) {
        this.context = context;
        this.homeSelectHeadBeans = homeSelectHeadBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeSelectHeadListAdapter.PhotoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_select_head, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        HomeSelectHeadListAdapter.PhotoHolder photoHolder = (HomeSelectHeadListAdapter.PhotoHolder) holder;
        photoHolder.tv_headName.setText("团长:"+homeSelectHeadBeans.get(position).getCommunityHeadName());
        photoHolder.tv_head_address.setText("小区:"+homeSelectHeadBeans.get(position).getCommunityName());
        // A null or empty distance leaves the distance text empty.
        if (!TextUtils.isEmpty(homeSelectHeadBeans.get(position).getDistance())) {
            // The unit depends on the string from OtherUtils.getTwoDecimal: when it is exactly
            // "0", getTwoDecimalM is used with "m"; otherwise the two-decimal value is shown with
            // "km".
            if (OtherUtils.getTwoDecimal(homeSelectHeadBeans.get(position).getDistance()).equals("0")) {
                photoHolder.tv_contance.setText(OtherUtils.getTwoDecimalM(homeSelectHeadBeans.get(position).getDistance()) + "m");
            } else {
                photoHolder.tv_contance.setText(OtherUtils.getTwoDecimal(homeSelectHeadBeans.get(position).getDistance()) + "km");
            }
        } else {
            // The text must be cleared because a recycled holder may still show the distance from
            // an earlier row.
            photoHolder.tv_contance.setText("");
        }
        // The listener captures the position from this bind and hands it, together with the tapped
        // view, to the registered listener.
        photoHolder.rl_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return homeSelectHeadBeans.size();
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    // 创建ViewHolder
    class PhotoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_headName)
        TextView tv_headName;
        @BindView(R.id.tv_head_address)
        TextView tv_head_address;
        @BindView(R.id.tv_contance)
        TextView tv_contance;
        @BindView(R.id.rl_head)
        RelativeLayout rl_head;

        public PhotoHolder(View itemView) {
            super(itemView);
            // 批量绑定控件id
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickBuyListener {
        /**
         * item的点击事件
         *
         * @param v        点击的view
         * @param position 点击位置
         */
        void onItemClick(View v, int position);
    }
}
