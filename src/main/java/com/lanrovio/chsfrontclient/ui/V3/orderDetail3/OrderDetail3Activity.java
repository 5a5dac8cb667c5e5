/*
 * Shows one order's detail and offers the actions its status allows. initView reads orderId and an
 * optional returnId from the launching intent, and initData asks the presenter for the detail.
 * getOrderDetailSuccess keeps the result in mOrderDetailBean, calls setOrderStatus to set the
 * labels and wire the two action buttons, then fills the price, payment, refund and address
 * sections. Every action handler reads mOrderDetailBean, so each one depends on a detail load
 * having finished. The success callbacks for actions wait 2000 ms on the shared handler, then
 * return RESULT_OK with the launching intent and close; EventBus events can also close the screen
 * or trigger a reload.
 */
package com.lanrovio.chsfrontclient.ui.V3.orderDetail3;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lorrolor.api.Lorrolor;
import cn.lorrolor.manager.bean.ChatParamsBody;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.CalendarUtils;
import com.lanrovio.baselib.utils.CountDownTimerUtils;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.adapter.V3.OrderAdapter3;
import com.lanrovio.chsfrontclient.bean.request.CanelNoPayOrderRequest;
import com.lanrovio.chsfrontclient.bean.request.CanelPayOrderRequest;
import com.lanrovio.chsfrontclient.bean.request.GetServiceGroupIdRequest;
import com.lanrovio.chsfrontclient.bean.request.OrderDetailRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.GetServiceGroupId;
import com.lanrovio.chsfrontclient.bean.response.V3.OrderDetailBean3;
import com.lanrovio.chsfrontclient.dialog.CallPhoneDialog;
import com.lanrovio.chsfrontclient.dialog.PickUpCodeDialog;
import com.lanrovio.chsfrontclient.dialog.SureAndCancelDialog;
import com.lanrovio.chsfrontclient.ui.V3.orderDetail3.di.DaggerOrderDetail3Component;
import com.lanrovio.chsfrontclient.ui.V3.orderDetail3.di.OrderDetail3Module;
import com.lanrovio.chsfrontclient.ui.V3.orderDetail_riderEvalution.OrderDetailRiderEvalutionActivity;
import com.lanrovio.chsfrontclient.ui.V3.refundSelectProduct3.RefundSelectProduct3Activity;
import com.lanrovio.chsfrontclient.ui.V3.riderEvaluation.RiderEvalutionActivity;
import com.lanrovio.chsfrontclient.ui.selectPay.SelectPayActivity;
import com.lanrovio.chsfrontclient.utils.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * View side of OrderDetail3Contract. Presenter results arrive through the IVIew callbacks below,
 * and user actions go back out through mPresenter calls that each build a request from
 * mOrderDetailBean.
 */
public class OrderDetail3Activity extends YCBaseActivity<OrderDetail3Contract.IVIew, OrderDetail3PresentImpl> implements OrderDetail3Contract.IVIew {


