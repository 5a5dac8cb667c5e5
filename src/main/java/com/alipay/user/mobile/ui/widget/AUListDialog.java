/*
 * Shows a centred, list-based choice dialog with an optional title and closes it after any row is
 * tapped. Items come in through one of three constructors and the adapter reads them straight from
 * mItemList, which updateData can swap and refresh later. The content view is built in onCreate
 * and attached in show, which also sizes the window. Each row shows a name, an icon taken from a
 * resource id or else a drawable, and a check mark when its type is TYPE_IS_SELECTED. A tap
 * reports only the row position to the registered listener.
 */
package com.alipay.user.mobile.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.user.mobile.security.ui.R;

import java.util.ArrayList;

/**
 * 主要用来显示一个在屏幕中间的带有选择框和list的对话框
 * 
 */
public class AUListDialog extends Dialog implements AdapterView.OnItemClickListener {

	/**
	 * Starts as an empty list, so a null argument to any constructor still leaves getCount at
	 * zero.
	 */
	private ArrayList<PopMenuItem> mItemList = new ArrayList<PopMenuItem>();
	private final Context mContext;
	private final LayoutInflater inflater;
	/**
	 * Pixel height cap from resources, used by getHeigtStyle once the list grows long.
	 */
	private final int mMaxHeight;
	private OnItemClickListener listener;
	private View rootView;
	/**
	 * An item whose getType equals this value shows the selected mark; any other type hides it.
	 */
	public static final int TYPE_IS_SELECTED = 1001;
	private String title = "";
	private ListAdapter listAdapter;

	public AUListDialog(Context ctx, ArrayList<String> itemname) {
		super(ctx, R.style.alipay_dialog_with_no_title_style_trans_bg);
	    this.mContext = ctx;
	    this.inflater = LayoutInflater.from(ctx);
	    this.mMaxHeight = mContext.getResources().getDimensionPixelSize(R.dimen.alipay_list_dialog_max_height);
	    // Each string becomes a PopMenuItem holding only that name.
	    if (itemname == null) return;
	    for(String item :itemname){
	    	mItemList.add(new PopMenuItem(item));
	    }
	   
	}
	
	 public AUListDialog(String title, ArrayList<PopMenuItem> items, Context ctx) {
	        super(ctx, R.style.alipay_dialog_with_no_title_style_trans_bg);
	        this.title = title;
	        this.mContext = ctx;
	        this.inflater = LayoutInflater.from(ctx);
	        this.mMaxHeight = mContext.getResources().getDimensionPixelSize(R.dimen.alipay_list_dialog_max_height);
	        if (items == null)
	            return;
	        // Keeps the caller's list itself rather than a copy, so later changes the caller makes
	        // to it show up in the dialog.
	        this.mItemList = items;
	    }

