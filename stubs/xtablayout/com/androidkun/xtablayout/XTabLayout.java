// Stand-in for XTabLayout (com.androidkun.xtablayout, not served by the registry): a HorizontalScrollView holding a row
// of tabs bound to a support ViewPager. Tabs take the adapter's page titles (rebuilt when its data changes), follow
// the pager's page, and a tap shows the tab's page. Listeners hear each selection change.
package com.androidkun.xtablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a scrolling row of text tabs in step with a support ViewPager: setupWithViewPager moves
 * the page-change listener and the adapter observer onto the new pager, then populate rebuilds one
 * Tab per adapter page from its titles and selects the pager's current page without notifying
 * listeners. A page change reaches select, which bolds the chosen tab, scrolls it toward the
 * centre and notifies a copy of the listener list. Tapping a tab moves the pager to that page, or
 * reports a reselect if the tab is already selected. setTabMode switches between equal-width tabs
 * that fill the view and tabs that keep their own width and scroll.
 */
public class XTabLayout extends HorizontalScrollView {

    /** Tab mode: the tabs share the width equally; any other mode lets each take its own width and scroll. */
    private static final int MODE_FIXED = 1;

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private OnTabSelectedListener setListener;
    private int mode;
    private int selected = -1;
    private ViewPager pager;
    private PagerAdapter adapter;

    private final ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }
    };

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabMode(int mode) {
        this.mode = mode;
        setFillViewport(mode == MODE_FIXED);
        for (Tab tab : tabs) {
            tab.view.setLayoutParams(tabParams());
        }
    }

    private LinearLayout.LayoutParams tabParams() {
        return mode == MODE_FIXED
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** Makes one tab per page of the pager's adapter (set beforehand) and keeps tabs and pages in step. */
    public void setupWithViewPager(ViewPager viewPager) {
        if (pager != null) {
            pager.removeOnPageChangeListener(pageListener);
        }
        if (adapter != null) {
            adapter.unregisterDataSetObserver(adapterObserver);
        }
        pager = viewPager;
        adapter = viewPager != null ? viewPager.getAdapter() : null;
        if (pager != null) {
            pager.addOnPageChangeListener(pageListener);
        }
        if (adapter != null) {
            adapter.registerDataSetObserver(adapterObserver);
        }
        populate();
    }

    /** Rebuilds the tabs; the pager's current page is selected without telling the listeners. */
    private void populate() {
        strip.removeAllViews();
        tabs.clear();
        selected = -1;
        int count = adapter != null ? adapter.getCount() : 0;
        for (int i = 0; i < count; i++) {
            Tab tab = new Tab(i, adapter.getPageTitle(i));
            tabs.add(tab);
            strip.addView(tab.view, tabParams());
        }
        if (count > 0) {
            selected = Math.min(pager.getCurrentItem(), count - 1);
            markSelected();
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.remove(listener);
    }

    /** Replaces the listener given by the previous call of this method; added ones stay. */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.remove(setListener);
        setListener = listener;
        if (listener != null) {
            addOnTabSelectedListener(listener);
        }
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    private void select(int position) {
        if (position == selected || position < 0 || position >= tabs.size()) {
            return;
        }
        Tab old = selected >= 0 ? tabs.get(selected) : null;
        selected = position;
        markSelected();
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            if (old != null) {
                listener.onTabUnselected(old);
            }
            listener.onTabSelected(tabs.get(position));
        }
    }

    private void markSelected() {
        for (Tab tab : tabs) {
            boolean on = tab.position == selected;
            tab.view.setSelected(on);
            tab.textView.setTypeface(null, on ? Typeface.BOLD : Typeface.NORMAL);
        }
        final View view = tabs.get(selected).view;
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(view.getLeft() - (getWidth() - view.getWidth()) / 2, 0);
            }
        });
    }

    public class Tab {

        private final int position;
        private final CharSequence text;
        private final FrameLayout view;
        private final TextView textView;
        private View customView;

        Tab(final int position, CharSequence text) {
            this.position = position;
            this.text = text;
            view = new FrameLayout(getContext());
            textView = new TextView(getContext());
            textView.setText(text);
            textView.setGravity(Gravity.CENTER);
            int pad = Math.round(12 * getResources().getDisplayMetrics().density);
            textView.setPadding(pad, 0, pad, 0);
            view.addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == selected) {
                        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                            listener.onTabReselected(Tab.this);
                        }
                    } else if (pager != null) {
                        pager.setCurrentItem(position, false);
                    }
                }
            });
        }

        public int getPosition() {
            return position;
        }

        public CharSequence getText() {
            return text;
        }

        public View getCustomView() {
            return customView;
        }

        /** Shows this view in the tab in place of its title; null brings the title back. */
        public void setCustomView(View custom) {
            if (custom == customView) {
                return;
            }
            customView = custom;
            view.removeAllViews();
            View shown = custom != null ? custom : textView;
            if (shown.getParent() != null) {
                ((ViewGroup) shown.getParent()).removeView(shown);
            }
            view.addView(shown);
        }
    }

    public interface OnTabSelectedListener {

        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
