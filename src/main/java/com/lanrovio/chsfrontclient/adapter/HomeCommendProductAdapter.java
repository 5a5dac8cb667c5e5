/*
 * Binds a list of recommended products to rows showing image, name, sales count, sale price,
 * struck-through reference price and a cart button. Each product's cover pictures add decoration:
 * type 3 loads a corner badge image, type 4 puts a colored tag before the name, and the whole list
 * feeds a horizontal label list. The saleable and sold-out flags choose the overlay image and cart
 * icon. The cart click checks the same flags before calling the buy listener or showing a message.
 * Since each position is its own view type, a holder is only rebound at the position index it was
 * created for.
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.bean.response.HomeCommedProductList;
import com.lanrovio.chsfrontclient.utils.GlideImageUtils;
import com.lanrovio.chsfrontclient.utils.MoneyUtils;
import com.lanrovio.chsfrontclient.view.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class HomeCommendProductAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<HomeCommedProductList> homeClassiifyBeans;
    /**
     * Both listeners are called without null checks, so their setters must run before clicks
     * arrive.
     */
    private HomeCommendProductAdapter.OnItemClickBuyListener mOnItemClickBuyListener;
    private OnItemClickListener mOnItemClickListener;

    public HomeCommendProductAdapter(Context context, List<HomeCommedProductList> homeClassiifyBeans) {
        this.context = context;
        this.homeClassiifyBeans = homeClassiifyBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder vh = new ViewHolder((LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_commend, parent, false)));
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final HomeCommendProductAdapter.ViewHolder viewHolders = (HomeCommendProductAdapter.ViewHolder) holder;
        //最后一个分割view
        if (homeClassiifyBeans.size() == position + 1) {
            viewHolders.view.setVisibility(View.VISIBLE);
        } else {
            viewHolders.view.setVisibility(View.GONE);
        }

        // The plain name is set first, and a type 4 cover picture below replaces it with a tagged
        // version.
        viewHolders.tv_product_name.setText(homeClassiifyBeans.get(position).getGoodsName());


        //加载圆角图片
        final RequestOptions options = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(20)).error(R.mipmap.ic_home_commend_default);
        // The suffix from GlideImageUtils is appended to the photo URL, and center crop runs
        // before the 20px rounding so the corners are cut from the cropped image.
        Glide.with(context).load(homeClassiifyBeans.get(position).getPhoto() + new GlideImageUtils(context).glideLoadImage()).apply(options).into(viewHolders.iv_product);

        LogUtil.e("原来的图片地址"+homeClassiifyBeans.get(position).getPhoto()+"现在的图片地址"
        +homeClassiifyBeans.get(position).getPhoto()+"?x-oss-process=image/quality,q_80");

        viewHolders.tv_sales.setText("已售" + homeClassiifyBeans.get(position).getSaleNumber());
        viewHolders.ll_product_type.setVisibility(View.GONE);
        // MoneyUtils.setMoney formats both prices, and the strike-through flag is OR-ed into the
        // reference price's existing paint flags so the other flags are kept.
        viewHolders.tv_price.setText("￥" + MoneyUtils.setMoney(homeClassiifyBeans.get(position).getSalePrice()));
        viewHolders.tv_suggest_price.setText("￥" + MoneyUtils.setMoney(homeClassiifyBeans.get(position).getReferencePrice()));
        viewHolders.tv_suggest_price.getPaint().setFlags(viewHolders.tv_suggest_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Bold is set on both paints on every bind because a holder's paints keep whatever an
        // earlier bind set.
        viewHolders.tv_price.getPaint().setFakeBoldText(true);
        viewHolders.tv_suggest_price.getPaint().setFakeBoldText(false);

        //-----------------------角标的展示------------
        if (homeClassiifyBeans.get(position).getCoverPictureLsts() != null) {
            // Walks every cover picture, so a later picture of the same type overrides an earlier
            // one's badge or tag.
            for (int i = 0; i < homeClassiifyBeans.get(position).getCoverPictureLsts().size(); i++) {
                if (homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getPictureType() == 3) {
                    viewHolders.iv_right_label.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .load(homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getPhoto() + new GlideImageUtils(context).glideLoadImage())
                            .into(viewHolders.iv_right_label);
                } else if (homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getPictureType() == 4) {
                    viewHolders.ll_product_type.setVisibility(View.GONE);
                    viewHolders.tv_product_type.setText(homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getCoverPictureName());
                    // mutate() gives this drawable its own state, so recoloring it does not change
                    // other users of the same shape resource.
                    GradientDrawable drawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.shape_soild_eb6439_16r).mutate();
                    // Builds the tag color from the picture's R, G and B parts, e.g. 235, 100, 57
                    // gives opaque 0xFFEB6439.
                    int BankColor = Color.rgb(homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getColorR(),
                            homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getColorG(),
                            homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getColorB());
                    drawable.setColor(BankColor);
                    List<String> tags = new ArrayList<>();
                    tags.add(homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getCoverPictureName());
                    viewHolders.tv_product_name.setContentAndTag(homeClassiifyBeans.get(position).getGoodsName(), tags, drawable);
                }
            }
            // The label list gets the whole cover picture list, including the type 3 and type 4
            // pictures handled above.
            viewHolders.recy_label.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            HomeLabelAdapter labelAdapter = new HomeLabelAdapter(context, homeClassiifyBeans.get(position).getCoverPictureLsts());
            viewHolders.recy_label.setAdapter(labelAdapter);
        } else {
            viewHolders.recy_label.setVisibility(View.GONE);
            viewHolders.iv_right_label.setVisibility(View.GONE);
        }


        // A product that is not saleable gets the overlay and the empty cart icon; otherwise the
        // cart drawable saved when the holder was created is restored.
        if (!homeClassiifyBeans.get(position).isSaleable()) {
            viewHolders.iv_saleable.setVisibility(View.VISIBLE);
            viewHolders.iv_saleable.setImageResource(R.mipmap.ifsell);
            viewHolders.iv_shopcart.setImageResource(R.mipmap.ic_commend_car_empty);
        } else {
            viewHolders.iv_saleable.setVisibility(View.GONE);
            viewHolders.iv_shopcart.setImageDrawable(viewHolders.defaultCart);
        }
        // Sold out overrides the saleable branch above, showing the same overlay and empty cart
        // even for a saleable product.
        if (homeClassiifyBeans.get(position).isIfSellOut()) {//售罄
            viewHolders.iv_saleable.setVisibility(View.VISIBLE);
            viewHolders.iv_saleable.setImageResource(R.mipmap.ifsell);
            viewHolders.iv_shopcart.setImageResource(R.mipmap.ic_commend_car_empty);
            viewHolders.iv_shopcart.setClickable(false);
        }

        viewHolders.ll_commend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });

        //加入购物车
        viewHolders.iv_shopcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stopped sales is checked before sold out, so a product that is both gets the
                // stopped-sale message and the buy listener is not called.
                if (homeClassiifyBeans.get(position).isSaleable()) {
                    if (!homeClassiifyBeans.get(position).isIfSellOut()) {
                        mOnItemClickBuyListener.onItemClick(v, position);
                    } else {
                        ToastUtil.show("该物品售罄");
                    }
                } else {
                    ToastUtil.show("该物品已停售");
                }

            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView only reuses a
        // holder at the position index it was made for.
        return position;
    }

    @Override
    public int getItemCount() {
        return homeClassiifyBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        //首页更多商品
        @BindView(R.id.ll_commend)
        LinearLayout ll_commend;
        //商品图片
        @BindView(R.id.iv_product)
        ImageView iv_product;
        //商品名字
        @BindView(R.id.tv_product_name)
        TagTextView tv_product_name;
        //商品售卖价格（会员价）
        @BindView(R.id.tv_price)
        TextView tv_price;
        //建议零售价格
        @BindView(R.id.tv_suggest_price)
        TextView tv_suggest_price;
        //购物车图片
        @BindView(R.id.iv_shopcart)
        ImageView iv_shopcart;
        //商品已售数量
        @BindView(R.id.tv_sales)
        TextView tv_sales;
        //是否上架
        @BindView(R.id.iv_saleable)
        ImageView iv_saleable;
        //商品条目
        @BindView(R.id.tv_product_type)
        TextView tv_product_type;
        //商品标签recy列表
        @BindView(R.id.recy_label)
        RecyclerView recy_label;
        //角标
        @BindView(R.id.iv_right_label)
        ImageView iv_right_label;
        @BindView(R.id.ll_product_type)
        LinearLayout ll_product_type;
        @BindView(R.id.tv_product_refrence_price)
        TextView tv_product_refrence_price;
        @BindView(R.id.view)
        View view;
        /**
         * Cart icon taken from the layout when the holder is created, used to put the icon back
         * after an earlier bind showed the empty cart.
         */
        Drawable defaultCart;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read after ButterKnife.bind, because iv_shopcart is only assigned by that call.
            defaultCart = iv_shopcart.getDrawable();
        }
    }

    public void setOnItemClickBuyListener(HomeCommendProductAdapter.OnItemClickBuyListener mOnItemBuyClickListener) {
        this.mOnItemClickBuyListener = mOnItemBuyClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickBuyListener {
        void onItemClick(View view, int position);
    }

}
