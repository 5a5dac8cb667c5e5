/*
 * Lets the user pick a delivery address from three sources (saved addresses, a keyword search, or
 * the last stored device location) and checks each pick against the storehouse service before
 * returning it. Every pick sets the address field and sends its coordinates through
 * mPresenter.getNearByLocationMessage. The reply in getNearByLocationMessageSuccess decides
 * whether to store the storehouse, post a REFRESHTAKELIST event and finish with that address as
 * the result. Typing in et_search drives mPresenter.searchAddress, whose reply in
 * searchAddressSuccess swaps the current-address panel for the results list. City, location and
 * coordinates come from SharedPreferencesHelper, and a city chosen in the picker is written back
 * there.
 */
package com.lanrovio.chsfrontclient.ui.V3.selectHomeAddress3;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.PwdOrClearEditText;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.adapter.V3.HomeSelectAddress3Adapter;
import com.lanrovio.chsfrontclient.adapter.V3.MineAddressListAdapter;
import com.lanrovio.chsfrontclient.adapter.V3.SearchHomeAddressAdapter;
import com.lanrovio.chsfrontclient.bean.request.GetvillageListRequest;
import com.lanrovio.chsfrontclient.bean.request.SearchAddrssRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.GetMineAddressListRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.GetCityInfoBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetMineAddressListBean;
import com.lanrovio.chsfrontclient.bean.response.V3.SearchAddreessBean;
import com.lanrovio.chsfrontclient.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsfrontclient.ui.V3.selectCity.MeituanSelectCityActivity;
import com.lanrovio.chsfrontclient.ui.V3.selectHomeAddress3.di.DaggerselectHomeAddress3Component;
import com.lanrovio.chsfrontclient.ui.V3.selectHomeAddress3.di.selectHomeAddress3Module;
import com.lanrovio.chsfrontclient.utils.SharedPreferencesHelper;
import com.lanrovio.chsfrontclient.utils.StartLocationUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * View half of SelectHomeAddress3Contract; mPresenter is filled through Dagger in
 * setupActivityComponent, and all three request paths below go through it.
 */
