/*
 * Backs a list of past login accounts, one row per item, showing each account's logon id masked by
 * StringUtil.hideAccount for the login type given at construction. Rows are inflated once and
 * recycled through a holder kept as the row's tag. Each item is stored as its name view's tag, so
 * the optional click and long-press listeners get the name view and can read the item from it.
 */
package com.alipay.user.mobile.login.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.user.mobile.account.bean.UserInfo;
import com.alipay.user.mobile.security.ui.R;
import com.alipay.user.mobile.util.StringUtil;

import java.util.Arrays;
import java.util.List;

/**
 * getView casts every item to UserInfo, so the list must hold UserInfo objects.
 */
public class LoginHistoryAdapter<T> extends BaseAdapter {

    private List<T>                  mObjects;
    private LayoutInflater           mInflater;
    private View.OnLongClickListener mOnDeleteListener;
    private android.view.View.OnClickListener mOnItemClickListener;
    private String                  mLoginType;
    /**
     * Left margin for the name view, applied only when a row is first inflated, so it must be set
     * before rows are created.
     */
    private int                     mLeftMargin;
    
    /**
     * Arrays.asList gives a fixed-size list over the array; no listeners are set, so rows get no
     * handlers from this adapter.
     */
    public LoginHistoryAdapter(Context context, T[] objects, String loginType) {
        init(context, Arrays.asList(objects),loginType);
    }
            
    /**
     * @param objects 传入的是一个对象list
     */
    public LoginHistoryAdapter(Context context,
                               View.OnLongClickListener deleteListener,
                               View.OnClickListener clickListener,
                               List<T> objects, 
                               String loginType) {
        this.mOnDeleteListener = deleteListener;
        this.mOnItemClickListener = clickListener;
        init(context, objects,loginType);
    }
            
    /**
     * Swaps the list that getCount and getItem read.
     */
    public void resetList(List<T> object) {
    	mObjects = object;
    }

     public List<T> getHistoryList(){
        return mObjects;
    }

    private void init(Context context, List<T> objs,String logintype) {
        mObjects = objs;
        this.mLoginType = logintype;
        mInflater = LayoutInflater.from(context);
    }
    
    public void setLeftMargin(int margen)
    {
    	this.mLeftMargin = margen;
    }
    
    public int getCount() {
         // A null list yields zero rows.
         if (mObjects == null) return 0;
         return mObjects.size();
    }

    public T getItem(int position) {
         if (mObjects == null) return null;
         return mObjects.get(position);
    }
    
    public long getItemId(int position) {
         return position;
    }
        
    // 通过view设置tag 来取到这个view对应的要删除的字符或者对应list的item
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
         HistoryViews historyViews = null;
         if (convertView == null) {
             // Passing parent with false builds layout params from the parent without attaching
             // the row.
             convertView =  mInflater.inflate(R.layout.alipay_security_recent_filter_item,
                                             parent,false);
             historyViews = new HistoryViews();
             historyViews.nameView = (TextView)convertView.findViewById(R.id.name);
             this.adjustView(historyViews.nameView);
             convertView.setTag(historyViews);
         } else {
             historyViews = (HistoryViews)convertView.getTag();
         }

         Object obj = getItem(position);
         UserInfo history = (UserInfo) obj;
         
         String account = history.getLogonId();
         String showID = StringUtil.hideAccount(account, mLoginType);
         
         historyViews.nameView.setText(showID);
         // Lets a listener map the touched view back to its UserInfo.
         historyViews.nameView.setTag(history);
         
         if (mOnItemClickListener != null) {
             // A fresh listener is set on each bind; the row's tag is the holder, so the listener
             // is handed the name view rather than the row.
             convertView.setOnClickListener(new View.OnClickListener() {
                 
                @Override
                public void onClick(View view) {
                    HistoryViews holder = (HistoryViews) view.getTag();
                    mOnItemClickListener.onClick(holder.nameView);
                }
            });
         }
         
         if (mOnDeleteListener != null) {
             convertView.setOnLongClickListener(new View.OnLongClickListener() {
                
                @Override
                public boolean onLongClick(View view) {
                    HistoryViews holder = (HistoryViews) view.getTag();
                    // The delegate's return value decides whether the long press is consumed.
                    return mOnDeleteListener.onLongClick(holder.nameView);
                }
            });
         }
             
         return convertView;
    }

    final class HistoryViews {
         public TextView nameView;
    }
    
    private void adjustView(View detailsView)
	{
		// The name view must sit in a RelativeLayout, or this cast fails.
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) detailsView
				.getLayoutParams();
		lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		lp.setMargins(mLeftMargin, 0, 0, 0);
		detailsView.setLayoutParams(lp);
	}

}
