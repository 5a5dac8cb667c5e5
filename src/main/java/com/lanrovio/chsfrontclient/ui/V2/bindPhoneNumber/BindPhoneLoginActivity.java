/*
 * Binds a phone number with an SMS code, for an openId passed in under the extra key mWxToekn, and
 * then signs the user in. The activity is the view half of an MVP pair: it collects input, calls
 * the injected presenter, and continues from the IVIew callbacks. The chain runs login, then
 * loginSuccess. A positive result calls wxLogin, then getInfo on a non-empty token, then opens the
 * invite page or the main screen. A negative result hands the credentials to the invite-user
 * selection page. A 60-second timer blocks new code requests after each successful send.
 */
package com.lanrovio.chsfrontclient.ui.V2.bindPhoneNumber;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ActivityManager;
import com.lanrovio.baselib.utils.ApkVersionUtils;
import com.lanrovio.baselib.utils.HostSerialUtils;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.utils.UtilTools;
import com.lanrovio.baselib.views.PwdOrClearEditText;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.GetvillageListRequest;
import com.lanrovio.chsfrontclient.bean.request.SendCodeRequest;
import com.lanrovio.chsfrontclient.bean.response.HeaderInfo;
import com.lanrovio.chsfrontclient.bean.response.V3.BindWxPhoneBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetCityInfoBean;
import com.lanrovio.chsfrontclient.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsfrontclient.ui.V2.bindPhoneNumber.di.BindPhoneLoginModule;
import com.lanrovio.chsfrontclient.ui.V2.bindPhoneNumber.di.DaggerBindPhoneLoginComponent;
import com.lanrovio.chsfrontclient.ui.V3.inviteUser.InviteUserActivity;
import com.lanrovio.chsfrontclient.ui.V3.selectInviteUser.SelectInviteUserActivity;
import com.lanrovio.chsfrontclient.ui.h5.OtherH5Activity;
import com.lanrovio.chsfrontclient.ui.main.MainActivity;
import com.lanrovio.chsfrontclient.utils.SharedPreferencesHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定手机号
 */
public class BindPhoneLoginActivity extends YCBaseActivity<BindPhoneLoginContract.IVIew, BindPhoneLoginPresentImpl> implements BindPhoneLoginContract.IVIew {
    @BindView(R.id.tv_getcode)//获取验证码
            TextView tvGetcode;
    @BindView(R.id.tv_username)//用户名
            PwdOrClearEditText tvUsername;
    @BindView(R.id.tv_userpwd)//用户密码
            PwdOrClearEditText tvUserpwd;

    @BindView(R.id.tv_bind_title)//绑定手机号标题
            TextView tv_bind_title;
    @BindView(R.id.tv_back)//绑定手机号返回按钮
            TextView tv_back;
    @BindView(R.id.tv_login)//绑定手机号确认登录按钮
            TextView tv_login;
    @BindView(R.id.tv_login_gray)//灰色背景的确认登录按钮
            TextView tv_login_gray;

    private int from = 1;
    private int pageSize = 5;
    @Override
    protected void setupActivityComponent() {
        // Builds the component from the app-wide component plus BindPhoneLoginModule, and inject
        // fills mPresenter, which every later request goes through.
        DaggerBindPhoneLoginComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .bindPhoneLoginModule(new BindPhoneLoginModule())
                .build()
                .inject(this);
    }


    private GetCityInfoBean mGetCityInfoBean;
    private HeaderInfo mHeaderInfo;

