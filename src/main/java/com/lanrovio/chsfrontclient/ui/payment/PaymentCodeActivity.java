/*
 * Shows a payment code as a QR code, a CODE_128 barcode and a partly masked number, with a log
 * panel for debug builds. initData calls initPayment, and onStart and onStop forward to the
 * presenter. The view callbacks setPayCode, paySuccess, tokenInvalid, requestPermissionFail and
 * cancelPermissionSuccess then update or close the screen. Log lines arrive as local broadcasts
 * carrying a log extra; they are timestamped and added to DebugAdapter by a receiver that is
 * registered in initData and unregistered in onDestroy.
 */
package com.lanrovio.chsfrontclient.ui.payment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.githang.statusbar.StatusBarCompat;
import com.google.zxing.BarcodeFormat;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.QRCodeUtils;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.utils.UIUtils;
import com.lanrovio.chsfrontclient.BuildConfig;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.ui.payment.di.DaggerPaymentCodeComponent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 付款码 Activity
 */
public class PaymentCodeActivity extends YCBaseActivity<PaymentCodeContract.View, PaymentCodePresenterImpl>
	implements PaymentCodeContract.View {

	/**
	 * Formats the HH:mm:ss stamp on each log line. It is used only from onReceive, which
	 * LocalBroadcastManager runs on the main thread, so the non-thread-safe SimpleDateFormat is
	 * never shared across threads.
	 */
	private static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

	@BindView(R.id.img_qrcode)
	ImageView mImgQrCode;

	@BindView(R.id.img_barcode)
	ImageView mImgBarCode;

	@BindView(R.id.img_back)
	ImageView mImgBack;

	@BindView(R.id.image_more)
	ImageView mLayoutMore;

	@BindView(R.id.text_paycode)
	TextView mTextPayCode;

	@BindView(R.id.text_refresh)
	TextView mTextRefresh;

	@BindView(R.id.layout_debug)
	ViewGroup mLayoutDebug;

	@BindView(R.id.text_close)
	TextView mTextClose;

	@BindView(R.id.text_scroll)
	TextView mTextScroll;

	@BindView(R.id.text_clear)
	TextView mTextClear;

	@BindView(R.id.list_debug)
	RecyclerView mListDebug;

	@BindDrawable(R.mipmap.icon_search_paycode)
	Drawable mSearchClassifyRefresh;

	@BindDrawable(R.mipmap.paycode_refresh_success)
	Drawable mPayCodeRefreshSuccess;

	/**
	 * Controls whether each new log line scrolls the list to the bottom; the scroll label toggles
	 * it.
	 */
	private boolean mAutoScroll = true;
	private final DebugAdapter mDebugAdapter = new DebugAdapter();

	/**
	 * For the log action, this puts a green HH:mm:ss stamp in HTML font markup before the log text
	 * and appends the line. If auto scroll is on, it jumps to the last row; for example, with 5
	 * lines it scrolls to position 4.
	 */
	private final BroadcastReceiver mLogReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (TextUtils.equals(intent.getAction(), "com.lanrovio.chsfrontclient.ui.payment.log")) {
				mDebugAdapter.addDataSource("<font color=\"green\">" +
					SIMPLE_DATE_FORMAT.format(new Date()) + "</font>" + "：" +
					intent.getStringExtra("log"));
				if (mAutoScroll) {
					mListDebug.scrollToPosition(mDebugAdapter.getItemCount() - 1);
				}
			}
		}
	};

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// Before super.onCreate, FLAG_SECURE blocks screenshots and screen recording of this
		// window, FLAG_KEEP_SCREEN_ON keeps the display awake, and screenBrightness 1.0 sets full
		// brightness while this window is shown.
		if (getWindow() != null) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
			layoutParams.screenBrightness = 1.0f;
			getWindow().setAttributes(layoutParams);
		}
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void setupActivityComponent() {
		// Builds the payment component from the app-wide component and injects this activity,
		// which fills mPresenter through PaymentCodeActivity_MembersInjector.
		DaggerPaymentCodeComponent
			.builder()
			.yCAppComponent(YCAppContext.getInstance().getAppComponent())
			.build()
			.inject(this);
	}

	@Override
	protected void initView() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			StatusBarCompat.setStatusBarColor(this, Color.parseColor("#3F4251"), false);
		}
		// If mImgQrCode is null, no adapter or listeners are set up at all.
		if (mImgQrCode == null) {
			return;
		}
		// setCompoundDrawables draws only with explicit bounds, so both icons are sized here to
		// their intrinsic size before setPayCode swaps them in.
		mPayCodeRefreshSuccess.setBounds(0, 0,
			mPayCodeRefreshSuccess.getIntrinsicWidth(),
			mPayCodeRefreshSuccess.getIntrinsicHeight());
		mSearchClassifyRefresh.setBounds(0, 0,
			mSearchClassifyRefresh.getIntrinsicWidth(),
			mSearchClassifyRefresh.getIntrinsicHeight());
		mImgBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		mListDebug.setAdapter(mDebugAdapter);

		mImgQrCode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!BuildConfig.DEBUG) {
					return;
				}
				mLayoutDebug.setVisibility(mLayoutDebug.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
			}
		});

		mTextClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mLayoutDebug.setVisibility(View.GONE);
			}
		});

		mTextScroll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mAutoScroll = !mAutoScroll;
				// The label names what the next tap will do: stop while auto scroll is on, scroll
				// while it is off.
				mTextScroll.setText(mAutoScroll ? "停止" : "滚动");
			}
		});

		mTextClear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDebugAdapter.clearDataSource();
			}
		});

		mTextRefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mPresenter != null) {
					mPresenter.updatePaymentCode(false);
				}
			}
		});

		mLayoutMore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The popup is rebuilt on each tap from R.menu.payment_more. Refresh and
				// deauthorize return true as handled; any other item returns false.
				PopupMenu popup = new PopupMenu(PaymentCodeActivity.this, v);
				popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
					@Override
					public boolean onMenuItemClick(MenuItem item) {
						if (item.getItemId() == R.id.refresh_code) {
							if (mPresenter != null) {
								mPresenter.updatePaymentCode(false);
							}
							return true;
						} else if (item.getItemId() == R.id.deauthorize) {
							// Deauthorizing asks for confirmation first, and only the positive
							// button calls cancelPermission.
							new AlertDialog.Builder(PaymentCodeActivity.this)
								.setTitle(R.string.tips_title)
								.setMessage(R.string.deauthorize_message)
								.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();

										if (mPresenter != null) {
											mPresenter.cancelPermission();
										}
									}
								})
								.setNegativeButton(R.string.canel, new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								})
								.create()
								.show();
							return true;
						}
						return false;
					}
				});
				popup.inflate(R.menu.payment_more);
				popup.show();
			}
		});
	}

	@Override
	protected void initData() {
		if (mPresenter != null) {
			mPresenter.initPayment();
		}

		LocalBroadcastManager
			.getInstance(this)
			.registerReceiver(mLogReceiver, new IntentFilter("com.lanrovio.chsfrontclient.ui.payment.log"));
	}

	@Override
	protected void onDestroy() {
		// Unregistering matches the registration in initData; the receiver reaches this activity's
		// adapter and list.
		LocalBroadcastManager
			.getInstance(this)
			.unregisterReceiver(mLogReceiver);
		super.onDestroy();
	}

	@Override
	protected int bindLayout() {
		return R.layout.activity_payment_code;
	}

	@Override
	protected int getFristTopViewId() {
		return 0;
	}

	@Override
	public void httpError(YCException ycException) {

	}

	@Override
	public void dataError(YCException ycException) {

	}

	@Override
	public void noData(int requstCode) {

	}

	@Override
	public void requestEnd() {

	}

	@Override
	public void setPayCode(@Nullable String paycode, @Nullable String userId) {
		if (mImgQrCode == null) {
			return;
		}

		// If the code or the user id is missing, the method returns and the previous code stays on
		// screen.
		if (TextUtils.isEmpty(paycode) || TextUtils.isEmpty(userId)) {
			return;
		}

		final StringBuilder builder = new StringBuilder();
		// A code longer than 4 characters shows its first 4 characters, six asterisks and a
		// view-digits hint. For example, 1234567890 shows as 1234****** followed by the hint,
		// while a code of 4 characters or fewer is shown in full.
		if (paycode.length() > 4) {
			builder.append(paycode, 0, 4);
			builder.append("******");
			builder.append("查看数字");
		} else {
			builder.append(paycode);
		}
		// The tap reveals the full code with a warning toast, but only while the hint text is
		// showing. Each setPayCode call replaces this listener with one that captures the new
		// code.
		mTextPayCode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (TextUtils.isEmpty(mTextPayCode.getText())) {
					return;
				}

				if (mTextPayCode.getText().toString().contains("查看数字")) {
					ToastUtil.show("该数字仅用于付款，请不要发给他人！");
					mTextPayCode.setText(paycode);
				}
			}
		});
		mTextPayCode.setText(builder.toString());
		// userId must parse as a decimal long, or Long.parseLong throws NumberFormatException. It
		// is XORed with a fixed constant, and the decimal result follows the code after a hyphen
		// as the content of both images.
		long user = Long.parseLong(userId) ^ 0x220a8342921a6aL;
		final String hideUserId = String.valueOf(user);

		// The QR code is 160dp square with the R.mipmap.alipay_logo bitmap; the barcode below
		// carries the same content in CODE_128 at 280 by 72 dp.
		new QRCodeUtils
			.Builder(paycode + "-" + hideUserId)
			.setWidth(UIUtils.dip2Px(160))
			.setHeight(UIUtils.dip2Px(160))
			.logoBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.alipay_logo))
			.deleteWhile(true)
			.into(mImgQrCode);
		new QRCodeUtils
			.Builder(paycode + "-" + hideUserId)
			.setWidth(UIUtils.dip2Px(280))
			.setHeight(UIUtils.dip2Px(72))
			.setFormat(BarcodeFormat.CODE_128)
			.into(mImgBarCode);

		PaymentCodePresenterImpl.log(paycode + "-" + hideUserId);

		// The refresh label shows the success icon and text for 2000 ms, then goes back to the
		// refresh icon and tip. The null check skips that step if mTextRefresh has become null by
		// then.
		mTextRefresh.setCompoundDrawables(mPayCodeRefreshSuccess, null, null, null);
		mTextRefresh.setText(R.string.paycode_refresh_success);
		mTextRefresh.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (mTextRefresh != null) {
					mTextRefresh.setCompoundDrawables(mSearchClassifyRefresh, null, null, null);
					mTextRefresh.setText(R.string.paycode_refresh_tips);
				}
			}
		}, 2000);
	}

	@Override
	public void paySuccess() {
		finish();
	}

	@Override
	public void tokenInvalid() {
		// Back and outside taps cannot dismiss this dialog: confirming retries initPayment, and
		// cancelling closes the screen.
		new AlertDialog.Builder(this)
			.setCancelable(false)
			.setTitle(R.string.tips_title)
			.setMessage(R.string.token_invalid_message)
			.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();

					if (mPresenter != null) {
						mPresenter.initPayment();
					}
				}
			})
			.setNegativeButton(R.string.canel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					finish();
				}
			})
			.show();
	}

	@Override
	public void requestPermissionFail() {
		finish();
	}

	@Override
	public void cancelPermissionSuccess() {
		ToastUtil.show(getString(R.string.alipay_cancel_permission_tips));
		finish();
	}

	@Override
	public void onBackPressed() {
		// Back hides an open debug panel first, and closes the activity only when the panel is
		// already hidden.
		if (mLayoutDebug != null && mLayoutDebug.getVisibility() == View.VISIBLE) {
			mLayoutDebug.setVisibility(View.GONE);
			return;
		}
		super.onBackPressed();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (mPresenter != null) {
			mPresenter.onStart();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (mPresenter != null) {
			mPresenter.onStop();
		}
	}
}
