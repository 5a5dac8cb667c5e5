/*
 * Shows a list of tab titles and highlights one selected tab. setCheckPosition stores the
 * selection and rebinds every row. onBindViewHolder gives the selected row a visible underline and
 * bold color_333 text, and gives every other row a hidden underline and plain color_999 text.
 * Tapping a tab only reports the position to the OnItemClickListener; the highlight moves only
 * when setCheckPosition is called.
 */
package com.lanrovio.chsfrontclient.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.chsfrontclient.R;

import java.util.List;

public class GoodsDetailTabAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<String> productList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Index of the highlighted tab. As an int field it starts at 0, so the first tab is
     * highlighted until setCheckPosition is called, and -1 highlights none.
     */
    private int selectPosition;

    public GoodsDetailTabAdapter(Context context, List<String> productList) {
        this.mContext = context;
        this.productList = productList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_tab, parent, false));
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_tab.setText(productList.get(position));
        viewHolder.rl_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured at bind time. The listener must be set before any
                // tab is tapped.
                mOnItemClickListener.onItemClick(view, position);

            }
        });
        // Every branch sets the underline, color and weight, so a recycled row never keeps another
        // row's highlight.
        if (selectPosition != -1) {
            if (selectPosition == position) {
                ((ViewHolder) holder).view_line.setVisibility(View.VISIBLE);
                viewHolder.tv_tab.setTextColor(mContext.getResources().getColor(R.color.color_333));
                viewHolder.tv_tab.getPaint().setFakeBoldText(true);

            } else {
                ((ViewHolder) holder).view_line.setVisibility(View.GONE);
                viewHolder.tv_tab.setTextColor(mContext.getResources().getColor(R.color.color_999));
                viewHolder.tv_tab.getPaint().setFakeBoldText(false);
            }
        } else {
            ((ViewHolder) holder).view_line.setVisibility(View.GONE);
            viewHolder.tv_tab.setTextColor(mContext.getResources().getColor(R.color.color_999));
            viewHolder.tv_tab.getPaint().setFakeBoldText(false);
        }
    }

    /**
     * For example, setCheckPosition(2) highlights the third tab and unhighlights the rest.
     */
    public void setCheckPosition(int position) {
        selectPosition = position;
        Log.e("点击了", "" + position);
        // A full refresh is needed because both the old and the new selected rows must rebind.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tab)
        TextView tv_tab;
        @BindView(R.id.view_line)
        View view_line;
        @BindView(R.id.rl_tab)
        RelativeLayout rl_tab;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
