/*
 * Drives the order-confirmation screen for a cart passed in through the intent. It turns the
 * cart's self-operated and third-party items into Goods entries, then asks the presenter for
 * delivery time slots and the payable address. When the address arrives, its id feeds a price
 * request. The price response repaints the totals, rebuilds both goods lists and fills
 * invaidGoodsList with the items that can be bought. The address, note and coupon pickers return
 * through onActivityResult, which updates shared fields such as addressId, storehouseCode,
 * serialId and useRedpaper and then asks again for slots or price. Submitting packs these fields
 * into a PayOrderRequest and opens SelectPayActivity, while EventBus events can close the screen
 * or reload its data.
 */
package com.lanrovio.chsfrontclient.ui.V3.productPay3;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.CalendarUtils;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.adapter.V3.PayHeadListAdapter;
import com.lanrovio.chsfrontclient.adapter.V3.ProductPay3Adapter;
import com.lanrovio.chsfrontclient.bean.request.PayOrderRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.GetPayAddressRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.Goods;
import com.lanrovio.chsfrontclient.bean.request.V3.PayOrderMoneyRequest3;
import com.lanrovio.chsfrontclient.bean.request.V3.SelectTimeRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.GetPayAddressBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetPayOrderMessage;
import com.lanrovio.chsfrontclient.bean.response.V3.PaySelectAddressListBean;
import com.lanrovio.chsfrontclient.bean.response.V3.SelectTimeListBean;
import com.lanrovio.chsfrontclient.bean.response.V3.ShoppingCartBean3;
import com.lanrovio.chsfrontclient.dialog.OrderTimeSelectDialog;
import com.lanrovio.chsfrontclient.dialog.PaySelectAddressDialog;
import com.lanrovio.chsfrontclient.ui.AddNoteActivity;
import com.lanrovio.chsfrontclient.ui.V3.paySelectAddress.PaySelectAddressActivity;
import com.lanrovio.chsfrontclient.ui.V3.productPay3.di.DaggerProductPay3Component;
import com.lanrovio.chsfrontclient.ui.V3.productPay3.di.ProductPay3Module;
import com.lanrovio.chsfrontclient.ui.payCoupon.PayCounponActivity;
import com.lanrovio.chsfrontclient.ui.selectPay.SelectPayActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements its own contract's view interface, so the presenter's success and error callbacks
 * land in the methods below. Fields shared between those callbacks and the click handler carry the
 * current address, coupon and time-slot choice.
 */
