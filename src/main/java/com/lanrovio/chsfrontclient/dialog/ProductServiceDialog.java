/*
 * Shows a full-width dialog with a title and a block of text, where each "|" in the content
 * becomes a line break. The confirm button and the ll_dismiss layout both only dismiss the dialog.
 * Both strings are taken in the constructor and read once, in onCreate.
 */
package com.lanrovio.chsfrontclient.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrovio.chsfrontclient.R;

import java.util.ArrayList;
import java.util.List;

public class ProductServiceDialog extends Dialog {
    Context context;
    String title;
    private String content;
    private List<String> titleList = new ArrayList<>();
    private List<String> contentList = new ArrayList<>();
    private RelativeLayout ll_dismiss;
    private TextView tv_sure;
    private TextView text_service;
    private TextView tv_title;
    public ProductServiceDialog(Context context, String title, String content) {
        super(context, R.style.sign_dialog);
        this.title = title;
        // content must be non-null when onCreate runs, because replace is called on it there.
        this.content = content;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_service_dialog);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(title);
        ll_dismiss = (RelativeLayout) findViewById(R.id.ll_dismiss);
        tv_sure = (TextView) findViewById(R.id.tv_sure);
        text_service = (TextView) findViewById(R.id.text_service);
        // For example, "a|b|c" is shown as three lines: a, b and c.
        text_service.setText(content.replace("|", "\n"));
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ll_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
