/*
 * Runs the withdraw screen. initData asks the presenter for the account details, and
 * getWithDrawMessageSuccess caches them in mBean and fills the labels. Each edit of the amount
 * clears the shown fee and, for a positive amount, requests a new fee preview. The confirm button
 * checks the amount against the cached details and the system minimum before applying. A true
 * result opens WithDrawResultActivity and closes this screen with RESULT_OK. Amounts travel as
 * whole cents in strings, while the screen shows yuan.
 */
package com.lanrovio.chsfrontclient.ui.V3.withDraw;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.V3.ComputeWithDrawTaxRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.GetWithDrawMessageSuccessBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetWithDrawTaxBean;
import com.lanrovio.chsfrontclient.bean.response.V3.SystemParamsBean;
import com.lanrovio.chsfrontclient.ui.V3.WithDrawResultActivity;
import com.lanrovio.chsfrontclient.ui.V3.withDraw.di.DaggerWithDrawComponent;
import com.lanrovio.chsfrontclient.ui.V3.withDraw.di.WithDrawModule;

import java.math.BigDecimal;

/**
 * 提现到已绑定的支付宝：输入金额（元，按分提交；不少于系统参数的单次最低额，不超过可提现余额），
 * 预览手续费，申请成功后进入结果页
 */
public class WithDrawActivity extends YCBaseActivity<WithDrawContract.IVIew, WithDrawPresentImpl> implements WithDrawContract.IVIew {

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_alipay_account)
    TextView tv_alipay_account;
    @BindView(R.id.tv_can_withdraw)
    TextView tv_can_withdraw;
    @BindView(R.id.tv_withdraw_tip)
    TextView tv_withdraw_tip;
    @BindView(R.id.edit_money)
    EditText edit_money;
    @BindView(R.id.tv_fee)
    TextView tv_fee;
    @BindView(R.id.tv_withdraw_remind)
    TextView tv_withdraw_remind;

    /**
     * Details from the last successful load; null until then, which makes the all and confirm
     * buttons do nothing.
     */
    private GetWithDrawMessageSuccessBean mBean;

    @Override
    protected void setupActivityComponent() {
        // The builder throws unless the app component is set; inject then supplies the mPresenter
        // used by the calls below.
        DaggerWithDrawComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .withDrawModule(new WithDrawModule())
                .build()
                .inject(this);
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_withdraw;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    protected void initView() {
        tv_back.setText("提现");
        if (params() != null) {
            tv_withdraw_remind.setText(params().getMemberWithdrawCashRemindText());
        }
        edit_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cleared first so that a fee computed for the previous amount does not stay on
                // screen; the fee also stays blank for empty or non-positive input.
                tv_fee.setText("");
                // Every change with a positive amount sends its own request; for example "12.5" is
                // sent as 1250.
                if (cents() > 0) {
                    mPresenter.computeTax(request());
                }
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getWithDrawMessage();
    }

    /**
     * 输入的金额（分），不是金额时为 -1
     */
    private long cents() {
        try {
            // For example " 12.5 " trims to 12.5 and becomes 1250; "0.001" becomes 0.1 and
            // truncates to 0; an empty string throws and yields -1.
            return new BigDecimal(edit_money.getText().toString().trim()).movePointRight(2).longValue();
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private SystemParamsBean params() {
        return YCAppContext.getInstance().getSystemParamsBean();
    }

    /**
     * 单次提现的最低金额（分），系统参数 MemberWithdrawCashMinAmountByOneTime 以元为单位，未设置时不限
     */
    private long minCents() {
        String min = params() == null ? null : params().getMemberWithdrawCashMinAmountByOneTime();
        // For example "10" becomes 1000; the 0 fallback never blocks, because amounts at or below
        // 0 are rejected before this limit is checked.
        return TextUtils.isEmpty(min) ? 0 : new BigDecimal(min).movePointRight(2).longValue();
    }

    private ComputeWithDrawTaxRequest request() {
        ComputeWithDrawTaxRequest request = new ComputeWithDrawTaxRequest();
        // The amount is sent as a cents string, e.g. "1250", by both the fee preview and the apply
        // call.
        request.setWithdrawAmount(String.valueOf(cents()));
        return request;
    }

    @OnClick({R.id.ll_back, R.id.tv_all, R.id.tv_sure})
    void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_all:
                if (mBean != null) {
                    // Setting the text fires afterTextChanged, so a fee preview for the full
                    // balance follows automatically.
                    edit_money.setText(mBean.getCanWithdrawBalanceYuan());
                }
                break;
            case R.id.tv_sure:
                // Before the details load there is nothing to check against, so the click is
                // ignored without a toast.
                if (mBean == null) {
                    return;
                }
                // Checks run in this order, and the first failing one shows its toast; cents() is
                // re-read each time from the current text.
                if (cents() <= 0) {
                    ToastUtil.show("请输入提现金额");
                } else if (cents() < minCents()) {
                    ToastUtil.show("单次提现不少于" + params().getMemberWithdrawCashMinAmountByOneTime() + "元");
                } else if (cents() > Long.parseLong(mBean.getCanWithdrawBalance())) {
                    ToastUtil.show("超出可提现余额");
                } else if (Integer.parseInt(mBean.getCanWithdrawNum()) <= 0) {
                    ToastUtil.show("本月提现次数已用完");
                } else {
                    mPresenter.applyWithDraw(request());
                }
                break;
        }
    }

    @Override
    public void getWithDrawMessageSuccess(GetWithDrawMessageSuccessBean bean) {
        mBean = bean;
        tv_alipay_account.setText(bean.getAlipayAccount());
        tv_can_withdraw.setText("可提现余额 " + bean.getCanWithdrawBalanceYuan() + " 元");
        tv_withdraw_tip.setText("本月还可提现" + bean.getCanWithdrawNum() + "次，单笔最多" + bean.getSingleWithdrawAmount() + "元，税率" + bean.getTax());
    }

    @Override
    public void computeTaxSuccess(GetWithDrawTaxBean bean) {
        tv_fee.setText("手续费 " + bean.getFeeYuan() + " 元");
    }

    @Override
    public void applyWithDrawSuccess(boolean result) {
        // A false result leaves the screen open. The presenter also turns a null response into
        // false.
        if (result) {
            Intent intent = new Intent(this, WithDrawResultActivity.class);
            intent.putExtra("alipayNumber", mBean.getAlipayAccount());
            // Converts the current amount back to yuan, e.g. 1250 becomes "12.50".
            intent.putExtra("withDrawMoney", new BigDecimal(cents()).movePointLeft(2).toPlainString());
            startActivity(intent);
            // Set before finish so the caller learns the withdraw went through.
            setResult(RESULT_OK);
            finish();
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
