/*
 * Shows a list of PopMenuItem rows in a dialog with no title bar and reports which row the user
 * tapped. The constructors only store the item list. The first show() triggers onCreate, which
 * inflates the layout. show() then installs that layout and sizes the window. An inner BaseAdapter
 * binds each item's name, icon and selected mark into recycled rows, and a tap goes to the
 * registered OnItemClickListener by position before the dialog dismisses itself.
 */
package com.alipay.user.mobile.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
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

public class APListPopDialog extends Dialog implements AdapterView.OnItemClickListener {

    private final Context       mContext;
    private final LayoutInflater inflater;
    private final int           mMaxHeight;
    private View                rootView;
    private OnItemClickListener listener;
    /**
     * The item type that draws the selected mark in a row; setItemState hides the mark for every
     * other type.
     */
    public static final int     TYPE_IS_SELECTED = 1001;
    private ListAdapter         listAdapter;

    /**
     * Backs the adapter. The list-taking constructors keep the caller's list instance, while the
     * String constructor wraps each string in a new PopMenuItem.
     */
    private ArrayList<PopMenuItem> mItemList     = new ArrayList<PopMenuItem>();


    private String              title = "";

    public APListPopDialog(Context context, ArrayList<String> itemList) {
        super(context, R.style.alipay_dialog_with_no_title_style_trans_bg);

        mContext = context;
        inflater = LayoutInflater.from(context);
        mMaxHeight = mContext.getResources().getDimensionPixelSize(R.dimen.alipay_list_dialog_max_height);

        // A null list leaves mItemList as the empty list created at its declaration, so the dialog
        // shows no rows.
        if (itemList == null) {
            return;
        }
        
        for(String menuItem : itemList) {
            mItemList.add(new PopMenuItem(menuItem));
        }
    }

    public APListPopDialog(String title,ArrayList<PopMenuItem> itemList, Context context) {
        super(context, R.style.alipay_dialog_with_no_title_style_trans_bg);
        this.title = title;
        mContext = context;
        inflater = LayoutInflater.from(context);
        mMaxHeight = mContext.getResources().getDimensionPixelSize(R.dimen.alipay_list_dialog_max_height);
        if (itemList == null) {
            return;
        }
        mItemList = itemList;
    }

    public APListPopDialog(ArrayList<PopMenuItem> itemList,
                           Context context ) {
        super(context, R.style.alipay_dialog_with_no_title_style_trans_bg);

        mContext = context;
        inflater = LayoutInflater.from(context);
        mMaxHeight = mContext.getResources().getDimensionPixelSize(R.dimen.alipay_list_dialog_max_height);
        
        if (itemList == null) {
            return;
        }

        mItemList = itemList;
    }
    
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = inflater.inflate(R.layout.alipay_list_dialog_pop, null);
        
        ListView listView = (ListView) rootView.findViewById(R.id.dialog_listView);
        listAdapter = new ListAdapter();
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(this);
        
        TextView titleTextView = (TextView)rootView.findViewById(R.id.list_title);
        if (!TextUtils.isEmpty(title)) {
            titleTextView.setText(title);
            titleTextView.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.list_title_divider).setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    public void show() {
        super.show();
        // This runs after super.show() because the first show() is what calls onCreate, and
        // rootView is still null until onCreate inflates it.
        setContentView(rootView);
        // Window width is the display width minus a fixed margin; for example, a 1080 px display
        // with a 96 px margin gives 1044 px.
        int width = getScreenWidth(mContext) - mContext.getResources().getDimensionPixelSize(R.dimen.alipay_notice_dialog_width_margin_window);
        int height = getHeigtStyle();
        getWindow().setLayout(width, height);
    }
    
    /**
     * Does nothing until onCreate has created the adapter. Otherwise, when a different list is
     * passed, the old list is cleared in place, which also empties the caller's list if it came
     * through a constructor. The adapter is then told to redraw from the new list.
     */
    public void updateData(ArrayList<PopMenuItem> list) {
        if (listAdapter != null) {
            if (mItemList != list) {
                mItemList.clear();
            }
            mItemList = list;
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Caps the window height once the list gets long. With no title, 6 or more items give
     * mMaxHeight + 5; with a title, 5 or more items give mMaxHeight. For example, 5 items without
     * a title still wrap their content, while the same 5 items with a title are capped.
     */
    private int getHeigtStyle() {
        
        if (mItemList != null && TextUtils.isEmpty(title) && mItemList.size() >= 6) {
            return mMaxHeight + 5;
        }
        
        if (mItemList != null && !TextUtils.isEmpty(title) && mItemList.size() >= 5) {
            return mMaxHeight;
        }
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
    
    private static int getScreenWidth(Context ctx) {
        WindowManager wm = (WindowManager) ctx.getSystemService(android.content.Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        return display.getWidth();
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
        
        
        
        /**
         * Inflates a row and caches its child views in a ViewHolder tag only when no recycled view
         * is given, then binds the item at this position into the row.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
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

            PopMenuItem itemData = mItemList.get(position);
            // A null entry is returned without binding, so the row keeps whatever the inflated or
            // recycled view already shows.
            if (itemData == null) {
                return convertView;
            }

            holder.nameView.setText(itemData.getName());
            setItemIcon(holder.iconView, itemData);
            setItemState(holder.stateView, itemData.getType());
            // Only the last row gets the bottom background selector. Resetting other rows to 0
            // matters because a recycled view may have been the last row before.
            if(position == mItemList.size() - 1) {
                convertView.setBackgroundResource(R.drawable.alipay_list_dialog_item_bottom_bg_selector);
            } else {
                convertView.setBackgroundResource(0);
            }
            
            return convertView;
        }

    }


    /**
     * A non-zero resource id takes precedence over the item's Drawable; with neither, the icon
     * view is hidden so a recycled row drops its old image.
     */
    private void setItemIcon(ImageView itemIcon, PopMenuItem itemData) {
        int iconRes = itemData.getResId();
        if (iconRes != 0) {
            itemIcon.setImageResource(iconRes);
            itemIcon.setVisibility(View.VISIBLE);
        } else {
            Drawable drawable = itemData.getDrawable();
            if (drawable != null) {
                itemIcon.setImageDrawable(drawable);
                itemIcon.setVisibility(View.VISIBLE);
            } else {
                itemIcon.setVisibility(View.GONE);
            }
        }
    }
    
    /**
     * Hiding the mark in the default case clears it from recycled rows whose previous item was
     * selected.
     */
    private void setItemState(ImageView stateView, int type) {
        
        switch (type) {
            case TYPE_IS_SELECTED:
                stateView.setImageResource(R.drawable.alipay_list_dialog_is_selected);
                stateView.setVisibility(View.VISIBLE);
                break;
            
            default:
                stateView.setVisibility(View.GONE);
                break;
        }
    }
    
    private static class ViewHolder {

        ImageView     iconView;
        TextView      nameView;
        ImageView     stateView;
        RelativeLayout itemBg;
    }
    
    public interface OnItemClickListener {
        public void onItemClick(int position);
    }
    

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
        // Records the tap via APPopClickTimeRecoder, passes only the row position to the listener
        // if one is set, and dismisses the dialog on every tap whether or not a listener exists.
        APPopClickTimeRecoder.recoder();
        if (listener != null) {
        	listener.onItemClick(position);
        }
        
        this.dismiss();
    }

}
