/*
 * Shows a centered dialog listing red packets in a vertical RecyclerView. The close icon and the
 * confirm button both call sure on the registered OnLogOutLisenter, and neither of them dismisses,
 * so the listener's owner decides when the dialog closes. With the one-argument constructor the
 * list stays empty, so no rows appear and the header keeps the layout's default text.
 */
package com.lanrovio.chsfrontclient.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.adapter.RedPacketAdapter;
import com.lanrovio.chsfrontclient.bean.response.RedPacketList;

import java.util.ArrayList;
import java.util.List;

public class ShowRedPacketDialog extends Dialog {
    private EditText edit_alert;
    /**
     * Starts empty so the one-argument constructor still has a list; the two-argument constructor
     * replaces it with the caller's list, which must be non-null for the isEmpty check and the
     * adapter.
     */
    private List<RedPacketList.Redpapers> redPacketList = new ArrayList<>();

    Context mContext;
    public interface OnLogOutLisenter{
        void sure();
    }
    private RecyclerView recy_red_packet;
    OnLogOutLisenter lisenter;

    private TextView tv_title_content;
    private TextView tv_title;
    public ShowRedPacketDialog(@NonNull Context context) {
        super(context,R.style.custom_dialog);
        mContext = context;
    }
    public ShowRedPacketDialog(@NonNull Context context,List<RedPacketList.Redpapers> redPacketList) {
        super(context,R.style.custom_dialog);
        mContext = context;
        this.redPacketList = redPacketList;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the title bar; window features must be requested before setContentView to take
        // effect.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_redpacked);
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Centers the window and keeps its other attributes from the theme.
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
        tv_title_content = (TextView) findViewById(R.id.tv_title_content);
        // The header text comes from the first packet, when there is one.
        if (!redPacketList.isEmpty()) {
            tv_title_content.setText(redPacketList.get(0).getTitle());
        }
        recy_red_packet = (RecyclerView) findViewById(R.id.recy_red_packet);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // sure is called without a null check, so setOnLogOutLisenter must be called
                // before the user taps close or confirm.
                lisenter.sure();
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lisenter.sure();
            }
        });
        recy_red_packet.setLayoutManager(new LinearLayoutManager(getContext()));
        RedPacketAdapter redPacketAdapter = new RedPacketAdapter(mContext,redPacketList);
        recy_red_packet.setAdapter(redPacketAdapter);
        // The item-click handler is empty, so tapping a row does nothing here.
        redPacketAdapter.setOnItemClickListener(new RedPacketAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    public String getText() {
        // Returns the text in edit_alert, or an empty string while that field is null.
        return edit_alert == null ? "" : edit_alert.getText().toString();
    }

    public void setOnLogOutLisenter(OnLogOutLisenter lisenter) {
        this.lisenter = lisenter;
    }

}
