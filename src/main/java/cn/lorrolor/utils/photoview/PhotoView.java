/*
 * ImageView whose constructor attaches a PhotoViewAttacher, which becomes the view's touch
 * listener. setOnPhotoTapListener only passes the listener through to that attacher.
 */
package cn.lorrolor.utils.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The picture of the full-screen viewer. */
public class PhotoView extends ImageView {
    private final PhotoViewAttacher attacher;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attacher = new PhotoViewAttacher(this);
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        attacher.setOnPhotoTapListener(listener);
    }
}
