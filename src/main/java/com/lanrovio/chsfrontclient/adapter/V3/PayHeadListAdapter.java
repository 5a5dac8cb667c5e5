/*
 * Lists GetPayAddressBean entries in a RecyclerView with single selection tracked by index. The
 * constructor starts the selection at the first entry whose isIfCanSend is true, and falls back to
 * index 0 when none is. Each bind shows the name, community name and distance, marks the row at
 * selectPosition, and greys out and disables entries that cannot send. A tap moves selectPosition
 * to the tapped row, rebinds every row and reports the position to the listener.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.bean.response.V3.GetPayAddressBean;

import java.util.List;

//地址选择
public class PayHeadListAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Must not be null: the constructor iterates it and getItemCount calls size on it without a
     * check.
     */
    private List<GetPayAddressBean.SelfCommunityHeadList> selfCommunityHeadLists;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Only this index records the selection, so changing it and calling notifyDataSetChanged is
     * enough to move the check mark.
     */
    private int selectPosition = 0;




    public PayHeadListAdapter(Context context,List<GetPayAddressBean.SelfCommunityHeadList> selfCommunityHeadLists){
       this.context = context;
       this.selfCommunityHeadLists = selfCommunityHeadLists;
       for(int i=0;i<selfCommunityHeadLists.size();i++){
           if(selfCommunityHeadLists.get(i).isIfCanSend()){
               selectPosition = i;
               break;
           }
       }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PayHeadListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_head,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PayHeadListHolder payHeadListHolder = (PayHeadListHolder) holder;
        payHeadListHolder.tv_headName.setText(selfCommunityHeadLists.get(position).getCommunityHeadName());
        payHeadListHolder.tv_headAddress.setText(selfCommunityHeadLists.get(position).getCommunityName());
        // getDistance must return a numeric string, or parseDouble throws. %.2f rounds to two
        // decimals, so "1.236" shows as 1.24 followed by km. The decimal separator follows the
        // default locale.
        payHeadListHolder.tv_contance.setText("距离:"+String.format("%.2f",Double.parseDouble(selfCommunityHeadLists.get(position).getDistance()))+"km");
        if(position==selectPosition){
            payHeadListHolder.iv_select.setSelected(true);
        }else {
            payHeadListHolder.iv_select.setSelected(false);
        }
        // This runs after the selection check, so a row that cannot send shows as unselected even
        // at selectPosition. For example, when no row can send, selectPosition stays 0 and row 0
        // still shows no mark. Disabling rl_all stops taps from reaching its click listener.
        if(!selfCommunityHeadLists.get(position).isIfCanSend()){
            payHeadListHolder.rl_all.setEnabled(false);
            payHeadListHolder.rl_all.setBackgroundResource(R.drawable.shape_soild_f5f5f5_8r_pay_head);
            payHeadListHolder.iv_select.setSelected(false);
        }else {
            payHeadListHolder.rl_all.setEnabled(true);
            payHeadListHolder.rl_all.setBackgroundResource(R.drawable.shape_soild_fb560a_8r_pay_head);
        }
        // Whatever the current check state, the tapped position becomes selectPosition. The
        // listener must be set before the first tap, since it is called without a null check.
        payHeadListHolder.rl_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(payHeadListHolder.iv_select.isSelected()){
                    selectPosition = position;
                }else {
                    selectPosition = position;
                }
                notifyDataSetChanged();
                mOnItemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return selfCommunityHeadLists.size();
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }
    class PayHeadListHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rl_all)
        RelativeLayout rl_all;
        @BindView(R.id.tv_headName)
        TextView tv_headName;
        @BindView(R.id.tv_headAddress)
        TextView tv_headAddress;
        @BindView(R.id.tv_contance)
        TextView tv_contance;
        @BindView(R.id.iv_select) ImageView iv_select;
        public PayHeadListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
