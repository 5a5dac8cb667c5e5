/*
 * Shows one order that is out for delivery: a Baidu map with markers for the courier and the
 * delivery address, under a sliding panel listing goods, prices, payment and addresses. initView
 * sets up the status-bar spacers, the map and the location client, and reads the order ids from
 * the launching intent. initData wires the panel and asks the presenter for the courier position
 * and the order detail; their callbacks fill the views and add markers. Location fixes center the
 * map and start reverse geocoding, whose result re-centers it. User actions go through the
 * presenter, and most success callbacks close the screen two seconds later with RESULT_OK.
 */
package com.lanrovio.chsfrontclient.ui.V3.orderDeliveryDetail;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lorrolor.api.Lorrolor;
import cn.lorrolor.manager.bean.ChatParamsBody;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.statusbar_alexleo.alexstatusbarutilslib.AlexStatusBarUtils;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.ScreenUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.adapter.V3.OrderAdapter3;
import com.lanrovio.chsfrontclient.bean.request.CanelNoPayOrderRequest;
import com.lanrovio.chsfrontclient.bean.request.CanelPayOrderRequest;
import com.lanrovio.chsfrontclient.bean.request.GetServiceGroupIdRequest;
import com.lanrovio.chsfrontclient.bean.request.OrderDetailRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.DistributorPositionBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetServiceGroupId;
import com.lanrovio.chsfrontclient.bean.response.V3.OrderDetailBean3;
import com.lanrovio.chsfrontclient.dialog.CallPhoneDialog;
import com.lanrovio.chsfrontclient.dialog.PickUpCodeDialog;
import com.lanrovio.chsfrontclient.dialog.SureAndCancelDialog;
import com.lanrovio.chsfrontclient.ui.V3.orderDeliveryDetail.di.DaggerorderDeliveryDetailComponent;
import com.lanrovio.chsfrontclient.ui.V3.orderDeliveryDetail.di.orderDeliveryDetailModule;
import com.lanrovio.chsfrontclient.ui.V3.orderDetail3.OrderDetail3Activity;
import com.lanrovio.chsfrontclient.ui.V3.refundSelectProduct3.RefundSelectProduct3Activity;
import com.lanrovio.chsfrontclient.ui.selectPay.SelectPayActivity;
import com.lanrovio.chsfrontclient.utils.GlideImageUtils;
import com.lanrovio.chsfrontclient.utils.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 配送中订单详情页
 */