	public AUListDialog(ArrayList<PopMenuItem> items, Context ctx) {
		super(ctx, R.style.alipay_dialog_with_no_title_style_trans_bg);
		this.mContext = ctx;
		this.inflater = LayoutInflater.from(ctx);
		this.mMaxHeight = mContext.getResources().getDimensionPixelSize(R.dimen.alipay_list_dialog_max_height);
		if (items == null)
			return;
		this.mItemList = items;
	}

	
	public void setOnItemClickListener(OnItemClickListener listener){
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflated with no parent; show attaches it as the content view.
		rootView = inflater.inflate(R.layout.alipay_list_dialog_pop ,null);
		
		ListView listView = (ListView) rootView.findViewById(R.id.dialog_listView);
		listAdapter = new ListAdapter();
		listView.setAdapter(listAdapter);
		listView.setOnItemClickListener(this);
		
		TextView titleView = (TextView)rootView.findViewById(R.id.list_title);
		
		// With an empty title the title view and its divider are left at the visibility set in the
		// layout.
		if(!TextUtils.isEmpty(title)){
			titleView.setText(title);
			titleView.setVisibility(View.VISIBLE);
			rootView.findViewById(R.id.list_title_divider).setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void show() {
		super.show();
		// Dialog.show runs onCreate on first display, so rootView is already inflated when it is
		// attached here.
		setContentView(rootView);
		// Width is the screen width minus a margin dimension, and height comes from getHeigtStyle.
		int width = getScreenWidth(mContext) - mContext.getResources().getDimensionPixelSize(R.dimen.alipay_notice_dialog_width_margin_window);
		int height = getHeigtStyle();
		getWindow().setLayout(width, height);
		getWindow().setGravity(Gravity.CENTER);
	}

	public void updateData(ArrayList<PopMenuItem> items) {
		
		// Before onCreate there is no adapter, so calls made then are ignored and the list is not
		// replaced.
		if (listAdapter != null) {
			// Empties the list held until now when a different list is passed, which may be a list
			// the caller passed in earlier.
			if (mItemList != items) {
				mItemList.clear();
			}
			mItemList = items;
			
			listAdapter.notifyDataSetChanged();
		}
	}

	private int getHeigtStyle() {
		// Without a title, 6 or more items cap the height at mMaxHeight + 5; with a title, 5 or
		// more cap it at mMaxHeight. For example, 5 untitled items still wrap content.
		if ((mItemList != null) && (TextUtils.isEmpty(title)) && (mItemList.size() >= 6)) {
			return mMaxHeight + 5;
		} else if ((mItemList != null) && (!TextUtils.isEmpty(title)) && (mItemList.size() >= 5)) {
			return mMaxHeight + 0;
		}

		return ViewGroup.LayoutParams.WRAP_CONTENT;
	}
	
	private static int getScreenWidth(Context ctx) {
		WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		return display.getWidth();
	}

	/**
	 * A nonzero resource id wins over the drawable; with neither, the icon is hidden so a recycled
	 * row drops its old image.
	 */
	private void setItemIcon(ImageView iconIV, PopMenuItem item) {
		int resId = item.getResId();
		if (resId != 0) {
			iconIV.setImageResource(resId);
			iconIV.setVisibility(View.VISIBLE);
		} else {
			Drawable drawable = item.getDrawable();
			if (drawable != null) {
				iconIV.setImageDrawable(drawable);
				iconIV.setVisibility(View.VISIBLE);
			} else {
				iconIV.setVisibility(View.GONE);
			}
		}
	}

	private void setItemState(ImageView stateView, int state) {
		switch (state) {
		case TYPE_IS_SELECTED: // 选中
			stateView.setImageResource(R.drawable.alipay_list_dialog_is_selected);
			stateView.setVisibility(View.VISIBLE);
			break;
		default:
			stateView.setVisibility(View.GONE);
			break;

		}
	}

	/**
	 * Caches the row's child views in the row's tag so reused rows skip findViewById.
	 */
	private static class ViewHolder {
		ImageView iconView;
		TextView nameView;
		ImageView stateView;
		RelativeLayout itemBg;
	}

	private final class ListAdapter extends BaseAdapter {
		public int getCount() {
			return mItemList.size();
		}

		public Object getItem(int position) {
			return mItemList.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				// Rows are created only when the ListView has none to reuse; otherwise the holder
				// comes back from the tag.
				convertView = inflater.inflate(R.layout.alipay_list_item_dialog, null);
				holder = new ViewHolder();
				holder.iconView = (ImageView) convertView.findViewById(R.id.item_icon);
				holder.nameView = (TextView) convertView.findViewById(R.id.item_name);
				holder.stateView = (ImageView) convertView.findViewById(R.id.item_state);
				holder.itemBg = (RelativeLayout) convertView.findViewById(R.id.item_bg);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			PopMenuItem item = mItemList.get(position);
			if (item == null) {
				return convertView;
			}
			holder.nameView.setText(item.getName());
			
			setItemIcon(holder.iconView, item);
			setItemState(holder.stateView, item.getType());
			
			return convertView;
		}
	}

	 public interface OnItemClickListener {
		 public void onItemClick(int position);
	 }
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Called before the listener is notified.
		APPopClickTimeRecoder.recoder();
		if(listener != null){
			listener.onItemClick(position);
		}
		dismiss();
	}
	
}