    @BindView(R.id.rl_paystyle)
    RelativeLayout rl_paystyle;
    /**
     * Despite its name, this field is bound to the layout id tv_status and works as the primary
     * action button: pay, review, pick-up code, rebuy or contact service. The status title is the
     * field tv_status, which is bound to tv_order_status.
     */
    @BindView(R.id.tv_status)
    TextView tv_pickUp;
    @BindView(R.id.rcv_order)
    RecyclerView mRcvOrder;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_send_sytle)
    TextView tv_send_sytle;
    @BindView(R.id.tv_send_time)
    TextView tv_send_time;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_product_price)
    TextView tv_product_price;
    @BindView(R.id.tv_coupon_price)
    TextView tv_coupon_price;
    @BindView(R.id.tv_action_message)
    TextView tv_action_message;
    @BindView(R.id.tv_action_coupon_price)
    TextView tv_action_coupon_price;
    @BindView(R.id.tv_freight_price)
    TextView tv_freight_price;
    @BindView(R.id.tv_getproduct_address)
    TextView tv_getproduct_address;
    @BindView(R.id.tv_getproduct_username)
    TextView tv_getproduct_username;
    @BindView(R.id.tv_order_style)
    TextView tv_order_style;
    @BindView(R.id.tv_order_price)
    TextView tv_order_price;
    @BindView(R.id.tv_note_instruction)
    TextView tv_note_instruction;
    @BindView(R.id.tv_delivery_name)
    TextView tv_delivery_name;
    @BindView(R.id.tv_order_refund_num)
    TextView tv_order_refund_num;
    @BindView(R.id.tv_orde_refund_apply_time)
    TextView tv_orde_refund_apply_time;
    @BindView(R.id.tv_order_refund_time)
    TextView tv_order_refund_time;
    @BindView(R.id.tv_pay_status)
    TextView tv_pay_status;
    @BindView(R.id.tv_order_alertmessage)
    TextView tv_order_alertmessage;
    @BindView(R.id.tv_order_refund_money)
    TextView tv_order_refund_money;
    @BindView(R.id.tv_order_redpacket_refund_money)
    TextView tv_order_redpacket_refund_money;
    @BindView(R.id.tv_refrence_price)
    TextView tv_refrence_price;
    @BindView(R.id.ll_order_refund_message)
    LinearLayout ll_order_refund_message;
    @BindView(R.id.ll_order_message)
    LinearLayout ll_order_message;
    @BindView(R.id.ll_order_product_detail)
    LinearLayout ll_order_product_detail;
    @BindView(R.id.ll_refund_result)
    LinearLayout ll_refund_result;
    @BindView(R.id.iv_delivery_head)
    CircleImageView iv_delivery_head;
    /**
     * Secondary action button. setOrderStatus swaps its text and click listener per status:
     * cancel, after-sales, contact service or delete.
     */
    @BindView(R.id.tv_refund)
    TextView tv_refund;
    @BindView(R.id.ll_getproduct_address_message)
    LinearLayout ll_getproduct_address_message;
    @BindView(R.id.ll_note)
    LinearLayout ll_note;
    /**
     * Delivery-person row. initView hides it, setOrderStatus shows it for statuses 1 and 3, and
     * getOrderDetailSuccess hides it again for those statuses when the detail has no sender info.
     */
    @BindView(R.id.rl_self_info)
    RelativeLayout rl_self_info;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_order_status)
    TextView tv_status;
    @BindView(R.id.ll_contacts)
    LinearLayout ll_contacts;


    /**
     * Read from the launching intent's "orderId" extra and sent with every detail request,
     * including reloads triggered by events.
     */
    private String orderId;
    /**
     * Kept so the delayed close in each success callback hands the same intent back as result data
     * with RESULT_OK.
     */
    private Intent intent;
    /**
     * At most one countdown is live at a time. startTimer cancels the old timer before creating a
     * new one, and onDestroy cancels whatever is still running.
     */
    private CountDownTimerUtils mCountDownTimerUtil;
    private boolean is_refund = false;
    /**
     * Created in initView and used only for the 2000 ms delayed closes after an action succeeds.
     */
    private Handler handler;
    /**
     * Last detail loaded. It stays null until the first getOrderDetailSuccess, and every click
     * handler and action method dereferences it.
     */
    private OrderDetailBean3 mOrderDetailBean;
    /**
     * The "" default is overwritten in initView by getStringExtra, which gives null when the extra
     * is absent. The TextUtils.isEmpty checks treat null and "" alike, so neither sends a return
     * id.
     */
    private String returnId = "";

    @Override
    protected void setupActivityComponent() {
        // Builds the Dagger component from the application-wide component plus this screen's
        // module, then injects this activity.
        DaggerOrderDetail3Component.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .orderDetail3Module(new OrderDetail3Module())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        intent = getIntent();
        // Registers event() to receive EventBean posts, so refresh or close events from other
        // screens reach this one while it exists.
        EventBus.getDefault().register(this);
        tv_back.setText("订单详情");
        orderId = getIntent().getStringExtra("orderId");
        returnId = getIntent().getStringExtra("returnId");
        // Vertical scrolling inside the goods list is switched off in this layout manager.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRcvOrder.setLayoutManager(linearLayoutManager);
        handler = new Handler();
        // Hidden until a loaded status (1 or 3) shows it, so no empty delivery row appears while
        // the request is in flight.
        rl_self_info.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        OrderDetailRequest orderDetailRequest = new OrderDetailRequest();
        orderDetailRequest.setOrderId(orderId);
        // The return id is added only when the caller passed a non-empty one. A plain order is
        // requested by its id alone, while a refund record is requested by both ids.
        if (!TextUtils.isEmpty(returnId)){
            orderDetailRequest.setReturnId(returnId);
        }
        mPresenter.getOrderDetail(orderDetailRequest);
    }

    @OnClick({R.id.ll_back, R.id.tv_copy, R.id.rl_select_time, R.id.ll_contacts})
    void OnClickView(View view) {
        // The clipboard service is fetched on every click, even though only the copy case uses it.
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_copy:
                // Copies the id from the loaded bean, not the intent's orderId, so this case needs
                // getOrderDetailSuccess to have run.
                cm.setText(mOrderDetailBean.getOrderId());
                ToastUtil.show("复制成功");
                break;
            case R.id.ll_contacts:
                // The confirm dialog appears only when the sender has a non-empty phone number;
                // otherwise the tap does nothing. This check reads getSenderInfo() without a null
                // test.
                if (!TextUtils.isEmpty(mOrderDetailBean.getSenderInfo().getPhone())){
                    CallPhoneDialog sureAndCancelDialog = new CallPhoneDialog(this, "拨打电话", mOrderDetailBean.getSenderInfo().getPhone());
                    sureAndCancelDialog.setOnOkClickLisenter(new CallPhoneDialog.OnOkClickLisenter() {
                        @Override
                        public void OnOK() {
                            // ACTION_DIAL with a tel: URI opens the dialer with the number filled
                            // in. It does not place the call itself, so no call permission is
                            // involved.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mOrderDetailBean.getSenderInfo().getPhone()));
                            startActivity(intent);
                        }
                    });
                    sureAndCancelDialog.show();
                }
                break;
        }
    }


    /**
     * Event REFRESH_ORDERDETAIL closes this screen with RESULT_OK. Event REFRESHORDERDETAIL reloads the detail with the
     * same request that initData builds, so both places must stay in step.
     */
    @Subscribe
    public void event(EventBean eventBean) {
        if (eventBean.getEvent() == EventConstant.REFRESH_ORDERDETAIL) {
            setResult(Activity.RESULT_OK, intent);
            finish();
        }else if (eventBean.getEvent() == EventConstant.REFRESHORDERDETAIL){
            OrderDetailRequest orderDetailRequest = new OrderDetailRequest();
            orderDetailRequest.setOrderId(orderId);
            if (!TextUtils.isEmpty(returnId)){
                orderDetailRequest.setReturnId(returnId);
            }
            mPresenter.getOrderDetail(orderDetailRequest);
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_orderdetail3;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    public void getOrderDetailSuccess(OrderDetailBean3 orderDetailBean) {
        // Stored before setOrderStatus runs, because the button listeners set there call methods
        // that read mOrderDetailBean when tapped.
        mOrderDetailBean = orderDetailBean;
        setOrderStatus(orderDetailBean);
        // A new adapter is built on every load, so a reload after event REFRESHORDERDETAIL replaces the whole
        // goods list. The status is passed so the adapter can render per status.
        OrderAdapter3 orderAdapter = new OrderAdapter3(this, orderDetailBean.getOrderGoodsDetailVoList(), orderDetailBean.getStatus());
        mRcvOrder.setAdapter(orderAdapter);
        // Amounts go through MoneyUtils.setMoney before the currency sign is added. The product
        // price and the reference price both show the goods total.
        tv_product_price.setText("￥" + MoneyUtils.setMoney(orderDetailBean.getGoodsTotalAmount()));
        tv_coupon_price.setText("-￥" + MoneyUtils.setMoney(orderDetailBean.getUseRedpaper()));
        // The promotion line is fixed to the "none" text and its discount amount is hidden,
        // whatever the detail contains.
        tv_action_message.setText("无");
        tv_action_coupon_price.setVisibility(View.GONE);
        tv_freight_price.setText("￥" + MoneyUtils.setMoney(orderDetailBean.getExpressFee()));
        tv_note_instruction.setText(orderDetailBean.getAnnotation());
        tv_order_num.setText(orderDetailBean.getOrderId());
        tv_order_time.setText(orderDetailBean.getOperationTime());
        tv_refrence_price.setText("￥" + MoneyUtils.setMoney(orderDetailBean.getGoodsTotalAmount()));
        tv_order_alertmessage.setText(orderDetailBean.getSubtitle());
        // Example: status 3 with sender info shows the row and the sender's name; status 3 without
        // sender info hides the row that setOrderStatus just made visible. Other statuses keep
        // whatever visibility the row already had.
        if (orderDetailBean.getStatus() == 3 || orderDetailBean.getStatus() == 1) {
            if (orderDetailBean.getSenderInfo() != null) {
                rl_self_info.setVisibility(View.VISIBLE);
                tv_delivery_name.setText("配送小哥:" + orderDetailBean.getSenderInfo().getName());
            } else {
                rl_self_info.setVisibility(View.GONE);
            }
        }
        tv_send_time.setText(orderDetailBean.getOrderTime());
        tv_getproduct_username.setText(orderDetailBean.getLinkmanName() + " " + orderDetailBean.getMobile());
        tv_getproduct_address.setText(orderDetailBean.getAddress());
        // An unpaid order (status 0) shows amount and every other status shows totalPrice. The
        // refund block further down can still replace this text with the refund cash amount.
        if (orderDetailBean.getStatus() == 0) {
            tv_order_price.setText("￥" + MoneyUtils.setMoney(orderDetailBean.getAmount()));
        } else {
            tv_order_price.setText("￥" + MoneyUtils.setMoney(orderDetailBean.getTotalPrice()));
        }
        // Paid statuses (anything but 0, 4 and 5) show the channel and main amount. Pay types 5
        // and 6 add the balance part from getUseRemain, and any other pay type leaves the label
        // untouched. Statuses 0, 4 and 5 relabel the price as "应付" and hide the payment row.
        if (orderDetailBean.getStatus() != 0 && orderDetailBean.getStatus() != 4 && orderDetailBean.getStatus() != 5) {
            if (orderDetailBean.getPayType() == 1) {
                tv_order_style.setText("支付宝 ￥" + MoneyUtils.setMoney(orderDetailBean.getMainPayAmount()));
            } else if (orderDetailBean.getPayType() == 2) {
                tv_order_style.setText("微信 ￥" + MoneyUtils.setMoney(orderDetailBean.getMainPayAmount()));
            }else if (orderDetailBean.getPayType() == 5){
                tv_order_style.setText("支付宝 ￥" + MoneyUtils.setMoney(orderDetailBean.getMainPayAmount()) + " | 余额 ￥"+MoneyUtils.setMoney(orderDetailBean.getUseRemain()));
            }else if (orderDetailBean.getPayType() == 6){
                tv_order_style.setText("微信 ￥" + MoneyUtils.setMoney(orderDetailBean.getMainPayAmount())+ " | 余额 ￥"+MoneyUtils.setMoney(orderDetailBean.getUseRemain()));
            }
        } else {
            tv_pay_status.setText("应付");
            rl_paystyle.setVisibility(View.GONE);
        }
        // Whenever refund info is present, whatever the status, the product and order-message
        // sections give way to the refund section. That section is filled with the order id, the
        // ask time, a fixed "原路退回" refund route, and the cash and red-packet refund amounts.
        if (orderDetailBean.getGoodsRefundInfoVo() != null) {
                ll_order_product_detail.setVisibility(View.GONE);
                ll_order_refund_message.setVisibility(View.VISIBLE);
                ll_order_message.setVisibility(View.GONE);
                tv_order_refund_num.setText(orderDetailBean.getOrderId());
                tv_orde_refund_apply_time.setText(orderDetailBean.getGoodsRefundInfoVo().getAskTime());
                ll_refund_result.setVisibility(View.VISIBLE);
                tv_order_refund_time.setText("原路退回");
                tv_order_refund_money.setText("￥" + MoneyUtils.setMoney(orderDetailBean.getApplyRefundAmount()));
                tv_order_redpacket_refund_money.setText("￥" + MoneyUtils.setMoney(orderDetailBean.getRefundRedpaper()));
        }
        //实退在这
        if (orderDetailBean.getStatus() == 30 || orderDetailBean.getStatus() == 31 || orderDetailBean.getStatus() == 32|| orderDetailBean.getStatus() == 21|| orderDetailBean.getStatus() == 22) {
            // The audit opinion replaces the subtitle set earlier only when refund info exists.
            // Otherwise the subtitle stays.
            if (orderDetailBean.getGoodsRefundInfoVo() != null) {
                tv_order_alertmessage.setText(orderDetailBean.getGoodsRefundInfoVo().getAuditOpinion());
            }
            ll_getproduct_address_message.setVisibility(View.VISIBLE);
            tv_pay_status.setText("实退");
            // The price line now shows the actual refunded cash. Example: for status 30,
            // setOrderStatus sets the label to "退款金额", and this block changes it to "实退" with
            // getRefundCashAmount. The send-time field is reused for the return id under a "退款编号："
            // label.
            tv_order_price.setText("￥" + MoneyUtils.setMoney(orderDetailBean.getRefundCashAmount()));
            tv_send_sytle.setText("退款编号：");
            if (orderDetailBean.getGoodsRefundInfoVo() != null) {
                tv_send_time.setText(orderDetailBean.getGoodsRefundInfoVo().getReturnId());
            }
        }
        // Runs last, so it wins over the earlier visibility choices. Example: status 31 with a
        // non-empty mini-store text first shows the address block in the refund branch, then hides
        // it here, along with the send time and the note. Views are never reset between loads, so
        // this branch and the refund branches stay in effect on later reloads.
        if (!TextUtils.isEmpty(orderDetailBean.getMiniStoreExhibition())){
            ll_getproduct_address_message.setVisibility(View.GONE);
            tv_send_sytle.setText(orderDetailBean.getMiniStoreExhibition());
            tv_send_time.setVisibility(View.GONE);
            ll_note.setVisibility(View.GONE);
        }else {
            ll_getproduct_address_message.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void confirmGetProductSuccess(boolean data) {
        // A false result keeps the screen open with no message. Only true schedules the delayed
        // close.
        if (data) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }, 2000);
        }
    }

    @Override
    public void canelNoPayOrderSuccess(boolean data) {
        ToastUtil.show("订单取消成功");
        // Unlike most callbacks here, this one ignores data: it shows the success toast and closes
        // after 2000 ms in every case.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }, 2000);
    }

    @Override
    public void canelPayOrderSuccess(boolean data) {
        ToastUtil.show("申请成功");
        // PAYORDERSUCCESS is posted at once, so subscribers can update before this screen closes
        // two seconds later.
        EventBus.getDefault().post(new EventBean(EventConstant.PAYORDERSUCCESS));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }, 2000);
    }

    @Override
    public void replayOrderSuccess(boolean data) {
        if (data) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }, 2000);
        }

    }

    @Override
    public void deleteOrderSuccess(boolean data) {
        if (data) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }, 2000);
        }

    }

    @Override
    public void refundOrderSuccess(boolean data) {
        if (data) {
            ToastUtil.show("申请成功");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }, 2000);
        }

    }

    /**
     * Sets the status title and decides what the two buttons say and do, based on the numeric
     * status. Statuses with no branch, and branches that don't touch a button, leave that button
     * as the layout or an earlier load left it.
     */
    private void setOrderStatus(OrderDetailBean3 orderDetailBean) {
        if (orderDetailBean.getStatus() == 0) {
            tv_status.setText("订单待支付");
            tv_refund.setVisibility(View.VISIBLE);
            tv_refund.setText("取消订单");
            tv_pickUp.setVisibility(View.VISIBLE);
            // The countdown runs only while the pay deadline is still ahead, measured from the
            // current time to getPayExpiredTime. Once it has passed, the button is restyled green
            // with white text and shows "去支付". Either way, tapping it calls goPay.
            if (CalendarUtils.getTimeDifference(CalendarUtils.getNowTime(), orderDetailBean.getPayExpiredTime()) > 0) {
                // The time difference is computed a second time here rather than reused from the
                // check above. The 5 is passed through to CountDownTimerUtils as its tag.
                startTimer(tv_pickUp, CalendarUtils.getTimeDifference(CalendarUtils.getNowTime(), orderDetailBean.getPayExpiredTime()), 5);
            } else {
                tv_pickUp.setBackgroundResource(R.drawable.shape_soild_green_38r);
                tv_pickUp.setTextColor(getResources().getColor(R.color.white));
                tv_pickUp.setText("去支付");
            }
            tv_refund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    canelOrder();
                }
            });
            tv_pickUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goPay();
                }
            });
        }else if (orderDetailBean.getStatus() == 1) {
            rl_self_info.setVisibility(View.VISIBLE);
            tv_status.setText("订单已完成");
            // For a completed order, isCanApplyRefund chooses between an after-sales entry, which
            // opens refund(), and a contact-service entry, which opens callService(), on the same
            // button.
            if (orderDetailBean.isCanApplyRefund()) {
                tv_refund.setVisibility(View.VISIBLE);
                tv_refund.setText("申请售后");
                tv_refund.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refund();
                    }
                });
            } else {
                tv_refund.setVisibility(View.VISIBLE);
                tv_refund.setText("联系客服");
                tv_refund.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callService();
                    }
                });
            }
            // Comment status 0 offers a new rider review, and 1 opens the existing one. Any other
            // value leaves the primary button unchanged.
            if (orderDetailBean.getCommentStatus() == 0){
                tv_pickUp.setVisibility(View.VISIBLE);
                tv_pickUp.setBackgroundResource(R.drawable.shape_circle_36b44d_100r);
                tv_pickUp.setTextColor(getResources().getColor(R.color.color_36B44D));
                tv_pickUp.setText("评价一下");
                tv_pickUp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setRiderComment();
                    }
                });
            }else if (orderDetailBean.getCommentStatus() == 1){
                tv_pickUp.setVisibility(View.VISIBLE);
                tv_pickUp.setText("查看评价");
                tv_pickUp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sayRiderComment();
                    }
                });
            }
        } else if (orderDetailBean.getStatus() == 2) {
            tv_status.setText("订单待配送");
            //未配送可取消订单
            tv_refund.setVisibility(View.VISIBLE);
            tv_refund.setText("取消订单");
            tv_refund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    canelOrder();
                }
            });
        } else if (orderDetailBean.getStatus() == 3) {
            tv_status.setText("待收货");
            rl_self_info.setVisibility(View.VISIBLE);
        } else if (orderDetailBean.getStatus() == 4) {
            tv_status.setText("订单已取消");
            //已取消可删除订单、再次购买
            tv_refund.setVisibility(View.VISIBLE);
            tv_refund.setText("删除订单");
            tv_refund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteOrder();
                }
            });
            tv_pickUp.setVisibility(View.VISIBLE);
            tv_pickUp.setText("再次购买");
            tv_pickUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    replayBuyOrder();
                }
            });
        } else if (orderDetailBean.getStatus() == 5) {
            tv_status.setText("订单已失效");
        } else if (orderDetailBean.getStatus() == 6) {
            is_refund = true;
            tv_status.setText("退款中");
            tv_pay_status.setText("退款金额");
        }  else if (orderDetailBean.getStatus() == 8) {
            tv_status.setText("订单待提货");
            //提货码
            tv_pickUp.setVisibility(View.VISIBLE);
            tv_pickUp.setText("提货码");
            tv_pickUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getProductCode();
                }
            });
            if (orderDetailBean.isCanApplyRefund()) {
                tv_refund.setVisibility(View.VISIBLE);
                tv_refund.setText("申请售后");
                tv_refund.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refund();
                    }
                });
            } else {
                // When after-sales isn't allowed for an order awaiting pick-up, the primary button
                // is overwritten with contact service. The pick-up code set just above is then no
                // longer reachable from it, and tv_refund is not touched.
                tv_pickUp.setVisibility(View.VISIBLE);
                tv_pickUp.setText("联系客服");
                tv_pickUp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callService();
                    }
                });
            }

        } else if (orderDetailBean.getStatus() == 9) {
            is_refund = true;
            tv_status.setText("订单已退款");
            tv_pay_status.setText("退款金额");
            // Only the listener is set for a refunded order. The button's visibility and text stay
            // as they were, and a tap goes home through goHome.
            tv_pickUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goHome();
                }
            });
        } else if (orderDetailBean.getStatus() == 10) {
            tv_status.setText("拼团失败");
            // The button is hidden, but its rebuy text and listener are still set. They take
            // effect only if something makes the button visible again.
            tv_pickUp.setVisibility(View.GONE);
            tv_pickUp.setText("再次购买");
            tv_pickUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    replayBuyOrder();
                }
            });
        } else if (orderDetailBean.getStatus() == 11) {
            tv_status.setText("订单待分拣");
            // For an order waiting to be sorted, cancelling is allowed only when isCanApplyRefund
            // is true; otherwise the primary button offers contact service.
            if (orderDetailBean.isCanApplyRefund()) {
                tv_refund.setVisibility(View.VISIBLE);
                tv_refund.setText("取消订单");
                tv_refund.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        canelOrder();
                    }
                });
            } else {
                tv_pickUp.setVisibility(View.VISIBLE);
                tv_pickUp.setText("联系客服");
                tv_pickUp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callService();
                    }
                });
            }

        } else if (orderDetailBean.getStatus() == 12) {
            orderDetailBean.getExpressType();
            tv_status.setText("拼团待审核");
            tv_refund.setVisibility(View.VISIBLE);
            tv_refund.setText("取消订单");
            tv_refund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    canelOrder();
                }
            });
        } else if (orderDetailBean.getStatus() == 14) {
            is_refund = true;
            tv_status.setText("退款处理中");
            tv_pay_status.setText("退款金额");
        }
        else if (orderDetailBean.getStatus() == 30) {
            is_refund = true;
            tv_status.setText("已申请售后");
            tv_pay_status.setText("退款金额");
        }
        else if (orderDetailBean.getStatus() == 31) {
            is_refund = true;
            tv_status.setText("审核通过");
        }
        else if (orderDetailBean.getStatus() == 32) {
            is_refund = true;
            tv_status.setText("审核失败");
        }else if (orderDetailBean.getStatus() == 21) {
            tv_status.setText("退款成功");
        }else if (orderDetailBean.getStatus() == 22) {
            tv_status.setText("退款失败");
        }
        // The server-supplied status name is written last, so it is the title that ends up on
        // screen. The per-status titles above are replaced, while the button and label changes
        // made in each branch remain.
        tv_status.setText(orderDetailBean.getStatusName());
    }

    /**
     * The previous timer is cancelled before a new one is made, so repeated loads never leave two
     * countdowns writing to the same TextView. The timer gets the remaining time, a 1000 tick, and
     * the tag.
     */
    public void startTimer(TextView tv_pickUp, long second, int tag) {
        if (mCountDownTimerUtil != null) {
            mCountDownTimerUtil.cancle();
        }
        mCountDownTimerUtil = new CountDownTimerUtils(tv_pickUp, second, 1000, tag);
        mCountDownTimerUtil.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so the countdown stops updating a view of a destroyed
        // screen.
        if (mCountDownTimerUtil != null) {
            mCountDownTimerUtil.cancle();
        }
        super.onDestroy();
    }

    @Override
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        // A data error with code 6067 opens the refund product picker through refund() instead of
        // showing the message. Every other code only shows a toast with the message.
        if (e.getCode() == 6067){
            refund();
        }else {
            ToastUtil.show(e.getMsg());
        }
    }

    @Override
    public void noData(int requestCode) {

    }

    @Override
    public void requestEnd() {

    }

    public void canelOrder() {
        // All cancel paths go through this confirm dialog. The request is chosen only when OK is
        // tapped, from the status held then.
        SureAndCancelDialog sureAndCancelDialog = new SureAndCancelDialog(this, "取消订单订单", "确认取消订单？");
        sureAndCancelDialog.setOnOkClickLisenter(new SureAndCancelDialog.OnOkClickLisenter() {
            @Override
            public void OnOK() {
                // Unpaid orders (status 0) use canelNoPayOrder. Statuses 11, 12 and 2 send the
                // same request type to refundOrder. Every other status sends the order id as a
                // pay-order id to canelPayOrder.
                if (mOrderDetailBean.getStatus() == 0){
                    CanelNoPayOrderRequest canelNoPayOrderRequest = new CanelNoPayOrderRequest();
                    canelNoPayOrderRequest.setOrderId(mOrderDetailBean.getOrderId());
                    mPresenter.canelNoPayOrder(canelNoPayOrderRequest);
                }else if (mOrderDetailBean.getStatus() == 11 || mOrderDetailBean.getStatus() == 12 || mOrderDetailBean.getStatus() == 2){
                    CanelNoPayOrderRequest canelNoPayOrderRequest = new CanelNoPayOrderRequest();
                    canelNoPayOrderRequest.setOrderId(mOrderDetailBean.getOrderId());
                    mPresenter.refundOrder(canelNoPayOrderRequest);
                }else {
                    CanelPayOrderRequest canelPayOrderRequest = new CanelPayOrderRequest();
                    canelPayOrderRequest.setPayOrderId(mOrderDetailBean.getOrderId());
                    mPresenter.canelPayOrder(canelPayOrderRequest);
                }

            }
        });
        sureAndCancelDialog.show();
    }

    public void goPay() {
        // Starts the payment picker with type 2, the order id, and the formatted total price. This
        // screen then finishes at once rather than waiting for a result.
        Intent intent = new Intent(OrderDetail3Activity.this, SelectPayActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("orderId", mOrderDetailBean.getOrderId());
        intent.putExtra("priceAll", MoneyUtils.setMoney(mOrderDetailBean.getTotalPrice()));
        startActivity(intent);
        finish();
    }

    /**
     * Posts event GOTOHOME for its subscribers, then closes this screen.
     */
    public void goHome() {
        EventBus.getDefault().post(new EventBean(EventConstant.GOTOHOME));
        finish();
    }

    public void getProductCode() {
        // Shows the order's pick number in the pick-up code dialog.
        showPickUpWindow(mOrderDetailBean.getPickNumber());
    }

    public void refund() {
        // payType and expressType are numbers turned into strings by concatenating with "", so the
        // refund screen receives them as text extras.
        Bundle bundle =new Bundle();
        bundle.putString("orderId", mOrderDetailBean.getOrderId() );
        bundle.putString("payType", mOrderDetailBean.getPayType() +"");
        bundle.putString("expressType", mOrderDetailBean.getExpressType() +"");
        startActivity(RefundSelectProduct3Activity.class, bundle);
    }

    public void setRiderComment() {
        Bundle bundle =new Bundle();
        bundle.putString("orderId", mOrderDetailBean.getOrderId() );
        bundle.putString("payTime", mOrderDetailBean.getPickTime() );
        // With no sender info, both rider extras are put as null, so the review screen opens
        // without a rider name or photo.
        bundle.putString("riderName", mOrderDetailBean.getSenderInfo() == null ? null : mOrderDetailBean.getSenderInfo().getName() );
        bundle.putString("riderPhoto", mOrderDetailBean.getSenderInfo() == null ? null : mOrderDetailBean.getSenderInfo().getIcon() );
        startActivity(RiderEvalutionActivity.class, bundle);
    }

    /**
     * Sends the same extras as setRiderComment but opens the screen that shows an existing review
     * instead of writing a new one.
     */
    public void sayRiderComment() {
        Bundle bundle =new Bundle();
        bundle.putString("orderId", mOrderDetailBean.getOrderId() );
        bundle.putString("payTime", mOrderDetailBean.getPickTime() );
        bundle.putString("riderName", mOrderDetailBean.getSenderInfo() == null ? null : mOrderDetailBean.getSenderInfo().getName() );
        bundle.putString("riderPhoto", mOrderDetailBean.getSenderInfo() == null ? null : mOrderDetailBean.getSenderInfo().getIcon() );
        startActivity(OrderDetailRiderEvalutionActivity.class, bundle);
    }

    public void replayBuyOrder() {
        // Rebuy sends only the order id. replayOrderSuccess closes this screen when the result is
        // true.
        OrderDetailRequest orderDetailRequest = new OrderDetailRequest();
        orderDetailRequest.setOrderId(mOrderDetailBean.getOrderId());
        mPresenter.replayOrder(orderDetailRequest);
    }

    public void deleteOrder() {
        // Delete sends only the order id. deleteOrderSuccess closes this screen after 2000 ms when
        // the result is true.
        OrderDetailRequest orderDetailRequest = new OrderDetailRequest();
        orderDetailRequest.setOrderId(mOrderDetailBean.getOrderId());
        mPresenter.deleteOrder(orderDetailRequest);

    }

    /**
     * The dialog's confirm callback copies the shown code to the clipboard. The anonymous listener
     * can use code because the parameter is never reassigned.
     */
    public void showPickUpWindow(String code) { // 实例化显示提货码框
        PickUpCodeDialog logOutDialog = new PickUpCodeDialog(this, code);
        logOutDialog.setOnLogOutLisenter(new PickUpCodeDialog.OnLogOutLisenter() {
            @Override
            public void sure() {
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cm.setText(code);
                ToastUtil.show("复制成功");
            }
        });
        logOutDialog.show();
    }

    public void confirmGetProduct() {
        // Sends the order id to confirm pick-up. confirmGetProductSuccess closes the screen when
        // the answer is true.
        OrderDetailRequest orderDetailRequest = new OrderDetailRequest();
        orderDetailRequest.setOrderId(mOrderDetailBean.getOrderId());
        mPresenter.confirmGetProduct(orderDetailRequest);
    }

    @Override
    public void getServiceGroupId(GetServiceGroupId callCenterGroupId) {
        // Chat parameters come from fixed goods values plus the template id taken from the
        // returned service group id. The chat opens with this activity as its context.
        ChatParamsBody chatparams = new ChatParamsBody();
        chatparams.goodsId = "lorrolor_test";
        chatparams.templateId = callCenterGroupId.getCallCenterGroupId();
        chatparams.goodsDetailURL = "https://www.baidu.com";
        Lorrolor.getInstance().startChat(this, chatparams);

    }

    public void callService() {
        GetServiceGroupIdRequest getServiceGroupIdRequest = new GetServiceGroupIdRequest();
        List<String > storehouseCodeList = new ArrayList<>();
        // The request carries a one-entry list holding the app's current storehouse code, turned
        // into a string by concatenating with "". getServiceGroupId receives the answer and opens
        // the chat.
        storehouseCodeList.add(""+ YCAppContext.getInstance().getStorehouseCode().getStorehouseCode());
        getServiceGroupIdRequest.setStorehouseCodeList(storehouseCodeList);
        mPresenter.getServiceGroupId(getServiceGroupIdRequest);
    }


}
