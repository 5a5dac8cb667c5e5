/*
 * Reuses HomePhotoCommendAdapter for a list of banner goods and changes only what a buy tap
 * reports: the view, the row index and that item's photo URL.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

import android.content.Context;
import android.view.View;

import com.lanrovio.chsfrontclient.adapter.HomePhotoCommendAdapter;

import java.util.List;

/**
 * 降价组件的商品，加入购物车时带上商品图片地址
 */
public class NewHomePhotoCommendAdapter extends HomePhotoCommendAdapter {

    private OnItemClickBuyListener mOnItemClickBuyListener;

    public NewHomePhotoCommendAdapter(Context context, List<NewHomeAdvertProductList.Records.BannerGoodsInfoList> goodsList) {
        super(context, goodsList);
    }

    @Override
    protected void onBuyClick(View view, int position) {
        // goodsList comes from the base class. The listener is called unchecked, so it must be set
        // before a buy tap.
        mOnItemClickBuyListener.onItemClick(view, position, goodsList.get(position).getPhoto());
    }

    public void setOnItemClickBuyListener(OnItemClickBuyListener mOnItemClickBuyListener) {
        this.mOnItemClickBuyListener = mOnItemClickBuyListener;
    }

    public interface OnItemClickBuyListener {
        void onItemClick(View view, int position, String url);
    }
}
