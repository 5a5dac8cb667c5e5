/*
 * Shows the outcome of a withdrawal: a reminder text from the app's system parameters, plus the
 * account number and amount taken from intent extras. initData starts a three-second countdown
 * that shows the remaining seconds on tv_success and then finishes the screen; onDestroy cancels
 * the countdown.
 */
package com.lanrovio.chsfrontclient.ui.V3;

import android.os.CountDownTimer;
import android.widget.TextView;

import butterknife.BindView;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;

public class WithDrawResultActivity extends YCBaseActivity {

    @BindView(R.id.tv_withdraw_alert)
    TextView tv_withdraw_alert;
    @BindView(R.id.tv_alipay_num)
    TextView tv_alipay_num;
    @BindView(R.id.tv_alipay_withdraw_count)
    TextView tv_alipay_withdraw_count;
    @BindView(R.id.tv_success)
    TextView tv_success;
    private String alipayNumber;
    private String withDrawMoney;
    /**
     * Runs 3000 ms with a tick every 1000 ms; the seconds are floored by integer division, so 2400
     * ms left shows 2.
     */
    CountDownTimer timer = new CountDownTimer(3000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tv_success.setText("返回("+millisUntilFinished / 1000 + ")");
        }

        @Override
        public void onFinish() {
            finish();
        }
    };

    @Override
    protected int bindLayout() {
        return R.layout.ac_withdraw_result;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    protected void initView() {
        // Reads the reminder text through the YCAppContext singleton's system parameters, so they
        // must be loaded before this screen opens.
        tv_withdraw_alert.setText(YCAppContext.getInstance().getSystemParamsBean().getMemberWithdrawCashSuccessRemindText());
        alipayNumber = getIntent().getStringExtra("alipayNumber");
        withDrawMoney = getIntent().getStringExtra("withDrawMoney");
        tv_alipay_num.setText(alipayNumber);
        // The amount string is shown as received, followed by the currency suffix.
        tv_alipay_withdraw_count.setText(withDrawMoney+"元");
    }

    @Override
    protected void initData() {
        timer.start();
    }

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from calling finish on an activity that is already being
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
