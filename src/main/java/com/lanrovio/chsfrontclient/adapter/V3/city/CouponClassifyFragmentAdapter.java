/*
 * Shows a list of coupon classification tabs in a RecyclerView, with one row per
 * CouponClassIfyTabListBean. Selection lives in each bean's select flag. setSelectPosition and a
 * row click both clear every flag, set one flag and redraw the whole list. A click also records
 * that tab's big type code and passes the position to the registered listener. onBindViewHolder
 * draws the selected row with a visible marker, a white background and bold text, and other rows
 * with the marker gone, a grey background and normal text.
 */
package com.lanrovio.chsfrontclient.adapter.V3.city;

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
import com.lanrovio.chsfrontclient.bean.response.CouponClassIfyTabListBean;

import java.util.List;

public class CouponClassifyFragmentAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Holds the caller's list itself, so the select flags written here change the caller's beans
     * too.
     */
    List<CouponClassIfyTabListBean> listBeans;

    private OnItemClickListener mOnItemClickListener;

    public CouponClassifyFragmentAdapter(Context mContext, List<CouponClassIfyTabListBean> listBeans) {
        this.mContext = mContext;
        this.listBeans = listBeans;
        // Starts from the first tab's code, so an empty list throws IndexOutOfBoundsException
        // here.
        bigTypeCode = listBeans.get(0).getBigTypeCode();
    }

    /**
     * Clears every flag before setting one so that a single row shows as selected; position must
     * lie in 0..size-1. notifyDataSetChanged rebinds all rows because the previously selected row
     * must be redrawn as well.
     */
    public void setSelectPosition(int position) {
        for (int i = 0; i < listBeans.size(); i++) {
            listBeans.get(i).setSelect(false);
        }
        listBeans.get(position).setSelect(true);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_classify_new, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        ViewHolder holder = (ViewHolder) viewHolder;

        if (listBeans.get(i).isSelect()) {
            holder.view_classify_select.setVisibility(View.VISIBLE);
            holder.rl_tab.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.tv_classify_text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        } else {
            holder.view_classify_select.setVisibility(View.GONE);
            holder.rl_tab.setBackgroundColor(mContext.getResources().getColor(R.color.color_F5F5F5));
            holder.tv_classify_text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        //绑定tab名字
        holder.tv_classify_text.setText(listBeans.get(i).getBigTypeName());

        // The click handler uses this bind's position i. The listener is called with no null
        // check, so setOnItemClickListener must run before the first click.
        holder.rl_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int j = 0; j < listBeans.size(); j++) {
                    listBeans.get(j).setSelect(false);
                }
                listBeans.get(i).setSelect(true);
                bigTypeCode = listBeans.get(i).getBigTypeCode();
                notifyDataSetChanged();
                mOnItemClickListener.onItemClick(view, i);
            }
        });

    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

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

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    /**
     * Big type code of the tab last chosen by a click, starting from the first bean's code;
     * setSelectPosition leaves it unchanged.
     */
    private String bigTypeCode;

}
