/*
 * Shows the home-page flash-sale goods in a RecyclerView, one item_home_seckill row per list
 * entry. The ViewHolder binds the row's widgets and records how the cart and badge images look
 * straight from the layout. onBindViewHolder fills the name, the bold sale price and the
 * struck-through reference price, and loads the photo with Glide. It then switches the cart and
 * badge images by whether the item is saleable. A tap on the row goes to the item listener, and a
 * tap on the cart icon goes to the buy listener, or shows a toast if the item is not saleable.
 * Both listeners are expected to be set through the setters before rows can be tapped.
 */
package com.lanrovio.chsfrontclient.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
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
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.response.HomeSeckillBean;
import com.lanrovio.chsfrontclient.utils.MoneyUtils;

import java.util.List;

/**
 * 首页秒杀
 */
public class HomeSeckillAdapter extends RecyclerView.Adapter {

    private Context context;
    private OnItemClickListener mOnItemClickListener;
    private OnItemClickBuyListener mOnItemClickBuyListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnItemClickBuyListener(OnItemClickBuyListener mOnItemClickListener) {
        this.mOnItemClickBuyListener = mOnItemClickListener;
    }

    public interface OnItemClickBuyListener {
        void onItemClick(View view, int position);
    }

    /**
     * The list given to the constructor is stored as is, and both getItemCount and each bind read
     * it directly.
     */
    private List<HomeSeckillBean.CurrentSecondKillGoodsVoList> homeClassiifyBeans;

    public HomeSeckillAdapter(Context context, List<HomeSeckillBean.CurrentSecondKillGoodsVoList> homeClassiifyBeans) {
        this.context = context;
        this.homeClassiifyBeans = homeClassiifyBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row XML's layout params apply.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_seckill, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        LogUtil.e("首页" + homeClassiifyBeans.get(position).getGoodsName());
        viewHolder.tv_product_name.setText(homeClassiifyBeans.get(position).getGoodsName());
        // MoneyUtils.setMoney formats the sale price, and the ￥ sign is prefixed here.
        viewHolder.tv_price.setText("￥" + MoneyUtils.setMoney(homeClassiifyBeans.get(position).getSalePrice()));

        if (YCAppContext.getInstance().getHeaderInfo() != null) {
            viewHolder.tv_suggest_price.setText("￥" + MoneyUtils.setMoney(homeClassiifyBeans.get(position).getReferencePrice()));
            // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the paint's other flags and draws a line
            // through the reference price.
            viewHolder.tv_suggest_price.getPaint().setFlags(viewHolder.tv_suggest_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Bold is set on both paints on every bind because a recycled holder keeps the paint
            // state left by its earlier row.
            viewHolder.tv_price.getPaint().setFakeBoldText(true);
            viewHolder.tv_suggest_price.getPaint().setFakeBoldText(false);
        } else {
            viewHolder.tv_suggest_price.setText("￥" + MoneyUtils.setMoney(homeClassiifyBeans.get(position).getReferencePrice()));
            viewHolder.tv_suggest_price.getPaint().setFlags(viewHolder.tv_suggest_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.tv_price.getPaint().setFakeBoldText(true);
            viewHolder.tv_suggest_price.getPaint().setFakeBoldText(false);
        }
        // If the photo fails to load, Glide shows default_photo_180 instead.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.default_photo_180);
        Glide.with(context).load(homeClassiifyBeans.get(position).getPhoto())
                .apply(options)
                .into(viewHolder.iv_product);

        // Unsaleable items get a visible badge and the empty cart icon. Saleable ones get back the
        // values captured in the ViewHolder constructor, so a recycled row that last showed an
        // unsaleable item does not keep its badge.
        if (!homeClassiifyBeans.get(position).isSaleable()) {
            viewHolder.iv_isbuy.setVisibility(View.VISIBLE);
            viewHolder.iv_isbuy.setImageResource(R.mipmap.saleable);
            viewHolder.iv_shopcart.setImageResource(R.mipmap.car_green_empty);
        } else {
            viewHolder.iv_isbuy.setVisibility(viewHolder.defaultIsbuyVisibility);
            viewHolder.iv_isbuy.setImageDrawable(viewHolder.defaultIsbuyDrawable);
            viewHolder.iv_shopcart.setImageDrawable(viewHolder.defaultShopcartDrawable);
        }

        // The click handler captures the position passed to this bind and hands it to the item
        // listener.
        viewHolder.ll_seckill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, position);
            }
        });

        viewHolder.iv_shopcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saleability is read again from the list at click time, so a tap on an unsaleable
                // item shows a toast and never reaches the buy listener.
                if (!homeClassiifyBeans.get(position).isSaleable()) {
                    ToastUtil.show("该物品已停售");
                    return;
                }
                mOnItemClickBuyListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return homeClassiifyBeans.size();
    }

    /**
     * Holds the row's widgets, bound by ButterKnife, plus the cart and badge images' look as
     * inflated from the layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_seckill)
        LinearLayout ll_seckill;
        @BindView(R.id.iv_product)
        ImageView iv_product;
        @BindView(R.id.tv_product_name)
        TextView tv_product_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_suggest_price)
        TextView tv_suggest_price;
        @BindView(R.id.iv_shopcart)
        ImageView iv_shopcart;
        @BindView(R.id.iv_isbuy)
        ImageView iv_isbuy;
        @BindView(R.id.recy_label)
        RecyclerView recy_label;

        final Drawable defaultShopcartDrawable;
        final Drawable defaultIsbuyDrawable;
        final int defaultIsbuyVisibility;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // These reads must follow bind, since the fields are null before it. They keep the
            // layout defaults that onBindViewHolder restores for saleable items.
            defaultShopcartDrawable = iv_shopcart.getDrawable();
            defaultIsbuyDrawable = iv_isbuy.getDrawable();
            defaultIsbuyVisibility = iv_isbuy.getVisibility();
        }
    }
}
