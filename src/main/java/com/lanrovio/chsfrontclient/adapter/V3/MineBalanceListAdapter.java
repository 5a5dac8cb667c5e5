/*
 * Fills one row per balance record with its title, time and amount as the strings given, and
 * colours the amount by its sign. Only the amount's first character is examined; no number is
 * parsed.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.bean.response.V3.MineBalanceInfoBean;

import java.util.List;

/**
 * 余额明细：名目、时间、金额（收入绿色，支出以 "-" 开头为红色）
 */
public class MineBalanceListAdapter extends RecyclerView.Adapter<MineBalanceListAdapter.ViewHolder> {

    private Context context;
    /**
     * A null list counts as empty.
     */
    private List<MineBalanceInfoBean.Records> list;

    public MineBalanceListAdapter(Context context, List<MineBalanceInfoBean.Records> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mine_balance, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MineBalanceInfoBean.Records bean = list.get(position);
        holder.tv_title.setText(bean.getTitle());
        holder.tv_time.setText(bean.getCreateTime());
        // The amount string is shown unchanged; a null amount leaves the view empty.
        holder.tv_amount.setText(bean.getAmount());
        // Only a leading "-" counts as spending. "-8.00" is red, while "8.00", "+8.00" and null
        // take main_color.
        boolean out = bean.getAmount() != null && bean.getAmount().startsWith("-");
        // The colour is set on each bind, so a recycled row never keeps the previous record's
        // colour.
        holder.tv_amount.setTextColor(context.getResources().getColor(out ? R.color.label_red : R.color.main_color));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_time;
        TextView tv_amount;

        ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_amount = itemView.findViewById(R.id.tv_amount);
        }
    }
}
