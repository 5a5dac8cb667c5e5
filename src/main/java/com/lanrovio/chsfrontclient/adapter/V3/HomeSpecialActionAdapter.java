/*
 * Renders rows of banners in a RecyclerView. Each HomeSpecialActionBean in the list is one row:
 * its template code picks one of three layouts, and its banners fill that layout's fixed slots by
 * index, with three, four or five slots depending on the layout. In each filled slot, the banner's
 * display type chooses one of three looks: a titled card with goods pictures, a background picture
 * with goods pictures, or a background picture alone. Images are fetched with Glide. Each filled
 * slot gets a click listener that calls bannerClick, which turns the banner's appUrl into a web
 * page, a goods page, a category event on EventBus or a special-action page, using login data from
 * YCAppContext. The click is then reported to Umeng analytics when member header info exists. The
 * three ViewHolder classes only hold views bound by ButterKnife; all filling happens in
 * onBindViewHolder.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.analytics.MobclickAgent;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.response.V3.HomeSpecialActionBean;
import com.lanrovio.chsfrontclient.ui.V2.bindPhoneNumber.BindPhoneLoginActivity;
import com.lanrovio.chsfrontclient.ui.V2.goodsDetail1.GoodsDetail1Activity;
import com.lanrovio.chsfrontclient.ui.h5.OtherH5Activity;
import com.lanrovio.chsfrontclient.ui.login.LoginActivity;
import com.lanrovio.chsfrontclient.ui.seminarExercise.SeminarExerciseActivity;
import com.lanrovio.chsfrontclient.utils.SharedPreferencesHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Uses the raw RecyclerView.Adapter type, so onBindViewHolder receives a plain ViewHolder and
 * picks the layout with instanceof checks rather than by view type. The holder class created in
 * onCreateViewHolder therefore decides which branch binds the row.
 */
public class HomeSpecialActionAdapter extends RecyclerView.Adapter {
    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder. They are not
     * equal to the template codes: code 1 maps to THREE_ITEM, code 2 to TWO_ITEM and code 3 to
     * ONE_ITEM. Any other code yields view type 0.
     */
    public static final int ONE_ITEM = 1;
    public static final int TWO_ITEM = 2;
    public static final int THREE_ITEM = 3;
    /**
     * The Context passed in by the owner. Every Glide request in the bind code and every
     * startActivity call in bannerClick goes through it.
     */
    private Context mContext;
    /**
     * Row data. One entry becomes one RecyclerView item. getItemCount and getItemViewType read it
     * directly, so it must be non-null before the RecyclerView first asks for items.
     */
    private List<HomeSpecialActionBean> bannersList;
    /**
     * Filled only by setOnItemClickListener. The clicks wired in onBindViewHolder go to
     * bannerClick, not to this listener.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * Keeps the caller's list reference as it is, with no copy. Items the caller adds or removes
     * show up after the caller issues the matching notify call on this adapter.
     */
    public HomeSpecialActionAdapter(Context context, List<HomeSpecialActionBean> bannersList) {
        this.mContext = context;
        this.bannersList = bannersList;
    }

