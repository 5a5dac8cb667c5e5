/*
 * Lists nearby community heads taken from a HomeSelectHeadBean passed in the intent, with the
 * current position text shown above the list. A tap on a row replaces the app-wide storehouse code
 * in YCAppContext, posts two EventBus events and closes the screen. The back control just closes
 * it; the update-address control opens SelectHomeAddress3Activity for the current position and
 * closes this screen too.
 */
package com.lanrovio.chsfrontclient.ui.V3;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.adapter.V3.HomeSelectHeadListAdapter;
import com.lanrovio.chsfrontclient.bean.response.V3.HomeSelectHeadBean;
import com.lanrovio.chsfrontclient.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsfrontclient.ui.V3.selectHomeAddress3.SelectHomeAddress3Activity;

import org.greenrobot.eventbus.EventBus;

public class SearchSelectHeadActivity extends YCBaseActivity {

    @BindView(R.id.recy_head)
    RecyclerView recy_head;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_position_text)
    TextView tv_position_text;
    /**
     * Comes from the "currentPosition" extra; it is shown in tv_position_text and passed on to the
     * picker as "position".
     */
    private String currentPosition;
    private HomeSelectHeadBean homeSelectHeadBeans;

    @Override
    protected int bindLayout() {
        return R.layout.ac_search_select_head;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.main_color), true);
        tv_back.setText("附近团长");
        currentPosition = getIntent().getStringExtra("currentPosition");
        // The caller must put a HomeSelectHeadBean under this key; if it is missing, the field is
        // null and the adapter construction below throws a NullPointerException.
        homeSelectHeadBeans = (HomeSelectHeadBean) getIntent().getSerializableExtra("homeSelectHeadBeans");
        tv_position_text.setText(currentPosition);
        LinearLayoutManager ms = new LinearLayoutManager(this);
        ms.setOrientation(LinearLayoutManager.VERTICAL);
        // A vertical LinearLayoutManager shows the heads as a single top-to-bottom list.
        recy_head.setLayoutManager(ms);
        // The adapter gets the nearest self-pickup community heads from the bean together with
        // this activity.
        HomeSelectHeadListAdapter productServiceAdapter = new HomeSelectHeadListAdapter(homeSelectHeadBeans.getNearestSelfCommunityHeads(), this);
        recy_head.setAdapter(productServiceAdapter);
        productServiceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                StorehouseCodeList storehouseCodeList = new StorehouseCodeList();
                // The storehouse code is replaced before the events are posted, so subscribers
                // that run inside post already see the new value.
                YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
                // With EventBus's default posting mode, subscribers run inside post, so CLOSE_SELECT_HOME_ADDRESS is
                // fully handled before SELECT_UPDATE_HOME_ADDRESS is posted.
                EventBus.getDefault().post(new EventBean(EventConstant.CLOSE_SELECT_HOME_ADDRESS));
                //选择团长
                EventBus.getDefault().post(new EventBean(EventConstant.SELECT_UPDATE_HOME_ADDRESS));
                // Finishes only after both posts return.
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setupActivityComponent() {

    }

    @OnClick({R.id.ll_back, R.id.tv_update_address})
    void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_update_address:
                Intent intent=new Intent(SearchSelectHeadActivity.this, SelectHomeAddress3Activity.class);
                // is_allcountry 1 and the current position go to the picker as extras.
                intent.putExtra("is_allcountry",1);
                intent.putExtra("position",currentPosition);
                startActivity(intent);
                // Finishing here means going back from the picker does not return to this list.
                finish();
                break;
        }
    }
}
