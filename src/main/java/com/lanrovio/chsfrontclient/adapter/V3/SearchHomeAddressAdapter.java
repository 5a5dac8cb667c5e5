/*
 * Lists the records of one keyword search result by name and address, and reports taps by
 * position. The whole SearchAddreessBean is held, and its records list is read again on each bind
 * and each count. ViewHolder finds its two views with findViewById rather than through a binding
 * class.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.bean.response.V3.SearchAddreessBean;

/**
 * 关键字搜索到的地点：名称与地址
 */
public class SearchHomeAddressAdapter extends RecyclerView.Adapter<SearchHomeAddressAdapter.ViewHolder> {

    private Context context;
    private SearchAddreessBean searchAddreessBean;
    private OnItemClickListener mOnItemClickListener;

    public SearchHomeAddressAdapter(Context context, SearchAddreessBean searchAddreessBean) {
        this.context = context;
        this.searchAddreessBean = searchAddreessBean;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context, not the parent's. attachToRoot is false because
        // RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_address, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        SearchAddreessBean.Records records = searchAddreessBean.getRecords().get(position);
        holder.tv_name.setText(records.getName());
        holder.tv_address.setText(records.getAddress());
        // The listener field is read at click time, so a listener set after binding still gets the
        // tap. The position passed is the one captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null records list gives no rows.
        return searchAddreessBean.getRecords() == null ? 0 : searchAddreessBean.getRecords().size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_address;

        ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_address = itemView.findViewById(R.id.tv_address);
        }
    }
}
