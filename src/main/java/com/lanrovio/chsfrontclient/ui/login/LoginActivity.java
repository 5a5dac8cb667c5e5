/*
 * Login screen offering phone login, WeChat login and two web pages. The WeChat path is a chain of
 * callbacks: wxLogin sends an authorization request to the WeChat app, and the code comes back as
 * an EventBus event to wxid. The presenter exchanges the code for a token (getWXTokenSuccess),
 * logs in with that token plus the device serial and app version (wxloginSuccess), then fetches
 * user info (getInfoSuccess). An empty login result routes to phone binding; otherwise the flow
 * ends in InviteUserActivity or MainActivity. Errors from any presenter call only show a toast.
 */
package com.lanrovio.chsfrontclient.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ActivityManager;
import com.lanrovio.baselib.utils.ApkVersionUtils;
import com.lanrovio.baselib.utils.HostSerialUtils;
import com.lanrovio.baselib.utils.SPUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.GetvillageListRequest;
import com.lanrovio.chsfrontclient.bean.response.HeaderInfo;
import com.lanrovio.chsfrontclient.bean.response.V3.GetCityInfoBean;
import com.lanrovio.chsfrontclient.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsfrontclient.ui.V2.bindPhoneNumber.BindPhoneLoginActivity;
import com.lanrovio.chsfrontclient.ui.V3.inviteUser.InviteUserActivity;
import com.lanrovio.chsfrontclient.ui.h5.OtherH5Activity;
import com.lanrovio.chsfrontclient.ui.login.di.DaggerLoginComponent;
import com.lanrovio.chsfrontclient.ui.login.di.LoginModule;
import com.lanrovio.chsfrontclient.ui.main.MainActivity;
import com.lanrovio.chsfrontclient.ui.telePhoneLogin.TelePhoneLoginActivity;
import com.lanrovio.chsfrontclient.utils.SharedPreferencesHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends YCBaseActivity<LoginContract.IVIew, LoginPresentImpl> implements LoginContract.IVIew {


    @BindView(R.id.tv_back)
    TextView tv_back;
    private HeaderInfo mHeaderInfo;
    private String mUserName;
    private String mPassword;
    private  int from=1;
    private  int pageSize=5;
    private GetCityInfoBean mGetCityInfoBean;
    private  String mWxToekn;
    private  String mWxCode;

    @Override
    protected void setupActivityComponent() {
        // Must run before mPresenter is used, since this injection supplies the presenter that
        // every callback chain below calls into.
        DaggerLoginComponent.builder().yCAppComponent(YCAppContext.getInstance().getAppComponent()).loginModule(new LoginModule()).build().inject(this);
    }

    @Override
    protected void initView() {

        // Registering is what lets wxid receive the WeChat authorization event. The back arrow is
        // hidden because this screen has its own ll_back control.
        EventBus.getDefault().register(this);
        tv_back.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected int bindLayout() {

        return R.layout.ac_login;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @OnClick({R.id.ll_back, R.id.tv_csh_service,R.id.ll_phone,R.id.ll_wechat,R.id.tv_conceal})
    public void onViewClicked(View view) {
        // Both text links open OtherH5Activity, differing only in the "type" extra: 1 for
        // tv_csh_service and 3 for tv_conceal.
        switch (view.getId()) {

            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_phone:
                startActivity(TelePhoneLoginActivity.class);

                break;
            case R.id.ll_wechat:
                wxLogin();

                break;
            case R.id.tv_csh_service:
                Intent intent=new Intent(LoginActivity.this, OtherH5Activity.class);
                intent.putExtra("type",1);
                startActivity(intent);
                break;
            case R.id.tv_conceal:
                Intent intents=new Intent(LoginActivity.this, OtherH5Activity.class);
                intents.putExtra("type",3);
                startActivity(intents);
                break;
        }
    }

    /**
     * Stops with a toast when WeChat is not installed, so no request is sent. Otherwise it asks
     * for the snsapi_userinfo scope. The result arrives asynchronously through the EventBus
     * handler wxid, not as a return value.
     */
    private void wxLogin() {
        boolean wxAppInstalled = YCAppContext.getInstance().mWxApi.isWXAppInstalled();
        if (!wxAppInstalled) {
            Toast.makeText(LoginActivity.this, "未安装微信，请先安装微信！", Toast.LENGTH_SHORT).show();
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // Uses the current time in milliseconds as the request's state string, so each attempt
        // carries a different value.
        req.state = String.valueOf(System.currentTimeMillis());
        YCAppContext.getInstance().mWxApi.sendReq(req);
        // Stores 2 under the "wxlogin" preference key right after sending the request.
        SPUtil.setInt(LoginActivity.this,"wxlogin",2);
    }

    /**
     * Reacts only to WXTOKENSUCCESS events. Their message carries the authorization code, which is
     * kept in mWxCode and passed to the presenter to fetch a token.
     */
    @Subscribe
    public void wxid(EventBean eventBean) {
        // WeChat authorization code event
        if (eventBean.getEvent() == EventConstant.WXTOKENSUCCESS) {
            mWxCode = eventBean.getMsg();
            mPresenter.getWXToken(mWxCode);

        }
        }


    /**
     * Keeps the token in mWxToekn because wxloginSuccess may need it later for the phone-binding
     * screen.
     */
    @Override
    public void getWXTokenSuccess(String data) {
        mWxToekn=data;
        mPresenter.wxLogin(mWxToekn, HostSerialUtils.getSerial(this),ApkVersionUtils.getVersionName(this));

    }

    /**
     * A non-empty result counts as a successful login and continues to getInfo. An empty or null
     * result means no phone number is bound, so the token is saved under "wxtoken" and passed to
     * BindPhoneLoginActivity, and this screen closes.
     */
    @Override
    public void wxloginSuccess(String mdata) {
        if (!TextUtils.isEmpty(mdata)){
            ToastUtil.show("微信登陆成功");
            mPresenter.getInfo();

        }else {
            ToastUtil.show("未绑定手机号");
            SharedPreferencesHelper.getInstance().putString("wxtoken",mWxToekn);
            Intent intent=new Intent();
            intent.setClass(this, BindPhoneLoginActivity.class);
            intent.putExtra("mWxToekn",SharedPreferencesHelper.getInstance().getString("wxtoken"));
            startActivity(intent);
            finish();
        }

    }

    /**
     * Posts REFRESH_HOMEMESSAGE and stores the header info app-wide before navigating. When
     * isIfCanBindRec is true it opens InviteUserActivity without finishing this screen; otherwise
     * intentMainActivity runs.
     */
    @Override
    public void getInfoSuccess(HeaderInfo headerInfo) {
        mHeaderInfo = headerInfo;
        EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_HOMEMESSAGE));
        YCAppContext.getInstance().setHeaderInfo(mHeaderInfo);
        if(headerInfo.isIfCanBindRec()) {
            startActivity(InviteUserActivity.class);
        }else{
            intentMainActivity();
        }
    }

    /**
     * Skips the request when either stored coordinate is empty. In that case it installs an empty
     * StorehouseCodeList and goes straight to the main screen; otherwise it asks the presenter for
     * nearby storehouses using the saved latitude and longitude.
     */
    private void getNearByLocation() {
        if (TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getString("latitude"))||TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getString("longitude"))){
            YCAppContext.getInstance().setStorehouseCode(new StorehouseCodeList());
            intentMainActivity();
        }else{
            GetvillageListRequest getvillageListRequest = new GetvillageListRequest();
            getvillageListRequest.setLatitude(SharedPreferencesHelper.getInstance().getString("latitude"));
            getvillageListRequest.setLongitude(SharedPreferencesHelper.getInstance().getString("longitude"));
            mPresenter.getNearByLocationMessage(getvillageListRequest);
        }
    }

    @Override
    public void getNearByLocationMessageSuccess(StorehouseCodeList storehouseCodeList) {
        // Stores the returned storehouse list app-wide before MainActivity starts, so it is in
        // place once the main screen opens.
        YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
        intentMainActivity();
    }
    /**
     * Posts REFRESHTAKELIST, starts MainActivity, then calls ActivityManager's finishActivity
     * before finishing this screen as well.
     */
    private void intentMainActivity() {
        EventBus.getDefault().post(new EventBean(EventConstant.REFRESHTAKELIST));
        startActivity(MainActivity.class);
        ActivityManager.getAppInstance().finishActivity();
        finish();

    }

    @Override
    public void httpError(YCException exception) {
        // Shows the exception's message in a toast; dataError below does the same.
        ToastUtil.show(exception.getMsg());
    }

    @Override
    public void dataError(YCException exception) {
        ToastUtil.show(exception.getMsg());
    }

    @Override
    public void noData(int from) {


    }

    @Override
    public void requestEnd() {


    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    /**
     * Sends a webpage share through the WeChat API. isCircle picks the timeline scene when true
     * and the one-to-one session scene when false, and the current time in milliseconds serves as
     * the transaction id.
     */
    public void share(boolean isCircle) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = "www.baidu.com";//这里写目标链接地址
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = "分享标题";
        msg.description = "分享描述";

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = isCircle ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        YCAppContext.getInstance().mWxApi.sendReq(req);
    }
}
