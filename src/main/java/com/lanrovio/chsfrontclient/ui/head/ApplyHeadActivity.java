/*
 * Collects a community head application from several sources: typed name, phone, pick-up address,
 * community name and ID number; a district got by reverse-geocoding a point picked on a map
 * screen; and both sides of the ID card, each uploaded before the application is sent. A photo
 * goes from pickPhoto through PhotoPicker's permission and activity-result steps to the
 * presenter's uploadImage, and the returned URL lands in frontPhoto or backPhoto in
 * upLoadImageSuccess. commit checks every piece, builds an ApplyHeadMessageRequest and hands it to
 * the presenter. setHeadMessageSuccess closes the screen on success, and server errors show as
 * toasts.
 */
package com.lanrovio.chsfrontclient.ui.head;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bumptech.glide.Glide;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.ApplyHeadMessageRequest;
import com.lanrovio.chsfrontclient.bean.response.UploadImageBean;
import com.lanrovio.chsfrontclient.ui.V3.selectMapAddress.SelectMapAddressActivity;
import com.lanrovio.chsfrontclient.ui.head.di.DaggerApplyHeadComponent;
import com.lanrovio.chsfrontclient.ui.head.di.ApplyHeadModule;
import com.lanrovio.chsfrontclient.utils.MyScrollView;
import com.lanrovio.chsfrontclient.utils.PhotoPicker;

import java.io.File;

/**
 * 申请团长: name, phone, pick-up address, community, the district (picked on the map), ID number
 * and both sides of the ID card (picked or taken, then uploaded), sent as one application.
 */
