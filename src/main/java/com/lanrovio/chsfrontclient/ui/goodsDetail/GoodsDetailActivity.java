/*
 * Shows the details of one product. initData reads goodsId from the "data" bundle and asks the
 * presenter for details. getGoodsDetailMessagesSuccess then fills the banner, the label list, the
 * cover label image, the texts and the detail photo list. The isBuy flag set there decides whether
 * the buy button sends an add-to-cart request or only shows a toast. Clicks close the screen or
 * post EventBus events, a countdown may be started from the detail callback, and onDestroy cancels
 * that countdown.
 */
package com.lanrovio.chsfrontclient.ui.goodsDetail;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.CalendarUtils;
import com.lanrovio.baselib.utils.CountDownTimerUtils;
import com.lanrovio.baselib.utils.MyLoader;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.adapter.HomeLabelAdapter;
import com.lanrovio.chsfrontclient.adapter.ProductPhotosAdapter;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.response.GoodsDetailBean;
import com.lanrovio.chsfrontclient.bean.response.Records;
import com.lanrovio.chsfrontclient.ui.goodsDetail.di.DaggerGoodsDetailComponent;
import com.lanrovio.chsfrontclient.ui.goodsDetail.di.GoodsDetailModule;
import com.lanrovio.chsfrontclient.utils.GlideImageUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsDetailActivity extends YCBaseActivity<GoodsDetailContract.IVIew, GoodsDetailPresentImpl> implements GoodsDetailContract.IVIew, OnBannerListener {
    @BindView(R.id.listview)
    RecyclerView recy;
    @BindView(R.id.recy_label)
    RecyclerView recy_label;
    @BindView(R.id.banner_product)
    Banner banner;
    @BindView(R.id.tv_goods_title)
    TextView tv_goods_title;
    @BindView(R.id.tv_goods_sendtime)
    TextView tv_goods_sendtime;
    @BindView(R.id.tv_sell_count)
    TextView tv_sell_count;
    @BindView(R.id.tv_alert)
    TextView tv_alert;
    @BindView(R.id.tv_seckill_price)
    TextView tv_seckill_price;
    @BindView(R.id.tv_collage_price)
    TextView tv_collage_price;
    @BindView(R.id.tv_market_price)
    TextView tv_market_price;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_buy)
    RelativeLayout ll_buy;
    @BindView(R.id.tv_goods_spec)
    TextView tv_goods_spec;
    @BindView(R.id.ll_timer)
    LinearLayout ll_timer;
    @BindView(R.id.tv_rush_time)
    TextView tv_rush_time;

    @BindView(R.id.tv_status)
    TextView tv_status;
    /**
     * Countdown created by startTimer; kept in a field so onDestroy can cancel it.
     */
    private CountDownTimerUtils mCountDownTimerUtil;
    private String goodsId;
    private String storehouseCode;
    /**
     * Starts true, so the buy button adds to the cart until the detail callback clears it; after
     * that, clicks only show a toast.
     */
    private boolean isBuy = true;
    /**
     * Banner image URLs, rebuilt from the product photos on every detail result.
     */
    private ArrayList<String> imagePath;
    /**
     * Last loaded detail; the buy click reads its stock count.
     */
    private GoodsDetailBean goodsDetailBean;
    @BindView(R.id.iv_lable)
    ImageView iv_lable;
    @BindView(R.id.tv_background)
    TextView tv_background;
    /**
     * Injects this activity with a component built from the app-wide component and a fresh module;
     * the presenter used by initData and the click handler comes from this injection.
     */
    @Override
    protected void setupActivityComponent() {
        DaggerGoodsDetailComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .goodsDetailModule(new GoodsDetailModule())
                .build().inject(this);
    }

    @Override
    protected void initView() {
        WindowManager wm1 = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);

        int width = wm1.getDefaultDisplay().getWidth();
        wm1.getDefaultDisplay().getHeight();
        // Makes the banner a square as wide as the display; for a 1080-pixel-wide screen, both
        // width and height become 1080.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.width = width;
        layoutParams.height = width;
        banner.setLayoutParams(layoutParams);

        // Vertical scrolling is disabled, so the detail photo list does not scroll by itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy.setLayoutManager(linearLayoutManager);

    }

    @Override
    protected void initData() {
        // The starting intent must carry a "data" bundle holding "goodsId"; without that bundle,
        // the getString call is made on null and throws.
        Bundle bundle = getIntent().getBundleExtra("data");
        goodsId = bundle.getString("goodsId");
        mPresenter.getGoodsDetailMessage(goodsId, storehouseCode);
    }

    /**
     * One handler serves all six clickable views wired by the view binder; back and home both just
     * close the screen.
     */
    @OnClick({R.id.ll_buy, R.id.tv_back, R.id.ll_home, R.id.ll_share, R.id.ll_shopcart, R.id.iv_share})
    void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_home:
                finish();
                break;

            case R.id.ll_buy:
                // While isBuy is still true, the request carries only the goods id, and
                // addToShoppingCartSuccess later reports the result.
                if (isBuy) {
                    AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                    addToShoppingCartRequest.setGoodsId(goodsId);
                    mPresenter.addToShoppingCart(addToShoppingCartRequest);
                } else {
                    // getGoodsNum is parsed as an integer: stock above zero shows a wait-to-buy
                    // message, and zero or less shows sold out.
                    if (Integer.parseInt(goodsDetailBean.getGoodsNum()) > 0) {
                        ToastUtil.show("请等待购买");
                    } else {
                        ToastUtil.show("已售罄");
                    }
                }
                break;
            case R.id.ll_shopcart:
                // Tells another screen through EventBus to show the cart, then closes this one.
                EventBus.getDefault().post(new EventBean(EventConstant.GOTOSHOPCART));
                finish();

                break;
            case R.id.ll_share:
            case R.id.iv_share:
                break;
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_goods_detail;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    public void getGoodsDetailMessagesSuccess(GoodsDetailBean goodsDetail) {
        goodsDetailBean = goodsDetail;
        imagePath = new ArrayList<>();
        // The photos are copied into imagePath before setBanner, because setBanner reads that
        // field.
        for (int i = 0; i < goodsDetail.getPhotos().size(); i++) {
            imagePath.add(goodsDetail.getPhotos().get(i));
        }
        setBanner();
        // Cover pictures are split by type: type 2 goes to the horizontal label list, type 1 is
        // loaded into iv_lable, and other types are ignored. With several type 1 entries, each
        // load targets the same view, so the last one requested is the one shown.
        if (goodsDetail.getCoverPictureLsts() != null) {
            List<Records.GoodsLabelsList> labelsLists = new ArrayList<>();
            for (int i = 0; i < goodsDetail.getCoverPictureLsts().size(); i++) {
                if (goodsDetail.getCoverPictureLsts().get(i).getPictureType() == 2) {
                    labelsLists.add(goodsDetail.getCoverPictureLsts().get(i));
                } else if (goodsDetail.getCoverPictureLsts().get(i).getPictureType() == 1) {
                    Glide.with(this).load(goodsDetail.getCoverPictureLsts().get(i).getPhoto() + new GlideImageUtils(this).glideLoadImage()).into(iv_lable);

                }

            }
            // The label list gets a layout manager and an adapter only when at least one type 2
            // entry exists.
            if (labelsLists.size()>0){
                recy_label.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                recy_label.setAdapter(new HomeLabelAdapter(getApplicationContext(), labelsLists));
            }
        }

        if (goodsDetail.isSaleable() || Integer.parseInt(goodsDetail.getGoodsNum()) > 0) {
            isBuy = false;
            tv_background.setVisibility(View.VISIBLE);
            ll_timer.setVisibility(View.GONE);
        } else {
            if (goodsDetail.isSaleable()) {
                ll_timer.setBackgroundColor(getResources().getColor(R.color.label_red));
                tv_status.setText("后团购结束");
                startTimer(tv_rush_time, CalendarUtils.getTimeDifference(CalendarUtils.getNowTime(),goodsDetail.getEndTime()),3);
            } else {
                ll_timer.setBackgroundColor(getResources().getColor(R.color.main_color));
                tv_status.setText("团购开始");
                startTimer(tv_rush_time, CalendarUtils.getTimeDifference(goodsDetail.getStartTime(),CalendarUtils.getNowTime()),3);
                tv_background.setVisibility(View.VISIBLE);
                isBuy = false;
            }
        }


        // These texts are filled after the buy-state branch from the same detail object; prices
        // are joined to their labels as returned, with no formatting.
        tv_goods_title.setText(goodsDetail.getGoodsName());
        tv_goods_sendtime.setText("送达时间" + goodsDetail.getPickTime());
        tv_sell_count.setText("已售" + goodsDetail.getTotalSales() + "份");
        tv_seckill_price.setText("秒杀价￥" + goodsDetail.getSalePrice());
        tv_collage_price.setText("市场价" + goodsDetail.getReferencePrice());
        tv_goods_spec.setText(goodsDetail.getSpecification());
        // Detail photos feed the non-scrolling list set up in initView.
        ProductPhotosAdapter productPhotosAdapter = new ProductPhotosAdapter(goodsDetail.getDetailPhotos(),this);
        recy.setAdapter(productPhotosAdapter);

    }
    public void startTimer(TextView textView, long time, int type) {
        // Ticks every 1000 ms over the given span; the type value is passed through to
        // CountDownTimerUtils along with the view it updates.
        mCountDownTimerUtil = new CountDownTimerUtils(textView, time, 1000L, type);
        mCountDownTimerUtil.start();
    }
    @Override
    public void addToShoppingCartSuccess(boolean b) {
        // A false result does nothing. On true, cart screens are told to refresh through EventBus
        // before the success toast is shown.
        if (b) {
            EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_SHOPPINGCART));
            ToastUtil.show("添加购物车成功");
        }
    }

    @Override
    public void httpError(YCException e) {
        // Both error callbacks show the exception's message as a toast.
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int code) {

    }

    @Override
    public void requestEnd() {

    }

    /**
     * Must run after imagePath has been filled; start() is called last, after style, loader, delay
     * and indicator are set.
     */
    private void setBanner() {
        //设置Banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new MyLoader(getApplicationContext()));
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置是否为自动轮播
        banner.isAutoPlay(true);
        //设置指示器的位置，小点居中
        banner.setIndicatorGravity(6);
        //设置图片集合
        banner.setImages(imagePath).setOnBannerListener(this).start();
    }

    @Override
    public void OnBannerClick(int position) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null when none was started. Otherwise it is cancelled and dropped, so it no
        // longer updates tv_rush_time once the screen is gone.
        if (mCountDownTimerUtil != null) {
            mCountDownTimerUtil.cancle();
            mCountDownTimerUtil = null;
        }
    }
}
