/*
 * Shows a list of Records as product rows in a RecyclerView, loading pictures with Glide and
 * formatting prices through MoneyUtils. onCreateViewHolder inflates item_product_list into a
 * ViewHolder, whose views ButterKnife fills. onBindViewHolder then sets text, images, label tags,
 * stock state and click handlers for one position. The tag chosen at construction is fixed: tag 1
 * shows a struck-through reference price and the cart icon, and any other value hides both. Row
 * and cart taps go out through two listeners that the owner must set before the first tap.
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
import com.bumptech.glide.request.RequestOptions;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.response.Records;
import com.lanrovio.chsfrontclient.utils.MoneyUtils;
import com.lanrovio.chsfrontclient.view.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Held by reference and read directly by getItemCount and every bind, so it must be non-null
     * and stay in step with the notify calls.
     */
    private List<Records> productList;
    /**
     * Read only when a row is tapped, so a tap before setOnItemClickListener throws
     * NullPointerException.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Receives cart taps on saleable, in-stock items; the same null rule as mOnItemClickListener
     * applies.
     */
    private OnItemClickBuyListener mOnItemClickBuyListener;
    /**
     * Assigned only in the constructor, so every row takes the same tag branch when bound.
     */
    private int tag = 1;

    public ProductListAdapter(Context mContext, List<Records> productList, int tag) {
        this.tag = tag;
        this.mContext = mContext;
        this.productList = productList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ProductListAdapter.ViewHolder searchProductHolder = (ProductListAdapter.ViewHolder) holder;
        // A failed photo load shows default_photo_200 instead.
        RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_200);
        Glide.with(mContext)
                .load(productList.get(position).getPhoto())
                .apply(options)
                .into(searchProductHolder.iv_product_head);
        searchProductHolder.tv_product_title.setText(productList.get(position).getGoodsName());
        searchProductHolder.tv_product_spection.setText(productList.get(position).getGoodsDescription());
        // Visibility is never reset to VISIBLE here. That holds because tag never changes, so no
        // recycled row arrives hidden by the else branch.
        if(tag == 1) {
            searchProductHolder.tv_product_refrence_price.setText("￥" + MoneyUtils.setMoney(productList.get(position).getReferencePrice()));
            // Strike-through is added to the flags already set on this paint.
            searchProductHolder.tv_product_refrence_price.getPaint().setFlags(searchProductHolder.tv_product_refrence_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }else{
            searchProductHolder.tv_product_refrence_price.setVisibility(View.GONE);
        }
        // Both branches set the same text and bold paint, so whether getHeaderInfo() is null does
        // not change the row.
        if (YCAppContext.getInstance().getHeaderInfo() != null) {
            searchProductHolder.tv_product_price.setText("￥" + MoneyUtils.setMoney(productList.get(position).getSalePrice()));
            searchProductHolder.tv_product_price.getPaint().setFakeBoldText(true);
        } else {
            searchProductHolder.tv_product_price.setText("￥" + MoneyUtils.setMoney(productList.get(position).getSalePrice()));
            searchProductHolder.tv_product_price.getPaint().setFakeBoldText(true);
        }
        // Both label views are reset before the loop because holders are recycled. Clearing Glide
        // on iv_right_label stops an earlier row's label image from loading into it or staying
        // shown.
        searchProductHolder.tv_product_type.setVisibility(View.GONE);
        searchProductHolder.iv_right_label.setVisibility(View.GONE);
        Glide.with(mContext).clear(searchProductHolder.iv_right_label);
        if (productList.get(position).getGoodsLabelList() != null) {
            // Labels are handled in list order. Several type-3 labels all load into the same
            // iv_right_label, and the last request replaces the earlier ones.
            for (int i = 0; i < productList.get(position).getGoodsLabelList().size(); i++) {
                if (productList.get(position).getGoodsLabelList().get(i).getPictureType() == 3) {
                    if (productList.get(position).getGoodsLabelList().get(i).getPictureType() == 3) {
                        searchProductHolder.iv_right_label.setVisibility(View.VISIBLE);
                        Glide.with(mContext)
                                .load(productList.get(position).getGoodsLabelList().get(i).getPhoto())
                                .into(searchProductHolder.iv_right_label);
                    }
                }
                // A type-4 label becomes a coloured tag on the title. mutate() gives this row its
                // own drawable state, so setting the colour does not tint the shared drawable.
                if (productList.get(position).getGoodsLabelList().get(i).getPictureType() == 4) {
                    searchProductHolder.tv_product_type.setVisibility(View.GONE);
                    searchProductHolder.tv_product_type.setText(productList.get(position).getGoodsLabelList().get(i).getCoverPictureName());
                    GradientDrawable drawable = (GradientDrawable) mContext.getResources().getDrawable(R.drawable.shape_soild_eb6439_16r).mutate();
                    // Color.rgb builds an opaque colour from channels expected in the range 0 to
                    // 255; for example, (255, 0, 0) gives 0xFFFF0000.
                    int BankColor = Color.rgb(productList.get(position).getGoodsLabelList().get(i).getColorR(), productList.get(position).getGoodsLabelList().get(i).getColorG(), productList.get(position).getGoodsLabelList().get(i).getColorB());
                    drawable
                            .setColor(BankColor);
                    List<String> tags = new ArrayList<>();
                    tags.add(productList.get(position).getGoodsLabelList().get(i).getCoverPictureName());
                    // This runs after the plain setText above, and the last type-4 label in the
                    // list makes the final call.
                    searchProductHolder.tv_product_title.setContentAndTag(productList.get(position).getGoodsName(), tags, drawable);
                }
            }
            // A non-null but empty label list still shows recy_label. A new layout manager and a
            // new HomeLabelAdapter are created on every bind.
            searchProductHolder.recy_label.setVisibility(View.VISIBLE);
            searchProductHolder.recy_label.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            searchProductHolder.recy_label.setAdapter(new HomeLabelAdapter(mContext, productList.get(position).getGoodsLabelList()));
        } else {
            searchProductHolder.recy_label.setVisibility(View.GONE);
        }
        // Stock is checked first and saleability second, and both set iv_isbuy and the cart icon,
        // so isSaleable decides the result. For example, stockNum 5 with isSaleable false ends
        // with iv_isbuy visible and the empty cart icon.
        if (tag == 1) {
            if (productList.get(position).getStockNum() > 1) {
                searchProductHolder.iv_isbuy.setVisibility(View.GONE);
                searchProductHolder.iv_car.setImageResource(R.mipmap.ic_commend_car);
            } else {
                searchProductHolder.iv_isbuy.setVisibility(View.VISIBLE);
                searchProductHolder.iv_car.setImageResource(R.mipmap.ic_commend_car_empty);
            }
            if (productList.get(position).isSaleable()) {
                searchProductHolder.iv_isbuy.setVisibility(View.GONE);
                searchProductHolder.iv_car.setImageResource(R.mipmap.ic_commend_car);
            } else {
                searchProductHolder.iv_isbuy.setVisibility(View.VISIBLE);
                searchProductHolder.iv_car.setImageResource(R.mipmap.ic_commend_car_empty);
            }
        } else {
            if (productList.get(position).getStockNum() > 1) {
                searchProductHolder.iv_isbuy.setVisibility(View.GONE);
            } else {
                searchProductHolder.iv_isbuy.setVisibility(View.VISIBLE);
            }
            if (productList.get(position).isSaleable()) {
                searchProductHolder.iv_isbuy.setVisibility(View.GONE);
            } else {
                searchProductHolder.iv_isbuy.setVisibility(View.VISIBLE);
            }
            // Outside tag 1 the cart is GONE, so no tap reaches its click handler.
            searchProductHolder.iv_car.setVisibility(View.GONE);
        }

        searchProductHolder.iv_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time against the item now at the captured position. The tap needs
                // both isSaleable and a stock above zero; otherwise a toast is shown and the buy
                // listener is not called.
                if (productList.get(position).isSaleable() && productList.get(position).getStockNum() > 0) {
                    mOnItemClickBuyListener.onItemClick(v, position);
                } else {
                    ToastUtil.show("该物品售罄");
                }
            }
        });
        searchProductHolder.ll_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time, not the holder's current adapter
                // position.
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recy_label)
        RecyclerView recy_label;
        @BindView(R.id.iv_product_head)
        ImageView iv_product_head;
        @BindView(R.id.tv_product_title)
        TagTextView tv_product_title;
        @BindView(R.id.tv_product_price)
        TextView tv_product_price;
        @BindView(R.id.iv_car)
        ImageView iv_car;
        @BindView(R.id.ll_product)
        LinearLayout ll_product;
        @BindView(R.id.tv_reference_price)
        TextView tv_reference_price;
        @BindView(R.id.iv_isbuy)
        ImageView iv_isbuy;
        @BindView(R.id.tv_product_type)
        TextView tv_product_type;
        @BindView(R.id.iv_right_label)
        ImageView iv_right_label;
        @BindView(R.id.tv_product_refrence_price)
        TextView tv_product_refrence_price;
        @BindView(R.id.tv_product_spection)
        TextView tv_product_spection;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnItemClickBuyListener(OnItemClickBuyListener mOnItemClickListener) {
        this.mOnItemClickBuyListener = mOnItemClickListener;
    }

    /**
     * Called with the bound position when the cart icon of a saleable, in-stock item is tapped.
     */
    public interface OnItemClickBuyListener {
        void onItemClick(View view, int postion);
    }

}
