/*
 * Shows product categories as swipeable pages, one per top-level category, each with a matching
 * tab. initData, the retry buttons and the REFRESH_CLASSIFY event each build a HomeTabRequest
 * holding the current storehouse code and pass it to the presenter. The presenter answers through
 * getHomeTabListSuccess, noData, httpError or dataError. When the returned list differs from the
 * one held, the parallel lists tabList, mFragments and mTitlesList are rebuilt, and setTabData
 * attaches a fresh adapter and tab listener built from them. A category to open can be stored with
 * setSelectItem before the list arrives, or requested through a GOCLASSIFY event once it is shown.
 */
package com.lanrovio.chsfrontclient.ui.V2.classify1Fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.umeng.analytics.MobclickAgent;
import com.lanrovio.baselib.base.YCBaseFragment;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.pagestatus.BaseLoadingLayout;
import com.lanrovio.baselib.views.pagestatus.DefaultLoadingLayout;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.V3.HomeTabRequest;
import com.lanrovio.chsfrontclient.bean.response.ClassIfyTabListBean;
import com.lanrovio.chsfrontclient.ui.V2.classify1Fragment.di.Classify1Module;
import com.lanrovio.chsfrontclient.ui.V2.classify1Fragment.di.DaggerClassify1Component;
import com.lanrovio.chsfrontclient.ui.home.ClassifyInnerNewFragment;
import com.lanrovio.chsfrontclient.ui.searchProductResult.SearchProductResultActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 分类主页面
 */
