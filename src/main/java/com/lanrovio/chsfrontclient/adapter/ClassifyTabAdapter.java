/*
 * Lists middle-type tabs in a RecyclerView and marks one by index instead of by code. The row at
 * selectPosition gets the main colour in fake bold, and every other row gets color_333 in regular
 * weight. The selection lives only in selectPosition: setCheckPosition changes it and redraws
 * every row, and getSelectPosition reads it back. changeData swaps the whole list and also redraws
 * all rows but keeps selectPosition, so if the new list is shorter, no row is highlighted.
 */
package com.lanrovio.chsfrontclient.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.bean.response.ClassIfyTabListBean;

import java.util.List;

public class ClassifyTabAdapter extends RecyclerView.Adapter {

    /**
     * 点击事件
     */
    OnItemClickListener mOnItemClickListener;
    /**
     * 数据源
     */
    private List<ClassIfyTabListBean.middleTypeInfosVoList> dataList;
    /**
     * 默认选中的位置
     */
    private int selectPosition;
    public Context mContext;

    public ClassifyTabAdapter(List<ClassIfyTabListBean.middleTypeInfosVoList> dataList, Context context, int selectPosition) {
        this.selectPosition = selectPosition;
        this.dataList = dataList;
        mContext = context;
    }


    public void changeData(List<ClassIfyTabListBean.middleTypeInfosVoList> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classify_tab, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ((ViewHolder)holder).tv_tab.setText(dataList.get(position).getMiddleTypeShortName());
        // Both branches set colour and weight, so a recycled holder never carries over the
        // previous row's highlight.
        if (selectPosition== position){
            ((ViewHolder)holder).tv_tab.setTextColor(mContext.getResources().getColor(R.color.main_color));
            ((ViewHolder)holder).tv_tab.getPaint().setFakeBoldText(true);
        }else {
            ((ViewHolder)holder).tv_tab.setTextColor(mContext.getResources().getColor(R.color.color_333));
            ((ViewHolder)holder).tv_tab.getPaint().setFakeBoldText(false);
        }
        ((ViewHolder)holder).ll_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made before a listener is set are dropped.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, position);
                }

            }
        });
    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * 回调的接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View root;
        public final TextView tv_tab;
        public final LinearLayout ll_tab;

        public ViewHolder(View root) {
            super(root);
            // Uses plain findViewById lookups, so unlike the other holders here no binder object
            // is involved and there is nothing to unbind.
            this.tv_tab = root.findViewById(R.id.tv_tab);
            this.ll_tab=  root.findViewById(R.id.ll_tab);
            this.root = root;
        }
    }

    /**
     * 设置选中的位置并刷新全部数据
     */
    public void setCheckPosition(int position){
        // Rows are not redrawn one by one; a full notifyDataSetChanged restyles both the old and
        // the new selected rows, e.g. moving from 0 to 3 rebinds rows 0 and 3 along with all the
        // rest.
        this.selectPosition = position;

        this.notifyDataSetChanged();
    }
    public int getSelectPosition(){
        return selectPosition;
    }
}
