/*
 * Lists the user's saved delivery addresses, one row per GetMineAddressListBean, and reports a tap
 * anywhere on a row together with its index. The type given at construction only decides whether
 * the edit label shows. Taps are reported the same way for every type.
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
import com.lanrovio.chsfrontclient.bean.response.V3.GetMineAddressListBean;

import java.util.List;

/**
 * 收货地址列表。type 1：地址管理（每行可编辑）；type 2：选择收货地址（点选整行）
 */
public class MineAddressListAdapter extends RecyclerView.Adapter<MineAddressListAdapter.ViewHolder> {

    private Context context;
    private List<GetMineAddressListBean> list;
    /**
     * A value of 1 shows the edit label on every row; any other value hides it.
     */
    private int type;
    private OnItemClickListener mOnItemClickListener;

    public MineAddressListAdapter(Context context, List<GetMineAddressListBean> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the context passed to the constructor, not the parent's.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mine_address, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        GetMineAddressListBean bean = list.get(position);
        // Name and phone are joined by two spaces; for example, name "A" and phone "123" give "A
        // 123".
        holder.tv_name.setText(bean.getLinkmanName() + "  " + bean.getMobile());
        // The room number is appended straight after the address with no separator, and a null one
        // adds nothing. For example, "No. 5 Road" plus "301" gives "No. 5 Road301".
        holder.tv_address.setText(bean.getAddress() + (bean.getRoomNumber() == null ? "" : bean.getRoomNumber()));
        // Visibility is set on every bind so a recycled row does not keep the default badge of
        // earlier data.
        holder.tv_default.setVisibility(bean.isIfDefault() ? View.VISIBLE : View.GONE);
        holder.tv_edit.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        // The whole row is the tap target. With no listener set, a tap does nothing.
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
        return list == null ? 0 : list.size();
    }

    /**
     * Views are looked up once per holder and reused each time the row is recycled.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_address;
        TextView tv_default;
        TextView tv_edit;

        ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_default = itemView.findViewById(R.id.tv_default);
            tv_edit = itemView.findViewById(R.id.tv_edit);
        }
    }
}
