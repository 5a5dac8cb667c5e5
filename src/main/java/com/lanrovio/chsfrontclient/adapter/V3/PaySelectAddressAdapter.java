/*
 * Lists checkout addresses, one row per PaySelectAddressListBean.Address. It ticks the row whose
 * id equals the addressId given at construction and greys rows whose address cannot be delivered
 * to. A tap anywhere on a row goes to the listener with its index, whether or not that address can
 * receive goods, so the listener must check ifCanSend itself.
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

import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.bean.response.V3.PaySelectAddressListBean;

import java.util.List;

/**
 * The addresses to choose from at checkout. The one in use is ticked; one that can't receive the
 * goods is greyed with a note.
 */
public class PaySelectAddressAdapter extends RecyclerView.Adapter<PaySelectAddressAdapter.AddressHolder> {

    private Context context;
    private List<PaySelectAddressListBean.Address> addressList;
    /**
     * This is set only in the constructor, so moving the tick takes a new adapter with the new id.
     * If no address has this id, no row is ticked.
     */
    private int addressId;
    private OnItemClickListener mOnItemClickListener;

    public PaySelectAddressAdapter(Context context, List<PaySelectAddressListBean.Address> addressList, int addressId) {
        this.context = context;
        this.addressList = addressList;
        this.addressId = addressId;
    }

    @NonNull
    @Override
    public AddressHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddressHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_select_address, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddressHolder holder, final int position) {
        PaySelectAddressListBean.Address address = addressList.get(position);
        // Name and phone are joined by a middle dot; for example, "A" and "123" give "A·123".
        holder.tv_name.setText(address.getLinkmanName() + "·" + address.getMobile());
        holder.tv_address.setText(address.getAddress());
        // This is compared on every bind, so a recycled row drops an old tick.
        holder.iv_select.setSelected(address.getAddressId() == addressId);
        // The note shows exactly when isIfCanSend() is false.
        holder.tv_no_send.setVisibility(address.isIfCanSend() ? View.GONE : View.VISIBLE);
        // Both texts get color_333 for deliverable addresses and color_999 otherwise. Setting the
        // colour in both cases on each bind keeps recycled rows from staying grey.
        int color = context.getResources().getColor(address.isIfCanSend() ? R.color.color_333 : R.color.color_999);
        holder.tv_name.setTextColor(color);
        holder.tv_address.setTextColor(color);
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
        return addressList == null ? 0 : addressList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    class AddressHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        ImageView iv_select;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_no_send)
        TextView tv_no_send;

        AddressHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
