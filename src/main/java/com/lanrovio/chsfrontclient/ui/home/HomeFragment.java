/*
 * Fills the first home screen from three presenter requests sent at once from initData: the
 * storehouse for the position saved in shared preferences, the category tabs, and, when a token is
 * present, the user's red packets. Each answer comes back on its own callback in no fixed order.
 * The storehouse goes into YCAppContext, with a toast when the place lies outside delivery; red
 * packets open a dialog; and tabs fill a horizontal list whose clicks post a GOCLASSIFY event
 * carrying the category code. Errors show as toasts.
 */
package com.lanrovio.chsfrontclient.ui.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lanrovio.baselib.base.YCBaseFragment;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.adapter.HomeTabAdapter;
import com.lanrovio.chsfrontclient.bean.request.GetvillageListRequest;
import com.lanrovio.chsfrontclient.bean.response.RedPacketList;
import com.lanrovio.chsfrontclient.bean.response.TabListBean;
import com.lanrovio.chsfrontclient.bean.response.VillageListBean;
import com.lanrovio.chsfrontclient.dialog.ShowRedPacketDialog;
import com.lanrovio.chsfrontclient.ui.home.di.DaggerHomeComponent;
import com.lanrovio.chsfrontclient.ui.home.di.NewHomeModule;
import com.lanrovio.chsfrontclient.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页 (first version): finds the storehouse for the stored position and shows the place, greets a
 * logged-in user with the red packets waiting for them, and lists the big categories; a category
 * opens on the category tab (event GOCLASSIFY).
 */
public class HomeFragment extends YCBaseFragment<HomeContract.IVIew, HomePresentImpl> implements HomeContract.IVIew {

    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.recy_tab)
    RecyclerView recy_tab;

    @Override
    protected int bindLayout() {
        return R.layout.fr_home;
    }

    @Override
    protected void setupFragmentComponent() {
        DaggerHomeComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .newHomeModule(new NewHomeModule())
                .build()
                .inject(this);
    }

    @Override
    protected boolean setLazyLoad() {
        return false;
    }

    @Override
    public void initView() {
        // The saved place name is shown as it is and is not refreshed by the storehouse answer.
        tv_position.setText(SharedPreferencesHelper.getInstance().getString("location"));
        // Tabs run left to right in list order.
        recy_tab.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void initData() {
        GetvillageListRequest request = new GetvillageListRequest();
        // Latitude and longitude travel as the strings they were saved as.
        request.setLatitude(SharedPreferencesHelper.getInstance().getString("latitude"));
        request.setLongitude(SharedPreferencesHelper.getInstance().getString("longitude"));
        // Asks only for the first page, ten entries.
        request.setPageIndex("1");
        request.setPageSize("10");
        // Set before the requests, because the presenter reads isShowLoading when it builds the
        // storehouse and tab observers. The red-packet request never shows loading.
        mPresenter.setShowLoading(true);
        mPresenter.getNearByLocationMessage(request);
        mPresenter.getHomeTabList();
        // An empty token means no logged-in user, so no red packets are fetched.
        if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
            mPresenter.getRedPacketMessage();
        }
    }

    /** The storehouse that serves the position becomes the app's storehouse. */
    @Override
    public void getNearByLocationMessageSuccess(VillageListBean villageListBeans) {
        // The whole bean is stored, even when the place is outside the delivery range.
        YCAppContext.getInstance().setStorehouseCode(villageListBeans);
        // ifEnter false means the position is out of range, and only a toast follows.
        if (!villageListBeans.isIfEnter()) {
            ToastUtil.show("当前位置不在配送范围内");
        }
    }

    @Override
    public void getRedPacketMessageSuccess(List<RedPacketList> redPacketLists) {
        // Collects the packets of every list entry into one list, and entries with null packets
        // add nothing. The presenter passes zero or one entry.
        List<RedPacketList.Redpapers> redpapers = new ArrayList<>();
        for (RedPacketList redPacketList : redPacketLists) {
            if (redPacketList.getRedpapers() != null) {
                redpapers.addAll(redPacketList.getRedpapers());
            }
        }
        // No dialog is shown when nothing is waiting.
        if (redpapers.size() == 0) {
            return;
        }
        final ShowRedPacketDialog dialog = new ShowRedPacketDialog(getActivity(), redpapers);
        dialog.setOnLogOutLisenter(new ShowRedPacketDialog.OnLogOutLisenter() {
            @Override
            public void sure() {
                // Confirming just closes the dialog.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void getHomeTabListSuccess(final List<TabListBean> tabListBeans) {
        HomeTabAdapter homeTabAdapter = new HomeTabAdapter(getActivity(), tabListBeans, null);
        homeTabAdapter.setOnMyChannelItemClickListener(new HomeTabAdapter.OnMyChannelItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tab's bigTypeCode must be a decimal integer string. "3" posts GOCLASSIFY
                // with 3, and any other text throws NumberFormatException inside the click.
                EventBus.getDefault().post(new EventBean(EventConstant.GOCLASSIFY, Integer.parseInt(tabListBeans.get(position).getBigTypeCode())));
            }
        });
        recy_tab.setAdapter(homeTabAdapter);
    }

    @Override
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    /**
     * The presenter calls this with 0 when the tab list is null or empty, and nothing is shown
     * then.
     */
    @Override
    public void noData(int code) {
    }

    @Override
    public void requestEnd() {
    }

    @Override
    protected void destoryTime() {
    }
}
