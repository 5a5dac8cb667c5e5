/*
 * Product search screen. While the field is empty it shows stored search history and
 * server-provided recommendation groups; while the user types it requests live suggestions; on
 * submit it runs a paged product search and shows the results in a two-column grid. Every network
 * request in this class goes through mPresenter, which answers through the contract callbacks such
 * as searchProductResultSuccess, noData, httpError and requestEnd. The offset field from decides
 * whether a product response replaces or extends the grid, and which refresh indicator requestEnd
 * closes. A successful add to cart starts a curved fly-to-cart animation from the tapped button,
 * and EventBus events are posted and received to leave the screen or refresh the cart.
 */
package com.lanrovio.chsfrontclient.ui.searchProductResult;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.PwdOrClearEditText;
import com.lanrovio.baselib.views.pagestatus.BaseLoadingLayout;
import com.lanrovio.baselib.views.pagestatus.DefaultLoadingLayout;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.adapter.SearchCommendAdapter;
import com.lanrovio.chsfrontclient.adapter.SearchHistoryAdapter;
import com.lanrovio.chsfrontclient.adapter.SearchRealTimeAdapter;
import com.lanrovio.chsfrontclient.adapter.V3.SearchClassifyAdapter;
import com.lanrovio.chsfrontclient.adapter.V3.SearchCommendProductAdapter;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.RealTimeSearchRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.SearchLabelRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.SearchWorldsGetRequest;
import com.lanrovio.chsfrontclient.bean.response.Records;
import com.lanrovio.chsfrontclient.bean.response.SearchCommedProductList;
import com.lanrovio.chsfrontclient.bean.response.SearchRealTimeBean;
import com.lanrovio.chsfrontclient.bean.response.V3.SearchLabelBean;
import com.lanrovio.chsfrontclient.bean.response.V3.SearchProductListBean;
import com.lanrovio.chsfrontclient.bean.response.V3.SearchWorldsGetBean;
import com.lanrovio.chsfrontclient.constant.NoDataConstant;
import com.lanrovio.chsfrontclient.dialog.ProductBuyDialog;
import com.lanrovio.chsfrontclient.ui.V2.goodsDetail1.GoodsDetail1Activity;
import com.lanrovio.chsfrontclient.ui.h5.OtherH5Activity;
import com.lanrovio.chsfrontclient.ui.login.LoginActivity;
import com.lanrovio.chsfrontclient.ui.searchProductResult.di.DaggerSearchProductResultComponent;
import com.lanrovio.chsfrontclient.ui.searchProductResult.di.SearchProductResultModule;
import com.lanrovio.chsfrontclient.ui.seminarExercise.SeminarExerciseActivity;
import com.lanrovio.chsfrontclient.utils.PointFTypeEvaluator;
import com.lanrovio.chsfrontclient.utils.SharedPreferencesHelper;
import com.lanrovio.chsfrontclient.view.MoveImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the presenter's view contract, and Animator.AnimatorListener so that the fly-to-cart
 * animation started in add calls back into onAnimationEnd on this activity.
 */
public class SearchProductResultActivity extends YCBaseActivity<SearchProductResultContract.IVIew, SearchProductResultPresentImpl> implements SearchProductResultContract.IVIew, Animator.AnimatorListener {
    @BindView(R.id.ll_search_history)
    LinearLayout ll_search_history;
    @BindView(R.id.edit_search)
    PwdOrClearEditText edit_search;
    @BindView(R.id.recy_search_history)
    RecyclerView recy_search_history;
    /**
     * Pull-to-refresh and load-more wrapper around the product grid. Its refresh listener reloads
     * offset 0, and its load-more listener requests the cursor held in next.
     */
    @BindView(R.id.sm_home_inner)
    SmartRefreshLayout smHomeIntener;
    @BindView(R.id.recy_product)
    RecyclerView recy_product;
    @BindView(R.id.recy_search_realtime)
    RecyclerView recy_search_realtime;
    @BindView(R.id.recy_search_commend)
    RecyclerView recy_search_commend;
    /**
     * The loading layout is created over this container in initView, so the empty and error states
     * cover this area.
     */
    @BindView(R.id.ll_show)
    LinearLayout ll_show;
    @BindView(R.id.ll_product)
    LinearLayout ll_product;

    @BindView(R.id.ll_crash)
    LinearLayout ll_crash;

    @BindView(R.id.ll_search_realtime)
    LinearLayout ll_search_realtime;

