/*
 * Fills a ViewPager with one full-page image for each entry of a fixed array. The start button
 * shows only while the last page is selected. Clicking it saves the flag in shared preferences,
 * opens the next screen chosen by the launch extra, and finishes this activity.
 */
package com.lanrovio.chsfrontclient.ui;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.utils.SPUtil;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.ui.V3.NoAddressActivity;
import com.lanrovio.chsfrontclient.ui.main.MainActivity;

/**
 * First-run guide: a few pages, then the start button on the last one. Once seen ("SEEGUIDE") the
 * splash screen skips it. With extra "tag" 2 (no storehouse delivers to the position) it goes on to
 * choose an address, else to the main screen.
 */
public class GuideActivity extends YCBaseActivity {

    /**
     * The page count and order follow this array. Adding an image adds a page and moves the start
     * button to the new last page.
     */
    private static final int[] PAGES = {R.mipmap.guide_page_1, R.mipmap.guide_page_2, R.mipmap.guide_page_3};

    @BindView(R.id.vp_guide)
    ViewPager vp_guide;
    @BindView(R.id.btn_ok)
    ImageView btn_ok;

    @Override
    protected int bindLayout() {
        return R.layout.ac_guide;
    }

    @Override
    protected void setupActivityComponent() {
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    protected void initView() {
        vp_guide.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is the ImageView returned from instantiateItem, so an
                // identity check is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView page = new ImageView(GuideActivity.this);
                // FIT_XY stretches each image to fill the page, whatever its aspect ratio.
                page.setScaleType(ImageView.ScaleType.FIT_XY);
                page.setImageResource(PAGES[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        vp_guide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages, only position 2 shows the button. ViewPager does not report
                // the first page on setup, so btn_ok's starting visibility comes from the layout.
                btn_ok.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.btn_ok)
    void onViewClicked(View view) {
        SPUtil.setBoolean(getApplicationContext(), "SEEGUIDE", true);
        // A missing "tag" reads as 0 and goes to MainActivity; only exactly 2 goes to
        // NoAddressActivity.
        startActivity(getIntent().getIntExtra("tag", 0) == 2 ? NoAddressActivity.class : MainActivity.class);
        // Finishing removes the guide from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }
}
