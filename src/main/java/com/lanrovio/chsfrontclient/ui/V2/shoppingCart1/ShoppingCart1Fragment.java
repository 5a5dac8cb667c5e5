/*
 * Shows the shopping cart as a paged, refreshable list, sends each cart change through the
 * presenter and updates the view from its callbacks. Page state lives in from and mLoadingMore:
 * refresh and the REFRESH_SHOPPINGCART event go back to page 1, load-more steps forward, and
 * onRequestError steps back after a failed load-more. Plus and minus clicks queue their goods id
 * in mPendingGoodsIds. Each success reply polls the oldest id and changes that row's count
 * locally, and any error clears the queue. Ticking rows recomputes the total shown at the bottom.
 */
package com.lanrovio.chsfrontclient.ui.V2.shoppingCart1;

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
import com.lanrovio.baselib.utils.ScreenUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.adapter.ShoppingCartAdapter;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.DeleteShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.ShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.response.ShoppingCartBean;
import com.lanrovio.chsfrontclient.ui.V2.shoppingCart1.di.DaggerShoppingCart1Component;
import com.lanrovio.chsfrontclient.ui.V2.shoppingCart1.di.ShoppingCart1Module;
import com.lanrovio.chsfrontclient.ui.productPay.ProductPayActivity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 购物车2.0: pages of the cart, ticked goods and their total, one more or one less of a goods, and
 * an edit mode (编辑/完成) in which the ticked goods are deleted instead of bought.
 */
