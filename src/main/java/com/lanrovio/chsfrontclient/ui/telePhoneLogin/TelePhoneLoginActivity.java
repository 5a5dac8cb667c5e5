/*
 * Runs a phone-number login screen where the user enters a number and a second value, asks the
 * presenter to send a code, then logs in. The presenter answers through the view callbacks below.
 * Dagger fills mPresenter in setupActivityComponent and ButterKnife binds the views in onCreate,
 * and both must be in place before any handler here runs. A successful login chains loginSuccess
 * to mPresenter.getInfo; getInfoSuccess then stores the header info in YCAppContext and routes
 * either to invite-code binding or to MainActivity. A one-minute countdown locks the get-code
 * control after each successful send and is cancelled in onDestroy.
 */
package com.lanrovio.chsfrontclient.ui.telePhoneLogin;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ActivityManager;
import com.lanrovio.baselib.utils.ApkVersionUtils;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.PwdOrClearEditText;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.GetvillageListRequest;
import com.lanrovio.chsfrontclient.bean.request.SendCodeRequest;
import com.lanrovio.chsfrontclient.bean.response.HeaderInfo;
import com.lanrovio.chsfrontclient.bean.response.V3.GetCityInfoBean;
import com.lanrovio.chsfrontclient.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsfrontclient.ui.V3.inviteUser.InviteUserActivity;
import com.lanrovio.chsfrontclient.ui.h5.OtherH5Activity;
import com.lanrovio.chsfrontclient.ui.main.MainActivity;
import com.lanrovio.chsfrontclient.ui.telePhoneLogin.di.DaggerTelePhoneLoginComponent;
import com.lanrovio.chsfrontclient.ui.telePhoneLogin.di.TelePhoneLoginModule;
import com.lanrovio.chsfrontclient.utils.SharedPreferencesHelper;
import com.lanrovio.chsfrontclient.view.VerificationSeekBar;

import org.greenrobot.eventbus.EventBus;

