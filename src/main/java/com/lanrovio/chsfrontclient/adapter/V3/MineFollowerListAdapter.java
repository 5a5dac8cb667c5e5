/*
 * Shows a list of follower records in a RecyclerView, one row per record. onCreateViewHolder
 * inflates the row layout into an InfoHolder whose fields ButterKnife fills. onBindViewHolder then
 * copies the record's photo, name, time and first-order flag into those views. The adapter keeps
 * the caller's list by reference, so row count and contents follow whatever that list holds when
 * RecyclerView asks.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.bean.response.V3.GetMyFollowerListBean;

import java.util.List;

public class MineFollowerListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Both the row count and each row's content come from this list; it must be non-null, since
     * getItemCount calls size on it.
     */
    private List<GetMyFollowerListBean.Records> getMyFollowerList ;

    public MineFollowerListAdapter(Context mContext, List<GetMyFollowerListBean.Records> getMyFollowerList ) {
        this.mContext = mContext;
        this.getMyFollowerList = getMyFollowerList ;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the parent's layout params without attaching it;
        // RecyclerView attaches the row itself.
        return new InfoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_follower, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        InfoHolder infoHolder = (InfoHolder) holder;

        // If the photo fails to load, Glide shows the default head portrait instead.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ic_headportrait);
        Glide.with(mContext).load(getMyFollowerList.get(position).getPhotoPath()).apply(options).into(infoHolder.iv_header);

        infoHolder.tv_referee_username.setText(getMyFollowerList.get(position).getMemberName());
        infoHolder.tv_referee_time.setText(getMyFollowerList.get(position).getTime());
        // The flag picks one of two fixed status labels: true gives the first, false the second.
        if (getMyFollowerList.get(position).isIfFinshFirstOrder() == true){
            infoHolder.tv_is_placeOrder.setText("已下单");
        }else{
            infoHolder.tv_is_placeOrder.setText("未下单");
        }

    }

    @Override
    public int getItemCount() {
        return getMyFollowerList.size();
    }

    class InfoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_header)
        CircleImageView iv_header;

        @BindView(R.id.tv_referee_username)
        TextView tv_referee_username;

        @BindView(R.id.tv_referee_time)
        TextView tv_referee_time;

        @BindView(R.id.tv_is_placeOrder)
        TextView tv_is_placeOrder;


        public InfoHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching binding class; they are null until
            // this line runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
