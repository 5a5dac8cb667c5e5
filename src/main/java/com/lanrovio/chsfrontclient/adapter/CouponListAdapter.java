/*
 * RecyclerView adapter that lists coupon records for one tab. Every row shares one typeId, which
 * picks the state label, whether that label is enabled and whether the price is red or grey. Rows
 * are inflated from item_coupon, the ViewHolder caches the six text views, and onBindViewHolder
 * fills them from a CouponListBean3.Records, with amounts formatted through MoneyUtils. Row taps
 * go with their adapter position to an optional OnItemClickListener.
 */
package com.lanrovio.chsfrontclient.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.bean.response.V3.CouponListBean3;
import com.lanrovio.chsfrontclient.utils.MoneyUtils;

import java.util.List;

/**
 * 我的优惠券。typeId 1 可用（"去使用"），2 已使用，3 已过期（置灰）
 */
public class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.ViewHolder> {

    /**
     * Indexed directly by typeId, so typeId must be 0 to 3. Index 0 gives an empty label, and any
     * other value throws ArrayIndexOutOfBoundsException in onBindViewHolder.
     */
    private static final String[] STATE = {"", "去使用", "已使用", "已过期"};

    private Context context;
    /**
     * The constructor keeps the caller's list itself rather than a copy, so the caller's changes
     * show up only after it notifies the adapter.
     */
    private List<CouponListBean3.Records> list;
    private int typeId;
    private OnItemClickListener mOnItemClickListener;

    public CouponListAdapter(Context context, List<CouponListBean3.Records> list, int typeId) {
        this.context = context;
        this.list = list;
        this.typeId = typeId;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        CouponListBean3.Records bean = list.get(position);
        holder.tv_coupon_price.setText(MoneyUtils.setCouponMoney(bean.getAmount()));
        // Wraps the formatted consumeCondition in the minimum-spend wording.
        holder.tv_coupon_condition.setText("满" + MoneyUtils.setMoney(bean.getConsumeCondition()) + "元可用");
        holder.tv_coupon_title.setText(bean.getRedpaperName());
        // A null useLimit shows blank; otherwise each comma starts a new line, so "A,B" shows as
        // two lines.
        holder.tv_coupon_limit.setText(bean.getUseLimit() == null ? "" : bean.getUseLimit().replace(",", "\n"));
        holder.tv_time.setText("有效期:" + bean.getValidTime());
        holder.tv_state.setText(STATE[typeId]);
        // Only typeId 1 leaves the state label enabled; the other tabs show it disabled.
        holder.tv_state.setEnabled(typeId == 1);
        // The price is red for typeId 1 and grey for every other type.
        holder.tv_coupon_price.setTextColor(context.getResources().getColor(typeId == 1 ? R.color.label_red : R.color.color_93989E));
        // A new listener is set on every bind. The null check runs at click time, so a listener
        // registered after binding still receives taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the six views once per inflated row so that binding does not search the tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_coupon_price;
        TextView tv_coupon_condition;
        TextView tv_coupon_title;
        TextView tv_coupon_limit;
        TextView tv_time;
        TextView tv_state;

        ViewHolder(View itemView) {
            super(itemView);
            tv_coupon_price = itemView.findViewById(R.id.tv_coupon_price);
            tv_coupon_condition = itemView.findViewById(R.id.tv_coupon_condition);
            tv_coupon_title = itemView.findViewById(R.id.tv_coupon_title);
            tv_coupon_limit = itemView.findViewById(R.id.tv_coupon_limit);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_state = itemView.findViewById(R.id.tv_state);
        }
    }
}
