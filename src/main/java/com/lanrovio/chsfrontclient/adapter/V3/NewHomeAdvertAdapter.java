/*
 * Lists home banner adverts. Each row has an advert image and, when the banner has goods, a
 * horizontal product list under a triangle marker. onBindViewHolder resets the row and builds the
 * nested adapter, then loads the image in two steps: a bitmap request reads the picture's size,
 * and its listener resizes iv_advert to the screen width minus 60 and starts the displayed load. A
 * per-bind token stops a late first-step result from resizing a row that has since been bound to
 * another banner. Clicks on the image and in the nested list reach the caller through three
 * listeners that must be set before any click.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lanrovio.baselib.utils.ScreenUtil;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.bean.response.V3.NewHomeBannerBean;

import java.util.List;

public class NewHomeAdvertAdapter extends RecyclerView.Adapter {

    private OnItemClickListener mOnItemClickListener;
    private OnItemClickBuyListener mOnItemClickBuyListener;
    private OnItemAdvertClickListener mOnItemAdvertClickListener;
    private List<NewHomeBannerBean.Banners> homeProductList;
    private Context context;


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_advert)
        ImageView iv_advert;

        @BindView(R.id.iv_triangle)
        ImageView iv_triangle;

        @BindView(R.id.recy_advert_product)
        RecyclerView recy_advert_product;

        /**
         * The original size of iv_advert from the layout, read before any bind changes it, so each
         * bind can restore it.
         */
        int defaultWidth;
        int defaultHeight;
        /**
         * Replaced by a new object on each bind; volatile so the image listener sees the latest
         * token on whichever thread it runs.
         */
        volatile Object bindToken;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultWidth = iv_advert.getLayoutParams().width;
            defaultHeight = iv_advert.getLayoutParams().height;
        }
    }

    public NewHomeAdvertAdapter(Context context, List<NewHomeBannerBean.Banners> homeProductList) {
        this.context = context;
        this.homeProductList = homeProductList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ViewHolder viewHolder = new ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_advert, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        // Recycled holders keep the previous row's visibility, so the triangle is hidden first and
        // shown again only for banners with goods.
        viewHolder.iv_triangle.setVisibility(View.GONE);

        // A null or empty goods list hides the nested list; otherwise both the list and the
        // triangle are shown.
        if (homeProductList.get(position).getBannerGoodsInfoList()!=null&&homeProductList.get(position).getBannerGoodsInfoList().size()>0){
            viewHolder.iv_triangle.setVisibility(View.VISIBLE);
            viewHolder.recy_advert_product.setVisibility(View.VISIBLE);

        // A fresh layout manager and adapter are set on every bind, so the nested list always
        // shows this banner's goods.
        viewHolder.recy_advert_product.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        NewHomePhotoCommendAdapter homeSeckillAdapter = new NewHomePhotoCommendAdapter(context,
                homeProductList.get(position).getBannerGoodsInfoList());
        viewHolder.recy_advert_product.setAdapter(homeSeckillAdapter);

        homeSeckillAdapter.setOnItemClickBuyListener(new NewHomePhotoCommendAdapter.OnItemClickBuyListener() {
            @Override
            public void onItemClick(View view, int p, String url) {
                // Forwards the banner position captured at bind, together with the nested item
                // index and url.
                mOnItemClickBuyListener.onItemBuyClick(position , view , p , url);

            }
        });

        // Fully qualified because this class's own nested OnItemClickListener has a different
        // signature.
        homeSeckillAdapter.setOnItemClickListener(new com.lanrovio.baselib.lisenter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int p) {
                mOnItemClickListener.onItemClick(position , view , p);
            }
        });
        }else{
        // The triangle is already hidden by the reset above.
        viewHolder.recy_advert_product.setVisibility(View.GONE);
        }
        // This token belongs to this bind only. Rebinding the holder replaces it, so older results
        // fail the check in onResourceReady.
        final Object bindToken = new Object();
        viewHolder.bindToken = bindToken;
        // Cancels any request still loading into iv_advert from a previous bind.
        Glide.with(context).clear(viewHolder.iv_advert);
        // Restores the layout size, undoing the resize that a previous bind's listener made.
        ViewGroup.LayoutParams defaultPara = viewHolder.iv_advert.getLayoutParams();
        defaultPara.width = viewHolder.defaultWidth;
        defaultPara.height = viewHolder.defaultHeight;
        viewHolder.iv_advert.setLayoutParams(defaultPara);
        // Shown until the second load finishes, and kept if the first load fails.
        viewHolder.iv_advert.setImageResource(R.mipmap.photo_default_home_advet);
        // submit() runs the request without a view target, so its bitmap only reaches the
        // listener.
        Glide.with(context)// 首先获取图片的长宽
                .asBitmap()
                .load(homeProductList.get(position).getPhoto())
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
                        // Returning false keeps Glide's default failure handling. On failure,
                        // iv_advert keeps the placeholder and size set at bind.
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean b) {
                        // Returning early leaves a holder that now shows another banner untouched.
                        if (viewHolder.bindToken != bindToken) {
                            return false;
                        }
                        // Example: on a 1080 px screen the width is 1020; a 600x300 bitmap then
                        // gives 1020 * 300 / 600 = 510. Multiplying before dividing keeps integer
                        // precision.
                        int imgHeight = resource.getHeight();//获取原图高度
                        int imgWidth = resource.getWidth(); //获取原图宽度
                        //按屏幕宽度减60等比计算imageView高度
                        int viewHeight = (ScreenUtil.getScreenWidth(context)-60) * imgHeight / imgWidth;
                        //手动重设置imageview的layoutParams参数
                        ViewGroup.LayoutParams para = viewHolder.iv_advert.getLayoutParams();
                        para.height = viewHeight; //修改imageview的高度参数
                        para.width=ScreenUtil.getScreenWidth(context)-60;
                        viewHolder.iv_advert.setLayoutParams( para );
                        // DiskCacheStrategy.ALL caches both the source data and the transformed
                        // result; corners are rounded with a 10 pixel radius after the center
                        // crop.
                        RequestOptions options = new RequestOptions()
                                .centerCrop()
                                .placeholder(R.mipmap.photo_default_home_advet)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .transforms(new CenterCrop(), new RoundedCorners(10))
                                .error(R.mipmap.photo_default_home_advet);
                        // Loads the same photo again, this time into iv_advert with the crop and
                        // rounded corners applied.
                        Glide.with(context).load(homeProductList.get(position).getPhoto())
                                .apply(options)
                                .into(viewHolder.iv_advert);
                        // Returning false lets Glide finish delivering the bitmap to the submit
                        // target as usual.
                        return false;
                    }
                })
                .submit();

        // Reports the position captured at bind, not a position looked up at click time.
        viewHolder.iv_advert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemAdvertClickListener.onItemAdvertClick( v , position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return homeProductList.size();
    }

    /**
     * Must be set before any buy click in a nested list, since the forwarding listener calls it
     * without a null check.
     */
    public void setOnItemClickBuyListener(OnItemClickBuyListener mOnItemBuyClickListener) {
        this.mOnItemClickBuyListener = mOnItemBuyClickListener;
    }

    //点击事件
    public interface OnItemClickBuyListener {
        /**
         * flag carries the nested item's index and url the value passed by the nested adapter;
         * position is the banner row.
         */
        void onItemBuyClick(int position, View view, int flag , String url);
    }

    /**
     * Must be set before any nested item click, for the same reason as the buy listener.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    //点击事件
    public interface OnItemClickListener {
        /**
         * Differs from the baselib listener by leading with the banner position before the nested
         * view and index.
         */
        void onItemClick(int position, View view, int flag);
    }

    /**
     * Must be set before any advert image is clicked.
     */
    public void setOnItemAdvertClickListener(OnItemAdvertClickListener mOnItemAdvertClickListener) {
        this.mOnItemAdvertClickListener = mOnItemAdvertClickListener;
    }

    //点击事件
    public interface OnItemAdvertClickListener {
        /**
         * flag is the banner position of the clicked image.
         */
        void onItemAdvertClick( View view, int flag);
    }
}
