/*
 * Shows a list of image beans as swipeable, zoomable pages, building each page from a layout when
 * the pager asks for it and loading its picture through ImageShow from the bean's local and remote
 * paths. Long presses and taps on a page go to an optional ImgPagerClicklistener. Every page's
 * DragDismissLayout gets the same target rectangle, which is fixed when the adapter is
 * constructed.
 */
package cn.lorrolor.picture.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.lorrolor.uiview.ImgListBean;
import cn.lorrolor.uiview.dragdismisslayout.DragDismissLayout;
import cn.lorrolor.utils.imageutil.ImageShow;
import cn.lorrolor.utils.photoview.PhotoView;
import cn.lorrolor.utils.photoview.PhotoViewAttacher;

import com.lorrolor.xnchatui.R;

import java.util.List;

public class ViewPagerImagedapter extends PagerAdapter {
    Context mContext;
    private List<ImgListBean> mList;
    private View savaImg;
    /**
     * x, y, width and height form one target rectangle that every page's DragDismissLayout
     * receives in instantiateItem.
     */
    private int x;
    private int y;
    private int height;
    private int width;

    /**
     * This constructor leaves x, y, width and height at 0, so each page's drag-dismiss target
     * becomes an all-zero rectangle.
     */
    public ViewPagerImagedapter(Context mContext, List<ImgListBean> lists) {
        this.mContext = mContext;
        this.mList = lists;
    }

    public ViewPagerImagedapter(Context mContext, List<ImgListBean> lists, int x, int y, int width, int height) {
        this.mContext = mContext;
        this.mList = lists;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;

    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page's key object is its own root view, because instantiateItem returns that view.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the root view that instantiateItem returned and added, so removing it
        // undoes that add.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The layout is inflated without attaching, so the addView further down is what puts the
        // page into the pager.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.nt_item_viewpager_imageview, container, false);
        final PhotoView img = (PhotoView) view.findViewById(R.id.item_viewpager_img_cover);
        DragDismissLayout dragDismissLayout = (DragDismissLayout) view.findViewById(R.id.item_viewpager_dragDismiss);
        final ImgListBean picList = mList.get(position);
        // The same default drawable is passed for both drawable arguments.
        ImageShow.getInstance(mContext).DisplayImage(ImageShow.IMAGE_BIG, picList.getLocalPath(), picList.getRemotePath(), img, null, R.drawable.nt_pic_download_default, R.drawable.nt_pic_download_default, false, null);
        img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The listener field is read when the event fires, so a listener set after pages
                // exist still receives their events; the callback gets the page's root view, not
                // the PhotoView.
                if (imgPagerClicklistener != null) {
                    imgPagerClicklistener.onLongClick(view, picList);
                }
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
        img.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                // The tap coordinates are ignored, and the view passed on is the callback's own
                // view parameter.
                if (imgPagerClicklistener != null)
                    imgPagerClicklistener.onClick(view);
            }
        });
        // Here x and y are the adapter fields, not tap coordinates.
        dragDismissLayout.setTargetData(x, y, width, height);
        container.addView(view);
        return view;
    }

    private ImgPagerClicklistener imgPagerClicklistener;

    public void setImgPagerClicklistener(ImgPagerClicklistener imgPagerClicklistener) {
        this.imgPagerClicklistener = imgPagerClicklistener;
    }


    public interface ImgPagerClicklistener {
        /**
         * Nothing in this adapter calls downloadClick.
         */
        void downloadClick(ImgListBean picList);

        void onClick(View view);

        void onLongClick(View view, ImgListBean msg);

    }


}
