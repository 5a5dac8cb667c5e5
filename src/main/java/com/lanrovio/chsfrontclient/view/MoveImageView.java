/*
 * An ImageView whose position an animator drives through the PointF setter, which places the view
 * at the point's x and y in the parent's coordinates.
 */
package com.lanrovio.chsfrontclient.view;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.AppCompatImageView;

/**
 * <pre>
 *     desc   : 飞入购物车的小图；属性动画通过 setMPointF（属性名 "mPointF"）移动它
 * </pre>
 */
public class MoveImageView extends AppCompatImageView {

    public MoveImageView(Context context) {
        super(context);
    }

    public void setMPointF(PointF pointF) {
        // setX and setY place the view's top-left corner at the point, not its centre.
        setX(pointF.x);
        setY(pointF.y);
    }
}
