/*
 * Screen for rating the rider of an order. initView reads the order and rider details from the
 * intent's "data" bundle, and initData asks the presenter for the evaluation levels, which arrive
 * in getEvalutionCommentSuccess and fill a horizontal list. Tapping a selected level records its
 * id, shows the text box and lays out that level's labels as tags; tapping a tag toggles the
 * label's select flag in place. The sure button packs the level, the chosen labels and the text
 * into a request for the presenter. A successful submission posts a refresh event and, a second
 * later, opens the order's rider-evaluation view.
 */
package com.lanrovio.chsfrontclient.ui.V3.riderEvaluation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.adapter.V3.RiderEvalationLookAdapter;
import com.lanrovio.chsfrontclient.bean.request.V3.SubmitCommentRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.EvalutionCommentBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetEvalutionCommentLabelBean;
import com.lanrovio.chsfrontclient.ui.V3.orderDetail_riderEvalution.OrderDetailRiderEvalutionActivity;
import com.lanrovio.chsfrontclient.ui.V3.riderEvaluation.di.DaggerriderEvalutionComponent;
import com.lanrovio.chsfrontclient.ui.V3.riderEvaluation.di.riderEvalutionModule;
import com.lanrovio.chsfrontclient.view.flowlayout.FlowLayout;
import com.lanrovio.chsfrontclient.view.flowlayout.TagAdapter;
import com.lanrovio.chsfrontclient.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 骑手评价
 */
