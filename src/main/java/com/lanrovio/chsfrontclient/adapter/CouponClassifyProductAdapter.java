/*
 * Feeds a RecyclerView with product rows from a list of Records, each showing name, image, sale
 * count, sale and reference prices, label tags and sold-out state. onCreateViewHolder inflates one
 * row layout, and the ViewHolder binds its views through ButterKnife. onBindViewHolder reads the
 * record at the position and fills those views. Row taps go to an OnItemClickListener and
 * cart-icon taps to an OnItemClickBuyListener. Both are supplied through setters that must be
 * called before any tap.
 */
package com.lanrovio.chsfrontclient.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.bean.response.Records;
import com.lanrovio.chsfrontclient.utils.GlideImageUtils;
import com.lanrovio.chsfrontclient.utils.MoneyUtils;
import com.lanrovio.chsfrontclient.view.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class CouponClassifyProductAdapter extends RecyclerView.Adapter {
    /**
     * View通用的监听类
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Receives cart-icon taps, but only for records that are saleable and in stock.
     */
    private OnItemClickBuyListener mOnItemClickBuyListener;
    private Context context;
    /**
     * The caller's list itself, not a copy; getItemCount and every bind read it directly, so it
     * must not be null.
     */
    private List<Records> homeClassiifyBeans;

    public CouponClassifyProductAdapter(Context context, List<Records> array) {
        this.context = context;
        this.homeClassiifyBeans = array;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_commend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        final ViewHolder viewHolder = (ViewHolder) holder;
        // The plain name set here is replaced below if a label of type 4 attaches a tag to it.
        viewHolder.tv_product_name.setText(homeClassiifyBeans.get(position).getGoodsName());
        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(20))
                .error(R.mipmap.ic_home_commend_default);
        // The load URL is the record's photo with the suffix from GlideImageUtils appended. The
        // image is center-cropped, its corners are rounded with radius 20, and the default picture
        // is shown if loading fails.
        Glide.with(context).load(homeClassiifyBeans.get(position).getPhoto() + new GlideImageUtils(context).glideLoadImage()).apply(options).into(viewHolder.iv_product);
        viewHolder.tv_sales.setText("已售" + homeClassiifyBeans.get(position).getSaleNumber());
        viewHolder.ll_product_type.setVisibility(View.GONE);
        viewHolder.tv_price.setText("￥" + MoneyUtils.setMoney(homeClassiifyBeans.get(position).getSalePrice()));
        viewHolder.tv_suggest_price.setText("￥" + MoneyUtils.setMoney(homeClassiifyBeans.get(position).getReferencePrice()));
        // OR-ing in the strike-through flag keeps whatever paint flags the view already had, so
        // only the reference price gets struck through.
        viewHolder.tv_suggest_price.getPaint().setFlags(viewHolder.tv_suggest_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.tv_price.getPaint().setFakeBoldText(true);
        viewHolder.tv_suggest_price.getPaint().setFakeBoldText(false);

        if (homeClassiifyBeans.get(position).getGoodsLabelList() != null) {
            // Labels are sorted by pictureType: type 3 shows a corner image and type 4 adds a
            // coloured tag before the name. Other types only appear in the label list set up after
            // the loop.
            for (int i = 0; i < homeClassiifyBeans.get(position).getGoodsLabelList().size(); i++) {
                if (homeClassiifyBeans.get(position).getGoodsLabelList().get(i).getPictureType() == 3) {
                    viewHolder.iv_right_label.setVisibility(View.VISIBLE);
                    Glide.with(context).load(homeClassiifyBeans.get(position).getGoodsLabelList().get(i).getPhoto() + new GlideImageUtils(context).glideLoadImage()).into(viewHolder.iv_right_label);
                } else if (homeClassiifyBeans.get(position).getGoodsLabelList().get(i).getPictureType() == 4) {
                    viewHolder.ll_product_type.setVisibility(View.GONE);
                    viewHolder.tv_product_type.setText(homeClassiifyBeans.get(position).getGoodsLabelList().get(i).getCoverPictureName());
                    // mutate gives this row its own drawable state, so setting the colour does not
                    // change other views that use the same shape resource.
                    GradientDrawable drawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.shape_soild_eb6439_16r).mutate();
                    // For example, colour values 255, 0 and 0 give opaque red, 0xFFFF0000, as the
                    // tag background.
                    int BankColor = Color.rgb(homeClassiifyBeans.get(position).getGoodsLabelList().get(i).getColorR(), homeClassiifyBeans.get(position).getGoodsLabelList().get(i).getColorG(), homeClassiifyBeans.get(position).getGoodsLabelList().get(i).getColorB());
                    drawable.setColor(BankColor);
                    List<String> tags = new ArrayList<>();
                    tags.add(homeClassiifyBeans.get(position).getGoodsLabelList().get(i).getCoverPictureName());
                    viewHolder.tv_product_name.setContentAndTag(homeClassiifyBeans.get(position).getGoodsName(), tags, drawable);
                }
            }
            viewHolder.recy_label.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // Every label, whatever its type, goes into the horizontal label list.
            viewHolder.recy_label.setAdapter(new HomeLabelAdapter(context, homeClassiifyBeans.get(position).getGoodsLabelList()));
        } else {
            // With no label list, both label views are hidden.
            viewHolder.recy_label.setVisibility(View.GONE);
            viewHolder.iv_right_label.setVisibility(View.GONE);
        }


        //判断是否可售
        if (!homeClassiifyBeans.get(position).isSaleable()) {
            viewHolder.iv_saleable.setVisibility(View.VISIBLE);
            viewHolder.iv_saleable.setImageResource(R.mipmap.ifsell);
            viewHolder.iv_shopcart.setImageResource(R.mipmap.ic_commend_car_empty);
        }
        // Stock below one counts as sold out even when the record is saleable; for example,
        // stockNum 0 shows the sold-out badge and the empty-cart icon.
        if (homeClassiifyBeans.get(position).getStockNum() < 1) {
            viewHolder.iv_saleable.setVisibility(View.VISIBLE);
            viewHolder.iv_saleable.setImageResource(R.mipmap.ifsell);
            viewHolder.iv_shopcart.setImageResource(R.mipmap.ic_commend_car_empty);
            // setOnClickListener makes a view clickable again, so the guard inside the click
            // handler below is what keeps sold-out rows from reaching the buy listener.
            viewHolder.iv_shopcart.setClickable(false);
        }

        viewHolder.ll_commend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time.
                mOnItemClickListener.onItemClick(v, position);
            }
        });

        /**
         * 下是加入购物车回调函数的监听
         * 此处先判断是否可售，如果可售常规加入购物车，如果不可售，则不执行点击事件
         */
        viewHolder.iv_shopcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both sale checks are repeated here, so a tap on a row that is not saleable or
                // has no stock only shows the sold-out toast.
                if (homeClassiifyBeans.get(position).isSaleable() && homeClassiifyBeans.get(position).getStockNum() > 0) {
                    mOnItemClickBuyListener.onItemClick(v, position);
                } else {
                    ToastUtil.show("该物品售罄");

                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a row view is only reused
        // for the same position; onCreateViewHolder ignores viewType and always inflates the same
        // layout.
        return position;
    }

    @Override
    public int getItemCount() {
        return homeClassiifyBeans.size();
    }

    /**
     * Views of one row; each field is filled from the id in its BindView annotation when the
     * constructor calls ButterKnife.bind.
     */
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

        public ViewHolder(View itemView) {
            super(itemView);
            //初始化赋值
            ButterKnife.bind(this, itemView);
        }


    }

    //View通用的点击接口
    public interface OnItemClickBuyListener {
        /**
         * view is the tapped cart icon, and position is the row's position when it was bound.
         */
        void onItemClick(View view, int position);
    }


    //View通用的点击接口
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        // Replaces any earlier row listener; a row tap with none set would fail.
        this.mOnItemClickListener = mOnItemClickListener;
    }

    //View通用的点击接口
    public void setOnItemClickBuyListener(OnItemClickBuyListener mOnItemClickListener) {
        // Replaces any earlier buy listener; it must be set before a cart tap on a saleable,
        // in-stock row.
        this.mOnItemClickBuyListener = mOnItemClickListener;
    }

}
