/*
 * Lets the user pan a Baidu map and returns the place under its centre. Each time a map movement
 * finishes, the centre goes to the GeoCoder. The reverse-geocoding callback stores the resolved
 * location and a city-plus-district string in center and address and shows the string, and the
 * confirm button hands both back to the caller. The view-contract callbacks for network results
 * are left empty.
 */
package com.lanrovio.chsfrontclient.ui.V3.selectMapAddress;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.ui.V3.selectMapAddress.di.DaggerSelectMapAddressComponent;
import com.lanrovio.chsfrontclient.ui.V3.selectMapAddress.di.SelectMapAddressModule;
import com.lanrovio.chsfrontclient.utils.SharedPreferencesHelper;

/**
 * 地图选点：地图中心（初始为当前定位）逆地理编码出地址，确定后返回 selectAddress、lat、lon
 */
public class SelectMapAddressActivity extends YCBaseActivity<SelectMapAddressContract.IVIew, SelectMapAddressPresentImpl>
        implements SelectMapAddressContract.IVIew, BaiduMap.OnMapStatusChangeListener, OnGetGeoCoderResultListener {

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.tv_address)
    TextView tv_address;

    /**
     * Created in initView and released in onDestroy.
     */
    private GeoCoder geoCoder;
    /**
     * Taken from the geocoding result rather than from the map status, and set only on success.
     */
    private LatLng center;
    /**
     * Null until the first successful reverse geocode, and reset to null after a failed one. The
     * confirm button checks it before reading center.
     */
    private String address;

    @Override
    protected void setupActivityComponent() {
        DaggerSelectMapAddressComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .selectMapAddressModule(new SelectMapAddressModule())
                .build()
                .inject(this);
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_select_map_address;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    protected void initView() {
        tv_back.setText("选择位置");
        // The result listener is registered here, before any map status change can call
        // reverseGeoCode, so no result arrives without a receiver.
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);
        mapview.getMap().setOnMapStatusChangeListener(this);
    }

    @Override
    protected void initData() {
        String lat = SharedPreferencesHelper.getInstance().getString("latitude");
        String lon = SharedPreferencesHelper.getInstance().getString("longitude");
        // The map is moved to the saved position at zoom 17 only when both coordinates are
        // present. A non-numeric saved value makes parseDouble throw.
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon)) {
            LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));
            mapview.getMap().setMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 17));
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_sure})
    void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_sure:
                // address is null before any successful lookup and after a failed one, so
                // confirming in either state only shows a toast and keeps the screen open.
                if (TextUtils.isEmpty(address)) {
                    ToastUtil.show("请在地图上选择位置");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("selectAddress", address);
                // lat and lon leave as strings from String.valueOf, not as double extras, so the
                // caller must read them as strings.
                intent.putExtra("lat", String.valueOf(center.latitude));
                intent.putExtra("lon", String.valueOf(center.longitude));
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status, int reason) {
    }

    @Override
    public void onMapStatusChange(MapStatus status) {
    }

    /**
     * Only the finish callback starts a lookup; the start and change callbacks do nothing, so
     * intermediate positions during a drag are not geocoded.
     */
    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        if (status.target != null) {
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().newVersion(1).location(status.target));
        }
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A null result or any error code clears address so an earlier place cannot be confirmed.
        // center keeps its previous value but is never read while address is null.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            address = null;
            tv_address.setText("该位置暂无地址信息");
            return;
        }
        center = result.getLocation();
        // City and district are joined with no separator, e.g. city "A市" and district "B区" give
        // "A市B区". A null part would appear as the text "null".
        address = result.getAddressDetail().city + result.getAddressDetail().district;
        tv_address.setText(address);
    }

    @Override
    public void httpError(YCException e) {
    }

    @Override
    public void dataError(YCException e) {
    }

    @Override
    public void noData(int code) {
    }

    @Override
    public void requestEnd() {
    }

    @Override
    protected void onDestroy() {
        // geoCoder is still null if initView never ran, hence the check before destroy; it is
        // released before the base class's onDestroy.
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        super.onDestroy();
    }
}
