/*
 * Binds a list of home banner records to rows that each show an advert image and, when the record
 * has goods, a horizontal nested list of those goods. For each row, the photo is first fetched as
 * a bitmap only to read its size. That size sets the image view's height relative to the screen
 * width, and only then is the same photo loaded into the view. The measuring request is kept on
 * the holder and cleared when the row is rebound or recycled, so a late result cannot resize a
 * reused row. Clicks go to the three listeners given through the setters, with the outer row
 * position added to nested goods clicks.
 */
package com.lanrovio.chsfrontclient.adapter;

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
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lanrovio.baselib.utils.ScreenUtil;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.bean.response.HomeBannerBean;

import java.util.List;

public class HomeAdvertAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<HomeBannerBean.Records> homeProductList;
    private OnItemClickBuyListener mOnItemClickBuyListener;
    private OnItemClickListener mOnItemClickListener;
    /**
     * The three listeners are called without null checks, so each must be set before its click can
     * happen.
     */
    private OnItemAdvertClickListener mOnItemAdvertClickListener;

    public HomeAdvertAdapter(Context context, List<HomeBannerBean.Records> homeProductList) {
        this.context = context;
        this.homeProductList = homeProductList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder vh = new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_advert, parent, false));
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The goods list is built from this row's own goods list.
        if (homeProductList.get(position).getBannerGoodsInfoList() != null) {
            viewHolder.recy_advert_product.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are made on every bind, so a reused holder shows
            // only this record's goods.
            viewHolder.recy_advert_product.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            HomePhotoCommendAdapter homeSeckillAdapter = new HomePhotoCommendAdapter(context, homeProductList.get(position).getBannerGoodsInfoList());
            viewHolder.recy_advert_product.setAdapter(homeSeckillAdapter);
            homeSeckillAdapter.setOnItemClickBuyListener(new HomePhotoCommendAdapter.OnItemClickBuyListener() {
                @Override
                public void onItemClick(View view, int position1) {
                    // Sends the outer banner position along with the goods position: goods 2
                    // inside banner 0 calls onItemBuyClick(0, view, 2).
                    mOnItemClickBuyListener.onItemBuyClick(position, view, position1);
                }
            });
            homeSeckillAdapter.setOnItemClickListener(new com.lanrovio.baselib.lisenter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int recyIntPosition) {
                    mOnItemClickListener.onItemClick(position, view, recyIntPosition);
                }
            });
        } else {
            viewHolder.recy_advert_product.setVisibility(View.GONE);
        }


        // This first load is only for reading the bitmap's dimensions, so it skips the disk cache
        // and animation.
        RequestOptions requestOptions = new RequestOptions().dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE);
        // Cancels a measuring request still tied to this holder from an earlier bind before
        // starting a new one.
        if (viewHolder.measureTarget != null) {
            Glide.with(context).clear(viewHolder.measureTarget);
        }
        // submit() runs the load without a view target; the listener below receives the bitmap and
        // drives the real load.
        viewHolder.measureTarget = Glide.with(context).asBitmap().load(homeProductList.get(position).getPhoto())
                .apply(requestOptions).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                int imageWidth = resource.getWidth();
                int imageHeight = resource.getHeight();

                // Keeps the image's aspect ratio at full screen width, multiplying before dividing
                // to keep integer precision: a 750x300 image on a 1080-wide screen gives
                // 1080*300/750 = 432, and the next step sets 372.
                int height = ScreenUtil.getScreenWidth(context) * imageHeight / imageWidth;

                android.view.ViewGroup.LayoutParams para = viewHolder.iv_advert.getLayoutParams();
                para.height = height - 60;
                para.width = ScreenUtil.getScreenWidth(context);
                viewHolder.iv_advert.setLayoutParams(para);

                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .error(R.mipmap.photo_default_home_advet);
                // Second load of the same photo, this time into the view with center crop and full
                // disk caching, falling back to the default advert image on error.
                Glide.with(context).load(homeProductList.get(position).getPhoto()).apply(options).into(viewHolder.iv_advert);
                // Returning false lets Glide finish the request normally instead of treating it as
                // handled.
                return false;
            }
        }).submit();
        viewHolder.iv_advert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemAdvertClickListener.onItemAdvertClick(v, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return homeProductList.size();
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Clears the measuring request so its callback cannot resize a holder that will show
        // another row.
        if (viewHolder.measureTarget != null) {
            Glide.with(context).clear(viewHolder.measureTarget);
            viewHolder.measureTarget = null;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        //轮播广告
        @BindView(R.id.iv_advert)
        ImageView iv_advert;
        @BindView(R.id.iv_triangle)
        ImageView iv_triangle;
        @BindView(R.id.recy_advert_product)
        RecyclerView recy_advert_product;
        /**
         * Pending bitmap request used only to measure the photo; null when no request is active.
         */
        FutureTarget<Bitmap> measureTarget;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickBuyListener(OnItemClickBuyListener mOnItemBuyClickListener) {
        this.mOnItemClickBuyListener = mOnItemBuyClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    public void setOnItemAdvertClickListener(OnItemAdvertClickListener mOnItemAdvertClickListener1) {
        this.mOnItemAdvertClickListener = mOnItemAdvertClickListener1;
    }

    public interface OnItemClickBuyListener {
        public void onItemBuyClick(int position, View view, int recyIntPosition);
    }

    public interface OnItemClickListener {
        public void onItemClick(int position, View view, int recyIntPosition);
    }

    public interface OnItemAdvertClickListener {
        public void onItemAdvertClick(View view, int position);
    }
}