    @Override
    protected void initView() {
        // appOpenId is read once here and reused by both login and wxLogin; it is null if the
        // extra is absent.
        appOpenId = getIntent().getStringExtra("mWxToekn");


        // The screen starts with the gray button shown and tv_login hidden; only tv_login is in
        // the click list, so tapping the gray one does nothing.
        tv_login_gray.setVisibility(View.VISIBLE);
        tv_login.setVisibility(View.GONE);
        tv_back.setVisibility(View.GONE);



        //监听用户名输入框的长度变化 判断确认登录按钮显示效果
        tvUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Both watchers apply the same rule from opposite sides, so the real button shows only
            // when both fields are non-empty, whichever field changed last.
            @Override
            public void afterTextChanged(Editable s) {
                //如果输入框的长度大于0，且验证码输入框不为空，灰色背景的确认登录按钮隐藏，正常的确认登录按钮显示
                if (s.length() > 0 && !TextUtils.isEmpty(tvUserpwd.getText().toString())) {
                    tv_login_gray.setVisibility(View.GONE);
                    tv_login.setVisibility(View.VISIBLE);
                } else {
                    //否则与上述状态相反
                    tv_login_gray.setVisibility(View.VISIBLE);
                    tv_login.setVisibility(View.GONE);
                }
            }
        });


        //监听验证码输入框的长度变化 判断确认登录按钮显示效果
        tvUserpwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //如果输入框的长度大于0，且用户名输入框不为空，灰色背景的确认登录按钮隐藏，正常的确认登录按钮显示
                if (s.length() > 0 && !TextUtils.isEmpty(tvUsername.getText().toString())) {
                    tv_login_gray.setVisibility(View.GONE);
                    tv_login.setVisibility(View.VISIBLE);
                } else {
                     //否则与上述状态相反
                    tv_login_gray.setVisibility(View.VISIBLE);
                    tv_login.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    protected void initData() {

    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_bindphone_login;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    /**
     * 点击事件
     * @param view
     */
    @OnClick({R.id.rl_getcode, R.id.ll_back,R.id.tv_login,R.id.tv_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back: //返回
                this.finish();
                break;
            case R.id.tv_service://服务与隐私协议
                Intent intent = new Intent(BindPhoneLoginActivity.this, OtherH5Activity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.rl_getcode://获取验证码
                // An empty field shows the login_user_hint string, and text that fails
                // UtilTools.isPhoneNumber gets a toast; only a valid number reaches getCode.
                if (!TextUtils.isEmpty(tvUsername.getText().toString())) {
                    //判断用户名是否是正确的手机号
                    if (!UtilTools.isPhoneNumber(tvUsername.getText().toString())) {
                        ToastUtil.show("请输入正确的手机号");
                    } else {
                        //调用接口
                        getCode();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), R.string.login_user_hint, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_login://提交
                //调用接口
                login();
                break;
        }
    }

    @Override
    public void getCode() {
        //根据手机号获取验证码
        SendCodeRequest sendCodeRequest = new SendCodeRequest();
        sendCodeRequest.setMobile(tvUsername.getText().toString());
        mPresenter.sendCode(sendCodeRequest);
    }


    @Override
    public void getCodeSuccess(boolean ifSuccess) {
        if (ifSuccess) {
            // The countdown starts only after a confirmed send, so a failed send leaves the button
            // usable for a retry.
            timer.start();
            ToastUtil.show("发送成功");
        } else {
            ToastUtil.show("验证码发送失败，请点击重新发送");
        }
    }

    /**
     * 设置倒计时
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetcode.setText(millisUntilFinished / 1000 + "秒");
            tvGetcode.setEnabled(false);
            findViewById(R.id.rl_getcode).setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvGetcode.setEnabled(true);
            findViewById(R.id.rl_getcode).setEnabled(true);
            tvGetcode.setText("获取验证码");
        }
    };
    private String appOpenId;
    private String mUserName,mPassword;

    @Override
    public void login() {
        // Trimmed values are kept in fields because loginSuccess may forward them to
        // SelectInviteUserActivity.
        mUserName = tvUsername.getText().toString().trim();
        mPassword = tvUserpwd.getText().toString().trim();
        mPresenter.login(appOpenId,mUserName, mPassword);
    }

    @Override
    public void loginSuccess(BindWxPhoneBean bean) {
        // A true result goes straight to wxLogin with the device serial and version name. A false
        // one passes the openId, the credentials and the whole bean to the invite selector, then
        // closes this screen.
        if(bean.isIfSuccess()){//true：直接走微信登录
            mPresenter.wxLogin(appOpenId, HostSerialUtils.getSerial(this), ApkVersionUtils.getVersionName(this));
        }else{//false：跳转到选择邀请人页面
            Intent intent = new Intent(this, SelectInviteUserActivity.class);
            intent.putExtra("appOpenId",appOpenId);
            intent.putExtra("mUserName",mUserName);
            intent.putExtra("mPassword",mPassword);
            intent.putExtra("bindWxPhoneBean",bean);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void wxloginSuccess(String token) {
        // An empty or null token ends the chain here, with no toast and no navigation.
        if (!TextUtils.isEmpty(token)) {
            mPresenter.getInfo();
        }
    }


    @Override
    public void getInfoSuccess(HeaderInfo headerInfo) {
        // HeaderInfo is stored on YCAppContext before either navigation branch runs.
        mHeaderInfo = headerInfo;
        YCAppContext.getInstance().setHeaderInfo(mHeaderInfo);
        // isIfCanBindRec opens InviteUserActivity and leaves this screen open; otherwise
        // intentMainActivity finishes it.
        if(headerInfo.isIfCanBindRec()){
            startActivity(InviteUserActivity.class);
        }else{
            intentMainActivity();
        }
    }

    /**
     * 获取定位区域内社区信息
     */
    private void getNearByLocation() {
        // Both latitude and longitude must be saved in SharedPreferencesHelper. If either is
        // missing, an empty StorehouseCodeList is stored and the main screen opens without a
        // request.
        if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getString("latitude")) && !TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getString("longitude"))) {
            GetvillageListRequest getvillageListRequest = new GetvillageListRequest();
            getvillageListRequest.setLatitude(SharedPreferencesHelper.getInstance().getString("latitude"));
            getvillageListRequest.setLongitude(SharedPreferencesHelper.getInstance().getString("longitude"));
            mPresenter.getNearByLocationMessage(getvillageListRequest);
        } else {
            YCAppContext.getInstance().setStorehouseCode(new StorehouseCodeList());
            intentMainActivity();
        }
    }

    @Override
    public void getNearByLocationMessageSuccess(StorehouseCodeList storehouseCodeList) {
        // The returned list replaces the app-wide storehouse code before the main screen opens.
        YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
        intentMainActivity();
    }

    private void intentMainActivity() {
        // Posts REFRESHTAKELIST on the default EventBus before MainActivity starts. It then calls
        // ActivityManager's finishActivity and finishes this screen.
        EventBus.getDefault().post(new EventBean(EventConstant.REFRESHTAKELIST));
        startActivity(MainActivity.class);
        ActivityManager.getAppInstance().finishActivity();
        finish();
    }

    @Override
    public void httpError(YCException error) {
        // Network and data errors both only toast the exception message; noData and requestEnd do
        // nothing.
        ToastUtil.show(error.getMsg());
    }

    @Override
    public void dataError(YCException error) {
        ToastUtil.show(error.getMsg());
    }

    @Override
    public void noData(int code) {

    }

    @Override
    public void requestEnd() {

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from touching the views of a destroyed activity.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
