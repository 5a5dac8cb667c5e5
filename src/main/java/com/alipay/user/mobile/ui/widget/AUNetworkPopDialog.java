/*
 * Shows a fixed network notice dialog whose close icon and confirm button both just cancel it. The
 * layout is inflated in onCreate, which Dialog.show triggers, and show then attaches it and widens
 * the window to the screen width minus a margin. A tap outside the dialog does not close it, so
 * one of the two controls has to be used.
 */
package com.alipay.user.mobile.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.alipay.user.mobile.security.ui.R;

public class AUNetworkPopDialog extends Dialog {
	private LayoutInflater mInflater;
	private Context mContext;
	private View rootView;

	public AUNetworkPopDialog(Context ctx) {
		super(ctx, R.style.alipay_dialog_with_no_title_style);
		this.mInflater = LayoutInflater.from(ctx);
		this.mContext  = ctx;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		rootView     = mInflater.inflate(R.layout.alipay_dialog_network, null);
		ImageView mCloseIcon = (ImageView)  rootView.findViewById(R.id.closeIcon);
		mCloseIcon.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				cancel();
			}
		});
		// Like the close icon, this button only cancels the dialog; it opens nothing else.
		Button mConfimButton  = (Button)   rootView.findViewById(R.id.comfirmSetting);
		mConfimButton.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				cancel();
			}
		});
		setCanceledOnTouchOutside(false);
	}
	
	@Override
	public void show() {
		super.show();
		setContentView(rootView);
		// Only the width is changed, and the other window attributes keep their current values.
		WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = getScreenWidth(mContext) - mContext.getResources().getDimensionPixelSize(R.dimen.alipay_dp_60);
        getWindow().setAttributes(params);
	}

	private static int getScreenWidth(Context ctx) {
		WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		return display.getWidth();
	}
	
}