public class SelectHomeAddress3Activity extends YCBaseActivity<SelectHomeAddress3Contract.IVIew, SelectHomeAddress3PresentImpl> implements SelectHomeAddress3Contract.IVIew {

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.recy_mine_address)
    RecyclerView recy_mine_address;

    @BindView(R.id.ll_search_address)
    LinearLayout ll_search_address;
    @BindView(R.id.ll_currend_address)
    LinearLayout ll_currend_address;
    @BindView(R.id.recy_search_address)
    RecyclerView recy_search_address;
    @BindView(R.id.tv_current_position)
    TextView tv_current_position;
    /**
     * Search box; its text is the keyword of every search request sent from this screen.
     */
    @BindView(R.id.et_search)
    PwdOrClearEditText searchAddress;
    @BindView(R.id.tv_city)
    TextView tv_city;
    private SearchHomeAddressAdapter searchHomeAddressAdapter;
    private MineAddressListAdapter mineAddressListAdapter;
    private List<PoiInfo> poiInfos;
    private List<PoiInfo> searchPoiInfos = new ArrayList<>();
    private HomeSelectAddress3Adapter homeSelectAddress3Adapter;
    private HomeSelectAddress3Adapter homeSearchSelectAddress3Adapter;
    private String cityCode;
    private LatLng locationLatLng;
    /**
     * Stays empty until initView finds a usable selectCity preference or the city picker returns a
     * name.
     */
    private String city = "";
    private String lat;
    private String lon;
    private InputMethodManager imm;
    /**
     * Decor view taken in initView and used only to get a window token for hiding the soft
     * keyboard; it may be null, so each use checks it.
     */
    private View view;
    /**
     * Sent as the page index of every nearby-storehouse request, turned into a string, so 1
     * becomes "1".
     */
    private int from = 1;
    /**
     * Sent as the page size of every nearby-storehouse request, so "5".
     */
    private int pageSize = 5;
    /**
     * Label of the most recent pick; it is what the result intent and the REFRESHTAKELIST event
     * carry once the storehouse check passes.
     */
    private String address = "";
    private boolean isSelectCity = false;
    /**
     * Read from the launching intent; only the value 1 makes initView also read the position
     * extra.
     */
    private int is_allcountry = 0;
    private String position;
    private GetCityInfoBean mGetCityInfoBean;
    /**
     * Launch mode from the intent, default 1; when it is 2 a successful pick is also saved to the
     * isNoAddress and selectAddress preferences.
     */
    private int type = 1;

    @Override
    protected int bindLayout() {
        return R.layout.ac_home_slectaddress;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    protected void setupActivityComponent() {
        DaggerselectHomeAddress3Component.builder().yCAppComponent(YCAppContext.getInstance().getAppComponent()).
                selectHomeAddress3Module(new selectHomeAddress3Module())
                .build().inject(this);
    }

    @Override
    protected void initView() {

        // Registration is what lets wxid receive the close event posted elsewhere.
        EventBus.getDefault().register(this);
        tv_back.setText("选择收货地址");
        is_allcountry = getIntent().getIntExtra("is_allcountry", 0);
        if (is_allcountry == 1) {
            position = getIntent().getStringExtra("position");
        }
        type = getIntent().getIntExtra("type", 1);

        // A stored "null" string is treated the same as no value, and in both cases the city label
        // shows the unknown placeholder.
        if (SharedPreferencesHelper.getInstance().getString("selectCity") != null && !SharedPreferencesHelper.getInstance().getString("selectCity").equals("null")) {
            city = (String) SharedPreferencesHelper.getInstance().getString("selectCity");
            tv_city.setText(city);
        } else {
            tv_city.setText("未知");
        }
        // The current-position row shows the stored location text, which is also what a tap on it
        // submits as the address.
        tv_current_position.setText((String) SharedPreferencesHelper.getInstance().getString("location"));
        lat = (String) SharedPreferencesHelper.getInstance().getString("latitude");
        lon = (String) SharedPreferencesHelper.getInstance().getString("longitude");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recy_mine_address.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        recy_search_address.setLayoutManager(linearLayoutManager2);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window has no decor yet, which is why the
        // keyboard-hiding code checks view first.
        view = getWindow().peekDecorView();//用于关闭软键盘


        searchAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit sends its own request: typing "abc" sends searches for "a", "ab" and
                // "abc", and each reply rebuilds the results adapter. The results list stays
                // hidden here until searchAddressSuccess finds records.
                if (s.length() > 0) {//输入框有内容时显示搜索区域并搜索
                    ll_currend_address.setVisibility(View.GONE);
                    ll_search_address.setVisibility(View.VISIBLE);
                    recy_search_address.setVisibility(View.GONE);
                    SearchAddrssRequest searchAddressRequest = new SearchAddrssRequest();
                    searchAddressRequest.setKeywords(searchAddress.getText().toString());
                    searchAddressRequest.setPageIndex(1);
                    searchAddressRequest.setPageSize(20);
                    // Uses selectCity directly, whereas the tv_canel search picks between
                    // selectCity and city based on StartLocationUtils.isSelectCity.
                    searchAddressRequest.setCity(SharedPreferencesHelper.getInstance().getString("selectCity"));
                    mPresenter.searchAddress(searchAddressRequest);
                } else {//搜索框下方消失
                    ll_currend_address.setVisibility(View.VISIBLE);
                    ll_search_address.setVisibility(View.GONE);

                }

            }
        });

        searchAddress.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // The keyboard's search action repeats the text-watcher request without touching
                // visibility, and returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SearchAddrssRequest searchAddressRequest = new SearchAddrssRequest();
                    searchAddressRequest.setKeywords(searchAddress.getText().toString());
                    searchAddressRequest.setPageIndex(1);
                    searchAddressRequest.setPageSize(20);
                    searchAddressRequest.setCity(SharedPreferencesHelper.getInstance().getString("selectCity"));
                    mPresenter.searchAddress(searchAddressRequest);
                    return true;
                }

                return false;
            }
        });

    }

    /**
     * Event code CLOSE_SELECT_HOME_ADDRESS closes this screen; other codes are ignored.
     */
    @Subscribe
    public void wxid(EventBean event) {
        if (event.getEvent() == EventConstant.CLOSE_SELECT_HOME_ADDRESS) {
            finish();
        }
    }

    @Override
    protected void initData() {
        // Saved addresses are requested only when a login token exists; without one the saved list
        // never gets an adapter and shows nothing.
        if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
            GetMineAddressListRequest getMineAddressListRequest = new GetMineAddressListRequest();
            // Only the first page of up to 10 saved addresses is fetched, and no further pages are
            // requested.
            getMineAddressListRequest.setPageSize(10);
            getMineAddressListRequest.setPageIndex(1);
            mPresenter.getMineAddressList(getMineAddressListRequest);
        }
    }

    @OnClick({R.id.ll_city, R.id.ll_back, R.id.tv_reset_position, R.id.tv_current_position, R.id.tv_canel})
    void OnclickView(View view) {
        switch (view.getId()) {
            case R.id.ll_city:
                // Request code 21 is the one onActivityResult handles to apply the chosen city.
                Intent intent2 = new Intent(this, MeituanSelectCityActivity.class);
                startActivityForResult(intent2, 21);
                break;
            case R.id.ll_back:
                // Reuses the launching intent as the result, with an empty address to show nothing
                // was chosen.
                Intent intent = getIntent();
                intent.putExtra("address", "");
                setResult(RESULT_OK, intent);
                if (this.view != null) {
                    imm.hideSoftInputFromWindow(this.view.getWindowToken(), 0);
                }
                finish();
                break;
            case R.id.tv_current_position:
                // Clearing isSelectCity makes later tv_canel searches use the located city
                // preference instead of the picked one.
                StartLocationUtils.isSelectCity = false;
                address = (String) SharedPreferencesHelper.getInstance().getString("location");
                GetvillageListRequest getvillageListRequest = new GetvillageListRequest();
                // Coordinates are reread from preferences at click time rather than taken from the
                // lat and lon fields cached in initView.
                getvillageListRequest.setLatitude((String) SharedPreferencesHelper.getInstance().getString("latitude"));
                getvillageListRequest.setLongitude((String) SharedPreferencesHelper.getInstance().getString("longitude"));
                getvillageListRequest.setPageIndex(from + "");
                getvillageListRequest.setPageSize(pageSize + "");
                mPresenter.getNearByLocationMessage(getvillageListRequest);
                break;
            case R.id.tv_reset_position:
                StartLocationUtils.isSelectCity = false;
                // The labels below are refreshed from preferences straight after startLocate is
                // called, so they show whatever values are stored at that moment.
                StartLocationUtils.startLocate();

                // The outer check skips the refresh when selectCity is empty; the inner check
                // still guards against the literal "null" string.
                if (!TextUtils.isEmpty((String) SharedPreferencesHelper.getInstance().getString("selectCity"))) {
                    if (SharedPreferencesHelper.getInstance().getString("selectCity") != null && !SharedPreferencesHelper.getInstance().getString("selectCity").equals("null")) {
                        tv_city.setText((String) SharedPreferencesHelper.getInstance().getString("selectCity"));
                    } else {
                        tv_city.setText("未知");
                    }
                    address = (String) SharedPreferencesHelper.getInstance().getString("location");
                    tv_current_position.setText((String) SharedPreferencesHelper.getInstance().getString("location"));
                }
                break;
            case R.id.tv_canel:
                SearchAddrssRequest searchAddressRequest = new SearchAddrssRequest();
                searchAddressRequest.setKeywords(searchAddress.getText().toString());
                searchAddressRequest.setPageIndex(1);
                searchAddressRequest.setPageSize(20);
                // isSelectCity is true after the picker set a city and false after either position
                // button, so the search follows whichever city was chosen last.
                if (StartLocationUtils.isSelectCity) {
                    searchAddressRequest.setCity((String) SharedPreferencesHelper.getInstance().getString("selectCity"));
                } else {
                    searchAddressRequest.setCity((String) SharedPreferencesHelper.getInstance().getString("city"));
                }
                mPresenter.searchAddress(searchAddressRequest);
                break;
            default:
                break;
        }
    }

    @Override
    public void httpError(YCException e) {

    }

    @Override
    public void dataError(YCException e) {

    }

    @Override
    public void noData(int code) {

    }

    @Override
    public void requestEnd() {

    }

    @Override
    public void getNearByLocationMessageSuccess(StorehouseCodeList storehouseCodeList) {
        // Three outcomes: a null reply or one with ifEnter false gives the out-of-range toast; a
        // default storehouse gives the same toast; anything else is accepted.
        if (storehouseCodeList == null || !storehouseCodeList.isIfEnter()) {
            ToastUtil.show("超出配送范围");
        } else {
            if (!storehouseCodeList.isDefaultStorehouse()) {//非默认仓
                // The accepted storehouse is stored on the app context before the event is posted,
                // so receivers of the refresh see the new storehouse.
                YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
                if (type == 2) {
                    // In type 2 the pick is also persisted, so it outlives this screen; in other
                    // types only the event carries it.
                    SharedPreferencesHelper.getInstance().putBoolean("isNoAddress",true);
                    SharedPreferencesHelper.getInstance().putString("selectAddress",address);
                    EventBus.getDefault().post(new EventBean(EventConstant.REFRESHTAKELIST, 2, address));
                } else {
                    EventBus.getDefault().post(new EventBean(EventConstant.REFRESHTAKELIST, 2, address));
                }
                if (view != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                // The picked address goes back to the caller as the "address" extra with RESULT_OK
                // before the screen closes.
                Intent intent = getIntent();
                intent.putExtra("address", address);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtil.show("超出配送范围");
            }
        }

    }

    @Override
    public void getMineAddressListSuccess(List<GetMineAddressListBean> getMineAddressListBeans) {
        // A new adapter is built for each reply, and the click listener below reads from this same
        // list by position.
        mineAddressListAdapter = new MineAddressListAdapter(this, getMineAddressListBeans, 2);
        recy_mine_address.setAdapter(mineAddressListAdapter);
        mineAddressListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int p) {
                // Saved entries without a latitude get the out-of-range toast and send no request.
                if (!TextUtils.isEmpty(getMineAddressListBeans.get(p).getLatitude())) {
                    // The saved entry's address text becomes the label that is returned if the
                    // storehouse check passes.
                    address = getMineAddressListBeans.get(p).getAddress();
                    GetvillageListRequest getvillageListRequest = new GetvillageListRequest();
                    getvillageListRequest.setLatitude(getMineAddressListBeans.get(p).getLatitude());
                    getvillageListRequest.setLongitude(getMineAddressListBeans.get(p).getLongitude());
                    getvillageListRequest.setCommunityHeadAddress("");
                    getvillageListRequest.setPageIndex(from + "");
                    getvillageListRequest.setPageSize(pageSize + "");
                    mPresenter.getNearByLocationMessage(getvillageListRequest);
                } else {
                    ToastUtil.show("超出配送范围");
                }

            }
        });
    }

    @Override
    public void searchAddressSuccess(SearchAddreessBean searchAddressBean) {
        // A null or empty record list puts the current-address panel back; otherwise the results
        // list is revealed.
        if (null != searchAddressBean.getRecords() && searchAddressBean.getRecords().size() > 0) {
            ll_currend_address.setVisibility(View.GONE);
            ll_search_address.setVisibility(View.VISIBLE);
            recy_search_address.setVisibility(View.VISIBLE);
        } else {//搜索框下方消失
            ll_currend_address.setVisibility(View.VISIBLE);
            ll_search_address.setVisibility(View.GONE);
        }
        // The adapter is rebuilt even for an empty reply, replacing any earlier results.
        searchHomeAddressAdapter = new SearchHomeAddressAdapter(this, searchAddressBean);
        recy_search_address.setAdapter(searchHomeAddressAdapter);
        searchHomeAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int p) {
                // Records without a latitude are ignored without any message, unlike saved
                // addresses.
                if (!TextUtils.isEmpty(searchAddressBean.getRecords().get(p).getLocation().getLat())) {
                    // For search results the record's name, not a full address, becomes the
                    // returned label.
                    address = searchAddressBean.getRecords().get(p).getName();
                    GetvillageListRequest getvillageListRequest = new GetvillageListRequest();
                    getvillageListRequest.setLatitude(searchAddressBean.getRecords().get(p).getLocation().getLat());
                    getvillageListRequest.setLongitude(searchAddressBean.getRecords().get(p).getLocation().getLng());
                    getvillageListRequest.setCommunityHeadAddress("");
                    getvillageListRequest.setPageIndex(from + "");
                    getvillageListRequest.setPageSize(pageSize + "");
                    mPresenter.getNearByLocationMessage(getvillageListRequest);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 21:
                // An empty cityName leaves the label, the field and the preferences unchanged.
                if (!TextUtils.isEmpty(data.getExtras().getString("cityName"))) {//确认切换城市操作
                    tv_city.setText(data.getExtras().getString("cityName"));
                    city = data.getExtras().getString("cityName");
                    // Marks the city as chosen by hand, so the tv_canel search uses selectCity.
                    StartLocationUtils.isSelectCity = true;
                    // Persisting the name lets initView on a later launch and the text-watcher
                    // searches pick it up.
                    SharedPreferencesHelper.getInstance().putString("selectCity", city);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back behaves like the ll_back control: it hides the keyboard and returns RESULT_OK with
        // an empty address.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            Intent intent = getIntent();
            intent.putExtra("address", "");
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
