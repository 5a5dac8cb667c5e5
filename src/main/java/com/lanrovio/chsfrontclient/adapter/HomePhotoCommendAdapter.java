/*
 * Shows the products under a home advert as a row of cards, each with the image, name and price of
 * a BannerGoodsInfoList entry held since construction. Binding a row installs two click handlers.
 * The card reports its position to the item listener, and the cart icon goes through onBuyClick to
 * the buy listener. Both listeners come from the setters and must be in place before the first
 * tap, since the handlers call them without a null check. onBuyClick is protected, so a subclass
 * can change what a cart tap does.
 */
package com.lanrovio.chsfrontclient.adapter;

import android.content.Context;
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
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.adapter.V3.NewHomeAdvertProductList;
import com.lanrovio.chsfrontclient.utils.MoneyUtils;

import java.util.List;

/**
 * 首页广告位下横向的商品：点商品看详情，点购物车加入购物车
 */
public class HomePhotoCommendAdapter extends RecyclerView.Adapter {

    protected Context context;
    protected List<NewHomeAdvertProductList.Records.BannerGoodsInfoList> goodsList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Receives cart-icon taps through onBuyClick, and stays null until setOnItemClickBuyListener
     * is called.
     */
    private OnItemClickBuyListener mOnItemClickBuyListener;

    public HomePhotoCommendAdapter(Context context, List<NewHomeAdvertProductList.Records.BannerGoodsInfoList> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_photo_commend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_product_name.setText(goodsList.get(position).getGoodsName());
        viewHolder.tv_price.setText("￥" + MoneyUtils.setMoney(goodsList.get(position).getSalePrice()));
        // default_photo_180 is shown when the product photo fails to load.
        Glide.with(context).load(goodsList.get(position).getPhoto())
                .apply(new RequestOptions().error(R.mipmap.default_photo_180)).into(viewHolder.iv_product);
        viewHolder.ll_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        viewHolder.iv_shopcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing through onBuyClick rather than calling the listener directly lets a
                // subclass override the cart action.
                onBuyClick(v, position);
            }
        });
    }

    /**
     * The default action hands the tapped view and its row position to the buy listener.
     */
    protected void onBuyClick(View view, int position) {
        mOnItemClickBuyListener.onItemClick(view, position);
    }

    @Override
    public int getItemCount() {
        // goodsList must be non-null; an empty list shows no cards.
        return goodsList.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnItemClickBuyListener(OnItemClickBuyListener mOnItemClickBuyListener) {
        this.mOnItemClickBuyListener = mOnItemClickBuyListener;
    }

    /**
     * Kept separate from OnItemClickListener so the caller can tell a cart tap from a card tap.
     */
    public interface OnItemClickBuyListener {
        void onItemClick(View view, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_product)
        LinearLayout ll_product;
        @BindView(R.id.iv_product)
        ImageView iv_product;
        @BindView(R.id.tv_product_name)
        TextView tv_product_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.iv_shopcart)
        ImageView iv_shopcart;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
