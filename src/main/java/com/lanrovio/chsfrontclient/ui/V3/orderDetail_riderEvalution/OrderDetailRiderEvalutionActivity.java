/*
 * Shows the evaluation a customer left for an order's rider, together with any service reply.
 * setupActivityComponent() injects the presenter. initView() reads the order id, pay time and
 * rider name from the intent's "data" bundle and fills the header. initData() then asks the
 * presenter to fetch the comment for that order id. The result arrives in
 * getCommentMessageSuccess(), which fills the satisfaction icon and text and the comment and its
 * time, then shows or hides the reply block. Failures are shown as toasts.
 */
package com.lanrovio.chsfrontclient.ui.V3.orderDetail_riderEvalution;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.V3.GetCommnetMessageRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.GetCommentMessageBean;
import com.lanrovio.chsfrontclient.ui.V3.orderDetail_riderEvalution.di.DaggerOrderDetailRiderEvalutionComponent;
import com.lanrovio.chsfrontclient.ui.V3.orderDetail_riderEvalution.di.OrderDetailRiderEvalutionModule;

public class OrderDetailRiderEvalutionActivity extends YCBaseActivity<OrderDetailRiderEvalutionContract.IVIew, OrderDetailRiderEvalutionPresentImpl> implements OrderDetailRiderEvalutionContract.IVIew {

    @BindView(R.id.tv_back)
    TextView tv_back;

    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @BindView(R.id.ll_head)
    RelativeLayout llHead;

    @BindView(R.id.iv_delivery_head)
    CircleImageView ivDeliveryHead;

    @BindView(R.id.tv_rider_name)
    TextView tvRiderName;

    @BindView(R.id.ll_riderInfo)
    LinearLayout llRiderInfo;

    @BindView(R.id.ll_look)
    LinearLayout llLook;

    @BindView(R.id.tv_user_comment)
    TextView tvUserComment;

    @BindView(R.id.tv_service_answer_time)
    TextView tvServiceAnswerTime;

    @BindView(R.id.rl_commment)
    RelativeLayout rlCommment;

    @BindView(R.id.tv_user_comment_time)
    TextView tvUserCommentTime;

    @BindView(R.id.tv_pickTime)
    TextView tvPickTime;

    //满意度
    @BindView(R.id.iv_look)
    ImageView ivLook;

    @BindView(R.id.tv_look)
    TextView tvLook;

    @BindView(R.id.tv_service_answer_content)
    TextView tvServiceAnswerContent;

    @BindView(R.id.ll_service_comment)
    LinearLayout ll_service_comment;

    /**
     * Read from the intent extras in initView(). orderId is the only one sent to the server, so
     * initData() needs it to be set already.
     */
    private String orderId;
    private String payTime;
    private String riderName;
    private String riderPhoto;

    @Override
    protected void setupActivityComponent() {
        // Uses the app-wide YCAppComponent, which build() requires, then injects this activity so
        // that mPresenter is set before the request methods run.
        DaggerOrderDetailRiderEvalutionComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .orderDetailRiderEvalutionModule(new OrderDetailRiderEvalutionModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        tv_back.setText("评价一下");
        // All four values come from the Bundle stored under "data". If a key is missing, getString
        // returns null, the rider name view shows empty text, and the pick time shows "null"
        // followed by the fixed suffix.
        orderId = getIntent().getBundleExtra("data").getString("orderId");
        payTime = getIntent().getBundleExtra("data").getString("payTime");
        riderName = getIntent().getBundleExtra("data").getString("riderName");
        riderPhoto = getIntent().getBundleExtra("data").getString("riderPhoto");
        tvRiderName.setText(riderName);
        tvPickTime.setText(payTime + "送达");
    }

    @Override
    protected void initData() {
        // Sets the flag the presenter reads through isShowLoading() when it builds its observer,
        // so it has to be set before getCommentMessage() is called.
        mPresenter.setShowLoading(true);
        GetCommnetMessageRequest getCommnetMessageRequest = new GetCommnetMessageRequest();
        getCommnetMessageRequest.setOrderId(orderId);
        mPresenter.getCommentMessage(getCommnetMessageRequest);
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_orderdetail_rider_evalution;
    }

    @OnClick({R.id.ll_back})
    void OnClickView(View v) {
        // ll_back is the only view bound to this handler, so the check always matches and the
        // screen closes.
        if (v.getId() == R.id.ll_back) {
            finish();
        }
    }



    @Override
    public void httpError(YCException t) {
        // Both failure callbacks show the exception's message in a toast and leave the comment
        // views unfilled.
        ToastUtil.show(t.getMsg());
    }

    @Override
    public void noData(int state) {

    }

    @Override
    public void dataError(YCException t) {
        ToastUtil.show(t.getMsg());
    }

    @Override
    public void requestEnd() {

    }

    @Override
    public void getCommentMessageSuccess(GetCommentMessageBean getCommentMessageBean) {
        // If the satisfaction image fails to load, Glide shows the local satisfied_too_select
        // drawable in its place.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.satisfied_too_select);
        Glide.with(this).load(getCommentMessageBean.getPhotoSelected()).apply(options).into(ivLook);
        tvLook.setText(getCommentMessageBean.getEvaluationLevelContent());
        tvUserComment.setText(getCommentMessageBean.getExpressEvaluationContent());
        tvUserCommentTime.setText("评论时间:" + getCommentMessageBean.getExpressEvaluationTime());
        // The reply block appears only when reply text exists. A null or empty reply hides the
        // block with GONE, so it takes no layout space.
        if (!TextUtils.isEmpty(getCommentMessageBean.getExpressEvaluationReplay())) {
            ll_service_comment.setVisibility(View.VISIBLE);
            tvServiceAnswerContent.setText(getCommentMessageBean.getExpressEvaluationReplay());
            tvServiceAnswerTime.setText(getCommentMessageBean.getExpressReplayTime());
        } else {
            ll_service_comment.setVisibility(View.GONE);
        }
    }


}
