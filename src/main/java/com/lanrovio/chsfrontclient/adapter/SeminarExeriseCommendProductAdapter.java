/*
 * Renders recommended products as cards in a RecyclerView. Each bind fills the name, the
 * struck-through reference price and the sale price, with the price layout chosen by whether the
 * app context has header info. It also loads the photo, builds label badges from the product's
 * cover pictures, and sets the cart icon and overlay from the saleable and sold-out flags. Row
 * taps go to OnItemClickListener and cart taps to OnItemClickBuyListener, the latter only after
 * the same saleable and sold-out checks pass; both listeners must be set before the user can tap.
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
import com.lanrovio.chsfrontclient.bean.response.SeminarExeriseListBean;
import com.lanrovio.chsfrontclient.utils.GlideImageUtils;
import com.lanrovio.chsfrontclient.utils.MoneyUtils;
import com.lanrovio.chsfrontclient.view.TagTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐product的adapter
 */
public class SeminarExeriseCommendProductAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Held by reference, so getItemCount and every bind read the caller's list directly.
     */
    private List<SeminarExeriseListBean.BannergoodsLsit.Records> homeClassiifyBeans;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Receives cart taps only for products that are saleable and not sold out.
     */
    private OnItemClickBuyListener mOnItemClickBuyListener;

    public SeminarExeriseCommendProductAdapter(Context context, List<SeminarExeriseListBean.BannergoodsLsit.Records> list){
        this.context = context;
        this.homeClassiifyBeans = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_home_commend, whose ids must match the thirteen fields bound in
        // ViewHolder.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_commend, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Sets the plain name first; a type-4 cover picture below redraws it as the name plus a
        // tag.
        viewHolder.tv_product_name.setText(homeClassiifyBeans.get(position).getGoodsName());
        //先把booth隐藏
        viewHolder.ll_product_type.setVisibility(View.GONE);
        //设置原价销售价格
        viewHolder.tv_product_refrence_price.setText("￥" + MoneyUtils.setMoney(homeClassiifyBeans.get(position).getReferencePrice()));
        // OR-ing in the flag keeps the paint's existing flags and adds a strike-through line.
        viewHolder.tv_product_refrence_price.getPaint().setFlags(viewHolder.tv_product_refrence_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // With header info present, only the bold sale price is shown. Without it, the reference
        // price also appears in tv_suggest_price, struck through and not bold.
        if (YCAppContext.getInstance().getHeaderInfo() != null) {
            viewHolder.tv_suggest_price.setVisibility(View.GONE);
            viewHolder.tv_price.setText("￥" + MoneyUtils.setMoney(homeClassiifyBeans.get(position).getSalePrice()));
            viewHolder.tv_price.getPaint().setFakeBoldText(true);
        } else {
            viewHolder.tv_price.setText("￥" + MoneyUtils.setMoney(homeClassiifyBeans.get(position).getSalePrice()));
            viewHolder.tv_suggest_price.setText("￥" + MoneyUtils.setMoney(homeClassiifyBeans.get(position).getReferencePrice()));
            viewHolder.tv_suggest_price.getPaint().setFlags(viewHolder.tv_suggest_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.tv_price.getPaint().setFakeBoldText(true);
            viewHolder.tv_suggest_price.getPaint().setFakeBoldText(false);
        }
        RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_330);
        // The photo URL gets the GlideImageUtils suffix, and failed loads fall back to
        // default_photo_330.
        Glide.with(context).load(homeClassiifyBeans.get(position).getPhoto() + new GlideImageUtils(context).glideLoadImage()).apply(options).into(viewHolder.iv_product);

        // A null cover picture list hides both the label row and the right-corner image; a
        // non-null list, even an empty one, shows the label row.
        if (homeClassiifyBeans.get(position).getCoverPictureLsts() != null) {
            viewHolder.recy_label.setVisibility(View.VISIBLE);
            viewHolder.iv_right_label.setVisibility(View.GONE);
            // Every entry is scanned and later matches overwrite earlier ones. With two type-3
            // entries the right label shows the second photo, and with two type-4 entries the name
            // carries the second tag.
            for (int i = 0; i < homeClassiifyBeans.get(position).getCoverPictureLsts().size(); i++) {
                if (homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getPictureType() == 3) {
                    viewHolder.iv_right_label.setVisibility(View.VISIBLE);
                    Glide.with(context).load(homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getPhoto() + new GlideImageUtils(context).glideLoadImage()).into(viewHolder.iv_right_label);
                } else if (homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getPictureType() == 4) {
                    // The booth block stays hidden here too; only its text is set.
                    viewHolder.ll_product_type.setVisibility(View.GONE);
                    viewHolder.tv_product_type.setText(homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getCoverPictureName());
                    //tag
                    GradientDrawable drawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.shape_soild_eb6439_16r).mutate();
                    //改变背景颜色
                    int BankColor = Color.rgb(
                            homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getColorR(),
                            homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getColorG(),
                            homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getColorB()
                    );
                    // mutate gave this drawable its own state, so setColor tints only this tag and
                    // not other users of the same resource. For example, components 255, 0, 0 give
                    // opaque red, 0xFFFF0000.
                    drawable.setColor(BankColor);
                    List<String> tags = new ArrayList<>();
                    tags.add(homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getCoverPictureName());
                    // Redraws the name with one tag, holding the cover picture name, on the tinted
                    // background.
                    viewHolder.tv_product_name.setContentAndTag(homeClassiifyBeans.get(position).getGoodsName(), tags, drawable);
                }
            }
            viewHolder.recy_label.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // A new horizontal LinearLayoutManager and HomeLabelAdapter are created on every bind
            // and given the full cover picture list, type-3 and type-4 entries included.
            viewHolder.recy_label.setAdapter(new HomeLabelAdapter(context, homeClassiifyBeans.get(position).getCoverPictureLsts()));
        } else {
            viewHolder.recy_label.setVisibility(View.GONE);
            viewHolder.iv_right_label.setVisibility(View.GONE);
        }
        //判断商品状态，是否可售，是否库存充足
        if (!homeClassiifyBeans.get(position).isSaleable()) {
            // Not saleable takes precedence over sold out: the saleable overlay and the empty cart
            // icon are shown whatever isIfSellOut returns.
            viewHolder.iv_saleable.setVisibility(View.VISIBLE);
            viewHolder.iv_saleable.setImageResource(R.mipmap.saleable);
            viewHolder.iv_shopcart.setImageResource(R.mipmap.ic_commend_car_empty);
        } else {
            //不足
            if (homeClassiifyBeans.get(position).isIfSellOut()) {
                viewHolder.iv_saleable.setVisibility(View.VISIBLE);
                viewHolder.iv_saleable.setImageResource(R.mipmap.ifsell);
                viewHolder.iv_shopcart.setImageResource(R.mipmap.ic_commend_car_empty);
                viewHolder.iv_shopcart.setClickable(false);
            } else {
                // Only the saleable, in-stock case hides the overlay and shows the full cart icon.
                viewHolder.iv_saleable.setVisibility(View.GONE);
                viewHolder.iv_shopcart.setImageResource(R.mipmap.ic_commend_car);
            }
        }
        //点击查看详情
        viewHolder.ll_commend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound.
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        //点击加入购物车
        viewHolder.iv_shopcart.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Repeats the icon checks at tap time, so the buy listener never receives an
                // unsaleable or sold-out product; the toasts report the item as discontinued or
                // sold out.
                if(!homeClassiifyBeans.get(position).isSaleable()){
                    ToastUtil.show("该物品已停售");
                    return;
                }

                if(homeClassiifyBeans.get(position).isIfSellOut()){
                    ToastUtil.show("该物品售罄");
                    return;
                }
                mOnItemClickBuyListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return homeClassiifyBeans.size();
    }

    /**
     * Its fields are filled by SeminarExeriseCommendProductAdapter$ViewHolder_ViewBinding when
     * ButterKnife.bind runs in the constructor.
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
        ImageView iv_saleable;//是否有可售状态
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

    public void setOnItemClickBuyListener(OnItemClickBuyListener onItemClickListener) {
        this.mOnItemClickBuyListener = onItemClickListener;
    }

    /**
     * Kept separate from OnItemClickListener so cart taps and row taps reach different handlers;
     * it receives the tapped cart icon view and the bound position.
     */
    public interface OnItemClickBuyListener{
        void onItemClick(View view,int position);
    }

}
