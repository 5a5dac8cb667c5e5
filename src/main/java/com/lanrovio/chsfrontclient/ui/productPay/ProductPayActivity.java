/*
 * Runs the checkout screen for cart items chosen before it opened. initData reads the items, the
 * total and a type from the launching intent, shows them, and for type 1 asks the presenter for
 * usable coupons. Picking a coupon (request 22) or writing a note (request 21) comes back through
 * onActivityResult. A coupon change re-asks the presenter for the order amount, whose reply
 * replaces the shown totals. Pressing buy packs goods ids, coupon serial, note and receiver
 * details into a PayOrderRequest and passes it to SelectPayActivity. selectList, serialId,
 * redpaperId and type are shared by all these steps.
 */
package com.lanrovio.chsfrontclient.ui.productPay;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.PwdOrClearEditText;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.adapter.ProductPayAdapter;
import com.lanrovio.chsfrontclient.bean.request.PayCouponRequest;
import com.lanrovio.chsfrontclient.bean.request.PayOrderMoneyRequest;
import com.lanrovio.chsfrontclient.bean.request.PayOrderRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.Goods;
import com.lanrovio.chsfrontclient.bean.response.CouponListBean;
import com.lanrovio.chsfrontclient.bean.response.ShoppingCartBean;
import com.lanrovio.chsfrontclient.dialog.QuitBuyDialog;
import com.lanrovio.chsfrontclient.ui.AddNoteActivity;
import com.lanrovio.chsfrontclient.ui.payCoupon.PayCounponActivity;
import com.lanrovio.chsfrontclient.ui.productPay.di.DaggerProductPayComponent;
import com.lanrovio.chsfrontclient.ui.productPay.di.ProductPayModule;
import com.lanrovio.chsfrontclient.ui.selectPay.SelectPayActivity;
import com.lanrovio.chsfrontclient.utils.MoneyUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductPayActivity extends YCBaseActivity<ProductPayContract.IVIew, ProductPayPresentImpl> implements ProductPayContract.IVIew {
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_headName)
    TextView tv_headName;
    @BindView(R.id.tv_headAddress)
    TextView tv_headAddress;
    @BindView(R.id.iv_phone)
    ImageView iv_phone;
    @BindView(R.id.et_take_name)
    PwdOrClearEditText et_take_name;
    @BindView(R.id.et_take_phone)
    PwdOrClearEditText et_take_phone;
    @BindView(R.id.tv_product_address)
    TextView tv_product_address;
    @BindView(R.id.recy_list)
    RecyclerView recy_list;
    @BindView(R.id.rl_coupon)
    RelativeLayout rl_coupon;
    @BindView(R.id.tv_coupon_alert)
    TextView tv_coupon_alert;
    @BindView(R.id.rl_note)
    RelativeLayout rl_note;
    @BindView(R.id.tv_coupon_price)
    TextView tv_coupon_price;
    @BindView(R.id.tv_price_all)
    TextView tv_price_all;
    @BindView(R.id.tv_price_pay)
    TextView tv_price_pay;
    @BindView(R.id.tv_coupon_price_all)
    TextView tv_coupon_price_all;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.tv_note)
    TextView tv_note;
    /**
     * Holds the cart rows passed in as "selectList"; the adapter shows them and their goods ids
     * fill selectList.
     */
    private ArrayList<ShoppingCartBean> shoppingCartBeans;
    private ProductPayAdapter productPayAdapter;
    /**
     * The total exactly as the caller passed it; it is shown unformatted until
     * getPayMessageSuccess replaces it.
     */
    private String priceAll;

    @Override
    protected void setupActivityComponent() {
        // mPresenter is set only once this injection runs, and initData and the click handlers
        // call it.
        DaggerProductPayComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .productPayModule(new ProductPayModule())
                .build().inject(this);
    }

    @Override
    protected void initView() {
        tv_back.setText("结算");
        // Keeps the keyboard closed on entry even though the name and phone fields are editable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_list.setLayoutManager(linearLayoutManager);
        // The coupon row stays unclickable until getPayCouponListSuccess receives a non-null list.
        rl_coupon.setEnabled(false);
    }

    /**
     * An empty serialId and redpaperId mean no coupon is applied; both are sent as they are in the
     * order and amount requests.
     */
    private String serialId="";
    private String redpaperId="";
    /**
     * Goods ids in the same order as shoppingCartBeans; built once in initData and reused by every
     * request.
     */
    private List<String> selectList=new ArrayList<>();
    /**
     * Defaults to 1 when the intent has no "type" extra; only type 1 loads coupons and opens the
     * coupon picker.
     */
    private int type=1;
    @Override
    protected void initData() {
        // If the intent lacks "selectList" this is null, and the loop below throws
        // NullPointerException.
        shoppingCartBeans = (ArrayList<ShoppingCartBean>) getIntent().getSerializableExtra("selectList");
        priceAll = getIntent().getStringExtra("price_all");
        type=getIntent().getIntExtra("type",1);
        for (int i = 0; i < shoppingCartBeans.size(); i++) {
            selectList.add(shoppingCartBeans.get(i).getGoodsId());
        }
        tv_price_all.setText(priceAll);
        tv_price_pay.setText(priceAll);
        // Prefills the receiver name and phone from the logged-in user's header info; the user can
        // still edit them before buying.
        et_take_name.setText(YCAppContext.getInstance().getHeaderInfo().getNickname());
        et_take_phone.setText(YCAppContext.getInstance().getHeaderInfo().getMobile());
        productPayAdapter = new ProductPayAdapter(this, shoppingCartBeans);
        recy_list.setAdapter(productPayAdapter);
        productPayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        if(type==1){
            getPayCouponList();
        }

    }

    /**
     * Sends the goods ids with device type 1; the reply arrives in getPayCouponListSuccess, or in
     * httpError/dataError on failure.
     */
    public void getPayCouponList(){
        mPresenter.setShowLoading(true);
        PayCouponRequest payCouponRequest=new PayCouponRequest();
        payCouponRequest.setGoodsIdList(selectList);
        payCouponRequest.setDeviceType(1);
        mPresenter.getPayCouponList(payCouponRequest);
    }


    @Override
    protected int bindLayout() {
        return R.layout.ac_productpay;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    public void getPayMessageSuccess(String number) {
        // Both totals get the formatted amount with a "￥" prefix; tv_price_pay's text is what buy
        // later passes on as "priceAll".
        tv_price_all.setText("￥" + MoneyUtils.setMoney(number));
        tv_price_pay.setText("￥" + MoneyUtils.setMoney(number));

    }

    @Override
    public void getPayCouponListSuccess(List<CouponListBean> couponListBeans) {
        // An empty list still enables the row and shows a count of 0; a null list leaves it
        // disabled. Example: 3 coupons shows "有3个红包可用" in red.
        if (couponListBeans != null) {
            rl_coupon.setEnabled(true);
            tv_coupon_alert.setText("有" + couponListBeans.size() + "个" + "红包可用");
            tv_coupon_alert.setTextColor(getResources().getColor(R.color.label_red));
        }
    }

    @OnClick({R.id.ll_back, R.id.iv_phone, R.id.rl_coupon, R.id.rl_note, R.id.tv_buy})
    void OnClickView(View v) {
        switch (v.getId()) {
            case R.id.iv_phone:
                // Opens the dialer with an empty "tel:" number; nothing is dialed automatically.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"));
                startActivity(dialIntent);
                break;
            case R.id.ll_back:
                // Leaving asks for confirmation; only the dialog's sure() finishes the screen.
                QuitBuyDialog logOutDialog = new QuitBuyDialog(ProductPayActivity.this);
                logOutDialog.setOnLogOutLisenter(new QuitBuyDialog.OnLogOutLisenter() {
                    @Override
                    public void sure() {
                        finish();
                    }
                });
                logOutDialog.show();

                break;
            case R.id.rl_coupon:
                if(type==1) {
                    Intent intent = new Intent(ProductPayActivity.this, PayCounponActivity.class);
                    // selectList is an ArrayList, so the cast to Serializable holds; the picker
                    // uses the ids to offer matching coupons.
                    intent.putExtra("selectList", (Serializable) selectList);
                    startActivityForResult(intent, 22);
                }

                break;
            case R.id.rl_note:
                Intent intent = new Intent(ProductPayActivity.this, AddNoteActivity.class);
                intent.putExtra("note", tv_note.getText().toString());
                // Passes the current note so the note screen can prefill it; the edited text
                // returns in onActivityResult under request 21.
                startActivityForResult(intent, 21);
                break;
            case R.id.tv_buy:
                PayOrderRequest payOrderRequest = new PayOrderRequest();
                List<Goods> goodsList = new ArrayList<>();
                for (String goodsId : selectList) {
                    Goods goods = new Goods();
                    // Integer.parseInt throws NumberFormatException if a goods id is not a whole
                    // number, which would end this click.
                    goods.setGoodsId(Integer.parseInt(goodsId));
                    goodsList.add(goods);
                }
                payOrderRequest.setGoods(goodsList);
                // An empty serialId sends the order without a coupon.
                payOrderRequest.setRedpaperSerial(serialId);
                payOrderRequest.setAnnotation(tv_note.getText().toString());
                payOrderRequest.setTakeName(et_take_name.getText().toString());
                payOrderRequest.setTakeMobile(et_take_phone.getText().toString());
                // Reuses the intent variable declared in the rl_note case, because a switch block
                // shares one scope; it is assigned here before use.
                intent = new Intent(ProductPayActivity.this, SelectPayActivity.class);
                intent.putExtra("type",1);
                intent.putExtra("payOrderRequest",payOrderRequest);
                // Sends the pay-amount text as shown: the raw priceAll, or the "￥"-prefixed amount
                // after a recalculation.
                intent.putExtra("priceAll",tv_price_pay.getText().toString());
                startActivity(intent);
                // The checkout screen closes once payment selection starts, so going back from
                // there does not return here.
                finish();
                break;
        }
    }

    /**
     * Asks for the order amount with the goods ids and current coupon ids; the result arrives in
     * getPayMessageSuccess.
     */
    public void getOrderMoney(){
        final PayOrderMoneyRequest payOrderMoneyRequest=new PayOrderMoneyRequest();
        payOrderMoneyRequest.setGoodsIds(selectList);
        payOrderMoneyRequest.setRedpaperId(redpaperId);
        payOrderMoneyRequest.setSerial(serialId);
        mPresenter.setShowLoading(true);
        mPresenter.getPayMessage(payOrderMoneyRequest);
    }

    @Override
    public void httpError(YCException e) {
        // Both failure kinds only show the exception's message as a toast; the screen's state
        // stays unchanged.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the note screen closes without setting a result, so the note is left
        // as it was; an empty note is ignored too.
        if (requestCode == 21 && data != null) {
            String result = data.getExtras().getString("note");
            if (!TextUtils.isEmpty(result)) {
                tv_note.setText(result);
            }
        }
        if (requestCode == 22 && data != null) {
            String amount = data.getExtras().getString("amount");
            if (!TextUtils.isEmpty(amount)) {
                // "0" means the coupon was removed: ids are cleared, labels reset, and the amount
                // is recalculated without a coupon.
                if (amount.equals("0")) {
                    serialId="";
                    redpaperId="";
                    tv_coupon_alert.setText("0");
                    tv_coupon_price.setText("已优惠 ￥");
                    tv_coupon_price_all.setText("已优惠 ￥");
                    getOrderMoney();
                } else {
                    // Example: amount "5" stores the returned serialId and redpaperId, then shows
                    // "已优惠 ￥5" on both coupon labels.
                    serialId=data.getExtras().getString("serialId");
                    redpaperId=data.getExtras().getString("redpaperId");
                    // Must run after both ids are stored, since getOrderMoney reads them when it
                    // builds the request.
                    getOrderMoney();
                    tv_coupon_alert.setText(amount);
                    tv_coupon_price.setText("已优惠 ￥" + amount);
                    tv_coupon_price_all.setText("已优惠 ￥" + amount);
                }
            }

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key shows the same confirmation dialog as the back button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            QuitBuyDialog logOutDialog = new QuitBuyDialog(ProductPayActivity.this);
            logOutDialog.setOnLogOutLisenter(new QuitBuyDialog.OnLogOutLisenter() {
                @Override
                public void sure() {
                    finish();
                }
            });
            logOutDialog.show();

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning false without calling super skips Activity's default back handling, which runs
        // on key up, so the screen closes only through the dialog.
        return false;
    }
}
