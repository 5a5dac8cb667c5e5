/*
 * Shows one big category's products as a paged list, with an optional banner, a horizontal row of
 * middle-category tabs, a sort bar and a grid popup listing every middle category. A tab tap, sort
 * tap, retry, pull-to-refresh or most event-bus triggers set the offset in from to 0 and call
 * getHomeInfoList. That method builds a request from the current tab, sort and storehouse and
 * passes it to the presenter; load-more sends the server's next cursor instead. Results come back
 * through getHomeInfoSuccess, noData, httpError or dataError, which read from to decide whether to
 * replace or append rows, and requestEnd uses the same value to stop the matching spinner. Buying
 * from a row either opens a spec dialog or adds one item directly, and a successful add posts the
 * tapped view's window position on the event bus.
 */
package com.lanrovio.chsfrontclient.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.lanrovio.baselib.base.YCBaseFragment;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.pagestatus.BaseLoadingLayout;
import com.lanrovio.baselib.views.pagestatus.DefaultLoadingLayout;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.adapter.ClassifyBigTabAdapter;
import com.lanrovio.chsfrontclient.adapter.ClassifyTabAdapter;
import com.lanrovio.chsfrontclient.adapter.ClassifyTabSortingAdapter;
import com.lanrovio.chsfrontclient.adapter.ProductListAdapter;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeInfoListRequest;
import com.lanrovio.chsfrontclient.bean.response.ClassIfyTabListBean;
import com.lanrovio.chsfrontclient.bean.response.HomeInfoListBean;
import com.lanrovio.chsfrontclient.bean.response.Records;
import com.lanrovio.chsfrontclient.dialog.ProductBuyDialog;
import com.lanrovio.chsfrontclient.ui.V2.bindPhoneNumber.BindPhoneLoginActivity;
import com.lanrovio.chsfrontclient.ui.V2.goodsDetail1.GoodsDetail1Activity;
import com.lanrovio.chsfrontclient.ui.h5.OtherH5Activity;
import com.lanrovio.chsfrontclient.ui.home.di.DaggerNewClassifyInnerComponent;
import com.lanrovio.chsfrontclient.ui.home.di.NewHomeModule;
import com.lanrovio.chsfrontclient.ui.login.LoginActivity;
import com.lanrovio.chsfrontclient.ui.seminarExercise.SeminarExerciseActivity;
import com.lanrovio.chsfrontclient.utils.SharedPreferencesHelper;
import com.lanrovio.chsfrontclient.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressLint("ValidFragment")
public class ClassifyInnerNewFragment extends YCBaseFragment<ClassifyInnerContract.IVIew, ClassifyInnerPresentImpl> implements ClassifyInnerContract.IVIew {
    /**
     * Vertical product list; initData wraps it in the loading/empty/error layout.
     */
    @BindView(R.id.rcv_home_inner)
    RecyclerView rcyHomeInner;
    /**
     * Supplies only load-more here; pull-to-refresh comes from sm_refresh, and requestEnd stops
     * whichever of the two is active.
     */
    @BindView(R.id.sm_home_inner)
    SmartRefreshLayout smHomeIntener;
    @BindView(R.id.recy_tab)
    RecyclerView recy_tab;
    /**
     * Label showing the short name of the selected middle category, updated by both the tab row
     * and the popup grid.
     */
    @BindView(R.id.tv_select_tab)
    TextView tv_select_tab;
    @BindView(R.id.ll_inner)
    LinearLayout ll_inner;
    @BindView(R.id.rL_tab)
    RelativeLayout rL_tab;
    @BindView(R.id.iv_banner)
    ImageView iv_banner;
    /**
     * Built only when the middle-category list is non-empty, so anything that reads it must first
     * check that list, as the more-button handler does.
     */
    private ClassifyTabAdapter classifyTabAdapter;
    /**
     * Rebuilt whenever a first page arrives, because the row list field is then pointed at a new
     * list object.
     */
    private ProductListAdapter homeInnerInfoAdapter;
    /**
     * Records whether the more-categories popup is open, so the more button toggles between
     * opening and dismissing it.
     */
    private boolean isShow = false;
    private PopupWindow mPopWindow;
    private RecyclerView mRecy;
    private LinearLayout ll_misiss;
    /**
     * Offset sent with the next request: 0 means a first page that replaces the list, and any
     * other value means a load-more page that is appended.
     */
    private int from = 0;
    private int mPageSize = 10;
    /**
     * Cursor returned by the server in the last successful response; load-more copies it into
     * from.
     */
    private int next = 0;
    private List<Records> mHomeInfoListList = new ArrayList<>();
    private List<String> childTab = new ArrayList<>();
    /**
     * Filled by setTitlePois and never cleared in this class, so each successful load appends more
     * entries.
     */
    private List<Integer> titlePois = new ArrayList<>();
    DefaultLoadingLayout mLoadingLayout;
    private List<ClassIfyTabListBean.middleTypeInfosVoList> middleTypeCodeAndNameLists =new ArrayList<>();
    private String mTypeId;
    private Vibrator vibrator;
    /**
     * Window x and y of the last tapped buy button, filled before the add-to-cart request and sent
     * in the success event.
     */
    int childCoordinate[] = new int[2];
    /**
     * Holds the spec dialog of the last buy tap that had specifications, so
     * addToShoppingCartSuccess can close it.
     */
    private ProductBuyDialog productBuyDialog;
    private String middleTypeId;//中类
    private ClassIfyTabListBean classIfyTabListBean;
    private ClassifyTabSortingAdapter classifyTabSortingAdapter;
    /**
     * Direction of a two-way sort: 0 for none, otherwise 1 or 2 as toggled in the sort click
     * handler. getHomeInfoList sends it only when it is above 0.
     */
    private int sortWay = 0;
    /**
     * Code of the selected sort type; 0 means none and is left out of the request.
     */
    private int sortTypeCode = 0;
    @BindView(R.id.recy_sort)
    RecyclerView recy_sort;
    @BindView(R.id.rl_sort)
    RelativeLayout rl_sort;
    @BindView(R.id.sm_refresh)
    SmartRefreshLayout sm_refresh;
    /**
     * Not read anywhere in this class.
     */
    private boolean is_everyday;
    /**
     * Takes the big-category id, its middle categories and the full category bean. The list must
     * be non-null, since size() is called on it. The first middle category's code becomes the
     * starting filter, so the first load is already narrowed to that tab.
     */
    @SuppressLint("ValidFragment")
    public ClassifyInnerNewFragment(String typeId,List<ClassIfyTabListBean.middleTypeInfosVoList> mMiddleTypeCodeAndNameLists,ClassIfyTabListBean classIfyTabListBean,boolean ifRecommend) {
        mTypeId=typeId;
        this.classIfyTabListBean=classIfyTabListBean;
        this.middleTypeCodeAndNameLists=mMiddleTypeCodeAndNameLists;
        if (mMiddleTypeCodeAndNameLists.size()>0){
            middleTypeId=mMiddleTypeCodeAndNameLists.get(0).getMiddleTypeCode();
        }
        // Marks the fragment as visible at creation, independent of how a containing pager reports
        // visibility.
        setUserVisibleHint(true);
    }