public class ProductPay3Activity extends YCBaseActivity<ProductPay3Contract.IVIew, ProductPay3PresentImpl> implements ProductPay3Contract.IVIew {
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.recy_car)
    RecyclerView recy_car;
    @BindView(R.id.recy_logistics)
    RecyclerView recy_logistics;
    @BindView(R.id.ll_logistics)
    LinearLayout ll_logistics;
    @BindView(R.id.ll_self_support)
    LinearLayout ll_self_support;

    @BindView(R.id.tv_receiver_name)
    TextView tv_receiver_name;
    @BindView(R.id.tv_receiver_address)
    TextView tv_receiver_address;

    @BindView(R.id.tv_logistics_address)
    TextView tv_logistics_address;

    @BindView(R.id.tv_coupon_text)
    TextView tv_coupon_text;
    @BindView(R.id.tv_coupon_price_all)
    TextView tv_coupon_price_all;
    @BindView(R.id.tv_coupon_count)
    TextView tv_coupon_count;

    @BindView(R.id.tv_send_time)
    TextView tv_send_time;

    @BindView(R.id.tv_activity_content)
    TextView tv_activity_content;
    @BindView(R.id.tv_activity_price)
    TextView tv_activity_price;

    @BindView(R.id.tv_note)
    TextView tv_note;
    @BindView(R.id.tv_note_alert)
    TextView tv_note_alert;

    @BindView(R.id.tv_product_price)
    TextView tv_product_price;
    @BindView(R.id.tv_product_frieght)
    TextView tv_product_frieght;
    @BindView(R.id.tv_price_pay)
    TextView tv_price_pay;

    @BindView(R.id.rl_address_default)
    RelativeLayout rl_address_default;
    @BindView(R.id.rl_address_default_none)
    RelativeLayout rl_address_default_none;
    @BindView(R.id.ll_logistics_address)
    LinearLayout ll_logistics_address;

    //优惠券编号
    private String serialId = "";
    /**
     * Paired with serialId: both come from the price response or the coupon picker, are cleared
     * together, and are both passed to PayCounponActivity.
     */
    private String redpaperId = "";

    private List<String> selectList = new ArrayList<>();

    private int type = 1;

    private int addressId = 0;

    /**
     * Built once from the incoming cart in initView and reused unchanged by every address and
     * price request, unlike invaidGoodsList, which holds only the buyable subset from the latest
     * price response.
     */
    List<Goods> goodsList = new ArrayList<>();
    List<Goods> invaidGoodsList = new ArrayList<>();

    private ShoppingCartBean3 shoppingCartBean3;

    private SelectTimeListBean selectTimeListBean;
    private PayHeadListAdapter payHeadListAdapter;

    private GetPayAddressBean mGetPayAddressBean;
    private GetPayOrderMessage getPayOrderMessage;

    private PaySelectAddressListBean.Address.NearestHead nearestHead;

    private String priceAll;

    private List<GetPayAddressBean.SelfCommunityHeadList> selfCommunityHeadList = new ArrayList<>();

    private boolean isUseBalance;

    private int useCouponCount = 0;

    /**
     * When false, the next price response skips the undeliverable-goods dialog; the coupon result
     * sets it false and getPayMessageSuccess sets it back to true after each non-null response.
     */
    private boolean isSelectAddress = true;

    /**
     * Slot bounds as strings from CalendarUtils.getDateStr; empty until a slot is picked or
     * preselected, and tv_buy refuses to submit while either is empty.
     */
    private String orderStartTime = "";
    private String orderEndTime = "";

    /**
     * Kept after initData so the address picker receives the same goods request that the address
     * lookup used.
     */
    private GetPayAddressRequest getPayAddressRequest;

    /**
     * False only after the coupon picker returns "0"; sent with every price request, and set back
     * to true when another coupon is picked.
     */
    private boolean useRedpaper = true;

    private ProductPay3Adapter selfProductPay3Adapter;
    private ProductPay3Adapter logisticsProductPay3Adapter;

    @Override
    protected void setupActivityComponent() {
        // Builds the Dagger component on top of the app-wide component from YCAppContext, with a
        // fresh ProductPay3Module, and injects this activity.
        DaggerProductPay3Component.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .productPay3Module(new ProductPay3Module())
                .build().inject(this);
    }

    @Override
    protected void initView() {
        // Registration lets event() receive close and refresh broadcasts posted elsewhere on the
        // default bus.
        EventBus.getDefault().register(this);
        tv_back.setText("提交订单");
        // Balance deduction starts off; isUseBalance is sent unchanged in each price request and
        // in the submitted order.
        isUseBalance = false;
        tv_activity_content.setText("无");
        tv_activity_price.setText("");
        // Vertical scrolling is disabled on both goods lists, so each RecyclerView lays out its
        // rows inside the page instead of scrolling on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
                return false;
            }
        };
        recy_car.setLayoutManager(linearLayoutManager);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
                return false;
            }
        };
        recy_logistics.setLayoutManager(linearLayoutManager);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
                return false;
            }
        };
        // The cart, total and type come from the starting intent; shoppingCartBean3 is used
        // without a null check, so the caller must put a ShoppingCartBean3 under "selectList".
        shoppingCartBean3 = (ShoppingCartBean3) getIntent().getSerializableExtra("selectList");
        priceAll = getIntent().getStringExtra("price_all");
        type = getIntent().getIntExtra("type", 1);
        // Self-operated and third-party items are flattened into goodsList, keeping only goods id
        // and storehouse code; a null list is skipped, so a cart with neither gives an empty
        // goodsList.
        if (shoppingCartBean3.getSelfList() != null) {
            for (int i = 0; i < shoppingCartBean3.getSelfList().size(); i++) {
                Goods goods = new Goods();
                goods.setGoodsId(shoppingCartBean3.getSelfList().get(i).getGoodsId());
                goods.setStorehouseCode(shoppingCartBean3.getSelfList().get(i).getStorehouseCode());
                goodsList.add(goods);
            }
        }
        if (shoppingCartBean3.getThirdPartyList() != null) {
            for (int i = 0; i < shoppingCartBean3.getThirdPartyList().size(); i++) {
                Goods goods = new Goods();
                goods.setGoodsId(shoppingCartBean3.getThirdPartyList().get(i).getGoodsId());
                goods.setStorehouseCode(shoppingCartBean3.getThirdPartyList().get(i).getStorehouseCode());
                goodsList.add(goods);
            }
        }
        // Starts from the app-wide storehouse code as text; the address picker may later replace
        // it, and getSelectTimeList parses it back with Integer.parseInt, which throws
        // NumberFormatException on a non-numeric value.
        storehouseCode = YCAppContext.getInstance().getStorehouseCode().getStorehouseCode()+"";
    }

    /**
     * Both close events simply finish the screen; REFRESH_TIME reruns initData, which reloads
     * slots and address and, through the address callback, the price.
     */
    @Subscribe
    public void event(EventBean event) {
        if (event.getEvent() == EventConstant.CLOSEPAYACTIVITY) {
            finish();
        }else if (event.getEvent()==EventConstant.UPDATE_ADDRESS_CLOSE_PAYACTIVITY){
            finish();
        }else if (event.getEvent()==EventConstant.REFRESH_TIME){
            initData();
        }
    }

    @Override
    protected void initData() {
        // Two requests go out here together; nothing orders their replies, so the slot reply and
        // the address-then-price chain can finish in either order.
        mPresenter.setShowLoading(true);
        getSelectTimeList();
        // A new request object each time, wrapping the same goodsList; getPayAddressSuccess then
        // starts the price request.
        getPayAddressRequest = new GetPayAddressRequest();
        getPayAddressRequest.setGoods(goodsList);
        mPresenter.getPayAddress(getPayAddressRequest);
    }

    /**
     * 获取送达时间列表
     */
    private void getSelectTimeList() {
        // Type is always 1 here; the storehouse code is the current one, so after an address
        // change the slots follow the new storehouse.
        SelectTimeRequest selectTimeRequest = new SelectTimeRequest();
        selectTimeRequest.setType(1);
        selectTimeRequest.setStorehouseCode(Integer.parseInt(storehouseCode));
        mPresenter.getSelctTimeList(selectTimeRequest);
    }

    /**
     * 获取支付金额
     */
    private void getPayProductPrice() {
        // Collects the shared state at the moment of the call: balance flag, coupon serial,
        // addressId as text ("0" before any address is known), the cart goods, storehouse code,
        // buy type 2 and the coupon flag. The reply arrives in getPayMessageSuccess.
        mPresenter.setShowLoading(true);
        PayOrderMoneyRequest3 payOrderMoneyRequest3 = new PayOrderMoneyRequest3();
        payOrderMoneyRequest3.setUseBalance(isUseBalance);
        payOrderMoneyRequest3.setRedpaperSerial(serialId);
        payOrderMoneyRequest3.setAddressId(addressId + "");
        payOrderMoneyRequest3.setGoods(goodsList);
        payOrderMoneyRequest3.setStorehouseCode(storehouseCode);
        payOrderMoneyRequest3.setBuyType(2);
        payOrderMoneyRequest3.setUseRedpaper(useRedpaper);
        mPresenter.getPayMessage(payOrderMoneyRequest3);
    }

    /**
     * One handler for all clickable rows; request codes 24, 21 and 22 tie the address, note and
     * coupon pickers to the matching branches of onActivityResult.
     */
    @OnClick({R.id.ll_back, R.id.tv_buy, R.id.rl_address_default, R.id.rl_address_default_none, R.id.rL_coupon, R.id.rl_select_time, R.id.ll_note})
    void OnClickView(View v) {
        switch (v.getId()) {
            case R.id.rl_address_default:
            case R.id.rl_address_default_none:
                // The picker receives the current goods request and addressId, and reports back
                // under request code 24.
                Intent intent = new Intent(ProductPay3Activity.this, PaySelectAddressActivity.class);
                intent.putExtra("goodsList", getPayAddressRequest);
                intent.putExtra("addressId", addressId);
                startActivityForResult(intent, 24);
                break;
            case R.id.rl_select_time:
                // The dialog reports the chosen day label and the index of the slot within that
                // day's list of selectTimeListBean.
                OrderTimeSelectDialog sureAndCancelDialog = new OrderTimeSelectDialog(this, selectTimeListBean);
                sureAndCancelDialog.show();
                sureAndCancelDialog.setOnClickLisenter(new OrderTimeSelectDialog.OnClickLisenter() {
                    @Override
                    public void sure(String pos, int selectHour) {
                        Calendar calendar = Calendar.getInstance();
                        int year = calendar.get(Calendar.YEAR);
                        int month = calendar.get(Calendar.MONTH) + 1;
                        int day = calendar.get(Calendar.DATE);
                        int hour = calendar.get(Calendar.HOUR_OF_DAY);
                        int minute = calendar.get(Calendar.MINUTE);
                        int second = calendar.get(Calendar.SECOND);
                        // Both branches build a string of year, month and day joined by hyphens, a
                        // space, the slot's start or end string, then ":" and the current second;
                        // for a start of "09:00" at second 7 it ends in " 09:00:7". The branches
                        // differ in the day list read and the offset passed to
                        // CalendarUtils.getDateAfter: 0 for the today label.
                        if (pos.equals("今天")) {
                            String dateStartString = year + "-" + CalendarUtils.thanTen(month) + "-" + CalendarUtils.thanTen(day) + " " + selectTimeListBean.getToday().get(selectHour).getStartStr() + ":" + second;
                            String dateEndString = year + "-" + CalendarUtils.thanTen(month) + "-" + CalendarUtils.thanTen(day) + " " + selectTimeListBean.getToday().get(selectHour).getEndStr() + ":" + second;
                            LogUtil.e("选中今天开始时间" + CalendarUtils.getDateStr(CalendarUtils.getDateAfter(CalendarUtils.parseServerTime(dateStartString, ""), 0), ""));
                            LogUtil.e("选中今天结束时间" + CalendarUtils.getDateStr(CalendarUtils.getDateAfter(CalendarUtils.parseServerTime(dateEndString, ""), 0), ""));
                            orderStartTime = CalendarUtils.getDateStr(CalendarUtils.getDateAfter(CalendarUtils.parseServerTime(dateStartString, ""), 0), "");
                            orderEndTime = CalendarUtils.getDateStr(CalendarUtils.getDateAfter(CalendarUtils.parseServerTime(dateEndString, ""), 0), "");

                            // The label shows the day word and the raw start-end strings, not the
                            // parsed values that are sent with the order.
                            tv_send_time.setText("今天" + selectTimeListBean.getToday().get(selectHour).getStartStr() + "-" + selectTimeListBean.getToday().get(selectHour).getEndStr());
                        } else {
                            String dateStartString = year + "-" + CalendarUtils.thanTen(month) + "-" + CalendarUtils.thanTen(day) + " " + selectTimeListBean.getTomorrow().get(selectHour).getStartStr() + ":" + second;
                            String dateEndString = year + "-" + CalendarUtils.thanTen(month) + "-" + CalendarUtils.thanTen(day) + " " + selectTimeListBean.getTomorrow().get(selectHour).getEndStr() + ":" + second;
                            LogUtil.e("选中明天开始时间" + CalendarUtils.getDateStr(CalendarUtils.getDateAfter(CalendarUtils.parseServerTime(dateStartString, ""), 1), ""));
                            LogUtil.e("选中明天结束时间" + CalendarUtils.getDateStr(CalendarUtils.getDateAfter(CalendarUtils.parseServerTime(dateEndString, ""), 1), ""));
                            // Offset 1 is what moves these strings, built from today's date, to
                            // tomorrow; the start and end sent with the order depend on it.
                            orderStartTime = CalendarUtils.getDateStr(CalendarUtils.getDateAfter(CalendarUtils.parseServerTime(dateStartString, ""), 1), "");
                            orderEndTime = CalendarUtils.getDateStr(CalendarUtils.getDateAfter(CalendarUtils.parseServerTime(dateEndString, ""), 1), "");

                            tv_send_time.setText("明天" + selectTimeListBean.getTomorrow().get(selectHour).getStartStr() + "-" + selectTimeListBean.getTomorrow().get(selectHour).getEndStr());
                        }
                    }
                });
                break;
            case R.id.ll_back:
                // Back finishes the screen without any result.
                finish();
                break;
            case R.id.ll_note:
                Intent intent2 = new Intent(ProductPay3Activity.this, AddNoteActivity.class);
                // Whatever tv_note currently shows goes to the note editor; the edited note
                // returns under request code 21.
                intent2.putExtra("note",tv_note.getText().toString());
                startActivityForResult(intent2, 21);
                break;
            case R.id.tv_buy:
                // Checks run in a fixed order: at least one buyable item from the last price
                // response, then both slot bounds, then a chosen address. Each failure shows its
                // own toast and nothing is submitted.
                if (invaidGoodsList.size()>0){
                if (!TextUtils.isEmpty(orderStartTime)&&!TextUtils.isEmpty(orderEndTime)){
                    PayOrderRequest payOrderRequest = new PayOrderRequest();
                    payOrderRequest.setRedpaperSerial(serialId);
                    // If tv_note still contains the placeholder hint, an empty annotation is sent
                    // instead of the hint text.
                    if (tv_note.getText().toString().indexOf("可输入备注，最多50字呦～")!=-1){
                        payOrderRequest.setAnnotation("");
                    }else {
                        payOrderRequest.setAnnotation(tv_note.getText().toString());
                    }

                    payOrderRequest.setOrderStartTime(orderStartTime);
                    payOrderRequest.setOrderEndTime(orderEndTime);
                    payOrderRequest.setUseBalance(isUseBalance);
                    // Only the buyable subset is submitted, not goodsList, so invalid,
                    // undeliverable or gift items from the price response are left out.
                    payOrderRequest.setGoods(invaidGoodsList);
                    Intent intent1 = new Intent(ProductPay3Activity.this, SelectPayActivity.class);
                    intent1.putExtra("type", 1);
                    intent1.putExtra("payOrderRequest", payOrderRequest);
                    // The payment screen receives the displayed total text as it is shown,
                    // including its currency sign.
                    intent1.putExtra("priceAll", tv_price_pay.getText().toString());
                    // An addressId of 0 means no address has been chosen; the id is set on
                    // payOrderRequest only in this branch, right before the payment screen starts.
                    if (addressId != 0) {
                        payOrderRequest.setAddressId(addressId);
                        startActivity(intent1);
                        // A pay_click analytics event is sent with the member id when header info
                        // exists, otherwise with an empty map.
                        Map<String, Object> maps = new HashMap<String, Object>();
                        if (YCAppContext.getInstance().getHeaderInfo() != null)
                            maps.put("memberId", YCAppContext.getInstance().getHeaderInfo().getMemberId() + "");
                        MobclickAgent.onEventObject(ProductPay3Activity.this, "pay_click", maps);
                    } else {
                        ToastUtil.show("请选择收货地址");
                    }
                }else {
                    ToastUtil.show("当前时间段没有可预约时间");
                }
                }else {
                    ToastUtil.show("请返回购物车重新挑选商品");
                }
                break;
            case R.id.rL_coupon: {
                // Needs buyable goods and an address; with goods but addressId 0 the tap does
                // nothing. getPayOrderMessage is set whenever this list is non-empty, because
                // invaidGoodsList is only filled inside getPayMessageSuccess after that field is
                // assigned.
                if (invaidGoodsList.size()>0){
                if (addressId > 0) {
                    Intent intent1 = new Intent(ProductPay3Activity.this, PayCounponActivity.class);
                    intent1.putExtra("goodsList", (Serializable) getPayOrderMessage.getValidGoodsIds());
                    // Parses the current storehouse code with Integer.parseInt, as
                    // getSelectTimeList does.
                    intent1.putExtra("storehouseCode", Integer.parseInt(storehouseCode));
                    intent1.putExtra("serialId", serialId);
                    intent1.putExtra("redpaperId", redpaperId);
                    startActivityForResult(intent1, 22);
                }
                }else {
                    ToastUtil.show("当前无商品可购买");
                }
                break;
            }
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_productpay3;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    public void getSelectTimeListSuccess(SelectTimeListBean bean) {
        // Stores the response for the slot dialog, then preselects the first slot: today's first
        // if any, else tomorrow's first. If both lists are null or empty the times are left as
        // they were, so an earlier choice or empty strings remain.
        selectTimeListBean = bean;
        int hour;
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        if (bean.getToday() != null && bean.getToday().size() > 0) {
            // Same date-string construction and day offsets as the dialog handler, applied to
            // index 0 of the chosen list.
            String dateStartString = year + "-" + CalendarUtils.thanTen(month) + "-" + CalendarUtils.thanTen(day) + " " + bean.getToday().get(0).getStartStr() + ":" + second;
            String dateEndString = year + "-" + CalendarUtils.thanTen(month) + "-" + CalendarUtils.thanTen(day) + " " + bean.getToday().get(0).getEndStr() + ":" + second;
            orderStartTime = CalendarUtils.getDateStr(CalendarUtils.getDateAfter(CalendarUtils.parseServerTime(dateStartString, ""), 0), "");
            orderEndTime = CalendarUtils.getDateStr(CalendarUtils.getDateAfter(CalendarUtils.parseServerTime(dateEndString, ""), 0), "");

            tv_send_time.setText("今天" + bean.getToday().get(0).getStartStr() + "-" + bean.getToday().get(0).getEndStr());
        } else if (bean.getTomorrow() != null && bean.getTomorrow().size() > 0) {
            String dateStartString = year + "-" + CalendarUtils.thanTen(month) + "-" + CalendarUtils.thanTen(day) + " " + bean.getTomorrow().get(0).getStartStr() + ":" + second;
            String dateEndString = year + "-" + CalendarUtils.thanTen(month) + "-" + CalendarUtils.thanTen(day) + " " + bean.getTomorrow().get(0).getEndStr() + ":" + second;
            LogUtil.e("选中明天开始时间" + CalendarUtils.getDateStr(CalendarUtils.getDateAfter(CalendarUtils.parseServerTime(dateStartString, ""), 1), ""));
            LogUtil.e("选中明天结束时间" + CalendarUtils.getDateStr(CalendarUtils.getDateAfter(CalendarUtils.parseServerTime(dateEndString, ""), 1), ""));
            orderStartTime = CalendarUtils.getDateStr(CalendarUtils.getDateAfter(CalendarUtils.parseServerTime(dateStartString, ""), 1), "");
            orderEndTime = CalendarUtils.getDateStr(CalendarUtils.getDateAfter(CalendarUtils.parseServerTime(dateEndString, ""), 1), "");

            tv_send_time.setText("明天" + bean.getTomorrow().get(0).getStartStr() + "-" + bean.getTomorrow().get(0).getEndStr());
        }
    }

    @Override
    public void getPayMessageSuccess(GetPayOrderMessage bean) {
        // A null response changes nothing, including isSelectAddress.
        if (bean != null) {
            getPayOrderMessage = bean;
            // Amounts are shown as returned by the server, prefixed with the currency sign; no
            // arithmetic happens on the client.
            tv_price_pay.setText("￥" + bean.getTotalAmountYuan());
            tv_product_price.setText("￥" + bean.getValidGoodsAmountYuan());
            tv_product_frieght.setText("￥" + bean.getExpressFeeStr());
            tv_coupon_price_all.setText("余额抵扣 ￥" + bean.getBalanceDeductionAmountYuan());
            // A serial id that is null or zero clears both serialId and redpaperId, so the next
            // price request sends no coupon serial; otherwise the server's values replace whatever
            // was chosen before.
            if (bean.getRedpaperSeriaId() != null && !TextUtils.isEmpty(bean.getRedpaperSeriaId() + "") && bean.getRedpaperSeriaId() != 0) {
                serialId = bean.getRedpaperSeriaId() + "";
                redpaperId = bean.getRedpaperId() + "";
            } else {
                serialId = "";
                redpaperId = "";
            }
            tv_coupon_count.setText(bean.getRedpaperText());
            if (!TextUtils.isEmpty(bean.getRedpaperTextColor())) {
                // The colour arrives without a leading '#'; Color.parseColor throws
                // IllegalArgumentException if the combined string is not a valid colour.
                tv_coupon_count.setTextColor(Color.parseColor("#" + bean.getRedpaperTextColor()));
            }
            // Cleared before rebuilding so repeated price responses don't pile up entries.
            invaidGoodsList.clear();

            if (bean.getSelfGoods() != null && bean.getSelfGoods().size() > 0) {
                ll_self_support.setVisibility(View.VISIBLE);
                // Both adapters get the whole response and differ only in the last argument, 1 for
                // recy_car and 2 for recy_logistics.
                selfProductPay3Adapter = new ProductPay3Adapter(ProductPay3Activity.this, bean,1);
                recy_car.setAdapter(selfProductPay3Adapter);
            } else {
                ll_self_support.setVisibility(View.GONE);
            }
            if (bean.getThirdPartyGoods()!=null&&bean.getThirdPartyGoods().size() > 0){
                ll_logistics.setVisibility(View.VISIBLE);
                logisticsProductPay3Adapter=new ProductPay3Adapter(ProductPay3Activity.this, bean,2);
                recy_logistics.setAdapter(logisticsProductPay3Adapter);
            }else {
                ll_logistics.setVisibility(View.GONE);
            }
            // Self-operated and third-party goods that are valid, deliverable and not gifts go
            // into invaidGoodsList. That list is what tv_buy submits and what gates the buy and
            // coupon actions.
            if (bean.getSelfGoods() != null) {
                for (int i = 0; i < bean.getSelfGoods().size(); i++) {
                    for (int q = 0; q < bean.getSelfGoods().get(i).getGoods().size(); q++) {
                        if (bean.getSelfGoods().get(i).getGoods().get(q).isIfValid()&&bean.getSelfGoods().get(i).getGoods().get(q).isIfSupportSend()&&!bean.getSelfGoods().get(i).getGoods().get(q).isIfGift()) {
                            Goods goods = new Goods();
                            goods.setGoodsId(bean.getSelfGoods().get(i).getGoods().get(q).getGoodsId());
                            goods.setStorehouseCode(bean.getSelfGoods().get(i).getGoods().get(q).getStorehouseCode());
                            invaidGoodsList.add(goods);
                        }
                    }
                }
            }
            if (bean.getThirdPartyGoods() != null) {
                for (int i = 0; i < bean.getThirdPartyGoods().size(); i++) {
                    for (int q = 0; q < bean.getThirdPartyGoods().get(i).getGoods().size(); q++) {
                        if (bean.getThirdPartyGoods().get(i).getGoods().get(q).isIfValid()&&bean.getThirdPartyGoods().get(i).getGoods().get(q).isIfSupportSend()&&!bean.getThirdPartyGoods().get(i).getGoods().get(q).isIfGift()) {
                            Goods goods = new Goods();
                            goods.setGoodsId(bean.getThirdPartyGoods().get(i).getGoods().get(q).getGoodsId());
                            goods.setStorehouseCode(bean.getThirdPartyGoods().get(i).getGoods().get(q).getStorehouseCode());
                            invaidGoodsList.add(goods);
                        }
                    }
                }
            }

            useCouponCount = bean.getCanUseRedpaperNum();
            if (isSelectAddress) {
                // Parses the amount strings with Double.parseDouble. Any invalid amount above zero
                // shows a dialog, worded for all goods when the valid amount is zero or less and
                // for some goods otherwise, and confirming it finishes the screen. For example
                // invalid 12.5 with valid 0 gives the all-goods wording.
                if (Double.parseDouble(bean.getInvalidGoodsAmount()) > 0.0) {
                    PaySelectAddressDialog sureAndCancelDialog;
                    if (Double.parseDouble(bean.getValidGoodsAmount()) <= 0.0) {
                        sureAndCancelDialog = new PaySelectAddressDialog(this, "商品暂不支持配送", "该地址不支持商品配送,请重新确认商品");
                    } else {
                        sureAndCancelDialog = new PaySelectAddressDialog(this, "部分商品暂不支持配送", "该地址不支持部分商品配送,请重新确认商品");
                    }
                    sureAndCancelDialog.setOnOkClickLisenter(new PaySelectAddressDialog.OnOkClickLisenter() {
                        @Override
                        public void OnOK() {
                            finish();
                        }
                    });
                    sureAndCancelDialog.show();
                }
            }
            // Reset so that only the one response right after a coupon choice skips the dialog.
            isSelectAddress = true;
        }
    }

    @Override
    public void getPayAddressSuccess(GetPayAddressBean bean) {
        // Shows the logistics address row. When a default address exists it fills name·mobile and
        // the full address and takes its addressId; without one addressId keeps its previous
        // value.
        mGetPayAddressBean=bean;
        ll_logistics_address.setVisibility(View.VISIBLE);
        if (bean.getDefaultAddress() != null) {
            rl_address_default.setVisibility(View.GONE);
            rl_address_default_none.setVisibility(View.VISIBLE);
            tv_receiver_name.setText(bean.getDefaultAddress().getLinkmanName() + "·" + bean.getDefaultAddress().getMobile());
            tv_receiver_address.setText(bean.getDefaultAddress().getFullAddress());
            addressId = bean.getDefaultAddress().getAddressId();
        }
        // The price request always follows, so prices are computed for the default address or for
        // the addressId already held.
        getPayProductPrice();
    }


    @Override
    public void httpError(YCException e) {
        // Both error callbacks only toast the exception message; the screen keeps its previous
        // values.
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int requestId) {

    }

    @Override
    public void requestEnd() {

    }

    /**
     * Matches the default-address display in getPayAddressSuccess but uses getAddress instead of
     * getFullAddress and leaves addressId alone; the caller sets that first.
     */
    private void setAddress(PaySelectAddressListBean.Address item) {
        rl_address_default.setVisibility(View.GONE);
        rl_address_default_none.setVisibility(View.VISIBLE);
        tv_receiver_name.setText(item.getLinkmanName() + "·" + item.getMobile());
        tv_receiver_address.setText(item.getAddress());
    }

    /**
     * Current storehouse code as text; set in initView, replaced by the address picker's result,
     * and read by the slot, price and coupon requests.
     */
    private String storehouseCode;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address result is ignored unless a nonzero addressId comes back.
        if (requestCode == 24 && data != null && data.getExtras().getInt("addressId", 0) != 0) {
            rl_address_default_none.setVisibility(View.VISIBLE);
            rl_address_default.setVisibility(View.GONE);
            // Only a different address triggers the refresh; picking the same one again leaves
            // slots and price untouched. The storehouse code is replaced before getSelectTimeList
            // so the new slots use it, and the price request follows with the new addressId.
            if (addressId != data.getExtras().getInt("addressId", addressId)) {
                addressId = data.getExtras().getInt("addressId", addressId);
                PaySelectAddressListBean.Address item = (PaySelectAddressListBean.Address) data.getExtras().getSerializable("address");
                storehouseCode = data.getExtras().getString("storehouseCode");
                getSelectTimeList();
                setAddress(item);
                getPayProductPrice();
            }
        }
        if (requestCode == 21 && data != null) {
            // A non-empty note replaces tv_note and shows it; an empty one hides tv_note and shows
            // tv_note_alert, leaving the old text inside the hidden tv_note.
            String note = data.getExtras().getString("note");
            if (!TextUtils.isEmpty(note)) {
                tv_note.setText(note);
                tv_note.setVisibility(View.VISIBLE);
                tv_note_alert.setVisibility(View.GONE);
            }else {
                tv_note.setVisibility(View.GONE);
                tv_note_alert.setVisibility(View.VISIBLE);
            }
        }
        if (requestCode == 22 && data != null) {
            // The "amount" extra decides the coupon: "0" means none, so useRedpaper goes false and
            // both ids are cleared; any other non-empty value takes serialId and redpaperId from
            // the result. An empty value changes nothing. Otherwise isSelectAddress is set false
            // first so the repricing reply skips the undeliverable dialog.
            String selectDeliveryId = data.getExtras().getString("amount");
            if (!TextUtils.isEmpty(selectDeliveryId)) {
                isSelectAddress = false;
                if (selectDeliveryId.equals("0")) {
                    useRedpaper = false;
                    serialId = "";
                    redpaperId = "";
                    getPayProductPrice();
                } else {
                    useRedpaper = true;
                    serialId = data.getExtras().getString("serialId");
                    redpaperId = data.getExtras().getString("redpaperId");
                    getPayProductPrice();
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press finishes the screen directly and still passes the event on to the base
        // class.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returns false without calling super, so key-up events are reported as unhandled and the
        // base class never sees them.
        return false;
    }
}
