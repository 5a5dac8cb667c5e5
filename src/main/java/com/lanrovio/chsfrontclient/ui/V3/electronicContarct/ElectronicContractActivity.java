/*
 * Runs the electronic signing flow as three panels switched by showStep. A sent code starts a
 * 60-second countdown. Submitting first checks the SMS code, and only a true result saves the
 * name, id card, Alipay account, phone and code. A save reply moves to panel 2 and opens its
 * contract URL in a web page, or with no URL asks for the signing state at once. The state is
 * asked for on start and again on return while panel 2 shows, and a signed reply moves to panel 3.
 */
package com.lanrovio.chsfrontclient.ui.V3.electronicContarct;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.SendCodeRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.CheckPhoneRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.SaveAlipayMessageRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.GetContarctInfoBean;
import com.lanrovio.chsfrontclient.bean.response.V3.SaveAlipayMessageBean;
import com.lanrovio.chsfrontclient.ui.V3.electronicContarct.di.DaggerElectronicContractComponent;
import com.lanrovio.chsfrontclient.ui.V3.electronicContarct.di.ElectronicContractModule;
import com.lanrovio.chsfrontclient.ui.V3.mineBalance.MineBalanceActivity;
import com.lanrovio.chsfrontclient.ui.h5.OtherH5Activity;

/**
 * 电子签约，三步：
 * 1 填写姓名、身份证号、支付宝账号，短信验证本人手机 → 提交；
 * 2 在打开的电子合同页面完成签署，回到本页时重新查询签约状态；
 * 3 已签约，可去余额页提现。
 */
public class ElectronicContractActivity extends YCBaseActivity<ElectronicContract.IVIew, ElectronicContractPresentImpl> implements ElectronicContract.IVIew {

