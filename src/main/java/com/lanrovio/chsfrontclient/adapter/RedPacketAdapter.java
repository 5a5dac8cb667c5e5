/*
 * Shows RedPacketList.Redpapers entries in a RecyclerView, where each row is either a gift image
 * or a red packet card built from name, spending condition and amount. onCreateViewHolder inflates
 * item_red_packet into a RedPacketHolder, and onBindViewHolder picks the row's form from
 * getViewType().
 */
package com.lanrovio.chsfrontclient.adapter;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.bean.response.RedPacketList;
import com.lanrovio.chsfrontclient.utils.MoneyUtils;

import java.util.List;

public class RedPacketAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference; getItemCount and every bind read it, so it must be non-null.
     */
    private List<RedPacketList.Redpapers> mGoods;
    private Context mContext;

    private OnItemClickListener mOnItemClickListener;


    public RedPacketAdapter(Context mContext, List<RedPacketList.Redpapers> goods) {
        mGoods = goods;
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RedPacketAdapter.RedPacketHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_red_packet, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // View type 1 selects the image form, and any other value, including 0, selects the card.
        // Both branches set the visibility of iv_gift and rl_red_packet, so a recycled holder
        // never shows both.
        if (mGoods.get(position).getViewType() == 1) {
            // photo_default_home_banner is shown if the image load fails.
            RequestOptions options = new RequestOptions().error(R.mipmap.photo_default_home_banner);
            Glide.with(mContext)
                    .load(mGoods.get(position).getImageUrl())
                    .apply(options)
                    .into(((RedPacketHolder) holder).iv_gift);
            ((RedPacketHolder) holder).iv_gift.setVisibility(View.VISIBLE);
            ((RedPacketHolder) holder).rl_red_packet.setVisibility(View.GONE);
        } else {
            ((RedPacketHolder) holder).iv_gift.setVisibility(View.GONE);
            ((RedPacketHolder) holder).rl_red_packet.setVisibility(View.VISIBLE);
            ((RedPacketHolder) holder).tv_redpacket_title.setText(mGoods.get(position).getRedpaperName());
            // The condition is a string parsed here: null throws NullPointerException, and
            // non-numeric text throws NumberFormatException. For example, "50" parses to 50.0, so
            // the condition line is shown, while "0" gives 0.0 and the line is hidden.
            if (Double.parseDouble(mGoods.get(position).getConsumeCondition()) > 0) {
                ((RedPacketHolder) holder).tv_redpacket_content.setVisibility(View.VISIBLE);
                ((RedPacketHolder) holder).tv_redpacket_content.setText("满" + MoneyUtils.setMoney(mGoods.get(position).getConsumeCondition()) + "元可用");
            } else {
                ((RedPacketHolder) holder).tv_redpacket_content.setVisibility(View.GONE);
            }
            ((RedPacketHolder) holder).tv_redpacket_price.setText(MoneyUtils.setMoney(mGoods.get(position).getAmount()));
        }
    }

    @Override
    public int getItemCount() {
        return mGoods.size();
    }

    class RedPacketHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_red_packet)
        RelativeLayout rl_red_packet;
        @BindView(R.id.tv_redpacket_title)
        TextView tv_redpacket_title;
        @BindView(R.id.tv_redpacket_content)
        TextView tv_redpacket_content;
        @BindView(R.id.tv_redpacket_price)
        TextView tv_redpacket_price;
        @BindView(R.id.iv_gift)
        ImageView iv_gift;


        RedPacketHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * setOnItemClickListener takes this nested interface, not the baselib OnItemClickListener that
     * the other adapters use.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

}
