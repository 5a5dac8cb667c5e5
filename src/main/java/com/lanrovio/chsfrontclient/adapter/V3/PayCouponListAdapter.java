/*
 * Shows a list of payment coupons in a RecyclerView with single-choice selection. The constructor
 * pre-selects the coupon whose serial matches the one passed in, writing the flag into the bean
 * list the caller also holds. onBindViewHolder fills each row from its bean: the amount split into
 * whole and fractional text, the spending condition, title, usage limits and validity. Coupons
 * that cannot be used get grey text, and a reason line appears when a message exists. A tap on a
 * usable row updates the select flags across the list, rebinds every row and then reports the
 * position to the listener given to setOnItemClickListener.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.bean.response.V3.PayCouponListBean;
import com.lanrovio.chsfrontclient.utils.MoneyUtils;

import java.util.List;

public class PayCouponListAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The list is held by reference, not copied, so select flags written here are also seen by
     * whoever passed the list in.
     */
    private List<PayCouponListBean> couponListBeans;
    private OnItemClickListener mOnItemClickListener;
    private int tag;
    private String selectSerial;

    //新红包样式

    public PayCouponListAdapter(Context context, List<PayCouponListBean> couponListBeans,int tag,String selectSerial){
        this.context = context;
        this.couponListBeans = couponListBeans;
        this.tag = tag;
        this.selectSerial = selectSerial;
        // A null or empty serial skips the scan. Otherwise only the first bean with an equal
        // serial is flagged, and flags already set on other beans are left as they are.
        if(!TextUtils.isEmpty(selectSerial)){
            for (int i=0;i<couponListBeans.size();i++){
                if(couponListBeans.get(i).getSerial().equals(selectSerial)){
                    couponListBeans.get(i).setSelect(true);
                    break;
                }
            }
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CouponListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_coupon_new,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CouponListHolder couponListHolder = (CouponListHolder) holder;
        // Keeps this holder out of the recycled pool, so per-row styling set below is not carried
        // to another position. This includes the grey colours, which this method never resets.
        couponListHolder.setIsRecyclable(false);
        couponListHolder.iv_select.setVisibility(View.VISIBLE);
        Glide.with(context)
                .load(couponListBeans.get(position).getExpireTime())
                .into(couponListHolder.iv_redpacket_label);
        if(couponListBeans.get(position).isSelect()){
            couponListHolder.iv_select.setSelected(true);
        }else {
            couponListHolder.iv_select.setSelected(false);
        }

        //红包价格
        String[] priceDouble = MoneyUtils.setCouponMoney(couponListBeans.get(position).getAmount()).split("\\.");
        LogUtil.e(MoneyUtils.setCouponMoney(couponListBeans.get(position).getAmount())+"长度"+priceDouble.length);

        // split takes a regex, hence the escaped dot. For example, a formatted amount "12.50"
        // gives ["12","50"], so the main view shows 12 and the smaller view shows .50. "12", or
        // "12." since split drops trailing empty parts, gives length 1, and the whole string goes
        // into tv_coupon_price.
        if(priceDouble.length>1){
            couponListHolder.tv_coupon_price.setText(priceDouble[0]);
            couponListHolder.tv_coupon_double_money.setText("."+priceDouble[1]);
        }else {
            couponListHolder.tv_coupon_price.setText(MoneyUtils.setCouponMoney(couponListBeans.get(position).getAmount()));
        }
        // Builds the minimum-spend text around MoneyUtils.setMoney of the consume condition.
        couponListHolder.tv_coupon_condition.setText("满"+MoneyUtils.setMoney(couponListBeans.get(position).getConsumeCondition())+"元可用");
        //标题
        couponListHolder.tv_coupon_title.setText(couponListBeans.get(position).getRedpaperName());
        // Commas in the use limit become line breaks, so "a,b" shows on two lines. A null or empty
        // limit leaves the view's text unchanged.
        if(!TextUtils.isEmpty(couponListBeans.get(position).getUseLimit())){
            couponListHolder.tv_coupon_vaildtime.setText(couponListBeans.get(position).getUseLimit().replace(",","\n"));
        }
        //有效期
        couponListHolder.tv_time.setText("有效期:"+couponListBeans.get(position).getValidTime());
        //设置不可用颜色
        if(!couponListBeans.get(position).isIfCanUse()){
            // Unusable coupons get all seven text views greyed. Usable ones are not recoloured
            // here and keep the colours from the layout.
            couponListHolder.tv_coupon_condition.setTextColor(context.getResources().getColor(R.color.color_93989E));
            couponListHolder.tv_coupon_price.setTextColor(context.getResources().getColor(R.color.color_93989E));
            couponListHolder.tv_coupon_title.setTextColor(context.getResources().getColor(R.color.color_93989E));
            couponListHolder.tv_coupon_vaildtime.setTextColor(context.getResources().getColor(R.color.color_93989E));
            couponListHolder.tv_time.setTextColor(context.getResources().getColor(R.color.color_93989E));
            couponListHolder.tv_coupon_money.setTextColor(context.getResources().getColor(R.color.color_93989E));
            couponListHolder.tv_coupon_double_money.setTextColor(context.getResources().getColor(R.color.color_93989E));
        }
        //原因
        if(!TextUtils.isEmpty(couponListBeans.get(position).getLimitCanUseMessage())){
            // The reason row is shown only when a message exists; otherwise it is set to GONE so
            // it takes no space.
            couponListHolder.tv_coupon_remind.setVisibility(View.VISIBLE);
            couponListHolder.tv_coupon_remind.setText(couponListBeans.get(position).getLimitCanUseMessage());
        }else {
            couponListHolder.tv_coupon_remind.setVisibility(View.GONE);
        }
        // Taps on unusable coupons do nothing. On a usable coupon, tapping the selected one clears
        // it, leaving none selected. Tapping another first clears every flag and then sets this
        // one, so at most one stays selected. notifyDataSetChanged rebinds all rows so each check
        // icon matches its flag. The listener is then called with the position, so it must be set
        // before the first tap because it is invoked without a null check.
        couponListHolder.ll_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(couponListBeans.get(position).isIfCanUse()){
                    if(couponListBeans.get(position).isSelect()){
                        couponListBeans.get(position).setSelect(false);
                    }else {
                        for(int i=0;i<couponListBeans.size();i++){
                            couponListBeans.get(i).setSelect(false);
                        }
                        couponListBeans.get(position).setSelect(true);
                    }
                    notifyDataSetChanged();
                        mOnItemClickListener.onItemClick(v,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty here.
        return couponListBeans==null? 0 :couponListBeans.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * ButterKnife.bind fills the annotated fields from itemView through the matching _ViewBinding
     * class, so every id listed must exist in item_pay_coupon_new.
     */
    class CouponListHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ll_coupon) LinearLayout ll_coupon;
        @BindView(R.id.tv_coupon_price)
        TextView tv_coupon_price;
        @BindView(R.id.tv_coupon_condition)
        TextView tv_coupon_condition;
        @BindView(R.id.tv_coupon_title)
        TextView tv_coupon_title;
        @BindView(R.id.tv_coupon_vaildtime)
        TextView tv_coupon_vaildtime;
        @BindView(R.id.tv_time) TextView tv_time;
        @BindView(R.id.iv_select)
        ImageView iv_select;
        @BindView(R.id.tv_coupon_remind)
        TextView tv_coupon_remind;
        @BindView(R.id.iv_redpacket_label) ImageView iv_redpacket_label;
        @BindView(R.id.tv_coupon_money) TextView tv_coupon_money;
        @BindView(R.id.tv_coupon_double_money) TextView tv_coupon_double_money;


        public CouponListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
