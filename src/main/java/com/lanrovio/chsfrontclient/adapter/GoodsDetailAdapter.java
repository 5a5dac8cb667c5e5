/*
 * Backs a RecyclerView with exactly three rows for one product's detail page: position 0 is a
 * header with a photo banner, prices, labels, recent buyers, a flash-sale countdown and an invite
 * banner; position 1 shows detail text and photos; position 2 shows a grid of recommended
 * products. The owner supplies data through three setters, and each setter stores its piece and
 * calls notifyDataSetChanged, so all three rows rebind. Every row binds only the pieces that are
 * present at that moment. The header also reads shared app state from YCAppContext, such as header
 * info, system params, the home banner list and the token. Click listeners set on this adapter are
 * forwarded from nested adapters and header views, and the running countdown timer is kept in a
 * field so that detoryTime can cancel it.
 */
package com.lanrovio.chsfrontclient.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.Banner;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.utils.CalendarUtils;
import com.lanrovio.baselib.utils.CountDownTimerUtilsDetail;
import com.lanrovio.baselib.utils.MyLoader;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.response.GoodsDetailBuyList;
import com.lanrovio.chsfrontclient.bean.response.HomeCommedProductList;
import com.lanrovio.chsfrontclient.bean.response.Records;
import com.lanrovio.chsfrontclient.bean.response.V3.GoodDetail3Bean;
import com.lanrovio.chsfrontclient.bean.response.V3.NewHomeBannerBean;
import com.lanrovio.chsfrontclient.ui.V2.bindPhoneNumber.BindPhoneLoginActivity;
import com.lanrovio.chsfrontclient.ui.h5.OtherH5Activity;
import com.lanrovio.chsfrontclient.ui.login.LoginActivity;
import com.lanrovio.chsfrontclient.ui.seminarExercise.SeminarExerciseActivity;
import com.lanrovio.chsfrontclient.utils.MoneyUtils;
import com.lanrovio.chsfrontclient.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品详情适配器
 */

public class GoodsDetailAdapter extends RecyclerView.Adapter {
    /**
     * Index into YCAppContext's home banner list of the matching invite entry found while binding
     * the header. It starts at -1 and changes only when a match is found. The invite click
     * listener reads it later, so a tap uses the index from the most recent bind that found a
     * match.
     */
    private int inviteCount = -1;
    /**
     * Receives item taps from the recommended-products grid in row 2, with the position inside
     * that grid.
     */
    private OnItemClickListener mOnItemClickListener; // 点击事件监听器
    /**
     * Called when the service row in the header is tapped. It receives the header's adapter
     * position, which is 0.
     */
    private OnItemClickShareListener onItemClickShareListener;
    private Context mContext;
    /**
     * Photo list built by setGoodsDetail and handed to the banner each time the header binds.
     */
    private ArrayList<String> imagePath;
    private OnItemClickBuyListener mOnItemClickBuyListener;
    /**
     * View types returned by getItemViewType: 1 for position 0, 2 for position 1, and 3 for every
     * other position.
     */
    public static final int ONE_ITEM = 1;
    public static final int TWO_ITEM = 2;
    public static final int THREE_ITEM = 3;
    /**
     * Each of these three data pieces stays null until its setter runs, so every bind checks for
     * null before using it.
     */
    private GoodDetail3Bean goodsDetailBean;
    private GoodsDetailBuyList goodsDetailBuyList;
    private List<HomeCommedProductList> homeCommedProductList;
    /**
     * Countdown currently driving the header's hour, minute and second views. It is null when no
     * countdown is running.
     */
    private CountDownTimerUtilsDetail mCountDownTimerUtil;