    /**
     * Builds the Dagger component from the application component and a NewHomeModule, then injects
     * this fragment.
     */
    @Override
    protected void setupFragmentComponent() {
        DaggerNewClassifyInnerComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .newHomeModule(new NewHomeModule())
                .build()
                .inject(this);
    }

    /**
     * Registers with the event bus so that event() receives broadcasts, then sets up the three
     * lists: vertical products with 26 spacing, and horizontal rows for the tabs and the sorts.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        vibrator = (Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
        rcyHomeInner.setLayoutManager(new LinearLayoutManager(getContext()));
        rcyHomeInner.addItemDecoration(new SpaceItemDecoration(26));
        LinearLayoutManager ms=new LinearLayoutManager(getContext());
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        recy_tab.setLayoutManager(ms);
        LinearLayoutManager lltab=new LinearLayoutManager(getContext());
        lltab.setOrientation(LinearLayoutManager.HORIZONTAL);
        recy_sort.setLayoutManager(lltab);
    }

    /**
     * Sets up the banner, tabs, sort bar, loading layout and refresh listeners, then starts the
     * first load. The listeners must be in place before getHomeInfoList runs, because its
     * callbacks use mLoadingLayout and the refresh views.
     */
    @Override
    public void initData() {

        // The banner shows only when the bean has a photo URL; Glide center-crops it with corner
        // radius 10 and uses the default advert image when loading fails.
        if (!TextUtils.isEmpty(classIfyTabListBean.getBigTypePhoto())){
            iv_banner.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions()
                    .transforms(new CenterCrop(), new RoundedCorners(10))
                    .error(R.mipmap.photo_default_home_advet);
            Glide.with(getActivity())
                    .load(classIfyTabListBean.getBigTypePhoto())
                    .apply(options)
                    .into(iv_banner);
        }else {
            iv_banner.setVisibility(View.GONE);
        }
        // The tab row appears only when there are middle categories; otherwise it is hidden and
        // classifyTabAdapter stays null.
        if (middleTypeCodeAndNameLists!=null&&middleTypeCodeAndNameLists.size()>0){
            rL_tab.setVisibility(View.VISIBLE);
            classifyTabAdapter = new ClassifyTabAdapter(middleTypeCodeAndNameLists, getContext(), 0);
            recy_tab.setAdapter(classifyTabAdapter);
            // A tab tap moves the highlight, updates the label, switches the filter code and
            // reloads from offset 0 with the loading overlay. It then logs an analytics event with
            // the tab name and code, adding the member id only when header info exists.
            classifyTabAdapter.setOnItemClickListener(new ClassifyTabAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    classifyTabAdapter.setCheckPosition(position);
                    tv_select_tab.setText(middleTypeCodeAndNameLists.get(position).getMiddleTypeShortName());
                    middleTypeId=middleTypeCodeAndNameLists.get(position).getMiddleTypeCode();
                    mPresenter.setShowLoading(true);
                    from=0;
                    getHomeInfoList();
                    Map<String, Object> map = new HashMap<>();
                    map.put("middleTypeCodeStr",  middleTypeCodeAndNameLists.get(position).getMiddleTypeShortName());
                    map.put("middleTypeCode",  middleTypeCodeAndNameLists.get(position).getMiddleTypeCode());
                    if (YCAppContext.getInstance().getHeaderInfo()!=null){
                        map.put("memberId",  ""+YCAppContext.getInstance().getHeaderInfo().getMemberId());
                    }
                    MobclickAgent.onEventObject(getActivity(), "goodsMiddleType_click", map);
                }
            });
        }else {
            rL_tab.setVisibility(View.GONE);
        }
        // Sets up the sort bar before the first request so that sortTypeCode already holds the
        // default sort when getHomeInfoList runs.
        setSortData();
        // The loading layout covers the product list; one listener serves both the error and the
        // empty retry buttons and reloads from offset 0 with the overlay shown.
        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(getActivity(), rcyHomeInner);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.setShowLoading(true);
                from=0;
                getHomeInfoList();
            }

        };
        mLoadingLayout.setErrorButtonListener(listener);
        mLoadingLayout.setEmptyButtonListener(listener);
        mPresenter.setShowLoading(true);
        // Pull-to-refresh reloads the first page without the loading overlay, since the refresh
        // header already shows progress.
        sm_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.setShowLoading(false);
                from = 0;
                getHomeInfoList();
            }
        });
        // Load-more requests from the cursor stored by the last success; it is reachable only
        // while getHomeInfoSuccess has load-more enabled, which happens when next is above 0.
        smHomeIntener.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.setShowLoading(false);
                from = next;
                getHomeInfoList();
            }
        });
        // First load. It uses the overlay flag set above, the first tab's code and the default
        // sort.
        getHomeInfoList();
    }

    /**
     * Shows the sort bar only when the bean has sort types. The first type starts selected and its
     * code becomes sortTypeCode, so item 0 is the default sort.
     */
    public void setSortData(){
        if (classIfyTabListBean.getSortTypeList()!=null&&classIfyTabListBean.getSortTypeList().size()>0){
            rl_sort.setVisibility(View.VISIBLE);
            if (middleTypeCodeAndNameLists!=null&&middleTypeCodeAndNameLists.size()>0){
                tv_select_tab.setText(middleTypeCodeAndNameLists.get(0).getMiddleTypeShortName());
            }
            classIfyTabListBean.getSortTypeList().get(0).setSelect(true);
            sortTypeCode=classIfyTabListBean.getSortTypeList().get(0).getCode();
            classifyTabSortingAdapter=new ClassifyTabSortingAdapter(getActivity(),classIfyTabListBean.getSortTypeList());
            recy_sort.setAdapter(classifyTabSortingAdapter);
            // Every sort tap ends by redrawing the bar and reloading from offset 0. Tapping a
            // different type first clears all selections and directions. A single-direction type
            // is then just selected. A two-way type goes to 2 if its direction was 1, and to 1
            // otherwise. So a fresh two-way tap gives 1, the next tap 2, then 1 again.
            classifyTabSortingAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Same type as the current one: keep the other selections and only update this
                    // item.
                    if (sortTypeCode==classIfyTabListBean.getSortTypeList().get(position).getCode()){
                        if (classIfyTabListBean.getSortTypeList().get(position).isIfSingle()){
                            if (!classIfyTabListBean.getSortTypeList().get(position).isSelect()){
                                sortTypeCode=classIfyTabListBean.getSortTypeList().get(position).getCode();
                                classIfyTabListBean.getSortTypeList().get(position).setSelect(true);
                            }
                        }else{
                            if (classIfyTabListBean.getSortTypeList().get(position).getSortWay()==1){
                                sortTypeCode=classIfyTabListBean.getSortTypeList().get(position).getCode();
                                classIfyTabListBean.getSortTypeList().get(position).setSortWay(2);
                                classIfyTabListBean.getSortTypeList().get(position).setSelect(true);
                            }else{
                                // Either inner branch sets the direction to 1, so any state other
                                // than 1, including 0, becomes 1.
                                if (sortWay==2){
                                    sortTypeCode=classIfyTabListBean.getSortTypeList().get(position).getCode();
                                    classIfyTabListBean.getSortTypeList().get(position).setSortWay(1);
                                    classIfyTabListBean.getSortTypeList().get(position).setSelect(true);
                                }else{
                                    sortTypeCode=classIfyTabListBean.getSortTypeList().get(position).getCode();
                                    classIfyTabListBean.getSortTypeList().get(position).setSortWay(1);
                                    classIfyTabListBean.getSortTypeList().get(position).setSelect(true);
                                }
                            }
                            // Copies the item's new direction into the field that getHomeInfoList
                            // sends.
                            sortWay= classIfyTabListBean.getSortTypeList().get(position).getSortWay();
                        }
                    }else{
                        // A different type: clear every item first, so only the tapped one ends up
                        // selected. Its direction is now 0, so a two-way type always starts at 1
                        // here.
                        reSetSortData();
                        sortWay=0;
                        if (classIfyTabListBean.getSortTypeList().get(position).isIfSingle()){
                            sortTypeCode=classIfyTabListBean.getSortTypeList().get(position).getCode();
                            classIfyTabListBean.getSortTypeList().get(position).setSelect(true);
                        }else{
                            if (classIfyTabListBean.getSortTypeList().get(position).getSortWay()==1){
                                sortTypeCode=classIfyTabListBean.getSortTypeList().get(position).getCode();
                                classIfyTabListBean.getSortTypeList().get(position).setSortWay(2);
                                classIfyTabListBean.getSortTypeList().get(position).setSelect(true);
                            }else{
                                if (sortWay==2){
                                    sortTypeCode=classIfyTabListBean.getSortTypeList().get(position).getCode();
                                    classIfyTabListBean.getSortTypeList().get(position).setSortWay(1);
                                    classIfyTabListBean.getSortTypeList().get(position).setSelect(true);
                                }else{
                                    sortTypeCode=classIfyTabListBean.getSortTypeList().get(position).getCode();
                                    classIfyTabListBean.getSortTypeList().get(position).setSortWay(1);
                                    classIfyTabListBean.getSortTypeList().get(position).setSelect(true);
                                }
                            }
                            sortWay= classIfyTabListBean.getSortTypeList().get(position).getSortWay();
                        }
                    }
                    // No setShowLoading call here, so the reload uses whatever overlay flag was
                    // set last.
                    classifyTabSortingAdapter.notifyDataSetChanged();
                    from=0;
                    getHomeInfoList();
                }
            });
        }else{
            rl_sort.setVisibility(View.GONE);
        }
    }
    /**
     * Clears the selection and direction of every sort type in the bean. Callers then select the
     * tapped item, so at most one item stays selected.
     */
    public void reSetSortData(){
        for (int i=0;i<classIfyTabListBean.getSortTypeList().size();i++){
            classIfyTabListBean.getSortTypeList().get(i).setSelect(false);
            classIfyTabListBean.getSortTypeList().get(i).setSortWay(0);
        }
    }
    /**
     * For each middle category it appends the running index of that category's first record,
     * taking one entry per category whenever there are records. The inner loop walks the whole
     * current row list each time. For example, with 3 categories and 4 rows it appends 0, 4 and 8.
     * With no rows it appends nothing.
     */
    public void setTitlePois(){
        int j = 0;
        int i=0;
        for (ClassIfyTabListBean.middleTypeInfosVoList bean : middleTypeCodeAndNameLists) {
            boolean isFirst = true;
            for (Records bean_item: mHomeInfoListList) {
                if (isFirst) {
                    titlePois.add(j);
                    isFirst = false;
                }
                j += 1;
            }
            i += 1;
        }
    }
    /**
     * Event-bus handler. Most events reload the first page: the storehouse or address changes and
     * the list refreshes show the overlay, while the timer refresh reloads quietly. STOPTIMMER
     * calls destoryTime, which has an empty body in this class.
     */
    @Subscribe
    public void event(EventBean eventBean) {
        if (eventBean.getEvent()== EventConstant.REFRESHTAKELIST){
            from=0;
            mPresenter.setShowLoading(true);
            getHomeInfoList();
        }else if (eventBean.getEvent()==EventConstant.SELECT_HOME_HEAD){
            from=0;
            mPresenter.setShowLoading(true);
            getHomeInfoList();
        }else if (eventBean.getEvent()==EventConstant.SELECT_UPDATE_HOME_ADDRESS){
            from=0;
            mPresenter.setShowLoading(true);
            getHomeInfoList();
        }else if (eventBean.getEvent() == EventConstant.STOPTIMMER) {
            destoryTime();
        } else if (eventBean.getEvent() == EventConstant.REFRESHTATTIMER) {
            from=0;
            mPresenter.setShowLoading(false);
            getHomeInfoList();
        } else if (eventBean.getEvent() == EventConstant.REFRESH_HOMEMESSAGE) {
            from=0;
            mPresenter.setShowLoading(true);
            getHomeInfoList();
        } else if (eventBean.getEvent() == EventConstant.REFRESH_STOREHOUSECODE) {
            from=0;
            mPresenter.setShowLoading(true);
            getHomeInfoList();
        }
    }



    @Override
    protected int bindLayout() {
        return R.layout.fr_home_inner_new;
    }

    /**
     * Returns false, so this fragment does not ask its base class for lazy loading; initData
     * starts the first request directly.
     */
    @Override
    protected boolean setLazyLoad() {
        return false;
    }

    /**
     * get主页内容
     */
    @Override
    public void getHomeInfoList() {
        // Filters are sent only when set: direction and sort code only when above 0, and the
        // middle code only when not empty. The recommend flag and big-category code are always
        // sent.
        HomeInfoListRequest homeInfoListRequest=new HomeInfoListRequest();
        homeInfoListRequest.setIfRecommend(classIfyTabListBean.isIfRecommend());
        if (sortWay>0){
            homeInfoListRequest.setSortWay(sortWay);
        }
        if (sortTypeCode>0){
            homeInfoListRequest.setSortTypeCode(sortTypeCode);
        }
        if (!TextUtils.isEmpty(middleTypeId)){
            homeInfoListRequest.setMiddleTypeCode(middleTypeId);
        }
        // from is 0 for a first page, or the cursor from the previous response for load-more.
        homeInfoListRequest.setNext(from);
        homeInfoListRequest.setBigTypeCode(mTypeId);
        List<String>storehouseCodeList=new ArrayList<>();
        // The current storehouse code is sent as the only entry of a list, converted to a string
        // by concatenation.
        storehouseCodeList.add(""+YCAppContext.getInstance().getStorehouseCode().getStorehouseCode());
        homeInfoListRequest.setStorehouseCodeList(storehouseCodeList);
        mPresenter.getHomeInfoList(homeInfoListRequest);
    }

    @Override
    public void getHomeInfoSuccess(HomeInfoListBean listBeans) {
        // Any success clears the loading, empty or error overlay before the rows change.
        mLoadingLayout.onShowData();
        // A positive cursor means more pages exist, so it is saved and load-more is enabled.
        // Otherwise load-more is switched off and the old next stays as it was.
        if (listBeans.getNext()>0){
            next = listBeans.getNext();
            smHomeIntener.setEnableLoadMore(true);
        }else{
            smHomeIntener.setEnableLoadMore(false);
        }
        // A first page replaces the list: the old list is cleared, the field is pointed at the
        // response's list, and the adapter is dropped so it will be rebuilt around that new list
        // object.
        if (from == 0) {
            mHomeInfoListList.clear();
            mHomeInfoListList = listBeans.getRecords();
            homeInnerInfoAdapter = null;
        } else {
            // Load-more appends into the same list object the existing adapter was built with,
            // then notifies it below.
            mHomeInfoListList.addAll(listBeans.getRecords());
        }
        if (homeInnerInfoAdapter == null) {
            homeInnerInfoAdapter = new ProductListAdapter(getContext(), mHomeInfoListList,1);
            rcyHomeInner.setAdapter(homeInnerInfoAdapter);
            // Row taps read mHomeInfoListList when they happen, so they always index the current
            // list; they open the goods detail with the goods id and storehouse code as strings.
            homeInnerInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", "" + mHomeInfoListList.get(position).getGoodsId());
                    bundle.putString("storehouseCode", "" + mHomeInfoListList.get(position).getStorehouseCode());
                    startActivity(GoodsDetail1Activity.class, bundle);
                }
            });
            // Buy tap: logs an analytics event, stores the button's window position, and vibrates
            // for 50 ms when the system parameter for cart vibration equals "0". It then adds to
            // the cart either through the spec dialog or directly.
            homeInnerInfoAdapter.setOnItemClickBuyListener(new ProductListAdapter.OnItemClickBuyListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("goodsId", "" + mHomeInfoListList.get(position).getGoodsId());
                    map.put("goodsName",  mHomeInfoListList.get(position).getGoodsName());
                    if (YCAppContext.getInstance().getHeaderInfo()!=null){
                        map.put("memberId",  ""+YCAppContext.getInstance().getHeaderInfo().getMemberId());
                    }
                    MobclickAgent.onEventObject(getActivity(), "goodsTypeAddShopcart_click", map);
                    view.getLocationInWindow(childCoordinate);
                    if (YCAppContext.getInstance().getSystemParamsBean() != null && "0".equals(YCAppContext.getInstance().getSystemParamsBean().getShoppingCartVibrationOnOff())) {
                        vibrator.vibrate(50);
                    }
                    // Goods with specification choices open the buy dialog; its OK callback sends
                    // the chosen spec as a one-item list together with the chosen count.
                    if (mHomeInfoListList.get(position).getSpecificationSelectItem()!=null&&mHomeInfoListList.get(position).getSpecificationSelectItem().size()>0){
                        productBuyDialog=new ProductBuyDialog(getActivity(),mHomeInfoListList.get(position).getPhoto(),mHomeInfoListList.get(position).getSalePrice(),mHomeInfoListList.get(position).getReferencePrice(),mHomeInfoListList.get(position).getSpecificationSelectItem());
                        productBuyDialog.setOnOkClickLisenter(new ProductBuyDialog.OnOkClickLisenter() {
                            @Override
                            public void OnOK(String spections,int count) {
                                List<String> specifications = new ArrayList<>();
                                specifications.add(spections);
                                AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                                addToShoppingCartRequest.setStorehouseCode(mHomeInfoListList.get(position).getStorehouseCode());
                                addToShoppingCartRequest.setGoodsId(mHomeInfoListList.get(position).getGoodsId());
                                addToShoppingCartRequest.setNum(count);
                                addToShoppingCartRequest.setSpecifications(specifications);
                                mPresenter.addToShoppingCart(addToShoppingCartRequest);
                            }
                        });
                        productBuyDialog.show();
                    }else{
                        // Goods without specifications are added directly with quantity 1 and no
                        // specification list.
                        AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                        addToShoppingCartRequest.setStorehouseCode(mHomeInfoListList.get(position).getStorehouseCode());
                        addToShoppingCartRequest.setGoodsId(mHomeInfoListList.get(position).getGoodsId());
                        addToShoppingCartRequest.setNum(1);
                        mPresenter.addToShoppingCart(addToShoppingCartRequest);
                    }

                }
            });
        } else {
            homeInnerInfoAdapter.notifyDataSetChanged();
        }
        // Runs after every success, so titlePois grows on each page.
        setTitlePois();

    }

    /**
     * Handles the more-categories button and banner taps.
     */
    @OnClick({R.id.ll_tab_more, R.id.iv_banner})
    void onClickView(View v) {
        switch (v.getId()) {
            case R.id.ll_tab_more:
                LogUtil.e("当前是否打开" + isShow);
                // Toggles the popup. It opens only when there are middle categories, which also
                // ensures classifyTabAdapter exists for the popup's selected-code lookup.
                if (isShow) {
                    isShow = false;
                    mPopWindow.dismiss();
                } else {
                    if (middleTypeCodeAndNameLists!=null&&middleTypeCodeAndNameLists.size()>0){
                        isShow = true;
                        showProgressPopupWindow();
                    }
                }
                break;
            case R.id.iv_banner:
                // Banner links are handled only when appUrl is not empty. A URL containing "http"
                // opens the in-app web page with type 7. Any other value is read as key=value.
                if (!TextUtils.isEmpty(classIfyTabListBean.getAppUrl())){
                    if (classIfyTabListBean.getAppUrl().indexOf("http")!=-1){
                        Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                        intent.putExtra("type", 7);
                        // Invite pages, matched case-insensitively, need a logged-in user. With a
                        // token but no header info or mobile, the bind-phone screen opens instead.
                        // With no token at all, the login screen opens.
                        if (classIfyTabListBean.getAppUrl().toUpperCase().indexOf("H5Invite".toUpperCase())!=-1){
                            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                if (YCAppContext.getInstance().getHeaderInfo()==null||YCAppContext.getInstance().getHeaderInfo().getMobile()==null) {
                                    Intent intent2 = new Intent();
                                    intent2.setClass(mContext, BindPhoneLoginActivity.class);
                                    intent2.putExtra("mWxToekn", SharedPreferencesHelper.getInstance().getString("wxtoken"));
                                    mContext.startActivity(intent2);
                                    return;
                                }
                                // The member id, token and source=4 are appended straight onto
                                // appUrl with no separator added, so the URL must already end
                                // ready for another parameter.
                                intent.putExtra("url", classIfyTabListBean.getAppUrl()+"memberId="+YCAppContext.getInstance().getHeaderInfo().getMemberId()+"&token="+YCAppContext.getInstance().getToken()+"&source=4");
                                startActivity(intent);
                            }else {
                                Intent intent2 = new Intent();
                                intent2.setClass(getActivity(), LoginActivity.class);
                                startActivity(intent2);
                            }
                        }else{
                            // Other web pages get a query string starting with "?". It carries the
                            // token, storehouse, member id and level when logged in with a known
                            // mobile, and blank values otherwise.
                            String storehouseCodeList = "" + YCAppContext.getInstance().getStorehouseCode().getStorehouseCode();
                            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                if (YCAppContext.getInstance().getHeaderInfo()==null||YCAppContext.getInstance().getHeaderInfo().getMobile()==null) {
                                    Intent intent2 = new Intent();
                                    intent2.setClass(mContext, BindPhoneLoginActivity.class);
                                    intent2.putExtra("mWxToekn", SharedPreferencesHelper.getInstance().getString("wxtoken"));
                                    mContext.startActivity(intent2);
                                    return;
                                }
                                intent.putExtra("url", classIfyTabListBean.getAppUrl()+"?token=" + YCAppContext.getInstance().getToken() + "&storehouseCodeList=" + storehouseCodeList + "&memberId=" +YCAppContext.getInstance().getHeaderInfo().getMemberId()+ "&level=" + YCAppContext.getInstance().getHeaderInfo().getLevel());
                            } else {
                                intent.putExtra("url", classIfyTabListBean.getAppUrl()+"?token=&bannerId=&storehouseCodeList=" + storehouseCodeList + "&memberId=&level=");
                            }
                            startActivity(intent);
                        }
                    }else {
                        // Non-web links are key=value pairs keyed by the text before the first
                        // "=". The goods and big-category branches take everything after the first
                        // "=", so "goodsId=12=3" yields "12=3". The special-action branch uses
                        // only the second piece of the split.
                        String[]strarray=classIfyTabListBean.getAppUrl().split("=");
                        if (strarray[0].equals("goodsId")){
                            Bundle bundle = new Bundle();
                            String goodsId=classIfyTabListBean.getAppUrl().substring(classIfyTabListBean.getAppUrl().indexOf("=")+1,classIfyTabListBean.getAppUrl().length());
                            bundle.putString("goodsId", "" + goodsId);
                            bundle.putString("storehouseCode",  "" +YCAppContext.getInstance().getStorehouseCode().getStorehouseCode());
                            startActivity(GoodsDetail1Activity.class, bundle);
                        }else if (strarray[0].equals("bigCategoryId")){
                            String classifyId=classIfyTabListBean.getAppUrl().substring(classIfyTabListBean.getAppUrl().indexOf("=")+1,classIfyTabListBean.getAppUrl().length());
                            // Asks another screen to switch category. Integer.parseInt throws
                            // NumberFormatException if the value is not an integer.
                            EventBus.getDefault().post(new EventBean(EventConstant.GOCLASSIFY, Integer.parseInt(classifyId)));
                        }else if (strarray[0].equals("specialActionId")){
                            Intent intent = new Intent(getActivity(), SeminarExerciseActivity.class);
                            intent.putExtra("bannerId", strarray[1]);
                            intent.putExtra("storehouseId", YCAppContext.getInstance().getStorehouseCode().getStorehouseCode());
                            startActivity(intent);
                        }
                    }
                }
                break;
        }

    }

    /**
     * 打开更多分类
     */
    private void showProgressPopupWindow() {
        // Builds the popup the same width as the tab row and the same height as ll_inner, and
        // shows it at ll_inner's screen position so it covers the content below the tabs.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.progress_popu_window, null);
        mPopWindow = new PopupWindow(contentView, rL_tab.getWidth(), ll_inner.getHeight(), false);

        mPopWindow.setAnimationStyle(R.anim.popwindow_open);
        mPopWindow.setFocusable(true);
        mPopWindow.setOutsideTouchable(true);
        int[] location = new int[2];
        ll_inner.getLocationOnScreen(location);
        mPopWindow.showAtLocation(ll_inner, Gravity.NO_GRAVITY, location[0], location[1]);

        mRecy = contentView.findViewById(R.id.recy);
        ll_misiss = contentView.findViewById(R.id.ll_misiss);
        // Both the outer frame and ll_misiss close the popup and reset isShow so the more button
        // opens it again next time.
        FrameLayout fl_layout = contentView.findViewById(R.id.fl_layout);

        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        mRecy.setLayoutManager(manager);

        fl_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShow = false;
                mPopWindow.dismiss();
            }
        });
        ll_misiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShow = false;
                mPopWindow.dismiss();
            }
        });

        // The grid gets the same middle-category list and the code of the tab currently
        // highlighted in the row, so it can mark the current choice.
        ClassifyBigTabAdapter adapter = new ClassifyBigTabAdapter(getActivity(), middleTypeCodeAndNameLists,middleTypeCodeAndNameLists.get(classifyTabAdapter.getSelectPosition()).getMiddleTypeCode());
        mRecy.setAdapter(adapter);
        adapter.setOnMyChannelItemClickListener(new ClassifyBigTabAdapter.OnMyChannelItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Choosing from the grid mirrors a tab tap. It scrolls the tab row to that
                // position, highlights it, switches the filter, reloads from offset 0, logs the
                // same analytics event and then closes the popup.
                recy_tab.scrollToPosition(position);
                classifyTabAdapter.setCheckPosition(position);
                middleTypeId=middleTypeCodeAndNameLists.get(position).getMiddleTypeCode();
                tv_select_tab.setText(middleTypeCodeAndNameLists.get(position).getMiddleTypeShortName());
                mPresenter.setShowLoading(true);
                from=0;
                getHomeInfoList();
                Map<String, Object> map = new HashMap<>();
                map.put("middleTypeCodeStr",  middleTypeCodeAndNameLists.get(position).getMiddleTypeShortName());
                map.put("middleTypeCode",  middleTypeCodeAndNameLists.get(position).getMiddleTypeCode());
                if (YCAppContext.getInstance().getHeaderInfo()!=null){
                    map.put("memberId",  ""+YCAppContext.getInstance().getHeaderInfo().getMemberId());
                }
                MobclickAgent.onEventObject(getActivity(), "goodsMiddleType_click", map);
                isShow = false;
                mPopWindow.dismiss();
            }
        });


        // Sets contentView again as the popup's content; the views it holds were already set up
        // above.
        mPopWindow.setContentView(contentView);
    }

    /**
     * On a successful add, closes the last spec dialog if one was created and posts the stored
     * button position with 1.
     */
    @Override
    public void addToShoppingCartSuccess(boolean b) {
        if (b){
            if (productBuyDialog!=null){
                productBuyDialog.dismiss();
            }
            EventBus.getDefault().post(new EventBean(EventConstant.ADD_SHOPPINGCARTP_RODUCT_IAMGE, childCoordinate,1));
        }
    }

    /**
     * Network failure: shows the message and switches the list area to the error state, whose
     * button retries the first page.
     */
    @Override
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
        if (mLoadingLayout!=null){
            mLoadingLayout.onError();
        }
    }

    /**
     * Data errors only show the message; the list area and its overlay are left unchanged.
     */
    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    /**
     * An empty first page shows the empty state with the category icon, disables load-more and
     * clears any rows already shown. An empty later page only shows a toast.
     */
    @Override
    public void noData(int code) {
        if (from == 0) {
            if (mLoadingLayout!=null) {
                mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.def_icon_classify));
                mLoadingLayout.onEmpty("暂无商品信息");
                mLoadingLayout.showEmptyAgreen(false, "", false);
            }
            smHomeIntener.setEnableLoadMore(false);
            if(homeInnerInfoAdapter!=null) {
                mHomeInfoListList.clear();
                homeInnerInfoAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtil.show("暂无更多数据");
        }
    }

    /**
     * from tells which control started the request: 0 stops the pull-to-refresh header, and any
     * other value stops load-more.
     */
    @Override
    public void requestEnd() {

        if (from == 0) {
            sm_refresh.finishRefresh();
        } else {
            smHomeIntener.finishLoadMore();
        }
    }


    /**
     * Empty here; the STOPTIMMER event reaches it.
     */
    @Override
    protected void destoryTime() {

    }
}
