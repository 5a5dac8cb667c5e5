/*
 * Screen for the user's balance: it shows the totals and a monthly, filterable and paged list of
 * bill records. initData requests the balance summary and the bill types, and the first list page
 * is only requested once the types arrive. Every list request is built from shared state (the
 * selected type, the month shown in tv_time and the page counter from). The presenter answers
 * through the IVIew callbacks, and mLoadingMore lets an error or empty reply step from back to the
 * page that last loaded.
 */
package com.lanrovio.chsfrontclient.ui.V3.mineBalance;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.CalendarUtils;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.pagestatus.BaseLoadingLayout;
import com.lanrovio.baselib.views.pagestatus.DefaultLoadingLayout;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.adapter.V3.MineBalanceListAdapter;
import com.lanrovio.chsfrontclient.bean.request.V3.MineBalanceListRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.GetBalanceMessageBean;
import com.lanrovio.chsfrontclient.bean.response.V3.MineBalanceInfoBean;
import com.lanrovio.chsfrontclient.bean.response.V3.MineBalanceSelectTypeBean;
import com.lanrovio.chsfrontclient.ui.V3.electronicContarct.ElectronicContractActivity;
import com.lanrovio.chsfrontclient.ui.V3.mineBalance.di.DaggerMineBalanceComponent;
import com.lanrovio.chsfrontclient.ui.V3.mineBalance.di.MineBalanceModule;
import com.lanrovio.chsfrontclient.ui.V3.withDraw.WithDrawActivity;
import com.lanrovio.chsfrontclient.ui.h5.OtherH5Activity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 余额管理
 */
public class MineBalanceActivity extends YCBaseActivity<MineBalanceContract.IVIew, MineBalancePresentImpl> implements MineBalanceContract.IVIew{
    @BindView(R.id.sm_consume)
    SmartRefreshLayout sm_consume;
    @BindView(R.id.rcv_consume)
    RecyclerView rcv_consume;
    //总余额
    @BindView(R.id.tv_balance_count)
    TextView tv_balance_count;
    //当前余额
    @BindView(R.id.tv_mine_balance)
    TextView tv_mine_balance;
    //预估收入
    @BindView(R.id.tv_estimate_lurce)
    TextView tv_estimate_lurce;
    //时间
    @BindView(R.id.tv_time)
    TextView tv_time;
    //账单类型
    @BindView(R.id.tv_select_type)
    TextView tv_select_type;
    @BindView(R.id.tv_withdraw)
    TextView tv_withdraw;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;

    //加载异常页面
    DefaultLoadingLayout mLoadingLayout;
    //时间选择器
    private TimePickerView pvTime;

    /**
     * 1-based page index sent with each list request; reset to 1 on refresh, on a new month or
     * type, and on the loading-layout retry buttons.
     */
    private int from = 1; //页数
    private int pageSize = 10; //每页展示数
    private int type = 0;  //账单类型
    private List<MineBalanceSelectTypeBean> mineBalanceSelectTypeBeans = new ArrayList<>();
    private List<MineBalanceInfoBean.Records> balanceInfoList = new ArrayList<>();
    private GetBalanceMessageBean mGetBalanceMessageBean;
    /**
     * True only while a load-more request is pending; rollbackLoadMore uses it to decide whether
     * from must be stepped back.
     */
    private boolean mLoadingMore = false;

    private MineBalanceListAdapter mineBalanceListAdapter;
    @Override
    protected void setupActivityComponent() {
        DaggerMineBalanceComponent.builder().yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .mineBalanceModule(new MineBalanceModule()).build()
                .inject(this);
    }

    @Override
    protected void initView() {
        // A system parameter value of "0" hides the withdraw button; any other value leaves it
        // visible.
        if (YCAppContext.getInstance().getSystemParamsBean().getAppShowWithdrawButton().equals("0")){
            tv_withdraw.setVisibility(View.GONE);
        }

        final Calendar c = Calendar.getInstance();
        // Calendar months are zero-based, hence the +1; the month is not zero-padded here, whereas
        // a month picked in showDate is written as yyyy-MM (e.g. -3 here versus -03 after
        // picking).
        tv_time.setText(c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1 ));

