/*
 * Hosts the four tab fragments in a pager whose pages are never destroyed. The radio group, the
 * pager and currentTab are kept in step by routing every tab change through showTab. The cart
 * count arrives from the presenter in getShoppingCartList, which stores it app-wide and in the
 * preferences, sets the badge and calls updateDialog. updateDialog reads that stored bean back
 * together with currentTab and isDialogClosed. initView registers for bus events before initData
 * asks for version info, the cart count and, when needed, the nearest storehouse, whose success
 * triggers another count.
 */
package com.lanrovio.chsfrontclient.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.PointF;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.jauker.widget.BadgeView;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ActivityManager;
import com.lanrovio.baselib.utils.ApkVersionUtils;
import com.lanrovio.baselib.utils.DialogUtils;
import com.lanrovio.baselib.views.NoScrollViewPager;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.ApkInfoRequest;
import com.lanrovio.chsfrontclient.bean.request.GetvillageListRequest;
import com.lanrovio.chsfrontclient.bean.request.ShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.response.ApkInfo;
import com.lanrovio.chsfrontclient.bean.response.V3.GetShopcartCountBean;
import com.lanrovio.chsfrontclient.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsfrontclient.constant.StringConstant;
import com.lanrovio.chsfrontclient.ui.V3.classify3Fragment.Classify3Fragment;
import com.lanrovio.chsfrontclient.ui.V3.mine3.Mine3Fragment;
import com.lanrovio.chsfrontclient.ui.V3.shoppingCart3.ShoppingCart3Fragment;
import com.lanrovio.chsfrontclient.ui.V4.home5.Home5Fragment;
import com.lanrovio.chsfrontclient.ui.login.LoginActivity;
import com.lanrovio.chsfrontclient.ui.main.di.DaggerMainComponent;
import com.lanrovio.chsfrontclient.ui.main.di.MainModule;
import com.lanrovio.chsfrontclient.utils.PointFTypeEvaluator;
import com.lanrovio.chsfrontclient.utils.SharedPreferencesHelper;
import com.lanrovio.chsfrontclient.view.MoveImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The main screen: four tabs (home, categories, cart, mine) in a pager that only changes by the
 * tab buttons, the cart badge and the floating "add more for free delivery" panel, the fly-to-cart
 * animation, the update prompt and the double back press that leaves the app.
 * Other screens drive it by events: GOTOHOME home tab, GOCLASSIFY categories (num: the big category to
 * select, -1 none), GOTOSHOPCART cart tab, ADD_SHOPPINGCARTP_RODUCT_IAMGE fly to the cart (obj: the start point in the window),
 * ADD_SHOPPINGCARTP_RODUCT_IAMGE / REFRESH_SHOPPINGCART / REFRESH_MESSAGECOUNT / REFRESHTAKELIST count the cart again (kept as "shopcarcount" for the other screens).
 */
public class MainActivity extends YCBaseActivity<MainContract.IView, MainPresentImpl> implements MainContract.IView {

    /**
     * These values are pager positions and also indexes into the tabs array in initView and the
     * buttons array in checkTab, so all three orders must match.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_CLASSIFY = 1;
    public static final int TAB_CAR = 2;
    public static final int TAB_MINE = 3;

    NoScrollViewPager mVpMain;
    RadioButton mRbHome;
    RadioButton mRbCar;
    RadioButton mRbMine;
    RadioButton mRbapply;
    RadioGroup mRgMain;
    /**
     * Shows the goods count on the cart tab; it is hidden at zero and capped at "99+".
     */
    BadgeView message_unread_count_view;
    /**
     * ll_dialog is the floating panel that updateDialog shows or hides; rl_dialog is its tap
     * target, and iv_shopcart_makeorder_down closes it.
     */
    RelativeLayout ll_dialog;
    RelativeLayout rl_dialog;
    ImageView iv_shopcart_makeorder_down;
    TextView tv_dialog_content;
    TextView tv_dialog_price;
    /**
     * Parent of the flying image; flyToCart turns window coordinates into coordinates relative to
     * this layout.
     */
    RelativeLayout container;
    RelativeLayout rl_shopcart;

