/*
 * Shows a list of classify tabs in a RecyclerView, with one tab styled as selected. The adapter
 * remembers the selected tab's bigTypeCode and ifRecommend pair; the constructor takes it from the
 * first item, and setSelectPosition or a row tap replace it. onBindViewHolder styles each row from
 * its bean's select flag. A tap changes the selection and calls the listener only when the tapped
 * tab's pair differs from the remembered one, so setOnItemClickListener must be called before the
 * first such tap.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.bean.response.ClassIfyTabListBean;

import java.util.List;

public class ClassifyFragmentAdapter extends RecyclerView.Adapter {

    private Context mContext;
    List<ClassIfyTabListBean> listBeans;
    private String bigTypeCode;
    private boolean ifRecommend;

    private ClassifyFragmentAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * listBeans must hold at least one item, because get(0) is called here; select flags are left
     * as the beans already carry them.
     */
    public ClassifyFragmentAdapter(Context context, List<ClassIfyTabListBean> listBeans) {
        mContext = context;
        this.listBeans = listBeans;
        bigTypeCode = listBeans.get(0).getBigTypeCode();
        ifRecommend = listBeans.get(0).isIfRecommend();
    }

    /**
     * Marks only selectPosition as selected, which must be within 0..size-1. This also updates
     * bigTypeCode and ifRecommend, so later clicks compare against this tab.
     */
    public void setSelectPosition(int selectPosition){
        for (int i = 0; i < listBeans.size(); i++) {
            listBeans.get(i).setSelect(false);
        }
        listBeans.get(selectPosition).setSelect(true);
        bigTypeCode = listBeans.get(selectPosition).getBigTypeCode();
        ifRecommend = listBeans.get(selectPosition).isIfRecommend();
        // Rebinding every row clears the old tab's styling as well as drawing the new one.
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classify_new, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Both branches set the indicator, background and text weight, so a recycled holder never
        // keeps the look of the row it showed before.
        if (listBeans.get(position).isSelect()) {
            viewHolder.view_classify_select.setVisibility(View.VISIBLE);
            viewHolder.rl_tab.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            viewHolder.tv_classify_text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            viewHolder.view_classify_select.setVisibility(View.GONE);
            viewHolder.rl_tab.setBackgroundColor(mContext.getResources().getColor(R.color.color_F5F5F5));
            viewHolder.tv_classify_text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        viewHolder.tv_classify_text.setText(listBeans.get(position).getBigTypeShortName());
        // A fresh listener is attached on each bind and captures this bind's position;
        // notifyDataSetChanged rebinds all rows, so the captured positions are refreshed after
        // each change.
        viewHolder.rl_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares against the remembered pair, not the row's select flag, so tapping the
                // current tab does nothing. Tabs that share a code still differ by recommend flag:
                // remembered ("A", true) against tapped ("A", false) passes this test.
                if(!bigTypeCode.equals(listBeans.get(position).getBigTypeCode()) || ifRecommend != listBeans.get(position).isIfRecommend()){
                    for (int i = 0; i < listBeans.size(); i++) {
                        listBeans.get(i).setSelect(false);
                    }
                    listBeans.get(position).setSelect(true);
                    bigTypeCode = listBeans.get(position).getBigTypeCode();
                    ifRecommend = listBeans.get(position).isIfRecommend();
                    notifyDataSetChanged();
                    // Called after listBeans and the remembered pair are updated, so the listener
                    // already sees the new selection.
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    /**
     * Its fields are package-visible so that ButterKnife.bind can assign them through the binding
     * class when the holder is built.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.view_classify_select)
        View view_classify_select;
        @BindView(R.id.tv_classify_text)
        TextView tv_classify_text;
        @BindView(R.id.rl_tab)
        RelativeLayout rl_tab;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(ClassifyFragmentAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * item的点击事件
         * @param v 点击的view
         * @param position 点击位置
         */
        void onItemClick(View v, int position);
    }
}
