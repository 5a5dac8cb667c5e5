/*
 * Shows a row of middle-type tabs in a RecyclerView and highlights the one whose code matches the
 * code given at construction. Each holder records its layout's original text colours and
 * background when it is created. A recycled row can then be put back to the unselected look after
 * it has shown the highlight. Taps are passed out by position to the listener set through
 * setOnMyChannelItemClickListener.
 */
package com.lanrovio.chsfrontclient.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.bean.response.ClassIfyTabListBean;

import java.util.List;

public class ClassifyBigTabAdapter extends RecyclerView.Adapter {
    private List<ClassIfyTabListBean.middleTypeInfosVoList> tabListBeans;
    private Context mContext;
    private OnMyChannelItemClickListener mChannelItemClickListener;
    /**
     * This value is compared with each item's middle type code. It is fixed at construction, and
     * no method here changes it.
     */
    private String selectBigTypeCode;

    public ClassifyBigTabAdapter(Context mContext, List<ClassIfyTabListBean.middleTypeInfosVoList> tabListBeans,String selectBigTypeCode) {
        this.mContext = mContext;
        this.tabListBeans = tabListBeans;
        this.selectBigTypeCode = selectBigTypeCode;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeTabHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_tab_more, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        HomeTabHolder homeTabHolder = ((HomeTabHolder) holder);
        homeTabHolder.tv_tab.setText(tabListBeans.get(position).getMiddleTypeShortName());
        // The item's code is the receiver of equals, so a null selectBigTypeCode leaves every row
        // unselected.
        if(tabListBeans.get(position).getMiddleTypeCode().equals(selectBigTypeCode)){
            homeTabHolder.tv_tab.setTextColor(mContext.getResources().getColor(R.color.main_color));
            homeTabHolder.tv_tab.getPaint().setFakeBoldText(true);
            homeTabHolder.ll_tab.setBackgroundResource(R.drawable.shape_soild_dbf1df_10r);
        } else {
            // Restoring the captured defaults, instead of keeping whatever the last bind set,
            // undoes the highlight on a holder reused from a selected row.
            homeTabHolder.tv_tab.setTextColor(homeTabHolder.defaultTextColors);
            homeTabHolder.tv_tab.getPaint().setFakeBoldText(false);
            homeTabHolder.ll_tab.setBackgroundDrawable(homeTabHolder.defaultBackground);
        }
        homeTabHolder.ll_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time, so it reflects this row's index as
                // of its latest bind.
                mChannelItemClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return tabListBeans.size();
    }


    class HomeTabHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tab)
        TextView tv_tab;
        @BindView(R.id.ll_tab)
        LinearLayout ll_tab;
        ColorStateList defaultTextColors;
        Drawable defaultBackground;

        public HomeTabHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding and before onBindViewHolder restyles anything, so these are
            // the layout's own values.
            defaultTextColors = tv_tab.getTextColors();
            defaultBackground = ll_tab.getBackground();
        }
    }

    public void setOnMyChannelItemClickListener(OnMyChannelItemClickListener listener) {
        this.mChannelItemClickListener = listener;
    }

    public interface OnMyChannelItemClickListener {
        void onItemClick(View view, int position);
    }

}