    private final Home5Fragment home5Fragment = new Home5Fragment();
    private final Classify3Fragment classify3Fragment = new Classify3Fragment();
    private final ShoppingCart3Fragment shoppingCart3Fragment = new ShoppingCart3Fragment();
    private final Mine3Fragment mine3Fragment = new Mine3Fragment();
    /**
     * Changes only inside showTab, after the login check, so a refused cart tap leaves it on the
     * previous tab.
     */
    private int currentTab = TAB_HOME;
    /** The user closed the floating panel */
    private boolean isDialogClosed;
    /**
     * Time of the last back press that showed the hint; it starts at 0, so the first press always
     * shows the hint.
     */
    private long exitTime;

    @Override
    protected int bindLayout() {
        return R.layout.ac_main;
    }

    @Override
    protected void setupActivityComponent() {
        DaggerMainComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .mainModule(new MainModule())
                .build()
                .inject(this);
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    protected void initView() {
        // Subscribes event() to the default bus; events posted before this line are not received.
        EventBus.getDefault().register(this);
        // Array order matches TAB_HOME..TAB_MINE, so position n is tab n.
        final Fragment[] tabs = {home5Fragment, classify3Fragment, shoppingCart3Fragment, mine3Fragment};
        mVpMain.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return tabs[position];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // 页签的页面建好后一直保留（分类页只在分类变化时重建列表）
            }
        });
        // Every change of the checked button goes through showTab, so tab switches from events and
        // from the panel get the same login check.
        mRgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_home) {
                    showTab(TAB_HOME);
                } else if (checkedId == R.id.rb_apply) {
                    showTab(TAB_CLASSIFY);
                } else if (checkedId == R.id.rb_car) {
                    showTab(TAB_CAR);
                } else if (checkedId == R.id.rb_mine) {
                    showTab(TAB_MINE);
                }
            }
        });
        iv_shopcart_makeorder_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isDialogClosed is set only here and never cleared, so the panel stays hidden for
                // the rest of this activity even when the count changes.
                isDialogClosed = true;
                ll_dialog.setVisibility(View.GONE);
            }
        });
        rl_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the radio listener, so a user without a token is sent to the login
                // page instead.
                mRbCar.setChecked(true);
            }
        });
        // Starts on home through the radio group, so the button and the pager agree.
        mRbHome.setChecked(true);
    }

    /** The cart needs a log-in: without one the login page opens and the tab stays. */
    private void showTab(int tab) {
        // Example: with no token, a tap on the cart while on categories opens the login page.
        // checkTab(1) then re-checks categories, which re-enters showTab(TAB_CLASSIFY) through the
        // listener and posts REFRESH_CLASSIFY again.
        if (tab == TAB_CAR && TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
            startActivity(LoginActivity.class);
            checkTab(currentTab);
            return;
        }
        // REFRE_EDIT is posted only when leaving the cart for another tab, not when the cart is
        // re-selected.
        if (currentTab == TAB_CAR && tab != TAB_CAR) {
            EventBus.getDefault().post(new EventBean(EventConstant.REFRE_EDIT));
        }
        currentTab = tab;
        mVpMain.setCurrentItem(tab);
        // After the switch, the tab being entered is told to refresh: the cart gets
        // REFRESH_HOME_SHOPCARTCOUNT and categories gets REFRESH_CLASSIFY.
        if (tab == TAB_CAR) {
            EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_HOME_SHOPCARTCOUNT));
        } else if (tab == TAB_CLASSIFY) {
            EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_CLASSIFY));
        }
        // Visibility of the panel depends on currentTab, so it is recomputed after every switch.
        updateDialog();
    }

    private void checkTab(int tab) {
        // Indexes follow the TAB_* values; a value outside 0..3 throws
        // ArrayIndexOutOfBoundsException.
        RadioButton[] buttons = {mRbHome, mRbapply, mRbCar, mRbMine};
        buttons[tab].setChecked(true);
    }

    @Override
    protected void initData() {
        // The version check and the cart count run on every start; the storehouse request runs
        // only in the case below.
        getApkInfo();
        getShopCartCount();
        if (YCAppContext.getInstance().getStorehouseCode().getStorehouseCode() == 0) {
            // 还没有取到过仓库（启动时没有网络）：按保存的位置再取一次
            GetvillageListRequest request = new GetvillageListRequest();
            // Uses the latitude and longitude strings saved in the preferences; the result arrives
            // in getNearByLocationMessageSuccess.
            request.setLatitude(SharedPreferencesHelper.getInstance().getString("latitude"));
            request.setLongitude(SharedPreferencesHelper.getInstance().getString("longitude"));
            mPresenter.getNearByLocationMessage(request);
        }
    }

    private void getShopCartCount() {
        if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
            // Turns off the presenter's loading flag so this background count shows no loading
            // indicator.
            mPresenter.setShowLoading(false);
            mPresenter.getShoppingCartCount(new ShoppingCartRequest());
        } else {
            // With no token no request is made; passing null clears the stored bean, saves "0" and
            // hides the badge and the panel.
            getShoppingCartList(null);
        }
    }

    @Subscribe
    public void event(EventBean eventBean) {
        switch (eventBean.getEvent()) {
            case EventConstant.GOTOHOME:
                mRbHome.setChecked(true);
                break;
            case EventConstant.GOCLASSIFY:
                // A num of -1 keeps the current category selection; otherwise the item is set
                // before the tab is shown.
                if (eventBean.getNum() != -1) {
                    classify3Fragment.setSelectItem(eventBean.getNum());
                }
                mRbapply.setChecked(true);
                break;
            case EventConstant.GOTOSHOPCART:
                mRbCar.setChecked(true);
                break;
            case EventConstant.ADD_SHOPPINGCARTP_RODUCT_IAMGE:
                // obj must be an int[] holding window x and y, or the cast throws. The count is
                // requested as soon as the animation starts, not when it ends.
                flyToCart((int[]) eventBean.getObj());
                getShopCartCount();
                break;
            // These three events fall through to the same recount.
            case EventConstant.REFRESHTAKELIST:
            case EventConstant.REFRESH_SHOPPINGCART:
            case EventConstant.REFRESH_MESSAGECOUNT:
                getShopCartCount();
                break;
        }
    }

    /** The goods fly from start (window coordinates) to the cart tab, which then pulses. */
    private void flyToCart(int[] start) {
        // Example: start (300, 900), container at (0, 80), cart at (540, 1700) with width 180
        // gives startP (300, 820), endP (630, 1620) and a control point of (630, 820).
        int[] parent = new int[2];
        int[] cart = new int[2];
        container.getLocationInWindow(parent);
        rl_shopcart.getLocationInWindow(cart);
        final MoveImageView img = new MoveImageView(this);
        img.setImageResource(R.mipmap.ic_shopcart_drop);
        container.addView(img);
        PointF startP = new PointF(start[0] - parent[0], start[1] - parent[1]);
        PointF endP = new PointF(cart[0] - parent[0] + rl_shopcart.getWidth() / 2f, cart[1] - parent[1]);
        PointF controlP = new PointF(endP.x, startP.y);
        // ObjectAnimator drives the "mPointF" property through a matching setter on MoveImageView,
        // with values computed by PointFTypeEvaluator from the control point.
        ObjectAnimator animator = ObjectAnimator.ofObject(img, "mPointF", new PointFTypeEvaluator(controlP), startP, endP);
        animator.setDuration(600);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the image when the animation ends keeps repeated adds from piling views
                // into container; the cart then pulses.
                container.removeView(img);
                rl_shopcart.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.shop_scale));
            }
        });
        animator.start();
    }

    @Override
    public void getShoppingCartList(GetShopcartCountBean data) {
        // data is null when logged out, so the stored bean becomes null and updateDialog hides the
        // panel.
        YCAppContext.getInstance().setGetShopcartCountBean(data);
        // Example: 120 goods saves "120" and shows "99+"; 0 saves "0" and hides the badge.
        int count = data == null ? 0 : data.getGoodsNum();
        SharedPreferencesHelper.getInstance().putString(StringConstant.SHOPCART_COUNT, String.valueOf(count));
        message_unread_count_view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        message_unread_count_view.setText(count > 99 ? "99+" : String.valueOf(count));
        updateDialog();
        // Posted after every count update so that listeners of SET_GOODDETAILDIALOG_MESSAGE can
        // refresh.
        EventBus.getDefault().post(new EventBean(EventConstant.SET_GOODDETAILDIALOG_MESSAGE));
    }

    /** The panel shows how much more buys free delivery, on every tab but the cart. */
    private void updateDialog() {
        GetShopcartCountBean bean = YCAppContext.getInstance().getGetShopcartCountBean();
        // The panel shows only if every condition holds. Example: 3 goods with a non-empty pop
        // text while on home shows it; the same bean on the cart tab, or after the user closed it,
        // hides it.
        boolean show = bean != null && bean.getGoodsNum() > 0 && !TextUtils.isEmpty(bean.getPop())
                && currentTab != TAB_CAR && !isDialogClosed;
        ll_dialog.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            tv_dialog_content.setText(bean.getPop());
            // The price comes from getCurrentPriceYuan and is shown behind a yuan sign.
            tv_dialog_price.setText("￥" + bean.getCurrentPriceYuan());
        }
    }

    @Override
    public void getApkInfo() {
        // The version check also runs without the loading indicator.
        mPresenter.setShowLoading(false);
        mPresenter.getApkInfo(new ApkInfoRequest());
    }

    @Override
    public void getApkInfoSuccess(Object data) {
        // A Boolean means there is no newer version.
        if (!(data instanceof JSONObject)) {
            return;
        }
        ApkInfo apkInfo = JSONObject.toJavaObject((JSONObject) data, ApkInfo.class);
        // The dialog appears only when the server's versionNum is greater than the installed
        // version code; an equal or lower number shows nothing.
        if (ApkVersionUtils.getVersionCode(this) < apkInfo.getVersionNum()) {
            // An empty description falls back to a default line of text.
            String msg = "有新版本可以更新\n" + (TextUtils.isEmpty(apkInfo.getDiscription()) ? "优化更多内容" : apkInfo.getDiscription());
            // The force flag is passed to the dialog; cancel does nothing here, and download
            // starts ApkVersionUtils' download.
            DialogUtils.showUpdateApkDialog(this, apkInfo.getVersionChar(), msg, apkInfo.isIfForceUpdate(), new DialogUtils.OnUpdateApkListener() {
                @Override
                public void onCancle() {
                }

                @Override
                public void onDownload() {
                    ApkVersionUtils.intit_getClick(MainActivity.this);
                }
            }).show();
        }
    }

    @Override
    public void getNearByLocationMessageSuccess(StorehouseCodeList data) {
        // The storehouse is stored before the event is posted, so listeners that read it see the
        // new value; the cart is then counted again.
        YCAppContext.getInstance().setStorehouseCode(data);
        EventBus.getDefault().post(new EventBean(EventConstant.LOCATIONREFRESHHOMEMESSAGE));
        getShopCartCount();
    }

    /**
     * Failures of the version, count and storehouse requests show nothing, so the badge and the
     * panel keep their last state.
     */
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at t=10000 with exitTime 0 shows the hint and sets exitTime to
            // 10000; a second press at t=11500 (1500 ms later) finishes and exits, while one at
            // t=12500 only shows the hint again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), R.string.main_bak_tip, Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                ActivityManager.getAppInstance().AppExit(this);
            }
            // The back key is consumed either way, so the default back handling never runs for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
