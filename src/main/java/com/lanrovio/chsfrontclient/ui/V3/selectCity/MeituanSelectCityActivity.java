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
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.utils.SharedPreferencesHelper;

/**
 * 切换城市：当前定位城市或城市列表（可按关键字筛选）中选一个，返回 "cityName"；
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
        tv_location_city.setText(TextUtils.isEmpty(city) || city.equals("null") ? "" : city);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.select_city_list));
        lv_city.setAdapter(adapter);
        lv_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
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
                adapter.getFilter().filter(s.toString().trim());
            }
        });
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.ll_back, R.id.tv_location_city})
    void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                back("");
                break;
            case R.id.tv_location_city:
                back(tv_location_city.getText().toString());
                break;
        }
    }

    @Override
    public void onBackPressed() {
        back("");
    }

    private void back(String cityName) {
        Intent intent = new Intent();
        intent.putExtra("cityName", cityName);
        setResult(RESULT_OK, intent);
        finish();
    }
}