public class ShoppingCart1Fragment extends YCBaseFragment<ShoppingCart1Contract.IVIew, ShoppingCart1PresentImpl>
        implements ShoppingCart1Contract.IVIew {

    @BindView(R.id.recy_car)
    RecyclerView recy_car;
    @BindView(R.id.iv_select_all)
    ImageView iv_select_all;
    @BindView(R.id.tv_selectall)
    TextView tv_selectall;
    @BindView(R.id.tv_price_all)
    TextView tv_price_all;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.sm_shoppingcart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.ll_balance)
    LinearLayout ll_balance;
    @BindView(R.id.fillStatusBarView)
    View mStatusBar;

    /**
     * from is the 1-based page index sent as pageIndex; pageSize is rows per page and also the
     * threshold for keeping load-more on.
     */
    private int from = 1, pageSize = 10;
    /**
     * Rows of all pages loaded so far; the adapter holds this same list, so it is cleared and
     * refilled in place and never replaced.
     */
    private List<ShoppingCartBean> mShoppingCartList = new ArrayList<>();
    private ShoppingCartAdapter shoppingCartAdapter;
    /** Row of the last plus or minus. */
    private int mPosition;
    /** Goods of the plus and minus requests awaiting a reply, oldest first, changed locally once the server agrees. */
    private ArrayDeque<String> mPendingGoodsIds = new ArrayDeque<>();
    /**
     * True while a load-more request is out, so a failure knows to undo its page step.
     */
    private boolean mLoadingMore = false;
    /**
     * Edit mode shows the delete button in place of the total and buy area.
     */
    private boolean isEdit = false;

    @Override
    protected boolean setLazyLoad() {
        return false;
    }

    @Override
    protected void setupFragmentComponent() {
        // Builds the fragment's Dagger component on the app component and injects this fragment,
        // which supplies mPresenter.
        DaggerShoppingCart1Component.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .shoppingCart1Module(new ShoppingCart1Module())
                .build()
                .inject(this);
    }

    @Override
    protected int bindLayout() {
        return R.layout.fr_shopping_cart1;
    }

    @Override
    public void initView() {
        // Subscribes to EventBus so event() hears cart reloads posted elsewhere.
        EventBus.getDefault().register(this);
        // Sizes the filler view to the status bar height so the content starts below it.
        mStatusBar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getActivity());
        recy_car.setLayoutManager(new LinearLayoutManager(getActivity()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                resetData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The flag is set before from++ so that a failure can undo exactly this step in
                // onRequestError.
                mPresenter.setShowLoading(false);
                mLoadingMore = true;
                from++;
                getShoppingCartList();
            }
        });
    }

    @Override
    public void initData() {
        // Only this first load turns the loading indicator on; refresh, load-more and event
        // reloads all turn it off.
        mPresenter.setShowLoading(true);
        getShoppingCartList();
    }

    private void getShoppingCartList() {
        ShoppingCartRequest shoppingCartRequest = new ShoppingCartRequest();
        // Page index and size go out as strings, e.g. the third page is "3" with size "10".
        shoppingCartRequest.setPageIndex(from + "");
        shoppingCartRequest.setPageSize(pageSize + "");
        mPresenter.getShoppingCartList(shoppingCartRequest);
    }

    /** REFRESH_SHOPPINGCART: the cart changed elsewhere, reload it. */
    @Subscribe
    public void event(EventBean eventBean) {
        // Other events are ignored.
        if (eventBean.getEvent() == EventConstant.REFRESH_SHOPPINGCART) {
            resetData();
        }
    }

    /**
     * Reloads from page 1 without the loading indicator and unticks select-all; the page-1 reply
     * then clears and refills the list, so row ticks come from the new data.
     */
    private void resetData() {
        mPresenter.setShowLoading(false);
        mLoadingMore = false;
        from = 1;
        iv_select_all.setSelected(false);
        getShoppingCartList();
    }

    @OnClick({R.id.iv_select_all, R.id.tv_selectall, R.id.tv_buy, R.id.tv_delete, R.id.rl_edit})
    void onClickView(View v) {
        switch (v.getId()) {
            case R.id.iv_select_all:
            case R.id.tv_selectall:
                // Select-all flips its own state and pushes it onto every row, e.g. two of three
                // rows ticked with the box off: all three become ticked.
                boolean select = !iv_select_all.isSelected();
                for (ShoppingCartBean bean : mShoppingCartList) {
                    bean.setSelect(select);
                }
                iv_select_all.setSelected(select);
                if (shoppingCartAdapter != null) {
                    shoppingCartAdapter.notifyDataSetChanged();
                }
                setTv_price_all();
                break;
            case R.id.rl_edit:
                isEdit = !isEdit;
                tv_edit.setText(isEdit ? "完成" : "编辑");
                ll_balance.setVisibility(isEdit ? View.GONE : View.VISIBLE);
                tv_delete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
                break;
            case R.id.tv_delete:
                List<String> goodsIds = new ArrayList<>();
                for (ShoppingCartBean bean : selectedGoods()) {
                    goodsIds.add(bean.getGoodsId());
                }
                // Nothing ticked: a toast appears and no request is sent.
                if (goodsIds.size() == 0) {
                    ToastUtil.show("请勾选要删除的商品");
                    return;
                }
                DeleteShoppingCartRequest deleteShoppingCartRequest = new DeleteShoppingCartRequest();
                deleteShoppingCartRequest.setGoodsId(goodsIds);
                // On success deleteProductSuccess reloads from page 1.
                mPresenter.deleteProduct(deleteShoppingCartRequest);
                break;
            case R.id.tv_buy:
                List<ShoppingCartBean> selectList = selectedGoods();
                if (selectList.size() == 0) {
                    ToastUtil.show("请勾选要购买的商品");
                    return;
                }
                Intent intent = new Intent(getContext(), ProductPayActivity.class);
                // selectedGoods returns an ArrayList, so the Serializable cast holds; the total
                // goes as the displayed text, ￥ sign included.
                intent.putExtra("selectList", (Serializable) selectList);
                intent.putExtra("price_all", tv_price_all.getText().toString());
                startActivity(intent);
                break;
        }
    }

    /**
     * Returns a new list of the ticked rows in list order, empty when none is ticked.
     */
    private List<ShoppingCartBean> selectedGoods() {
        List<ShoppingCartBean> selectList = new ArrayList<>();
        for (ShoppingCartBean bean : mShoppingCartList) {
            if (bean.isSelect()) {
                selectList.add(bean);
            }
        }
        return selectList;
    }

    /** Sum of count × sale price over the ticked goods. */
    private void setTv_price_all() {
        BigDecimal priceAll = BigDecimal.ZERO;
        for (ShoppingCartBean bean : selectedGoods()) {
            // Each ticked row adds sale price times count, e.g. 12.5 × 2 plus 3 × 1 gives 28.0.
            priceAll = priceAll.add(new BigDecimal(bean.getSalePrice()).multiply(BigDecimal.valueOf(bean.getGoodsNum())));
        }
        // toPlainString avoids exponent notation; with nothing ticked the sum stays
        // BigDecimal.ZERO and shows as ￥0.
        tv_price_all.setText("￥" + priceAll.toPlainString());
    }

    @Override
    public void getShoppingCartList(List<ShoppingCartBean> shoppingCartBeans) {
        mLoadingMore = false;
        ll_bottom.setVisibility(View.VISIBLE);
        // Load-more stays on only when a full page came back, e.g. 10 rows of 10 keeps it on and 7
        // of 10 turns it off.
        smartRefreshLayout.setEnableLoadMore(shoppingCartBeans.size() >= pageSize);
        // Page 1 replaces the list; later pages append to it.
        if (from == 1) {
            mShoppingCartList.clear();
        }
        mShoppingCartList.addAll(shoppingCartBeans);
        // The adapter and its listeners are created once, on the first reply, over the shared
        // list; later replies only notify it.
        if (shoppingCartAdapter == null) {
            shoppingCartAdapter = new ShoppingCartAdapter(getActivity(), mShoppingCartList);
            recy_car.setAdapter(shoppingCartAdapter);
            shoppingCartAdapter.setOnItemAddClickListener(new ShoppingCartAdapter.OnItemAddClickListener() {
                @Override
                public void onItemAddClick(View view, int position) {
                    // mPosition is recorded, but the count change later finds its row by goods id
                    // from the queue.
                    mPosition = position;
                    AddToShoppingCartRequest request = new AddToShoppingCartRequest();
                    request.setGoodsId(mShoppingCartList.get(position).getGoodsId());
                    // The id is queued before the request, so the reply polls ids in the same
                    // order the requests were sent.
                    mPendingGoodsIds.add(mShoppingCartList.get(position).getGoodsId());
                    mPresenter.addToShoppingCart(request);
                }
            });
            shoppingCartAdapter.setOnItemMinusClickListener(new ShoppingCartAdapter.OnItemMinusClickListener() {
                @Override
                public void onItemMinusClick(View view, int position) {
                    mPosition = position;
                    // A count of 1 is deleted instead of decremented, so a row never drops to 0.
                    // No id is queued because the delete reply reloads the page.
                    if (mShoppingCartList.get(position).getGoodsNum() == 1) {
                        // The last one goes: the goods is deleted from the cart.
                        DeleteShoppingCartRequest request = new DeleteShoppingCartRequest();
                        List<String> goodsIds = new ArrayList<>();
                        goodsIds.add(mShoppingCartList.get(position).getGoodsId());
                        request.setGoodsId(goodsIds);
                        mPresenter.deleteProduct(request);
                        return;
                    }
                    AddToShoppingCartRequest request = new AddToShoppingCartRequest();
                    request.setGoodsId(mShoppingCartList.get(position).getGoodsId());
                    mPendingGoodsIds.add(mShoppingCartList.get(position).getGoodsId());
                    mPresenter.minusToShoppingCart(request);
                }
            });
            shoppingCartAdapter.setOnItemSelectClickListener(new ShoppingCartAdapter.OnItemSelectClickListener() {
                @Override
                public void onItemSelectClick(View view, int position) {
                    // Select-all is on only when every row is ticked; with an empty list 0 equals
                    // 0 and it turns on.
                    iv_select_all.setSelected(selectedGoods().size() == mShoppingCartList.size());
                    setTv_price_all();
                }
            });
        } else {
            shoppingCartAdapter.notifyDataSetChanged();
        }
        // The total is recomputed on every page reply, since a reload may drop ticked rows.
        setTv_price_all();
    }

    @Override
    public void addToShoppingCartSuccess(boolean isSuccess) {
        // Success applies +1 to the oldest queued goods; failure drops that id with no change.
        if (isSuccess) {
            changeCount(1);
        } else {
            mPendingGoodsIds.poll();
        }
    }

    @Override
    public void minusToShoppingCartSuccess(boolean isSuccess) {
        if (isSuccess) {
            changeCount(-1);
        } else {
            mPendingGoodsIds.poll();
        }
    }

    private void changeCount(int by) {
        // Poll takes the oldest pending id to pair this reply with its request. It is null if an
        // error cleared the queue, and then no row changes.
        String goodsId = mPendingGoodsIds.poll();
        for (ShoppingCartBean bean : mShoppingCartList) {
            // Only the first row with that goods id changes.
            if (goodsId != null && goodsId.equals(bean.getGoodsId())) {
                bean.setGoodsNum(bean.getGoodsNum() + by);
                break;
            }
        }
        shoppingCartAdapter.notifyDataSetChanged();
        setTv_price_all();
        // REFRESH_MESSAGECOUNT is posted after each local count change.
        EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_MESSAGECOUNT));
    }

    @Override
    public void deleteProductSuccess(boolean isSuccess) {
        // A successful delete reloads page 1. The message-count event is posted whether or not it
        // succeeded.
        if (isSuccess) {
            resetData();
        }
        EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_MESSAGECOUNT));
    }

    @Override
    public void httpError(YCException e) {
        onRequestError();
        ToastUtil.show(e.getMsg());
    }

    /**
     * Any error empties the pending queue, so later plus or minus replies change nothing. A failed
     * load-more steps from back, e.g. page 3 failing returns from to 2, so the next load-more asks
     * for page 3 again.
     */
    private void onRequestError() {
        mPendingGoodsIds.clear();
        if (mLoadingMore) {
            mLoadingMore = false;
            from--;
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void dataError(YCException e) {
        onRequestError();
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int code) {
        // An empty page 1 means an empty cart, so the list, bottom bar and load-more go away. An
        // empty later page only toasts, and from stays advanced.
        mLoadingMore = false;
        if (from == 1) {
            mShoppingCartList.clear();
            if (shoppingCartAdapter != null) {
                shoppingCartAdapter.notifyDataSetChanged();
            }
            ll_bottom.setVisibility(View.GONE);
            smartRefreshLayout.setEnableLoadMore(false);
            ToastUtil.show("购物车竟然是空的");
        } else {
            ToastUtil.show("暂无更多数据");
        }
    }

    @Override
    public void requestEnd() {
        // Stops the spinner that matches the page: refresh for page 1, load-more otherwise.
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
