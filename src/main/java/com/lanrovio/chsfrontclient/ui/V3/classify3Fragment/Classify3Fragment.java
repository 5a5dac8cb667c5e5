/*
 * Shows a vertical list of big category tabs and swaps a ClassifyInnerOldFragment into fl_view for
 * the chosen tab. initData, the retry buttons and REFRESH_CLASSIFY events all ask
 * Classify3PresentImpl for tabs by the current storehouse code. getHomeTabListSuccess keeps the
 * old list if the reply holds the same beans; otherwise it rebuilds the adapter through
 * setTabData. tabList, selctId and classifyFragmentAdapter are shared state: selctId picks the
 * first tab by its numeric big type code, and GOCLASSIFY events move the selection later.
 */
package com.lanrovio.chsfrontclient.ui.V3.classify3Fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseFragment;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.pagestatus.BaseLoadingLayout;
import com.lanrovio.baselib.views.pagestatus.DefaultLoadingLayout;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.adapter.V3.ClassifyFragmentAdapter;
import com.lanrovio.chsfrontclient.bean.request.V3.HomeTabRequest;
import com.lanrovio.chsfrontclient.bean.response.ClassIfyTabListBean;
import com.lanrovio.chsfrontclient.ui.V3.classify3Fragment.di.Classify3Module;
import com.lanrovio.chsfrontclient.ui.V3.classify3Fragment.di.DaggerClassify3Component;
import com.lanrovio.chsfrontclient.ui.home.ClassifyInnerOldFragment;
import com.lanrovio.chsfrontclient.ui.searchProductResult.SearchProductResultActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class Classify3Fragment extends YCBaseFragment<Classify3Contract.IVIew, Classify3PresentImpl> implements Classify3Contract.IVIew {

    @BindView(R.id.fillStatusBarView)
    View mStatusBar;
    private ClassifyInnerOldFragment classifyInnerFragment;
    /**
     * Created in initView over flView; onShowData, onError and onEmpty switch its page state.
     */
    DefaultLoadingLayout mLoadingLayout;
    @BindView(R.id.fl_view)
    FrameLayout flView;
    @BindView(R.id.ll_popwindow)
    LinearLayout llPopwindow;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rect_tab)
    RecyclerView rectTab;
    /**
     * Starts as an empty list and is replaced by the list object the presenter returns. retSetData
     * then edits that list's beans in place.
     */
    private List<ClassIfyTabListBean> tabList = new ArrayList<>();
    private ClassifyFragmentAdapter classifyFragmentAdapter;

    @Override
    protected void setupFragmentComponent() {
        DaggerClassify3Component.builder().yCAppComponent(YCAppContext.getInstance().getAppComponent()).classify3Module(new Classify3Module()).build().inject(this);
    }

    @Override
    public void initView() {
        // The cast requires fillStatusBarView's parent to be a LinearLayout, and its height is set
        // to the system status bar height.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = getStatusBar();
        mStatusBar.setLayoutParams(lp);
        // Registration lets the @Subscribe method event() receive the app-wide events below.
        EventBus.getDefault().register(this);
        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(getActivity(), flView);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries skip the presenter's loading indicator and rebuild the same one-code
                // request that initData sends.
                mPresenter.setShowLoading(false);
                HomeTabRequest homeTabRequest = new HomeTabRequest();
                List<String>storehouseCodeList=new ArrayList<>();
                //仓库码
                storehouseCodeList.add(YCAppContext.getInstance().getStorehouseCode().getStorehouseCode()+"");
                homeTabRequest.setStorehouseCodeList(storehouseCodeList);
                mPresenter.getHomeTabList(homeTabRequest);
            }
        };
        mLoadingLayout.setErrorButtonListener(listener);
        mLoadingLayout.setEmptyButtonListener(listener);
        rectTab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Big type code of the tab to open first; 0 means none, so setTabData selects the first tab.
     * It only takes effect when a changed tab list reaches setTabData, so it must be set before
     * the reply arrives.
     */
    private int selctId = 0;

    /**
     * 设置选择项
     *
     * @param selctId
     */
    public void setSelectItem(int selctId) {
        this.selctId = selctId;
    }

    @Override
    public void initData() {
        // The first request keeps the presenter's default loading setting, unlike the retry and
        // refresh paths, which turn it off.
        HomeTabRequest homeTabRequest = new HomeTabRequest();
        // The storehouse code is turned into a String by the + "" concatenation, whatever its
        // type.
        List<String>storehouseCodeList=new ArrayList<>();
        //仓库码
        storehouseCodeList.add(YCAppContext.getInstance().getStorehouseCode().getStorehouseCode()+"");
        homeTabRequest.setStorehouseCodeList(storehouseCodeList);
        mPresenter.getHomeTabList(homeTabRequest);
    }

    @OnClick({R.id.ll_search})
    void OnclickView(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                startActivity(SearchProductResultActivity.class);
                break;
        }
    }

    /**
     * Handles two app-wide events. GOCLASSIFY selects the tab whose big type code equals getNum(), and
     * -1 selects nothing. REFRESH_CLASSIFY reloads the tabs without the loading indicator.
     */
    @Subscribe
    public void event(EventBean eventBean) {
        if (eventBean.getEvent() == EventConstant.GOCLASSIFY) {
            if (eventBean.getNum() != -1) {
                if (tabList != null && tabList.size() > 0) {
                    for (int i = 0; i < tabList.size(); i++) {
                        // Each tab's big type code is parsed as an int and compared with the event
                        // number. For example, num 12 matches a tab with code "12". A non-numeric
                        // code throws NumberFormatException, and the loop has no break, so a later
                        // match would run again.
                        int resNum= Integer.parseInt(tabList.get(i).getBigTypeCode());
                        if (resNum==eventBean.getNum()){
                            classifyFragmentAdapter.setSelectPosition(i);
                            retSetData(i);
                        }
                    }
                }

            }
        }else if (eventBean.getEvent()==EventConstant.REFRESH_CLASSIFY){
            // Refresh hides the loading indicator and repeats the initData request.
            mPresenter.setShowLoading(false);
            HomeTabRequest homeTabRequest = new HomeTabRequest();
            List<String>storehouseCodeList=new ArrayList<>();
            //仓库码
            storehouseCodeList.add(YCAppContext.getInstance().getStorehouseCode().getStorehouseCode()+"");
            homeTabRequest.setStorehouseCodeList(storehouseCodeList);
            mPresenter.getHomeTabList(homeTabRequest);
        }

    }

    @Override
    protected int bindLayout() {
        return R.layout.fr_classify3;
    }


    @Override
    protected boolean setLazyLoad() {
        return false;
    }

    @Override
    protected void destoryTime() {

    }


    @Override
    public void getHomeTabListSuccess(List<ClassIfyTabListBean> tabListBeanList) {
        // The data view is shown before the lists are compared, so even an unchanged reply clears
        // an error or empty state.
        mLoadingLayout.onShowData();
        rectTab.setVisibility(View.VISIBLE);
        if (tabList != null) {
            // Checking containsAll both ways uses the beans' equals and ignores order and
            // duplicates. For example, [A,B] against [B,A] counts as unchanged, and the current
            // selection and child fragment stay as they are.
            if (tabList.containsAll(tabListBeanList) && tabListBeanList.containsAll(tabList)) {
                // unchanged list, keep current tabs
            }else {
                // Clearing empties the old list object before the field points at the new one, so
                // anything else still holding the old list sees it as empty.
                tabList.clear();
                tabList = tabListBeanList;
                setTabData();
            }

        } else {
            if (null != tabListBeanList && tabListBeanList.size() > 0) {
                tabList = tabListBeanList;
                setTabData();
            }
        }

    }

    /**
     * 设置数据
     */
    public void setTabData() {
        if (tabList != null && tabList.size() > 0) {
            // With a preset selctId, every tab whose numeric code equals it is loaded and marked
            // selected. For example, selctId 5 with codes 3, 5, 7 loads the second tab. If no code
            // matches, no tab is selected and no child fragment is shown.
            if (selctId != 0) {
                for (int i = 0; i < tabList.size(); i++) {
                    int resNum= Integer.parseInt(tabList.get(i).getBigTypeCode());
                    if (resNum==selctId){
                        retSetData(i);
                        tabList.get(i).setSelect(true);
                    }
                }
            } else {
                // Without a preset, the first tab is selected and loaded.
                tabList.get(0).setSelect(true);
                retSetData(0);
            }
            // A new adapter is built on every call, after the select flags above are set, so it
            // receives the list with those flags already in place.
            classifyFragmentAdapter = new ClassifyFragmentAdapter(getActivity(), tabList);
            rectTab.setAdapter(classifyFragmentAdapter);
            classifyFragmentAdapter.setOnItemClickListener(new ClassifyFragmentAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Row taps only replace the child fragment; this listener does not change any
                    // select flags.
                    retSetData(position);
                }

            });
        }

    }

    /**
     * Fragment 赋数据
     *
     * @param position
     */
    public void retSetData(int position) {

        // Prepends one 全部 entry, with an empty middle type code, to this tab's middle type list,
        // editing the bean in place. The check on the first entry's short name stops a second
        // insert when the same tab is chosen again. For example, [X,Y] becomes [全部,X,Y], and a
        // later call leaves it unchanged.
        if (tabList.get(position).getMiddleTypeInfosVoList() != null && tabList.get(position).getMiddleTypeInfosVoList().size() > 0) {
            if (!tabList.get(position).getMiddleTypeInfosVoList().get(0).getMiddleTypeShortName().equals("全部")) {
                ClassIfyTabListBean.middleTypeInfosVoList middleTypeCodeAndNameList = new ClassIfyTabListBean.middleTypeInfosVoList();
                middleTypeCodeAndNameList.setMiddleTypeShortName("全部");
                middleTypeCodeAndNameList.setMiddleTypeCode("");
                tabList.get(position).getMiddleTypeInfosVoList().add(0, middleTypeCodeAndNameList);
            }
        }
        // A new ClassifyInnerOldFragment is created on every call, even for the tab already shown.
        changeFragment(new ClassifyInnerOldFragment(tabList.get(position).getBigTypeCode(), tabList.get(position).getMiddleTypeInfosVoList(), tabList.get(position), tabList.get(position).isIfRecommend()));
    }

    @Override
    public void httpError(YCException e) {
        // Network failures switch the page to the error state, whose button re-sends the request.
        // dataError only shows the message.
        ToastUtil.show(e.getMsg());
        mLoadingLayout.onError();
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int code) {
        // The tab list and adapter are emptied only once an adapter exists. After that, the page
        // shows the empty state with the classify icon and hides the tab list.
        if (classifyFragmentAdapter != null) {
            tabList.clear();
            classifyFragmentAdapter.notifyDataSetChanged();
        }
        mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.def_icon_classify));
        mLoadingLayout.onEmpty("暂无商品信息");
        mLoadingLayout.showEmptyAgreen(false, "", false);
        ToastUtil.show("暂无数据");
        rectTab.setVisibility(View.GONE);

    }

    @Override
    public void requestEnd() {

    }


    private void changeFragment(Fragment targetFragment) {
        // Uses the child fragment manager, so fl_view is looked up in this fragment's view
        // tree. commitAllowingStateLoss lets the swap run after state is saved, but the swap may
        // then be lost when the activity is restored.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fl_view, targetFragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * Looks up the platform's status_bar_height dimension by name and returns -1 when no resource
     * id is found.
     */
    public int getStatusBar() {
        int result = -1;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;


    }


}
