/*
 * Lists past search terms, one TextView per string in the list held since construction. Tapping a
 * term passes the tapped view and its row position to the listener from setOnItemClickListener,
 * and the caller can use that position as an index into the same list. The listener must be set
 * before the first tap, since the click handler calls it without a null check.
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

import java.util.List;

/**
 * 搜索历史
 */
public class SearchHistoryAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<String> historyList;
    private OnItemClickListener mOnItemClickListener;

    public SearchHistoryAdapter(Context context, List<String> historyList) {
        this.context = context;
        this.historyList = historyList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_history.setText(historyList.get(position));
        viewHolder.tv_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // historyList must be non-null; an empty list shows no rows, so no taps can occur.
        return historyList.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_history)
        TextView tv_history;

        /**
         * Binding here fills tv_history before onBindViewHolder sets its text and click handler.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
