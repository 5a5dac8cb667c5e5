/*
 * Shows groups of search words. Each row has a group name, an optional refresh icon and a wrapping
 * grid of word labels. For each row, onBindViewHolder builds a new flexbox layout manager and a
 * nested SearchCommendAdapter over that group's words. A tap on a label goes to the label listener
 * with both the group position and the label position. A tap on the refresh icon sends the group
 * position to the refresh listener, if one is set. Both listeners are set through setters after
 * construction, and the list is held as given and read on every bind.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.adapter.SearchCommendAdapter;
import com.lanrovio.chsfrontclient.bean.response.V3.SearchWorldsGetBean;

import java.util.List;

public class SearchClassifyAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<SearchWorldsGetBean> searchWorldsGetBeanList;

    private OnLabelItemClickListener mOnLabelItemClickListener;
    private OnRefreshClickListener mOnRefreshClickListener;

    public SearchClassifyAdapter(Context context, List<SearchWorldsGetBean> searchWorldsGetBeanList) {
        mContext = context;
        this.searchWorldsGetBeanList = searchWorldsGetBeanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_classify, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        final ViewHolder viewHolder=(ViewHolder) holder;
        // A null or empty word list hides the label grid. The else branch is needed because a
        // reused holder may still show the grid of an earlier group.
        if (searchWorldsGetBeanList.get(position).getWorlds() != null && searchWorldsGetBeanList.get(position).getWorlds().size()>0){
            viewHolder.recy_classify_label.setVisibility(View.VISIBLE);
            // A new layout manager and a new adapter are made on every bind, replacing whatever
            // the reused holder had before.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
            //方向 主轴为水平方向，起点在左端。
            layoutManager.setFlexDirection(FlexDirection.ROW);
            //是否换行  按正常方向换行
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            //左对齐
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            viewHolder.recy_classify_label.setLayoutManager(layoutManager);

            // The nested adapter is built from getAllWorlds, while the visibility test above
            // checks getWorlds.
            final SearchCommendAdapter searchCommendAdapter=new SearchCommendAdapter(mContext,searchWorldsGetBeanList.get(position).getAllWorlds());
            viewHolder.recy_classify_label.setAdapter(searchCommendAdapter);

            searchCommendAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position1) {
                    // Example: tapping the third label in the second group calls onItemClick(v, 1,
                    // 2). The label listener is called without a check, so it must be set before
                    // any label is tapped.
                    mOnLabelItemClickListener.onItemClick(v,position,position1);
                }
            });
        }else{
            viewHolder.recy_classify_label.setVisibility(View.GONE);
        }
        viewHolder.tv_clssify_name.setText(searchWorldsGetBeanList.get(position).getGroupName());
        // The refresh icon shows only for groups whose isIfPaging flag is set. The click listener
        // below is attached either way, but a view that is GONE receives no taps.
        if (searchWorldsGetBeanList.get(position).isIfPaging()){
            viewHolder.iv_clssify_refresh.setVisibility(View.VISIBLE);
        }else{
            viewHolder.iv_clssify_refresh.setVisibility(View.GONE);
        }
        ((ViewHolder) holder).iv_clssify_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the label listener, a refresh listener that was never set is simply
                // skipped.
                if(mOnRefreshClickListener!=null){
                    mOnRefreshClickListener.onItemClick(v,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return searchWorldsGetBeanList.size();
    }

    public void setLabelOnItemClickListener(OnLabelItemClickListener mOnItemClickListener) {
        this.mOnLabelItemClickListener = mOnItemClickListener;
    }

    public void setOnRefreshClickListener(OnRefreshClickListener mOnRefreshClickListener) {
        this.mOnRefreshClickListener = mOnRefreshClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recy_classify_label)
        RecyclerView recy_classify_label;
        @BindView(R.id.tv_clssify_name)
        TextView tv_clssify_name;
        @BindView(R.id.iv_clssify_refresh)
        ImageView iv_clssify_refresh;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped label view, the row position of its group and the label's index within
     * that group.
     */
    public interface OnLabelItemClickListener {
        void onItemClick(View v, int position,int mPosition);
    }

    /**
     * Receives the refresh icon and the row position of its group.
     */
    public interface OnRefreshClickListener {
        void onItemClick(View v, int position);
    }
}
