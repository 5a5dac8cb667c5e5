/*
 * Lists live search suggestions, one row per goods name in the list held since construction. Each
 * bind passes main_color, the name and the keyword to KeywordUtil.matcherSearchTitle and shows
 * what it returns. The keyword is fixed at construction, so every row is matched against that one
 * keyword. A tap reports the row position to the listener from setOnItemClickListener, which must
 * be set before any row is tapped.
 */
package com.lanrovio.chsfrontclient.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.bean.response.SearchRealTimeBean;
import com.lanrovio.chsfrontclient.utils.KeywordUtil;

import java.util.List;

/**
 * 实时搜索联想，关键字高亮
 */
public class SearchRealTimeAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<SearchRealTimeBean> realTimeList;
    /**
     * No setter exists, so a new keyword needs a new adapter.
     */
    private String keyWord;
    private OnItemClickListener mOnItemClickListener;

    public SearchRealTimeAdapter(Context context, List<SearchRealTimeBean> realTimeList, String keyWord) {
        this.context = context;
        this.realTimeList = realTimeList;
        this.keyWord = keyWord;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_realtime, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // main_color is resolved to an ARGB int here, once per bind, and handed to the helper
        // along with the row's name.
        viewHolder.tv_name.setText(KeywordUtil.matcherSearchTitle(context.getResources().getColor(R.color.main_color),
                realTimeList.get(position).getGoodsName(), keyWord));
        viewHolder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // realTimeList must be non-null; each entry gives one row.
        return realTimeList.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
