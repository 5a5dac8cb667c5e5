/*
 * Lets the user search communities by name or address and hand one back to the caller. search()
 * builds a request from the typed words and the stored coordinates, and the presenter answers
 * through getSearchVillageListSuccess or noData. Both of those refill the shared villages list
 * that the adapter shows. Tapping a row ends the activity with that row's record.
 */
package com.lanrovio.chsfrontclient.ui.searchAddressResult;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.adapter.VillageListAdapter;
import com.lanrovio.chsfrontclient.bean.request.GetvillageListRequest;
import com.lanrovio.chsfrontclient.bean.response.HeadRecords;
import com.lanrovio.chsfrontclient.ui.searchAddressResult.di.DaggerSearchAddressResultComponent;
import com.lanrovio.chsfrontclient.ui.searchAddressResult.di.SearchAddressResultModule;
import com.lanrovio.chsfrontclient.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索小区: the communities that match the words typed; the one tapped goes back to the caller as
 * "headRecords" (RESULT_OK).
 */
public class SearchAddressResultActivity extends YCBaseActivity<SearchAddressResultContract.IVIew, SearchAddressResultPresentImpl> implements SearchAddressResultContract.IVIew {

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.recy_village)
    RecyclerView recy_village;
    /**
     * Shown only after a search finds nothing, and hidden again by the next successful search.
     */
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    /**
     * The adapter holds this same list, so results are changed in place and followed by
     * notifyDataSetChanged rather than the list being replaced.
     */
    private List<HeadRecords> villages = new ArrayList<>();

    @Override
    protected int bindLayout() {
        return R.layout.ac_search_address_result;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    protected void setupActivityComponent() {
        // inject(this) fills mPresenter through the activity's members injector; search() depends
        // on it.
        DaggerSearchAddressResultComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .searchAddressResultModule(new SearchAddressResultModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        tv_back.setText("搜索小区");
        recy_village.setLayoutManager(new LinearLayoutManager(this));
        VillageListAdapter adapter = new VillageListAdapter(villages);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // The position indexes villages directly, so this list must match what the adapter
                // shows; SelectAddressActivity reads the record back with getSerializableExtra.
                intent.putExtra("headRecords", villages.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        recy_village.setAdapter(adapter);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs search() and is consumed; other actions
                // return false so the default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.ll_back, R.id.tv_search})
    void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_search:
                search();
                break;
        }
    }

    private void search() {
        // Input of spaces only trims to empty and is rejected with a toast, so no request is sent.
        String words = et_search.getText().toString().trim();
        if (TextUtils.isEmpty(words)) {
            ToastUtil.show("请输入小区名称或地址");
            return;
        }
        GetvillageListRequest request = new GetvillageListRequest();
        request.setCommunityHeadAddress(words);
        request.setLatitude(SharedPreferencesHelper.getInstance().getString("latitude"));
        request.setLongitude(SharedPreferencesHelper.getInstance().getString("longitude"));
        // Only the first page of up to 20 results is requested; no later page is asked for here.
        request.setPageIndex("1");
        request.setPageSize("20");
        // The presenter reads this flag when it builds its observer, so it must be set before
        // getSearchVillageList.
        mPresenter.setShowLoading(true);
        mPresenter.getSearchVillageList(request);
    }

    @Override
    public void getSearchVillageListSuccess(List<HeadRecords> list) {
        // Replacing the contents means a new search shows only its own results.
        villages.clear();
        villages.addAll(list);
        recy_village.getAdapter().notifyDataSetChanged();
        tv_empty.setVisibility(View.GONE);
    }

    @Override
    public void httpError(YCException e) {
        // Errors only toast the message; the list and the empty text keep their last state.
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int code) {
        // Clearing here keeps earlier results from staying on screen under the empty text.
        villages.clear();
        recy_village.getAdapter().notifyDataSetChanged();
        tv_empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void requestEnd() {
    }
}