public class ApplyHeadActivity extends YCBaseActivity<ApplyHeadContract.IVIew, ApplyHeadPresentImpl>
        implements ApplyHeadContract.IVIew, OnGetGeoCoderResultListener {

    /**
     * Request code of the map screen. onActivityResult handles it first and passes every other
     * code to PhotoPicker.saved, so it must not equal a code PhotoPicker uses.
     */
    private static final int REQUEST_MAP = 21;

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_get_address)
    EditText et_get_address;
    @BindView(R.id.et_village_name)
    EditText et_village_name;
    @BindView(R.id.et_idcard_number)
    EditText et_idcard_number;
    @BindView(R.id.iv_idcard_reversed)
    ImageView iv_idcard_reversed;
    @BindView(R.id.ll_idcard_reversed)
    LinearLayout ll_idcard_reversed;
    @BindView(R.id.iv_idcard_upright)
    ImageView iv_idcard_upright;
    @BindView(R.id.ll_idcard_upright)
    LinearLayout ll_idcard_upright;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.tv_country)
    TextView tv_country;
    @BindView(R.id.iv_banner)
    ImageView iv_banner;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.tv_back)
    TextView tv_back;

    /**
     * Created in initView with this activity as listener. Reverse-geocode answers come back
     * asynchronously to onGetReverseGeoCodeResult.
     */
    private GeoCoder mSearch;
    /**
     * Set only by a successful reverse geocode, and commit refuses to send while it is empty.
     */
    private String districtId;
    /**
     * Server URLs of the uploaded card sides, each null until that side's upload succeeds. The
     * card images on screen show the local file, not these URLs.
     */
    private String frontPhoto, backPhoto;
    /** The side being picked: the front (upright) or the back (reversed) of the card. */
    private boolean uploadingFront;
    /**
     * Local copy of the photo being uploaded. It is shown in the card image once the upload
     * succeeds and then cleared, and upLoadImageSuccess treats null as a failed upload.
     */
    private File pendingPhoto;
    /** The side of the photo being uploaded. */
    private boolean pendingFront;

    @Override
    protected int bindLayout() {
        return R.layout.ac_apply_head;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    protected void setupActivityComponent() {
        // Builds the Dagger component from the app component and injects this activity, which sets
        // mPresenter through ApplyHeadActivity_MembersInjector.
        DaggerApplyHeadComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .applyHeadModule(new ApplyHeadModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        tv_back.setText("申请团长");
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);
    }

    @Override
    protected void initData() {
        // Only the phone is prefilled, and only when header info is already loaded; every other
        // field starts empty.
        if (YCAppContext.getInstance().getHeaderInfo() != null) {
            et_phone.setText(YCAppContext.getInstance().getHeaderInfo().getMobile());
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_country, R.id.ll_idcard_upright, R.id.iv_idcard_upright,
            R.id.ll_idcard_reversed, R.id.iv_idcard_reversed, R.id.tv_commit})
    void OnclickView(View view) {
        // Both the frame and the image of a card side start the same pick, so a tap anywhere on
        // that side works.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_country:
                startActivityForResult(new Intent(this, SelectMapAddressActivity.class), REQUEST_MAP);
                break;
            case R.id.ll_idcard_upright:
            case R.id.iv_idcard_upright:
                pickPhoto(true);
                break;
            case R.id.ll_idcard_reversed:
            case R.id.iv_idcard_reversed:
                pickPhoto(false);
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    private void pickPhoto(boolean front) {
        // Remembered here because the picker's answer comes back later in onActivityResult with no
        // side attached.
        uploadingFront = front;
        PhotoPicker.ask(this, front ? "身份证正面" : "身份证反面");
    }

    private void commit() {
        // The checks run in this order and stop at the first gap, so with all text filled but no
        // district picked the user sees only the district toast. TextUtils.isEmpty looks only at
        // length, so spaces count as filled.
        if (TextUtils.isEmpty(et_name.getText()) || TextUtils.isEmpty(et_phone.getText())
                || TextUtils.isEmpty(et_get_address.getText()) || TextUtils.isEmpty(et_village_name.getText())) {
            ToastUtil.show("请填写完整的团长信息");
            return;
        }
        if (TextUtils.isEmpty(districtId)) {
            ToastUtil.show("请选择所在区域");
            return;
        }
        if (TextUtils.isEmpty(et_idcard_number.getText()) || frontPhoto == null || backPhoto == null) {
            ToastUtil.show("请填写身份证号并上传身份证正反面");
            return;
        }
        ApplyHeadMessageRequest request = new ApplyHeadMessageRequest();
        request.setCommunityHeadName(et_name.getText().toString());
        request.setMobile(et_phone.getText().toString());
        request.setCommunityHeadAddress(et_get_address.getText().toString());
        request.setCommunityName(et_village_name.getText().toString());
        request.setDistrictId(districtId);
        request.setIdNumber(et_idcard_number.getText().toString());
        request.setIdNumberFrontPhoto(frontPhoto);
        request.setIdNumberBackPhoto(backPhoto);
        // The presenter sends the request, and its answer arrives in setHeadMessageSuccess, or in
        // httpError or dataError.
        mPresenter.setHeadMessage(request);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PhotoPicker.permitted carries on the pick once its permission request is answered. The
        // super call keeps the base class's handling.
        PhotoPicker.permitted(this, requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored for both the map and the photo
        // requests.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == REQUEST_MAP) {
            // Both extras must be present and parse as decimal numbers; Double.parseDouble throws
            // NumberFormatException on any other text.
            if (!TextUtils.isEmpty(data.getStringExtra("lat")) && !TextUtils.isEmpty(data.getStringExtra("lon"))) {
                LatLng point = new LatLng(Double.parseDouble(data.getStringExtra("lat")), Double.parseDouble(data.getStringExtra("lon")));
                mSearch.reverseGeoCode(new ReverseGeoCodeOption().newVersion(1).location(point));
            }
            return;
        }
        // The picked or taken photo is copied into the cache and uploaded.
        File photo = PhotoPicker.saved(this, requestCode, resultCode, data, "idcard_");
        // A null file means PhotoPicker did not take this result, so nothing is uploaded.
        if (photo == null) return;
        pendingPhoto = photo;
        // The side is copied now, so a new pick started while this upload runs does not change
        // which side the returned URL fills.
        pendingFront = uploadingFront;
        mPresenter.uploadImage(pendingPhoto.getAbsolutePath());
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
    }

    /** The district of the place picked on the map: its name shows, its code is sent. */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            ToastUtil.show("抱歉，未能找到结果");
            return;
        }
        // adcode is numeric and is turned into text, so 123456 is sent as "123456".
        districtId = result.getAddressDetail().adcode + "";
        // The province, city and district names are joined with no separator.
        tv_country.setText(result.getAddressDetail().province + result.getAddressDetail().city + result.getAddressDetail().district);
    }

    @Override
    public void upLoadImageSuccess(UploadImageBean loadImageBean) {
        // Any empty answer, or no local photo waiting, shows a failure and leaves both URLs as
        // they were.
        if (loadImageBean == null || loadImageBean.getData() == null || loadImageBean.getData().size() == 0 || pendingPhoto == null) {
            ToastUtil.show("上传失败");
            return;
        }
        // Only the first returned entry is used.
        String url = loadImageBean.getData().get(0).getUrl();
        if (pendingFront) {
            frontPhoto = url;
            Glide.with(this).load(pendingPhoto).into(iv_idcard_upright);
        } else {
            backPhoto = url;
            Glide.with(this).load(pendingPhoto).into(iv_idcard_reversed);
        }
        // Cleared so that a second success with no new upload counts as a failure.
        pendingPhoto = null;
    }

    @Override
    public void setHeadMessageSuccess(boolean success) {
        // On success the screen closes. On failure the form stays filled for another try.
        if (success) {
            ToastUtil.show("申请已提交，请等待审核");
            finish();
        } else {
            ToastUtil.show("申请失败");
        }
    }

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
    }

    @Override
    public void requestEnd() {
    }
}
