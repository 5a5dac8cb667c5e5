/*
 * Shows one row per delivery group of a GetPayOrderMessage and nests a ProductPayList3Adapter in
 * each row for that group's goods. The constructor picks the group list once, by tag.
 * onBindViewHolder builds the delivery and price lines from the group's fields, and getItemCount
 * treats a missing list as empty. The same tag is handed to every nested adapter, so both levels
 * render the same kind of group.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.bean.response.V3.GetPayOrderMessage;

import java.util.List;

/**
 * The checkout's goods, one row per delivery group of the priced order: tag 1 shows the
 * self-operated groups (getSelfGoods), tag 2 the third-party logistics groups
 * (getThirdPartyGoods). Each row carries the group's delivery line and its goods
 * (ProductPayList3Adapter).
 */
public class ProductPay3Adapter extends RecyclerView.Adapter<ProductPay3Adapter.GroupHolder> {

    private Context context;
    private List<GetPayOrderMessage.ThirdPartyGoods> groups;
    private int tag;

    public ProductPay3Adapter(Context context, GetPayOrderMessage bean, int tag) {
        this.context = context;
        this.tag = tag;
        // Any tag other than 1 selects the third-party groups, not only tag 2.
        this.groups = tag == 1 ? bean.getSelfGoods() : bean.getThirdPartyGoods();
    }

    @NonNull
    @Override
    public GroupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_pay3_group, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GroupHolder holder, int position) {
        GetPayOrderMessage.ThirdPartyGoods group = groups.get(position);
        // A present city gets a trailing space so the time label can follow. For example, city
        // "A", time "10:00" and tag 1 give "A 预计送达 10:00"; other tags use the 预计发货 label instead.
        String delivery = TextUtils.isEmpty(group.getDeliveryCityName()) ? "" : group.getDeliveryCityName() + " ";
        if (!TextUtils.isEmpty(group.getEstimatePickTime())) {
            delivery += (tag == 1 ? "预计送达 " : "预计发货 ") + group.getEstimatePickTime();
        }
        holder.tv_delivery.setText(delivery);
        // With neither city nor time the text is empty and the view is GONE, so the row leaves no
        // blank gap.
        holder.tv_delivery.setVisibility(TextUtils.isEmpty(delivery) ? View.GONE : View.VISIBLE);
        // The fee is only appended after a subtotal. With no subtotal the text is empty even when
        // a delivery fee is set.
        holder.tv_group_price.setText(TextUtils.isEmpty(group.getTotalPriceYuan()) ? "" : "小计 ￥" + group.getTotalPriceYuan()
                + (TextUtils.isEmpty(group.getDeliveryFeeYuan()) ? "" : "  配送费 ￥" + group.getDeliveryFeeYuan()));
        // The inner list refuses vertical scrolling, so vertical swipes move the outer list
        // instead.
        holder.recy_goods.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A fresh layout manager and adapter are set on every bind, so a recycled row never keeps
        // the goods of the group it showed before.
        holder.recy_goods.setAdapter(new ProductPayList3Adapter(context, group.getGoods(), tag));
    }

    @Override
    public int getItemCount() {
        // A null group list counts as no rows.
        return groups == null ? 0 : groups.size();
    }

    class GroupHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_delivery)
        TextView tv_delivery;
        @BindView(R.id.tv_group_price)
        TextView tv_group_price;
        @BindView(R.id.recy_goods)
        RecyclerView recy_goods;

        GroupHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the three @BindView fields from itemView through
            // ProductPay3Adapter$GroupHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
