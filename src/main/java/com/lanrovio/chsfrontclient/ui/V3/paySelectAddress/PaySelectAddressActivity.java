/*
 * Lets the buyer pick a delivery address at checkout. initView reads the goods request and the
 * current address id from the intent, and initData asks the presenter for the address list for
 * those goods. getPayAddressListSuccess fills the list with an adapter whose item click either
 * refuses an undeliverable address or returns the chosen one and finishes. Adding an address opens
 * UpdateAddressActivity for result, and any return with that request code reloads the list. Errors
 * and an empty list are shown through a loading layout that wraps the RecyclerView.
 */
package com.lanrovio.chsfrontclient.ui.V3.paySelectAddress;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.pagestatus.BaseLoadingLayout;
import com.lanrovio.baselib.views.pagestatus.DefaultLoadingLayout;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.adapter.V3.PaySelectAddressAdapter;
import com.lanrovio.chsfrontclient.bean.request.V3.GetPayAddressRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.PaySelectAddressListBean;
import com.lanrovio.chsfrontclient.constant.IntentConstant;
import com.lanrovio.chsfrontclient.ui.V3.paySelectAddress.di.DaggerPaySelectAddressComponent;
import com.lanrovio.chsfrontclient.ui.V3.paySelectAddress.di.PaySelectAddressModule;
import com.lanrovio.chsfrontclient.ui.V3.updateAddress.UpdateAddressActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择收货地址 at checkout (ProductPay3, request code 24). Extras: "goodsList" (the goods being
 * bought, a GetPayAddressRequest) and "addressId" (the address in use). A deliverable address
 * returns "addressId", "address" (PaySelectAddressListBean.Address) and "storehouseCode"; leaving
 * returns "addressId" 0, which the checkout reads as no change.
 */
public class PaySelectAddressActivity extends YCBaseActivity<PaySelectAddressContract.IVIew, PaySelectAddressPresentImpl> implements PaySelectAddressContract.IVIew {

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.recy_address)
    RecyclerView recy_address;

    DefaultLoadingLayout mLoadingLayout;

    private GetPayAddressRequest getPayAddressRequest;
    /**
     * The address in use, handed to the adapter. It is 0 when the caller sent none.
     */
    private int addressId;
    /**
     * Replaced by each successful load. Item clicks index into whichever list is current at click
     * time.
     */
    private List<PaySelectAddressListBean.Address> addressList = new ArrayList<>();

    @Override
    protected void setupActivityComponent() {
        DaggerPaySelectAddressComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .paySelectAddressModule(new PaySelectAddressModule())
                .build().inject(this);
    }

    @Override
    protected void initView() {
        tv_back.setText("选择收货地址");
        getPayAddressRequest = (GetPayAddressRequest) getIntent().getSerializableExtra("goodsList");
        addressId = getIntent().getIntExtra("addressId", 0);
        recy_address.setLayoutManager(new LinearLayoutManager(this));
        // The loading layout swaps recy_address for its loading, error and empty states. Its error
        // button reruns initData to retry the load.
        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(this, recy_address);
        mLoadingLayout.setErrorButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // Loading is switched on before every fetch, including retries and the reload after adding
        // an address.
        mPresenter.setShowLoading(true);
        mPresenter.getPayAddressList(getPayAddressRequest);
    }

    @OnClick({R.id.ll_back, R.id.tv_add_address})
    void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                back();
                break;
            case R.id.tv_add_address:
                // A new address is checked against the goods being bought (UpdateAddress type 4).
                Intent intent = new Intent(this, UpdateAddressActivity.class);
                intent.putExtra("type", 4);
                // The goods are copied into an ArrayList, which putExtra takes as a Serializable,
                // so the address screen receives the same items.
                intent.putExtra("selectList", new ArrayList<>(getPayAddressRequest.getGoods()));
                startActivityForResult(intent, IntentConstant.INTENTFORRESULT);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is reloaded for this request code whatever the result code. Coming back from
        // the add screen without saving still refreshes it.
        if (requestCode == IntentConstant.INTENTFORRESULT) {
            initData();
        }
    }

    @Override
    public void getPayAddressListSuccess(PaySelectAddressListBean bean) {
        mLoadingLayout.onShowData();
        addressList = bean.getAddressList();
        // A new adapter is built on each load, and addressId is handed to it as the current
        // choice.
        PaySelectAddressAdapter adapter = new PaySelectAddressAdapter(this, addressList, addressId);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PaySelectAddressListBean.Address address = addressList.get(position);
                // An undeliverable address only shows a toast. The screen stays open and no result
                // is set.
                if (!address.isIfCanSend()) {
                    ToastUtil.show("该地址暂不支持配送");
                    return;
                }
                Intent intent = new Intent();
                // The result carries the id, the whole Address object and its storehouse code.
                intent.putExtra("addressId", address.getAddressId());
                intent.putExtra("address", address);
                intent.putExtra("storehouseCode", address.getStorehouseCode());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        recy_address.setAdapter(adapter);
    }

    /**
     * The checkout reads the result's extras whatever the outcome, so leaving sends "addressId" 0.
     */
    private void back() {
        setResult(RESULT_CANCELED, new Intent().putExtra("addressId", 0));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed and routed through back(), so it yields the same
        // canceled result as the on-screen back row.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_pay_select_address;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    /**
     * A network failure shows a toast and the error state, whose button retries. A data error only
     * shows a toast and leaves the screen as it was.
     */
    @Override
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
        mLoadingLayout.onError();
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    /**
     * noData shows the empty state with a fixed message, whatever the code.
     */
    @Override
    public void noData(int code) {
        mLoadingLayout.onEmpty("暂无收货地址，请新增");
    }

    @Override
    public void requestEnd() {

    }
}
