/*
 * Shows the red-paper middle types as a row of tabs with their full middle type name. The one
 * whose code equals the code passed to the constructor is highlighted with the main colour, bold
 * text and a shaped background. Each holder snapshots its layout's text colours, fake-bold flag
 * and background when it is created. Unselected rows get those snapshots back, so recycling a
 * highlighted holder leaves no trace. Taps are forwarded by position to the listener set through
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
import com.lanrovio.chsfrontclient.bean.response.CouponClassIfyTabListBean;

import java.util.List;

public class CouponClassifyBigTabAdapter extends RecyclerView.Adapter {
    private List<CouponClassIfyTabListBean.RedPaperMiddleTypeList> tabListBeans;
    private Context mContext;
    private OnMyChannelItemClickListener mChannelItemClickListener;
    private String selectBigTypeCode;

    public CouponClassifyBigTabAdapter(Context mContext, List<CouponClassIfyTabListBean.RedPaperMiddleTypeList> tabListBeans, String selectBigTypeCode) {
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
        homeTabHolder.tv_tab.setText(tabListBeans.get(position).getMiddleTypeName());
        // An item whose code equals selectBigTypeCode gets the highlight; a null selectBigTypeCode
        // matches nothing.
        if(tabListBeans.get(position).getMiddleTypeCode().equals(selectBigTypeCode)){
            homeTabHolder.tv_tab.setTextColor(mContext.getResources().getColor(R.color.main_color));
            homeTabHolder.tv_tab.getPaint().setFakeBoldText(true);
            homeTabHolder.ll_tab.setBackgroundResource(R.drawable.shape_soild_dbf1df_10r);
        } else {
            homeTabHolder.tv_tab.setTextColor(homeTabHolder.defaultTextColors);
            // Restores the layout's own bold flag instead of forcing false, so a layout that is
            // bold by default stays bold when unselected.
            homeTabHolder.tv_tab.getPaint().setFakeBoldText(homeTabHolder.defaultFakeBold);
            homeTabHolder.ll_tab.setBackgroundDrawable(homeTabHolder.defaultBackground);
        }
        homeTabHolder.ll_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position as bound; the listener is set only through
                // setOnMyChannelItemClickListener.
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
        boolean defaultFakeBold;
        Drawable defaultBackground;

        public HomeTabHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultTextColors = tv_tab.getTextColors();
            // Captured before any bind touches the paint, so this is the value defined by
            // item_home_tab_more.
            defaultFakeBold = tv_tab.getPaint().isFakeBoldText();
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
