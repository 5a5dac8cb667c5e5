/*
 * Loads images into ImageView instances through Glide, using one shared instance for the whole
 * process. The string-address entry points tidy the address first: an empty URL falls back to the
 * local path, and https becomes http on SDK 20 and below. They then pass it to showPic, which
 * prefers an existing local file over the URL and picks the scaling. A shared RequestListener logs
 * each result and, on success, sends message 100 to the handler passed in most recently;
 * destoryHandler clears that handler.
 */
package cn.lorrolor.utils.imageutil;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.widget.ImageView;

import cn.lorrolor.network.imInf.utils.NLogger.NLogger;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class ImageShow {

  private static final int TIME_OUT_LOAD = 30 * 1000;
  private static final int TIME_OUT_CONNECT = 5 * 1000;

  private ImageCache _fileCache;
  private Map<ImageView, String> _imageViewsMap = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
  private static ImageShow loader;
  private Context _context;
  private boolean wifiLoader = true;
  private Handler imagereadyhandler;

  public static final int IMAGE_ICON = 1;//小图标
  public static final int IMAGE_THUMB = 2;//缩略图
  public static final int IMAGE_BIG = 3;//大图
  public static final int IMAGE_NORMAL = 4;//普通图
  public static final int IMAGE_GIF = 5;//GIF图
  public static final int IMAGE_APP_ICON_GRAY = 6;//灰色图标
  public static final int IMAGE_APP_ICON = 7;//图标
  public static final int IMAGE_PHOTO = 8;//联系人头像

  /**
   * Creates the single instance on first use and is synchronized, so concurrent first calls build
   * only one. The context from that first call is the one kept, and later contexts are ignored.
   */
  public synchronized static ImageShow getInstance(Context context) {
    if (loader == null) {
      loader = new ImageShow(context);
    }
    return loader;
  }

  private ImageShow(Context context) {
    // Only the application context is kept, so the long-lived instance does not hold a reference
    // to the caller's Activity.
    _context = context.getApplicationContext();
  }

  public void setWifiLoader(boolean loader) {
    this.wifiLoader = loader;
  }

  /**
   * 图片显示
   */
  public void DisplayImage(int imagetype, String localdir, String uri, ImageView imageview,
                           WebView webview, int resId, int failImage,
                           Handler handler) {
    // A blank or empty URL falls back to localdir, so showPic may get a local path as its url.
    if (uri == null || uri.trim().length() == 0) {
      uri = localdir;
    }
    boolean shouldconvent;
    if (Build.VERSION.SDK_INT <= 20 && uri.startsWith("https:")) {
      shouldconvent = true; //sdk <= 20 load https
    } else {
      //>20
      shouldconvent = false;
    }

    if (shouldconvent) {
      uri = uri.replace("https:", "http:");
    }
    // This overwrites the shared handler, so only the most recent caller's handler gets the ready
    // message, for whichever load finishes next.
    imagereadyhandler = handler;
    // failImage becomes the error drawable in showPic.
    showPic(localdir, uri, imageview, resId, failImage, imagetype, true);
  }

  public void DisplayImage(int imagetype, String localdir, int uri, ImageView imageview) {

    // Loads a resource id directly, without the listener, the error drawable or the local-file
    // rules of showPic.
    Glide.with(_context).load(uri)

            .transition(DrawableTransitionOptions.withCrossFade(200))
            .thumbnail(switchType(imagetype))
            .into(imageview);
  }

  /**
   * 图片显示
   */
  public void DisplayImage(int imagetype, String localdir, String uri, ImageView imageview,
                           WebView webview, int resId, int failImage, boolean shibushitu,
                           Handler handler) {
    if (uri == null || uri.trim().length() == 0) {
      uri = localdir;
    }
    boolean shouldconvent;
    if (Build.VERSION.SDK_INT <= 20 && uri.startsWith("https:")) {
      shouldconvent = true; //sdk <= 20 load https
    } else {
      //>20
      shouldconvent = false;
    }

    if (shouldconvent) {
      uri = uri.replace("https:", "http:");
    }
    // Replaces the shared handler in the same way as the other public overload.
    imagereadyhandler = handler;
    showPic(localdir, uri, imageview, resId, failImage, imagetype, true);
  }

  /**
   * 图片显示
   */
  private void DisplayImage(String imagecache, String uri, ImageView imageview,
                            WebView webview, int resId, int requiredSize, int fail, int type,
                            boolean isCompress) {
    boolean shouldconvent;
    if (Build.VERSION.SDK_INT <= 20 && uri.startsWith("https:")) {
      shouldconvent = true; //sdk <= 20 load https
    } else {
      //>20
      shouldconvent = false;
    }

    if (shouldconvent) {
      uri = uri.replace("https:", "http:");
    }
    // Nothing is loaded at all while wifiLoader is false.
    if (wifiLoader) {
      showPic(imagecache, uri, imageview, resId, fail, type, true);
    }
  }

  /**
   * 图片显示
   */
  public void DisplayImageNoPlace(String imagecache, String uri, ImageView imageview, int fail,
                                  int loading, int imagetype) {
    boolean shouldconvent;
    if (Build.VERSION.SDK_INT <= 20 && uri.startsWith("https:")) {
      shouldconvent = true; //sdk <= 20 load https
    } else {
      //>20
      shouldconvent = false;
    }

    if (shouldconvent) {
      uri = uri.replace("https:", "http:");
    }
    showPic(imagecache, uri, imageview, loading, fail, imagetype, false);
  }

  /**
   * 显示图片
   */
  private void showPic(String imagecache, String url, ImageView imageview, int resId, int failImage,
                       int imagetype, boolean placeholder) {
    // The error drawable applies to whichever source is chosen below. PHOTO images are cropped to
    // fill the view and BIG images are fitted inside it.
    RequestOptions options = new RequestOptions().error(failImage);
    if (imagetype == IMAGE_PHOTO) {
      options.centerCrop();
    } else if (imagetype == IMAGE_BIG) {
      options.fitCenter();
    }
    NLogger.t("接收图片").i("url=" + url + ";localdir=" + imagecache + ";imagetype=" + imagetype);
    // A local path that exists wins over the URL, and a path that is set but missing falls through
    // to the URL. If neither gives a source, no request is made and the view keeps its current
    // content.
    if (imagecache != null && imagecache.length() != 0) {

      //本地路径不为空时
      File f = new File(imagecache);
      if (f.exists()) {
        NLogger.t("接收图片").i("走了if");
        Glide.with(_context).load(f).listener(localListener)

                .transition(DrawableTransitionOptions.withCrossFade(50))
                .apply(options)
                .thumbnail(switchType(imagetype))
                .into(imageview);
        return;
      } else if (url != null && url.length() != 0) {
        //本地文件不存在
        //url不为空
        NLogger.t("接收图片").i("走了else;localListener=" + localListener);
        // Non-ASCII characters in the remote address are percent-encoded before loading.
        Glide.with(_context).load(toURLEncoded(url)).listener(localListener)
                .transition(DrawableTransitionOptions.withCrossFade(50))
                .thumbnail(switchType(imagetype))
                .apply(options)
                .into(imageview);
        return;
      }
    } else if (url != null && url.length() != 0) {
      //本地路径为空
      //url不为空
      NLogger.t("接收图片").i("走了else;localListener=" + localListener);
      Glide.with(_context).load(toURLEncoded(url)).listener(localListener)
              .transition(DrawableTransitionOptions.withCrossFade(50))
              .thumbnail(switchType(imagetype))
              .apply(options)
              .into(imageview);
    }
  }

  /**
   * Both callbacks return false, so Glide still puts the loaded drawable or the error drawable on
   * the target itself.
   */
  RequestListener<Drawable> localListener = new RequestListener<Drawable>() {
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object o,
                                Target<Drawable> target, boolean b) {
      NLogger.t("接收图片").e("onLoadFailed,e=" + e.toString() + ";target=" + target + ";b=" + b
              + ";o=" + o);
      return false;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target,
                                   DataSource dataSource, boolean b) {
      NLogger.t("接收图片").e("onResourceReady,drawable=" + drawable + ";dataSource="
              + dataSource + ";imagereadyhandler=" + imagereadyhandler);
      if (imagereadyhandler != null) {
        // Message code 100 is the only one used, and destoryHandler removes pending messages with
        // that same code.
        imagereadyhandler.sendEmptyMessage(100);
      }
      return false;
    }
  };

  /**
   * Returns the size multiplier for the thumbnail Glide loads before the full image. It is 0.3 for
   * photos, thumbnails and big images, 0.8 for normal images, and 1 (full size) for every other
   * type.
   */
  private float switchType(int type) {
    float thumbSize = 1;
    switch (type) {
      case IMAGE_PHOTO:
        thumbSize = 0.30f;
        break;
      case IMAGE_THUMB:
        thumbSize = 0.30f;
        break;
      case IMAGE_NORMAL:
        thumbSize = 0.80f;
        break;
      case IMAGE_BIG:
        thumbSize = 0.30f;
        break;
      default:
        break;
    }
    return thumbSize;
  }

  private String toURLEncoded(String paramString) {
    if (paramString == null) {
      return paramString;
    }
    try {
      // Each character that needs more than one byte in the platform-default encoding is replaced,
      // everywhere it occurs, by its UTF-8 percent form. With a UTF-8 default, "é" becomes
      // "%C3%A9". The inserted characters are single-byte ASCII, so the loop passes over them as
      // the string grows.
      for (int i = 0; i < paramString.length(); i++) {
        String tempString = "" + paramString.charAt(i);
        if (tempString.getBytes().length > 1) {
          String newString = paramString.substring(i, i + 1);
          String encodeString = URLEncoder.encode(newString, "UTF-8");
          paramString = paramString.replace(newString, encodeString);
        }
      }

    } catch (Exception e) {
      e.printStackTrace();
      return paramString;
    }
    return paramString;
  }

  /**
   * Drops the shared reference so the next getInstance builds a new instance with a fresh context.
   * Any instance already held elsewhere keeps working.
   */
  public static void destoryInstance() {
    if (loader == null) {
      return;
    }
    loader = null;
  }

  public void destoryHandler() {
    // Queued ready messages are removed before the handler is dropped, so none arrive after the
    // caller is torn down.
    if (imagereadyhandler != null) {
      imagereadyhandler.removeMessages(100);
    }
    imagereadyhandler = null;
  }

}
