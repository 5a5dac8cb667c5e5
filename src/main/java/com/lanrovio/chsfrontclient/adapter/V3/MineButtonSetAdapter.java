/*
 * Shows the server-supplied menu of the profile page, one row per GetMineButtonSetBean with its
 * icon and name, and reports a tap on a row with its index. The coupon count is held by the
 * adapter, apart from the list. setCouponNum stores a new value and redraws every row so the badge
 * follows it.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.bean.response.V3.GetMineButtonSetBean;

import java.util.List;

/**
 * "我的"页服务端配置的菜单：图标、名称；优惠券一项（htmlUrl "coupon"）显示可用张数
 */
public class MineButtonSetAdapter extends RecyclerView.Adapter<MineButtonSetAdapter.ViewHolder> {

    private Context context;
    private List<GetMineButtonSetBean> list;
    /**
     * The count is shown only on the row whose htmlUrl is "coupon". Zero or a negative value hides
     * the badge.
     */
    private int couponNum;
    private OnItemClickListener mOnItemClickListener;

    public MineButtonSetAdapter(Context context, List<GetMineButtonSetBean> list, int couponNum) {
        this.context = context;
        this.list = list;
        this.couponNum = couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
        // Rebinding all rows is needed because the count is not part of any bean.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_button, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        GetMineButtonSetBean bean = list.get(position);
        holder.tv_name.setText(bean.getName());
        Glide.with(context).load(bean.getIcon())
                .apply(new RequestOptions().error(R.mipmap.default_photo_120))
                .into(holder.iv_icon);
        // Calling equals on the literal keeps a null htmlUrl from throwing. With couponNum 3 the
        // badge reads "3张可用"; with 0 it is hidden.
        if ("coupon".equals(bean.getHtmlUrl()) && couponNum > 0) {
            holder.tv_num.setVisibility(View.VISIBLE);
            holder.tv_num.setText(couponNum + "张可用");
        } else {
            // The badge is hidden explicitly so that a recycled coupon row does not show it on
            // another item.
            holder.tv_num.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored. The index passed is the one from the
                // last bind.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_icon;
        TextView tv_name;
        TextView tv_num;

        ViewHolder(View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_num = itemView.findViewById(R.id.tv_num);
        }
    }
}
