/*
 * Banner ImageLoader that loads each slide with Glide, choosing crop options by the type given at
 * construction. Glide is bound to the context from the constructor, not to the context the banner
 * passes on each call.
 */
package com.lanrovio.baselib.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

/**
 * <pre>
 *     desc   : 轮播图的图片加载（Glide）。type 1：首页轮播，圆角裁剪；type 2：商品图，完整显示；默认：裁剪铺满
 * </pre>
 */
public class MyLoader extends ImageLoader {

    private final Context mContext;
    private final int mType;

    public MyLoader(Context context) {
        this(context, 0);
    }

    public MyLoader(Context context, int type) {
        mContext = context;
        mType = type;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        RequestOptions options;
        if (mType == 1) {
            // CenterCrop runs first and then the 8 dp corners are rounded on the cropped result.
            // In the reverse order the crop would cut the rounded corners away.
            options = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(UIUtils.dip2Px(8)));
        } else if (mType == 2) {
            options = new RequestOptions().fitCenter();
        } else {
            options = new RequestOptions().centerCrop();
        }
        Glide.with(mContext).load(path).apply(options).into(imageView);
    }
}
