/*
 * Shows a list of SearchCommedProductList items as product cards in a RecyclerView. Each row
 * inflates item_home_commend, and onBindViewHolder fills in the name, the image, the sales count,
 * the sale price, a struck-through reference price, the label decorations and the availability
 * state. Goods labels drive three things: picture type 3 puts an image at iv_right_label, type 4
 * becomes a colored tag on the TagTextView name, and the whole label list feeds a horizontal
 * HomeLabelAdapter. Card taps go to an OnItemClickListener. Cart taps go to an
 * OnItemClickBuyListener, but only when the item is saleable and not sold out.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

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
import com.lanrovio.chsfrontclient.adapter.HomeLabelAdapter;
import com.lanrovio.chsfrontclient.bean.response.Records;
import com.lanrovio.chsfrontclient.bean.response.SearchCommedProductList;
import com.lanrovio.chsfrontclient.utils.GlideImageUtils;
import com.lanrovio.chsfrontclient.utils.MoneyUtils;
import com.lanrovio.chsfrontclient.view.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class SearchCommendProductAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference, so getItemCount and onBindViewHolder read the caller's current list. The
     * list must be non-null, and the adapter must be notified after the caller changes it.
     */
    private List<SearchCommedProductList> homeClassiifyBeans;
    /**
     * Receives taps on the whole card. It must be set before a card is tapped, since onClick calls
     * it without a null check.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Receives cart taps, but only for items that are saleable and not sold out.
     */
    private OnItemClickBuyListener mOnItemClickBuyListener;
    private Context context;


    public SearchCommendProductAdapter(Context context, List<SearchCommedProductList> homeClassiifyBeans) {
        this.context = context;
        this.homeClassiifyBeans = homeClassiifyBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot lets the parent supply layout params while RecyclerView
        // does the attaching itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_commend, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.tv_product_name.setText(homeClassiifyBeans.get(position).getGoodsName());

        // CenterCrop runs before RoundedCorners, so the 20-pixel radius rounds the corners of the
        // already cropped image. The error drawable is shown if loading fails.
        RequestOptions options = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(20))
                .error(R.mipmap.ic_home_commend_default);
        // The request URL is the product photo with the string returned by
        // GlideImageUtils.glideLoadImage appended. A new request into iv_product replaces any
        // earlier one on that view.
        Glide.with(context).load(homeClassiifyBeans.get(position).getPhoto() + new GlideImageUtils(context).glideLoadImage()).apply(options)
                .into(viewHolder.iv_product);

        viewHolder.tv_sales.setText("已售" + homeClassiifyBeans.get(position).getSaleNumber());
        // The type badge row stays hidden in every case, including when a picture-type-4 label is
        // found below.
        viewHolder.ll_product_type.setVisibility(View.GONE);
        viewHolder.tv_price.setText("￥" + MoneyUtils.setMoney(homeClassiifyBeans.get(position).getSalePrice()));
        viewHolder.tv_suggest_price.setText("￥" + MoneyUtils.setMoney(homeClassiifyBeans.get(position).getReferencePrice()));
        // OR-ing the flag keeps the paint's other flags, and repeating it on a rebind changes
        // nothing.
        viewHolder.tv_suggest_price.getPaint().setFlags(viewHolder.tv_suggest_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.tv_price.getPaint().setFakeBoldText(true);
        viewHolder.tv_suggest_price.getPaint().setFakeBoldText(false);
        // Reset before the label loop so that an earlier bind's label image does not linger when
        // this item has no picture-type-3 label.
        viewHolder.iv_right_label.setVisibility(View.GONE);
        if (homeClassiifyBeans.get(position).getGoodsLabelList() != null) {
            for (int i = 0; i < homeClassiifyBeans.get(position).getGoodsLabelList().size(); i++) {
                // With several type-3 labels, each load replaces the previous request on
                // iv_right_label, so the image from the last one is what stays.
                if (homeClassiifyBeans.get(position).getGoodsLabelList().get(i).getPictureType() == 3) {
                    viewHolder.iv_right_label.setVisibility(View.VISIBLE);
                    Glide.with(context).load(homeClassiifyBeans.get(position)
                            .getGoodsLabelList().get(i).getPhoto() + new GlideImageUtils(context).glideLoadImage()).into(viewHolder.iv_right_label);
                } else if (homeClassiifyBeans.get(position).getGoodsLabelList().get(i).getPictureType() == 4) {
                    viewHolder.ll_product_type.setVisibility(View.GONE);
                    // tv_product_type receives the label name but remains hidden. The visible
                    // effect of a type-4 label is the colored tag on the product name.
                    viewHolder.tv_product_type.setText(homeClassiifyBeans.get(position)
                            .getGoodsLabelList().get(i).getCoverPictureName());
                    // mutate gives this row its own drawable state, so setting the color does not
                    // recolor other views that use the same resource.
                    GradientDrawable gradientDrawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.shape_soild_eb6439_16r).mutate();
                    // Color.rgb packs the label's 0–255 channels into an opaque ARGB int; for
                    // example, (255, 0, 0) gives 0xFFFF0000.
                    int BankColor = Color.rgb(homeClassiifyBeans.get(position).getGoodsLabelList().get(i)
                            .getColorR(), homeClassiifyBeans.get(position).getGoodsLabelList().get(i).getColorG(),
                            homeClassiifyBeans.get(position).getGoodsLabelList().get(i).getColorB());
                    gradientDrawable.setColor(BankColor);

                    // The list holds only this label's name, so each type-4 label makes a separate
                    // setContentAndTag call with one tag.
                    List<String> tags = new ArrayList<>();
                    tags.add(homeClassiifyBeans.get(position)
                            .getGoodsLabelList().get(i).getCoverPictureName());
                    viewHolder.tv_product_name.setContentAndTag(homeClassiifyBeans.get(position).getGoodsName(),
                            tags, gradientDrawable);
                }
            }
            // Any non-null label list, including an empty one, shows the horizontal strip with a
            // new HomeLabelAdapter over all of the item's labels.
            viewHolder.recy_label.setVisibility(View.VISIBLE);
            viewHolder.recy_label.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            viewHolder.recy_label.setAdapter(new HomeLabelAdapter(context, homeClassiifyBeans.get(position).getGoodsLabelList()));
        } else {
            viewHolder.recy_label.setVisibility(View.GONE);
            viewHolder.iv_right_label.setVisibility(View.GONE);
        }

        // Availability is reset to the normal cart icon and a hidden overlay first, and then the
        // two checks below may override it.
        viewHolder.iv_saleable.setVisibility(View.GONE);
        viewHolder.iv_shopcart.setImageResource(R.mipmap.ic_commend_car);
        // A non-saleable item and a sold-out item get the same overlay and the same empty cart
        // icon. Only the sold-out branch also calls setClickable(false).
        if (!homeClassiifyBeans.get(position).isSaleable()) {
            viewHolder.iv_saleable.setVisibility(View.VISIBLE);
            viewHolder.iv_saleable.setImageResource(R.mipmap.ifsell);
            viewHolder.iv_shopcart.setImageResource(R.mipmap.ic_commend_car_empty);
        }

        if (homeClassiifyBeans.get(position).isIfSellOut()) {
            viewHolder.iv_saleable.setVisibility(View.VISIBLE);
            viewHolder.iv_saleable.setImageResource(R.mipmap.ifsell);
            viewHolder.iv_shopcart.setImageResource(R.mipmap.ic_commend_car_empty);
            viewHolder.iv_shopcart.setClickable(false);
        }

        // position is captured as final at bind time, so a tap reports the row index this bind was
        // made for.
        viewHolder.ll_commend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });

        viewHolder.iv_shopcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Not-saleable is checked before sold-out, so an item that is both shows the
                // not-saleable toast. Only items that pass both checks reach the buy listener,
                // which must be set by then.
                if (!homeClassiifyBeans.get(position).isSaleable()) {
                    ToastUtil.show("该物品已停售");
                } else if (homeClassiifyBeans.get(position).isIfSellOut()) {
                    ToastUtil.show("该物品售罄");
                } else {
                    mOnItemClickBuyListener.onItemClick(v, position);
                }

            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return homeClassiifyBeans.size();
    }

    /**
     * Holds the views of one card. ButterKnife.bind fills the annotated fields by id through
     * SearchCommendProductAdapter$ViewHolder_ViewBinding.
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
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnItemClickBuyListener(OnItemClickBuyListener mOnItemClickListener) {
        this.mOnItemClickBuyListener = mOnItemClickListener;
    }

    /**
     * Kept separate from OnItemClickListener so that cart taps and card taps can go to different
     * handlers. Both receive the tapped view and the bound position.
     */
    public interface OnItemClickBuyListener {
        void onItemClick(View view, int position);
    }
}
