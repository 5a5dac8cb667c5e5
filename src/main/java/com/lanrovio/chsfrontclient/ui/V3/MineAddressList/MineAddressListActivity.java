/*
 * Shows the user's shipping addresses in a paged list with pull-to-refresh and load-more, and
 * opens an editor to add or change one. Each request is built from the page counter from and
 * pageSize and sent through the injected presenter, which answers with getMineAddressListSuccess,
 * noData, httpError or dataError, and then requestEnd. The from counter is the shared state: page
 * 1 means replace the list and end a refresh, while higher pages mean append and end a load-more.
 * A failed load-more steps from back, and returning from the editor reloads page 1.
 */
package com.lanrovio.chsfrontclient.ui.V3.MineAddressList;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.pagestatus.BaseLoadingLayout;
import com.lanrovio.baselib.views.pagestatus.DefaultLoadingLayout;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.adapter.V3.MineAddressListAdapter;
import com.lanrovio.chsfrontclient.bean.request.V3.GetMineAddressListRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.GetMineAddressListBean;
import com.lanrovio.chsfrontclient.constant.IntentConstant;
import com.lanrovio.chsfrontclient.ui.V3.MineAddressList.di.DaggerMineAddressListComponent;
import com.lanrovio.chsfrontclient.ui.V3.MineAddressList.di.MineAddressListModule;
import com.lanrovio.chsfrontclient.ui.V3.updateAddress.UpdateAddressActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：个人收货地址
 */
public class MineAddressListActivity extends YCBaseActivity<MineAddressListContract.IVIew, MineAddressListPresentImpl> implements MineAddressListContract.IVIew {

