/*
 * Lists orders as RecyclerView rows, each with a horizontal strip of goods photos from
 * OrderListPhotoAdapter, a status label, an item count and a total. onBindViewHolder resets what a
 * recycled row may have changed, applies status-specific labels and buttons, then writes the
 * record's own fields, and typeId can override the total caption. Row, inner-layout and refund
 * clicks, plus short taps on the photo strip, go to the listener from setOnItemClickListener. The
 * pay button goes to the go-pay listener, so both should be set before rows are bound and clicked.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.adapter.OrderListAdapter;
import com.lanrovio.chsfrontclient.adapter.OrderListPhotoAdapter;
import com.lanrovio.chsfrontclient.bean.response.V3.OrderListBeanV3;
import com.lanrovio.chsfrontclient.utils.MoneyUtils;

import java.util.List;

public class OrderList3Adapter extends RecyclerView.Adapter<OrderList3Adapter.TakeOutHolder> {

    /**
     * setData only swaps this reference; redrawing needs one of RecyclerView's notify methods.
     */
    List<OrderListBeanV3.Records> mOrderLists;
    Context mContext;
    /**
     * Compared with "6" on every bind; that value relabels the total caption.
     */
    private String typeId;


    public OrderList3Adapter(Context context, List<OrderListBeanV3.Records> orderLists, String typeId) {
        mContext = context;
        mOrderLists = orderLists;
        this.typeId = typeId;
    }

    public void setData(List<OrderListBeanV3.Records> orderLists) {
        mOrderLists = orderLists;
    }

    @Override
    public TakeOutHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_orderlist3, parent, false);
        return new TakeOutHolder(inflate);
    }

    @Override
    public void onBindViewHolder(TakeOutHolder holder, final int position) {
        // A new layout manager and photo adapter are created on each bind, so the strip always
        // shows this record's pictureList.
        holder.mRcvTakeoutInner.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        final OrderListBeanV3.Records orderList = mOrderLists.get(position);
        holder.mRcvTakeoutInner.setAdapter(new OrderListPhotoAdapter(orderList.getPictureList(), mContext));

        // Each listener captures the position passed to this bind and reports it to the callback.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, position);
            }
        });
        holder.ll_inner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, position);
            }
        });
        // Lets a tap on the photo strip count as a row click. ACTION_DOWN stores the raw x in the
        // adapter-wide mDownX, and ACTION_UP compares against it. Down at 100 and up at 125 is a
        // 25 px move and fires a click; up at 140 is a 40 px move and is taken as a scroll.
        // Returning false leaves the strip free to scroll.
        holder.mRcvTakeoutInner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        mDownX = (int) motionEvent.getRawX();
                        break;
                    case MotionEvent.ACTION_UP:
                        int moveX = (int) motionEvent.getRawX();
                        // Treat as a click only when the finger barely moved horizontally
                        if (Math.abs(moveX - mDownX) > 30) {

                        } else {
                            mOnItemClickListener.onItemClick(view, position);
                        }
                        break;

                }
                return false;
            }
        });
        // Start from the layout defaults so that a recycled row does not keep the pay button, the
        // refund button or a changed caption from the order it showed before.
        holder.tv_order_status.setVisibility(View.GONE);
        holder.tv_refund.setVisibility(View.GONE);
        holder.mTvTotalText.setText(holder.mDefaultTotalText);
        // Status 0 shows the pay button, wired to the go-pay listener. Every other listed code
        // shows the refund button, and code 4 also changes the caption. Codes not listed, such as
        // 7 or 13, leave both buttons hidden.
        if (orderList.getStatus() == 0) {
            holder.tv_status.setText("待支付");
            holder.tv_order_status.setVisibility(View.VISIBLE);
            holder.tv_order_status.setText("立即付款");
            holder.tv_order_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnGoPayClickListener.onItemClick(v, position);
                }
            });
        } else if (orderList.getStatus() == 1) {
            holder.tv_status.setText("已完成");
            holder.tv_refund.setVisibility(View.VISIBLE);
        } else if (orderList.getStatus() == 2) {
            holder.tv_status.setText("待配送");
            holder.tv_refund.setVisibility(View.VISIBLE);
        } else if (orderList.getStatus() == 3) {
            holder.tv_status.setText("配送中");
            holder.tv_refund.setVisibility(View.VISIBLE);
        } else if (orderList.getStatus() == 4) {
            holder.tv_status.setText("已取消");
            holder.tv_refund.setVisibility(View.VISIBLE);
            holder.mTvTotalText.setText("应付");
        } else if (orderList.getStatus() == 5) {
            holder.tv_status.setText("已失效");
            holder.tv_refund.setVisibility(View.VISIBLE);
        } else if (orderList.getStatus() == 6) {
            holder.tv_status.setText("退款中");
            holder.tv_refund.setVisibility(View.VISIBLE);
        } else if (orderList.getStatus() == 8) {
            holder.tv_status.setText("待提货");
            holder.tv_refund.setVisibility(View.VISIBLE);
        } else if (orderList.getStatus() == 9) {
            holder.tv_status.setText("已退款");
            holder.tv_refund.setVisibility(View.VISIBLE);
        } else if (orderList.getStatus() == 10) {
            holder.tv_status.setText("拼团失败");
            holder.tv_refund.setVisibility(View.VISIBLE);
        } else if (orderList.getStatus() == 11) {
            holder.tv_status.setText("待分拣");
            holder.tv_refund.setVisibility(View.VISIBLE);
        } else if (orderList.getStatus() == 12) {
            holder.tv_status.setText("拼团待审核");
            holder.tv_refund.setVisibility(View.VISIBLE);
        } else if (orderList.getStatus() == 14) {
            holder.tv_status.setText("退款处理中");
            holder.tv_refund.setVisibility(View.VISIBLE);
        } else if (orderList.getStatus() == 30) {
            holder.tv_status.setText("已申请售后");
            holder.tv_refund.setVisibility(View.VISIBLE);
        } else if (orderList.getStatus() == 31) {
            holder.tv_status.setText("审核成功");
            holder.tv_refund.setVisibility(View.VISIBLE);
        } else if (orderList.getStatus() == 32) {
            holder.tv_status.setText("审核失败");
            holder.tv_refund.setVisibility(View.VISIBLE);
        }
        holder.tv_refund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);

            }
        });
        holder.tv_order_type.setText(orderList.getOrderTime());
        // Set after the status chain, so the label shown comes from the record's statusName rather
        // than from the branch above.
        holder.tv_status.setText(orderList.getStatusName());
        holder.mTvDiscountMoney.setText("共 " + orderList.getOrderGoodsCounts() + " 件商品");
        // Status 0 shows the raw amount; all other statuses show totalPrice formatted through
        // MoneyUtils.setMoney.
        if (orderList.getStatus() == 0) {
            holder.mTvTotalmoney.setText(" ¥" + orderList.getAmount());
        } else {
            holder.mTvTotalmoney.setText(" ¥" + MoneyUtils.setMoney(orderList.getTotalPrice()));
        }
        // Runs last, so for typeId 6 the 实退 caption wins over the 应付 set for status 4.
        if (typeId.equals("6")) {
            holder.mTvTotalText.setText("实退");
        }
    }

    @Override
    public int getItemCount() {
        return mOrderLists == null ? 0 : mOrderLists.size();
    }

    class TakeOutHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_type)
        TextView tv_order_type;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.rcv_takeout_inner)
        RecyclerView mRcvTakeoutInner;
        @BindView(R.id.tv_discount_money)
        TextView mTvDiscountMoney;
        @BindView(R.id.tv_total_text)
        TextView mTvTotalText;
        @BindView(R.id.tv_totalmoney)
        TextView mTvTotalmoney;
        @BindView(R.id.tv_sendtime)
        TextView tv_sendtime;
        @BindView(R.id.ll_inner)
        LinearLayout ll_inner;
        @BindView(R.id.tv_refund)
        TextView tv_refund;
        @BindView(R.id.tv_order_status)
        TextView tv_order_status;
        /**
         * Caption text as inflated, read once so that every bind can restore it before status or
         * typeId change it.
         */
        CharSequence mDefaultTotalText;

        public TakeOutHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mDefaultTotalText = mTvTotalText.getText();
        }
    }

    /**
     * Receives clicks on the row, the inner layout, the refund button and short taps on the photo
     * strip, each with the bound position.
     */
    private OnItemClickListener mOnItemClickListener;
    private OrderListAdapter.OnCanelClickListener mOnCanelClickListener;
    /**
     * Receives clicks on the pay button, which is shown only for status 0.
     */
    private OrderListAdapter.OnGoPayClickListener mOnGoPayClickListener;
    private OrderListAdapter.OnGoHomeClickListener mOnGoHomeClickListener;
    private OrderListAdapter.OnGetProductCodeClickListener mOnGetProductCodeClickListener;
    private OrderListAdapter.OnRefundClickListener mOnRefundClickListener;
    private OrderListAdapter.OnReplayBuyClickListener mOnReplayBuyClickListener;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setCanelClickListener(OrderListAdapter.OnCanelClickListener canelClickListener) {
        mOnCanelClickListener = canelClickListener;
    }

    public void setmOnGoPayClickListener(OrderListAdapter.OnGoPayClickListener mOnGoPayClickListener) {
        this.mOnGoPayClickListener = mOnGoPayClickListener;
    }

    public void setmOnGoHomeClickListener(OrderListAdapter.OnGoHomeClickListener mOnGoHomeClickListener) {
        this.mOnGoHomeClickListener = mOnGoHomeClickListener;
    }

    public void setmOnGetProductCodeClickListener(OrderListAdapter.OnGetProductCodeClickListener mOnGetProductCodeClickListener) {
        this.mOnGetProductCodeClickListener = mOnGetProductCodeClickListener;
    }

    public void setmOnRefundClickListener(OrderListAdapter.OnRefundClickListener mOnRefundClickListener) {
        this.mOnRefundClickListener = mOnRefundClickListener;
    }

    public void setmOnReplayBuyClickListener(OrderListAdapter.OnReplayBuyClickListener mOnReplayBuyClickListener) {
        this.mOnReplayBuyClickListener = mOnReplayBuyClickListener;
    }

    public interface OnReplayBuyClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnRefundClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnGetProductCodeClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnGoHomeClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnGoPayClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnCanelClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Raw x of the last ACTION_DOWN on any row's photo strip. One field serves all rows and is
     * read back on the matching ACTION_UP.
     */
    private int mDownX;
}