    /**
     * Maps a view type to a layout and holder class. Each layout is inflated with attachToRoot
     * false, because RecyclerView attaches item views itself; passing the parent still gives the
     * new view its layout params.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // For example, a row with template code 3 gets view type ONE_ITEM here and is inflated
        // from item_home_special_one.
        if (viewType == ONE_ITEM) {
            return new OneViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_special_one,
                    parent, false));
        } else if (viewType == TWO_ITEM) {
            return new TwoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_special_two,
                    parent, false));
        } else if (viewType == THREE_ITEM) {
            return new ThreeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_special_three,
                    parent, false));
        }
        // Reached for view type 0, which getItemViewType returns for any template code other than
        // 1, 2 or 3. Such rows are shown in the four-slot TwoViewHolder layout.
        return new TwoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_special_two,
                parent, false));
    }

    /**
     * Fills one row. The banners list of the row is read by index: banner 0 goes to the first
     * slot, banner 1 to the second, and so on. Banners beyond the layout's slot count are never
     * shown. Slots that have no banner are not touched in this call. Because holders are recycled,
     * each branch sets visibility both ways and replaces click listeners, so views from an earlier
     * row do not leak into this one.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The ONE_ITEM layout has three slots: top-left for banner 0, right-top for banner 1 and
        // right-bottom for banner 2.
        if (holder instanceof OneViewHolder) {
            OneViewHolder oneViewHolder = (OneViewHolder) holder;
            // When the row's banners are null or empty, nothing in the holder is changed for this
            // position.
            if (bannersList.get(position).getBanners() != null && bannersList.get(position).getBanners().size() > 0) {
                // Declared final so that the anonymous click listeners below can capture it. Each
                // listener reads its banner from this list when the user clicks.
                final List<HomeSpecialActionBean.Banners> banners = bannersList.get(position).getBanners();
                if (bannersList.get(position).getBanners() != null && bannersList.get(position).getBanners().size() > 0) {

                    // 默认上左
                    if (banners.get(0).getDisplayType() == 1) {
                        // Display type 1 gives the titled card: the content block is shown and the
                        // square background image is hidden. Any other type that is neither 1 nor
                        // 3 falls through to the background-only branch further down.
                        oneViewHolder.ll_top_left.setVisibility(View.VISIBLE);//默认的显示
                        oneViewHolder.ivBackLeft.setVisibility(View.GONE);//正方形背景的iv隐藏
                        oneViewHolder.llTitle.setVisibility(View.VISIBLE);
                        oneViewHolder.tvSubtitle.setVisibility(View.VISIBLE);

                        // Name and description are set as given by the bean. A null value leaves
                        // the TextView empty.
                        oneViewHolder.tvTitle.setText(banners.get(0).getName());
                        // Text colours are hex strings without the leading '#', so the code adds
                        // it. For example, "FF0000" becomes "#FF0000" and paints the text red.
                        // Color.parseColor throws IllegalArgumentException for text it cannot
                        // parse. An empty value keeps the TextView's current colour.
                        if (!TextUtils.isEmpty(banners.get(0).getNameColor()))
                            oneViewHolder.tvTitle.setTextColor(Color.parseColor("#" + banners.get(0).getNameColor()));
                        oneViewHolder.tvSubtitle.setText(banners.get(0).getDescription());
                        if (!TextUtils.isEmpty(banners.get(0).getDescriptionColor()))
                            oneViewHolder.tvSubtitle.setTextColor(Color.parseColor("#" + banners.get(0).getDescriptionColor()));
                        // The icons before and after the title are shown only when their URL is
                        // non-empty. The else branch hides the icon, so a recycled holder does not
                        // keep an icon from another banner.
                        if (!TextUtils.isEmpty(banners.get(0).getPreIcon())) {
                            oneViewHolder.ivTitleLeft.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(banners.get(0).getPreIcon()).into(oneViewHolder.ivTitleLeft);
                        } else {
                            oneViewHolder.ivTitleLeft.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(banners.get(0).getSuffIcon())) {
                            oneViewHolder.ivTitleRight.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(banners.get(0).getSuffIcon()).into(oneViewHolder.ivTitleRight);
                        } else {
                            oneViewHolder.ivTitleRight.setVisibility(View.GONE);
                        }
                        // The first goods entry fills the left product image, sale price and
                        // reference price. Each lookup checks the size first, so a banner with
                        // zero goods skips this block and one with a single goods entry skips the
                        // next block.
                        if (banners.get(0).getGoodsList() != null && banners.get(0).getGoodsList().size() > 0) {
                            if (!TextUtils.isEmpty(banners.get(0).getGoodsList().get(0).getPhoto())) {
                                // The error drawable is used only when the request fails. When the
                                // photo string is empty, no request is made and the ImageView is
                                // not changed here.
                                RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banners.get(0).getGoodsList().get(0).getPhoto()).apply(options).into(oneViewHolder.ivProductImage);
                            }
                            oneViewHolder.tvPrice.setText(banners.get(0).getGoodsList().get(0).getSalePrice());
                            oneViewHolder.tvRefrencePrice.setText(banners.get(0).getGoodsList().get(0).getReferencePrice());
                            // The bitwise OR keeps the paint's existing flags and adds
                            // strike-through. Running it again on a recycled view changes nothing,
                            // since the bit is already set.
                            oneViewHolder.tvRefrencePrice.getPaint().setFlags(oneViewHolder.tvRefrencePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//设置划线
                        }
                        // The second goods entry (index 1) fills the second product image and its
                        // two prices in the same way as the first.
                        if (banners.get(0).getGoodsList() != null && banners.get(0).getGoodsList().size() > 1) {
                            if (!TextUtils.isEmpty(banners.get(0).getGoodsList().get(1).getPhoto())) {
                                RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banners.get(0).getGoodsList().get(1).getPhoto()).apply(options).into(oneViewHolder.ivProductImageTwo);
                            }
                            oneViewHolder.tvPriceTwo.setText(banners.get(0).getGoodsList().get(1).getSalePrice());
                            oneViewHolder.tvRefrencePriceTwo.setText(banners.get(0).getGoodsList().get(1).getReferencePrice());
                            oneViewHolder.tvRefrencePriceTwo.getPaint().setFlags(oneViewHolder.tvRefrencePriceTwo.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//设置划线
                        }

                    } else if (banners.get(0).getDisplayType() == 3) {

                        // Display type 3 hides the title row and subtitle and shows the background
                        // picture behind the goods. The goods images and prices are still filled
                        // below.
                        oneViewHolder.llTitle.setVisibility(View.GONE);
                        oneViewHolder.tvSubtitle.setVisibility(View.GONE);
                        oneViewHolder.ivBackLeft.setVisibility(View.VISIBLE);
                        // A fresh RequestOptions with the same error drawable is built for each
                        // request. Glide applies it only to this load.
                        RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                        Glide.with(mContext).load(banners.get(0).getBackgroundPhoto()).apply(options).into(
                                oneViewHolder.ivBackLeft);

                        // Same goods handling as in type 1: index 0 fills the first product view
                        // and index 1 the second, each only if the list is long enough.
                        if (banners.get(0).getGoodsList() != null && banners.get(0).getGoodsList().size() > 0) {
                            if (!TextUtils.isEmpty(banners.get(0).getGoodsList().get(0).getPhoto())) {
                                RequestOptions options1 = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banners.get(0).getGoodsList().get(0).getPhoto()).apply(options1).into(oneViewHolder.ivProductImage);
                            }
                            oneViewHolder.tvPrice.setText(banners.get(0).getGoodsList().get(0).getSalePrice());
                            oneViewHolder.tvRefrencePrice.setText(banners.get(0).getGoodsList().get(0).getReferencePrice());
                            oneViewHolder.tvRefrencePrice.getPaint().setFlags(oneViewHolder.tvRefrencePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//设置划线
                        }
                        if (banners.get(0).getGoodsList() != null && banners.get(0).getGoodsList().size() > 1) {
                            if (!TextUtils.isEmpty(banners.get(0).getGoodsList().get(1).getPhoto())) {
                                RequestOptions options1 = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banners.get(0).getGoodsList().get(1).getPhoto()).apply(options1).into(oneViewHolder.ivProductImageTwo);
                            }
                            oneViewHolder.tvPriceTwo.setText(banners.get(0).getGoodsList().get(1).getSalePrice());
                            oneViewHolder.tvRefrencePriceTwo.setText(banners.get(0).getGoodsList().get(1).getReferencePrice());
                            oneViewHolder.tvRefrencePriceTwo.getPaint().setFlags(oneViewHolder.tvRefrencePriceTwo.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//设置划线
                        }

                    } else {
                        // Any display type other than 1 or 3, for example 0 or 2, hides the whole
                        // content block and shows only the banner's background photo as the card.
                        oneViewHolder.ll_top_left.setVisibility(View.GONE);//默认的隐藏
                        oneViewHolder.ivBackLeft.setVisibility(View.VISIBLE);//正方形背景的iv显示
                        RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                        Glide.with(mContext).load(banners.get(0).getBackgroundPhoto()).apply(options).into(oneViewHolder.ivBackLeft);
                    }

                    // A new listener is set on each bind and replaces the one from the holder's
                    // previous row. It captures this row's list, so the click acts on the banner
                    // now shown.
                    oneViewHolder.rl_top_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bannerClick(banners.get(0));//点击
                        }
                    });
                }

                // Slot two (right-top) is filled only when the row has at least two banners. With
                // exactly one banner, this and the right-bottom block are skipped.
                if (bannersList.get(position).getBanners() != null && bannersList.get(position).getBanners().size() > 1) {
                    //默认右上
                    if (banners.get(1).getDisplayType() == 1) {
                        // Type 1 in the right-top slot shows the titled card. Unlike the top-left
                        // slot, it has only one goods picture and one pair of prices.
                        oneViewHolder.rl_right_top.setVisibility(View.VISIBLE);//默认的显示
                        oneViewHolder.ivRightTop.setVisibility(View.GONE);//正方形背景的iv隐藏

                        oneViewHolder.llTitleRightTop.setVisibility(View.VISIBLE);
                        oneViewHolder.tvSubtitleRightTop.setVisibility(View.VISIBLE);
                        oneViewHolder.tvTitleRightTop.setText(banners.get(1).getName());
                        if (!TextUtils.isEmpty(banners.get(1).getNameColor()))
                            oneViewHolder.tvTitleRightTop.setTextColor(Color.parseColor("#" + banners.get(1).getNameColor()));
                        oneViewHolder.tvSubtitleRightTop.setText(banners.get(1).getDescription());
                        if (!TextUtils.isEmpty(banners.get(1).getDescriptionColor()))
                            oneViewHolder.tvSubtitleRightTop.setTextColor(Color.parseColor("#" + banners.get(1).getDescriptionColor()));
                        // Same show-or-hide handling of the two title icons as in the top-left
                        // slot, applied to the right-top views.
                        if (!TextUtils.isEmpty(banners.get(1).getPreIcon())) {
                            oneViewHolder.ivTitleLeftRightTop.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(banners.get(1).getPreIcon()).into(oneViewHolder.ivTitleLeftRightTop);
                        } else {
                            oneViewHolder.ivTitleLeftRightTop.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(banners.get(1).getSuffIcon())) {
                            oneViewHolder.ivTitleRightRightTop.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(banners.get(1).getSuffIcon()).into(oneViewHolder.ivTitleRightRightTop);
                        } else {
                            oneViewHolder.ivTitleRightRightTop.setVisibility(View.GONE);
                        }
                        // Only goods index 0 is read for this slot. A second goods entry in banner
                        // 1 is ignored.
                        if (banners.get(1).getGoodsList() != null && banners.get(1).getGoodsList().size() > 0) {
                            if (!TextUtils.isEmpty(banners.get(1).getGoodsList().get(0).getPhoto())) {
                                RequestOptions options1 = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banners.get(1).getGoodsList().get(0).getPhoto()).apply(options1).into(oneViewHolder.ivProductRightTop);
                            }
                            oneViewHolder.tvPriceRightTop.setText(banners.get(1).getGoodsList().get(0).getSalePrice());
                            oneViewHolder.tvRefrencePriceRightTop.setText(banners.get(1).getGoodsList().get(0).getReferencePrice());
                            // The strike-through flag is added on top of the existing paint flags,
                            // so the reference price reads as a crossed-out old price beside the
                            // sale price.
                            oneViewHolder.tvRefrencePriceRightTop.getPaint().setFlags(oneViewHolder.tvRefrencePriceRightTop.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//设置划线
                        }
                    } else if (banners.get(1).getDisplayType() == 3) {
                        oneViewHolder.llTitleRightTop.setVisibility(View.GONE);
                        oneViewHolder.tvSubtitleRightTop.setVisibility(View.GONE);
                        // Type 3 explicitly shows the right-top price block together with the
                        // background image, while the title and subtitle are hidden.
                        oneViewHolder.ll_right_top_price.setVisibility(View.VISIBLE);
                        oneViewHolder.ivRightTop.setVisibility(View.VISIBLE);
                        RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                        Glide.with(mContext).load(banners.get(1).getBackgroundPhoto()).apply(options).into(
                                oneViewHolder.ivRightTop);
                        // The background picture and the goods picture are both loaded. Both use
                        // the same error drawable when a request fails.
                        if (banners.get(1).getGoodsList() != null && banners.get(1).getGoodsList().size() > 0) {
                            if (!TextUtils.isEmpty(banners.get(1).getGoodsList().get(0).getPhoto())) {
                                RequestOptions options1 = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banners.get(1).getGoodsList().get(0).getPhoto()).apply(options1).into(oneViewHolder.ivProductRightTop);
                            }
                            oneViewHolder.tvPriceRightTop.setText(banners.get(1).getGoodsList().get(0).getSalePrice());
                            oneViewHolder.tvRefrencePriceRightTop.setText(banners.get(1).getGoodsList().get(0).getReferencePrice());
                            oneViewHolder.tvRefrencePriceRightTop.getPaint().setFlags(oneViewHolder.tvRefrencePriceRightTop.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//设置划线
                        }

                    } else {
                        // Background-only case for the right-top slot: the container is hidden and
                        // the square image carries the banner's background photo.
                        oneViewHolder.rl_right_top.setVisibility(View.GONE);//默认的隐藏
                        oneViewHolder.ivRightTop.setVisibility(View.VISIBLE);//正方形背景的iv显示
                        // This slot's background-only case uses the photo_default_home_advet
                        // drawable on error, not default_photo_120 as in the top-left slot.
                        RequestOptions options1 = new RequestOptions().error(R.mipmap.photo_default_home_advet);
                        Glide.with(mContext).load(banners.get(1).getBackgroundPhoto()).apply(options1).into(oneViewHolder.ivRightTop);
                    }
                    // A single listener object is shared by the container and the image below, so
                    // both start the same bannerClick for banner 1.
                    View.OnClickListener rightTopClick = new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            bannerClick(banners.get(1));//点击
                        }
                    };
                    // The image stands alone when the container is hidden, so it takes the click too.
                    oneViewHolder.rl_right_top.setOnClickListener(rightTopClick);
                    oneViewHolder.ivRightTop.setOnClickListener(rightTopClick);

                }
                // Slot three (right-bottom) needs at least three banners. Banners at index 3 and
                // above are not shown by this layout.
                if (bannersList.get(position).getBanners() != null && bannersList.get(position).getBanners().size() > 2) {
                    if (banners.get(2).getDisplayType() == 1) {
                        // Type 1 for the right-bottom slot mirrors the right-top handling, reading
                        // banner 2 and the views with the RightBottom suffix.
                        oneViewHolder.rlRightBottom.setVisibility(View.VISIBLE);//默认的显示
                        oneViewHolder.ivRightBottom.setVisibility(View.GONE);//正方形背景的iv隐藏

                        oneViewHolder.llTitleRightBottom.setVisibility(View.VISIBLE);
                        oneViewHolder.tvSubtitleRightBottom.setVisibility(View.VISIBLE);
                        oneViewHolder.tvTitleRightBottom.setText(banners.get(2).getName());
                        if (!TextUtils.isEmpty(banners.get(2).getNameColor()))
                            oneViewHolder.tvTitleRightBottom.setTextColor(Color.parseColor("#" + banners.get(2).getNameColor()));
                        oneViewHolder.tvSubtitleRightBottom.setText(banners.get(2).getDescription());
                        if (!TextUtils.isEmpty(banners.get(2).getDescriptionColor()))
                            oneViewHolder.tvSubtitleRightBottom.setTextColor(Color.parseColor("#" + banners.get(2).getDescriptionColor()));
                        // The pre and suffix icons follow the same rule here: loaded when their
                        // URL is non-empty, otherwise hidden.
                        if (!TextUtils.isEmpty(banners.get(2).getPreIcon())) {
                            oneViewHolder.ivTitleLeftRightBottom.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(banners.get(2).getPreIcon()).into(oneViewHolder.ivTitleLeftRightBottom);
                        } else {
                            oneViewHolder.ivTitleLeftRightBottom.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(banners.get(2).getSuffIcon())) {
                            oneViewHolder.ivTitleRightRightBottom.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(banners.get(2).getSuffIcon()).into(oneViewHolder.ivTitleRightRightBottom);
                        } else {
                            oneViewHolder.ivTitleRightRightBottom.setVisibility(View.GONE);
                        }
                        // Only the first goods entry of banner 2 is shown in this slot, with its
                        // picture, sale price and crossed-out reference price.
                        if (banners.get(2).getGoodsList() != null && banners.get(2).getGoodsList().size() > 0) {
                            if (!TextUtils.isEmpty(banners.get(2).getGoodsList().get(0).getPhoto())) {
                                RequestOptions options1 = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banners.get(2).getGoodsList().get(0).getPhoto()).apply(options1).into(oneViewHolder.ivProductRightBottom);
                            }
                            oneViewHolder.tvPriceRightBottom.setText(banners.get(2).getGoodsList().get(0).getSalePrice());
                            oneViewHolder.tvRefrencePriceRightBottom.setText(banners.get(2).getGoodsList().get(0).getReferencePrice());
                            oneViewHolder.tvRefrencePriceRightBottom.getPaint().setFlags(oneViewHolder.tvRefrencePriceRightBottom.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//设置划线
                        }
                    } else if (banners.get(2).getDisplayType() == 3) {
                        oneViewHolder.llTitleRightBottom.setVisibility(View.GONE);
                        oneViewHolder.tvSubtitleRightBottom.setVisibility(View.GONE);
                        // Type 3 shows the right-bottom price block and the background picture,
                        // and hides the title and subtitle views.
                        oneViewHolder.ll_right_bottom_price.setVisibility(View.VISIBLE);
                        oneViewHolder.ivRightBottom.setVisibility(View.VISIBLE);
                        RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                        Glide.with(mContext).load(banners.get(2).getBackgroundPhoto()).apply(options).into(
                                oneViewHolder.ivRightBottom);
                        // The goods photo is requested only when non-empty, while the background
                        // photo above is requested whatever its value.
                        if (banners.get(2).getGoodsList() != null && banners.get(2).getGoodsList().size() > 0) {
                            if (!TextUtils.isEmpty(banners.get(2).getGoodsList().get(0).getPhoto())) {
                                RequestOptions options1 = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banners.get(2).getGoodsList().get(0).getPhoto()).apply(options1).into(oneViewHolder.ivProductRightBottom);
                            }
                            oneViewHolder.tvPriceRightBottom.setText(banners.get(2).getGoodsList().get(0).getSalePrice());
                            oneViewHolder.tvRefrencePriceRightBottom.setText(banners.get(2).getGoodsList().get(0).getReferencePrice());
                            oneViewHolder.tvRefrencePriceRightBottom.getPaint().setFlags(oneViewHolder.tvRefrencePriceRightBottom.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//设置划线
                        }

                    } else {
                        // Background-only case for the right-bottom slot, with the content
                        // container hidden.
                        oneViewHolder.rlRightBottom.setVisibility(View.GONE);//默认的隐藏
                        oneViewHolder.ivRightBottom.setVisibility(View.VISIBLE);//正方形背景的iv显示

                        // As in the right-top slot, a failed background request shows
                        // photo_default_home_advet.
                        RequestOptions options1 = new RequestOptions().error(R.mipmap.photo_default_home_advet);
                        Glide.with(mContext).load(banners.get(2).getBackgroundPhoto()).apply(options1).into(oneViewHolder.ivRightBottom);
                    }
                    // Shared by the container and the image below, so tapping the lone image in
                    // the background-only case still reaches bannerClick for banner 2.
                    View.OnClickListener rightBottomClick = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bannerClick(banners.get(2));//点击
                        }
                    };
                    // Both views get the listener because either one may be the visible target,
                    // depending on which display branch ran.
                    oneViewHolder.rlRightBottom.setOnClickListener(rightBottomClick);
                    oneViewHolder.ivRightBottom.setOnClickListener(rightBottomClick);
                }
            }

        } else if (holder instanceof TwoViewHolder) {
            // The TWO_ITEM layout has four slots: top-left, top-right, bottom-left and
            // bottom-right, filled from banners 0 to 3. It shows goods pictures only, with no
            // prices.
            TwoViewHolder twoViewHolder = (TwoViewHolder) holder;
            if (bannersList.get(position).getBanners() != null && bannersList.get(position).getBanners().size() > 0) {
                final List<HomeSpecialActionBean.Banners> banners = bannersList.get(position).getBanners();
                if (bannersList.get(position).getBanners() != null && bannersList.get(position).getBanners().size() > 0) {
                    // The banner for this slot is taken once and kept final so the click listener
                    // below can capture it directly.
                    final HomeSpecialActionBean.Banners banner = bannersList.get(position).getBanners().get(0);

                    // Type 1: titled card with name, description, optional icons and up to two
                    // goods pictures.
                    if (banner.getDisplayType() == 1) {
                        twoViewHolder.ll_ontop_left.setVisibility(View.VISIBLE);
                        twoViewHolder.ivBackOntopLeft.setVisibility(View.GONE);
                        twoViewHolder.llTitleOntopLeft.setVisibility(View.VISIBLE);
                        twoViewHolder.tvSubtitleOntopLeft.setVisibility(View.VISIBLE);
                        twoViewHolder.tvTitleOntopLeft.setText(banner.getName());
                        // A colour string such as "00AA00" becomes "#00AA00" before parsing. An
                        // unparsable value makes Color.parseColor throw during binding.
                        if (!TextUtils.isEmpty(banner.getNameColor()))
                            twoViewHolder.tvTitleOntopLeft.setTextColor(Color.parseColor("#" + banner.getNameColor()));
                        twoViewHolder.tvSubtitleOntopLeft.setText(banner.getDescription());
                        if (!TextUtils.isEmpty(banner.getDescriptionColor()))
                            twoViewHolder.tvSubtitleOntopLeft.setTextColor(Color.parseColor("#" + banner.getDescriptionColor()));
                        if (!TextUtils.isEmpty(banner.getPreIcon())) {
                            twoViewHolder.ivTitleLeftOntopLeft.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(banner.getPreIcon()).into(twoViewHolder.ivTitleLeftOntopLeft);
                        } else {
                            twoViewHolder.ivTitleLeftOntopLeft.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(banner.getSuffIcon())) {
                            twoViewHolder.ivTitleRightOntopLeft.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(banner.getSuffIcon()).into(twoViewHolder.ivTitleRightOntopLeft);
                        } else {
                            twoViewHolder.ivTitleRightOntopLeft.setVisibility(View.GONE);
                        }
                        // Up to two goods photos are loaded, taken from goods index 0 and 1. This
                        // layout has no price views, so prices are not read.
                        if (banner.getGoodsList() != null && banner.getGoodsList().size() > 0) {
                            if (!TextUtils.isEmpty(banner.getGoodsList().get(0).getPhoto())) {
                                RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banner.getGoodsList().get(0).getPhoto()).apply(options).into(twoViewHolder.ivProductImageOntopLeft);
                            }
                        }
                        if (banner.getGoodsList() != null && banner.getGoodsList().size() > 1) {
                            if (!TextUtils.isEmpty(banner.getGoodsList().get(1).getPhoto())) {
                                RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banner.getGoodsList().get(1).getPhoto()).apply(options).into(twoViewHolder.ivProductImageTwoOntopLeft);
                            }
                        }
                    } else if (banner.getDisplayType() == 3) {
                        // Type 3 hides the title and subtitle and shows the background image, but
                        // the goods pictures are still loaded on top.
                        twoViewHolder.llTitleOntopLeft.setVisibility(View.GONE);
                        twoViewHolder.tvSubtitleOntopLeft.setVisibility(View.GONE);
                        twoViewHolder.ivBackOntopLeft.setVisibility(View.VISIBLE);
                        RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                        Glide.with(mContext).load(banner.getBackgroundPhoto()).apply(options).into(
                                twoViewHolder.ivBackOntopLeft);

                        if (banner.getGoodsList() != null && banner.getGoodsList().size() > 0) {
                            if (!TextUtils.isEmpty(banner.getGoodsList().get(0).getPhoto())) {
                                RequestOptions options1 = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banner.getGoodsList().get(0).getPhoto()).apply(options1).into(twoViewHolder.ivProductImageOntopLeft);

                            }
                        }
                        if (banner.getGoodsList() != null && banner.getGoodsList().size() > 1) {
                            if (!TextUtils.isEmpty(banner.getGoodsList().get(1).getPhoto())) {
                                RequestOptions options1 = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banner.getGoodsList().get(1).getPhoto()).apply(options1).into(twoViewHolder.ivProductImageTwoOntopLeft);
                            }
                        }
                    } else {
                        // Background-only case for the top-left slot, taken for any display type
                        // other than 1 and 3.
                        twoViewHolder.ll_ontop_left.setVisibility(View.GONE);
                        twoViewHolder.ivBackOntopLeft.setVisibility(View.VISIBLE);
                        RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                        Glide.with(mContext).load(banner.getBackgroundPhoto()).apply(options).into(twoViewHolder.ivBackOntopLeft);
                    }

                    // The click target for this slot is the outer RelativeLayout. A new listener
                    // replaces the previous one on each bind.
                    twoViewHolder.rlOntopLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bannerClick(banner);//点击
                        }
                    });
                }
                // Slot two (top-right) is filled from banner index 1, only when the row has at
                // least two banners.
                if (bannersList.get(position).getBanners() != null && bannersList.get(position).getBanners().size() > 1) {
                    final HomeSpecialActionBean.Banners banner = bannersList.get(position).getBanners().get(1);
                    // The same three display cases as the top-left slot, applied to the OntopRight
                    // views.
                    if (banner.getDisplayType() == 1) {
                        twoViewHolder.ll_ontop_right.setVisibility(View.VISIBLE);
                        twoViewHolder.ivBackOntopRight.setVisibility(View.GONE);
                        twoViewHolder.llTitleOntopRight.setVisibility(View.VISIBLE);
                        twoViewHolder.tvSubtitleOntopRight.setVisibility(View.VISIBLE);
                        twoViewHolder.tvTitleOntopRight.setText(banner.getName());
                        // An empty colour leaves the title colour unchanged. A non-empty one must
                        // parse after the '#' is added.
                        if (!TextUtils.isEmpty(banner.getNameColor()))
                            twoViewHolder.tvTitleOntopRight.setTextColor(Color.parseColor("#" + banner.getNameColor()));
                        twoViewHolder.tvSubtitleOntopRight.setText(banner.getDescription());
                        if (!TextUtils.isEmpty(banner.getDescriptionColor()))
                            twoViewHolder.tvSubtitleOntopRight.setTextColor(Color.parseColor("#" + banner.getDescriptionColor()));
                        if (!TextUtils.isEmpty(banner.getPreIcon())) {
                            twoViewHolder.ivTitleLeftOntopRight.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(banner.getPreIcon()).into(twoViewHolder.ivTitleLeftOntopRight);
                        } else {
                            twoViewHolder.ivTitleLeftOntopRight.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(banner.getSuffIcon())) {
                            twoViewHolder.ivTitleRightOntopRight.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(banner.getSuffIcon()).into(twoViewHolder.ivTitleRightOntopRight);
                        } else {
                            twoViewHolder.ivTitleRightOntopRight.setVisibility(View.GONE);
                        }
                        if (banner.getGoodsList() != null && banner.getGoodsList().size() > 0) {
                            if (!TextUtils.isEmpty(banner.getGoodsList().get(0).getPhoto())) {
                                RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banner.getGoodsList().get(0).getPhoto()).apply(options).into(twoViewHolder.ivProductImageOntopRight);
                            }
                        }
                        // The second goods picture uses goods index 1 and is skipped when the list
                        // has fewer than two entries.
                        if (banner.getGoodsList() != null && banner.getGoodsList().size() > 1) {
                            if (!TextUtils.isEmpty(banner.getGoodsList().get(1).getPhoto())) {
                                RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banner.getGoodsList().get(1).getPhoto()).apply(options).into(twoViewHolder.ivProductImageTwoOntopRight);
                            }
                        }
                    } else if (banner.getDisplayType() == 3) {
                        // Type 3 for top-right: title hidden, background shown, goods pictures
                        // loaded.
                        twoViewHolder.llTitleOntopRight.setVisibility(View.GONE);
                        twoViewHolder.tvSubtitleOntopRight.setVisibility(View.GONE);
                        twoViewHolder.ivBackOntopRight.setVisibility(View.VISIBLE);
                        RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                        Glide.with(mContext).load(banner.getBackgroundPhoto()).apply(options).into(
                                twoViewHolder.ivBackOntopRight);
                        if (banner.getGoodsList() != null && banner.getGoodsList().size() > 0) {
                            if (!TextUtils.isEmpty(banner.getGoodsList().get(0).getPhoto())) {
                                RequestOptions options1 = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banner.getGoodsList().get(0).getPhoto()).apply(options1).into(twoViewHolder.ivProductImageOntopRight);
                            }
                        }
                        if (banner.getGoodsList() != null && banner.getGoodsList().size() > 1) {
                            if (!TextUtils.isEmpty(banner.getGoodsList().get(1).getPhoto())) {
                                RequestOptions options1 = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banner.getGoodsList().get(1).getPhoto()).apply(options1).into(twoViewHolder.ivProductImageTwoOntopRight);
                            }
                        }
                    } else {
                        // Background-only case for the top-right slot.
                        twoViewHolder.ll_ontop_right.setVisibility(View.GONE);
                        twoViewHolder.ivBackOntopRight.setVisibility(View.VISIBLE);
                        RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                        Glide.with(mContext).load(banner.getBackgroundPhoto()).apply(options).into(twoViewHolder.ivBackOntopRight);
                    }

                    // The click on the top-right container is sent to bannerClick with banner 1 of
                    // this row.
                    twoViewHolder.rlOntopRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bannerClick(banner);//点击

                        }
                    });
                }
                // Slot three (bottom-left) takes banner index 2 and needs at least three banners.
                if (bannersList.get(position).getBanners() != null && bannersList.get(position).getBanners().size() > 2) {
                    final HomeSpecialActionBean.Banners banner = bannersList.get(position).getBanners().get(2);
                    // Type 1 for bottom-left: the card container is shown and the square
                    // background image is hidden.
                    if (banner.getDisplayType() == 1) {
                        twoViewHolder.ll_onbottom_left.setVisibility(View.VISIBLE);
                        twoViewHolder.ivBackOnbottomLeft.setVisibility(View.GONE);
                        twoViewHolder.llTitleOnbottomLeft.setVisibility(View.VISIBLE);
                        twoViewHolder.tvSubtitleOnbottomLeft.setVisibility(View.VISIBLE);
                        twoViewHolder.tvTitleOnbottomLeft.setText(banner.getName());
                        if (!TextUtils.isEmpty(banner.getNameColor()))
                            twoViewHolder.tvTitleOnbottomLeft.setTextColor(Color.parseColor("#" + banner.getNameColor()));
                        twoViewHolder.tvSubtitleOnbottomLeft.setText(banner.getDescription());
                        if (!TextUtils.isEmpty(banner.getDescriptionColor()))
                            twoViewHolder.tvSubtitleOnbottomLeft.setTextColor(Color.parseColor("#" + banner.getDescriptionColor()));
                        // The title icons are shown or hidden on each bind, so no stale icon stays
                        // on a recycled view.
                        if (!TextUtils.isEmpty(banner.getPreIcon())) {
                            twoViewHolder.ivTitleLeftOnbottomLeft.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(banner.getPreIcon()).into(twoViewHolder.ivTitleLeftOnbottomLeft);
                        } else {
                            twoViewHolder.ivTitleLeftOnbottomLeft.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(banner.getSuffIcon())) {
                            twoViewHolder.ivTitleRightOnbottomLeft.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(banner.getSuffIcon()).into(twoViewHolder.ivTitleRightOnbottomLeft);
                        } else {
                            twoViewHolder.ivTitleRightOnbottomLeft.setVisibility(View.GONE);
                        }
                        // Goods index 0 feeds the first product image of the bottom-left card. The
                        // photo is requested only when non-empty.
                        if (banner.getGoodsList() != null && banner.getGoodsList().size() > 0) {

                            if (!TextUtils.isEmpty(banner.getGoodsList().get(0).getPhoto())) {
                                RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banner.getGoodsList().get(0).getPhoto()).apply(options).into(twoViewHolder.ivProductImageOnbottomLeft);
                            }
                        }
                        if (banner.getGoodsList() != null && banner.getGoodsList().size() > 1) {
                            if (!TextUtils.isEmpty(banner.getGoodsList().get(1).getPhoto())) {
                                RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banner.getGoodsList().get(1).getPhoto()).apply(options).into(twoViewHolder.ivProductImageTwoOnbottomLeft);
                            }
                        }
                    } else if (banner.getDisplayType() == 3) {
                        // Type 3 for bottom-left, with the background picture under the goods
                        // pictures.
                        twoViewHolder.llTitleOnbottomLeft.setVisibility(View.GONE);
                        twoViewHolder.tvSubtitleOnbottomLeft.setVisibility(View.GONE);
                        twoViewHolder.ivBackOnbottomLeft.setVisibility(View.VISIBLE);
                        RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                        Glide.with(mContext).load(banner.getBackgroundPhoto()).apply(options).into(twoViewHolder.ivBackOnbottomLeft);
                        if (banner.getGoodsList() != null && banner.getGoodsList().size() > 0) {
                            if (!TextUtils.isEmpty(banner.getGoodsList().get(0).getPhoto())) {
                                RequestOptions options1 = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banner.getGoodsList().get(0).getPhoto()).apply(options1).into(twoViewHolder.ivProductImageOnbottomLeft);
                            }
                        }
                        if (banner.getGoodsList() != null && banner.getGoodsList().size() > 1) {
                            if (!TextUtils.isEmpty(banner.getGoodsList().get(1).getPhoto())) {
                                RequestOptions options1 = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banner.getGoodsList().get(1).getPhoto()).apply(options1).into(twoViewHolder.ivProductImageTwoOnbottomLeft);
                            }
                        }
                    } else {
                        // Background-only case for bottom-left.
                        twoViewHolder.ll_onbottom_left.setVisibility(View.GONE);
                        twoViewHolder.ivBackOnbottomLeft.setVisibility(View.VISIBLE);
                        RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                        Glide.with(mContext).load(banner.getBackgroundPhoto()).apply(options).into(twoViewHolder.ivBackOnbottomLeft);
                    }

                    // The click on the bottom-left container opens banner 2 through bannerClick.
                    twoViewHolder.rlOnbottomLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bannerClick(banner);//点击
                        }
                    });
                }
                // Slot four (bottom-right) takes banner index 3 and needs at least four banners. A
                // fifth banner has no slot in this layout.
                if (bannersList.get(position).getBanners() != null && bannersList.get(position).getBanners().size() > 3) {
                    final HomeSpecialActionBean.Banners banner = bannersList.get(position).getBanners().get(3);
                    // Type 1 for bottom-right, filled the same way as the other three slots of
                    // this layout.
                    if (banner.getDisplayType() == 1) {
                        twoViewHolder.ll_onbottom_right.setVisibility(View.VISIBLE);
                        twoViewHolder.ivBackOnbottomRight.setVisibility(View.GONE);
                        twoViewHolder.llTitleOnbottomRight.setVisibility(View.VISIBLE);
                        twoViewHolder.tvSubtitleOnbottomRight.setVisibility(View.VISIBLE);
                        twoViewHolder.tvTitleOnbottomRight.setText(banner.getName());
                        if (!TextUtils.isEmpty(banner.getNameColor()))
                            twoViewHolder.tvTitleOnbottomRight.setTextColor(Color.parseColor("#" + banner.getNameColor()));
                        twoViewHolder.tvSubtitleOnbottomRight.setText(banner.getDescription());
                        if (!TextUtils.isEmpty(banner.getDescriptionColor()))
                            twoViewHolder.tvSubtitleOnbottomRight.setTextColor(Color.parseColor("#" + banner.getDescriptionColor()));
                        if (!TextUtils.isEmpty(banner.getPreIcon())) {
                            twoViewHolder.ivTitleLeftOnbottomRight.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(banner.getPreIcon()).into(twoViewHolder.ivTitleLeftOnbottomRight);
                        } else {
                            twoViewHolder.ivTitleLeftOnbottomRight.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(banner.getSuffIcon())) {
                            twoViewHolder.ivTitleRightOnbottomRight.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(banner.getSuffIcon()).into(twoViewHolder.ivTitleRightOnbottomRight);
                        } else {
                            twoViewHolder.ivTitleRightOnbottomRight.setVisibility(View.GONE);
                        }
                        // Up to two goods pictures are loaded here, from index 0 and 1, as in the
                        // other slots of this layout.
                        if (banner.getGoodsList() != null && banner.getGoodsList().size() > 0) {
                            if (!TextUtils.isEmpty(banner.getGoodsList().get(0).getPhoto())) {
                                RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banner.getGoodsList().get(0).getPhoto()).apply(options).into(twoViewHolder.ivProductImageOnbottomRight);
                            }
                        }
                        if (banner.getGoodsList() != null && banner.getGoodsList().size() > 1) {
                            if (!TextUtils.isEmpty(banner.getGoodsList().get(1).getPhoto())) {
                                RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banner.getGoodsList().get(1).getPhoto()).apply(options).into(twoViewHolder.ivProductImageTwoOnbottomRight);
                            }
                        }
                    } else if (banner.getDisplayType() == 3) {
                        // Type 3 for bottom-right: background shown, title hidden, goods pictures
                        // loaded.
                        twoViewHolder.llTitleOnbottomRight.setVisibility(View.GONE);
                        twoViewHolder.tvSubtitleOnbottomRight.setVisibility(View.GONE);
                        twoViewHolder.ivBackOnbottomRight.setVisibility(View.VISIBLE);
                        RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                        Glide.with(mContext).load(banner.getBackgroundPhoto()).apply(options).into(twoViewHolder.ivBackOnbottomRight);
                        if (banner.getGoodsList() != null && banner.getGoodsList().size() > 0) {
                            if (!TextUtils.isEmpty(banner.getGoodsList().get(0).getPhoto())) {
                                RequestOptions options1 = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banner.getGoodsList().get(0).getPhoto()).apply(options1).into(twoViewHolder.ivProductImageOnbottomRight);
                            }
                        }
                        if (banner.getGoodsList() != null && banner.getGoodsList().size() > 1) {
                            if (!TextUtils.isEmpty(banner.getGoodsList().get(1).getPhoto())) {
                                RequestOptions options1 = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banner.getGoodsList().get(1).getPhoto()).apply(options1).into(twoViewHolder.ivProductImageTwoOnbottomRight);
                            }
                        }
                    } else {
                        // Background-only case for bottom-right.
                        twoViewHolder.ll_onbottom_right.setVisibility(View.GONE);
                        twoViewHolder.ivBackOnbottomRight.setVisibility(View.VISIBLE);
                        RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                        Glide.with(mContext).load(banner.getBackgroundPhoto()).apply(options).into(twoViewHolder.ivBackOnbottomRight);
                    }

                    // The click on the bottom-right container opens banner 3 through bannerClick.
                    twoViewHolder.rlOnbottomRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bannerClick(banner);//点击
                        }
                    });
                }
            }

        } else if (holder instanceof ThreeViewHolder) {
            // The THREE_ITEM layout has five slots. Banners 0 to 2 fill top-left, top-right and
            // bottom-left; banners 3 and 4 fill two stacked bottom-right cards named "one" and
            // "two".
            ThreeViewHolder threeViewHolder = (ThreeViewHolder) holder;
            if (bannersList.get(position).getBanners() != null && bannersList.get(position).getBanners().size() > 0) {
                final List<HomeSpecialActionBean.Banners> banners = bannersList.get(position).getBanners();
                if (bannersList.get(position).getBanners() != null && bannersList.get(position).getBanners().size() > 0) {
                    // Banner 0, kept final for the click listener below.
                    final HomeSpecialActionBean.Banners banner = bannersList.get(position).getBanners().get(0);

                    // Type 1 for top-left: the card container is shown and the square background
                    // image is hidden.
                    if (banner.getDisplayType() == 1) {
                        threeViewHolder.ll_ontop_left.setVisibility(View.VISIBLE);
                        threeViewHolder.ivBackOntopLeft.setVisibility(View.GONE);//正方形背景的iv隐藏
                        threeViewHolder.llTitleOntopLeft.setVisibility(View.VISIBLE);
                        threeViewHolder.tvSubtitleOntopLeft.setVisibility(View.VISIBLE);
                        threeViewHolder.tvTitleOntopLeft.setText(banner.getName());
                        if (!TextUtils.isEmpty(banner.getNameColor()))
                            threeViewHolder.tvTitleOntopLeft.setTextColor(Color.parseColor("#" + banner.getNameColor()));
                        threeViewHolder.tvSubtitleOntopLeft.setText(banner.getDescription());
                        if (!TextUtils.isEmpty(banner.getDescriptionColor()))
                            threeViewHolder.tvSubtitleOntopLeft.setTextColor(Color.parseColor("#" + banner.getDescriptionColor()));
                        // The pre-icon and suffix-icon are loaded only from non-empty URLs and
                        // hidden otherwise.
                        if (!TextUtils.isEmpty(banner.getPreIcon())) {
                            threeViewHolder.ivTitleLeftOntopLeft.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(banner.getPreIcon()).into(threeViewHolder.ivTitleLeftOntopLeft);
                        } else {
                            threeViewHolder.ivTitleLeftOntopLeft.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(banner.getSuffIcon())) {
                            threeViewHolder.ivTitleRightOntopLeft.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(banner.getSuffIcon()).into(threeViewHolder.ivTitleRightOntopLeft);
                        } else {
                            threeViewHolder.ivTitleRightOntopLeft.setVisibility(View.GONE);
                        }
                        // Two goods pictures are possible in this slot, from goods index 0 and 1.
                        // No prices are shown in this layout.
                        if (banner.getGoodsList() != null && banner.getGoodsList().size() > 0) {
                            if (!TextUtils.isEmpty(banner.getGoodsList().get(0).getPhoto())) {
                                RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banner.getGoodsList().get(0).getPhoto()).apply(options).into(threeViewHolder.ivProductImageOntopLeft);
                            }
                        }
                        if (banner.getGoodsList() != null && banner.getGoodsList().size() > 1) {
                            if (!TextUtils.isEmpty(banner.getGoodsList().get(1).getPhoto())) {
                                RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banner.getGoodsList().get(1).getPhoto()).apply(options).into(threeViewHolder.ivProductImageTwoOntopLeft);
                            }
                        }
                    } else if (banner.getDisplayType() == 3) {
                        // Type 3 for top-left: background shown, title and subtitle hidden, goods
                        // pictures loaded.
                        threeViewHolder.llTitleOntopLeft.setVisibility(View.GONE);
                        threeViewHolder.tvSubtitleOntopLeft.setVisibility(View.GONE);
                        threeViewHolder.ivBackOntopLeft.setVisibility(View.VISIBLE);
                        RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                        Glide.with(mContext).load(banner.getBackgroundPhoto()).apply(options).into(threeViewHolder.ivBackOntopLeft);

                        if (banner.getGoodsList() != null && banner.getGoodsList().size() > 0) {
                            if (!TextUtils.isEmpty(banner.getGoodsList().get(0).getPhoto())) {
                                RequestOptions options1 = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banner.getGoodsList().get(0).getPhoto()).apply(options1).into(threeViewHolder.ivProductImageOntopLeft);

                            }
                        }
                        if (banner.getGoodsList() != null && banner.getGoodsList().size() > 1) {
                            if (!TextUtils.isEmpty(banner.getGoodsList().get(1).getPhoto())) {
                                RequestOptions options1 = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banner.getGoodsList().get(1).getPhoto()).apply(options1).into(threeViewHolder.ivProductImageTwoOntopLeft);
                            }
                        }
                    } else {
                        // Background-only case for top-left, for any display type other than 1 and
                        // 3.
                        threeViewHolder.ll_ontop_left.setVisibility(View.GONE);//默认的隐藏
                        threeViewHolder.ivBackOntopLeft.setVisibility(View.VISIBLE);//正方形背景的iv显示
                        RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                        Glide.with(mContext).load(banner.getBackgroundPhoto()).apply(options).into(threeViewHolder.ivBackOntopLeft);
                    }

                    // The click on the top-left container opens banner 0.
                    threeViewHolder.rlOntopLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bannerClick(banner);//点击
                        }
                    });
                }
                // Slot two (top-right) is filled from banner 1 when the row has at least two
                // banners.
                if (bannersList.get(position).getBanners() != null && bannersList.get(position).getBanners().size() > 1) {
                    final HomeSpecialActionBean.Banners banner = bannersList.get(position).getBanners().get(1);
                    // Type 1 for top-right, with the same card handling as top-left.
                    if (banner.getDisplayType() == 1) {
                        threeViewHolder.ll_ontop_right.setVisibility(View.VISIBLE);
                        threeViewHolder.ivBackOntopRight.setVisibility(View.GONE);
                        threeViewHolder.llTitleOntopRight.setVisibility(View.VISIBLE);
                        threeViewHolder.tvSubtitleOntopRight.setVisibility(View.VISIBLE);
                        threeViewHolder.tvTitleOntopRight.setText(banner.getName());
                        if (!TextUtils.isEmpty(banner.getNameColor()))
                            threeViewHolder.tvTitleOntopRight.setTextColor(Color.parseColor("#" + banner.getNameColor()));
                        threeViewHolder.tvSubtitleOntopRight.setText(banner.getDescription());
                        if (!TextUtils.isEmpty(banner.getDescriptionColor()))
                            threeViewHolder.tvSubtitleOntopRight.setTextColor(Color.parseColor("#" + banner.getDescriptionColor()));
                        if (!TextUtils.isEmpty(banner.getPreIcon())) {
                            threeViewHolder.ivTitleLeftOntopRight.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(banner.getPreIcon()).into(threeViewHolder.ivTitleLeftOntopRight);
                        } else {
                            threeViewHolder.ivTitleLeftOntopRight.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(banner.getSuffIcon())) {
                            threeViewHolder.ivTitleRightOntopRight.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(banner.getSuffIcon()).into(threeViewHolder.ivTitleRightOntopRight);
                        } else {
                            threeViewHolder.ivTitleRightOntopRight.setVisibility(View.GONE);
                        }
                        // Goods index 0 and 1 feed the two product images of the top-right card.
                        if (banner.getGoodsList() != null && banner.getGoodsList().size() > 0) {
                            if (!TextUtils.isEmpty(banner.getGoodsList().get(0).getPhoto())) {
                                RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banner.getGoodsList().get(0).getPhoto()).apply(options).into(threeViewHolder.ivProductImageOntopRight);
                            }
                        }
                        if (banner.getGoodsList() != null && banner.getGoodsList().size() > 1) {
                            if (!TextUtils.isEmpty(banner.getGoodsList().get(1).getPhoto())) {
                                RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banner.getGoodsList().get(1).getPhoto()).apply(options).into(threeViewHolder.ivProductImageTwoOntopRight);
                            }
                        }
                    } else if (banner.getDisplayType() == 3) {
                        // Type 3 for top-right, with the background under the goods pictures.
                        threeViewHolder.llTitleOntopRight.setVisibility(View.GONE);
                        threeViewHolder.tvSubtitleOntopRight.setVisibility(View.GONE);
                        threeViewHolder.ivBackOntopRight.setVisibility(View.VISIBLE);
                        RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                        Glide.with(mContext).load(banner.getBackgroundPhoto()).apply(options).into(threeViewHolder.ivBackOntopRight);

                        if (banner.getGoodsList() != null && banner.getGoodsList().size() > 0) {
                            if (!TextUtils.isEmpty(banner.getGoodsList().get(0).getPhoto())) {
                                RequestOptions options1 = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banner.getGoodsList().get(0).getPhoto()).apply(options1).into(threeViewHolder.ivProductImageOntopRight);

                            }
                        }
                        if (banner.getGoodsList() != null && banner.getGoodsList().size() > 1) {
                            if (!TextUtils.isEmpty(banner.getGoodsList().get(1).getPhoto())) {
                                RequestOptions options1 = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banner.getGoodsList().get(1).getPhoto()).apply(options1).into(threeViewHolder.ivProductImageTwoOntopRight);
                            }
                        }
                    } else {
                        // Background-only case for top-right.
                        threeViewHolder.ll_ontop_right.setVisibility(View.GONE);//默认的隐藏
                        threeViewHolder.ivBackOntopRight.setVisibility(View.VISIBLE);//正方形背景的iv显示
                        RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                        Glide.with(mContext).load(banner.getBackgroundPhoto()).apply(options).into(threeViewHolder.ivBackOntopRight);
                    }

                    // The click on the top-right container opens banner 1.
                    threeViewHolder.rlOntopRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bannerClick(banner);//点击

                        }
                    });
                }
                // Slot three (bottom-left) is filled from banner 2 when the row has at least three
                // banners.
                if (bannersList.get(position).getBanners() != null && bannersList.get(position).getBanners().size() > 2) {
                    final HomeSpecialActionBean.Banners banner = bannersList.get(position).getBanners().get(2);
                    // Type 1 for bottom-left: card shown, background image hidden, title and
                    // description set.
                    if (banner.getDisplayType() == 1) {
                        threeViewHolder.ll_onbottom_left.setVisibility(View.VISIBLE);
                        threeViewHolder.ivBackOnbottomLeft.setVisibility(View.GONE);//正方形背景的iv隐藏
                        threeViewHolder.llTitleOnbottomLeft.setVisibility(View.VISIBLE);
                        threeViewHolder.tvSubtitleOnbottomLeft.setVisibility(View.VISIBLE);
                        threeViewHolder.tvTitleOnbottomLeft.setText(banner.getName());
                        if (!TextUtils.isEmpty(banner.getNameColor()))
                            threeViewHolder.tvTitleOnbottomLeft.setTextColor(Color.parseColor("#" + banner.getNameColor()));
                        threeViewHolder.tvSubtitleOnbottomLeft.setText(banner.getDescription());
                        if (!TextUtils.isEmpty(banner.getDescriptionColor()))
                            threeViewHolder.tvSubtitleOnbottomLeft.setTextColor(Color.parseColor("#" + banner.getDescriptionColor()));
                        if (!TextUtils.isEmpty(banner.getPreIcon())) {
                            threeViewHolder.ivTitleLeftOnbottomLeft.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(banner.getPreIcon()).into(threeViewHolder.ivTitleLeftOnbottomLeft);
                        } else {
                            threeViewHolder.ivTitleLeftOnbottomLeft.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(banner.getSuffIcon())) {
                            threeViewHolder.ivTitleRightOnbottomLeft.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(banner.getSuffIcon()).into(threeViewHolder.ivTitleRightOnbottomLeft);
                        } else {
                            threeViewHolder.ivTitleRightOnbottomLeft.setVisibility(View.GONE);
                        }

                        // Goods index 0 and 1 fill the bottom-left product images when present.
                        if (banner.getGoodsList() != null && banner.getGoodsList().size() > 0) {
                            if (!TextUtils.isEmpty(banner.getGoodsList().get(0).getPhoto())) {
                                RequestOptions options1 = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banner.getGoodsList().get(0).getPhoto()).apply(options1).into(threeViewHolder.ivProductImageOnbottomLeft);

                            }
                        }
                        if (banner.getGoodsList() != null && banner.getGoodsList().size() > 1) {
                            if (!TextUtils.isEmpty(banner.getGoodsList().get(1).getPhoto())) {
                                RequestOptions options1 = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banner.getGoodsList().get(1).getPhoto()).apply(options1).into(threeViewHolder.ivProductImageTwoOnbottomLeft);
                            }
                        }
                    } else if (banner.getDisplayType() == 3) {
                        // Type 3 for bottom-left: background shown and title hidden.
                        threeViewHolder.llTitleOnbottomLeft.setVisibility(View.GONE);
                        threeViewHolder.tvSubtitleOnbottomLeft.setVisibility(View.GONE);
                        threeViewHolder.ivBackOnbottomLeft.setVisibility(View.VISIBLE);
                        RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                        Glide.with(mContext).load(banner.getBackgroundPhoto()).apply(options).into(threeViewHolder.ivBackOnbottomLeft);

                        if (banner.getGoodsList() != null && banner.getGoodsList().size() > 0) {
                            if (!TextUtils.isEmpty(banner.getGoodsList().get(0).getPhoto())) {
                                RequestOptions options1 = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banner.getGoodsList().get(0).getPhoto()).apply(options1).into(threeViewHolder.ivProductImageOnbottomLeft);

                            }
                        }
                        if (banner.getGoodsList() != null && banner.getGoodsList().size() > 1) {
                            if (!TextUtils.isEmpty(banner.getGoodsList().get(1).getPhoto())) {
                                RequestOptions options1 = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banner.getGoodsList().get(1).getPhoto()).apply(options1).into(threeViewHolder.ivProductImageTwoOnbottomLeft);
                            }
                        }
                    } else {
                        // Background-only case for bottom-left.
                        threeViewHolder.ll_onbottom_left.setVisibility(View.GONE);//默认的隐藏
                        threeViewHolder.ivBackOnbottomLeft.setVisibility(View.VISIBLE);//正方形背景的iv显示
                        RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                        Glide.with(mContext).load(banner.getBackgroundPhoto()).apply(options).into(threeViewHolder.ivBackOnbottomLeft);
                    }

                    // The click on the bottom-left container opens banner 2.
                    threeViewHolder.rlOnbottomLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bannerClick(banner);//点击
                        }
                    });
                }
                // The first stacked bottom-right card uses banner 3 and needs at least four
                // banners.
                if (bannersList.get(position).getBanners() != null && bannersList.get(position).getBanners().size() > 3) {
                    final HomeSpecialActionBean.Banners banner = bannersList.get(position).getBanners().get(3);
                    // Type 1 for the first stacked card. Its container ll_onbottom_right_one is
                    // bound as a RelativeLayout.
                    if (banner.getDisplayType() == 1) {
                        threeViewHolder.ll_onbottom_right_one.setVisibility(View.VISIBLE);
                        threeViewHolder.ivBackOnbottomRightOne.setVisibility(View.GONE);
                        threeViewHolder.llTitleOnbottomRightOne.setVisibility(View.VISIBLE);
                        threeViewHolder.tvSubtitleOnbottomRightOne.setVisibility(View.VISIBLE);
                        threeViewHolder.tvTitleOnbottomRightOne.setText(banner.getName());
                        if (!TextUtils.isEmpty(banner.getNameColor()))
                            threeViewHolder.tvTitleOnbottomRightOne.setTextColor(Color.parseColor("#" + banner.getNameColor()));
                        threeViewHolder.tvSubtitleOnbottomRightOne.setText(banner.getDescription());
                        if (!TextUtils.isEmpty(banner.getDescriptionColor()))
                            threeViewHolder.tvSubtitleOnbottomRightOne.setTextColor(Color.parseColor("#" + banner.getDescriptionColor()));
                        if (!TextUtils.isEmpty(banner.getPreIcon())) {
                            threeViewHolder.ivTitleLeftOnbottomRightOne.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(banner.getPreIcon()).into(threeViewHolder.ivTitleLeftOnbottomRightOne);
                        } else {
                            threeViewHolder.ivTitleLeftOnbottomRightOne.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(banner.getSuffIcon())) {
                            threeViewHolder.ivTitleRightOnbottomRightOne.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(banner.getSuffIcon()).into(threeViewHolder.ivTitleRightOnbottomRightOne);
                        } else {
                            threeViewHolder.ivTitleRightOnbottomRightOne.setVisibility(View.GONE);
                        }
                        // These smaller stacked cards hold a single product image, so only goods
                        // index 0 is read. Further goods in banner 3 are ignored.
                        if (banner.getGoodsList() != null && banner.getGoodsList().size() > 0) {
                            if (!TextUtils.isEmpty(banner.getGoodsList().get(0).getPhoto())) {
                                RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banner.getGoodsList().get(0).getPhoto()).apply(options).into(threeViewHolder.ivProductImageOnbottomRightOne);

                            }
                        }
                    } else if (banner.getDisplayType() == 3) {
                        // Type 3 for the first stacked card: background shown, title hidden, one
                        // goods picture loaded.
                        threeViewHolder.llTitleOnbottomRightOne.setVisibility(View.GONE);
                        threeViewHolder.tvSubtitleOnbottomRightOne.setVisibility(View.GONE);
                        threeViewHolder.ivBackOnbottomRightOne.setVisibility(View.VISIBLE);
                        RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                        Glide.with(mContext).load(banner.getBackgroundPhoto()).apply(options).into(threeViewHolder.ivBackOnbottomRightOne);

                        if (banner.getGoodsList() != null && banner.getGoodsList().size() > 0) {
                            if (!TextUtils.isEmpty(banner.getGoodsList().get(0).getPhoto())) {
                                RequestOptions options1 = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banner.getGoodsList().get(0).getPhoto()).apply(options1).into(threeViewHolder.ivProductImageOnbottomRightOne);

                            }
                        }
                    } else {
                        // Background-only case for the first stacked card.
                        threeViewHolder.ll_onbottom_right_one.setVisibility(View.GONE);//默认的隐藏
                        threeViewHolder.ivBackOnbottomRightOne.setVisibility(View.VISIBLE);//正方形背景的iv显示
                        RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                        Glide.with(mContext).load(banner.getBackgroundPhoto()).apply(options).into(threeViewHolder.ivBackOnbottomRightOne);
                    }
                    // This slot's click target is rl_onbottom_right_one, not the rlOnbottomRight
                    // view that the holder also binds.
                    threeViewHolder.rl_onbottom_right_one.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bannerClick(banner);//点击
                        }
                    });
                }

                // The second stacked bottom-right card uses banner 4 and needs at least five
                // banners. A sixth banner has no slot.
                if (bannersList.get(position).getBanners() != null && bannersList.get(position).getBanners().size() > 4) {
                    final HomeSpecialActionBean.Banners banner = bannersList.get(position).getBanners().get(4);
                    // Type 1 for the second stacked card, handled like the first one but with the
                    // RightTwo views.
                    if (banner.getDisplayType() == 1) {
                        threeViewHolder.ll_onbottom_right_two.setVisibility(View.VISIBLE);
                        threeViewHolder.ivBackOnbottomRightTwo.setVisibility(View.GONE);
                        threeViewHolder.llTitleOnbottomRightTwo.setVisibility(View.VISIBLE);
                        threeViewHolder.tvSubtitleOnbottomRightTwo.setVisibility(View.VISIBLE);
                        threeViewHolder.tvTitleOnbottomRightTwo.setText(banner.getName());
                        if (!TextUtils.isEmpty(banner.getNameColor()))
                            threeViewHolder.tvTitleOnbottomRightTwo.setTextColor(Color.parseColor("#" + banner.getNameColor()));
                        threeViewHolder.tvSubtitleOnbottomRightTwo.setText(banner.getDescription());
                        if (!TextUtils.isEmpty(banner.getDescriptionColor()))
                            threeViewHolder.tvSubtitleOnbottomRightTwo.setTextColor(Color.parseColor("#" + banner.getDescriptionColor()));
                        if (!TextUtils.isEmpty(banner.getPreIcon())) {
                            threeViewHolder.ivTitleLeftOnbottomRightTwo.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(banner.getPreIcon()).into(threeViewHolder.ivTitleLeftOnbottomRightTwo);
                        } else {
                            threeViewHolder.ivTitleLeftOnbottomRightTwo.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(banner.getSuffIcon())) {
                            threeViewHolder.ivTitleRightOnbottomRightTwo.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(banner.getSuffIcon()).into(threeViewHolder.ivTitleRightOnbottomRightTwo);
                        } else {
                            threeViewHolder.ivTitleRightOnbottomRightTwo.setVisibility(View.GONE);
                        }

                        // Only goods index 0 is shown in this smaller card.
                        if (banner.getGoodsList() != null && banner.getGoodsList().size() > 0) {
                            if (!TextUtils.isEmpty(banner.getGoodsList().get(0).getPhoto())) {
                                RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banner.getGoodsList().get(0).getPhoto()).apply(options).into(threeViewHolder.ivProductImageOnbottomRightTwo);

                            }
                        }
                    } else if (banner.getDisplayType() == 3) {
                        // Type 3 for the second stacked card.
                        threeViewHolder.llTitleOnbottomRightTwo.setVisibility(View.GONE);
                        threeViewHolder.tvSubtitleOnbottomRightTwo.setVisibility(View.GONE);
                        threeViewHolder.ivBackOnbottomRightTwo.setVisibility(View.VISIBLE);
                        RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                        Glide.with(mContext).load(banner.getBackgroundPhoto()).apply(options).into(threeViewHolder.ivBackOnbottomRightTwo);

                        if (banner.getGoodsList() != null && banner.getGoodsList().size() > 0) {
                            if (!TextUtils.isEmpty(banner.getGoodsList().get(0).getPhoto())) {
                                RequestOptions options1 = new RequestOptions().error(R.mipmap.default_photo_120);
                                Glide.with(mContext).load(banner.getGoodsList().get(0).getPhoto()).apply(options1).into(threeViewHolder.ivProductImageOnbottomRightTwo);
                            }
                        }
                    } else {
                        // Background-only case for the second stacked card.
                        threeViewHolder.ll_onbottom_right_two.setVisibility(View.GONE);//默认的隐藏
                        threeViewHolder.ivBackOnbottomRightTwo.setVisibility(View.VISIBLE);//正方形背景的iv显示
                        RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);
                        Glide.with(mContext).load(banner.getBackgroundPhoto()).apply(options).into(threeViewHolder.ivBackOnbottomRightTwo);
                    }
                    // The click on rl_onbottom_right_two opens banner 4.
                    threeViewHolder.rl_onbottom_right_two.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            bannerClick(banner);//点击

                        }
                    });
                }
            }
        }
    }

    /**
     * One item per row bean. Each item is a whole layout with several banners, not a single
     * banner.
     */
    @Override
    public int getItemCount() {
        return bannersList.size();
    }

