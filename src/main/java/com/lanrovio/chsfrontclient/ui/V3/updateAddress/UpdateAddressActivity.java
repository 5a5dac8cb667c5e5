/*
 * Lets the user add or edit a delivery address: pick a point on a map, turn it into province,
 * city, district and area code with Baidu reverse geocoding, and submit it through the presenter.
 * The launch extra "type" picks the flow. Plain add and edit first ask the presenter whether a
 * warehouse serves the point, while add-with-goods asks whether the selected goods can be
 * delivered there. Presenter replies come back through the view callbacks, which either show a
 * dialog or send the add or update request, and a successful write closes the screen. The
 * coordinate fields, region fields and default flag are shared between the click handler, the
 * geocoder callback and these replies.
 */
package com.lanrovio.chsfrontclient.ui.V3.updateAddress;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.cloud.CloudManager;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.GetvillageListRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.AddMineAddressRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.CheckAddressRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.Goods;
import com.lanrovio.chsfrontclient.bean.response.V3.CheckAddressBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetMineAddressListBean;
import com.lanrovio.chsfrontclient.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsfrontclient.dialog.PaySelectAddressDialog;
import com.lanrovio.chsfrontclient.ui.V3.selectMapAddress.SelectMapAddressActivity;
import com.lanrovio.chsfrontclient.ui.V3.updateAddress.di.DaggerUpdateAddressComponent;
import com.lanrovio.chsfrontclient.ui.V3.updateAddress.di.UpdateAddressModule;

import java.util.ArrayList;
import java.util.List;

