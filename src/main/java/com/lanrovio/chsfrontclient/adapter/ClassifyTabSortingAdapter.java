/*
 * Renders sort options as tabs in a RecyclerView, each with a label and, for options that are not
 * single, a direction arrow. All display state comes from the SortTypeList items themselves:
 * isSelect picks the highlighted colour and bold typeface, and getSortWay picks the arrow image.
 * The adapter never changes those items, so a tap only reports its position to the listener set
 * with setOnItemClickListener. A row's look changes only when its item is altered and the row is
 * bound again.
 */
package com.lanrovio.chsfrontclient.adapter;

import android.content.Context;
import android.graphics.Typeface;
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

import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.bean.response.ClassIfyTabListBean;

import java.util.List;

public class ClassifyTabSortingAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ClassIfyTabListBean.SortTypeList> sortTypeLists;
    private OnItemClickListener mOnItemClickListener;

    public ClassifyTabSortingAdapter(Context context,  List<ClassIfyTabListBean.SortTypeList> sortTypeLists) {
        this.context = context;
        this.sortTypeLists = sortTypeLists;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classify_tab_sorting, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = ((ViewHolder) holder);
        viewHolder.tv_tab_name.setText(sortTypeLists.get(position).getMessage());
        // Single options hide the arrow entirely, and GONE also frees its space in the row.
        if (sortTypeLists.get(position).isIfSingle()){
            viewHolder.iv_sort.setVisibility(View.GONE);
        }else {
            viewHolder.iv_sort.setVisibility(View.VISIBLE);
            // Sort way 1 shows the down arrow and 2 the up arrow; any other value, such as 0,
            // shows the neutral triangle.
            if (sortTypeLists.get(position).getSortWay() == 1){
                viewHolder.iv_sort.setImageResource(R.mipmap.ic_sort_price_arrow_down);
            }else if (sortTypeLists.get(position).getSortWay() == 2){
                viewHolder.iv_sort.setImageResource(R.mipmap.ic_sort_price_arrow_up);
            }else {
                viewHolder.iv_sort.setImageResource(R.mipmap.ic_price_triangle);
            }
        }
        // Both branches set colour and typeface, so a recycled holder shows only this item's
        // state.
        if (sortTypeLists.get(position).isSelect()){
            viewHolder.tv_tab_name.setTextColor(context.getResources().getColor(R.color.main_color));
            viewHolder.tv_tab_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            viewHolder.tv_tab_name.setTextColor(context.getResources().getColor(R.color.color_333));
            viewHolder.tv_tab_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        viewHolder.ll_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the bound position through the listener interface from the base library.
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return sortTypeLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tab_name)
        TextView tv_tab_name;
        @BindView(R.id.iv_sort)
        ImageView iv_sort;
        @BindView(R.id.ll_tab)
        LinearLayout ll_tab;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the three annotated fields from itemView here, so they are usable
            // as soon as the constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }
        public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


}
