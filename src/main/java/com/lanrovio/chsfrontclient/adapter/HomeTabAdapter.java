/*
 * Lists tabs in a RecyclerView, one item_home_tab_more row per TabListBean, showing each tab's
 * short name. The tab whose code equals the code given to the constructor is drawn in main_color.
 * Other rows get back the text colors the holder recorded from the layout. Tapping a row reports
 * the view and the position it was bound at to the listener set through
 * setOnMyChannelItemClickListener.
 */
package com.lanrovio.chsfrontclient.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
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
import com.lanrovio.chsfrontclient.bean.response.TabListBean;

import java.util.List;

public class HomeTabAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private OnMyChannelItemClickListener mChannelItemClickListener;
    private List<TabListBean> tabListBeans;
    /**
     * Code of the highlighted tab; it is set only in the constructor.
     */
    private String selectBigTypeCode;

    public HomeTabAdapter(Context context, List<TabListBean> tabListBeans,String selectBigTypeCode) {
        this.mContext = context;
        this.tabListBeans = tabListBeans;
        this.selectBigTypeCode=selectBigTypeCode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeTabHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_tab_more, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        HomeTabHolder homeTabHolder = (HomeTabHolder) holder;
        homeTabHolder.tv_tab.setText(tabListBeans.get(position).getBigTypeShortName());
        // Example: with selectBigTypeCode "A", a row whose code is "A" turns main_color and every
        // other row reverts to its default colors.
        if (tabListBeans.get(position).getBigTypeCode().equals(selectBigTypeCode)){
            homeTabHolder.tv_tab.setTextColor(mContext.getResources().getColor(R.color.main_color));
        } else {
            // The saved default has to be restored because a recycled holder may still carry
            // main_color from a row that was highlighted.
            homeTabHolder.tv_tab.setTextColor(homeTabHolder.defaultTextColors);
        }
        homeTabHolder.ll_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at bind time, not looked up at click time.
                mChannelItemClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return tabListBeans.size();
    }

    public void setOnMyChannelItemClickListener(OnMyChannelItemClickListener listener) {
        mChannelItemClickListener = listener;
    }


    //点击接口
    public interface OnMyChannelItemClickListener {
        void onItemClick(View view, int position);
    }


    class HomeTabHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_tab)
        TextView tv_tab;
        @BindView(R.id.ll_tab)
        LinearLayout ll_tab;
        ColorStateList defaultTextColors;

        public HomeTabHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
            // Captured after bind so tv_tab is set. The ColorStateList keeps the colors for all
            // view states, not just one.
            defaultTextColors = tv_tab.getTextColors();
        }
    }
}