public class OrderDeliveryDetailActivity extends YCBaseActivity<OrderDeliveryContract.IVIew, OrderDeliveryDetailPresentImpl>
        implements OrderDeliveryContract.IVIew, BaiduMap.OnMapStatusChangeListener, BDLocationListener , OnGetGeoCoderResultListener {

    @BindView(R.id.map)
    MapView map;
    /**
     * Set in initView from the MapView and nulled in onDestroy; onReceiveLocation checks for null
     * so location fixes that arrive after teardown are dropped.
     */
    private BaiduMap mBaiduMap = null;
    @BindView(R.id.ll_delivery_message)
    LinearLayout ll_delivery_message;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mLayout;
    @BindView(R.id.srollview)
    ScrollView srollview;
    /**
     * Last received location, kept so the reverse-geocode request in onReceiveLocation can reuse
     * it.
     */
    private LatLng locationLatLng;
    private LocationClient mLocClient;
    /**
     * Lets only the first fix animate the map to zoom 16; later fixes, such as those after the
     * reset button restarts the client, only update the location layer.
     */
    private boolean isFirstLoc = true;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    @BindView(R.id.rcv_order)
    RecyclerView mRcvOrder;
    /**
     * Bound to R.id.tv_status but used as the contact-service button in setOrderStatus; the order
     * status text goes to the field tv_status, which is bound to R.id.tv_order_status.
     */
    @BindView(R.id.tv_status)
    TextView tv_pickUp;
    @BindView(R.id.rl_order_sendnumber)
    RelativeLayout rl_order_sendnumber;
    @BindView(R.id.rl_paystyle)
    RelativeLayout rl_paystyle; //支付信息
    @BindView(R.id.ll_order_product_detail)
    LinearLayout ll_order_product_detail;
    @BindView(R.id.tv_order_alertmessage)
    TextView tv_order_alertmessage; //商品subtitle
    @BindView(R.id.tv_product_price)
    TextView tv_product_price;  //商品总价
    @BindView(R.id.tv_action_message)
    TextView tv_action_message; //活动subtitle
    @BindView(R.id.tv_action_coupon_price)
    TextView tv_action_coupon_price; //活动显示价格
    @BindView(R.id.tv_freight_price)
    TextView tv_freight_price;  //运费
    @BindView(R.id.tv_coupon_price)
    TextView tv_coupon_price;  //优惠折扣
    @BindView(R.id.tv_send_time)
    TextView tv_send_time;                   //配送时间
    @BindView(R.id.tv_note_instruction)
    TextView tv_note_instruction;            //订单备注
    @BindView(R.id.ll_order_refund_address_message)
    LinearLayout ll_order_refund_address_message;     //配送人信息
    @BindView(R.id.iv_delivery_head)
    CircleImageView iv_delivery_head;         //配送人头像
    @BindView(R.id.tv_delivery_name)
    TextView tv_delivery_name;               //配送人信息 姓名
    @BindView(R.id.tv_delivery_name_bottom)
    TextView tv_delivery_name_bottom;               //配送人信息 姓名
    @BindView(R.id.tv_order_refund_username)
    TextView tv_order_refund_username;        //收货人姓名和电话
    @BindView(R.id.tv_order_refund_address)
    TextView tv_order_refund_address;        //配送详细地址
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;                   //订单号
    @BindView(R.id.tv_send_sytle)
    TextView tv_send_sytle;                  //配送方式
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;                  //下单时间
    @BindView(R.id.tv_refrence_price)
    TextView tv_refrence_price;              //主支付金额

    @BindView(R.id.tv_order_price)
    TextView tv_order_price;                 //订单总价
    @BindView(R.id.ll_copy)
    LinearLayout ll_copy;
    @BindView(R.id.fillStatusBarView)
    View mStatusBar;
    @BindView(R.id.fillStatusBarView_orderdetial)
    View mStatusBar_orderdetail;
    @BindView(R.id.tv_order_price_delivery)
    TextView tv_order_price_delivery; //支付信息里面的钱
    @BindView(R.id.tv_order_style)
    TextView tv_order_style; //支付信息里面的支付方式1
    @BindView(R.id.tv_sendtime)
    TextView tv_sendtime; //送达时间
    @BindView(R.id.tv_descibe)
    TextView tv_descibe; //送达状态描述
    @BindView(R.id.tv_order_status)
    TextView tv_status; //订单状态
    @BindView(R.id.iv_header)
    CircleImageView iv_header; //头像
    @BindView(R.id.tv_pay_status)
    TextView tv_pay_status; //支付状态
    @BindView(R.id.ll_order_message)
    LinearLayout ll_order_message;
    @BindView(R.id.tv_refund)
    TextView tv_refund;

    /**
     * Null until getOrderDetailSuccess runs; the contact and copy clicks check for null, but
     * canelOrder, goPay, refund, confirmGetProduct and the other actions read it directly, so they
     * must only run after the detail has loaded.
     */
    private OrderDetailBean3 mOrderDetailBean;
    /**
     * Created lazily on the first location fix and destroyed in onDestroy only if it was created.
     */
    private GeoCoder geoCoder;
    private String city;
    /**
     * The launching intent, handed back as result data by setResult(RESULT_OK, intent) in the
     * delayed success callbacks.
     */
    private Intent intent;
    /**
     * Created in initView on the main thread; it runs the two-second delayed finish after
     * presenter successes.
     */
    private Handler handler;
    private String cityName;
    private String mTypeId;
    private boolean is_refund = false;
    /**
     * Read from the intent; when non-empty it is added to the detail and position request in
     * getOrderDetail.
     */
    private String returnId = ""; //售后订单id
    private String orderId;


    @Override
    protected void setupActivityComponent() {
        // Builds the Dagger component from the app-wide component and this screen's module, then
        // injects into this activity.
        DaggerorderDeliveryDetailComponent.builder().yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .orderDeliveryDetailModule(new orderDeliveryDetailModule()).build().inject(this);

    }

    /**
     * One handler covers every bound click. The back icons finish the screen, and the reset icon
     * restarts the location client, which stops itself again after the next fix.
     */
    @OnClick({R.id.ll_contacts_delivery,R.id.iv_back,R.id.iv_postion_reset,R.id.ll_contacts,R.id.tv_copy,R.id.ll_back,R.id.ll_copy,R.id.tv_contancts_service_delivery})
    void onClickView(View v) {

        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_postion_reset:
                //重新定位
                mLocClient.start();
                break;
            case R.id.ll_contacts_delivery:
            case R.id.ll_contacts:
                // Calling the courier needs the loaded detail for the phone number, so the tap
                // does nothing until the detail has arrived.
                if (mOrderDetailBean == null) break;
                // The dialog shows the courier's phone; its OK button opens the dialer through
                // ACTION_DIAL with a tel: URI, which fills in the number without placing the call.
                CallPhoneDialog sureAndCancelDialog2 = new CallPhoneDialog(this, "拨打电话",mOrderDetailBean.getSenderInfo().getPhone());
                sureAndCancelDialog2.setOnOkClickLisenter(new CallPhoneDialog.OnOkClickLisenter() {
                    @Override
                    public void OnOK() {
                        //用intent启动拨打电话
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mOrderDetailBean.getSenderInfo().getPhone()));
                        startActivity(intent);
                    }
                });
                sureAndCancelDialog2.show();
                break;
            case R.id.ll_copy:
                if (mOrderDetailBean == null) break;
                // ll_copy copies the express id, while tv_copy below copies the order id.
                cm.setText(mOrderDetailBean.getExpressId());
                ToastUtil.show("复制成功");
                break;
            case R.id.tv_copy:
                if (mOrderDetailBean == null) break;
                cm.setText(mOrderDetailBean.getOrderId());
                ToastUtil.show("复制成功");
                break;
            case R.id.tv_contancts_service_delivery:
                callService();
                break;
            default:
                break;

        }
    }

    @Override
    protected void initView() {
        intent = getIntent();
        handler = new Handler();
        // On API 23 and above the light-status-bar flag gives dark status icons over the
        // translucent bar; below that only the translucency is set, with alpha 50 instead of 0.
        if (Build.VERSION.SDK_INT >= 23) {
            AlexStatusBarUtils.setTranslucentForImageViewInFragment(this, 0);
            // 非fragment下状态栏字体的颜色设置
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            AlexStatusBarUtils.setTranslucentForImageViewInFragment(this, 50);
        }
        // Sizes the spacer view to the system status-bar height so content starts below the
        // translucent bar. If the dimen lookup fails, getStatusBar returns -1, which as a layout
        // height means MATCH_PARENT.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = getStatusBar();
        mStatusBar.setLayoutParams(lp);

        // The second spacer sits in a LinearLayout, so its params are cast to
        // LinearLayout.LayoutParams; the cast must match the parent's type or it throws
        // ClassCastException.
        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) mStatusBar_orderdetail.getLayoutParams();
        lp2.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp2.height = getStatusBar();
        mStatusBar_orderdetail.setLayoutParams(lp2);
        // The map height is the screen height minus the bottom delivery bar's declared height; for
        // example, 1920 - 300 gives a 1620 px map, so the map fills the space above the bar.
        LinearLayout.LayoutParams delivery_messageLayoutParams=(LinearLayout.LayoutParams) ll_delivery_message.getLayoutParams();
        RelativeLayout.LayoutParams mapParams=(RelativeLayout.LayoutParams) map.getLayoutParams();
        mapParams.height= ScreenUtil.getScreenHeight(this)-delivery_messageLayoutParams.height;
        map.setLayoutParams(mapParams);
        map.removeViewAt(2);
        mBaiduMap = map.getMap();//获取百度地图对象
        // Initial zoom 18; the first location fix later animates the map to zoom 16.
        MapStatus mapStatus = new MapStatus.Builder()
                .zoom(18)
                .build();
        /**
         * 放大级别
         */
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
        mBaiduMap.setMapStatus(mMapStatusUpdate);
        mBaiduMap.setOnMapStatusChangeListener(this);
        //开启定位
        mBaiduMap.setMyLocationEnabled(true);
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(mCurrentMode, true, null));
        mLocClient = new LocationClient(this);
        //注册监听
        mLocClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        // bd09ll coordinates match the Baidu map's own coordinate system, so fixes can be passed
        // to the map without conversion.
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        // 可选，设置定位模式
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
        // 可选，设置是否使用GPS
        option.setOpenGps(true);
        mLocClient.setLocOption(option); //设置定位参数
        mLocClient.start();  //调用LocationClient的start（）方法，便可发起定位

        // orderId is required by getOrderDetail; returnId may be absent, which leaves it null and
        // skips setReturnId.
        orderId=getIntent().getStringExtra("orderId");
        mTypeId=getIntent().getStringExtra("mTypeId");
        cityName=getIntent().getStringExtra("cityName");
        returnId=getIntent().getStringExtra("returnId");

        // Vertical scrolling is turned off so the goods list scrolls with the enclosing
        // ScrollView, which the sliding panel uses as its scrollable view.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        mRcvOrder.setLayoutManager(linearLayoutManager);

    }

    @Override
    protected void initData() {
        mLayout= (SlidingUpPanelLayout)findViewById(R.id.sliding_layout);
        // The bottom delivery bar is visible only while the panel is collapsed; in every other
        // state (expanded, dragging, anchored) it is hidden so it does not cover the panel
        // content.
        mLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }


            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {

                LogUtil.e("onPanelStateChanged " + newState);
                if(newState==SlidingUpPanelLayout.PanelState.COLLAPSED){
                    ll_delivery_message.setVisibility(View.VISIBLE);
                }else{
                    ll_delivery_message.setVisibility(View.GONE);
                }


            }
        });
        // Registers the ScrollView with the panel, so a drag inside it scrolls the content instead
        // of moving the panel once it is expanded.
        mLayout.setScrollableView(srollview);
        // Runs after the listeners are attached, so the response callbacks find the views ready.
        getOrderDetail();

    }

    /**
     * 获取订单详情
     */
    public void getOrderDetail() {
        // The same request object goes to both presenter calls; returnId is added only when it is
        // non-empty.
        OrderDetailRequest orderDetailRequest = new OrderDetailRequest();
        orderDetailRequest.setOrderId(orderId);
        if(!TextUtils.isEmpty(returnId)){
            orderDetailRequest.setReturnId(returnId);
        }
        // These are two separate requests whose callbacks can arrive in either order; each adds
        // its own marker to the map.
        mPresenter.getDistributorPosition(orderDetailRequest);
        mPresenter.getOrderDetail(orderDetailRequest);
    }

    @Override
    public void getDistributorPosition(DistributorPositionBean distributorPositionBean) {
          LogUtil.e(distributorPositionBean.getLat()+"---"+distributorPositionBean.getLng()+"位置");
          // The courier marker shows the server-supplied distance text; false selects the courier
          // layout in setMarker.
          setMarker(distributorPositionBean.getLat(),distributorPositionBean.getLng(),false,distributorPositionBean.getDistance());
    }

    @Override
    public void getOrderDetailSuccess(OrderDetailBean3 orderDetailBean) {
        // Stored before anything else so the click handlers can use it; setOrderStatus then fills
        // the status views before the status check below.
        mOrderDetailBean = orderDetailBean;
        setOrderStatus(orderDetailBean);
        // Any status other than 3 means the order no longer belongs on this screen. For 21, 22,
        // 30, 31 and 32 the screen just closes with a toast; for any other value
        // OrderDetail3Activity opens with the same orderId first. finish() does not return, so the
        // view filling below still runs.
        if(orderDetailBean.getStatus()!=3){
            if(orderDetailBean.getStatus()==21||orderDetailBean.getStatus()==22||orderDetailBean.getStatus()==30||orderDetailBean.getStatus()==31||orderDetailBean.getStatus()==32)
            {
                ToastUtil.show("当前订单状态已发生改变");
                finish();
            }else
            {
                Intent bundle = new Intent(OrderDeliveryDetailActivity.this, OrderDetail3Activity.class);
                bundle.putExtra("orderId",orderId);
                startActivity(bundle);
                ToastUtil.show("当前订单状态已发生改变");
                finish();
            }
        }
        // The adapter gets the goods list and the order status.
        OrderAdapter3 orderAdapter = new OrderAdapter3(this, orderDetailBean.getOrderGoodsDetailVoList(),orderDetailBean.getStatus());
        mRcvOrder.setAdapter(orderAdapter);
        //商品信息
        tv_order_alertmessage.setText(orderDetailBean.getSubtitle());
        // Amounts are formatted by MoneyUtils.setMoney and prefixed with ￥; the coupon amount
        // below also gets a leading minus sign.
        tv_product_price.setText("￥" + MoneyUtils.setMoney(orderDetailBean.getAmount()));

        //活动和优惠券
        tv_coupon_price.setText("-￥" + MoneyUtils.setMoney(orderDetailBean.getUseRedpaper()));
        // The activity row always shows "无" and hides its price; no activity data is read from the
        // bean.
        tv_action_message.setText("无");
        tv_action_coupon_price.setVisibility(View.GONE);

        //运费和备注
        tv_freight_price.setText("￥" + MoneyUtils.setMoney(orderDetailBean.getExpressFee()));
        tv_note_instruction.setText(orderDetailBean.getAnnotation());

        //订单号，下单时间，金额合计，实付款
        tv_order_num.setText(orderDetailBean.getOrderId());
        tv_order_time.setText(orderDetailBean.getOperationTime());
        // The main payment amount and the order total are shown separately; the total appears both
        // in the summary and in the payment block.
        tv_refrence_price.setText("￥" + MoneyUtils.setMoney(orderDetailBean.getMainPayAmount()));
        tv_order_price.setText("￥" + MoneyUtils.setMoney(orderDetailBean.getTotalPrice()));
        tv_order_price_delivery.setText("￥" + MoneyUtils.setMoney(orderDetailBean.getTotalPrice()));


        //配送时间和地址
        tv_send_time.setText(orderDetailBean.getOrderTime());
        tv_sendtime.setText("预计"+orderDetailBean.getOrderTime()+"送达");
        tv_order_refund_username.setText(orderDetailBean.getLinkmanName() + " " + orderDetailBean.getMobile());
        tv_order_refund_address.setText(orderDetailBean.getAddress());

        // getSenderInfo() is dereferenced without a check, both here and for the avatar and phone.
        tv_delivery_name_bottom.setText("配送小哥:" + orderDetailBean.getSenderInfo().getName());
        tv_delivery_name.setText("配送小哥:" + orderDetailBean.getSenderInfo().getName());

        // The address coordinates arrive as strings. Double.parseDouble throws
        // NullPointerException on null and NumberFormatException on non-numeric text. true selects
        // the user marker, with no distance text.
        setMarker(Double.parseDouble(orderDetailBean.getAddressLat()),Double.parseDouble(orderDetailBean.getAddressLng()),true,"");
        //设置配送人头像
        //异常处理图
        RequestOptions options1 = new RequestOptions()
                .error(R.mipmap.ic_headportrait);
        // The avatar URL is the sender icon followed by the suffix from
        // GlideImageUtils.glideLoadImage(). The same image is loaded into both the panel avatar
        // and the bottom-bar avatar.
        Glide.with(this)
                .load(orderDetailBean.getSenderInfo().getIcon()+new GlideImageUtils(this)
                .glideLoadImage())
                .apply(options1)
                .into(iv_delivery_head);

        Glide.with(this).load(orderDetailBean.getSenderInfo().getIcon()+new GlideImageUtils(this).glideLoadImage())
                .apply(options1)
                .into(iv_header);



        // payType 1 and 5 show the Alipay label and 2 and 6 the WeChat label; 5 and 6 also add the
        // balance used. Any other value leaves tv_order_style unchanged.
        if (orderDetailBean.getPayType() == 1) {
            tv_order_style.setText("支付宝 ￥"+MoneyUtils.setMoney(orderDetailBean.getMainPayAmount()));
        } else if(orderDetailBean.getPayType() == 2) {
            tv_order_style.setText("微信 ￥"+MoneyUtils.setMoney(orderDetailBean.getMainPayAmount()));
        } else if(orderDetailBean.getPayType() == 5) {
            tv_order_style.setText("支付宝 ￥"+MoneyUtils.setMoney(orderDetailBean.getMainPayAmount())+" | 余额 ￥"+MoneyUtils.setMoney(orderDetailBean.getUseRemain()));

        } else if(orderDetailBean.getPayType() == 6){
            tv_order_style.setText("微信 ￥"+MoneyUtils.setMoney(orderDetailBean.getMainPayAmount())+" | 余额 ￥"+MoneyUtils.setMoney(orderDetailBean.getUseRemain()));
        }

        // Hides any soft keyboard attached to the window once the detail has been rendered.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //得到InputMethodManager的实例
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * The layout is fixed whatever the status: the send-number row is hidden, tv_pickUp becomes a
     * contact-service button, and tv_refund becomes a confirm-receipt button. Only the status name
     * text depends on the bean.
     */
    public void setOrderStatus(OrderDetailBean3 orderDetailBean) {
        //设置订单状态
        rl_order_sendnumber.setVisibility(View.GONE);

        tv_pickUp.setVisibility(View.VISIBLE);
        tv_pickUp.setText("联系客服");
        tv_pickUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callService();

            }
        });
        tv_status.setText(orderDetailBean.getStatusName());
        //确认收货
        tv_refund.setVisibility(View.VISIBLE);
        tv_refund.setText("确认收货");
        tv_refund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmGetProduct();
            }
        });


    }

    @Override
    protected void onDestroy() {
        // The listener is removed and the client stopped before the map is destroyed. Nulling
        // mBaiduMap makes any late onReceiveLocation return early.
        mLocClient.unRegisterLocationListener(this);
        mLocClient.stop();
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        mBaiduMap.setMyLocationEnabled(false);
        map.onDestroy();
        mBaiduMap = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the keyboard each time the screen comes back to the foreground.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //得到InputMethodManager的实例
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

    }

    @Override
    public void confirmGetProductSuccess(boolean isConfirm) {
        // A false result does nothing. On success the screen closes after 2000 ms and returns the
        // launching intent with RESULT_OK.
        if (isConfirm) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }, 2000);

        }
    }

    @Override
    public void canelNoPayOrderSuccess(boolean isCanel) {
        // Ignores the flag: it always shows the toast and closes after two seconds.
        ToastUtil.show("申请成功");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_OK, intent);
                finish();
            }
        }, 2000);
    }

    @Override
    public void canelPayOrderSuccess(boolean isCanel) {
        ToastUtil.show("申请成功");
        // Also posts PAYORDERSUCCESS on the default EventBus, so subscribers elsewhere can react
        // before this screen closes.
        EventBus.getDefault().post(new EventBean(EventConstant.PAYORDERSUCCESS));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_OK, intent);
                finish();
            }
        }, 2000);

    }

    @Override
    public void replayOrderSuccess(boolean isReplay) {
        // Unlike the cancel callbacks, this one shows no toast; it only closes after the delay on
        // success.
        if (isReplay) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }, 2000);
        }
    }

    @Override
    public void deleteOrderSuccess(boolean isDelete) {
        if (isDelete) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }, 2000);

        }
    }

    @Override
    public void refundOrderSuccess(boolean isRefund) {
        // On success it toasts and then closes after the same two-second delay.
        if (isRefund) {
            ToastUtil.show("申请成功");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }, 2000);
        }
    }

    @Override
    public void getServiceGroupId(GetServiceGroupId callCenterGroupId) {
        // Reached through callService → presenter → this callback. Only templateId comes from the
        // response; goodsId and goodsDetailURL are fixed values. The chat SDK then opens its chat
        // screen from this activity.
        ChatParamsBody chatparams = new ChatParamsBody();
        chatparams.goodsId = "lorrolor_test";
        //模板Id
        chatparams.templateId = callCenterGroupId.getCallCenterGroupId();
        //商品描述url
        chatparams.goodsDetailURL = "https://www.baidu.com";
        Lorrolor.getInstance().startChat(this, chatparams);

    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_orderdelivery_detail;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    /**
     * 网络请求返回错误
     *
     * @param ycException
     */
    @Override
    public void httpError(YCException ycException) {

    }

    /**
     * 数据返回错误
     *
     * @param ycException
     */
    @Override
    public void dataError(YCException ycException) {

    }

    /**
     * 没有数据
     *
     * @param errorCode
     */
    @Override
    public void noData(int errorCode) {

    }

    /**
     * 请求结束，不管成功或失败，都要调用
     *
     */
    @Override
    public void requestEnd() {

    }

    /**
     * Inflates the marker layout, sets it up as a user or courier marker, snapshots the whole view
     * into a bitmap with BitmapDescriptorFactory.fromView and adds it as an overlay. Each call
     * adds a new overlay; none are removed here.
     */
    private void setMarker(double latitude, double longitude, boolean isuser, String distance) {

        //构建Marker图标
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.marker, null);
        TextView tv = (TextView) view.findViewById(R.id.txt_name);
        LinearLayout ll_contance = (LinearLayout) view.findViewById(R.id.ll_contance);
        ImageView iv_head=view.findViewById(R.id.iv_head);

        RelativeLayout rl_user=view.findViewById(R.id.rl_user);
        ImageView iv_user=view.findViewById(R.id.iv_user);


        // The user branch shows the avatar block with the default portrait set at once. The Glide
        // request is asynchronous (submit), so the snapshot taken below uses the image already set
        // by setImageResource.
        if (isuser) {
            ll_contance.setVisibility(View.GONE);
            rl_user.setVisibility(View.VISIBLE);
            iv_head.setVisibility(View.GONE);
            iv_user.setImageResource(R.mipmap.ic_headportrait);
            Glide.with(this)
                    .asBitmap()
                    .load(R.mipmap.ic_headportrait)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
                            iv_user.setImageBitmap(bitmap);
                            return false;
                        }
                    }).submit();

        } else {
            ll_contance.setVisibility(View.VISIBLE);
            rl_user.setVisibility(View.GONE);
            iv_head.setVisibility(View.VISIBLE);
            // The distance is shown in red through an HTML font tag; for a distance of "1.2km" the
            // label reads 距离您 followed by a red 1.2km.
            String str="距离您<font color='#EB4639'>"+distance+"</font>";
            tv.setText(Html.fromHtml(str));
            iv_head.setImageResource(R.mipmap.ic_delivery_horseman);
        }

        //构建MarkerOption，用于在地图上添加Marker
        LatLng point = new LatLng(latitude, longitude);
        // fromView renders the view as it is at this moment, so every visibility and text change
        // must happen before this line.
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
        //标示
        OverlayOptions optionPosition=new MarkerOptions().position(point).icon(bitmapDescriptor);

        mBaiduMap.addOverlay(optionPosition); //在地图上添加Marker，并显示

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //得到InputMethodManager的实例
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

    }

    /**
     * 定位SDK监听函数
     */
    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        //mapView 销毁后不在处理新接收的位置
        if (bdLocation == null || mBaiduMap == null) {
            return;
        }
        // Pushes accuracy radius, heading and coordinates to the location layer enabled in
        // initView.
        MyLocationData locData = new MyLocationData.Builder()
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .accuracy(bdLocation.getRadius())
                .direction(bdLocation.getDirection()).latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude()).build();
        //设置连续定位图层定位数据
        mBaiduMap.setMyLocationData(locData);
        // Only the first fix animates the map; the flag is cleared at once so later fixes leave
        // the camera alone.
        if (isFirstLoc) {
            isFirstLoc = false;
            LatLng ll = new LatLng(bdLocation.getLatitude(),
                    bdLocation.getLongitude());
            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(ll, 16);
            mBaiduMap.animateMapStatus(msu);
        }
        //获取地址
        locationLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
        // City name reported by this fix.
        city = bdLocation.getCity();
        // Created on first use and reused for later fixes; onDestroy destroys it.
        if (geoCoder == null) {
            geoCoder = GeoCoder.newInstance();
        }
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        // 设置请求参数
        reverseGeoCodeOption.location(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
        // 发起反地址编译请求
        geoCoder.reverseGeoCode(reverseGeoCodeOption);
        geoCoder.setOnGetGeoCodeResultListener(this);
        // Stops the client after each fix so it reports once per start; the reset button starts it
        // again.
        mLocClient.stop();
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(locationLatLng));
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //得到InputMethodManager的实例
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }




    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
     }

    //地图状态改变结束
    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {

        //返回地图状态改变完的地理位置
        LatLng mCenterLatLng = mapStatus.target;

    }
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

        if (reverseGeoCodeResult != null && reverseGeoCodeResult.getLocation() != null) {
            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom( reverseGeoCodeResult.getLocation(), 16);
            mBaiduMap.animateMapStatus(msu);
        }
        mLocClient.stop();

    }
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    /**
     * Looks up Android's status_bar_height dimen by name and returns its pixel size. A lookup that
     * finds nothing gives id 0, so -1 is returned.
     */
    public int getStatusBar() {
        int result = -1;
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = this.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }




    /**
     * Sends a one-element list holding the current storehouse code, turned into a string by
     * concatenation with "". The response arrives in getServiceGroupId, which opens the chat.
     */
    public void callService() {
        GetServiceGroupIdRequest getServiceGroupIdRequest = new GetServiceGroupIdRequest();
        List<String> storehouseCodeList = new ArrayList<>();
        storehouseCodeList.add("" + YCAppContext.getInstance().getStorehouseCode().getStorehouseCode());
        getServiceGroupIdRequest.setStorehouseCodeList(storehouseCodeList);
        mPresenter.getServiceGroupId(getServiceGroupIdRequest);
    }

    /**
     * After the user confirms: status 0 calls canelNoPayOrder; 12 or 2 calls refundOrder with the
     * same request type; any other status calls canelPayOrder with the order id as the pay order
     * id. Each leads to its own success callback above.
     */
    public void canelOrder() {
        SureAndCancelDialog sureAndCancelDialog = new SureAndCancelDialog(this, "取消订单订单", "确认取消订单？");
        sureAndCancelDialog.setOnOkClickLisenter(new SureAndCancelDialog.OnOkClickLisenter() {
            @Override
            public void OnOK() {
                if (mOrderDetailBean.getStatus() == 0) {
                    CanelNoPayOrderRequest canelNoPayOrderRequest = new CanelNoPayOrderRequest();
                    canelNoPayOrderRequest.setOrderId(mOrderDetailBean.getOrderId());
                    mPresenter.canelNoPayOrder(canelNoPayOrderRequest);
                } else if (mOrderDetailBean.getStatus() == 12 || mOrderDetailBean.getStatus() == 2) {
                    CanelNoPayOrderRequest canelNoPayOrderRequest = new CanelNoPayOrderRequest();
                    canelNoPayOrderRequest.setOrderId(mOrderDetailBean.getOrderId());
                    mPresenter.refundOrder(canelNoPayOrderRequest);
                } else {
                    CanelPayOrderRequest canelPayOrderRequest = new CanelPayOrderRequest();
                    canelPayOrderRequest.setPayOrderId(mOrderDetailBean.getOrderId());
                    mPresenter.canelPayOrder(canelPayOrderRequest);
                }
            }
        });
        sureAndCancelDialog.show();
    }

    //去支付
    public void goPay() {
        // Opens the payment screen with type 2, the order id and the formatted total, then closes
        // this screen.
        Intent intent = new Intent(OrderDeliveryDetailActivity.this, SelectPayActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("orderId", mOrderDetailBean.getOrderId());
        intent.putExtra("priceAll",MoneyUtils.setMoney(mOrderDetailBean.getTotalPrice()));
        startActivity(intent);
        finish();
    }

    //继续购物
    public void goHome() {
        // Posts GOTOHOME on the EventBus so a subscriber can switch to the home screen, then
        // closes this one.
        EventBus.getDefault().post(new EventBean(EventConstant.GOTOHOME));
        finish();
    }

    //提货码
    public void getProductCode() {
        // Shows the bean's pick number in the pick-up dialog.
        showPickUpWindow(mOrderDetailBean.getPickNumber());

    }

    public void refund() {
        // payType and expressType are passed as strings, made by concatenation with "", through
        // the base class's startActivity(Class, Bundle).
        Bundle bundle = new Bundle();
        bundle.putString("orderId", mOrderDetailBean.getOrderId());
        bundle.putString("payType", mOrderDetailBean.getPayType() + "");
        bundle.putString("expressType", mOrderDetailBean.getExpressType() + "");
        startActivity(RefundSelectProduct3Activity.class, bundle);

    }

    //再次购买
    public void replayBuyOrder() {
        // The result comes back in replayOrderSuccess.
        OrderDetailRequest orderDetailRequest = new OrderDetailRequest();
        orderDetailRequest.setOrderId(mOrderDetailBean.getOrderId());
        mPresenter.replayOrder(orderDetailRequest);
    }

    //删除订单
    public void deleteOrder() {
        // The result comes back in deleteOrderSuccess, which closes the screen after the delay.
        OrderDetailRequest orderDetailRequest = new OrderDetailRequest();
        orderDetailRequest.setOrderId(mOrderDetailBean.getOrderId());
        mPresenter.deleteOrder(orderDetailRequest);
    }

    public void showPickUpWindow(String code) {


        // The dialog shows the code; its confirm button copies that same code to the clipboard.
        // The anonymous class captures code, so code must stay effectively final.
        PickUpCodeDialog logOutDialog = new PickUpCodeDialog(this, code);
        logOutDialog.setOnLogOutLisenter(new PickUpCodeDialog.OnLogOutLisenter() {
            @Override
            public void sure() {
                ClipboardManager cm = (ClipboardManager) OrderDeliveryDetailActivity.this.getSystemService(CLIPBOARD_SERVICE);
                cm.setText(code);
                ToastUtil.show("复制成功");

            }
        });
        logOutDialog.show();

    }


    //确认收货
    public void confirmGetProduct() {
        // Triggered by the tv_refund button that setOrderStatus sets up; the result arrives in
        // confirmGetProductSuccess.
        OrderDetailRequest orderDetailRequest = new OrderDetailRequest();
        orderDetailRequest.setOrderId(mOrderDetailBean.getOrderId());
        mPresenter.confirmGetProduct(orderDetailRequest);
    }
}
