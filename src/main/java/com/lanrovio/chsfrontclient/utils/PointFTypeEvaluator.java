/*
 * Moves a PointF along a quadratic Bezier curve for a property animation. The control point is
 * fixed at construction and bends the path between the animator's start and end values.
 */
package com.lanrovio.chsfrontclient.utils;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * <pre>
 *     desc   : 加入购物车动画的抛物线：起点、终点与一个控制点的二阶贝塞尔曲线
 * </pre>
 */
public class PointFTypeEvaluator implements TypeEvaluator<PointF> {

    private final PointF control;

    public PointFTypeEvaluator(PointF control) {
        this.control = control;
    }

    @Override
    public PointF evaluate(float t, PointF start, PointF end) {
        // u is the fraction still to go. At t=0.5 the weights are 0.25, 0.5 and 0.25, so start
        // (0,0), control (100,0) and end (100,100) give (75,25).
        float u = 1 - t;
        return new PointF(u * u * start.x + 2 * t * u * control.x + t * t * end.x,
                u * u * start.y + 2 * t * u * control.y + t * t * end.y);
    }
}