public class TelePhoneLoginActivity extends YCBaseActivity<TelePhoneLoginContract.IVIew, TelePhoneLoginPresentImpl>
        implements TelePhoneLoginContract.IVIew {


    @BindView(R.id.tv_username)
    PwdOrClearEditText tvUsername;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.tv_login_gray)
    TextView tv_login_gray;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_head)
    RelativeLayout llHead;
    @BindView(R.id.tv_bind_title)
    TextView tvBindTitle;
    @BindView(R.id.tv_userpwd)
    PwdOrClearEditText tvUserpwd;
    @BindView(R.id.rl_getcode)
    RelativeLayout rlGetcode;
    @BindView(R.id.tv_service)
    TextView tvService;

    private int from = 1;
    private int pageSize = 5;
    private String mUserName;
    /**
     * Latest profile from getInfoSuccess, which is also handed to YCAppContext.
     */
    private HeaderInfo mHeaderInfo;
    private String mPassword;

    private GetCityInfoBean mGetCityInfoBean;
    @BindView(R.id.sb_progress)
    VerificationSeekBar seekBar;


    /**
     * Builds the login component from the app-wide component and a fresh module, then injects this
     * activity so mPresenter is set before getCode or login use it.
     */
    @Override
    protected void setupActivityComponent() {
        DaggerTelePhoneLoginComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .telePhoneLoginModule(new TelePhoneLoginModule())
                .build()
                .inject(this);
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_telephone_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife resolves every @BindView field by id within this activity, so the layout's
        // views must already exist when this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    protected void initView() {
        // Starts with the gray placeholder shown and the real login button hidden, so login cannot
        // be tapped until both fields hold text.
        tv_login_gray.setVisibility(View.VISIBLE);
        tv_login.setVisibility(View.GONE);
        tv_back.setVisibility(View.GONE);
        tvUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each watcher checks its own field's new length plus the other field's current
                // text, so the button appears only when both are non-empty. For example, typing a
                // number while the second field is empty keeps the gray button.
                if (editable.length() > 0 && !TextUtils.isEmpty(tvUserpwd.getText().toString())) {
                    tv_login_gray.setVisibility(View.GONE);
                    tv_login.setVisibility(View.VISIBLE);
                } else {
                    tv_login_gray.setVisibility(View.VISIBLE);
                    tv_login.setVisibility(View.GONE);
                }
            }
        });
        tvUserpwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This is the username watcher with the fields swapped, so clearing either field
                // hides the login button again.
                if (editable.length() > 0 && !TextUtils.isEmpty(tvUsername.getText().toString())) {
                    tv_login_gray.setVisibility(View.GONE);
                    tv_login.setVisibility(View.VISIBLE);
                } else {
                    tv_login_gray.setVisibility(View.VISIBLE);
                    tv_login.setVisibility(View.GONE);
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // On release, any position short of full travel snaps back to 0 (with a max of
                // 100, letting go at 80 resets it). Only reaching getMax() shows the toast.
                if (seekBar.getProgress() != seekBar.getMax()) {
                    seekBar.setProgress(0);
                } else {
                    Toast.makeText(TelePhoneLoginActivity.this, "滑动到最右", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.tv_login, R.id.rl_getcode, R.id.ll_back, R.id.tv_service, R.id.tv_bind_title})
    public void onViewClicked(View view) {
        // Dispatches clicks from the bound views by their id.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_getcode:
                // Empty text shows the login hint. Otherwise the number must start with '1' and be
                // exactly 11 characters: '1' followed by ten digits passes, while 10 characters or
                // a leading '2' gets the toast. The text is not trimmed, so spaces count toward
                // the length.
                if (!TextUtils.isEmpty(tvUsername.getText().toString())) {
                    String fristchar = tvUsername.getText().toString().charAt(0) + "";
                    if (fristchar.equals("1") && tvUsername.getText().toString().length() == 11) {
                        getCode();
                    } else {
                        ToastUtil.show("请输入正确的手机号");
                    }
                } else {
                    Toast.makeText(getApplicationContext(), R.string.login_user_hint, Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_service:
                //服务协议
                Intent intent2 = new Intent(this, OtherH5Activity.class);
                // Passes 1 as the int extra "type" for OtherH5Activity to read.
                intent2.putExtra("type", 1);
                startActivity(intent2);
                break;
        }
    }

    @Override
    public void getCode() {
        // Sends the field text as-is, untrimmed, as the mobile number. The presenter reports the
        // outcome through getCodeSuccess.
        SendCodeRequest sendCodeRequest = new SendCodeRequest();
        sendCodeRequest.setMobile(tvUsername.getText().toString());
        mPresenter.sendCode(sendCodeRequest);
    }


    @Override
    public void getCodeSuccess(boolean b) {
        // Only a true result starts the countdown. A false result leaves the control enabled so
        // the user can retry at once.
        if (b) {
            timer.start();
            ToastUtil.show("发送成功");
        } else {
            ToastUtil.show("验证码发送失败，请点击重新发送");
        }
    }


    /**
     * Counts down 60 s in 1 s ticks. Each tick shows the whole seconds left by integer division
     * (45300 ms left shows 45) and keeps both the text and its container disabled, so a second
     * send cannot start mid-countdown. onFinish re-enables both and restores the label.
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            tvGetcode.setText(l / 1000 + "秒");
            tvGetcode.setEnabled(false);
            rlGetcode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvGetcode.setEnabled(true);
            rlGetcode.setEnabled(true);
            tvGetcode.setText("获取验证码");
        }
    };

    @Override
    public void login() {
        // Trims both fields and passes the second one as the presenter's code argument, together
        // with the app version name. The button is only visible when both fields had text, but
        // trimming can still produce empty strings.
        mUserName = tvUsername.getText().toString().trim();
        mPassword = tvUserpwd.getText().toString().trim();
        mPresenter.login(mUserName, mPassword,ApkVersionUtils.getVersionName(this));//版本号:
    }

    @Override
    public void loginSuccess(String result) {
        // An empty result ends the flow silently; only a non-empty one goes on to fetch the
        // profile.
        if (!TextUtils.isEmpty(result)) {
            //登录成功，获取用户信息
            mPresenter.getInfo();
        }
    }

    @Override
    public void getInfoSuccess(HeaderInfo headerInfo) {
        mHeaderInfo = headerInfo;
        // Stores the profile app-wide before routing, so both InviteUserActivity and MainActivity
        // can read it.
        YCAppContext.getInstance().setHeaderInfo(mHeaderInfo);
        if (headerInfo.isIfCanBindRec()) {
            //需要绑定邀请码
            startActivity(InviteUserActivity.class);
        } else {
            intentMainActivity();
        }
    }

    /**
     * 去首页
     */
    private void intentMainActivity() {
        // Posts event REFRESHTAKELIST before MainActivity is started, then closes this screen.
        EventBus.getDefault().post(new EventBean(EventConstant.REFRESHTAKELIST));
        startActivity(MainActivity.class);
        ActivityManager.getAppInstance().finishActivity();
        // finish() runs after startActivity, so MainActivity is already launching when this screen
        // closes.
        finish();
    }

    /**
     * 请求附近乡镇信息
     */
    private void getNearByLocation() {
        // Both latitude and longitude strings must be non-empty in shared preferences. If either
        // is missing, an empty StorehouseCodeList is stored in its place and MainActivity opens
        // without a request.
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
    public void getNearByLocationMessageSuccess(StorehouseCodeList bean) {
        // Stores the returned list app-wide before leaving for MainActivity.
        YCAppContext.getInstance().setStorehouseCode(bean);
        intentMainActivity();
    }

    @Override
    public void httpError(YCException e) {
        // Both error kinds show only the exception's message as a toast. The flow stops there and
        // the user can retry.
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int i) {

    }

    @Override
    public void requestEnd() {

    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so no tick touches the views after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

}
