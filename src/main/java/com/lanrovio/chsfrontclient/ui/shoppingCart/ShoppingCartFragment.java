/*
 * Shows the shopping cart as a paged list and lets the user change quantities, tick rows, delete
 * them and go to payment. Pull-to-refresh and load-more both drive the page counter from. Every
 * list request goes through getShoppingCartList(), whose answer arrives in the IVIew callback of
 * the same name; page 1 replaces mShoppingCartList and later pages append to it. Add, minus and
 * delete clicks record the row in mPosition, and the success callbacks patch that row and
 * recompute the total. Deletes and REFRESH_SHOPPINGCART events reload from page 1, and index
 * counts ticked rows so the select-all icon follows single ticks.
 */
package com.lanrovio.chsfrontclient.ui.shoppingCart;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanrovio.baselib.base.YCBaseFragment;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.pagestatus.BaseLoadingLayout;
import com.lanrovio.baselib.views.pagestatus.DefaultLoadingLayout;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.adapter.ShoppingCartAdapter;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.DeleteShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.ShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.response.ShoppingCartBean;
import com.lanrovio.chsfrontclient.ui.productPay.ProductPayActivity;
import com.lanrovio.chsfrontclient.ui.shoppingCart.di.DaggerShoppingCartComponent;
import com.lanrovio.chsfrontclient.ui.shoppingCart.di.ShoppingCartModule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShoppingCartFragment extends YCBaseFragment<ShoppingCartContract.IVIew, ShoppingCartPresentImpl>
        implements ShoppingCartContract.IVIew {

    @BindView(R.id.iv_banner)
    ImageView iv_banner;
    @BindView(R.id.iv_location)
    ImageView iv_location;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.recy_car)
    RecyclerView recy_car;
    @BindView(R.id.iv_select_all)
    ImageView iv_select_all;
    @BindView(R.id.tv_selectall)
    TextView tv_selectall;
    @BindView(R.id.tv_select_delete)
    TextView tv_select_delete;
    @BindView(R.id.tv_price_all)
    TextView tv_price_all;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.sm_shoppingcart)
    SmartRefreshLayout smartRefreshLayout;
    DefaultLoadingLayout mLoadingLayout;
    /**
     * from is the 1-based page index sent as pageIndex; pageSize 10 is both the request size and
     * the threshold that decides whether load more stays enabled.
     */
    private int from=1, pageSize=10;
    /**
     * Holds all loaded pages; on a page-1 answer it is replaced by the list the presenter passed
     * in, and the new adapter is built over that same list.
     */
    private List<ShoppingCartBean> mShoppingCartList = new ArrayList<>();//商品集合
    private ShoppingCartAdapter shoppingCartAdapter;
    /**
     * Row index of the last add or minus click; the success callbacks read it, so it must still
     * point at the same row when the answer arrives.
     */
    private int mPosition;
    /**
     * Set before each deleteProduct call here, so a successful delete reloads the cart from page
     * 1.
     */
    private boolean isSelectAll=false; //删除成功后是否刷新列表
    /**
     * Count of ticked rows, kept in step by selectAll and the item select listener; reaching the
     * list size turns the select-all icon on.
     */
    private int index=0;
    /**
     * True while a load-more request for the page in from is waiting for its list answer.
     */
    private boolean loadingMore=false;
    @Override
    protected boolean setLazyLoad() {
        return false;
    }

    @Override
    protected void setupFragmentComponent() {
        // Builds the Dagger component from the app-wide component and injects this fragment, which
        // sets the presenter used by every request below.
        DaggerShoppingCartComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .shoppingCartModule(new ShoppingCartModule())
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // Registers with EventBus so event() can receive REFRESH_SHOPPINGCART.
        EventBus.getDefault().register(this);
        // Turns off the RecyclerView's own vertical scrolling, leaving scroll and pull gestures to
        // the enclosing SmartRefreshLayout.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_car.setLayoutManager(linearLayoutManager);
        // The loading layout wraps the RecyclerView; its error button and its empty button both
        // reload from page 1.
        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(getActivity(),recy_car);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetData();
            }
        };
        mLoadingLayout.setErrorButtonListener(listener);
        mLoadingLayout.setEmptyButtonListener(listener);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                resetData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before requesting and sets loadingMore, so a failed or empty
                // answer can step from back through rollBackLoadMore.
                mPresenter.setShowLoading(false);
                from++;
                loadingMore=true;
                getShoppingCartList();
            }
        });
    }

    @Override
    public void initData() {
        // Only this first load asks the presenter to show its loading indicator; resetData and
        // load more turn it off.
        mPresenter.setShowLoading(true);
        getShoppingCartList();
    }
    /**
     * Builds the request from the current from and pageSize as strings, e.g. page 2 sends "2" and
     * "10". The answer returns through getShoppingCartList(List), httpError, dataError or noData.
     */
    public void getShoppingCartList(){
        ShoppingCartRequest shoppingCartRequest=new ShoppingCartRequest();
        shoppingCartRequest.setPageIndex(from+"");
        shoppingCartRequest.setPageSize(pageSize+"");
        mPresenter.getShoppingCartList(shoppingCartRequest);
    }

    @Subscribe
    public void event(EventBean eventBean) {
        // Another screen can post REFRESH_SHOPPINGCART to force a reload from page 1; other event
        // types are ignored.
        if(eventBean.getEvent()==EventConstant.REFRESH_SHOPPINGCART){
            resetData();
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.fr_shopping_cart;
    }

    /**
     * 初始化数据
     */
    public void resetData() {
        mPresenter.setShowLoading(false);
        // Returns to page 1 and clears loadingMore, the select-all icon and index. The next answer
        // therefore replaces the list and its new adapter starts with no ticks counted.
        from = 1;
        loadingMore=false;
        iv_select_all.setSelected(false);
        index=0;
        getShoppingCartList();
    }

    /**
     * Both select-all views toggle through selectAll; delete and buy act only on rows whose
     * isSelect is true.
     */
    @OnClick({R.id.iv_select_all, R.id.tv_selectall, R.id.tv_select_delete, R.id.tv_buy})
    void onClickView(View v) {
        switch (v.getId()) {
            case R.id.iv_select_all:
                selectAll();
                break;
            case R.id.tv_selectall:
                selectAll();
                break;
            case R.id.tv_select_delete:
                //删除数据
                DeleteShoppingCartRequest deleteShoppingCartRequest=new DeleteShoppingCartRequest();
                List<String> goodsIdes=new ArrayList<>();
                for (int i=0;i<mShoppingCartList.size();i++){
                    if(mShoppingCartList.get(i).isSelect()){
                        goodsIdes.add(mShoppingCartList.get(i).getGoodsId());
                    }
                }
                // With nothing ticked, no request is sent; otherwise isSelectAll makes the success
                // callback reload the cart.
                if(goodsIdes.size()>0){
                    isSelectAll=true;
                    deleteShoppingCartRequest.setGoodsId(goodsIdes);
                    mPresenter.deleteProduct(deleteShoppingCartRequest);
                }
                break;
            case R.id.tv_buy:
                List<ShoppingCartBean> selectList=new ArrayList<>();
                for (int i=0;i<mShoppingCartList.size();i++){
                    if(mShoppingCartList.get(i).isSelect()){
                        selectList.add(mShoppingCartList.get(i));
                    }
                }
                // Passes the ticked beans together with the total text already shown in
                // tv_price_all, so payment receives the figure from setTv_price_all. With no
                // ticks, only a toast is shown.
                if(selectList.size()>0){
                    Intent intent = new Intent(getContext(), ProductPayActivity.class);
                    intent.putExtra("selectList", (Serializable) selectList);
                    intent.putExtra("price_all",tv_price_all.getText().toString());
                    startActivity(intent);
                }else {
                    ToastUtil.show("请勾选要购买的商品");
                }
                break;
        }
    }

    @Override
    public void getShoppingCartList(List<ShoppingCartBean> shoppingCartBeans) {
        // Shows the data, clears loadingMore and sets load more by how full the page is: 7 items
        // on a page of 10 disables it, while 10 items keeps it on.
        mLoadingLayout.onShowData();
        loadingMore=false;
        ll_bottom.setVisibility(View.VISIBLE);
        if (shoppingCartBeans.size() < pageSize) {
            smartRefreshLayout.setEnableLoadMore(false);
        } else {
            smartRefreshLayout.setEnableLoadMore(true);
        }
        // Page 1 replaces the list and drops the adapter so a new one is built over the new list;
        // later pages append in place and only notify.
        if(from==1){
            mShoppingCartList.clear();
            mShoppingCartList=shoppingCartBeans;
            shoppingCartAdapter=null;
        }else{
            mShoppingCartList.addAll(shoppingCartBeans);
        }
        if(shoppingCartAdapter==null){
            shoppingCartAdapter=new ShoppingCartAdapter(getActivity(),mShoppingCartList);
            recy_car.setAdapter(shoppingCartAdapter);
            // Listeners are set only when an adapter is created, and they read mShoppingCartList
            // at click time rather than capturing a row.
            shoppingCartAdapter.setOnItemAddClickListener(new ShoppingCartAdapter.OnItemAddClickListener() {
                @Override
                public void onItemAddClick(View view, int position) {
                    mPosition=position;
                    AddToShoppingCartRequest addToShoppingCartRequest=new AddToShoppingCartRequest();
                    addToShoppingCartRequest.setGoodsId(mShoppingCartList.get(position).getGoodsId());
                    mPresenter.addToShoppingCart(addToShoppingCartRequest);
                }
            });
            shoppingCartAdapter.setOnItemMinusClickListener(new ShoppingCartAdapter.OnItemMinusClickListener() {
                @Override
                public void onItemMinusClick(View view, int position) {
                    mPosition=position;
                    //商品数量为1时直接删除该商品
                     if(mShoppingCartList.get(position).getGoodsNum() == 1){
                         isSelectAll=true;
                         DeleteShoppingCartRequest deleteShoppingCartRequest=new DeleteShoppingCartRequest();
                         List<String> goodsIdes=new ArrayList<>();
                         goodsIdes.add(mShoppingCartList.get(position).getGoodsId());
                         deleteShoppingCartRequest.setGoodsId(goodsIdes);
                         mPresenter.deleteProduct(deleteShoppingCartRequest);
                        return;
                    }
                    AddToShoppingCartRequest addToShoppingCartRequest=new AddToShoppingCartRequest();
                    addToShoppingCartRequest.setGoodsId(mShoppingCartList.get(position).getGoodsId());
                    mPresenter.minusToShoppingCart(addToShoppingCartRequest);
                }
            });
            shoppingCartAdapter.setOnItemSelectClickListener(new ShoppingCartAdapter.OnItemSelectClickListener() {
                @Override
                public void onItemSelectClick(View view, int position) {
                    // Reads the row's current isSelect. A tick adds one to index, and the third
                    // tick in a 3-row list turns select-all on; an untick subtracts one and turns
                    // it off.
                    if(mShoppingCartList.get(position).isSelect()){
                        index++;
                        if(index==mShoppingCartList.size()){
                            iv_select_all.setSelected(true);
                        }
                    }else{
                        index--;
                        iv_select_all.setSelected(false);
                    }
                    setTv_price_all();
                }
            });
        }else {
            shoppingCartAdapter.notifyDataSetChanged();
        }
        setTv_price_all();
    }

    @Override
    public void addToShoppingCartSuccess(boolean b) {
        // Only a true result changes anything: the count event is posted and the row at mPosition
        // gains one item before the total is recomputed.
        if(b){
            EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_MESSAGECOUNT));
            mShoppingCartList.get(mPosition).setGoodsNum(mShoppingCartList.get(mPosition).getGoodsNum()+1);
            shoppingCartAdapter.notifyDataSetChanged();
            setTv_price_all();
        }
    }

    @Override
    public void minusToShoppingCartSuccess(boolean b) {
        if(b){
            EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_MESSAGECOUNT));
            // Mirrors the add case by taking one off the row at mPosition; a quantity of 1 never
            // gets here because the minus listener deletes that row instead.
            mShoppingCartList.get(mPosition).setGoodsNum(mShoppingCartList.get(mPosition).getGoodsNum()-1);
            shoppingCartAdapter.notifyDataSetChanged();
            setTv_price_all();
        }
    }

    @Override
    public void deleteProductSuccess(boolean b) {
        if(b){
            if(isSelectAll){
                isSelectAll=false;
                resetData();
            }else{
                mShoppingCartList.remove(mPosition);
                shoppingCartAdapter.notifyDataSetChanged();
                setTv_price_all();
            }
        }
        // REFRESH_MESSAGECOUNT is posted after every delete answer, whether or not it succeeded.
        EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_MESSAGECOUNT));
    }

    /**
     * Sums quantity × salePrice over ticked rows, e.g. 2 × "3.5" plus 1 × "4" shows ￥11.0. A
     * salePrice that is not a number makes parseDouble throw NumberFormatException.
     */
    public void setTv_price_all() {
        double price_all = 0;
        for (int i = 0; i < mShoppingCartList.size(); i++) {
            if (mShoppingCartList.get(i).isSelect()) {
                price_all += Double.parseDouble(mShoppingCartList.get(i).getGoodsNum() + "") * Double.parseDouble(mShoppingCartList.get(i).getSalePrice());

            }
        }
        tv_price_all.setText("￥" + price_all);
    }

    /**
     * 全选
     */
    public void selectAll() {
        // Before the first list answer there is no adapter and no rows, so the click is ignored.
        if(shoppingCartAdapter==null){
            return;
        }
        // The icon's selected state decides the direction: when it is off, every row is ticked and
        // index becomes the size; when it is on, all rows are unticked and index becomes 0.
        if (!iv_select_all.isSelected()) {
            int size = mShoppingCartList.size();
            for (int i = 0; i < size; i++) {
                mShoppingCartList.get(i).setSelect(true);
            }
            index = size;
            iv_select_all.setSelected(true);
        } else {
            int size = mShoppingCartList.size();
            for (int i = 0; i < size; i++) {
                mShoppingCartList.get(i).setSelect(false);
            }
            index = 0;
            iv_select_all.setSelected(false);
        }
        shoppingCartAdapter.notifyDataSetChanged();
        setTv_price_all();
    }

    @Override
    public void httpError(YCException ex) {
        // A network error undoes a pending load-more page, shows the error layout and hides the
        // bottom bar.
        ToastUtil.show(ex.getMsg());
        rollBackLoadMore();
        mLoadingLayout.onError();
        ll_bottom.setVisibility(View.GONE);
    }

    @Override
    public void dataError(YCException ex) {
        // A data error keeps the current views and only undoes a pending load-more page.
        ToastUtil.show(ex.getMsg());
        rollBackLoadMore();
    }

    private void rollBackLoadMore() {
        // Acts only while a load more is pending: it steps from back by one, e.g. 3 to 2, so the
        // next load more asks for the same page again, and closes the footer.
        if (loadingMore) {
            loadingMore = false;
            from--;
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void noData(int code) {
        // An empty page 1 means an empty cart: it shows the empty layout, hides the bottom bar,
        // disables load more and empties any list already shown. An empty later page only toasts
        // and rolls the page back.
        if (from == 1) {
            mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.def_icon_commodity));
            mLoadingLayout.onEmpty("购物车竟然是空的");
            mLoadingLayout.showEmptyAgreen(false,"",false);
            ToastUtil.show("暂无数据");
            ll_bottom.setVisibility(View.GONE);
            smartRefreshLayout.setEnableLoadMore(false);
            if(shoppingCartAdapter!=null){
                mShoppingCartList.clear();
                shoppingCartAdapter.notifyDataSetChanged();
            }

        } else {
            ToastUtil.show("暂无更多数据");
            rollBackLoadMore();
        }
    }

    @Override
    public void requestEnd() {
        // Chooses which indicator to close by the page in from: page 1 ends the refresh header and
        // later pages end load more.
        if (from == 1) {
            smartRefreshLayout.finishRefresh();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void destoryTime() {

    }
}