        // This layout manager reports that it can never scroll vertically, so the RecyclerView
        // does not scroll on its own.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rcv_consume.setLayoutManager(linearLayoutManager2);
        // The loading layout wraps the list, so its error and empty states take the list's place;
        // both of its buttons reload page 1 with the loading indicator shown.
        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(this, rcv_consume);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.setShowLoading(true);
                from = 1;
                getBalanceList();
            }
        };
        mLoadingLayout.setErrorButtonListener(listener);
        mLoadingLayout.setEmptyButtonListener(listener);

        sm_consume.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.setShowLoading(true);
                from = 1;
                getBalanceList();
            }
        });
        sm_consume.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Paging reuses the current type and month and only advances from; the flag is set
                // first so a failure can undo the increment.
                mPresenter.setShowLoading(false);
                mLoadingMore = true;
                from++;
                getBalanceList();
            }
        });

    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_balance;
    }

    @Override
    protected void initData() {
        //获取余额信息
        mPresenter.setShowLoading(true);
        // Only the summary and the type list are requested here; getBalanceSelectTypeSuccess
        // starts the first list load.
        mPresenter.getBalanceMessage();
        //获取账单类型
        mPresenter.getBalanceSelectType();
    }

    public void getBalanceList(){
        MineBalanceListRequest mineBalanceListRequest = new MineBalanceListRequest();
        mineBalanceListRequest.setType(type);
        // The year-month sent is taken from the text of tv_time, so the label and the request
        // always refer to the same month.
        mineBalanceListRequest.setYearMonth(CalendarUtils.subStringMonth(tv_time.getText().toString()));
        mineBalanceListRequest.setPageIndex(from);
        mineBalanceListRequest.setPageSize(pageSize);
        mPresenter.getBalanceList(mineBalanceListRequest);
    }

    @OnClick({R.id.ll_back,R.id.ll_select_date,R.id.ll_select_condition,R.id.rl_rules,R.id.tv_withdraw})
    void OnClickView(View view){
        switch (view.getId()){
            case R.id.ll_back:  //返回
                finish();
                break;
            case R.id.ll_select_date: //选择日期
                showDate();
                break;
            case R.id.ll_select_condition: //选择条件
                showPickerView();
                break;
            case R.id.rl_rules: //规则信息
                Intent intent = new Intent(this, OtherH5Activity.class);
                intent.putExtra("type",4);
                intent.putExtra("title","余额说明");
                intent.putExtra("url","https://app.shop.example/app/common/remain_remark.html");
                startActivity(intent);
                break;
            case R.id.tv_withdraw: //提现
                // Withdrawal waits until the balance summary has loaded; until then the click does
                // nothing.
                if (mGetBalanceMessageBean == null){
                    break;
                }
                if (mGetBalanceMessageBean.isIfSign()){
                    Intent intent1 = new Intent(this, WithDrawActivity.class);
                    // Request code 220 is matched in onActivityResult, which reloads the balance
                    // summary on return.
                    startActivityForResult(intent1,220);
                }else{
                    startActivity(ElectronicContractActivity.class);
                }
                break;
        }
    }

    @Override
    public void getBalanceMessageSuccess(GetBalanceMessageBean getBalanceMessageBean) {
        mGetBalanceMessageBean = getBalanceMessageBean;
        // The amounts are shown exactly as the server strings provide them, with no formatting
        // here.
        tv_balance_count.setText(getBalanceMessageBean.getTotalRemain());
        tv_mine_balance.setText(getBalanceMessageBean.getRemain());
        tv_estimate_lurce.setText(getBalanceMessageBean.getExpectedRemain());
    }

    @Override
    public void getBalanceInfoSuccess(MineBalanceInfoBean mineBalanceInfoBean) {
        mLoadingMore = false;
        mLoadingLayout.onShowData();
        // A short page means there is nothing further to load: with pageSize 10, a page of 7
        // records disables load-more, while a full page of 10 keeps it enabled.
        if (mineBalanceInfoBean.getRecords().size() < pageSize){
            sm_consume.setEnableLoadMore(false);
        }else{
            sm_consume.setEnableLoadMore(true);
        }
        // On page 1 the response list replaces the held list and the adapter is dropped, so a new
        // adapter is bound to the new list; later pages append to that same list and only notify.
        // For example, page 1 with 10 records followed by page 2 with 4 leaves 14 rows and
        // load-more disabled.
        if (from ==1){
            balanceInfoList.clear();
            balanceInfoList = mineBalanceInfoBean.getRecords();
            mineBalanceListAdapter = null;
        }else{
            balanceInfoList.addAll(mineBalanceInfoBean.getRecords());
        }
        if (mineBalanceListAdapter ==null) {
            mineBalanceListAdapter = new MineBalanceListAdapter(this, balanceInfoList);
            rcv_consume.setAdapter(mineBalanceListAdapter);
        }else{
            mineBalanceListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getBalanceSelectTypeSuccess(List<MineBalanceSelectTypeBean> list) {
        mineBalanceSelectTypeBeans = list;
        // Defaults the filter to the first type and loads the list; the type list must hold at
        // least one entry for get(0) to succeed.
        type = mineBalanceSelectTypeBeans.get(0).getValue();
        getBalanceList();
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
        // A failed request only undoes paging state; the loading layout is left as it was.
        rollbackLoadMore();
    }

    private void rollbackLoadMore() {
        if (mLoadingMore) {
            mLoadingMore = false;
            // Steps the page counter back so the next load-more retries the same page (e.g. a
            // failed page 3 leaves from at 2), and stops the load-more indicator here because
            // requestEnd chooses by from, which may now be 1.
            from--;
            sm_consume.finishLoadMore();
        }
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
        // Unlike httpError, a data error also switches the list area to the error state.
        mLoadingLayout.onError();
        rollbackLoadMore();
    }

    @Override
    public void noData(int code) {
        // An empty first page shows the empty state and clears any rows that are still shown; an
        // empty later page keeps the rows, shows a toast and rolls back the page counter.
        if (from==1){
            mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.ic_balance_default));
            mLoadingLayout.onEmpty("暂无记录，试试看切换收支类型和月份哟～");
            mLoadingLayout.showEmptyAgreen(false,"",false);
            sm_consume.setEnableLoadMore(false);
            if (mineBalanceListAdapter != null) {
                balanceInfoList.clear();
                mineBalanceListAdapter.notifyDataSetChanged();
            }
        }else{
            ToastUtil.show("暂无更多数据");
            rollbackLoadMore();
        }
    }

    @Override
    public void requestEnd() {
        // Stops whichever indicator matches the page that was requested: refresh for page 1,
        // load-more otherwise.
        if (from == 1){
            sm_consume.finishRefresh();
        }else{
            sm_consume.finishLoadMore();
        }
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The balance is reloaded whenever request 220 returns, whatever the result code, so a
        // finished or cancelled withdrawal both refresh the totals.
        if (requestCode == 220){
            mPresenter.setShowLoading(true);
            mPresenter.getBalanceMessage();
        }
    }

    /**
     * 选择日期
     */
    private void showDate(){
        Calendar startDate = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        // The earliest selectable month is fixed; Calendar months are zero-based in set().
        startDate.set(2019,3 , 1);
        // Sets the end of the range to the current day, so future months cannot be picked.
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));

        LogUtil.e(c.get(Calendar.YEAR)+"日期"+(c.get(Calendar.MONTH)+1));
        // A new picker is built on every call; choosing a month writes it as yyyy-MM into tv_time
        // and reloads page 1.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String date1 = getTime(date);
                tv_time.setText(date1);
                LogUtil.e(date1);
                mPresenter.setShowLoading(true);
                from = 1;
                getBalanceList();
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(20)
                .setTitleSize(20)
                .setTitleText("选择日期")
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(ContextCompat.getColor(this, R.color.color_333))//标题文字颜色
                .setSubmitColor(ContextCompat.getColor(this, R.color.main_color))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.color_999))//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)//标题背景颜色
                .setBgColor(0xFFFFFFFF)//滚轮背景颜色
                .setRangDate(startDate,c)//起始终止年月日设定
                .setBackgroundId(-1)
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();

        pvTime.show();
    }

    private String getTime(Date date) {
        // Produces the yyyy-MM text that getBalanceList later reads back from tv_time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    /**
     * 筛选类别
     */
    private void showPickerView() {// 弹出筛选选择器
        List<String> listData = new ArrayList<>();
        // Labels are added in the same order as the type beans, so the picker index options1
        // indexes both lists; before the types have loaded both lists are empty.
        for (int i=0;i<mineBalanceSelectTypeBeans.size();i++){
            listData.add(mineBalanceSelectTypeBeans.get(i).getLabel());
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tv_select_type.setText(listData.get(options1));
                // A new type reloads page 1 but, unlike a new month, leaves the loading-indicator
                // setting as it was.
                type = mineBalanceSelectTypeBeans.get(options1).getValue();
                from = 1;
                getBalanceList();
            }
        })
                .setSelectOptions(0)
                .setOutSideCancelable(false)
                .build();

        pvOptions.setPicker(listData);
        pvOptions.setTitleText("余额选择");
        pvOptions.show();
    }
}