    /**
     * The context is used for system services, resources, Glide, layout managers and startActivity
     * calls. The intents get no new-task flag, so an Activity context is expected.
     */
    public GoodsDetailAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Copies each entry of getPhotoList into a fresh imagePath list, then rebinds all rows. The
     * photo list must not be null, because the loop calls size() on it. For example, three photos
     * give a three-page banner.
     */
    public void setGoodsDetail(GoodDetail3Bean goodsDetailBean) {
        this.goodsDetailBean = goodsDetailBean;
        imagePath = new ArrayList<>();
        for (int i = 0; i < goodsDetailBean.getPhotoList().size(); i++) {
            imagePath.add(goodsDetailBean.getPhotoList().get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * Stores the buyer history shown in the header and rebinds. A null value is allowed and simply
     * hides nothing new.
     */
    public void setBuyHistoryList(GoodsDetailBuyList goodsDetailBuyList) {
        this.goodsDetailBuyList = goodsDetailBuyList;
        notifyDataSetChanged();
    }

    /**
     * Stores the recommended products for row 2 and rebinds. While the value is null, row 2 is
     * left unbound.
     */
    public void setCOmmendList(List<HomeCommedProductList> homeCommedProductList) {
        this.homeCommedProductList = homeCommedProductList;
        notifyDataSetChanged();
    }

    /**
     * Any viewType other than ONE_ITEM or TWO_ITEM falls through to the recommended-products
     * layout. Each view is inflated with attachToRoot false, so the RecyclerView attaches it
     * itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        if (viewType == ONE_ITEM) {
            View v = mInflater.inflate(R.layout.item_goodsdetail_oneview, parent, false);
            holder = new OneViewHolder(v);
        } else if (viewType == TWO_ITEM) {
            View v = mInflater.inflate(R.layout.item_goodsdetail_twoview, parent, false);
            holder = new TwoViewHolder(v);
        } else {
            View v = mInflater.inflate(R.layout.item_goodsdetail_threeview, parent, false);
            holder = new ThreeViewHolder(v);
        }
        return holder;
    }

    /**
     * Binds by holder class rather than by position, so the header, detail and recommended
     * branches each run only for their own holder type.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OneViewHolder) {
            OneViewHolder oneViewHolder = (OneViewHolder) holder;
            // Makes the banner square at the full display width. On a display 1080 px wide, the
            // banner becomes 1080 by 1080.
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            int width = wm.getDefaultDisplay().getWidth();
            wm.getDefaultDisplay().getHeight();
            LinearLayout.LayoutParams linearParams = new
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            linearParams.width = width;
            linearParams.height = width;
            ((OneViewHolder) holder).banner.setLayoutParams(linearParams);
            // Everything down to the service-row listener needs the product detail. Before
            // setGoodsDetail runs, only the banner size and the invite row are bound.
            if (goodsDetailBean != null) {
                setBanner(((OneViewHolder) holder).banner);
                oneViewHolder.tv_goods_name.setText(goodsDetailBean.getGoodsName());
                oneViewHolder.tv_goods_label.setText(goodsDetailBean.getGoodsDescription());
                oneViewHolder.tv_goods_suggestprice.setText("¥" + MoneyUtils.
                        setMoney(goodsDetailBean.getReferencePrice()));
                // ORs the strike-through flag into the existing paint flags, so other flags
                // already set on the paint are kept.
                oneViewHolder.tv_goods_suggestprice.getPaint().setFlags(oneViewHolder.tv_goods_suggestprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                oneViewHolder.tv_goods_suggestprice.getPaint().setFakeBoldText(false);
                // The product-type tag is hidden first and shown again only by the label loop
                // below. This way a rebind never keeps a tag from earlier data.
                oneViewHolder.tv_product_type.setVisibility(View.GONE);

                // Both branches show the sale price and hide the commission count. They differ
                // only in paint: the sale price is drawn without fake bold when header info
                // exists, and with fake bold when it is null.
                if (YCAppContext.getInstance().getHeaderInfo() != null) {
                    oneViewHolder.tv_goods_price.setText("¥" + MoneyUtils.setMoney
                            (goodsDetailBean.getSalePrice()));
                    oneViewHolder.tv_goods_price.getPaint().setFakeBoldText(false);
                    oneViewHolder.tv_commission_count.setVisibility(View.GONE);
                } else {
                    oneViewHolder.tv_commission_count.setVisibility(View.GONE);
                    oneViewHolder.tv_goods_price.setText("¥" + MoneyUtils.setMoney(goodsDetailBean.getSalePrice()));
                    oneViewHolder.tv_goods_suggestprice.setText("¥" + MoneyUtils.
                            setMoney(goodsDetailBean.getReferencePrice()));
                    oneViewHolder.tv_goods_suggestprice.getPaint().setFlags(oneViewHolder.tv_goods_suggestprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    oneViewHolder.tv_goods_price.getPaint().setFakeBoldText(true);
                    oneViewHolder.tv_goods_suggestprice.getPaint().setFakeBoldText(false);
                }

                oneViewHolder.ll_send_time.setVisibility(View.VISIBLE);
                oneViewHolder.tv_goods_sendtime.setVisibility(View.VISIBLE);
                // The send-time and service texts are set only when system params and the
                // receive-time content are both non-null. Otherwise those views keep whatever text
                // they already had.
                if (YCAppContext.getInstance().getSystemParamsBean() != null &&
                        YCAppContext.getInstance().getSystemParamsBean()
                                .getGoodsDetailEstimateReceiveTimeContent() != null) {
                    oneViewHolder.tv_goods_sendtime.setText(YCAppContext.getInstance()
                            .getSystemParamsBean().
                                    getGoodsDetailEstimateReceiveTimeContent());
                    oneViewHolder.tv_service_text.setText(YCAppContext.getInstance().getSystemParamsBean()
                            .getGoodsDetailServiceText());
                }
                oneViewHolder.tv_goods_specifications.setText(goodsDetailBean.getSpecification());
                // Every label whose picture type is 4 overwrites the tag's text and background, so
                // the last such label in the list decides what is shown.
                if (goodsDetailBean.getGoodsLabelList() != null) {
                    for (int i = 0; i < goodsDetailBean.getGoodsLabelList().size(); i++) {
                        if (goodsDetailBean.getGoodsLabelList().get(i).getPictureType() == 4) {
                            oneViewHolder.tv_product_type.setVisibility(View.VISIBLE);
                            oneViewHolder.tv_product_type.setText(goodsDetailBean.getGoodsLabelList().
                                    get(i).getCoverPictureName());
                            // mutate() gives this drawable its own state, so changing its color
                            // does not recolor other views that use the same shape resource.
                            GradientDrawable drawable = (GradientDrawable) mContext.getResources().
                                    getDrawable(R.drawable.shape_soild_eb6439_16r).mutate();
                            // Builds an opaque color from the label's red, green and blue parts.
                            // For example, 255, 0 and 0 give 0xFFFF0000.
                            int BankColor = Color.rgb(goodsDetailBean.getGoodsLabelList().get(i)
                                    .getColorR(), goodsDetailBean.getGoodsLabelList().get(i).getColorG(),
                                    goodsDetailBean.getGoodsLabelList().get(i).getColorB());
                            drawable.setColor(BankColor);
                            oneViewHolder.tv_product_type.setBackgroundDrawable(drawable);
                        }
                    }

                    // The horizontal label strip gets a new adapter on each bind and shows every
                    // label, not only the type-4 one.
                    if (goodsDetailBean.getGoodsLabelList().size() > 0) {
                        oneViewHolder.recy_label.setLayoutManager(new LinearLayoutManager
                                (mContext, LinearLayoutManager.HORIZONTAL, false));
                        HomeLabelAdapter homeClassAdapter = new HomeLabelAdapter(mContext,
                                goodsDetailBean.getGoodsLabelList());
                        oneViewHolder.recy_label.setAdapter(homeClassAdapter);
                    }

                }
                if (goodsDetailBuyList != null && goodsDetailBuyList.getRecords().size() > 0) {
                    // goodsDetailBuyList is used only when it holds at least one record, because
                    // only record 0 supplies the buyer count and decides whether the buyer photos
                    // are shown.
                    oneViewHolder.tv_buy_count.setText(goodsDetailBuyList.getRecords().get(0).getBuyerCount());
                    // Five columns with vertical scrolling turned off, so the grid lays out all of
                    // its rows and the outer list does the scrolling. For example, 12 items make
                    // rows of 5, 5 and 2.
                    final GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    if (goodsDetailBuyList.getRecords().get(0).getPhotoPath() != null) {
                        oneViewHolder.recy_buy_photos.setLayoutManager(gridLayoutManager);
                        GoodsDetailBuyPhotoAdapter goodsDetailBuyPhotoAdapter = new
                                GoodsDetailBuyPhotoAdapter(mContext, goodsDetailBuyList);
                        oneViewHolder.recy_buy_photos.setAdapter(goodsDetailBuyPhotoAdapter);
                    }
                }
                // The countdown frame appears only when all three hold: the product is a seckill
                // item, it is saleable, and time remains before getEndTime. Each of the three
                // failing cases hides the frame.
                if (goodsDetailBean.isIfSeckill()) {
                    if (goodsDetailBean.isSaleable()) {
                        if (CalendarUtils.getTimeDifference(CalendarUtils.getNowTime(), goodsDetailBean.
                                getEndTime()) > 0) {
                            oneViewHolder.fr_rush_time.setVisibility(View.VISIBLE);
                            // The day count comes from CalendarUtils.dateDiff, with both times
                            // read in the pattern yyyy-MM-dd HH:mm:ss.
                            oneViewHolder.tv_end_day.setText("距结束仅剩" +
                                    CalendarUtils.dateDiff(CalendarUtils.getNowTime(), goodsDetailBean.getEndTime(),
                                            "yyyy-MM-dd HH:mm:ss") + "天");
                            // Each bind of the header cancels the previous timer, then creates and
                            // starts a new one and stores it in mCountDownTimerUtil. detoryTime
                            // cancels only the timer held in
                            // that field. The duration is the time from now to getEndTime, taken
                            // from CalendarUtils.getTimeDifference.
                            detoryTime();
                            mCountDownTimerUtil = new CountDownTimerUtilsDetail(oneViewHolder.tv_hour, oneViewHolder.tv_min,
                                    oneViewHolder.tv_sec, com.lanrovio.baselib.utils.CalendarUtils.getTimeDifference(com.lanrovio.baselib.utils.CalendarUtils.getNowTime(), goodsDetailBean.getEndTime()), 1000, 3);

                            mCountDownTimerUtil.start();
                        } else {
                            oneViewHolder.fr_rush_time.setVisibility(View.GONE);
                        }
                    } else {
                        oneViewHolder.fr_rush_time.setVisibility(View.GONE);
                    }
                } else {
                    oneViewHolder.fr_rush_time.setVisibility(View.GONE);
                }
                // A new listener is set on every bind, replacing the previous one. It reports the
                // position captured when the row was bound.
                oneViewHolder.rl_service_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickShareListener.onItemClick(v, position);
                    }
                });
            }
            
            // The invite row does not depend on the product detail. It is hidden first and made
            // visible only if some entry in the home banner list has activity type 7. For a match,
            // the first banner's photo is loaded, skipping Glide's memory cache and falling back
            // to the default banner image on error.
            if (YCAppContext.getInstance().getNewHomeBannerBeanList() != null) {
                oneViewHolder.ll_invite.setVisibility(View.GONE);
                for (int i = 0; i < YCAppContext.getInstance().getNewHomeBannerBeanList().size(); i++) {
                    if (YCAppContext.getInstance().getNewHomeBannerBeanList().get(i).getActivityType() == 7) {
                        oneViewHolder.ll_invite.setVisibility(View.VISIBLE);
                        RequestOptions options = new RequestOptions()
                                .skipMemoryCache(true)
                                .error(R.mipmap.photo_default_home_banner);
                        if (YCAppContext.getInstance().getNewHomeBannerBeanList().get(i).getBanners().size() > 0) {
                            Glide.with(mContext).load
                                    (YCAppContext.getInstance().getNewHomeBannerBeanList().get(i).getBanners().get(0).getPhoto()).
                                    apply(options).into(oneViewHolder.iv_invitation);
                        }
                        // Each match overwrites the index, so with several type-7 entries the last
                        // one is used.
                        inviteCount = i;
                    }
                }
                //邀请有礼
                oneViewHolder.ll_invite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap does anything only when a matching index was stored, that entry
                        // has at least one banner, and the first banner's htmlUrl is not empty.
                        // The list is read from YCAppContext again at tap time, so the stored
                        // index is applied to whatever list is current then.
                        if (inviteCount >= 0 && YCAppContext.getInstance().getNewHomeBannerBeanList().get(inviteCount).
                                getBanners().size() > 0 && !TextUtils.isEmpty(YCAppContext.getInstance().
                                getNewHomeBannerBeanList().get(inviteCount).getBanners().get(0).getHtmlUrl())) {
                            // A URL containing "http" anywhere opens OtherH5Activity with type 4.
                            // Any other value is treated as a key=value action and handled in the
                            // else branch.
                            if (YCAppContext.getInstance().
                                    getNewHomeBannerBeanList().get(inviteCount).getBanners().get(0)
                                    .getHtmlUrl().indexOf("http") != -1) {
                                //网址连接
                                Intent intent = new Intent(mContext, OtherH5Activity.class);
                                intent.putExtra("type", 4);
                                //判断是否为邀请好友连接
                                if (YCAppContext.getInstance().
                                        getNewHomeBannerBeanList().get(inviteCount).getBanners().get(0)
                                        .getHtmlUrl().toUpperCase().indexOf("H5Invite".toUpperCase()) != -1) {
                                    // An invite link needs a login token. With a token but no
                                    // header info or no mobile number, the user is sent to
                                    // BindPhoneLoginActivity with the stored wxtoken, and the
                                    // method returns before the page opens. Without a token,
                                    // LoginActivity opens instead.
                                    if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                        if (YCAppContext.getInstance().getHeaderInfo() == null ||
                                                YCAppContext.getInstance().getHeaderInfo().getMobile() == null) {
                                            Intent intent1 = new Intent();
                                            intent1.setClass(mContext, BindPhoneLoginActivity.class);
                                            intent1.putExtra("mWxToekn", SharedPreferencesHelper.getInstance().
                                                    getString("wxtoken"));
                                            mContext.startActivity(intent1);
                                            return;
                                        }
                                        // The query is appended directly to htmlUrl with no
                                        // separator, so the stored URL must end with its own '?'
                                        // or '&'. For example, a URL ending in '?', with memberId
                                        // 5 and token t, gets memberId=5&token=t&source=4
                                        // appended.
                                        intent.putExtra("url", YCAppContext.getInstance().
                                                getNewHomeBannerBeanList().get(inviteCount).getBanners().get(0)
                                                .getHtmlUrl()
                                                + "memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId()
                                                + "&token=" + YCAppContext.getInstance().getToken()
                                                + "&source=4");
                                        mContext.startActivity(intent);
                                    } else {
                                        Intent intent1 = new Intent();
                                        intent1.setClass(mContext, LoginActivity.class);
                                        mContext.startActivity(intent1);
                                    }
                                } else {
                                    // String concatenation with "" turns the storehouse code into
                                    // text for the query string.
                                    String storehouseCodeList = "" + YCAppContext.getInstance().getStorehouseCode().getStorehouseCode();
                                    // Logged-in users go through the same bind-phone check as
                                    // above. Their query then carries the token, banner id,
                                    // storehouse code, member id and level. Logged-out users get
                                    // the same keys, with empty token, memberId and level. Both
                                    // paths open the page at the shared startActivity below.
                                    if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                        if (YCAppContext.getInstance().getHeaderInfo() == null ||
                                                YCAppContext.getInstance().getHeaderInfo().getMobile() == null) {
                                            Intent intent1 = new Intent();
                                            intent1.setClass(mContext, BindPhoneLoginActivity.class);
                                            intent1.putExtra("mWxToekn", SharedPreferencesHelper.getInstance().
                                                    getString("wxtoken"));
                                            mContext.startActivity(intent1);
                                            return;
                                        }
                                        intent.putExtra("url", YCAppContext.getInstance().
                                                getNewHomeBannerBeanList().get(inviteCount).getBanners().get(0)
                                                .getHtmlUrl() +
                                                "?token=" + YCAppContext.getInstance().getToken() + "&bannerId=" +
                                                YCAppContext.getInstance().
                                                        getNewHomeBannerBeanList().get(inviteCount).getBanners().get(0).getBannerId()
                                                + "&storehouseCodeList=" + storehouseCodeList + "&memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId()
                                                + "&level=" + YCAppContext.getInstance().getHeaderInfo().getLevel());
                                    } else {
                                        intent.putExtra("url", YCAppContext.getInstance().
                                                getNewHomeBannerBeanList().get(inviteCount).getBanners().get(0)
                                                .getHtmlUrl() +
                                                "?token=" + "" + "&bannerId=" +
                                                YCAppContext.getInstance().
                                                        getNewHomeBannerBeanList().get(inviteCount).getBanners().get(0).getBannerId()
                                                + "&storehouseCodeList=" + storehouseCodeList + "&memberId=" + "" + "&level=" + "");
                                    }
                                    mContext.startActivity(intent);
                                }
                            } else {
                                // Splits the value on "=" and uses the first part to pick an
                                // action. Keys other than bigCategoryId and specialActionId do
                                // nothing.
                                String[] strarray = YCAppContext.getInstance().
                                        getNewHomeBannerBeanList().get(inviteCount).getBanners().get(0)
                                        .getHtmlUrl().split("=");
                                if (strarray[0].equals("bigCategoryId")) {
                                    // Takes everything after the first "=" as the category id,
                                    // parses it as an int and posts it on the EventBus as
                                    // GOCLASSIFY. For example, "bigCategoryId=12" posts 12. A
                                    // non-numeric value makes parseInt throw
                                    // NumberFormatException.
                                    String classifyId = YCAppContext.getInstance().
                                            getNewHomeBannerBeanList().get(inviteCount).getBanners().get(0)
                                            .getHtmlUrl().
                                                    substring(YCAppContext.getInstance().
                                                            getNewHomeBannerBeanList().get(inviteCount).getBanners().get(0)
                                                            .getHtmlUrl().indexOf("=") + 1,
                                                            YCAppContext.getInstance().
                                                                    getNewHomeBannerBeanList().get(inviteCount).getBanners().get(0)
                                                                    .getHtmlUrl().length());
                                    EventBus.getDefault().post(new EventBean(EventConstant.GOCLASSIFY,
                                            Integer.parseInt(classifyId)));
                                } else if (strarray[0].equals("specialActionId")) {
                                    // The banner id is the second piece of the split. For example,
                                    // "specialActionId=34" passes "34", and the storehouse code is
                                    // taken from the same banner.
                                    Intent intent = new Intent(mContext, SeminarExerciseActivity.class);
                                    intent.putExtra("bannerId", strarray[1]);
                                    intent.putExtra("storehouseId", YCAppContext.getInstance().
                                            getNewHomeBannerBeanList().get(inviteCount).getBanners().get(0)
                                            .getStorehouseCode());
                                    mContext.startActivity(intent);
                                }
                            }
                        }
                    }
                });
            } else {
                oneViewHolder.ll_invite.setVisibility(View.GONE);
            }
        } else if (holder instanceof TwoViewHolder) {
            TwoViewHolder twoViewHolder = (TwoViewHolder) holder;
            // Detail photos go into a vertical list with its own scrolling turned off, so every
            // photo is laid out inside this row. A new adapter is made on each bind. The text is
            // set only when it is non-empty.
            if (goodsDetailBean != null && goodsDetailBean.getDetailPhotoList() != null) {
                twoViewHolder.ll_textphoto.setVisibility(View.VISIBLE);
                LinearLayoutManager gridLayoutManager = new LinearLayoutManager(mContext) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                twoViewHolder.recy_photo.setLayoutManager(gridLayoutManager);
                ProductPhotosAdapter productPhotosAdapter = new ProductPhotosAdapter(goodsDetailBean.
                        getDetailPhotoList(),
                        mContext);
                twoViewHolder.recy_photo.setAdapter(productPhotosAdapter);

            }
            if (goodsDetailBean != null && !TextUtils.isEmpty(goodsDetailBean.getDetail())) {
                twoViewHolder.tv_details_text.setText(goodsDetailBean.getDetail());
            }
        } else {
            // Two-column grid of recommended products, with its own scrolling off, and a new
            // adapter on each bind. Both click types are forwarded with the position inside the
            // recommended list, not this adapter's position.
            if (homeCommedProductList != null) {
                GridLayoutManager gridlayoutManager = new GridLayoutManager(mContext, 2) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                ((ThreeViewHolder) holder).recy_commend.setLayoutManager(gridlayoutManager);
                HomeCommendProductAdapter adapter = new HomeCommendProductAdapter
                        (mContext, homeCommedProductList);
                ((ThreeViewHolder) holder).recy_commend.setAdapter(adapter);
                adapter.setOnItemClickBuyListener(new HomeCommendProductAdapter.OnItemClickBuyListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        mOnItemClickBuyListener.onItemClick(view, position);
                    }
                });
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        mOnItemClickListener.onItemClick(view, position);
                    }
                });
            }
        }
    }

    /**
     * Always three rows, even before any data arrives. The bind branches skip whatever data is
     * still null.
     */
    @Override
    public int getItemCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ONE_ITEM;
        } else if (position == 1) {
            return TWO_ITEM;
        }
        return THREE_ITEM;
    }

    /**
     * ButterKnife fills these fields from the header layout by id when the holder is constructed.
     * Each id listed here must exist in item_goodsdetail_oneview.
     */
    class OneViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_rush_time)
        RelativeLayout rl_rush_time;
        @BindView(R.id.tv_end_day)
        TextView tv_end_day;
        @BindView(R.id.tv_hour)
        TextView tv_hour;
        @BindView(R.id.tv_min)
        TextView tv_min;
        @BindView(R.id.tv_sec)
        TextView tv_sec;
        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_goods_label)
        TextView tv_goods_label;
        @BindView(R.id.tv_goods_price)
        TextView tv_goods_price;
        @BindView(R.id.tv_goods_suggestprice)
        TextView tv_goods_suggestprice;
        @BindView(R.id.tv_goods_sales)
        TextView tv_goods_sales;
        @BindView(R.id.tv_goods_sendtime)
        TextView tv_goods_sendtime;
        @BindView(R.id.tv_goods_specifications)
        TextView tv_goods_specifications;
        @BindView(R.id.recy_buy_photos)
        RecyclerView recy_buy_photos;
        @BindView(R.id.tv_buy_count)
        TextView tv_buy_count;
        @BindView(R.id.ll_send_time)
        LinearLayout ll_send_time;
        @BindView(R.id.recy_label)
        RecyclerView recy_label;
        @BindView(R.id.rl_service_dialog)
        RelativeLayout rl_service_dialog;
        @BindView(R.id.ll_share)
        LinearLayout ll_share;
        @BindView(R.id.iv_invitation)
        ImageView iv_invitation;
        @BindView(R.id.ll_invite)
        LinearLayout ll_invite;
        @BindView(R.id.tv_head_message)
        TextView tv_head_message;
        @BindView(R.id.tv_commission_count)
        TextView tv_commission_count;
        @BindView(R.id.tv_product_type)
        TextView tv_product_type;
        @BindView(R.id.fr_rush_time)
        FrameLayout fr_rush_time;
        @BindView(R.id.ll_rush_time)
        LinearLayout ll_rush_time;
        @BindView(R.id.tv_service_text)
        TextView tv_service_text;

        public OneViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the detail text, the detail photo list and their container from the second row's
     * layout.
     */
    class TwoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_details_text)
        TextView tv_details_text;
        @BindView(R.id.recy_photo)
        RecyclerView recy_photo;
        @BindView(R.id.ll_textphoto)
        LinearLayout ll_textphoto;

        public TwoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds only the nested grid that shows recommended products.
     */
    class ThreeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recy_commend)
        RecyclerView recy_commend;

        public ThreeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 设置Banner样式
     */
    private void setBanner(Banner banner) {
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new MyLoader(mContext, 2));
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置是否自动轮播（不设置则默认自动）
        banner.isAutoPlay(true);
        //设置圆点指示器显示位置
        banner.setIndicatorGravity(6);
        // The banner pages come from imagePath, so they follow the last setGoodsDetail call. This
        // method runs on every header bind, which sets the banner up and starts it again each
        // time.
        banner.setImages(imagePath);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Cancels the stored countdown and clears the field. A second call does nothing. The header
     * bind calls it before starting a new timer, and it is public so the owning screen can stop
     * the countdown too.
     */
    public void detoryTime() {
        if (mCountDownTimerUtil != null) {
            mCountDownTimerUtil.cancle();
            mCountDownTimerUtil = null;
        }
    }

    /**
     * Callback for buy taps in the recommended grid. It receives the position inside that grid.
     */
    public interface OnItemClickBuyListener {
        void onItemClick(View view, int position);
    }

    /**
     * 设置item点击监听器
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Stores the buy listener despite the parameter's name. It is expected to be set before the
     * recommended row is shown, because the forwarding listener calls it directly.
     */
    public void setOnItemClickBuyListener(OnItemClickBuyListener mOnItemClickListener) {
        this.mOnItemClickBuyListener = mOnItemClickListener;
    }

    /**
     * Stores the listener that the header's service row calls. It is expected to be set before the
     * header binds, because the click handler calls it directly.
     */
    public void setOnItemClickShareListener(OnItemClickShareListener onItemClickShareListener) {
        this.onItemClickShareListener = onItemClickShareListener;
    }

    /**
     * Callback for taps on the header's service row. It receives the view and the adapter
     * position.
     */
    public interface OnItemClickShareListener {
        void onItemClick(View view, int position);
    }
}
