/*
 * Offers the communities picked lately plus a search, and applies whichever one the user chooses.
 * initData asks the presenter for the recent list, and getVillageHistoryListSuccess fills the
 * shared villages list. A tapped row and a record returned by the search screen both go through
 * select(). select() updates app state and preferences, posts the event and closes the activity.
 */
package com.lanrovio.chsfrontclient.ui.selectAddress;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.adapter.VillageListAdapter;
import com.lanrovio.chsfrontclient.bean.request.GetvillageListRequest;
import com.lanrovio.chsfrontclient.bean.response.HeadRecords;
import com.lanrovio.chsfrontclient.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsfrontclient.ui.searchAddressResult.SearchAddressResultActivity;
import com.lanrovio.chsfrontclient.ui.selectAddress.di.DaggerSelectAddressComponent;
import com.lanrovio.chsfrontclient.ui.selectAddress.di.SelectAddressModule;
import com.lanrovio.chsfrontclient.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择小区 (first version): the located place, the communities picked lately and a search for
 * others (SearchAddressResultActivity). The picked community's storehouse becomes the app's, its
 * name the place shown, and REFRESH_STOREHOUSECODE tells the screens to reload.
 */
public class SelectAddressActivity extends YCBaseActivity<SelectAddressContract.IVIew, SelectAddressPresentImpl> implements SelectAddressContract.IVIew {

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.recy_village)
    RecyclerView recy_village;

    /**
     * Shared with the adapter and updated in place, so notifyDataSetChanged shows the change.
     */
    private List<HeadRecords> villages = new ArrayList<>();

    @Override
    protected int bindLayout() {
        return R.layout.ac_select_address;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    protected void setupActivityComponent() {
        DaggerSelectAddressComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .selectAddressModule(new SelectAddressModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        tv_back.setText("选择小区");
        // Shows the place text kept in preferences under location, read once when the view is set
        // up.
        tv_location.setText(SharedPreferencesHelper.getInstance().getString("location"));
        recy_village.setLayoutManager(new LinearLayoutManager(this));
        VillageListAdapter adapter = new VillageListAdapter(villages);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                select(villages.get(position));
            }
        });
        recy_village.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // No address words are set here; the request carries only the stored coordinates and asks
        // for page 1 of 20 rows.
        GetvillageListRequest request = new GetvillageListRequest();
        request.setLatitude(SharedPreferencesHelper.getInstance().getString("latitude"));
        request.setLongitude(SharedPreferencesHelper.getInstance().getString("longitude"));
        request.setPageIndex("1");
        request.setPageSize("20");
        // The flag must be set before the call because the presenter reads it while building its
        // observer.
        mPresenter.setShowLoading(true);
        mPresenter.getVillageHistoryList(request);
    }

    @OnClick({R.id.ll_back, R.id.ll_search})
    void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_search:
                // Request code 21 must match the check in onActivityResult, or the searched
                // community is never applied.
                startActivityForResult(new Intent(this, SearchAddressResultActivity.class), 21);
                break;
        }
    }

    private void select(HeadRecords village) {
        StorehouseCodeList storehouse = new StorehouseCodeList();
        // Integer.parseInt throws NumberFormatException when the code is null or not a decimal
        // integer, e.g. "12a"; nothing is saved in that case.
        storehouse.setStorehouseCode(Integer.parseInt(village.getStorehouseCode()));
        storehouse.setIfEnter(true);
        // The storehouse is stored before REFRESH_STOREHOUSECODE is posted, for its handlers read it.
        YCAppContext.getInstance().setStorehouseCode(storehouse);
        // The community name is kept under selectAddress and is also carried in the event.
        SharedPreferencesHelper.getInstance().putString("selectAddress", village.getCommunityName());
        EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_STOREHOUSECODE, village.getCommunityName()));
        // Because select() also runs from onActivityResult, a community picked in the search
        // screen closes this screen too.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All four checks must hold; a cancelled search (no RESULT_OK) or a missing extra leaves
        // the current community unchanged.
        if (requestCode == 21 && resultCode == RESULT_OK && data != null && data.getSerializableExtra("headRecords") != null) {
            select((HeadRecords) data.getSerializableExtra("headRecords"));
        }
    }

    @Override
    public void getVillageHistoryListSuccess(List<HeadRecords> list) {
        // Replaces the list with the answer; the presenter sends only non-empty lists here.
        villages.clear();
        villages.addAll(list);
        recy_village.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void httpError(YCException e) {
        // Request failures only show the message; the list is not touched.
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    /**
     * An empty answer leaves the list as it was, which on first load is empty.
     */
    @Override
    public void noData(int code) {
    }

    @Override
    public void requestEnd() {
    }
}
