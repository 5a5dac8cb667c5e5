/*
 * Lets the buyer ask for a refund on part or all of an order. initView reads the order and payment
 * details from the intent, and initData loads the refundable goods, the reasons and, for courier
 * orders, the courier companies. Every change in the goods adapter clears the stored amount and
 * asks the presenter to recompute it. submit() checks goods, reason, courier details and amount in
 * that order, then sends one request built from the same selection. Photos are picked through
 * PhotoPicker, uploaded, and appear in ll_photos when the upload succeeds. A successful submit
 * posts an event and closes the screen.
 */
package com.lanrovio.chsfrontclient.ui.V3.refundSelectProduct3;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.adapter.V3.RefundSelectProductAdapter;
import com.lanrovio.chsfrontclient.bean.request.GetRefundMoneyRequest;
import com.lanrovio.chsfrontclient.bean.request.UploadRefundDataRequest;
import com.lanrovio.chsfrontclient.bean.response.RefundCauseDataList;
import com.lanrovio.chsfrontclient.bean.response.UploadPhotoBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetLogisticsCompanyBean;
import com.lanrovio.chsfrontclient.bean.response.V3.RefundOrderMoneyBean;
import com.lanrovio.chsfrontclient.bean.response.V3.RefundSelectProductListBean;
import com.lanrovio.chsfrontclient.ui.V3.refundSelectProduct3.di.DaggerRefundSelect3Component;
import com.lanrovio.chsfrontclient.ui.V3.refundSelectProduct3.di.RefundSelect3Module;
import com.lanrovio.chsfrontclient.utils.PhotoPicker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请售后: choose the goods and quantities to return, a reason, optionally a description and up
 * to three photos, see the refund amount and submit; goods sent by courier (expressType 2) go
 * back by courier, whose company and tracking number come with the request. Opened from the order
 * detail screens with the Bundle "data" {orderId, payType, expressType}; a sent request posts REFRESH_ORDERDETAIL
 * (REFRESH_ORDERDETAIL), which closes the detail and reloads the order list.
 */
public class RefundSelectProduct3Activity extends YCBaseActivity<RefundSelectProduct3Contract.IVIew, RefundSelectProduct3PresentImpl> implements RefundSelectProduct3Contract.IVIew {

