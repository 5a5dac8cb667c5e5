/*
 * Shows a banner image and a paged two-column product list for the bannerId and storehouseId
 * passed in the intent. initData and the refresh and load-more listeners all build a request from
 * the current page counter and send it through the presenter. The presenter's callbacks then
 * replace or extend the shared list, roll back the counter on failure and stop the refresh
 * spinner. Buying either opens a specification dialog or adds one unit directly. A successful add
 * flies an image from the tapped view to the cart icon, and when that animation ends the cart
 * badge updates and a refresh event is posted. Cart or home events from EventBus close the screen.
 */
package com.lanrovio.chsfrontclient.ui.seminarExercise;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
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
import com.lanrovio.baselib.utils.ScreenUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.adapter.SeminarExeriseCommendProductAdapter;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.SeminarExerciseCommendRequest;
import com.lanrovio.chsfrontclient.bean.response.SeminarExeriseListBean;
import com.lanrovio.chsfrontclient.dialog.ProductBuyDialog;
import com.lanrovio.chsfrontclient.ui.V2.goodsDetail1.GoodsDetail1Activity;
import com.lanrovio.chsfrontclient.ui.seminarExercise.di.DaggerSeminarExerciseComponent;
import com.lanrovio.chsfrontclient.ui.seminarExercise.di.SeminarExerciseModule;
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
 * 专题活动
 */
public class SeminarExerciseActivity extends YCBaseActivity<SeminarExerciseContract.IVIew, SeminarExercisePresentImpl> implements SeminarExerciseContract.IVIew, Animator.AnimatorListener {
    @BindView(R.id.main_container)
    RelativeLayout container;
    @BindView(R.id.fr_shopcar)
    FrameLayout fr_shopcar;
    @BindView(R.id.tv_goodcarnum)
    TextView tv_goodcarnum;
    @BindView(R.id.sm_content)
    SmartRefreshLayout sm_content;
    @BindView(R.id.recy_commend)
    RecyclerView recy_commend;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    private SeminarExeriseCommendProductAdapter homeCommendProductAdapter;
    private ProductBuyDialog productBuyDialog;
    /**
     * Page index sent to the server, starting at 1. A value of 1 means the response replaces the
     * list; higher values append to it.
     */
    private int from = 1;
    /**
     * True only while a load-more request is in flight, so rollBackLoadMore knows whether to undo
     * the from++ done before that request.
     */
    private boolean loadingMore = false;
    private int pageSize = 10;
    /**
     * Badge count, seeded from the "shopcarcount" preference and raised by one on each successful
     * add.
     */
    private int shopCartCount = 0;
    private String bannerId;
    private int storehouseId;

    /**
     * Holds the backing list handed to the adapter. On page 1 it is replaced by the response's own
     * records list.
     */
    private List<SeminarExeriseListBean.BannergoodsLsit.Records> mHomeCommendList = new ArrayList<>();

