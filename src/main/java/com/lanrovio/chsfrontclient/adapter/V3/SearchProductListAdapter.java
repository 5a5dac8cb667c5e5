/*
 * Shows Records items as product rows in a RecyclerView, inflating item_product_list for each row.
 * onBindViewHolder loads the photo and sets the title and the bold sale price. Two switches decide
 * the extra price text: the tag given to the constructor, where 1 adds the sales count and a
 * struck-through price in tv_product_refrence_price, and whether YCAppContext has header info,
 * where its absence adds a struck-through reference price in tv_reference_price. Label picture
 * type 3 shows an image at iv_right_label, type 4 becomes a colored tag on the title, and the
 * whole label list feeds a horizontal HomeLabelAdapter. Row taps go to the listener set by
 * setOnItemClickListener.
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
import com.bumptech.glide.request.RequestOptions;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.adapter.HomeLabelAdapter;
import com.lanrovio.chsfrontclient.bean.response.Records;
import com.lanrovio.chsfrontclient.utils.MoneyUtils;
import com.lanrovio.chsfrontclient.view.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class SearchProductListAdapter extends RecyclerView.Adapter {
    /**
     * A value of 1 shows the sales count and the struck reference price; any other value only
     * hides the sales count. The constructor always overwrites this default.
     */
    private int tag = 1;
    private Context mContext;
    /**
     * Held by reference and must be non-null, since getItemCount reads its size.
     */
    private List<Records> productList;

    private OnItemClickListener mOnItemClickListener;
    private OnItemClickBuyListener mOnItemClickBuyListener;

    public SearchProductListAdapter(Context context, List<Records> productLists, int tag) {
        this.tag = tag;
        mContext = context;
        productList = productLists;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product_list, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder searchProductHolder = (ViewHolder) holder;
        // default_photo_200 is shown if the photo fails to load. The URL here is the raw photo
        // value, with nothing appended.
        RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_200);
        Glide.with(mContext).load(productList.get(position).getPhoto()).apply(options)
                .into(searchProductHolder.iv_product_head);
        searchProductHolder.tv_product_title.setText(productList.get(position).getGoodsName());
        // With tag 1 the sales count and a struck-through reference price are written. Otherwise
        // only the sales view is hidden, and tv_product_refrence_price is not touched.
        if (tag == 1) {
            searchProductHolder.tv_product_send_sales.setVisibility(View.VISIBLE);
            searchProductHolder.tv_product_send_sales.setText("已售:" + productList.get(position).getSaleNumber());
            searchProductHolder.tv_product_refrence_price.setText("￥" + MoneyUtils.setMoney(productList.get(position).getReferencePrice()));
            searchProductHolder.tv_product_refrence_price.getPaint().setFlags(searchProductHolder.tv_product_refrence_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            searchProductHolder.tv_product_send_sales.setVisibility(View.GONE);
        }
        // Both branches show the same bold sale price. Without header info, the reference price is
        // also written to tv_reference_price and struck through; with header info,
        // tv_reference_price is left as it was.
        if (YCAppContext.getInstance().getHeaderInfo() != null) {
            searchProductHolder.tv_product_price.setText("￥" + MoneyUtils.setMoney(productList.get(position).getSalePrice()));
            searchProductHolder.tv_product_price.getPaint().setFakeBoldText(true);
        } else {
            searchProductHolder.tv_product_price.setText("￥" + MoneyUtils.setMoney(productList.get(position).getSalePrice()));
            searchProductHolder.tv_reference_price.setText("￥" + MoneyUtils.setMoney(productList.get(position).getReferencePrice()));
            searchProductHolder.tv_reference_price.getPaint().setFlags(searchProductHolder.tv_reference_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            searchProductHolder.tv_product_price.getPaint().setFakeBoldText(true);
            searchProductHolder.tv_reference_price.getPaint().setFakeBoldText(false);
        }

        // These resets matter because getItemViewType is not overridden, so a holder gets rebound
        // to other positions and would otherwise keep the previous item's label state.
        searchProductHolder.tv_product_type.setVisibility(View.GONE);
        searchProductHolder.iv_right_label.setVisibility(View.GONE);
        if (productList.get(position).getGoodsLabelList() != null) {
            for (int i = 0; i < productList.get(position).getGoodsLabelList().size(); i++) {
                // Type 3 makes iv_right_label visible and loads the label's photo. A later type-3
                // label's load replaces an earlier one on the same view.
                if (productList.get(position).getGoodsLabelList().get(i).getPictureType() == 3 &&
                        productList.get(position).getGoodsLabelList().get(i).getPictureType() == 3) {
                    searchProductHolder.iv_right_label.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(productList.get(position)
                            .getGoodsLabelList().get(i).getPhoto()).into(searchProductHolder.iv_right_label);
                }

                // This test runs separately from the type-3 test. Because a label has one picture
                // type, at most one of the two branches runs for each label.
                if (productList.get(position).getGoodsLabelList().get(i).getPictureType() == 4) {
                    // tv_product_type gets the label name but stays hidden, so the type is visible
                    // only as the tag on the title.
                    searchProductHolder.tv_product_type.setVisibility(View.GONE);
                    searchProductHolder.tv_product_type.setText(productList.get(position)
                            .getGoodsLabelList().get(i).getCoverPictureName());
                    // mutate gives this row its own drawable state, so the color applies only here
                    // and not to other views using the same resource.
                    GradientDrawable gradientDrawable = (GradientDrawable) mContext.getResources().getDrawable(R.drawable.shape_soild_eb6439_16r).mutate();
                    // Channels are expected to be 0–255; for example, (0, 128, 255) yields
                    // 0xFF0080FF.
                    int BankColor = Color.rgb(productList.get(position).getGoodsLabelList().get(i)
                            .getColorR(), productList.get(position).getGoodsLabelList().get(i).getColorG(),
                            productList.get(position).getGoodsLabelList().get(i).getColorB());
                    gradientDrawable.setColor(BankColor);
                    // The tag list holds only this label's name, so each type-4 label makes its
                    // own setContentAndTag call with one tag.
                    List<String> tags = new ArrayList<>();
                    tags.add(productList.get(position).getGoodsLabelList().get(i).getCoverPictureName());
                    searchProductHolder.tv_product_title.setContentAndTag(productList.get(position).getGoodsName(), tags, gradientDrawable);
                }

            }
            // Any non-null list, empty ones included, shows the strip. A new LayoutManager and a
            // new HomeLabelAdapter are built on every bind.
            searchProductHolder.recy_label.setVisibility(View.VISIBLE);
            searchProductHolder.recy_label.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            searchProductHolder.recy_label.setAdapter(new HomeLabelAdapter(mContext, productList.get(position).getGoodsLabelList()));
        } else {
            // iv_right_label was already hidden above, so only the strip needs hiding here.
            searchProductHolder.recy_label.setVisibility(View.GONE);
        }

        // position is fixed at bind time. The listener must be set before a row is tapped, because
        // it is called without a null check.
        searchProductHolder.ll_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    /**
     * Holds the views of one row. ButterKnife.bind fills them through
     * SearchProductListAdapter$ViewHolder_ViewBinding, so every annotated id must exist in
     * item_product_list.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recy_label)
        RecyclerView recy_label;
        @BindView(R.id.iv_product_head)
        ImageView iv_product_head;
        @BindView(R.id.tv_product_title)
        TagTextView tv_product_title;
        @BindView(R.id.tv_product_send_sales)
        TextView tv_product_send_sales;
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

    public interface OnItemClickBuyListener {
        void onItemClick(View view, int position);
    }
}
