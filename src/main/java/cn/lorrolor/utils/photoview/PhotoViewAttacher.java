/*
 * Sets itself as the image view's touch listener and feeds every event to a GestureDetector.
 * Confirmed single taps reach the listener as x and y fractions of the view's size.
 */
package cn.lorrolor.utils.photoview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/** Reports single taps on an ImageView, in fractions of its size; other touches go on as usual. */
public class PhotoViewAttacher implements View.OnTouchListener {
    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }

    private final ImageView view;
    private final GestureDetector detector;
    private OnPhotoTapListener listener;

    public PhotoViewAttacher(ImageView imageView) {
        view = imageView;
        // The view is made clickable so it keeps receiving the whole gesture after the down event,
        // which the detector needs to confirm a tap.
        view.setClickable(true);
        view.setOnTouchListener(this);
        detector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A tap is dropped when there is no listener or the view has no size yet. For
                // example, a tap at 150, 300 on a 300 x 600 view reports 0.5, 0.5.
                if (listener == null || view.getWidth() == 0 || view.getHeight() == 0) {
                    return false;
                }
                listener.onPhotoTap(view, e.getX() / view.getWidth(), e.getY() / view.getHeight());
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        detector.onTouchEvent(event);
        // Returning false lets the view's own touch handling run as well.
        return false;
    }
}
