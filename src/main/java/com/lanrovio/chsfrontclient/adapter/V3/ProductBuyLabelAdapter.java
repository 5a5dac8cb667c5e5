/*
 * Shows spec options as labels and keeps one of them highlighted, the one whose index is in
 * selectPosition. A tap stores the new index, redraws all rows so the old highlight goes away, and
 * then tells the listener.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrovio.chsfrontclient.R;

import java.util.List;

/**
 * 加入购物车弹窗的规格选项，单选，默认选中第一个
 */
public class ProductBuyLabelAdapter extends RecyclerView.Adapter {

    private List<String> options;
    private Context context;
    /**
     * This starts at 0, so the first option is highlighted until a tap. With an empty list, no row
     * matches.
     */
    private int selectPosition = 0;
    private OnItemSelectClickListener mOnItemSelectClickListener;

    public ProductBuyLabelAdapter(List<String> options, Context context) {
        this.options = options;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_buy_label, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_label.setText(options.get(position));
        // Both branches set the background and the text colour, so a recycled row never keeps
        // another option's look.
        if (position == selectPosition) {
            viewHolder.tv_label.setBackgroundResource(R.drawable.shape_soild_36b44d_20r);
            viewHolder.tv_label.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            viewHolder.tv_label.setBackgroundResource(R.drawable.shape_soild_f1f5f6_20r);
            viewHolder.tv_label.setTextColor(context.getResources().getColor(R.color.color_333));
        }
        viewHolder.tv_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition = position;
                // A full rebind is what clears the previous highlight. For example, moving from 0
                // to 2 redraws row 0 in the plain style and row 2 highlighted.
                notifyDataSetChanged();
                // The listener is called unchecked, so it must be set before a tap. It runs after
                // the highlight has already moved.
                mOnItemSelectClickListener.onItemSelectClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // options must not be null, because size() is called on it directly.
        return options.size();
    }

    public void setOnItemSelectClickListener(OnItemSelectClickListener onItemSelectClickListener) {
        this.mOnItemSelectClickListener = onItemSelectClickListener;
    }

    public interface OnItemSelectClickListener {
        void onItemSelectClick(View view, int position);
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