    @BindView(R.id.rl_all)
    RelativeLayout rl_all;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.ll_electron_one)
    LinearLayout ll_electron_one;
    @BindView(R.id.ll_electron_two)
    LinearLayout ll_electron_two;
    @BindView(R.id.ll_electron_three)
    LinearLayout ll_electron_three;
    @BindView(R.id.edit_name)
    EditText edit_name;
    @BindView(R.id.edit_idcard)
    EditText edit_idcard;
    @BindView(R.id.iv_idcard_upright)
    ImageView iv_idcard_upright;
    @BindView(R.id.iv_idcard_reversed)
    ImageView iv_idcard_reversed;
    @BindView(R.id.edit_aliay_number)
    EditText edit_aliay_number;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.edit_code)
    EditText edit_code;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.ll_sure)
    LinearLayout ll_sure;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.iv_press)
    ImageView iv_press;

    /**
     * A 60 s countdown ticking each second. Each tick shows the whole seconds left and keeps the
     * button disabled, e.g. 59999 ms left shows 59秒; finish re-enables it.
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            tvGetcode.setText(l / 1000 + "秒");
            tvGetcode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvGetcode.setEnabled(true);
            tvGetcode.setText("获取验证码");
        }
    };

    @Override
    protected void setupActivityComponent() {
        DaggerElectronicContractComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .electronicContractModule(new ElectronicContractModule())
                .build()
                .inject(this);
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_electronic_contract;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    protected void initView() {
        tv_back.setText("电子签约");
        // The phone comes from the header info when present; otherwise tv_phone keeps its layout
        // text.
        if (YCAppContext.getInstance().getHeaderInfo() != null) {
            tv_phone.setText(YCAppContext.getInstance().getHeaderInfo().getMobile());
        }
        // Starts on the form panel; the reply to initData's request may then jump to panel 3.
        showStep(1);
    }

    @Override
    protected void initData() {
        // Asks whether this user has signed; only a signed reply changes the panel.
        mPresenter.getContractInfo();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 从电子合同页面回来：查询是否已签署
        if (ll_electron_two.getVisibility() == View.VISIBLE) {
            // The check runs only while panel 2 shows, so returning from other pages sends no
            // request.
            mPresenter.getContractInfo();
        }
    }

    private void showStep(int step) {
        ll_electron_one.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        ll_electron_two.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
        ll_electron_three.setVisibility(step == 3 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.ll_back, R.id.rl_getcode, R.id.ll_sure, R.id.tv_success, R.id.tv_cancel, R.id.iv_idcard_upright, R.id.iv_idcard_reversed})
    void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_getcode:
                // Taps are ignored while the countdown runs: the text view is disabled then, but
                // its row still gets the click.
                if (!tvGetcode.isEnabled()) {
                    break;
                }
                SendCodeRequest sendCodeRequest = new SendCodeRequest();
                sendCodeRequest.setMobile(tv_phone.getText().toString());
                mPresenter.sendCode(sendCodeRequest);
                break;
            case R.id.ll_sure:
                // Checks run in order, the three signing fields and then the code; each failure
                // toasts and sends nothing.
                if (TextUtils.isEmpty(text(edit_name)) || TextUtils.isEmpty(text(edit_idcard)) || TextUtils.isEmpty(text(edit_aliay_number))) {
                    ToastUtil.show("请填写完整的签约信息");
                } else if (TextUtils.isEmpty(text(edit_code))) {
                    ToastUtil.show(getString(R.string.login_pwd_hint));
                } else {
                    CheckPhoneRequest checkPhoneRequest = new CheckPhoneRequest();
                    checkPhoneRequest.setMobile(tv_phone.getText().toString());
                    checkPhoneRequest.setCode(text(edit_code));
                    // Only the code is checked here; checkPhoneSuccess then sends the full form.
                    mPresenter.checkPhone(checkPhoneRequest);
                }
                break;
            case R.id.tv_cancel:
                // Cancel returns to the form with the entered fields as typed.
                showStep(1);
                break;
            case R.id.tv_success:
                Intent intent = new Intent(this, MineBalanceActivity.class);
                // If a balance page is already in the task, CLEAR_TOP closes the pages above it
                // instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
        }
    }

    private String text(EditText editText) {
        // Trimmed text, so a field holding only spaces counts as empty.
        return editText.getText().toString().trim();
    }

    @Override
    public void getCodeSuccess(boolean result) {
        if (result) {
            // The countdown starts only after the server confirms the send, so a failed send
            // leaves the button usable.
            timer.start();
            ToastUtil.show("发送成功");
        } else {
            ToastUtil.show("验证码发送失败，请点击重新发送");
        }
    }

    @Override
    public void checkPhoneSuccess(boolean result) {
        if (!result) {
            ToastUtil.show("验证码错误");
            return;
        }
        // Form values are read again at this point, so edits made while the check was out are the
        // ones saved.
        SaveAlipayMessageRequest request = new SaveAlipayMessageRequest();
        request.setRealName(text(edit_name));
        request.setIdCard(text(edit_idcard));
        request.setAlipayAccount(text(edit_aliay_number));
        request.setMobile(tv_phone.getText().toString());
        request.setCode(text(edit_code));
        mPresenter.saveAlipayMessage(request);
    }

    @Override
    public void saveAlipaySuccess(SaveAlipayMessageBean bean) {
        // Panel 2 shows before the contract page opens, which lets onRestart query the state on
        // return.
        showStep(2);
        if (bean != null && !TextUtils.isEmpty(bean.geteProcotolUrl())) {
            Intent intent = new Intent(this, OtherH5Activity.class);
            // Opens the contract URL in the in-app web page under the title 电子合同.
            intent.putExtra("type", 4);
            intent.putExtra("title", "电子合同");
            intent.putExtra("url", bean.geteProcotolUrl());
            startActivity(intent);
        } else {
            // With no URL, the state is asked for at once instead of on return.
            mPresenter.getContractInfo();
        }
    }

    @Override
    public void getContractInfoSuccess(GetContarctInfoBean bean) {
        // A null or unsigned reply leaves the current panel in place.
        if (bean != null && bean.isIfSign()) {
            showStep(3);
        }
    }

    @Override
    public void httpError(YCException e) {
        // Errors only toast; the panel and the countdown stay as they were.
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
    protected void onDestroy() {
        // Cancelling the timer stops ticks from reaching the views after the page is destroyed.
        timer.cancel();
        super.onDestroy();
    }
}