    @Override
    protected int bindLayout() {
        return R.layout.ac_seminarexercise;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    protected void setupActivityComponent() {
        DaggerSeminarExerciseComponent.builder().yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .seminarExerciseModule(new SeminarExerciseModule())
                .build().inject(this);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);

        tv_back.setText("专题活动");

        bannerId = getIntent().getStringExtra("bannerId");
        // Defaults to 0 when the extra is missing.
        storehouseId = getIntent().getIntExtra("storehouseId",0);

        // The count is parsed only when the stored string is non-empty; otherwise the badge shows
        // 0.
        if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getString("shopcarcount"))) {
            shopCartCount = Integer.parseInt(SharedPreferencesHelper.getInstance().getString("shopcarcount"));
        }
        tv_goodcarnum.setText(shopCartCount + "");

        // Two columns. The layout manager refuses vertical scrolling, so the RecyclerView does not
        // scroll by itself.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_commend.setLayoutManager(gridLayoutManager2);

        sm_content.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the success callback replace the list. Clearing
                // loadingMore stops an earlier failed load-more from lowering the page counter.
                from = 1;
                loadingMore = false;
                mPresenter.setShowLoading(false);
                getHomeCommendProductList();
            }
        });

        sm_content.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.setShowLoading(false);
                // The counter is raised before the request and lowered again by rollBackLoadMore
                // if the request fails. Example: on page 2 a failed load moves from to 3 and back
                // to 2.
                from++;
                loadingMore = true;
                getHomeCommendProductList();
            }
        });

    }

    @Override
    protected void initData() {
        getHomeCommendProductList();
    }

    /**
     * Page index and size are sent as strings. For example, from=3 with pageSize 10 sends "3" and
     * "10".
     */
    public void getHomeCommendProductList() {
        SeminarExerciseCommendRequest seminarExerciseCommendRequest = new SeminarExerciseCommendRequest();
        seminarExerciseCommendRequest.setPageIndex(from + "");
        seminarExerciseCommendRequest.setPageSize(pageSize + "");
        seminarExerciseCommendRequest.setBannerId(bannerId);
        seminarExerciseCommendRequest.setStorehouseCode(storehouseId);
        mPresenter.setShowLoading(true);
        mPresenter.getCommendProductList(seminarExerciseCommendRequest);
    }

    @OnClick(value = {R.id.ll_back, R.id.fr_shopcar})
    void OnClickView(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.fr_shopcar:
                // Besides asking the cart screen to open, the activity is itself subscribed to
                // GOTOSHOPCART, and its event handler also calls finish.
                EventBus.getDefault().post(new EventBean(EventConstant.GOTOSHOPCART));
                finish();
                break;
        }
    }

    @Override
    public void getCommendProductListSuccess(SeminarExeriseListBean seminarExeriseListBean) {
        // Any response ends the in-flight load-more, so a later error does not lower the page
        // counter for it.
        loadingMore = false;

        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);

        // The banner is first fetched as a bitmap only to read its size. It is then loaded into
        // iv_head once the view has been sized.
        Glide.with(this)
                .asBitmap()
                .load(seminarExeriseListBean.getBannerPhoto())
                .apply(options)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {

                        int imageWidth = resource.getWidth();
                        int imageHeight = resource.getHeight();

                        // Keeps the aspect ratio at full screen width. Multiplying before dividing
                        // limits integer truncation: a 1080-px screen and a 750×300 image give
                        // 1080*300/750 = 432.
                        int height = ScreenUtil.getScreenWidth(SeminarExerciseActivity.this) * imageHeight / imageWidth;

                        ViewGroup.LayoutParams para = iv_head.getLayoutParams();
                        para.height = height;
                        para.width = ScreenUtil.getScreenWidth(SeminarExerciseActivity.this);
                        iv_head.setLayoutParams(para);

                        Glide.with(SeminarExerciseActivity.this).load(seminarExeriseListBean.getBannerPhoto()).into(iv_head);
                        return false;
                    }
                })
                .submit();

        // A page shorter than pageSize is treated as the last page. For example, 7 records with a
        // page size of 10 disable load-more, while exactly 10 keep it on.
        if (seminarExeriseListBean.getBannergoodsLsit().getRecords().size() < pageSize) {
            sm_content.setEnableLoadMore(false);
        } else {
            sm_content.setEnableLoadMore(true);
        }

        // For page 1 the old list is emptied and the field is pointed at the response list.
        // Nulling the adapter forces a new one bound to that list; later pages append to the same
        // list and only notify the adapter.
        if (from == 1) {
            mHomeCommendList.clear();
            mHomeCommendList = seminarExeriseListBean.getBannergoodsLsit().getRecords();
            homeCommendProductAdapter = null;
        } else {
            mHomeCommendList.addAll(seminarExeriseListBean.getBannergoodsLsit().getRecords());
        }

        if (homeCommendProductAdapter == null) {
            homeCommendProductAdapter = new SeminarExeriseCommendProductAdapter(this, mHomeCommendList);
            recy_commend.setAdapter(homeCommendProductAdapter);
            // Both listeners read mHomeCommendList when clicked, not when attached, so they index
            // into whichever list is current.
            homeCommendProductAdapter.setOnItemClickBuyListener(new SeminarExeriseCommendProductAdapter.OnItemClickBuyListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Sends an analytics event with the goods id and name, plus memberId only when
                    // header info exists.
                    Map<String, Object> map = new HashMap<>();
                    map.put("goodsId", "" + mHomeCommendList.get(position).getGoodsId());
                    map.put("goodsName",  mHomeCommendList.get(position).getGoodsName());
                    if (YCAppContext.getInstance().getHeaderInfo() != null) {
                        map.put("memberId", "" + YCAppContext.getInstance().getHeaderInfo().getMemberId());
                    }

                    MobclickAgent.onEventObject(SeminarExerciseActivity.this, "goodsTypeAddShopcart_click", map);
                    // Saves the tapped view's window position; add later uses it as the start
                    // point of the fly-to-cart animation.
                    view.getLocationInWindow(childCoordinate);
                    // Goods with at least one specification option open the buy dialog. Its OK
                    // callback sends the single chosen spec and count. Other goods add one unit
                    // with no specifications.
                    if (mHomeCommendList.get(position).getSpecificationSelectItem() != null && mHomeCommendList.get(position).getSpecificationSelectItem().size() > 0) {
                        productBuyDialog = new ProductBuyDialog(SeminarExerciseActivity.this, mHomeCommendList.get(position).getPhoto(),
                                mHomeCommendList.get(position).getSalePrice(), mHomeCommendList.get(position).getReferencePrice(), mHomeCommendList.get(position).getSpecificationSelectItem());
                        productBuyDialog.setOnOkClickLisenter(new ProductBuyDialog.OnOkClickLisenter() {
                            @Override
                            public void OnOK(String spections, int count) {
                                List<String> specifications = new ArrayList<>();
                                specifications.add(spections);
                                AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                                addToShoppingCartRequest.setGoodsId(mHomeCommendList.get(position).getGoodsId());
                                addToShoppingCartRequest.setStorehouseCode(mHomeCommendList.get(position).getStorehouseCode());
                                addToShoppingCartRequest.setNum(count);
                                addToShoppingCartRequest.setSpecifications(specifications);
                                mPresenter.addToShoppingCart(addToShoppingCartRequest);
                            }
                        });
                        productBuyDialog.show();
                    } else {
                        AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                        addToShoppingCartRequest.setGoodsId(mHomeCommendList.get(position).getGoodsId());
                        addToShoppingCartRequest.setStorehouseCode(mHomeCommendList.get(position).getStorehouseCode());
                        addToShoppingCartRequest.setNum(1);
                        mPresenter.addToShoppingCart(addToShoppingCartRequest);
                    }
                }
            });

            homeCommendProductAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", "" + mHomeCommendList.get(position).getGoodsId());
                    bundle.putString("storehouseCode", "" + mHomeCommendList.get(position).getStorehouseCode());
                    startActivity(GoodsDetail1Activity.class, bundle);
                }
            });
        } else {
            homeCommendProductAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Runs because initView registered this activity on EventBus. Both the cart and home
     * navigation events close this screen.
     */
    @Subscribe
    public void event(EventBean eventBean) {
        if (eventBean.getEvent() == EventConstant.GOTOSHOPCART) {
            finish();
        } else if (eventBean.getEvent() == EventConstant.GOTOHOME) {
            finish();
        }
    }

    @Override
    public void addToShoppingCartSuccess(boolean result) {
        // Nothing happens when result is false. On success the dialog, if any was opened, is
        // dismissed, the count is raised and the animation starts.
        if (result) {//添加购物成功 开始动画
            if (productBuyDialog != null) {
                productBuyDialog.dismiss();
            }
            shopCartCount++;
            add();
        }

    }

    @Override
    public void httpError(YCException e) {
        rollBackLoadMore();
        ToastUtil.show(e.getMsg());
    }

    /**
     * Only undoes a page increment made by load-more, then stops the footer spinner. A failed
     * refresh leaves from at 1.
     */
    private void rollBackLoadMore() {
        if (loadingMore) {
            loadingMore = false;
            from--;
            sm_content.finishLoadMore();
        }
    }

    @Override
    public void dataError(YCException e) {
        rollBackLoadMore();
        ToastUtil.show(e.getMsg());

    }

    @Override
    public void noData(int code) {

    }

    /**
     * Called after each request. A page counter of 1 means a refresh was running; any other value
     * means a load-more was.
     */
    @Override
    public void requestEnd() {
        if (from == 1) {
            sm_content.finishRefresh();
        } else {
            sm_content.finishLoadMore();
        }
    }

    /**
     * Filled by the buy click listener before add reads it. The two arrays below are filled inside
     * add.
     */
    int[] childCoordinate = new int[2];//坐标
    int[] parentCoordinate = new int[2];
    int[] shopCoordinate = new int[2];//购物车坐标

    private ObjectAnimator animator;
    private PropertyValuesHolder animatorX;//x坐标
    private PropertyValuesHolder animatorY;//Y坐标

    /**
     * Coordinates are converted from window space to the container by subtracting the container's
     * window position. Example: tapped view (100,800), container (0,200), cart (900,1600) give
     * start (100,600), end (975,1400) and control point (1175,300). The image moves over 600 ms
     * along the path that PointFTypeEvaluator computes from the control point, driven through
     * MoveImageView's "mPointF" property.
     */
    public void add() {

        container.getLocationInWindow(parentCoordinate);//父容器坐标
        fr_shopcar.getLocationInWindow(shopCoordinate);//最终小球的坐标

        final MoveImageView img = new MoveImageView(this);
        img.setImageResource(R.mipmap.ic_shopcart_drop);
        img.setX(childCoordinate[0] - parentCoordinate[0]);
        img.setY(childCoordinate[1] - parentCoordinate[1]);
        container.addView(img);

        PointF startP = new PointF();
        PointF endP = new PointF();
        PointF controlP = new PointF();

        startP.x = childCoordinate[0] - parentCoordinate[0];//起点x坐标
        startP.y = childCoordinate[1] - parentCoordinate[1];//起点y坐标
        // The 75 px shift and the control point offsets below are fixed pixel values, not scaled
        // to screen density.
        endP.x = shopCoordinate[0] - parentCoordinate[0] + 75;//终点x坐标
        endP.y = shopCoordinate[1] - parentCoordinate[1];//终点y坐标
        controlP.x = endP.x + 200;//控制点x坐标，
        controlP.y = startP.y - 300;//控制点y坐标，通过该坐标调整抛物线最高点
        animator = ObjectAnimator.ofObject(img, "mPointF", new PointFTypeEvaluator(controlP), startP, endP);
        animator.setDuration(600);
        animator.addListener(this);// 动画监听
        animator.start();
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // 每次集合动画结束后都销毁imageview
        MoveImageView img = (MoveImageView) ((ObjectAnimator) animation).getTarget();
        container.removeView(img);
        Animation scaleAnim = AnimationUtils.loadAnimation(this, R.anim.shop_scale);
        fr_shopcar.startAnimation(scaleAnim);

        animation.cancel();
        // The badge is made visible and updated only after the flight lands. REFRESH_SHOPPINGCART
        // lets other screens reload the cart.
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