    /**
     * Recommendation groups panel. It is hidden by resetData and shown again by the text watcher,
     * the focus listener or getSearchWorldsGetSuccess.
     */
    @BindView(R.id.ll_search_commend)
    LinearLayout ll_search_commend;
    @BindView(R.id.tv_search)
    TextView tv_search;
    /**
     * Created on the first non-empty history load and reused after that with notifyDataSetChanged.
     * This works because getSearchHistoryData refills the same searchHistotyList instance in
     * place.
     */
    private SearchHistoryAdapter searchHistoryAdapter;
    /**
     * Replaced by a new adapter on every live-suggestion response rather than updated in place.
     */
    private SearchRealTimeAdapter searchRealTimeAdapter;
    /**
     * 搜索历史记录
     */
    private List<String> searchHistotyList = new ArrayList<>();

    /**
     * 页面状态
     */
    DefaultLoadingLayout mLoadingLayout;

    private SearchCommendAdapter searchCommendAdapter;
    /**
     * 项目列表
     */
    private SearchCommendProductAdapter homeCommendProductAdapter;
    /**
     * 分页
     */
    private int from = 0;
    /**
     * 搜索内容
     */
    private String searchContent;




    @Override
    protected void setupActivityComponent() {
        // Builds the Dagger component from the application-wide component plus this screen's
        // module, then injects into this activity.
        DaggerSearchProductResultComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .searchProductResultModule(new SearchProductResultModule())
                .build()
                .inject(this);
    }


