package com.lanrovio.chsfrontclient.adapter;

import android.view.View;

/**
 * The click listener types of the order list rows (OrderList3Adapter takes them, OrderInner3Fragment
 * implements them). Each one gets the tapped view and the row position.
 */
public class OrderListAdapter {

    public interface OnCanelClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnGoPayClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnGoHomeClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnGetProductCodeClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnRefundClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnReplayBuyClickListener {
        void onItemClick(View view, int position);
    }
}