    /**
     * Once photoGroup holds this many URLs the add-photo button is hidden, so at most three photos
     * can be added.
     */
    private static final int MAX_PHOTOS = 3;

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.recy_goods)
    RecyclerView recy_goods;
    @BindView(R.id.tv_cause)
    TextView tv_cause;
    @BindView(R.id.tv_refund_money)
    TextView tv_refund_money;
    @BindView(R.id.tv_refund_way)
    TextView tv_refund_way;
    @BindView(R.id.edit_description)
    EditText edit_description;
    @BindView(R.id.ll_photos)
    LinearLayout ll_photos;
    @BindView(R.id.iv_add_photo)
    ImageView iv_add_photo;
    @BindView(R.id.ll_express)
    LinearLayout ll_express;
    @BindView(R.id.tv_express)
    TextView tv_express;
    @BindView(R.id.edit_express_no)
    EditText edit_express_no;

    private String orderId;
    private List<RefundSelectProductListBean> goodsList = new ArrayList<>();
    private List<RefundCauseDataList> causeList = new ArrayList<>();
    /**
     * The server's amount for the current selection. Null means none is known yet, which submit()
     * treats as not ready.
     */
    private String returnCause;
    private String returnAmount;
    /**
     * Uploaded photo URLs in the order they were added; sent as the request's photo group.
     */
    private List<String> photoGroup = new ArrayList<>();
    /**
     * The local file of the upload in progress. It is kept so the thumbnail can be loaded from it
     * once the server returns the URL.
     */
    private File pendingPhoto;
    /** 快递配送的商品需寄回 */
    private boolean byCourier;
    private List<GetLogisticsCompanyBean> companyList = new ArrayList<>();
    /**
     * The chosen courier company. It stays null until one is picked from the dialog.
     */
    private GetLogisticsCompanyBean company;

    @Override
    protected void setupActivityComponent() {
        DaggerRefundSelect3Component.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .refundSelect3Module(new RefundSelect3Module())
                .build().inject(this);
    }

    @Override
    protected void initView() {
        tv_back.setText("申请售后");
        Bundle bundle = getIntent().getBundleExtra("data");
        orderId = bundle.getString("orderId");
        String payType = bundle.getString("payType", "");
        // Only the exact string "2" counts as courier delivery; a missing expressType gives false.
        byCourier = "2".equals(bundle.getString("expressType"));
        ll_express.setVisibility(byCourier ? View.VISIBLE : View.GONE);
        // A suffix is added for payType 1, 2, 5 and 6. Any other value, including the default
        // empty string, leaves only the base text.
        tv_refund_way.setText("原路退回" + ("1".equals(payType) ? "（支付宝）" : "2".equals(payType) ? "（微信）"
                : "5".equals(payType) ? "（支付宝+余额）" : "6".equals(payType) ? "（微信+余额）" : ""));
        // This layout manager reports that it cannot scroll vertically, so the goods list never
        // scrolls by itself.
        recy_goods.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // The requests start together and their results can arrive in any order. The dialogs below
        // cope with a list that has not arrived yet.
        mPresenter.getRefundSelectProductList(orderId);
        mPresenter.getRefundCauseData();
        if (byCourier) {
            mPresenter.getLogisticsCompany();
        }
    }

    @OnClick({R.id.ll_back, R.id.rl_cause, R.id.iv_add_photo, R.id.tv_submit, R.id.rl_express})
    void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_cause:
                selectCause();
                break;
            case R.id.iv_add_photo:
                PhotoPicker.ask(this, "上传凭证");
                break;
            case R.id.tv_submit:
                submit();
                break;
            case R.id.rl_express:
                selectCompany();
                break;
        }
    }

    private void selectCompany() {
        // With no companies loaded, the tap only refetches them. The user has to tap again after
        // they arrive to see the dialog.
        if (companyList.size() == 0) {
            mPresenter.getLogisticsCompany();
            return;
        }
        final String[] items = new String[companyList.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = companyList.get(i).getExpressCompanyName();
        }
        // Dialog items follow companyList's order, so the tapped index picks the matching company.
        new AlertDialog.Builder(this).setTitle("退货快递").setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                company = companyList.get(which);
                tv_express.setText(company.getExpressCompanyName());
            }
        }).show();
    }

    private void selectCause() {
        // As with companies, an empty reason list triggers a new fetch instead of a dialog.
        if (causeList.size() == 0) {
            mPresenter.getRefundCauseData();
            return;
        }
        final String[] items = new String[causeList.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = causeList.get(i).getReturnCause();
        }
        new AlertDialog.Builder(this).setTitle("退款原因").setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The reason is stored as its display text, which is what the submit request
                // sends.
                returnCause = items[which];
                tv_cause.setText(returnCause);
            }
        }).show();
    }

    /**
     * The chosen lines as the requests send them: goodsId and the quantity to return.
     */
    private List<GetRefundMoneyRequest.ReturnItemList> selectedItems() {
        List<GetRefundMoneyRequest.ReturnItemList> items = new ArrayList<>();
        for (RefundSelectProductListBean goods : goodsList) {
            // A line counts only if it is selected and its quantity is above 0. For example, A
            // selected with 2, B selected with 0 and C unselected with 1 give one item, A with
            // "2".
            if (goods.isSelect() && goods.getReturnNum() > 0) {
                GetRefundMoneyRequest.ReturnItemList item = new GetRefundMoneyRequest.ReturnItemList();
                item.setGoodsId(goods.getGoodsId());
                item.setReturnNum(goods.getReturnNum() + "");
                items.add(item);
            }
        }
        return items;
    }

    private void getRefundMoney() {
        List<GetRefundMoneyRequest.ReturnItemList> items = selectedItems();
        // With nothing selected, no request is made: the amount is cleared and shown as zero, so
        // submit() cannot send an old amount.
        if (items.size() == 0) {
            returnAmount = null;
            tv_refund_money.setText("￥0.00");
            return;
        }
        GetRefundMoneyRequest request = new GetRefundMoneyRequest();
        request.setOrderId(orderId);
        request.setReturnItemList(items);
        mPresenter.getRefundMoneyCount(request);
    }

    private void submit() {
        List<GetRefundMoneyRequest.ReturnItemList> items = selectedItems();
        if (items.size() == 0) {
            ToastUtil.show("请选择退款商品");
            return;
        }
        if (TextUtils.isEmpty(returnCause)) {
            ToastUtil.show("请选择退款原因");
            return;
        }
        String expressNo = edit_express_no.getText().toString().trim();
        if (byCourier && (company == null || TextUtils.isEmpty(expressNo))) {
            ToastUtil.show("请填写退货快递");
            return;
        }
        // If the amount has not come back yet, the tap starts a new calculation. The user must
        // press submit again once the amount shows.
        if (TextUtils.isEmpty(returnAmount)) {
            ToastUtil.show("正在计算退款金额，请稍候");
            getRefundMoney();
            return;
        }
        // The same goodsId and quantity pairs are copied into the submit request's own item type.
        List<UploadRefundDataRequest.RefundPriceDetailQueryBo.ReturnItemList> returnItemList = new ArrayList<>();
        for (GetRefundMoneyRequest.ReturnItemList item : items) {
            UploadRefundDataRequest.RefundPriceDetailQueryBo.ReturnItemList returnItem = new UploadRefundDataRequest.RefundPriceDetailQueryBo.ReturnItemList();
            returnItem.setGoodsId(item.getGoodsId());
            returnItem.setReturnNum(item.getReturnNum());
            returnItemList.add(returnItem);
        }
        UploadRefundDataRequest.RefundPriceDetailQueryBo queryBo = new UploadRefundDataRequest.RefundPriceDetailQueryBo();
        queryBo.setOrderId(orderId);
        queryBo.setReturnItemList(returnItemList);
        UploadRefundDataRequest request = new UploadRefundDataRequest();
        request.setRefundPriceDetailQueryBo(queryBo);
        request.setReturnAmount(returnAmount);
        request.setReturnCause(returnCause);
        // The description is sent as typed, untrimmed and possibly empty.
        request.setDescription(edit_description.getText().toString());
        request.setPhotoGroup(photoGroup);
        if (byCourier) {
            // company is non-null here, because the courier check above returned when it was
            // missing.
            request.setExpressCompanyId(company.getExpressCompanyId());
            request.setExpressId(expressNo);
        }
        mPresenter.setRefundOrder(request);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PhotoPicker.permitted(this, requestCode, grantResults);
    }

    /**
     * The picked or taken photo is copied into the cache and uploaded; it shows once the server
     * has it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File photo = PhotoPicker.saved(this, requestCode, resultCode, data, "refund_");
        // A null file ends handling, and nothing is uploaded.
        if (photo == null) return;
        pendingPhoto = photo;
        mPresenter.uploadPhoto(pendingPhoto);
    }

    @Override
    public void getRefundSelectProductListSuccess(List<RefundSelectProductListBean> list) {
        // selectedItems() reads isSelect and getReturnNum from these same objects, which the
        // adapter was given.
        goodsList = list;
        RefundSelectProductAdapter adapter = new RefundSelectProductAdapter(this, goodsList);
        adapter.setOnChangeListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The old amount is cleared before recalculating. A submit in between then waits
                // for the new amount instead of sending the stale one.
                returnAmount = null;
                getRefundMoney();
            }
        });
        recy_goods.setAdapter(adapter);
    }

    @Override
    public void getRefundCauseDataSuccess(List<RefundCauseDataList> list) {
        causeList = list;
    }

    @Override
    public void getRefundMoneyCountSuccess(RefundOrderMoneyBean refundOrderMoneyBean) {
        // The server's string is shown after the currency sign as received, with no formatting.
        returnAmount = refundOrderMoneyBean.getReturnAmount();
        tv_refund_money.setText("￥" + returnAmount);
    }

    @Override
    public void uploadPhotoSuccess(List<UploadPhotoBean> list) {
        // An empty result or no pending file adds nothing. Only the first URL of the list is used.
        if (list.size() == 0 || pendingPhoto == null) return;
        photoGroup.add(list.get(0).getUrl());
        ImageView photo = new ImageView(this);
        // Each new thumbnail takes the add button's width for both sides and an eighth of it as
        // right margin. For example, 160 px gives a 160 by 160 thumbnail with a 20 px margin.
        int size = iv_add_photo.getLayoutParams().width;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.rightMargin = size / 8;
        photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The thumbnail is inserted before the last child of ll_photos, so thumbnails stay in
        // front of whatever view closes the row.
        ll_photos.addView(photo, ll_photos.getChildCount() - 1, params);
        Glide.with(this).load(pendingPhoto).into(photo);
        pendingPhoto = null;
        // For example, after the third URL photoGroup.size() is 3, which is not below MAX_PHOTOS,
        // so the add button is hidden.
        iv_add_photo.setVisibility(photoGroup.size() < MAX_PHOTOS ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRefundOrderSuccess(boolean success) {
        if (success) {
            ToastUtil.show("申请成功");
            // The event is posted before finish, so its listeners learn of the new request.
            EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_ORDERDETAIL));
            finish();
        } else {
            ToastUtil.show("申请失败");
        }
    }

    @Override
    public void getLogisticsCompanySuccess(List<GetLogisticsCompanyBean> list) {
        companyList = list;
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_refund_select_product3;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    /**
     * Failures only show a toast; the form and its entries stay as they were.
     */
    @Override
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int code) {
        // Shown for any noData call, whatever the code.
        ToastUtil.show("该订单暂无可退款的商品");
    }

    @Override
    public void requestEnd() {

    }
}