    /**
     * Obtained once in initView and used to hide the soft keyboard before the screen finishes.
     */
    private InputMethodManager imm;
    /**
     * peekDecorView returns null when the decor view has not been created yet. That is why every
     * use checks windowView for null before asking for its window token.
     */
    private View windowView;
    @Override
    protected void initView() {
        // Registers with EventBus so event() receives navigation events. This includes the
        // GOTOSHOPCART event that this activity posts itself from the cart button.
        EventBus.getDefault().register(this);
        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(this, ll_show);
        // Retry handler shared by the error and empty states. It asks the presenter to show its
        // loading indicator, re-reads the field and searches again.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.setShowLoading(true);
                keyWord=edit_search.getText().toString();
                search();
            }
        };
          imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        windowView = getWindow().peekDecorView();

        mLoadingLayout.setErrorButtonListener(listener);
        mLoadingLayout.setEmptyButtonListener(listener);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recy_search_commend.setLayoutManager(manager);

        // Two columns for product results.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 2);
        recy_product.setLayoutManager(gridLayoutManager2);

        recy_search_realtime.setLayoutManager(new LinearLayoutManager(this));

        // Flexbox row with wrapping, so history keywords flow several per line like tags and start
        // at the left edge.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        //设置主轴排列方式
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //设置是否换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recy_search_history.setLayoutManager(flexboxLayoutManager);
        edit_search.setFocusable(true);
        edit_search.setFocusableInTouchMode(true);
        // Focuses the field and asks for the keyboard to be visible on entry, so the user can type
        // straight away.
        edit_search.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        edit_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. Returning true consumes it;
                // any other action returns false and gets default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    keyWord=edit_search.getText().toString();
                    search();
                    return true;
                }
                return false;
            }
        });

        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit first hides all panels and zeroes the offset, so a result grid from
                // earlier text never stays visible under new text.
                resetData();
                // Non-empty text turns the button into a search button and requests live
                // suggestions. Empty text turns it back into a cancel button and restores history
                // and the recommendation panel.
                if (s.length() > 0 && !TextUtils.isEmpty(edit_search.getText().toString())) {
                    tv_search.setText("搜索");
                    tv_search.setTextColor(getResources().getColor(R.color.main_color));
                    keyWord=edit_search.getText().toString();
                    realTimeSearch();

                }else{
                    tv_search.setText("取消");
                    tv_search.setTextColor(getResources().getColor(R.color.color_333));
                    getSearchHistoryData();
                    // Here the recommendation panel is shown without checking whether any groups
                    // arrived, unlike the focus listener, which checks the list size first.
                    ll_search_commend.setVisibility(View.VISIBLE);
                }
            }
        });

        edit_search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Both branches reset the panels and re-show history and recommendations only when
                // their lists are non-empty. Gaining focus also swaps the cart icon back to the
                // search/cancel button.
                if (hasFocus) {
                    resetData();
                    tv_search.setVisibility(View.VISIBLE);
                    rl_shopcart.setVisibility(View.GONE);
                    if (searchHistotyList.size() > 0) {
                        ll_search_history.setVisibility(View.VISIBLE);
                    }

                    if (mSearchWorldsGetBeanList.size() > 0) {
                        ll_search_commend.setVisibility(View.VISIBLE);
                    }
                } else {

                    resetData();
                    if (searchHistotyList.size() > 0) {
                        ll_search_history.setVisibility(View.VISIBLE);
                    }

                    if (mSearchWorldsGetBeanList.size() > 0) {
                        ll_search_commend.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Built once here, so refresh and load-more send the storehouse code as it was at setup.
        // search and realTimeSearch build a fresh list on each call. The code is turned into a
        // string by concatenation.
        List<String> storehouseCodeList = new ArrayList<>();
        storehouseCodeList.add(YCAppContext.getInstance().getStorehouseCode().getStorehouseCode()+"");

        smHomeIntener.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.setShowLoading(false);
                // Pull-to-refresh restarts at offset 0. searchProductResultSuccess then replaces
                // the grid, and requestEnd closes the refresh header.
                from=0;
               mPresenter.searchProductResult(storehouseCodeList, keyWord, from);
            }
        });

        smHomeIntener.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.setShowLoading(false);
                // Load-more sends the cursor saved from the last response. Because from is then
                // non-zero, the response is appended and requestEnd closes the footer.
                from=next;
                mPresenter.searchProductResult(storehouseCodeList, keyWord, from);
            }
        });

    }

    /**
     * Both handled event types hide the keyboard and close this screen; any other event is
     * ignored.
     */
    @Subscribe
    public void  event(EventBean eventBean){
        if(eventBean.getEvent()==EventConstant.GOTOSHOPCART){
            if (windowView != null) {
                imm.hideSoftInputFromWindow(windowView.getWindowToken(), 0);
            }
            finish();
        }else if(eventBean.getEvent()==EventConstant.GOTOHOME){
            if (windowView != null) {
                imm.hideSoftInputFromWindow(windowView.getWindowToken(), 0);
            }
            finish();
        }
    }


    @Override
    protected void initData() {
        // History is read synchronously from preferences, while recommendations are requested from
        // the server.
        getSearchHistoryData();
        getSearchCommendData();
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_selectproduct;
    }

    /**
     * 搜索内容
     */
    private String keyWord;

    @OnClick({R.id.tv_search,R.id.ll_back,R.id.ll_crash,R.id.rl_shopcart})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_back:
                if (windowView != null) {
                    imm.hideSoftInputFromWindow(windowView.getWindowToken(), 0);
                }
                finish();
                break;
            case R.id.tv_search:
                // The button's label holds its mode. The text watcher sets it to the search label
                // only when the field has content; otherwise the button acts as cancel and closes
                // the screen.
                if(tv_search.getText().toString().equals("搜索")){
                        keyWord=edit_search.getText().toString();
                        search();
                }else{
                    if (windowView != null) {
                        imm.hideSoftInputFromWindow(windowView.getWindowToken(), 0);
                    }
                    finish();
                }

                break;
            case R.id.ll_crash:
                // Clearing removes the stored comma-joined string as well as the in-memory list,
                // then refreshes the adapter if one exists.
                SharedPreferencesHelper.getInstance().putString("searchHistory","");
                searchHistotyList.clear();
                ll_search_history.setVisibility(View.GONE);
                if(searchHistoryAdapter!=null){
                    searchHistoryAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.rl_shopcart:
                // A non-empty token counts as logged in: GOTOSHOPCART is posted for subscribers.
                // Otherwise the login screen opens. In both cases the keyboard is hidden and this
                // screen finishes.
                if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                    EventBus.getDefault().post(new EventBean(EventConstant.GOTOSHOPCART));
                    if (windowView != null) {
                        imm.hideSoftInputFromWindow(windowView.getWindowToken(), 0);
                    }
                    finish();
                } else {
                    startActivity(LoginActivity.class);
                    if (windowView != null) {
                        imm.hideSoftInputFromWindow(windowView.getWindowToken(), 0);
                    }
                    finish();
                }
                break;
        }
    }

    public void  getSearchCommendData(){
        SearchWorldsGetRequest searchWorldsGetRequest=new SearchWorldsGetRequest();
        searchWorldsGetRequest.setClientType(3);
        // The request is sent only when a storehouse object is present. This first load asks the
        // presenter to show its loading indicator.
        if(YCAppContext.getInstance().getStorehouseCode()!=null&&!TextUtils.isEmpty(YCAppContext.getInstance().getStorehouseCode().getStorehouseCode()+"")) {
            searchWorldsGetRequest.setStorehouseCode(YCAppContext.getInstance().getStorehouseCode().getStorehouseCode());
            mPresenter.setShowLoading(true);
            mPresenter.getSearchWorldsGet(searchWorldsGetRequest);
        }
    }


    /**
     * 选中的位置
     */
    private int refreshPosition;
    @Override
    public void getSearchWorldsGetSuccess(List<SearchWorldsGetBean> searchWorldsGetBeanList) {
        // Builds each group's combined allWorlds list with recommended tags first and plain words
        // after, because the label adapter and the label click handler index into allWorlds.
        // Example: tags [A,B] and words [c] give allWorlds [A,B,c]. An empty response hides the
        // panel.
        if(searchWorldsGetBeanList.size()>0){
            for (int i=0;i<searchWorldsGetBeanList.size();i++){
                if(searchWorldsGetBeanList.get(i).getRecommendTags()!=null&&searchWorldsGetBeanList.get(i).getRecommendTags().size()>0){
                    searchWorldsGetBeanList.get(i).getAllWorlds().addAll(searchWorldsGetBeanList.get(i).getRecommendTags());
                }

                if(searchWorldsGetBeanList.get(i).getWorlds()!=null&&searchWorldsGetBeanList.get(i).getWorlds().size()>0){
                    searchWorldsGetBeanList.get(i).getAllWorlds().addAll(searchWorldsGetBeanList.get(i).getWorlds());
                }
            }

            ll_search_commend.setVisibility(View.VISIBLE);
            setCommendData(searchWorldsGetBeanList);
        }else{
            ll_search_commend.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新单个
     */
    @Override
    public void refreshSearchCommendDataSuccess(SearchLabelBean worldsList) {
        // Only a non-empty page changes the group at refreshPosition, set by the refresh click.
        // Its words and next cursor are replaced, allWorlds is rebuilt in the same tags-then-words
        // order, and the whole adapter is notified. An empty page leaves the group as it was.
        if(worldsList.getRecords()!=null&&worldsList.getRecords().size()>0){
           mSearchWorldsGetBeanList.get(refreshPosition).setWorlds(worldsList.getRecords());
            mSearchWorldsGetBeanList.get(refreshPosition).setNext(worldsList.getNext());
            mSearchWorldsGetBeanList.get(refreshPosition).getAllWorlds().clear();
            if(mSearchWorldsGetBeanList.get(refreshPosition).getRecommendTags()!=null&&mSearchWorldsGetBeanList.get(refreshPosition).getRecommendTags().size()>0){
                mSearchWorldsGetBeanList.get(refreshPosition).getAllWorlds().addAll(mSearchWorldsGetBeanList.get(refreshPosition).getRecommendTags());
            }
            if(mSearchWorldsGetBeanList.get(refreshPosition).getWorlds()!=null&&mSearchWorldsGetBeanList.get(refreshPosition).getWorlds().size()>0){
                mSearchWorldsGetBeanList.get(refreshPosition).getAllWorlds().addAll(mSearchWorldsGetBeanList.get(refreshPosition).getWorlds());
            }

            searchClassifyAdapter.notifyDataSetChanged();
        }
    }

    public void getSearchHistoryData() {
        // Hidden first. If nothing is stored it stays hidden, and the in-memory list keeps
        // whatever it held.
        ll_search_history.setVisibility(View.GONE);
        String str=SharedPreferencesHelper.getInstance().getString("searchHistory");
        if(!TextUtils.isEmpty(str)){
            searchHistotyList.clear();
            // History is one comma-joined string, newest first, as written by setHistoryData. A
            // keyword containing a comma therefore reads back as separate entries.
            String[] strarray=str.split(",");
            for (int i=0;i<strarray.length;i++){
                searchHistotyList.add(strarray[i]);
            }

            if (searchHistotyList.size() > 0) {
                ll_search_history.setVisibility(View.VISIBLE);
                if (searchHistoryAdapter == null) {
                    searchHistoryAdapter = new SearchHistoryAdapter(this, searchHistotyList);
                    recy_search_history.setAdapter(searchHistoryAdapter);
                    searchHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // setText fires the text watcher first, which resets the panels and
                            // sends a live-suggestion request, before search runs with this
                            // keyword.
                            keyWord=searchHistotyList.get(position);
                            edit_search.setText(keyWord);
                            search();
                        }
                    });
                }else{
                    searchHistoryAdapter.notifyDataSetChanged();
                }
            }else{
                ll_search_history.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 搜索 加入历史记录
     */
    public void setHistoryData(String keyWord) {
        // Puts the new keyword first, then appends stored entries that differ from it, looking
        // only at stored positions 0 to 8, so at most ten entries are kept. Example: stored
        // "a,b,c" and keyword "b" give "b,a,c": a is appended, b is skipped as equal, c is
        // appended.
        String searchHistory=keyWord;
        String stored=SharedPreferencesHelper.getInstance().getString("searchHistory");
        String[] storedArray=TextUtils.isEmpty(stored)?new String[0]:stored.split(",");
        if (storedArray.length > 0) {
           for (int i=0;i<storedArray.length;i++){
               if(i<9&&!storedArray[i].equals(keyWord)){
                   searchHistory=searchHistory+","+ storedArray[i];
               }
           }
        }
        SharedPreferencesHelper.getInstance().putString("searchHistory",searchHistory);
    }

    private SearchClassifyAdapter searchClassifyAdapter;
    private List<SearchWorldsGetBean> mSearchWorldsGetBeanList=new ArrayList<>();
    public void  setCommendData(List<SearchWorldsGetBean> searchWorldsGetBeanList){
        // The field now refers to the response list itself, which the click listeners below and
        // refreshSearchCommendDataSuccess index by position.
        mSearchWorldsGetBeanList=searchWorldsGetBeanList;

        // The adapter is built from the list passed on the first call; later calls only notify it.
        if (searchClassifyAdapter == null) {
            searchClassifyAdapter = new SearchClassifyAdapter(this, mSearchWorldsGetBeanList);
            recy_search_commend.setAdapter(searchClassifyAdapter);
        }else{
            searchClassifyAdapter.notifyDataSetChanged();
        }

        // Listeners are set again on every call, replacing the previous ones.
        searchClassifyAdapter.setOnRefreshClickListener(new SearchClassifyAdapter.OnRefreshClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Remembers which group asked for more, so refreshSearchCommendDataSuccess knows
                // where the next page goes. The group's own next cursor is sent. If the field had
                // focus, clearing it runs the focus listener, which resets the panels and re-shows
                // the non-empty ones.
                refreshPosition=position;
                edit_search.clearFocus();
                SearchLabelRequest searchLabelRequest=new SearchLabelRequest();
                searchLabelRequest.setClientType(3);
                searchLabelRequest.setRecommendGroupId(mSearchWorldsGetBeanList.get(position).getGroupCode());
                searchLabelRequest.setNext(mSearchWorldsGetBeanList.get(position).getNext());
                mPresenter.setShowLoading(false);
                mPresenter.refreshSearchCommendData(searchLabelRequest);
            }
        });

        searchClassifyAdapter.setLabelOnItemClickListener(new SearchClassifyAdapter.OnLabelItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int labelClickPosition) {

                // A label without appUrl is searched as a keyword. With appUrl, a value containing
                // "http" opens a web page. Otherwise "bigCategoryId=N" posts GOCLASSIFY and
                // closes, and "specialActionId=N" opens the seminar screen. Any other prefix does
                // nothing.
                if(!TextUtils.isEmpty(mSearchWorldsGetBeanList.get(position).getAllWorlds().get(labelClickPosition).getAppUrl())){
                        if(mSearchWorldsGetBeanList.get(position).getAllWorlds().get(labelClickPosition).getAppUrl().indexOf("http")!=-1){
                            Intent intent = new Intent(SearchProductResultActivity.this, OtherH5Activity.class);
                            intent.putExtra("type",4);

                            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                // Logged-in users get the token, storehouse code, member id and
                                // level appended to the page address. Guests get the same keys
                                // with an empty token and member id, and no level.
                                intent.putExtra("url", mSearchWorldsGetBeanList.get(position).getAllWorlds().get(labelClickPosition).getAppUrl() + "/token=" + YCAppContext.getInstance().getToken()+"&bannerId=&storehouseId="+ YCAppContext.getInstance().getStorehouseCode().getStorehouseCode()+"&memberId="+ YCAppContext.getInstance().getHeaderInfo().getMemberId()+"&level="+YCAppContext.getInstance().getHeaderInfo().getLevel());
                            } else {
                                intent.putExtra("url", mSearchWorldsGetBeanList.get(position).getAllWorlds().get(labelClickPosition).getAppUrl() + "/token=&bannerId=&storehouseId=" + YCAppContext.getInstance().getStorehouseCode().getStorehouseCode()+"&memberId=");
                            }
                            startActivity(intent);
                        }else {
                            String[] strarray = mSearchWorldsGetBeanList.get(position).getAllWorlds().get(labelClickPosition).getAppUrl().split("=");
                            if (strarray[0].equals("bigCategoryId")) {
                                // Takes everything after the first '=', so "bigCategoryId=12"
                                // gives "12". Integer.parseInt throws if that text is not an
                                // integer.
                                String classifyId = mSearchWorldsGetBeanList.get(position).getAllWorlds().get(labelClickPosition).getAppUrl().substring(mSearchWorldsGetBeanList.get(position).getAllWorlds().get(labelClickPosition).getAppUrl().indexOf("=") + 1, mSearchWorldsGetBeanList.get(position).getAllWorlds().get(labelClickPosition).getAppUrl().length());
                                EventBus.getDefault().post(new EventBean(EventConstant.GOCLASSIFY, Integer.parseInt(classifyId)));
                                if (windowView != null) {
                                    imm.hideSoftInputFromWindow(windowView.getWindowToken(), 0);
                                }
                                finish();
                            } else if (strarray[0].equals("specialActionId")) {
                                Intent intent=new Intent(SearchProductResultActivity.this, SeminarExerciseActivity.class);
                                // strarray[1] is the text between the first and second '=', so
                                // "specialActionId=7" passes "7" as bannerId.
                                intent.putExtra("bannerId",strarray[1]);
                                intent.putExtra("storehouseId",YCAppContext.getInstance().getStorehouseCode().getStorehouseCode());
                                startActivity(intent);
                            }
                        }
                }else {
                    keyWord=mSearchWorldsGetBeanList.get(position).getAllWorlds().get(labelClickPosition).getName();
                    edit_search.setText(keyWord);
                    search();
                }
            }
        });

    }


    /**
     * Cursor from the last product response. It is updated only when the server reports a positive
     * value, and copied into from on load-more.
     */
    private int next = 0;
    private List<Records> mSearchProductResult = new ArrayList<>();

    /**
     * 搜索
     */
    public void search(){
        // An empty keyword only shows a toast: no request is sent and no history entry is written.
        if (TextUtils.isEmpty(keyWord)) {
            ToastUtil.show(getString(R.string.search_address_result));
            return;
        }
        // Hides the keyboard through the decor view directly, so it does not depend on windowView
        // being non-null.
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView()
                .getWindowToken(), 0);
        // If the field had focus, clearing it runs the focus listener's resetData, which sets from
        // back to 0 before the request below.
        edit_search.clearFocus();

        // Saved to history before the request, so searches that return nothing are still recorded.
        setHistoryData(keyWord);
        List<String> storehouseCodeList = new ArrayList<>();
        storehouseCodeList.add(YCAppContext.getInstance().getStorehouseCode().getStorehouseCode()+"");
        mPresenter.searchProductResult(storehouseCodeList, keyWord, from);

        // Analytics event carrying the keyword and, when header info exists, the member id as a
        // string.
        Map<String, Object> map = new HashMap<>();
        map.put("keyWord", keyWord);
        if (YCAppContext.getInstance().getHeaderInfo() != null) {
            map.put("memberId", YCAppContext.getInstance().getHeaderInfo().getMemberId() + "");
        }
        MobclickAgent.onEventObject(this,"searchGoods_click",map);
    }

    /**
     * 重置
     */
    public void resetData(){
        // Returns the loading layout to its data state, hides every panel including the results,
        // and zeroes the offset. Callers then show the one panel they need.
        mLoadingLayout.onShowData();
        ll_search_commend.setVisibility(View.GONE);
        ll_search_history.setVisibility(View.GONE);
        from=0;
        ll_product.setVisibility(View.GONE);
        ll_search_realtime.setVisibility(View.GONE);
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    /**
     * 实时搜索列表
     */
    public void realTimeSearch() {
        RealTimeSearchRequest realTimeSearchRequest= new RealTimeSearchRequest();
        List<String> storehouseCodeList = new ArrayList<>();
        storehouseCodeList.add(YCAppContext.getInstance().getStorehouseCode().getStorehouseCode()+"");
        realTimeSearchRequest.setStorehouseCodeList(storehouseCodeList);
        realTimeSearchRequest.setGoodsName(keyWord);
        // Asks for the first page of up to ten suggestions matching keyWord.
        realTimeSearchRequest.setPageIndex(1);
        realTimeSearchRequest.setPageSize(10);
        mPresenter.realTimeSearch(realTimeSearchRequest);

    }

    @Override
    public void realTimeSearchSuccess(List<SearchRealTimeBean> searchRealTimeBeanList) {
        // The panel is shown only for a non-empty list, but the adapter is rebuilt either way.
        if (searchRealTimeBeanList.size() > 0) {
            ll_search_realtime.setVisibility(View.VISIBLE);
        }
        searchRealTimeAdapter = new SearchRealTimeAdapter(this, searchRealTimeBeanList,keyWord);
        recy_search_realtime.setAdapter(searchRealTimeAdapter);
        searchRealTimeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Picking a suggestion fills the field, which triggers the text watcher, and then
                // searches that name.
                keyWord=searchRealTimeBeanList.get(position).getGoodsName();
                edit_search.setText(keyWord);
                search();
            }
        });
    }

    @BindView(R.id.rl_shopcart)
    RelativeLayout rl_shopcart;

    @BindView(R.id.tv_goodcarnum)
    TextView tv_goodcarnum;

    /**
     * Cart badge count. It is re-read from the "shopcarcount" preference whenever results or
     * no-data arrive, and increased locally on each successful add.
     */
    private int shopCartCount = 0;
    private List<SearchCommedProductList> mHomeCommendList = new ArrayList<>();
    @Override
    public void searchProductResultSuccess(SearchProductListBean homeCommedProductList) {
        // Results replace all search panels with the grid, and the search/cancel button gives way
        // to the cart icon.
        mLoadingLayout.onShowData();
        ll_search_commend.setVisibility(View.GONE);
        ll_search_history.setVisibility(View.GONE);
        ll_product.setVisibility(View.VISIBLE);
        ll_search_realtime.setVisibility(View.GONE);

        tv_search.setVisibility(View.GONE);
        rl_shopcart.setVisibility(View.VISIBLE);
        // Only a non-empty stored count overrides the value already held.
        if(!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getString("shopcarcount"))){
            shopCartCount=Integer.parseInt(SharedPreferencesHelper.getInstance().getString("shopcarcount"));
        }
        if (shopCartCount > 0) {
            tv_goodcarnum.setVisibility(View.VISIBLE);
            tv_goodcarnum.setVisibility(View.VISIBLE);
            tv_goodcarnum.setText(shopCartCount + "");
        } else {
            tv_goodcarnum.setVisibility(View.GONE);
        }


        // Offset 0 means a new search or a refresh. The held list is replaced by the response
        // list, and the adapter is dropped so a new one is built below with its listeners. Any
        // other offset appends the records and notifies the existing adapter.
        if (from == 0) {
            mHomeCommendList.clear();
            mHomeCommendList = homeCommedProductList.getRecords();
            homeCommendProductAdapter = null;
        } else {
            mHomeCommendList.addAll(homeCommedProductList.getRecords());
        }

        // Load-more stays enabled only while the server returns a positive next. A value of 0 or
        // less marks the last page.
        if (homeCommedProductList.getNext() > 0) {
            next = homeCommedProductList.getNext();
            smHomeIntener.setEnableLoadMore(true);
        } else {
            smHomeIntener.setEnableLoadMore(false);
        }
        if (homeCommendProductAdapter == null) {
            homeCommendProductAdapter = new SearchCommendProductAdapter(this, mHomeCommendList);
            recy_product.setAdapter(homeCommendProductAdapter);
            homeCommendProductAdapter.setOnItemClickBuyListener(new SearchCommendProductAdapter.OnItemClickBuyListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Stores the tapped button's window position. add reads it when the cart
                    // request succeeds and starts the flying image there.
                    view.getLocationInWindow(childCoordinate);
                    // Products with specification options open a dialog to choose one option and a
                    // count. Other products add one unit directly. The storehouse code is held as
                    // a string and parsed to int for the request.
                    if(mHomeCommendList.get(position).getSpecificationSelectItem()!=null&&mHomeCommendList.get(position).getSpecificationSelectItem().size()>0){
                        productBuyDialog=new ProductBuyDialog(SearchProductResultActivity.this,mHomeCommendList.get(position).getPhoto(),mHomeCommendList.get(position).getSalePrice(),mHomeCommendList.get(position).getReferencePrice(),mHomeCommendList.get(position).getSpecificationSelectItem());
                        productBuyDialog.setOnOkClickLisenter(new ProductBuyDialog.OnOkClickLisenter() {
                            @Override
                            public void OnOK(String spections, int count) {
                                List<String> specifications=new ArrayList<>();
                                specifications.add(spections);
                                AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                                addToShoppingCartRequest.setStorehouseCode(Integer.parseInt(mHomeCommendList.get(position).getStorehouseCode()));
                                addToShoppingCartRequest.setGoodsId(mHomeCommendList.get(position).getGoodsId());
                                addToShoppingCartRequest.setNum(count);
                                addToShoppingCartRequest.setSpecifications(specifications);
                                mPresenter.addToShoppingCart(addToShoppingCartRequest);
                            }
                        });
                        productBuyDialog.show();
                    }else{
                        AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                        addToShoppingCartRequest.setStorehouseCode(Integer.parseInt(mHomeCommendList.get(position).getStorehouseCode()));
                        addToShoppingCartRequest.setGoodsId(mHomeCommendList.get(position).getGoodsId());
                        addToShoppingCartRequest.setNum(1);
                        mPresenter.addToShoppingCart(addToShoppingCartRequest);
                    }
                }
            });
            homeCommendProductAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Opens the detail screen with the goods id and storehouse code passed as
                    // strings.
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", mHomeCommendList.get(position).getGoodsId()+"");
                    bundle.putString("storehouseCode", mHomeCommendList.get(position).getStorehouseCode()+"");
                    startActivity(GoodsDetail1Activity.class,bundle);
                }
            });
        } else {
            homeCommendProductAdapter.notifyDataSetChanged();
        }
    }



    /**
     * 购物车选择弹窗
     */
    private ProductBuyDialog productBuyDialog;


    /**
     * 加入购物车
     */
    @Override
    public void addToShoppingCartSuccess(boolean success) {
       // On success the selection dialog is dismissed if one was created, the local count goes up
       // by one, and the animation starts. The badge text is updated only when the animation ends.
       if(success){
           if(productBuyDialog!=null){
               productBuyDialog.dismiss();
           }
           shopCartCount=shopCartCount+1;
           add();
       }
    }


    /**
     * Window coordinates filled by getLocationInWindow: child from the tapped buy button, parent
     * from the container, shop from the cart icon. add subtracts parent to get positions inside
     * the container.
     */
    int[] childCoordinate = new int[2];
    int[] parentCoordinate = new int[2];
    int[] shopCoordinate = new int[2];


    @BindView(R.id.main_container)
    RelativeLayout container;

    @Override
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
        // Network failures show a toast and switch the page to the error state, whose button
        // retries the search.
        mLoadingLayout.onError();
    }

    @Override
    public void dataError(YCException e) {
        // Data errors only show a toast and leave the page state unchanged.
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int code) {
        // Only the NODATA code is handled. The cart icon and badge are shown as for results. On
        // the first page the empty state replaces the grid and any existing items are cleared; on
        // later pages only a no-more-data toast appears.
        if (code == NoDataConstant.NODATA) {
            tv_search.setVisibility(View.GONE);
            rl_shopcart.setVisibility(View.VISIBLE);
           if(!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getString("shopcarcount"))){
               shopCartCount=Integer.parseInt(SharedPreferencesHelper.getInstance().getString("shopcarcount"));
           }
            if (shopCartCount > 0) {
                tv_goodcarnum.setVisibility(View.VISIBLE);
                tv_goodcarnum.setVisibility(View.VISIBLE);
                tv_goodcarnum.setText(shopCartCount + "");
            } else {
                tv_goodcarnum.setVisibility(View.GONE);
            }

            if (from == 0) {
                mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.no_search_address));
                mLoadingLayout.onEmpty("");
                mLoadingLayout.showEmptyAgreen(false, "", false);
                if (homeCommendProductAdapter != null) {
                    mHomeCommendList.clear();
                    homeCommendProductAdapter.notifyDataSetChanged();
                }


            } else {
                ToastUtil.show("暂无更多数据");
            }
        }
    }

    @Override
    public void requestEnd() {
        // Closes the indicator that matches the request just made: the header for offset 0, the
        // footer for load-more.
        if (from == 0) {
            smHomeIntener.finishRefresh();
        } else {
            smHomeIntener.finishLoadMore();
        }
    }

    private ObjectAnimator animator;
    private PropertyValuesHolder animatorX, animatorY;

    /**
     * 加入购物车动画
     */
    public void add() {
        // Positions are made relative to the container. Example: button at (300,900), container at
        // (0,100), cart at (40,1700) give start (300,800), end (115,1600) and control (115,800).
        container.getLocationInWindow(parentCoordinate);
        rl_shopcart.getLocationInWindow(shopCoordinate);
        MoveImageView img = new MoveImageView(this);
        img.setImageResource(R.mipmap.ic_shopcart_drop);
        img.setX(childCoordinate[0] - parentCoordinate[0]);
        img.setY(childCoordinate[1] - parentCoordinate[1]);
        // The flying image is added to the container, and onAnimationEnd removes it.
        container.addView(img);
        PointF startP = new PointF();
        PointF endP = new PointF();
        PointF controlP = new PointF();
        startP.x = childCoordinate[0] - parentCoordinate[0];
        startP.y = childCoordinate[1] - parentCoordinate[1];
        // The end point is the cart's position shifted 75 pixels right. The control point takes
        // the end's x and the start's y, and is given to the evaluator together with the start and
        // end points.
        endP.x = shopCoordinate[0] - parentCoordinate[0] + 75;
        endP.y = shopCoordinate[1] - parentCoordinate[1];
        controlP.x = endP.x;
        controlP.y = startP.y;
        // ObjectAnimator calls a setter on MoveImageView derived from the property name "mPointF",
        // passing each evaluated PointF over 600 milliseconds.
        animator = ObjectAnimator.ofObject(img, "mPointF", new PointFTypeEvaluator(controlP), startP, endP);
        animator.setDuration(600);
        animator.addListener(this);
        animator.start();

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Removes the flying image, plays the scale animation on the cart icon, shows the badge
        // with the updated count, and posts a cart refresh event.
        Object target = ((ObjectAnimator) animation).getTarget();
        container.removeView((View) target);
        Animation scaleAnim = AnimationUtils.loadAnimation(this, R.anim.shop_scale);
        rl_shopcart.startAnimation(scaleAnim);
        animation.cancel();
        tv_goodcarnum.setVisibility(View.VISIBLE);
        tv_goodcarnum.setText(shopCartCount + "");
        EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_SHOPPINGCART));
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
