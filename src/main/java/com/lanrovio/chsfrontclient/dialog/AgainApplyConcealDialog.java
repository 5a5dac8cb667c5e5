/*
 * Shows a second, blocking prompt about the personal information notice with agree and disagree
 * buttons. Outside taps and the back key cannot close it, so one of the two buttons is the only
 * way out. Each button first reports the choice to the registered OnOkClickLisenter, if any, and
 * then dismisses the dialog.
 */
package com.lanrovio.chsfrontclient.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanrovio.chsfrontclient.R;

/**
 * 类描述：二次提醒个人信息功能告知书dialog
 */
public class AgainApplyConcealDialog extends Dialog {

    private TextView tv_title;
    private TextView tv_msg;
    private TextView tv_agree;
    private TextView tv_unagree;
    String title;
    private Context context;

    public void setOnOkClickLisenter(OnOkClickLisenter lisenter) {
        this.mOnOkClickLisenter = lisenter;
    }

    private OnOkClickLisenter mOnOkClickLisenter;

    public AgainApplyConcealDialog(Context context) {
        super(context, R.style.sign_dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_again_apply_conceal);
        setCanceledOnTouchOutside(false);
        // Together with the line above, this forces the user to choose explicitly instead of
        // backing out without an answer.
        setCancelable(false);

        tv_msg = (TextView) findViewById(R.id.tv_msg);
        tv_agree = (TextView) findViewById(R.id.tv_agree);
        tv_unagree = (TextView) findViewById(R.id.tv_unagree);

        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; with none set, both buttons still dismiss the dialog
                // without reporting which one was pressed.
                if (mOnOkClickLisenter != null) {
                    mOnOkClickLisenter.OnOK();
                }
                dismiss();
            }
        });
        tv_unagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnOkClickLisenter != null) {
                    mOnOkClickLisenter.Cancel();
                }
                dismiss();
            }
        });
    }

    public interface OnOkClickLisenter {
        void OnOK();

        void Cancel();
    }
}
