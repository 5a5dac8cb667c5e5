/*
 * Binds each HeadRecords to a row showing community and head name, head address and formatted
 * distance. Taps on the row container go to one listener, by position. The adapter is declared
 * over RecyclerView.ViewHolder, so onBindViewHolder casts back to VillageHolder. That cast holds
 * because onCreateViewHolder only ever creates VillageHolder.
 */
package com.lanrovio.chsfrontclient.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.utils.OtherUtils;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.bean.response.HeadRecords;

import java.util.List;

/**
 * Communities with their group head, as the community pickers list them: community and head,
 * the head's address, and the distance (in m under 1 km).
 */
public class VillageListAdapter extends RecyclerView.Adapter {

    private List<HeadRecords> villages;
    private OnItemClickListener mOnItemClickListener;

    public VillageListAdapter(List<HeadRecords> villages) {
        this.villages = villages;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VillageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_select_head, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Safe only while onCreateViewHolder returns VillageHolder for every view type.
        VillageHolder villageHolder = (VillageHolder) holder;
        HeadRecords village = villages.get(position);
        villageHolder.tv_headName.setText(village.getCommunityName() + "  团长:" + village.getCommunityHeadName());
        villageHolder.tv_head_address.setText(village.getCommunityHeadAddress());
        // An empty distance shows nothing. If getTwoDecimal of the distance is exactly "0", the
        // text switches to getTwoDecimalM with an m suffix; any other result is shown with km.
        if (TextUtils.isEmpty(village.getDistance())) {
            villageHolder.tv_contance.setText("");
        } else if (OtherUtils.getTwoDecimal(village.getDistance()).equals("0")) {
            villageHolder.tv_contance.setText(OtherUtils.getTwoDecimalM(village.getDistance()) + "m");
        } else {
            villageHolder.tv_contance.setText(OtherUtils.getTwoDecimal(village.getDistance()) + "km");
        }
        // Only the rl_head container takes clicks. The listener is read at click time and may be
        // null.
        villageHolder.rl_head.setOnClickListener(new View.OnClickListener() {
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
        // A null list counts as no rows.
        return villages == null ? 0 : villages.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    class VillageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_headName)
        TextView tv_headName;
        @BindView(R.id.tv_head_address)
        TextView tv_head_address;
        @BindView(R.id.tv_contance)
        TextView tv_contance;
        @BindView(R.id.rl_head)
        RelativeLayout rl_head;

        public VillageHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the four @BindView fields from itemView through
            // VillageListAdapter$VillageHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