public class UpdateAddressActivity extends YCBaseActivity<UpdateAddressContract.IVIew, UpdateAddressPresentImpl>
        implements UpdateAddressContract.IVIew, OnGetGeoCoderResultListener {
    @BindView(R.id.edit_user_name)
    EditText edit_user_name;
    @BindView(R.id.edit_user_phone)
    EditText edit_user_phone;
    @BindView(R.id.edit_user_address)
    EditText edit_user_address;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.iv_default)
    ImageView iv_default;
    @BindView(R.id.tv_address)
    TextView tv_address;

    //编辑地址时传入的地址详情
    private GetMineAddressListBean getMineAddressListBean;
    //1 新增地址     2 编辑地址    4 携带选中商品新增地址
    private int type = 1;
    //是否为默认地址
    private boolean isDefault = false;
    /**
     * Set only in the edit flow, from the address passed in; it identifies the address for both
     * delete and update.
     */
    private String addressId;

    /**
     * The region fields start null and are filled only in onGetReverseGeoCodeResult, so a request
     * sent before that callback arrives carries whatever they hold at that moment.
     */
    private String provinceName;
    private String cityName;
    private String districtName;
    /**
     * The area code as a string, copied into the goods check request and into every add or update
     * request.
     */
    private String adcode;
    /**
     * Latitude and longitude are kept as the strings received from the map screen or the edited
     * address. Requests send them as-is; they are parsed into numbers only for geocoding.
     */
    private String lat;
    private String lon;
    //门牌号
    private String roomNumber;
    //用户选择的商品列表
    private List<Goods> goodsList;

    @Override
    protected void setupActivityComponent() {
        // Builds the component with the app component, which build requires, and injects
        // mPresenter. This must happen before any presenter call below.
        DaggerUpdateAddressComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .updateAddressModule(new UpdateAddressModule()).build().inject(this);
    }

    @Override
    protected void initView() {
        // Defaults to 1, a plain add, when the launch intent carries no type extra.
        type = getIntent().getIntExtra("type", 1);
        //创建GeoCoder实例对象
        mSearch = GeoCoder.newInstance();
        //设置地理编码检索监听者
        mSearch.setOnGetGeoCodeResultListener(this);
        // The geocoder is created before this branch because the edit path calls
        // getAddressInfoSuccess, which starts a reverse geocode straight away.
        if (type == 2) {
            tv_back.setText("编辑收货地址");
            // The edit flow requires the addressDetail extra. Its id is turned into a string for
            // later delete and update calls, and the form is filled by reusing the presenter
            // success callback with the passed bean.
            getMineAddressListBean = (GetMineAddressListBean) getIntent().getSerializableExtra("addressDetail");
            addressId = getMineAddressListBean.getAddressId() + "";
            getAddressInfoSuccess(getMineAddressListBean);
        } else if (type == 4) {
            // Goods chosen on the previous screen, sent later with the deliverability check. New
            // addresses start with the signed-in user's mobile filled in and the delete button
            // hidden.
            goodsList = (ArrayList) getIntent().getSerializableExtra("selectList");
            tv_back.setText("新增收货地址");
            edit_user_phone.setText(YCAppContext.getInstance().getHeaderInfo().getMobile());
            tv_delete.setVisibility(View.GONE);
        } else {
            tv_back.setText("新增收货地址");
            edit_user_phone.setText(YCAppContext.getInstance().getHeaderInfo().getMobile());
            tv_delete.setVisibility(View.GONE);
        }
    }


    @Override
    protected void initData() {
    }

    /**
     * Single click handler for confirm, back, map pick, delete and the default toggle, told apart
     * by view id.
     */
    @OnClick({R.id.tv_sure, R.id.ll_back, R.id.rl_select_address, R.id.tv_delete, R.id.iv_default})
    void OnClickView(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                // All three text fields must be non-empty before the phone check runs, which also
                // keeps charAt(0) from reading an empty string.
                if (TextUtils.isEmpty(edit_user_name.getText().toString())||
                        TextUtils.isEmpty(edit_user_phone.getText().toString())||
                        TextUtils.isEmpty(edit_user_address.getText().toString())) {
                    ToastUtil.show("请填写收货人地址信息");
                } else if (!(edit_user_phone.getText().toString().charAt(0) + "").equals("1") ||edit_user_phone.getText().toString().length() != 11){

                    // Reached when the phone is not exactly 11 characters starting with 1. For
                    // example, 13800000000 passes, while 1380000000 (ten digits) and 23800000000
                    // both land here.
                    ToastUtil.show("请输入正确的手机号");
                }else {
                    // tv_address is filled only from the map result or from the edited address, so
                    // an empty value means no coordinates have been chosen yet.
                    if (type == 1) {
                        if (!TextUtils.isEmpty(tv_address.getText().toString())) {
                            GetvillageListRequest getvillageListRequest = new GetvillageListRequest();
                            getvillageListRequest.setLatitude(lat);
                            getvillageListRequest.setLongitude(lon);
                            // Add first asks which warehouse serves the point. The reply goes to
                            // getNearByLocationMessageSuccess, which sends the actual add request.
                            mPresenter.getNearByLocationMessage(getvillageListRequest);
                        } else {
                            ToastUtil.show("请点击进入地图页面选择位置信息");
                        }
                    } else if (type == 4) {
                        if (!TextUtils.isEmpty(tv_address.getText().toString())) {
                            CheckAddressRequest checkAddressRequest = new CheckAddressRequest();
                            checkAddressRequest.setGoods(goodsList);
                            checkAddressRequest.setLatitude(lat);
                            checkAddressRequest.setLongitude(lon);
                            checkAddressRequest.setAdcode(adcode);
                            mPresenter.setShowLoading(true);
                            // Add-with-goods checks whether the selected goods can be delivered to
                            // the point instead, with a loading indicator. The reply goes to
                            // checkAddress.
                            mPresenter.checkAddress(checkAddressRequest);
                        } else {
                            ToastUtil.show("请点击进入地图页面选择位置信息");
                        }
                    } else {
                        if (!TextUtils.isEmpty(tv_address.getText().toString())) {
                            GetvillageListRequest getvillageListRequest = new GetvillageListRequest();
                            getvillageListRequest.setLatitude(lat);
                            getvillageListRequest.setLongitude(lon);
                            // Every type other than 1 and 4 takes the warehouse lookup too, and
                            // the reply handler then sends an update using addressId.
                            mPresenter.getNearByLocationMessage(getvillageListRequest);
                        } else {
                            ToastUtil.show("请点击进入地图页面选择位置信息");
                        }
                    }
                }
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_select_address:
                Intent intent = new Intent(this, SelectMapAddressActivity.class);
                // Request code 21 is matched in onActivityResult to read back the picked address
                // and coordinates.
                startActivityForResult(intent, 21);
                break;
            // The delete button is visible only in the edit flow, so addressId is the edited
            // address. Success comes back through deleteAddress(true), which closes the screen.
            case R.id.tv_delete: {
                //删除收货人地址的网络请求
                mPresenter.deleteAddress(addressId);
                break;
            }
            case R.id.iv_default:
                // Keeps the icon's selected state and isDefault in step; isDefault is the value
                // the add and update requests send.
                if (iv_default.isSelected()) {
                    iv_default.setSelected(false);
                    isDefault = false;
                } else {
                    isDefault = true;
                    iv_default.setSelected(true);
                    break;
                }
        }
    }


    /**
     * Created in initView and destroyed in onDestroy. Its results arrive in the two
     * OnGetGeoCoderResultListener callbacks below.
     */
    GeoCoder mSearch = null;

    /**
     * Fills the form from an existing address and marks the default icon to match, then reverse
     * geocodes the stored point so the region names and area code are filled again.
     */
    @Override
    public void getAddressInfoSuccess(GetMineAddressListBean getAddresInfo) {
        edit_user_name.setText(getAddresInfo.getLinkmanName());
        edit_user_phone.setText(getAddresInfo.getMobile());
        tv_address.setText(getAddresInfo.getAddress());
        edit_user_address.setText(getAddresInfo.getRoomNumber());
        if (getAddresInfo.isIfDefault()) {
            iv_default.setSelected(true);
            isDefault = true;
        } else {
            isDefault = false;
            iv_default.setSelected(false);
        }
        // The stored latitude and longitude must parse as numbers here, or the edit screen fails
        // while it is opening.
        LatLng ptCenter = new LatLng(Float.valueOf(getAddresInfo.getLatitude()), Float.valueOf(getAddresInfo.getLongitude()));
        mSearch.reverseGeoCode(new ReverseGeoCodeOption().newVersion(1).location(ptCenter));
        // The original strings are kept so that an edit which leaves the location unchanged sends
        // the same coordinates back.
        lat = getAddresInfo.getLatitude();
        lon = getAddresInfo.getLongitude();
    }

    /**
     * Each write callback closes the screen only when the result is true; on false the form stays
     * open for another try.
     */
    @Override
    public void addMineAddressSuccess(boolean b) {
        if (b)
            finish();
    }

    @Override
    public void updateAddressSuccess(boolean b) {
        if (b)
            finish();
    }

    @Override
    public void setDefaultAddress(boolean b) {
        if (b)
            finish();
    }

    @Override
    public void deleteAddress(boolean b) {
        if (b)
            finish();
    }

    /**
     * Compares the total number of goods with the number that can be delivered. With 3 of 3 the
     * address is added at once. With 0 of 3 a dialog appears that only closes. With 1 of 3 a
     * dialog appears whose OK still adds the address. With 0 of 0 the first test already matches,
     * so the address is added directly.
     */
    @Override
    public void checkAddress(CheckAddressBean checkAddressBean) {
        //全部商品都可以配送到该地址，则可以设置该地址为送货地址
        if (checkAddressBean.getAllGoodsNum() == checkAddressBean.getCanSendGoodsNum()) {
            //可以直接新增地址
            AddMineAddressRequest addMineAddressRequest = new AddMineAddressRequest();
            addMineAddressRequest.setAddress(tv_address.getText().toString());
            addMineAddressRequest.setProvinceName(provinceName);
            addMineAddressRequest.setCityName(cityName);
            addMineAddressRequest.setDistrictName(districtName);
            addMineAddressRequest.setLinkmanName(edit_user_name.getText().toString());
            addMineAddressRequest.setMobile(edit_user_phone.getText().toString());
            addMineAddressRequest.setIfDefault(isDefault);
            addMineAddressRequest.setLatitude(lat);
            addMineAddressRequest.setLongitude(lon);
            addMineAddressRequest.setRoomNumber(edit_user_address.getText().toString());
            addMineAddressRequest.setAdcode(adcode);
            mPresenter.setShowLoading(true);
            // The result comes back through addMineAddressSuccess, which finishes the activity on
            // success.
            mPresenter.addMineAddress(addMineAddressRequest);
            //全部商品都不支持配送
        } else if (checkAddressBean.getCanSendGoodsNum() == 0) {
            //该地址不支持商品配送
            PaySelectAddressDialog sureAndCancelDialog = new PaySelectAddressDialog(this, "商品暂不支持配送", "该地址不支持商品配送,请修改地址");
            // OK only closes the dialog; the user has to pick another point and confirm again.
            sureAndCancelDialog.setOnOkClickLisenter(new PaySelectAddressDialog.OnOkClickLisenter() {
                @Override
                public void OnOK() {
                    sureAndCancelDialog.dismiss();
                }
            });
            sureAndCancelDialog.show();
        } else {
            //部分商品可以配送，部分商品无法配送，确认后继续新增地址
            PaySelectAddressDialog sureAndCancelDialog = new PaySelectAddressDialog(this, "部分商品暂不支持配送", "该地址不支持部分商品配送,请修改地址");
            sureAndCancelDialog.setOnOkClickLisenter(new PaySelectAddressDialog.OnOkClickLisenter() {
                @Override
                public void OnOK() {
                    // The add request is built only after OK, so it reads the form and region
                    // fields as they are at that moment.
                    sureAndCancelDialog.dismiss();
                    AddMineAddressRequest addMineAddressRequest = new AddMineAddressRequest();
                    addMineAddressRequest.setAddress(tv_address.getText().toString());
                    addMineAddressRequest.setProvinceName(provinceName);
                    addMineAddressRequest.setCityName(cityName);
                    addMineAddressRequest.setDistrictName(districtName);
                    addMineAddressRequest.setLinkmanName(edit_user_name.getText().toString());
                    addMineAddressRequest.setMobile(edit_user_phone.getText().toString());
                    addMineAddressRequest.setIfDefault(isDefault);
                    addMineAddressRequest.setLatitude(lat);
                    addMineAddressRequest.setLongitude(lon);
                    addMineAddressRequest.setRoomNumber(edit_user_address.getText().toString());
                    addMineAddressRequest.setAdcode(adcode);
                    mPresenter.setShowLoading(true);
                    mPresenter.addMineAddress(addMineAddressRequest);
                }
            });
            sureAndCancelDialog.show();
        }
    }

    @Override
    public void getNearByLocationMessageSuccess(StorehouseCodeList storehouseCodeList) {
        // A null reply, or one whose ifEnter is false, counts as not deliverable and falls through
        // to the last dialog.
        if (storehouseCodeList != null && storehouseCodeList.isIfEnter()) {
            //地址匹配
            //该地址被标记为默认仓库时不允许将其设置为新的地址
            if (storehouseCodeList.isDefaultStorehouse()) {
                //该地址不支持商品配送
                PaySelectAddressDialog sureAndCancelDialog = new PaySelectAddressDialog(this, "商品暂不支持配送", "该地址不支持商品配送,请修改地址");
                sureAndCancelDialog.setOnOkClickLisenter(new PaySelectAddressDialog.OnOkClickLisenter() {
                    @Override
                    public void OnOK() {
                        sureAndCancelDialog.dismiss();
                    }
                });
                sureAndCancelDialog.show();

            } else {
                // Only type 1 adds here; any other type that reaches this point updates the
                // address identified by addressId.
                if (type == 1) {
                    //调用新增收货地址的网络请求
                    AddMineAddressRequest addMineAddressRequest = new AddMineAddressRequest();
                    addMineAddressRequest.setAddress(tv_address.getText().toString());
                    addMineAddressRequest.setProvinceName(provinceName);
                    addMineAddressRequest.setCityName(cityName);
                    addMineAddressRequest.setDistrictName(districtName);
                    addMineAddressRequest.setLinkmanName(edit_user_name.getText().toString());
                    addMineAddressRequest.setMobile(edit_user_phone.getText().toString());
                    addMineAddressRequest.setIfDefault(isDefault);
                    addMineAddressRequest.setLatitude(lat);
                    addMineAddressRequest.setLongitude(lon);
                    addMineAddressRequest.setRoomNumber(edit_user_address.getText().toString());
                    addMineAddressRequest.setAdcode(adcode);
                    mPresenter.setShowLoading(true);
                    mPresenter.addMineAddress(addMineAddressRequest);

                } else {
                    //调用编辑收货地址的网络请求
                    AddMineAddressRequest addMineAddressRequest = new AddMineAddressRequest();
                    // Carrying addressId is what separates this update request from the add
                    // request built above.
                    addMineAddressRequest.setAddressId(addressId);
                    addMineAddressRequest.setAddress(tv_address.getText().toString());
                    addMineAddressRequest.setProvinceName(provinceName);
                    addMineAddressRequest.setCityName(cityName);
                    addMineAddressRequest.setDistrictName(districtName);
                    addMineAddressRequest.setLinkmanName(edit_user_name.getText().toString());
                    addMineAddressRequest.setMobile(edit_user_phone.getText().toString());
                    addMineAddressRequest.setIfDefault(isDefault);
                    addMineAddressRequest.setLatitude(lat);
                    addMineAddressRequest.setLongitude(lon);
                    addMineAddressRequest.setRoomNumber(edit_user_address.getText().toString());
                    addMineAddressRequest.setAdcode(adcode);
                    mPresenter.setShowLoading(true);
                    // The result comes back through updateAddressSuccess, which finishes the
                    // activity on success.
                    mPresenter.updateAddress(addMineAddressRequest);
                }
            }
        } else {
            //该地址不支持商品配送
            PaySelectAddressDialog sureAndCancelDialog = new PaySelectAddressDialog(this, "商品暂不支持配送", "该地址不支持商品配送,请修改地址");
            sureAndCancelDialog.setOnOkClickLisenter(new PaySelectAddressDialog.OnOkClickLisenter() {
                @Override
                public void OnOK() {
                    sureAndCancelDialog.dismiss();
                }
            });
            sureAndCancelDialog.show();
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_update_address;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    /**
     * Both error callbacks only show the exception message, leaving the form and fields as they
     * were.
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
    public void noData(int status) {
    }

    @Override
    public void requestEnd() {
    }

    /**
     * 地理编码查询结果回调函数
     *
     * @param result {@link GeoCodeResult} 地理编码查询结果, 如果有错误，提示用户
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        // On failure a long toast is shown and the method returns without touching any field.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            //详细地址没有检索到
            Toast.makeText(this, "抱歉， " + "未能找到结果", Toast.LENGTH_LONG).show();
            return;
        }

        //详细地址有检索到
        String strInfo = String.format("纬度：%f 经度：%f",
                result.getLocation().latitude, result.getLocation().longitude);
    }

    /**
     * 逆地理编码查询结果回调
     *
     * @param result {@link ReverseGeoCodeResult} 逆地理编码查询结果, 如果有错误，提示用户
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // On failure only a toast is shown, so the region fields keep their earlier values, or
        // null for a new address, and the next request sends those.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            //坐标无结果
            Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
        } else {
            //坐标有结果
//获取反编码后的地址结构化信息
            provinceName = result.getAddressDetail().province;
            cityName = result.getAddressDetail().city;
            districtName = result.getAddressDetail().district;
            // The concatenation turns the area code into the string form the requests carry, and
            // the log line records it.
            adcode = result.getAddressDetail().adcode + "";
            LogUtil.e("编码" + adcode);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is never checked; only a non-empty selectAddress extra decides whether
        // the pick is used.
        int code = requestCode;
        Intent intent = data;

        switch (code) {
            //从地图获取到的位置信息
            case 21:
                if (intent != null && intent.getStringExtra("selectAddress") != null && !TextUtils.isEmpty(intent.getStringExtra("selectAddress"))) {
                    String addressName = intent.getStringExtra("selectAddress");
                    // lon and lat are stored before parsing. The reverse geocode then fills
                    // province, city, district and area code again for the new point.
                    lon = intent.getStringExtra("lon");
                    lat = intent.getStringExtra("lat");
                    tv_address.setText(addressName);
                    LatLng ptCenter = new LatLng(Float.valueOf(lat), Float.valueOf(lon));
                    mSearch.reverseGeoCode(new ReverseGeoCodeOption().newVersion(1).location(ptCenter));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back press sets RESULT_OK with an empty intent and finishes, and super.onKeyDown still
        // runs afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            //按下的如果是BACK键
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private CloudManager mCloudManager;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁检索实例
        if (mCloudManager != null) {
            mCloudManager.destroy();
        }
        // Releases the geocoder created in initView once the activity is destroyed.
        if (mSearch != null) {
            mSearch.destroy();
        }
    }
}