    /**
     * Picks the view type from the row's template code. For example, a row with code 1 returns
     * THREE_ITEM (3), and onCreateViewHolder then inflates the five-slot layout for it.
     */
    @Override
    public int getItemViewType(int position) {
        if (bannersList.get(position).getTemplateTypeCode() == 1) {
            return THREE_ITEM;
        } else if (bannersList.get(position).getTemplateTypeCode() == 2) {
            return TWO_ITEM;
        } else if (bannersList.get(position).getTemplateTypeCode() == 3) {
            return ONE_ITEM;
        }
        // Unknown template codes give 0, which onCreateViewHolder turns into the TwoViewHolder
        // layout.
        return 0;
    }

    /**
     * Holds the views of item_home_special_one. ButterKnife fills every annotated field in the
     * constructor.
     */
    class OneViewHolder extends RecyclerView.ViewHolder {

        /**
         * The title background views are bound for every holder. The bind code above does not set
         * them, so they show whatever the layout defines.
         */
        @BindView(R.id.iv_bottom_right_title_back)
        ImageView iv_bottom_right_title_back;
        @BindView(R.id.iv_top_left_title_back)
        ImageView iv_top_left_title_back;
        @BindView(R.id.iv_top_right_title_back)
        ImageView iv_top_right_title_back;
        @BindView(R.id.rl_top_left)
        RelativeLayout rl_top_left;
        @BindView(R.id.rL_title_top_left)
        RelativeLayout rL_title_top_left;
        /**
         * Top-left slot views: rl_top_left is the click target, ll_top_left the titled content
         * block and ivBackLeft the square background image. The bind code switches between them by
         * display type.
         */
        @BindView(R.id.iv_back_left)
        ImageView ivBackLeft;
        @BindView(R.id.ll_top_left)
        LinearLayout ll_top_left;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_title_left)
        ImageView ivTitleLeft;
        @BindView(R.id.tv_subtitle)
        TextView tvSubtitle;
        @BindView(R.id.ll_title)
        LinearLayout llTitle;
        @BindView(R.id.iv_title_right)
        ImageView ivTitleRight;
        @BindView(R.id.iv_product_image)
        ImageView ivProductImage;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_refrence_price)
        TextView tvRefrencePrice;
        @BindView(R.id.ll_product_one)
        LinearLayout llProductOne;
        @BindView(R.id.iv_product_image_two)
        ImageView ivProductImageTwo;
        @BindView(R.id.tv_price_two)
        TextView tvPriceTwo;
        @BindView(R.id.tv_refrence_price_two)
        TextView tvRefrencePriceTwo;
        @BindView(R.id.ll_product_two)
        LinearLayout llProductTwo;
        /**
         * Right-top slot views. ivRightTop also receives the click listener, because it can be the
         * only visible view of the slot.
         */
        @BindView(R.id.iv_right_top)
        ImageView ivRightTop;
        @BindView(R.id.rl_right_top)
        RelativeLayout rl_right_top;
        @BindView(R.id.tv_subtitle_right_top)
        TextView tvSubtitleRightTop;

        @BindView(R.id.iv_title_left_right_top)
        ImageView ivTitleLeftRightTop;
        @BindView(R.id.ll_title_right_top)
        LinearLayout llTitleRightTop;
        @BindView(R.id.iv_title_right_right_top)
        ImageView ivTitleRightRightTop;
        @BindView(R.id.iv_product_right_top)
        ImageView ivProductRightTop;
        @BindView(R.id.tv_price_right_top)
        TextView tvPriceRightTop;
        @BindView(R.id.tv_refrence_price_right_top)
        TextView tvRefrencePriceRightTop;
        /**
         * Right-bottom slot views, paired in the same way as the right-top group.
         */
        @BindView(R.id.rl_right_bottom)
        RelativeLayout rlRightBottom;
        @BindView(R.id.iv_right_bottom)
        ImageView ivRightBottom;
        @BindView(R.id.tv_subtitle_right_bottom)
        TextView tvSubtitleRightBottom;
        @BindView(R.id.tv_title_right_top)
        TextView tvTitleRightTop;
        @BindView(R.id.tv_title_right_bottom)
        TextView tvTitleRightBottom;
        @BindView(R.id.iv_title_left_right_bottom)
        ImageView ivTitleLeftRightBottom;
        @BindView(R.id.ll_title_right_bottom)
        LinearLayout llTitleRightBottom;
        @BindView(R.id.iv_title_right_right_bottom)
        ImageView ivTitleRightRightBottom;
        @BindView(R.id.iv_product_right_bottom)
        ImageView ivProductRightBottom;
        @BindView(R.id.tv_price_right_bottom)
        TextView tvPriceRightBottom;
        @BindView(R.id.tv_refrence_price_right_bottom)
        TextView tvRefrencePriceRightBottom;
        /**
         * Price blocks of the two right slots. Display type 3 makes them visible explicitly.
         */
        @BindView(R.id.ll_right_top_price)
        LinearLayout ll_right_top_price;
        @BindView(R.id.ll_right_bottom_price)
        LinearLayout ll_right_bottom_price;


        public OneViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the views of item_home_special_two: four slots, each with a click container, a content
     * block, a square background image, title views and two product images.
     */
    class TwoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_top_left_title_back)
        ImageView iv_top_left_title_back;
        @BindView(R.id.iv_bottom_left_title_back)
        ImageView iv_bottom_left_title_back;
        @BindView(R.id.iv_top_right_title_back)
        ImageView iv_top_right_title_back;
        @BindView(R.id.iv_bottom_right_title_back)
        ImageView iv_bottom_right_title_back;
        /**
         * The Ontop/Onbottom and Left/Right suffixes match the slot order used in
         * onBindViewHolder: banner 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right.
         */
        @BindView(R.id.rl_ontop_left)
        RelativeLayout rlOntopLeft;
        @BindView(R.id.iv_back_ontop_left)
        ImageView ivBackOntopLeft;
        @BindView(R.id.ll_ontop_left)
        LinearLayout ll_ontop_left;
        @BindView(R.id.tv_title_ontop_left)
        TextView tvTitleOntopLeft;
        @BindView(R.id.iv_title_left_ontop_left)
        ImageView ivTitleLeftOntopLeft;
        @BindView(R.id.tv_subtitle_ontop_left)
        TextView tvSubtitleOntopLeft;
        @BindView(R.id.ll_title_ontop_left)
        LinearLayout llTitleOntopLeft;
        @BindView(R.id.iv_title_right_ontop_left)
        ImageView ivTitleRightOntopLeft;
        @BindView(R.id.iv_product_image_ontop_left)
        ImageView ivProductImageOntopLeft;
        @BindView(R.id.rl_ontop_right)
        RelativeLayout rlOntopRight;
        @BindView(R.id.ll_ontop_right)
        LinearLayout ll_ontop_right;
        @BindView(R.id.iv_back_ontop_right)
        ImageView ivBackOntopRight;
        @BindView(R.id.tv_title_ontop_right)
        TextView tvTitleOntopRight;
        @BindView(R.id.iv_title_left_ontop_right)
        ImageView ivTitleLeftOntopRight;
        @BindView(R.id.tv_subtitle_ontop_right)
        TextView tvSubtitleOntopRight;
        @BindView(R.id.ll_title_ontop_right)
        LinearLayout llTitleOntopRight;
        @BindView(R.id.iv_title_right_ontop_right)
        ImageView ivTitleRightOntopRight;
        @BindView(R.id.iv_product_image_ontop_right)
        ImageView ivProductImageOntopRight;
        @BindView(R.id.iv_product_image_two_ontop_right)
        ImageView ivProductImageTwoOntopRight;
        @BindView(R.id.iv_product_image_two_ontop_left)
        ImageView ivProductImageTwoOntopLeft;
        /**
         * Bottom-left slot views, filled from banner 2.
         */
        @BindView(R.id.rl_onbottom_left)
        RelativeLayout rlOnbottomLeft;
        @BindView(R.id.ll_onbottom_left)
        LinearLayout ll_onbottom_left;
        @BindView(R.id.iv_back_onbottom_left)
        ImageView ivBackOnbottomLeft;
        @BindView(R.id.tv_title_onbottom_left)
        TextView tvTitleOnbottomLeft;
        @BindView(R.id.iv_title_left_onbottom_left)
        ImageView ivTitleLeftOnbottomLeft;
        @BindView(R.id.tv_subtitle_onbottom_left)
        TextView tvSubtitleOnbottomLeft;
        @BindView(R.id.ll_title_onbottom_left)
        LinearLayout llTitleOnbottomLeft;
        @BindView(R.id.iv_title_right_onbottom_left)
        ImageView ivTitleRightOnbottomLeft;
        @BindView(R.id.iv_product_image_onbottom_left)
        ImageView ivProductImageOnbottomLeft;
        @BindView(R.id.iv_product_image_two_onbottom_left)
        ImageView ivProductImageTwoOnbottomLeft;
        /**
         * Bottom-right slot views, filled from banner 3.
         */
        @BindView(R.id.rl_onbottom_right)
        RelativeLayout rlOnbottomRight;
        @BindView(R.id.ll_onbottom_right)
        LinearLayout ll_onbottom_right;
        @BindView(R.id.iv_back_onbottom_right)
        ImageView ivBackOnbottomRight;
        @BindView(R.id.tv_title_onbottom_right)
        TextView tvTitleOnbottomRight;
        @BindView(R.id.tv_subtitle_onbottom_right)
        TextView tvSubtitleOnbottomRight;
        @BindView(R.id.ll_title_onbottom_right)
        LinearLayout llTitleOnbottomRight;
        @BindView(R.id.iv_title_left_onbottom_right)
        ImageView ivTitleLeftOnbottomRight;
        @BindView(R.id.iv_title_right_onbottom_right)
        ImageView ivTitleRightOnbottomRight;
        @BindView(R.id.iv_product_image_onbottom_right)
        ImageView ivProductImageOnbottomRight;
        @BindView(R.id.iv_product_image_two_onbottom_right)
        ImageView ivProductImageTwoOnbottomRight;

        /**
         * Binds all of the fields above from the inflated item_home_special_two view.
         */
        public TwoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the views of item_home_special_three: three full cards plus two smaller stacked cards
     * on the bottom right.
     */
    class ThreeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_top_left_title_back)
        ImageView iv_top_left_title_back;
        @BindView(R.id.iv_bottom_left_title_back)
        ImageView iv_bottom_left_title_back;
        @BindView(R.id.iv_top_right_title_back)
        ImageView iv_top_right_title_back;
        /**
         * Title background views for the two stacked cards. Like the other title backgrounds, they
         * are bound but not set during binding.
         */
        @BindView(R.id.iv_bottom_right_title_back_one)
        ImageView iv_bottom_right_title_back_one;
        @BindView(R.id.iv_bottom_right_title_back_two)
        ImageView iv_bottom_right_title_back_two;
        @BindView(R.id.rl_ontop_left)
        RelativeLayout rlOntopLeft;
        @BindView(R.id.iv_back_ontop_left)
        ImageView ivBackOntopLeft;
        @BindView(R.id.ll_ontop_left)
        LinearLayout ll_ontop_left;
        @BindView(R.id.tv_title_ontop_left)
        TextView tvTitleOntopLeft;
        @BindView(R.id.iv_title_left_ontop_left)
        ImageView ivTitleLeftOntopLeft;
        @BindView(R.id.tv_subtitle_ontop_left)
        TextView tvSubtitleOntopLeft;
        @BindView(R.id.ll_title_ontop_left)
        LinearLayout llTitleOntopLeft;
        @BindView(R.id.iv_title_right_ontop_left)
        ImageView ivTitleRightOntopLeft;
        @BindView(R.id.iv_product_image_ontop_left)
        ImageView ivProductImageOntopLeft;
        @BindView(R.id.rl_ontop_right)
        RelativeLayout rlOntopRight;
        @BindView(R.id.ll_ontop_right)
        LinearLayout ll_ontop_right;
        @BindView(R.id.iv_back_ontop_right)
        ImageView ivBackOntopRight;
        @BindView(R.id.tv_title_ontop_right)
        TextView tvTitleOntopRight;
        @BindView(R.id.iv_title_left_ontop_right)
        ImageView ivTitleLeftOntopRight;
        @BindView(R.id.tv_subtitle_ontop_right)
        TextView tvSubtitleOntopRight;
        @BindView(R.id.ll_title_ontop_right)
        LinearLayout llTitleOntopRight;
        @BindView(R.id.iv_title_right_ontop_right)
        ImageView ivTitleRightOntopRight;
        @BindView(R.id.iv_product_image_ontop_right)
        ImageView ivProductImageOntopRight;
        @BindView(R.id.iv_product_image_two_ontop_right)
        ImageView ivProductImageTwoOntopRight;
        @BindView(R.id.iv_product_image_two_ontop_left)
        ImageView ivProductImageTwoOntopLeft;
        @BindView(R.id.rl_onbottom_left)
        RelativeLayout rlOnbottomLeft;
        @BindView(R.id.ll_onbottom_left)
        LinearLayout ll_onbottom_left;
        @BindView(R.id.iv_back_onbottom_left)
        ImageView ivBackOnbottomLeft;
        @BindView(R.id.tv_title_onbottom_left)
        TextView tvTitleOnbottomLeft;
        @BindView(R.id.iv_title_left_onbottom_left)
        ImageView ivTitleLeftOnbottomLeft;
        @BindView(R.id.tv_subtitle_onbottom_left)
        TextView tvSubtitleOnbottomLeft;
        @BindView(R.id.ll_title_onbottom_left)
        LinearLayout llTitleOnbottomLeft;
        @BindView(R.id.iv_title_right_onbottom_left)
        ImageView ivTitleRightOnbottomLeft;
        @BindView(R.id.iv_product_image_onbottom_left)
        ImageView ivProductImageOnbottomLeft;
        @BindView(R.id.iv_product_image_two_onbottom_left)
        ImageView ivProductImageTwoOnbottomLeft;
        /**
         * The shared bottom-right container is bound, but clicks are wired to
         * rl_onbottom_right_one and rl_onbottom_right_two instead.
         */
        @BindView(R.id.rl_onbottom_right)
        RelativeLayout rlOnbottomRight;

        @BindView(R.id.rl_onbottom_right_one)
        RelativeLayout rl_onbottom_right_one;
        /**
         * Bound as a RelativeLayout, so the view with this id in the layout must be a
         * RelativeLayout or the binding cast fails.
         */
        @BindView(R.id.ll_onbottom_right_one)
        RelativeLayout ll_onbottom_right_one;
        @BindView(R.id.iv_back_onbottom_right_one)
        ImageView ivBackOnbottomRightOne;
        @BindView(R.id.tv_title_onbottom_right_one)
        TextView tvTitleOnbottomRightOne;
        @BindView(R.id.tv_subtitle_onbottom_right_one)
        TextView tvSubtitleOnbottomRightOne;
        @BindView(R.id.ll_title_onbottom_right_one)
        LinearLayout llTitleOnbottomRightOne;
        @BindView(R.id.iv_title_left_onbottom_right_one)
        ImageView ivTitleLeftOnbottomRightOne;
        @BindView(R.id.iv_title_right_onbottom_right_one)
        ImageView ivTitleRightOnbottomRightOne;
        @BindView(R.id.iv_product_image_onbottom_right_one)
        ImageView ivProductImageOnbottomRightOne;

        /**
         * Views of the second stacked card, filled from banner 4.
         */
        @BindView(R.id.iv_back_onbottom_right_two)
        ImageView ivBackOnbottomRightTwo;
        @BindView(R.id.rl_onbottom_right_two)
        RelativeLayout rl_onbottom_right_two;
        @BindView(R.id.ll_onbottom_right_two)
        RelativeLayout ll_onbottom_right_two;
        @BindView(R.id.tv_title_onbottom_right_two)
        TextView tvTitleOnbottomRightTwo;
        @BindView(R.id.tv_subtitle_onbottom_right_two)
        TextView tvSubtitleOnbottomRightTwo;
        @BindView(R.id.ll_title_onbottom_right_two)
        LinearLayout llTitleOnbottomRightTwo;
        @BindView(R.id.iv_title_left_onbottom_right_two)
        ImageView ivTitleLeftOnbottomRightTwo;
        @BindView(R.id.iv_title_right_onbottom_right_two)
        ImageView ivTitleRightOnbottomRightTwo;
        @BindView(R.id.iv_product_image_onbottom_right_two)
        ImageView ivProductImageOnbottomRightTwo;

        /**
         * Binds all of the fields above from the inflated item_home_special_three view.
         */
        public ThreeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 点击跳转
     */
    private void bannerClick(HomeSpecialActionBean.Banners banners) {
        // Routes a tapped banner by its appUrl. A URL containing "http" opens an in-app web page;
        // otherwise the text before the first '=' picks a native target. An empty appUrl skips
        // navigation but still reaches the analytics step at the end.
        if (!TextUtils.isEmpty(banners.getAppUrl())) {
            // The test is a substring match anywhere in the URL, so both "http" and "https"
            // addresses take the web path.
            if (banners.getAppUrl().indexOf("http") != -1) { //包含web链接
                // The web screen receives type 7, an optional title and, on each path that starts
                // it, a "url" extra.
                Intent intent = new Intent(mContext, OtherH5Activity.class);
                intent.putExtra("type", 7);
                // The title extra is set only for a non-null name, so a missing name leaves the
                // web screen without a title extra.
                if (banners.getName() != null) {
                    intent.putExtra("title", banners.getName());
                }
                // Both strings are upper-cased before the search, so "h5invite" and "H5INVITE"
                // match too.
                if (banners.getAppUrl().toUpperCase().indexOf("H5Invite".toUpperCase()) != -1) {
                    // The invite page is opened only for a logged-in user, meaning a non-empty
                    // token in YCAppContext.
                    if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                        // A user who has a token but no mobile in the header info is sent to phone
                        // binding instead of the page.
                        if (YCAppContext.getInstance().getHeaderInfo() != null && YCAppContext.getInstance().getHeaderInfo().getMobile() != null) {
                            // The parameters are appended directly to appUrl with no separator
                            // added first. For example, an appUrl ending in "?" with memberId 5
                            // and token t becomes appUrl + "memberId=5&token=t&source=4".
                            intent.putExtra("url", banners.getAppUrl() +
                                    "memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&" +
                                    "token=" + YCAppContext.getInstance().getToken() + "&" +
                                    "source=" + 4);
                            mContext.startActivity(intent);
                        } else {
                            // Opens the phone-binding screen and passes the stored "wxtoken"
                            // preference under the extra key "mWxToekn".
                            Intent intent2 = new Intent();
                            intent2.setClass(mContext, BindPhoneLoginActivity.class);
                            intent2.putExtra("mWxToekn", SharedPreferencesHelper.getInstance().getString("wxtoken"));//微信登录获取的token
                            mContext.startActivity(intent2);
                            // Returning here also skips the analytics report at the end of the
                            // method.
                            return;
                        }
                    } else {
                        // Without a token, only the login screen is started; the invite page is
                        // not opened, and the method goes on to the analytics step.
                        Intent intent2 = new Intent();
                        intent2.setClass(mContext, LoginActivity.class);
                        mContext.startActivity(intent2);
                    }
                } else {
                    // The storehouse code is turned into a String by concatenation and sent as
                    // storehouseCodeList for both logged-in and anonymous users.
                    String storehouseCodeList = YCAppContext.getInstance().getStorehouseCode().getStorehouseCode() + "";
                    // Logged-in users with a mobile get their real token, member id and level in
                    // the query. Users without a mobile are sent to phone binding.
                    if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                        if (YCAppContext.getInstance().getHeaderInfo() != null && YCAppContext.getInstance().getHeaderInfo().getMobile() != null) {
                            // For example, token t, bannerId 9, storehouse S, memberId 5 and level
                            // L give appUrl +
                            // "?token=t&bannerId=9&storehouseCodeList=S&memberId=5&level=L".
                            intent.putExtra("url", banners.getAppUrl() +
                                    "?token=" + YCAppContext.getInstance().getToken() + "&" +
                                    "bannerId=" + banners.getBannerId() + "&" +
                                    "storehouseCodeList=" + storehouseCodeList +
                                    "&memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&level=" + YCAppContext.getInstance().getHeaderInfo().getLevel());
                        } else {
                            // Same phone-binding redirect as in the invite branch. The early
                            // return means neither the web page nor the analytics event follows.
                            Intent intent2 = new Intent();
                            intent2.setClass(mContext, BindPhoneLoginActivity.class);
                            intent2.putExtra("mWxToekn", SharedPreferencesHelper.getInstance().getString("wxtoken"));//微信登录获取的token
                            mContext.startActivity(intent2);
                            return;
                        }
                    } else {//不登录
                        // Anonymous users get the same parameter names with empty token, memberId
                        // and level, e.g. appUrl +
                        // "?token=&bannerId=9&storehouseCodeList=S&memberId=&level=".
                        intent.putExtra("url", banners.getAppUrl() +
                                "?token=" + "" + "&" +
                                "bannerId=" + banners.getBannerId() + "&" +
                                "storehouseCodeList=" + storehouseCodeList +
                                "&memberId=" + "" + "&level=" + "");
                    }
                    // Reached for both the logged-in and the anonymous case of a non-invite web
                    // link.
                    mContext.startActivity(intent);
                }
            } else {//包含native
                //格式: goodsId=22222222&
                String appUrl = banners.getAppUrl();
                // Splits on every '='. For "goodsId=123&x=4" the parts are "goodsId", "123&x" and
                // "4". Only part 0, the key, and part 1, cut at the first '&', are used.
                String[] strarray = appUrl.split("=");

                // The key must match exactly and is case-sensitive. A key other than goodsId,
                // bigCategoryId or specialActionId opens nothing.
                if (strarray[0].equals("goodsId")) {
                    // This branch reads part 1, so appUrl must contain an '=' after the key for
                    // the id to exist.
                    String goodsIdStr = strarray[1];
                    // Cutting at '&' drops a trailing separator or further parameters: "22222222&"
                    // gives the id "22222222".
                    String[] goodsIdStrarray = goodsIdStr.split("&");
                    Intent intent = new Intent(mContext, GoodsDetail1Activity.class);
                    intent.putExtra("goodsId", goodsIdStrarray[0]);
                    intent.putExtra("storehouseCode", YCAppContext.getInstance().getStorehouseCode().getStorehouseCode() + "");
                    // The goods screen gets type 2 together with the goods id and the storehouse
                    // code as a String.
                    intent.putExtra("type", 2);
                    mContext.startActivity(intent);

                } else if (strarray[0].equals("bigCategoryId")) {
                    // Takes the text after the first '=' and cuts it at the first '&'. For
                    // example, "bigCategoryId=15&" gives "15". Integer.parseInt throws
                    // NumberFormatException if that text is not a whole number.
                    String classifyId = banners.getAppUrl().substring(banners.getAppUrl().indexOf("=") + 1, banners.getAppUrl().length()).split("&")[0];
                    // No activity is started here. The category id is posted on the default
                    // EventBus as an EventBean with EventConstant.GOCLASSIFY, and whichever
                    // subscriber handles that event acts on it.
                    EventBus.getDefault().post(new EventBean(EventConstant.GOCLASSIFY, Integer.parseInt(classifyId)));

                } else if (strarray[0].equals("specialActionId")) {
                    // Opens the special-action screen with the id as its "bannerId" extra, cut at
                    // the first '&' in the same way as the goods id.
                    Intent intent = new Intent(mContext, SeminarExerciseActivity.class);
                    intent.putExtra("bannerId", strarray[1].split("&")[0]);
                    // Here the storehouse code is passed as returned, not converted to a String,
                    // and under the key "storehouseId" rather than "storehouseCode".
                    intent.putExtra("storehouseId", YCAppContext.getInstance().getStorehouseCode().getStorehouseCode());
                    mContext.startActivity(intent);
                }
            }
        }


        // Runs after every navigation path except the two phone-binding returns, and only when
        // header info exists, since the member id comes from it.
        if (YCAppContext.getInstance().getHeaderInfo() != null) {
            Map<String, Object> map = new HashMap<>();
            // The value is one query-style string. For example, a banner named Sale with id 9 and
            // member 5 gives "bannerName=Sale&bannerId=9&memberId=5". A null name appears as
            // "null" through string concatenation.
            map.put("homeSpecialZone", "bannerName=" + banners.getName() + "&bannerId=" +
                    banners.getBannerId() + "&memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId());
            // Umeng event "homeSpecialZone_click", recorded with the application instance from
            // YCAppContext as its context.
            MobclickAgent.onEventObject(YCAppContext.getInstance(), "homeSpecialZone_click", map);
        }
    }

    /**
     * Stores the listener in mOnItemClickListener. Slot clicks set up in onBindViewHolder call
     * bannerClick directly.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
