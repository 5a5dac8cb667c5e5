/*
 * Fills RecyclerView rows with coupon product records, inflating each row from item_home_commend
 * and filling it in onBindViewHolder from the record at its position. Binding sets the name,
 * photo, sales count and prices, the tag images and label strip from the record's cover picture
 * list, and a cart icon that depends on whether the item is saleable. Taps on the cart and on the
 * row go to the two listeners set through the setters, and both must be set before the user can
 * tap. Because getItemViewType returns the position, RecyclerView pools holders per position, so a
 * holder is reused only for the same row.
 */
package com.lanrovio.chsfrontclient.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.response.CouponProductListBean;
import com.lanrovio.chsfrontclient.utils.MoneyUtils;
import com.lanrovio.chsfrontclient.view.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class CouponProductAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Backing list of records. The adapter keeps the passed reference rather than copying it, so
     * outside changes show up after a notify call.
     */
    private List<CouponProductListBean.Records> homeClassiifyBeans;
    private OnItemClickListener mOnItemClickListener;
    private OnItemClickBuyListener mOnItemClickBuyListener;

    public CouponProductAdapter(Context context, List<CouponProductListBean.Records> couponProductListBeans) {
        this.context = context;
        this.homeClassiifyBeans = couponProductListBeans;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView can attach the row itself; the holder
        // constructor then binds its views.
        RecyclerView.ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_commend, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_product_name.setText(homeClassiifyBeans.get(position).getGoodsName());

        RequestOptions options = new RequestOptions()
                .error(R.mipmap.default_photo_330);
        // If the photo fails to load, Glide shows default_photo_330, which is set through the
        // error option.
        Glide.with(context).load(homeClassiifyBeans.get(position).getPhoto()).apply(options).into(viewHolder.iv_product);
        // Sale count is prefixed with the word for "sold", so a saleNum of 12 shows as 已售12.
        viewHolder.tv_sales.setText("已售" + homeClassiifyBeans.get(position).getSaleNum());
        // ORing STRIKE_THRU_TEXT_FLAG into the existing flags strikes the reference price through
        // and keeps the paint's other flags.
        viewHolder.tv_product_refrence_price.getPaint().setFlags(viewHolder.tv_product_refrence_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        viewHolder.tv_product_refrence_price.setText("￥" + MoneyUtils.setMoney(homeClassiifyBeans.get(position).getReferPrice()));
        // The product-type box is hidden at the start of every bind, and the type-4 branch below
        // also leaves it hidden.
        viewHolder.ll_product_type.setVisibility(View.GONE);

        // With header info present, only the sale price shows and the suggested price is hidden.
        // Otherwise both show, with the suggested price struck through.
        if (YCAppContext.getInstance().getHeaderInfo() != null) {
            viewHolder.tv_suggest_price.setVisibility(View.GONE);
            viewHolder.tv_price.setText("￥" + MoneyUtils.setMoney(homeClassiifyBeans.get(position).getSalePrice()));
            //商品原价和实际价的判断
            viewHolder.tv_price.getPaint().setFakeBoldText(true);
        } else {
            viewHolder.tv_price.setText("￥" + MoneyUtils.setMoney(homeClassiifyBeans.get(position).getSalePrice()));
            viewHolder.tv_suggest_price.setText("￥" + MoneyUtils.setMoney(homeClassiifyBeans.get(position).getReferPrice()));
            viewHolder.tv_suggest_price.getPaint().setFlags(viewHolder.tv_suggest_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            viewHolder.tv_price.getPaint().setFakeBoldText(true);
            // Bold state is set explicitly in both directions because a holder's paint keeps
            // whatever an earlier bind set.
            viewHolder.tv_suggest_price.getPaint().setFakeBoldText(false);
        }
        //商品标签列表
        if (homeClassiifyBeans.get(position).getCoverPictureLsts() != null) {
            // Each cover picture is checked by type. Type 3 fills the right-hand corner image,
            // type 4 turns its name into a colored tag attached to the product name, and other
            // types change nothing here. When several entries share a type, the last one wins.
            for (int i = 0; i < homeClassiifyBeans.get(position).getCoverPictureLsts().size(); i++) {
                if (homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getPictureType() == 3) {
                    viewHolder.iv_right_label.setVisibility(View.VISIBLE);
                    Glide.with(context).load(homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getPhoto()).into(viewHolder.iv_right_label);
                } else if (homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getPictureType() == 4) {
                    viewHolder.ll_product_type.setVisibility(View.GONE);
                    viewHolder.tv_product_type.setText(homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getCoverPictureName());
                    //给标签背景加颜色
                    GradientDrawable drawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.shape_soild_eb6439_16r).mutate();
                    // Color.rgb builds an opaque color from components in the range 0–255; for
                    // example, R 255, G 0, B 0 gives 0xFFFF0000.
                    int BankColor = Color.rgb(
                            homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getColorR(),
                            homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getColorG(),
                            homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getColorB());
                    drawable.setColor(BankColor);
                    List<String> tags = new ArrayList<>();
                    tags.add(homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getCoverPictureName());
                    // The name text is replaced by the goods name plus this single tag, drawn on
                    // the colored drawable.
                    viewHolder.tv_product_name.setContentAndTag(homeClassiifyBeans.get(position).getGoodsName(), tags, drawable);
                }
            }
            viewHolder.recy_label.setVisibility(View.VISIBLE);
            // A new horizontal layout manager and label adapter are built on each bind and fed the
            // whole cover picture list.
            viewHolder.recy_label.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            viewHolder.recy_label.setAdapter(new HomeLabelAdapter(context, homeClassiifyBeans.get(position).getCoverPictureLsts()));
        } else {
            viewHolder.recy_label.setVisibility(View.GONE);
            viewHolder.iv_right_label.setVisibility(View.GONE);
        }
        // Unsaleable rows get the overlay image and an empty cart icon. Saleable rows get back the
        // icon saved when the holder was created, which undoes any earlier unsaleable bind.
        if (!homeClassiifyBeans.get(position).isSaleable()) {
            viewHolder.iv_saleable.setVisibility(View.VISIBLE);
            viewHolder.iv_saleable.setImageResource(R.mipmap.saleable);
            viewHolder.iv_shopcart.setImageResource(R.mipmap.ic_commend_car_empty);
        } else {
            viewHolder.iv_saleable.setVisibility(View.GONE);
            viewHolder.iv_shopcart.setImageDrawable(viewHolder.defaultShopcartIcon);
        }
        viewHolder.iv_shopcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The record is looked up by the holder's adapter position at click time, not the
                // bind-time position. An unsaleable item only raises a toast saying it is no
                // longer sold.
                if (!homeClassiifyBeans.get(holder.getAdapterPosition()).isSaleable()) {
                    ToastUtil.show("该物品已停售");
                    return;
                }
                mOnItemClickBuyListener.onItemClick(view, holder.getAdapterPosition());
            }
        });
        viewHolder.ll_commend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards row taps with the current adapter position. mOnItemClickListener must
                // be set first, because it is called without a null check.
                mOnItemClickListener.onItemClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps each holder tied to its own row in the recycled pool.
        return position;
    }

    @Override
    public int getItemCount() {
        return homeClassiifyBeans.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnItemClickBuyListener(OnItemClickBuyListener mOnItemClickListener) {
        this.mOnItemClickBuyListener = mOnItemClickListener;
    }

    /**
     * Callback for cart-icon taps on saleable items, separate from the whole-row
     * OnItemClickListener.
     */
    public interface OnItemClickBuyListener {
        void onItemClick(View view, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_commend)
        LinearLayout ll_commend;
        @BindView(R.id.iv_product)
        ImageView iv_product;
        @BindView(R.id.tv_product_name)
        TagTextView tv_product_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_suggest_price)
        TextView tv_suggest_price;
        @BindView(R.id.iv_shopcart)
        ImageView iv_shopcart;
        @BindView(R.id.tv_sales)
        TextView tv_sales;
        @BindView(R.id.iv_saleable)
        ImageView iv_saleable;
        @BindView(R.id.tv_product_type)
        TextView tv_product_type;
        @BindView(R.id.recy_label)
        RecyclerView recy_label;
        @BindView(R.id.iv_right_label)
        ImageView iv_right_label;
        @BindView(R.id.ll_product_type)
        LinearLayout ll_product_type;
        @BindView(R.id.tv_product_refrence_price)
        TextView tv_product_refrence_price;
        /**
         * Cart drawable taken from the layout, saved so saleable rows can get it back after the
         * empty-cart icon was set.
         */
        Drawable defaultShopcartIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read after ButterKnife.bind, because iv_shopcart is still null before binding.
            defaultShopcartIcon = iv_shopcart.getDrawable();
        }
    }
}
