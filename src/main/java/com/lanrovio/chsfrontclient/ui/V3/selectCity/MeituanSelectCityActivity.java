/*
 * City picker: shows the saved location city, loads the full city list from the server into an
 * ArrayAdapter, narrows that list as the user types, and returns the chosen name under "cityName".
 * Every exit path goes through back, so the result code is always RESULT_OK; the back button and
 * the system back key return an empty name, so a caller tells "no choice" from a choice by the
 * empty string, not by the code.
 */
package com.lanrovio.chsfrontclient.ui.V3.selectCity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.bean.response.V3.GetCityInfoBean;
import com.lanrovio.chsfrontclient.utils.SharedPreferencesHelper;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 切换城市：当前定位城市或城市列表（服务端给出，可按关键字筛选）中选一个，返回 "cityName"；
 * 不选而返回时 "cityName" 为空
 */
public class MeituanSelectCityActivity extends YCBaseActivity {

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_location_city)
    TextView tv_location_city;
    @BindView(R.id.lv_city)
    ListView lv_city;

    private ArrayAdapter<String> adapter;

    /**
     * Nothing to inject: the city list is fetched directly in initData instead of through a
     * presenter.
     */
    @Override
    protected void setupActivityComponent() {
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_select_city;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    protected void initView() {
        tv_back.setText("选择城市");
        String city = SharedPreferencesHelper.getInstance().getString("city");
        // The saved value may be the literal text "null"; it is shown blank like an empty value,
        // and tapping the blank location city then returns "".
        tv_location_city.setText(TextUtils.isEmpty(city) || city.equals("null") ? "" : city);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        lv_city.setAdapter(adapter);
        lv_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // After filtering, ArrayAdapter's getItem indexes the filtered items, so position
                // matches the row the user tapped.
                back(adapter.getItem(position));
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming keeps stray spaces from blocking matches; ArrayAdapter's filter keeps
                // items that start with the text or have a word that does, ignoring case, and an
                // empty text brings back the full list.
                adapter.getFilter().filter(s.toString().trim());
            }
        });
    }

    @Override
    protected void initData() {
        // The body is a literal empty JSON object, and unlike the refund requests no token is
        // sent.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), "{}");
        YCRxRequest.getInstance().getService().getCityCodeMessage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new YCRxObserver<GetCityInfoBean>(false) {
                    @Override
                    protected void httpSuccess(GetCityInfoBean getCityInfoBean) {
                        // If a filter is already active, ArrayAdapter adds these cities to its
                        // unfiltered copy, so they appear only after the next change to the search
                        // text.
                        adapter.addAll(getCityInfoBean.getCityList());
                    }

                    @Override
                    protected void httpError(YCException e) {
                        ToastUtil.show(e.getMsg());
                    }

                    @Override
                    protected void httpEnd() {
                    }

                    @Override
                    protected void dataError(YCException e) {
                        // Both kinds of failure show the message as a toast and leave the list
                        // empty.
                        ToastUtil.show(e.getMsg());
                    }
                });
    }

    @OnClick({R.id.ll_back, R.id.tv_location_city})
    void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                back("");
                break;
            case R.id.tv_location_city:
                // Returns whatever the location view shows, which can be "" when no city was
                // saved.
                back(tv_location_city.getText().toString());
                break;
        }
    }

    @Override
    public void onBackPressed() {
        back("");
    }

    /**
     * Sets RESULT_OK with the name and finishes, so the caller receives exactly one result
     * whichever way the screen is left.
     */
    private void back(String cityName) {
        Intent intent = new Intent();
        intent.putExtra("cityName", cityName);
        setResult(RESULT_OK, intent);
        finish();
    }
}
