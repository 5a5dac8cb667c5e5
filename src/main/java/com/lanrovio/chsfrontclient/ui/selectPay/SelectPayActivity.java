/*
 * Runs the checkout screen that pays an order with Alipay or WeChat Pay, either for a newly placed
 * order (type 1, built from a PayOrderRequest extra) or for an existing one (type 2, from an
 * orderId extra whose price is fetched first). Tapping pay asks the presenter for payment data,
 * caches the Alipay string or WeChat data from the order-message success callbacks, logs an
 * analytics event and starts the chosen SDK. Alipay results come back through mHandler on the main
 * thread, and event-bus codes handled in change() lead to the same outcomes: PayResultActivity on
 * success or a cancel-pay request on failure. A 15-minute countdown only updates a label and is
 * cancelled in onDestroy.
 */
package com.lanrovio.chsfrontclient.ui.selectPay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.lisenter.OnWepayListener;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.utils.alipay.PayResult;
import com.lanrovio.baselib.utils.wepay.WechatPayModel;
import com.lanrovio.baselib.utils.wepay.WechatPayUtils;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.AgainPayOrderRequest;
import com.lanrovio.chsfrontclient.bean.request.CanelPayRequest;
import com.lanrovio.chsfrontclient.bean.request.PayOrderRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.PayAgainGetPriceRequest;
import com.lanrovio.chsfrontclient.bean.response.PayOrderMessage;
import com.lanrovio.chsfrontclient.bean.response.V3.GetUserBalanceCountBean;
import com.lanrovio.chsfrontclient.bean.response.V3.PayAgainGetPriceBean;
import com.lanrovio.chsfrontclient.ui.order.OrderListActivity;
import com.lanrovio.chsfrontclient.ui.payResult.PayResultActivity;
import com.lanrovio.chsfrontclient.ui.selectPay.di.DaggerSelectPayComponent;
import com.lanrovio.chsfrontclient.ui.selectPay.di.SelectPayModule;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectPayActivity extends YCBaseActivity<SelectPayContract.IVIew, SelectPayPresentImpl>
        implements SelectPayContract.IVIew {

    @BindView(R.id.rl_alipay)
    RelativeLayout rl_alipay;
    @BindView(R.id.iv_alipay_select)
    ImageView iv_alipay_select;
    @BindView(R.id.rl_wechat)
    RelativeLayout rl_wechat;
    @BindView(R.id.iv_select_wechat)
    ImageView iv_select_wechat;
    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.pay_money)
    TextView pay_money;
    @BindView(R.id.tv_pay_number)
    TextView tv_pay_number;
    @BindView(R.id.tv_pay_sure_price)
    TextView tv_pay_sure_price;
    @BindView(R.id.tv_pay_timer)
    TextView tv_pay_timer;
    @BindView(R.id.tv_price_title)
    TextView tv_price_title;
    @BindView(R.id.img_alipay_tip)
    ImageView img_alipay_tip;

    /**
     * Payment method code sent to the server: 1 or 2 without balance, 5 or 6 with balance; 2 and 6
     * take the WeChat path, every other value the Alipay path. It starts at 1 to match the Alipay
     * row that initView preselects.
     */
    private int payType = 1;
    private PayOrderRequest payOrderRequest;

    /**
     * Cached WeChat payment data; while non-null, the pay button reuses it instead of requesting a
     * new payment order.
     */
    private PayOrderMessage.WxData wxPay;
    /**
     * Cached Alipay order string, reused by the pay button while non-empty; getOrderPriceSuccess
     * clears it together with wxPay.
     */
    private String mApilayData;
    private String priceAll;
    /**
     * Payment-order id from the last order-message response, sent in the cancel-pay request when a
     * payment fails.
     */
    private String payOrderId;
    private String orderId;
    private int type = 1;//1是新下单支付  2是已有订单重新支付
    private boolean isUseBalance = false;
    /**
     * Last order-message response; success handling for type 1 reads the order id from it, so it
     * must be set before a payment succeeds.
     */
    private PayOrderMessage mPayOrderMessage;
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    LogUtil.e("支付结果" + resultStatus + "..." + resultInfo);
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.show("支付成功");
                        // On success, broadcasts the paid and close-payment events, then opens
                        // PayResultActivity and finishes this screen.
                        EventBus.getDefault().post(new EventBean(EventConstant.PAYORDERSUCCESS));
                        EventBus.getDefault().post(new EventBean(EventConstant.CLOSEPAYACTIVITY));
                        Intent intent = new Intent(SelectPayActivity.this, PayResultActivity.class);
                        // New orders take the id from the server response; re-payments reuse the
                        // id passed in and also post REFRESH_ORDERLIST.
                        if (type == 1) {
                            intent.putExtra("orderId", mPayOrderMessage.getOrderId());
                        } else if (type == 2) {
                            intent.putExtra("orderId", orderId);
                            EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_ORDERLIST));
                        }
                        intent.putExtra("priceAll", priceAll);
                        startActivity(intent);
                        finish();
                    } else {
                        // Any status other than "9000" ends in a cancel-pay request for the
                        // current payOrderId; canelOrderPaySuccess then moves on to the order
                        // list.
                        ToastUtil.show("支付失败");
                        //调取接口
                        CanelPayRequest canelPayRequest = new CanelPayRequest();
                        if (type == 1) {
                            canelPayRequest.setPayOrderId(payOrderId);
                        } else if (type == 2) {
                            canelPayRequest.setPayOrderId(payOrderId);
                        }
                        mPresenter.canelOrderPay(canelPayRequest);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Counts down 15 minutes (900,000 ms) in 1-second ticks; it only drives the timer label and
     * does not end the payment itself.
     */
    CountDownTimer timer = new CountDownTimer(15 * 60 * 1000, 1 * 1000) {
        @Override
        public void onTick(long l) {
            // Milliseconds left become whole seconds; for example, 754,300 ms gives 754 and the
            // label "12:34秒".
            long time = l / 1000;//剩余的秒数
            tv_pay_timer.setText(formatTimeS(time) + "秒");
        }

        @Override
        public void onFinish() {
            tv_pay_timer.setText("0.0秒");
        }


    };

    @Override
    protected void setupActivityComponent() {
        // Builds the select-pay component with the app-wide component and a fresh module, then
        // injects this activity so mPresenter is available to the click handlers and callbacks.
        DaggerSelectPayComponent
                .builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .selectPayModule(new SelectPayModule())
                .build()
                .inject(this);
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_select_pay;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    protected void initView() {
        // Registration is what lets change() receive the event-bus payment outcomes.
        EventBus.getDefault().register(this);
        iv_alipay_select.setSelected(true);
        tv_back.setText("支付订单");

        // A missing "type" extra defaults to 1, the new-order flow, which needs a serialized
        // payOrderRequest extra.
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            payOrderRequest = (PayOrderRequest) getIntent().getSerializableExtra("payOrderRequest");
            // The balance flag picks between the Alipay codes 1 and 5; in the type 2 path
            // isUseBalance keeps its initial false here.
            isUseBalance = payOrderRequest.isUseBalance();
            if (isUseBalance) {
                payType = 5;//判断是需要使用余额来支付
            } else {
                payType = 1;
            }
        } else {
            orderId = getIntent().getStringExtra("orderId");
            // Re-payments fetch the amount from the server; the answer arrives in
            // getOrderPriceSuccess, which overwrites the price label set below.
            getOrderPrice();
        }
        priceAll = getIntent().getStringExtra("priceAll");
        // Adds the currency sign only when it is missing; for example, "88.00" becomes "￥88.00",
        // while "￥88.00" is shown as is.
        if (priceAll.indexOf("￥") != -1) {
            pay_money.setText(priceAll);
        } else {
            pay_money.setText("￥" + priceAll);
        }
        timer.start();

        if (type == 2) {
            tv_price_title.setText("共需支付");
        }

        // The image URL comes from the system parameters; when those are absent, nothing is loaded
        // into the tip view.
        if (YCAppContext.getInstance().getSystemParamsBean() != null) {
            Glide.with(this).load(YCAppContext.getInstance().getSystemParamsBean().getAlipaySloganImageURL()).into(img_alipay_tip);

        }

    }

    @Override
    protected void initData() {

    }

    /**
     * 获得支付金额
     */
    private void getOrderPrice() {
        // Sends the order id and balance flag; the presenter answers through getOrderPriceSuccess.
        PayAgainGetPriceRequest payAgainGetPriceRequest = new PayAgainGetPriceRequest();
        payAgainGetPriceRequest.setOrderId(orderId);
        payAgainGetPriceRequest.setUseBalance(isUseBalance);
        mPresenter.getOrderPrice(payAgainGetPriceRequest);
    }

    @OnClick({R.id.rl_alipay, R.id.ll_back, R.id.ll_pay, R.id.rl_wechat})
    void OnClickView(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_pay:
                // Each branch pays from cached data when present and otherwise requests payment
                // data whose success callback starts the same payment; type 1 reuses the caller's
                // PayOrderRequest, and type 2 builds an AgainPayOrderRequest for the existing
                // order.
                if (type == 1) {

                    if (payType == 2 || payType == 6) {
                        if (wxPay == null) {
                            // Buy type is 2 in every request built on this screen; payType is
                            // copied from the current selection so the server issues data for that
                            // method.
                            payOrderRequest.setBuyType(2);
                            payOrderRequest.setPayType(payType);
                            mPresenter.getOrderMessage(payOrderRequest);
                        } else {
                            // Logs a payType_click analytics event, adding the member id only when
                            // header info exists.
                            Map<String, Object> map = new HashMap<>();
                            map.put("payType", "order_wxpay");
                            if (YCAppContext.getInstance().getHeaderInfo() != null) {
                                map.put("memberId", YCAppContext.getInstance().getHeaderInfo().getMemberId() + "");
                            }
                            MobclickAgent.onEventObject(this, "payType_click", map);
                            wechatPay(wxPay);

                        }
                    } else {//支付宝

                        // Empty or null Alipay data triggers a fresh order-message request.
                        if (TextUtils.isEmpty(mApilayData)) {
                            payOrderRequest.setBuyType(2);
                            payOrderRequest.setPayType(payType);
                            mPresenter.getOrderMessage(payOrderRequest);
                        } else {
                            Map<String, Object> map = new HashMap<>();
                            map.put("payType", "order_alipay");
                            if (YCAppContext.getInstance().getHeaderInfo() != null) {
                                map.put("memberId", YCAppContext.getInstance().getHeaderInfo().getMemberId() + "");
                            }
                            MobclickAgent.onEventObject(this, "payType_click", map);
                            aiLiPay(mApilayData);
                        }
                    }


                } else {

                    if (payType == 2 || payType == 6) {

                        if (wxPay == null) {

                            AgainPayOrderRequest againPayOrderRequest = new AgainPayOrderRequest();
                            againPayOrderRequest.setBuyType(2);
                            againPayOrderRequest.setPayType(payType);
                            againPayOrderRequest.setOrderId(orderId);
                            againPayOrderRequest.setUseBalance(isUseBalance);
                            mPresenter.getAgainOrderMessage(againPayOrderRequest);
                        } else {
                            Map<String, Object> map = new HashMap<>();
                            map.put("payType", "order_wxpay");
                            if (YCAppContext.getInstance().getHeaderInfo() != null) {
                                map.put("memberId", YCAppContext.getInstance().getHeaderInfo().getMemberId() + "");
                            }
                            MobclickAgent.onEventObject(this, "payType_click", map);
                            wechatPay(wxPay);

                        }
                    } else {//支付宝

                        if (TextUtils.isEmpty(mApilayData)) {
                            AgainPayOrderRequest againPayOrderRequest = new AgainPayOrderRequest();
                            againPayOrderRequest.setBuyType(2);
                            againPayOrderRequest.setPayType(payType);
                            againPayOrderRequest.setOrderId(orderId);
                            againPayOrderRequest.setUseBalance(isUseBalance);
                            mPresenter.getAgainOrderMessage(againPayOrderRequest);
                        } else {
                            Map<String, Object> map = new HashMap<>();
                            map.put("payType", "order_alipay");
                            if (YCAppContext.getInstance().getHeaderInfo() != null) {
                                map.put("memberId", YCAppContext.getInstance().getHeaderInfo().getMemberId() + "");
                            }
                            MobclickAgent.onEventObject(this, "payType_click", map);
                            aiLiPay(mApilayData);
                        }
                    }
                }
                break;

            case R.id.rl_alipay:
                // Switching methods keeps the balance flag: Alipay becomes 5 with balance or 1
                // without, WeChat 6 or 2, and the check marks follow the choice.
                if (isUseBalance) {
                    payType = 5;
                } else {
                    payType = 1;
                }
                iv_select_wechat.setSelected(false);
                iv_alipay_select.setSelected(true);
                break;
            case R.id.rl_wechat:
                if (isUseBalance) {
                    payType = 6;
                } else {
                    payType = 2;
                }
                iv_select_wechat.setSelected(true);
                iv_alipay_select.setSelected(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void getUserBalanceSuccess(GetUserBalanceCountBean getUserBalanceCountBean) {

    }

    @Override
    public void getOrderMessageSuccess(PayOrderMessage payOrderMessage) {
        // Stores the payment-order id and the response first so later success or failure handling
        // can use them, then caches and launches the method matching the current payType.
        payOrderId = payOrderMessage.getOrder().getPayOrderId();
        mPayOrderMessage = payOrderMessage;

        if (payType == 2 || payType == 6) {
            wxPay = payOrderMessage.getWxData();

            Map<String, Object> map = new HashMap<>();
            map.put("payType", "order_wxpay");
            if (YCAppContext.getInstance().getHeaderInfo() != null) {
                map.put("memberId", YCAppContext.getInstance().getHeaderInfo().getMemberId() + "");
            }
            MobclickAgent.onEventObject(this, "payType_click", map);
            wechatPay(wxPay);
        } else {

            mApilayData = payOrderMessage.getAlipayData();

            Map<String, Object> map = new HashMap<>();
            map.put("payType", "order_alipay");
            if (YCAppContext.getInstance().getHeaderInfo() != null) {
                map.put("memberId", YCAppContext.getInstance().getHeaderInfo().getMemberId() + "");
            }
            MobclickAgent.onEventObject(this, "payType_click", map);
            aiLiPay(mApilayData);
        }

    }

    @Override
    public void getAgainOrderMessageSuccess(PayOrderMessage payOrderMessage) {

        // Handles the re-payment response the same way getOrderMessageSuccess handles a new-order
        // response.
        payOrderId = payOrderMessage.getOrder().getPayOrderId();
        mPayOrderMessage = payOrderMessage;

        if (payType == 2 || payType == 6) {
            wxPay = payOrderMessage.getWxData();

            Map<String, Object> map = new HashMap<>();
            map.put("payType", "order_wxpay");
            if (YCAppContext.getInstance().getHeaderInfo() != null) {
                map.put("memberId", YCAppContext.getInstance().getHeaderInfo().getMemberId() + "");
            }
            MobclickAgent.onEventObject(this, "payType_click", map);
            wechatPay(wxPay);
        } else {

            mApilayData = payOrderMessage.getAlipayData();

            Map<String, Object> map = new HashMap<>();
            map.put("payType", "order_alipay");
            if (YCAppContext.getInstance().getHeaderInfo() != null) {
                map.put("memberId", YCAppContext.getInstance().getHeaderInfo().getMemberId() + "");
            }
            MobclickAgent.onEventObject(this, "payType_click", map);
            aiLiPay(mApilayData);
        }

    }

    @Override
    public void getOrderPriceSuccess(PayAgainGetPriceBean payAgainGetPriceBean) {
        // Shows the server amount on both labels; for example, an amount of 12.5 gives "确认支付12.5"
        // and "￥12.5".
        tv_pay_sure_price.setText("确认支付" + payAgainGetPriceBean.getPayAmountYuan());
        pay_money.setText("￥" + payAgainGetPriceBean.getPayAmountYuan());

        // Drops the cached payment data so the next pay tap requests data matching the new amount.
        wxPay = null;
        mApilayData = null;
    }

    public void wechatPay(PayOrderMessage.WxData dataBean) {

        // Creates and registers the WeChat API with the app id from the server data before handing
        // the payment on.
        IWXAPI mWxApi = WXAPIFactory.createWXAPI(this, dataBean.getAppId(), false);
        mWxApi.registerApp(dataBean.getAppId());
        WechatPayModel wechatPayModel = new WechatPayModel(dataBean.getAppId(), dataBean.getPartnerId(), dataBean.getPrepayId(),
                dataBean.getPackageValue(), dataBean.getNonceStr(), dataBean.getTimeStamp(), dataBean.getSign());//创建支付所需数据Model并赋值
        // The model is serialized with Gson because doWXPay takes the payment parameters as a JSON
        // string.
        String pay_param = new Gson().toJson(wechatPayModel);//将Model转换为Json
        // This listener only shows toasts; it neither navigates nor sends a cancel request.
        WechatPayUtils.doWXPay(this, dataBean.getAppId(), pay_param, new OnWepayListener() {//调用微信支付工具类微信支付
            @Override
            public void onSuccess(String success) {
                ToastUtil.show("支付成功..." + success);
            }

            @Override
            public void onError(String error) {
                ToastUtil.show("支付失败..." + error);
            }
        });
    }

    @Subscribe
    public void change(EventBean eventBean) {
        // Event code 0x00009003 runs the same success path as an Alipay "9000" result; 0x00009103
        // sends the cancel-pay request for payOrderId.
        if (0x00009003 == eventBean.getEvent()) {

            EventBus.getDefault().post(new EventBean(EventConstant.PAYORDERSUCCESS));

            EventBus.getDefault().post(new EventBean(EventConstant.CLOSEPAYACTIVITY));

            Intent intent = new Intent(this, PayResultActivity.class);
            if (type == 1) {
                // For type 1 this reads mPayOrderMessage, which is set only by the two
                // order-message success callbacks.
                intent.putExtra("orderId", mPayOrderMessage.getOrderId());
            } else if (type == 2) {
                intent.putExtra("orderId", orderId);
                EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_ORDERLIST));


            }
            intent.putExtra("priceAll", priceAll);
            startActivity(intent);
            finish();
        } else if (0x00009103 == eventBean.getEvent()) {
            //调取接口
            CanelPayRequest canelPayRequest = new CanelPayRequest();
            if (type == 1) {
                canelPayRequest.setPayOrderId(payOrderId);
            } else if (type == 2) {
                canelPayRequest.setPayOrderId(payOrderId);
            }
            mPresenter.canelOrderPay(canelPayRequest);
        }
    }

    /**
     * 支付宝支付
     */
    private void aiLiPay(String mdata) {

        // Logs the order string, then runs the Alipay call off the main thread.
        LogUtil.e("支付宝支付数据" + mdata);
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(SelectPayActivity.this);
                // payV2 blocks until the Alipay flow ends, which is why it runs on its own thread;
                // the true argument asks the SDK to show its loading indicator.
                Map<String, String> result = alipay.payV2(mdata, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Hands the result map to mHandler, tagged SDK_PAY_FLAG, for processing on the
                // main thread.
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void canelOrderPaySuccess(boolean data) {
        // After a cancelled payment, the same paid and close events are posted; then the order
        // list opens with type 0 and this screen closes.
        EventBus.getDefault().post(new EventBean(EventConstant.PAYORDERSUCCESS));
        EventBus.getDefault().post(new EventBean(EventConstant.CLOSEPAYACTIVITY));

        Intent intent = new Intent(this, OrderListActivity.class);
        intent.putExtra("type", 0);
        startActivity(intent);
        finish();
    }

    @Override
    public void httpError(YCException e) {
        // Error code 4405 also posts REFRESH_TIME and closes the screen; every error, 4405
        // included, still shows its message.
        if (e.getCode() == 4405) {
            EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_TIME));
            finish();
        }
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        // Same handling as httpError, including the 4405 close.
        if (e.getCode() == 4405) {
            EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_TIME));
            finish();
        }
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int kind) {

    }

    @Override
    public void requestEnd() {

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so onTick no longer touches this activity's views, and drops any
        // queued Alipay result message before the base teardown.
        if (timer != null) {
            timer.cancel();
        }

        if (mHandler != null) {
            mHandler.removeMessages(SDK_PAY_FLAG);
        }
        super.onDestroy();

    }

    /**
     * Formats seconds as mm:ss, or as hh:mm:ss above 3600; for example, 754 gives "12:34" and 3725
     * gives "01:02:05". The countdown here stays at or below 900 seconds, so it gets the mm:ss
     * form.
     */
    public static String formatTimeS(long time) {
        StringBuffer sb = new StringBuffer();
        if (time > 3600) {//大于一小时
            int h = (int) (time / 3600);
            sb.append(((time / 3600) < 10 ? "0" : "") + h + ":");
            int m = (int) (time % 3600 / 60);
            changeSeconds(time, m, sb);
        } else {
            int m = (int) (time % 3600 / 60);
            changeSeconds(time, m, sb);
        }
        return sb.toString();
    }

    /**
     * Appends zero-padded minutes and then the seconds left over after whole minutes; for example,
     * time 65 with m 1 appends "01:05".
     */
    private static void changeSeconds(long time, int m, StringBuffer sb) {
        sb.append((m < 10 ? "0" : "") + m + ":");
        int s4 = (int) (time % 3600 % 60);
        sb.append((s4 < 10 ? "0" : "") + s4);
    }
}
