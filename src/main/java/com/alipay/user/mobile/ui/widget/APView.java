/*
 * A plain View that only adds the APViewInterface marker; each constructor just forwards its
 * arguments to View's matching constructor.
 */
package com.alipay.user.mobile.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class APView extends View implements APViewInterface{
	public APView(Context context) {
		super(context);
	}
	public APView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public APView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

}