    @BindView(R.id.recy_address)
    RecyclerView recy_address;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.sm_content)
    SmartRefreshLayout sm_content;

    DefaultLoadingLayout mLoadingLayout;


    /**
     * 1-based index of the page last requested; the response callbacks read it to decide whether
     * the data replaces or extends the list.
     */
    private int from = 1;
    /**
     * Sent with every request and also used as the threshold for guessing whether more pages
     * exist.
     */
    private int pageSize = 10;
    private MineAddressListAdapter mineAddressListAdapter;

    /**
     * Backs the adapter; page 1 replaces it with the received list, and later pages append to it.
     */
    private List<GetMineAddressListBean> mGetMineAddressListBeanList = new ArrayList<>();

    @Override
    protected void setupActivityComponent() {
        // Builds the component from the app-wide component and injects, which sets mPresenter;
        // this must happen before any request is sent.
        DaggerMineAddressListComponent.builder().yCAppComponent(YCAppContext.getInstance().getAppComponent()).mineAddressListModule(new MineAddressListModule()).build()
                .inject(this);
    }


    @Override
    protected void initView() {
        tv_back.setText("收货地址管理");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recy_address.setLayoutManager(linearLayoutManager);

        // The loading layout wraps the refresh layout, so empty and error states take the place of
        // the list area.
        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(this, sm_content);

        // Shared retry for the error and empty buttons: it restarts from page 1 with the
        // presenter's loading flag on.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.setShowLoading(true);
                from = 1;
                GetMineAddressListRequest getMineAddressListRequest = new GetMineAddressListRequest();
                getMineAddressListRequest.setPageSize(pageSize);
                getMineAddressListRequest.setPageIndex(from);
                mPresenter.getMineAddressList(getMineAddressListRequest);
            }
        };

        mLoadingLayout.setErrorButtonListener(listener);
        mLoadingLayout.setEmptyButtonListener(listener);

        sm_content.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh shows its own spinner, so the presenter's loading flag is
                // switched off before page 1 is reloaded.
                mPresenter.setShowLoading(false);
                from = 1;
                GetMineAddressListRequest getMineAddressListRequest = new GetMineAddressListRequest();
                getMineAddressListRequest.setPageSize(pageSize);
                getMineAddressListRequest.setPageIndex(from);
                mPresenter.getMineAddressList(getMineAddressListRequest);
            }
        });

        sm_content.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.setShowLoading(false);
                // Advances before sending; if the request fails, stepBackFailedPage undoes this so
                // the same page is asked for again.
                from++;
                GetMineAddressListRequest getMineAddressListRequest = new GetMineAddressListRequest();
                getMineAddressListRequest.setPageSize(pageSize);
                getMineAddressListRequest.setPageIndex(from);
                mPresenter.getMineAddressList(getMineAddressListRequest);
            }
        });
    }

    @Override
    protected void initData() {
        // The first load uses from's initial value of 1.
        GetMineAddressListRequest getMineAddressListRequest = new GetMineAddressListRequest();
        getMineAddressListRequest.setPageSize(pageSize);
        getMineAddressListRequest.setPageIndex(from);
        mPresenter.getMineAddressList(getMineAddressListRequest);
    }

    @OnClick({R.id.ll_back, R.id.ll_bottom})
    void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_bottom:
                Intent intent = new Intent(this, UpdateAddressActivity.class);
                // type 1 opens the editor for a new address, and item clicks send type 2 for an
                // existing one. Both use the same request code, so onActivityResult reloads after
                // either.
                intent.putExtra("type", 1);
                startActivityForResult(intent, IntentConstant.INTENTFORRESULT);
                break;
        }
    }

    @Override
    public void getMineAddressListSuccess(final List<GetMineAddressListBean> getMineAddressListBeanList) {
        mLoadingLayout.onShowData();

        // A short page is taken as the last one. With pageSize 10, receiving 7 items turns
        // load-more off and receiving 10 leaves it on, even if no further page exists; noData then
        // reports it.
        if (getMineAddressListBeanList.size() < pageSize) {
            sm_content.setEnableLoadMore(false);
        } else {
            sm_content.setEnableLoadMore(true);
        }

        // On page 1 the adapter is dropped so the block below builds a new one around the new
        // list. Later pages append to the list the adapter already holds and only notify it.
        if (from == 1) {
            mGetMineAddressListBeanList.clear();
            mGetMineAddressListBeanList = getMineAddressListBeanList;
            mineAddressListAdapter = null;
        } else {
            mGetMineAddressListBeanList.addAll(getMineAddressListBeanList);
        }

        if (mineAddressListAdapter == null) {
            mineAddressListAdapter = new MineAddressListAdapter(this, mGetMineAddressListBeanList, 1);
            recy_address.setAdapter(mineAddressListAdapter);

            mineAddressListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(MineAddressListActivity.this, UpdateAddressActivity.class);
                    intent.putExtra("type",2);
                    // Passes the tapped address to the editor as a Serializable extra, together
                    // with type 2.
                    intent.putExtra("addressDetail",(Serializable) getMineAddressListBeanList.get(position));
                    startActivityForResult(intent,IntentConstant.INTENTFORRESULT);
                }
            });
        } else {
            mineAddressListAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Reloads the list from page 1.
     */
    public  void getMineAddressListData(){
        // Leaves the presenter's loading flag alone, so whatever value the last gesture or retry
        // set is used.
        from = 1;
        GetMineAddressListRequest getMineAddressListRequest = new GetMineAddressListRequest();
        getMineAddressListRequest.setPageIndex(from);
        getMineAddressListRequest.setPageSize(pageSize);
        mPresenter.getMineAddressList(getMineAddressListRequest);
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_mine_addresslist;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
        // Both error paths show the exception's message and share the rollback below.
        stepBackFailedPage();
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
        stepBackFailedPage();
    }

    private void stepBackFailedPage() {
        // Only load-more failures are rolled back. If page 3 fails, from drops to 2, so the next
        // load-more asks for page 3 again; a failed page 1 leaves from at 1.
        if (from > 1) {
            sm_content.finishLoadMore();
            from--;
        }
    }

    @Override
    public void noData(int code) {
        // An empty page 1 means the user has no addresses, so the empty state with the address
        // icon is shown. An empty later page only tells the user there is no more data.
        if (from == 1) {
            mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.ic_mine_address_default));
            mLoadingLayout.onEmpty("");
            mLoadingLayout.showEmptyAgreen(false, "", false);

            // The adapter exists only after a successful load; clearing its list removes rows
            // still on screen when every address has since gone.
            if (mineAddressListAdapter != null) {
                mGetMineAddressListBeanList.clear();
                mineAddressListAdapter.notifyDataSetChanged();
            }

        } else {
            ToastUtil.show("暂无更多数据");
        }
    }

    @Override
    public void requestEnd() {
        // from decides which gesture to stop. A failed load-more stops its own gesture before
        // stepping from back.
        if (from == 1) {
            sm_content.finishRefresh();
        } else {
            sm_content.finishLoadMore();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case IntentConstant.INTENTFORRESULT:
                // Any return from the editor reloads page 1, including a cancel, because
                // resultCode is not checked.
                getMineAddressListData();
                break;
        }
    }
}