public class Classify1Fragment extends YCBaseFragment<Classify1Contract.IVIew, Classify1PresentImpl> implements Classify1Contract.IVIew {
    @BindView(R.id.vp_home)
    ViewPager vpHome;
    @BindView(R.id.rL_tab)
    RelativeLayout rL_tab;
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.fl_view)
    FrameLayout fl_view;
    @BindView(R.id.ll_popwindow)
    LinearLayout ll_popwindow;
    @BindView(R.id.fillStatusBarView)
    View mStatusBar;
    @BindView(R.id.ll_tab_more)
    LinearLayout ll_tab_more;
    /**
     * Starts as an empty list and is only ever replaced by a non-empty list from the server, so it
     * is never null here; its index i must match page i in mFragments and title i in mTitlesList.
     */
    private List<ClassIfyTabListBean> tabList = new ArrayList<>();  //分类数据

    //TabItem标题
    private final List<String> mTitlesList = new ArrayList<>();
    /**
     * Page fragments in tab order, read by MyPagerAdapter for both getCount and getItem.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    DefaultLoadingLayout mLoadingLayout;

    MyPagerAdapter mAdapter;
    private XTabLayout.OnTabSelectedListener mTabSelectedListener;
    private PopupWindow mPopWindow;
    private LinearLayout ll_misiss;
    private RecyclerView mRecy;
    private boolean isShow = false;
    /**
     * Big-type code to select the next time setTabData runs; 0 means no pending selection, and
     * setTabData resets it to 0 after one use.
     */
    private int selctId = 0; //待选中的大类编码

    /**
     * Builds the Dagger component from the app-wide component plus Classify1Module and injects
     * this fragment, which sets the mPresenter used by every request below.
     */
    @Override
    protected void setupFragmentComponent() {
        DaggerClassify1Component
                .builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .classify1Module(new Classify1Module())
                .build()
                .inject(this);
    }



    /**
     * Only stores the code; it takes effect when setTabData next rebuilds the tabs, so it can be
     * called before the list has loaded.
     */
    public void setSelectItem(int selctId) {
        this.selctId = selctId;
    }

    @Override
    public void initView() {
        // Sizes the filler view to the system status-bar height so the content starts below the
        // status bar.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = getStatusBar();
        mStatusBar.setLayoutParams(lp);
        // Registered here so EventBus delivers GOCLASSIFY and REFRESH_CLASSIFY to event().
        EventBus.getDefault().register(this);
        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(getActivity(), fl_view);//错误重试
        // One listener serves both the error and the empty state's button, re-sending the same
        // request as initData.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the request because the presenter reads isShowLoading() when it
                // builds the observer, so a retry reloads without the loading indicator.
                mPresenter.setShowLoading(false);
                // 在此重新调用网络请求方法
                //初始化加载分类列表
                HomeTabRequest homeTabRequest = new HomeTabRequest();
                List<String> storehouseCodeList = new ArrayList<>();
                // The storehouse code is turned into a String by concatenation because the request
                // carries a list of strings; the list always holds exactly this one code.
                storehouseCodeList.add(""+YCAppContext.getInstance().getStorehouseCode().getStorehouseCode());
                homeTabRequest.setStorehouseCodeList(storehouseCodeList);
                mPresenter.getHomeTabList(homeTabRequest);
            }
        };
        mLoadingLayout.setErrorButtonListener(listener);
        mLoadingLayout.setEmptyButtonListener(listener);

    }

    /**
     * First load of the category list; the presenter shows its loading indicator unless
     * setShowLoading(false) was called earlier.
     */
    @Override
    public void initData() {
        //初始化加载分类列表
        HomeTabRequest homeTabRequest = new HomeTabRequest();
        List<String> storehouseCodeList = new ArrayList<>();
        storehouseCodeList.add(""+YCAppContext.getInstance().getStorehouseCode().getStorehouseCode());
        homeTabRequest.setStorehouseCodeList(storehouseCodeList);
        mPresenter.getHomeTabList(homeTabRequest);
    }

    @Override
    protected int bindLayout() {
        return R.layout.fr_classify1;
    }

    /**
     * Only the search bar is bound to this handler, and it opens the product search results
     * screen.
     */
    @OnClick(R.id.ll_search)
    void OnclickView(View v) {
        switch (v.getId()) {
            case R.id.ll_search:
                startActivity(SearchProductResultActivity.class);
                break;
        }
    }

    @Override
    protected boolean setLazyLoad() {
        return false;
    }

    @Override
    protected void destoryTime() {
    }

    /**
     * http错误
     */
    @Override
    public void httpError(YCException ycException) {
        // Unlike dataError, this also switches the page to the error state, whose button retries
        // through the listener set in initView.
        ToastUtil.show(ycException.getMsg());
        mLoadingLayout.onError();
    }

    /**
     * 服务器处理业务错误
     */
    @Override
    public void dataError(YCException ycException) {
        // Only shows the message; the page state and any tabs already on screen are left as they
        // are.
        ToastUtil.show(ycException.getMsg());
    }

    //    /////////////////////////////////////////////////前端公共处理
    @Override
    public void noData(int code) {
        // A non-null adapter means tabs were built before, so all three lists are emptied and
        // setTabData rebuilds the pager with zero pages instead of leaving stale ones.
        if (mAdapter != null) {
            tabList.clear();
            mFragments.clear();
            mTitlesList.clear();
            mAdapter.notifyDataSetChanged();
            setTabData();
        }
        // Shows the empty state with a category icon and message, and hides the tab row below.
        mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.def_icon_classify));//设置空数据图标
        mLoadingLayout.onEmpty("暂无商品信息");
        mLoadingLayout.showEmptyAgreen(false, "", false);//设置按钮
        ToastUtil.show("暂无数据");
        rL_tab.setVisibility(View.GONE);
    }

    //    /////////////////////////////////////////////////前端公共处理
    @Override
    public void requestEnd() {

    }

    /**
     * The presenter also calls this right after noData when the list is null or empty, so this
     * path must leave the empty state coherent.
     */
    @Override
    public void getHomeTabListSuccess(List<ClassIfyTabListBean> tabListBeanList) {
        mLoadingLayout.onShowData();
        rL_tab.setVisibility(View.VISIBLE);
        // tabList is never null (see the field), so the first branch is the one that runs.
        if (tabList != null) {
            // The two containsAll calls compare contents regardless of order by the beans' equals;
            // e.g. held [A, B] and received [B, A] both pass, so nothing is rebuilt and existing
            // pages and selection stay; null or a different set forces a rebuild.
            if (tabListBeanList == null || !tabList.containsAll(tabListBeanList) || !tabListBeanList.containsAll(tabList)) {
                tabList.clear();
                mFragments.clear();
                mTitlesList.clear();
                // A null or empty result only clears the lists; tabList stays empty, so
                // ll_tab_more is hidden below and the adapter is left for noData to refresh.
                if (tabListBeanList != null && tabListBeanList.size() > 0) {
                    tabList = tabListBeanList;
                    ClassIfyTabListBean tabListBean = new ClassIfyTabListBean();
                    for (int i = 0; i < tabListBeanList.size(); i++) {
                        // Each bean yields one page fragment, built from its big-type code,
                        // middle-type list, the bean itself and its recommend flag, while its
                        // short name becomes the tab title at the same index.
                        mFragments.add(new ClassifyInnerNewFragment(tabListBeanList.get(i).getBigTypeCode(), tabListBeanList.get(i).getMiddleTypeInfosVoList(), tabListBeanList.get(i), tabListBeanList.get(i).isIfRecommend()));
                        mTitlesList.add(tabListBeanList.get(i).getBigTypeShortName());
                    }
                    setTabData();
                }
            }
        } else {
            if (tabListBeanList != null && tabListBeanList.size() > 0) {
                tabList = tabListBeanList;
                ClassIfyTabListBean tabListBean = new ClassIfyTabListBean();
                for (int i = 0; i < tabListBeanList.size(); i++) {
                    mFragments.add(new ClassifyInnerNewFragment(tabListBeanList.get(i).getBigTypeCode(), tabListBeanList.get(i).getMiddleTypeInfosVoList(), tabListBeanList.get(i), tabListBeanList.get(i).isIfRecommend()));
                    mTitlesList.add(tabListBeanList.get(i).getBigTypeShortName());
                }
                setTabData();
            }
        }
        // The "more" control is shown only while there is at least one category to list.
        if (tabList != null && tabList.size() > 0) {
            ll_tab_more.setVisibility(View.VISIBLE);
        } else {
            ll_tab_more.setVisibility(View.GONE);
        }

    }

    /**
     * A new adapter is created on every rebuild rather than notifying the old one, and
     * setupWithViewPager then recreates the tabs from getPageTitle.
     */
    public void setTabData() {
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        vpHome.setAdapter(mAdapter);
        xTablayout.setupWithViewPager(vpHome);
        //设置当前页
        if (selctId != 0) {
            for (int i = 0; i < tabList.size(); i++) {
                // parseInt needs every bigTypeCode to be a decimal integer string, otherwise it
                // throws NumberFormatException; e.g. selctId 12 with codes ["10", "12"] selects
                // index 1.
                if (Integer.parseInt(tabList.get(i).getBigTypeCode()) == selctId) {
                    vpHome.setCurrentItem(i);
                }
            }
            // Cleared so the same pending code is not applied again on a later rebuild.
            selctId = 0;
        } else {
            selctId = 0;
        }
        // The previous listener is removed first; otherwise each rebuild would add another one and
        // one tab tap would send several analytics events.
        if (mTabSelectedListener != null) {
            xTablayout.removeOnTabSelectedListener(mTabSelectedListener);
        }
        mTabSelectedListener = new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {  //选择事件
                //友盟统计
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("mutable_TypeTitle", tab.getText());
                // tab.getPosition() is used as an index into tabList, which relies on tabs and
                // tabList being built in the same order.
                map.put("bigTypeCode", tabList.get(tab.getPosition()).getBigTypeCode());
                if (YCAppContext.getInstance().getHeaderInfo() != null) {
                    // The member id is added only when header info exists, so signed-out taps are
                    // recorded without it.
                    map.put("memberId", "" + YCAppContext.getInstance().getHeaderInfo().getMemberId());
                }
                MobclickAgent.onEventObject(getActivity(), "goodsBigType_click", map);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        };
        xTablayout.addOnTabSelectedListener(mTabSelectedListener);
    }


    /**
     * Serves the pages and titles straight from mFragments and mTitlesList, so those lists must
     * not change without a new adapter or a notify.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitlesList.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        /**
         * Returns a per-instance id so the new fragments created on a rebuild get new ids;
         * FragmentPagerAdapter looks up existing fragments by item id, so reused position ids
         * would bring back the old pages.
         */
        @Override
        public long getItemId(int position) {
            return System.identityHashCode(mFragments.get(position));
        }
    }

    /**
     * Event GOCLASSIFY selects the tab whose bigTypeCode equals getNum(). A value of -1 means no
     * selection. Event REFRESH_CLASSIFY reloads the tab list without the loading indicator.
     */
    @Subscribe
    public void event(EventBean eventBean) {
        if (eventBean.getEvent() == EventConstant.GOCLASSIFY) {
            if (eventBean.getNum() != -1) {
                // If the list has not loaded yet the request is dropped, because nothing is stored
                // for later; setSelectItem is the path that waits for the data.
                if (tabList != null && tabList.size() > 0) {
                    for (int i = 0; i < tabList.size(); i++) {
                        // Same parsing as in setTabData: a non-numeric code throws, and the last
                        // matching index is selected.
                        if (Integer.parseInt(tabList.get(i).getBigTypeCode()) == eventBean.getNum()) {
                            vpHome.setCurrentItem(i);
                        }
                    }
                }
            }
        } else if (eventBean.getEvent() == EventConstant.REFRESH_CLASSIFY) {
            //重新加载分类列表
            mPresenter.setShowLoading(false);
            // Builds the same single-code request as initData, sent after loading was turned off
            // just above.
            HomeTabRequest homeTabRequest = new HomeTabRequest();
            List<String> storehouseCodeList = new ArrayList<>();
            storehouseCodeList.add(""+YCAppContext.getInstance().getStorehouseCode().getStorehouseCode());
            homeTabRequest.setStorehouseCodeList(storehouseCodeList);
            mPresenter.getHomeTabList(homeTabRequest);
        }
    }

    @OnClick(R.id.ll_tab_more)
    void showPopwindow() {
        LogUtil.e("当前是否打开" + isShow);
        // isShow tracks the popup state so the same control both opens and closes it.
        if (isShow) {
            isShow = false;
            if (mPopWindow != null) {
                mPopWindow.dismiss();
            }
        } else {
            // The popup opens only when categories exist; otherwise isShow stays false and the tap
            // does nothing.
            if (tabList != null && tabList.size() > 0) {
                isShow = true;
                showProgressPopupWindow();
            }
        }

    }

    private void showProgressPopupWindow() {

    }

    /**
     * Looks up the platform status_bar_height dimension by name and returns its size in pixels.
     */
    public int getStatusBar() {
        // -1 is returned when the dimension is not found, and as a layout height Android reads -1
        // as MATCH_PARENT.
        int result = -1;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