public class RiderEvalutionActivity extends YCBaseActivity<RiderEvalutionContract.IVIew, RiderEvalutionPresentImpl>
    implements RiderEvalutionContract.IVIew {


  @BindView(R.id.iv_delivery_head)
  CircleImageView iv_delivery_head;
  @BindView(R.id.tv_rider_name)
  TextView tv_rider_name;
  @BindView(R.id.tv_send_time)
  TextView tv_send_time;
  @BindView(R.id.recy_expression)
  RecyclerView recy_expression;
  @BindView(R.id.flowlayout_commend_evalution)
  TagFlowLayout mFlowLayout;
  @BindView(R.id.tv_edit_num)
  TextView tv_edit_num;
  @BindView(R.id.rl_edit_content)
  RelativeLayout rl_edit_content;
  @BindView(R.id.et_content)
  EditText et_content;
  @BindView(R.id.tv_back)
  TextView tv_back;

  private Handler handler;
  private Intent intent;
  private String orderId;
  private String payTime;
  private String riderName;
  private String riderPhoto;

  /**
   * Replaced wholesale by each presenter result. Label select flags are toggled directly on the
   * beans inside it, so it also carries the user's label choices.
   */
  private List<EvalutionCommentBean> mEvalutionCommentBeanList = new ArrayList<>();
  private RiderEvalationLookAdapter riderEvalationLookAdapter;
  private LayoutInflater mInflater;
  /**
   * Id of the chosen evaluation level, or -1 when none is chosen; the sure button refuses to
   * submit while it is below zero.
   */
  private int selectLevel = -1;
  /**
   * Index in mEvalutionCommentBeanList of the level whose labels are shown. setLabelData sets it,
   * and it stays -1 until a level is first selected; the submit step reads labels from this index.
   */
  private int selectPosition = -1;

  @Override
  protected void setupActivityComponent() {
    // Supplies mPresenter, which initData and the click handler both call.
    DaggerriderEvalutionComponent.builder().yCAppComponent(YCAppContext.getInstance().getAppComponent())
        .riderEvalutionModule(new riderEvalutionModule())
        .build().inject(this);
  }

  @Override
  protected void initView() {

    tv_back.setText("骑手评价");
    handler = new Handler();
    intent = getIntent();
    // All four values come from the bundle stored under "data". They are kept so the follow-up
    // screen can be given the same values after submission.
    orderId = getIntent().getBundleExtra("data").getString("orderId");
    payTime = getIntent().getBundleExtra("data").getString("payTime");
    riderName = getIntent().getBundleExtra("data").getString("riderName");
    riderPhoto = getIntent().getBundleExtra("data").getString("riderPhoto");

    et_content.addTextChangedListener(new MyTextWatcher(et_content));

    // The text box and the label layout stay hidden until a level is selected.
    rl_edit_content.setVisibility(View.GONE);
    mFlowLayout.setVisibility(View.GONE);

    LinearLayoutManager layoutManage = new LinearLayoutManager(this);
    layoutManage.setOrientation(LinearLayoutManager.HORIZONTAL);
    recy_expression.setLayoutManager(layoutManage);
    mInflater = LayoutInflater.from(this);

    tv_rider_name.setText("骑手:" + riderName);
    tv_send_time.setText(payTime + "送达");


  }

  @Override
  protected void initData() {
    // Requests the evaluation levels with a loading indicator; the list comes back through
    // getEvalutionCommentSuccess.
    mPresenter.setShowLoading(true);
    mPresenter.getEvalutionComment();

  }

  @Override
  protected int bindLayout() {
    return R.layout.ac_rider_evalution;
  }

  @Override
  protected int getFristTopViewId() {
    return 0;
  }

  @Override
  public void noData(int code) {
  }

  @Override
  public void httpError(YCException exception) {
    ToastUtil.show(exception.getMsg());
  }

  @Override
  public void dataError(YCException exception) {
    ToastUtil.show(exception.getMsg());
  }

  @OnClick({R.id.tv_sure, R.id.ll_back})
  void OnClickView(View view) {
    switch (view.getId()) {
      case R.id.ll_back:
        finish();
        break;
      case R.id.tv_sure:
        // selectLevel only becomes non-negative in the branch that also runs setLabelData, so
        // selectPosition already points at the chosen level when the labels are read below.
        if (selectLevel >= 0) {
          SubmitCommentRequest submitCommentRequest = new SubmitCommentRequest();
          submitCommentRequest.setOrderId(orderId);

          SubmitCommentRequest.SenderComment senderComment = new SubmitCommentRequest.SenderComment();
          senderComment.setExpressEvaluationLevelId(selectLevel);
          if (mEvalutionCommentBeanList != null && mEvalutionCommentBeanList.size() > 0) {
            List<Integer> selectLabelList = new ArrayList<>();
            // Collects the ids of the flagged labels on the current level. For example, labels 3,
            // 5 and 8 flagged true, false, true give [3, 8]. The labels are set on the comment
            // only when at least one is picked, and the content only when the text box is
            // non-empty.
            if (mEvalutionCommentBeanList.get(selectPosition).getVoList() != null
                && mEvalutionCommentBeanList.get(selectPosition).getVoList().size() > 0) {
              for (int i = 0; i < mEvalutionCommentBeanList.get(selectPosition).getVoList().size(); i++) {
                if (mEvalutionCommentBeanList.get(selectPosition).getVoList().get(i).isSelect()) {
                  selectLabelList.add(mEvalutionCommentBeanList.get(selectPosition).getVoList().get(i).getEvaluationLabelId());
                }
              }
              if (selectLabelList.size() > 0) {
                senderComment.setEvaluationLabels(selectLabelList);
              }

            }
          }

          if (!TextUtils.isEmpty(et_content.getText().toString())) {
            senderComment.setExpressEvaluationContent(et_content.getText().toString());
          }

          submitCommentRequest.setSenderComment(senderComment);

          mPresenter.submitComment(submitCommentRequest);
        } else {
          // No level is selected yet, so nothing is sent and the user is prompted to pick one.
          ToastUtil.show("请选择评价星级");
        }

        break;

    }
  }


  @Override
  public void requestEnd() {
  }

  @Override
  public void getEvalutionCommentSuccess(List<EvalutionCommentBean> evalutionCommentBeanList) {
    // Stores the new list. The adapter and its click listener are created on the first result
    // only; later results just call notifyDataSetChanged.
    mEvalutionCommentBeanList = evalutionCommentBeanList;
    if (riderEvalationLookAdapter == null) {
      riderEvalationLookAdapter = new RiderEvalationLookAdapter(this, mEvalutionCommentBeanList);
      recy_expression.setAdapter(riderEvalationLookAdapter);
      riderEvalationLookAdapter.setOnItemClickListener(new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {

          // The adapter's select flag for the tapped item decides the branch. If it is selected,
          // the text box and the level's labels are shown. If not, selectLevel is cleared and both
          // views are hidden.
          if (riderEvalationLookAdapter.getData().get(position).isSelect()) {
            rl_edit_content.setVisibility(View.VISIBLE);
            // The label layout is hidden first; setLabelData shows it again only when this level
            // has labels.
            mFlowLayout.setVisibility(View.GONE);
            selectLevel = riderEvalationLookAdapter.getData().get(position).getEvaluationLevelId();

            setLabelData(position);

          } else {
            selectLevel = -1;
            rl_edit_content.setVisibility(View.GONE);
            mFlowLayout.setVisibility(View.GONE);
          }

        }
      });
    } else {
      riderEvalationLookAdapter.notifyDataSetChanged();
    }
  }


  /**
   * Records the level index, then builds a tag adapter over that level's labels, inflating one
   * TextView per label with its name. With a null or empty label list, no adapter is set and the
   * layout stays hidden.
   */
  public void setLabelData(int selectPosition) {
    this.selectPosition = selectPosition;
    if (mEvalutionCommentBeanList.get(selectPosition).getVoList() != null
        && mEvalutionCommentBeanList.get(selectPosition).getVoList().size() > 0) {
      mFlowLayout.setVisibility(View.VISIBLE);
      mFlowLayout.setAdapter(new TagAdapter<GetEvalutionCommentLabelBean>(mEvalutionCommentBeanList.get(selectPosition).getVoList()) {
        @Override
        public View getView(FlowLayout parent, int position, GetEvalutionCommentLabelBean getEvalutionCommentLabelBean) {
          TextView tv = (TextView) mInflater.inflate(R.layout.item_rider_comment_label,
              mFlowLayout, false);
          tv.setText(getEvalutionCommentLabelBean.getEvaluationLabelName());
          return tv;
        }
      });

    }

    // Registered even when no labels are shown. Each tap flips the select flag on the label bean
    // itself, and that flag is what the submit step reads later.
    mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
      @Override
      public boolean onTagClick(View view, int position, FlowLayout parent) {
        if (mEvalutionCommentBeanList.get(selectPosition).getVoList().get(position).isSelect()) {
          mEvalutionCommentBeanList.get(selectPosition).getVoList().get(position).setSelect(false);
        } else {
          mEvalutionCommentBeanList.get(selectPosition).getVoList().get(position).setSelect(true);
        }

        return false;
      }
    });
  }

  @Override
  public void submitCommentSuccess(Boolean success) {
    // Only a true result does anything; false leaves the screen as it is.
    if (success) {
      ToastUtil.show("评价成功");
      EventBus.getDefault().post(new EventBean(EventConstant.REFRESHORDERDETAIL));
      // Waits 1000 ms, then builds the same four-key bundle for the follow-up screen and closes
      // this one.
      handler.postDelayed(new Runnable() {
        @Override
        public void run() {
          Bundle bundle = new Bundle();
          bundle.putString("orderId", orderId);
          bundle.putString("payTime", payTime);
          bundle.putString("riderName", riderName);
          bundle.putString("riderPhoto", riderPhoto);
          startActivity(OrderDetailRiderEvalutionActivity.class, bundle);
          finish();
        }
      }, 1000);

    }

  }

  /**
   * Keeps the counter in tv_edit_num in step with the text (42 characters show "42/150") and warns
   * at the length limit.
   */
  private class MyTextWatcher implements TextWatcher {
    private EditText mEditText;

    public MyTextWatcher(EditText mEditText) {
      this.mEditText = mEditText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      tv_edit_num.setText(s.length() + "/150");
    }

    @Override
    public void afterTextChanged(Editable s) {
      int preLength = s.length();
      if (mEditText.getId() == R.id.et_content) {
        // Holds from 150 characters on: 149 gives 150, so no toast; 150 gives 151, so the toast
        // shows.
        if (preLength + 1 > 150) {
          ToastUtil.show("输入已达上限");
        }
      }
    }
  }


}
