/*
 * Offers two choices, the photo album and taking a photo, which call OnOK and takePhoto on the
 * registered listener. Each choice calls the listener only when one is set, and then dismisses the
 * dialog either way. Tapping ll_dismiss only dismisses. The title and content passed in are kept
 * in fields.
 */
package com.lanrovio.chsfrontclient.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrovio.chsfrontclient.R;

public class SelectPhtotoDialog extends Dialog {
    //弹窗标题
    String title;
    String content;
    private TextView tv_photo_album;
    private TextView tv_take_photo;
    private  RelativeLayout ll_dismiss;
    /**
     * OnOK is wired to the photo-album text and takePhoto to the take-photo text.
     */
    public interface OnOkClickLisenter {
        void OnOK();
        void takePhoto();

    }

    private SelectPhtotoDialog.OnOkClickLisenter mOnOkClickLisenter;

    public SelectPhtotoDialog(Context context,String title,String content) {
        super(context, R.style.sign_dialog);
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.get_photo_dialog);
        tv_photo_album = (TextView) findViewById(R.id.tv_photo_album);
        tv_take_photo = (TextView) findViewById(R.id.tv_take_photo);
        ll_dismiss = (RelativeLayout) findViewById(R.id.ll_dismiss);
        ll_dismiss.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_photo_album.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mOnOkClickLisenter != null) {
                    // The listener runs before dismiss, while the dialog is still showing.
                    mOnOkClickLisenter.OnOK();
                }
                dismiss();
            }
        });
        tv_take_photo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mOnOkClickLisenter != null) {
                    mOnOkClickLisenter.takePhoto();
                }
                dismiss();
            }
        });
    }

    public void setOnOkClickLisenter(OnOkClickLisenter lisenter) {
        this.mOnOkClickLisenter = lisenter;
    }

}
