/*
 * Shows a full-width list of group leaders for the user to pick from, with "more" and dismiss
 * areas. The constructor stores the caller's list, and onCreate hands that same list to
 * HomeSelectHeadListAdapter in a vertical RecyclerView. A tapped row's position and a tap on
 * "more" are passed to the single OnClickLisenter; only the dismiss area closes the dialog itself.
 */
package com.lanrovio.chsfrontclient.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.adapter.V3.HomeSelectHeadListAdapter;
import com.lanrovio.chsfrontclient.bean.response.V3.HomeSelectHeadBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：云商主页选择团长的dialog
 */
public class HomeSelectHeadDialog extends Dialog {
    private LinearLayout ll_more;
    private TextView tv_sure;
    String title;
    Context context;
    private LinearLayout ll_dismiss;
    private RecyclerView recyclerView;
    private List<HomeSelectHeadBean.CommunityHeads> homeSelectHeadBeans=new ArrayList<>();

    public   interface OnClickLisenter {
        void getMore();
        void sure(int position);
    }

    OnClickLisenter lisenter;


    public HomeSelectHeadDialog(Context context, List<HomeSelectHeadBean.CommunityHeads> HomeSelectHeadBeans) {
        super(context, R.style.sign_dialog);
        this.context = context;
        // The caller's list replaces the empty default and is held by reference, so changes the
        // caller makes to it are what the adapter reads.
        this.homeSelectHeadBeans=HomeSelectHeadBeans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_select_head_dialog);
        // Called after setContentView so the window spans the full screen width while its height
        // wraps the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);

        ll_dismiss=findViewById(R.id.ll_dismiss);
        ll_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ll_more = (LinearLayout) findViewById(R.id.ll_more);
        ll_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check, so setOnClickLisenter must be called before "more" is
                // tapped; the dialog stays open afterwards.
                lisenter.getMore();
            }
        });


        //添加团长列表
        recyclerView = findViewById(R.id.recy_service);
        LinearLayoutManager ms = new LinearLayoutManager(getContext());
        ms.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(ms);
        HomeSelectHeadListAdapter productServiceAdapter = new HomeSelectHeadListAdapter(homeSelectHeadBeans, context);
        recyclerView.setAdapter(productServiceAdapter);

        productServiceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is an index into the list given to the constructor, for example 0
                // for its first leader; the dialog does not dismiss itself here.
                lisenter.sure(position);
            }
        });

    }

    public void setOnClickLisenter(OnClickLisenter lisenter) {
        this.lisenter = lisenter;
    }


}
