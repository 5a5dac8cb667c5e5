/*
 * Loads images into ImageViews, or GIF files into WebViews, from an in-memory cache, a local file
 * or the network, with the slow work on a thread pool. A call to DisplayImage first tries
 * setImageFromCache, which sets a placeholder and looks up the memory cache; on a miss queuePhoto
 * submits a PhotosLoader, whose run fetches the bitmap through getBitmap (or the GIF file through
 * loadGIF) and posts an ImageDisplayer to the main thread. _imageViewsMap keeps the latest url
 * asked of each view so stale results can be dropped. _downUrlMap and _downUrlViewMap, touched
 * only under the PhotosLoader.class lock, let one download per url serve every view waiting for
 * it. The single instance comes from getInstance, and imagereadyhandler is replaced by each
 * DisplayImage call and cleared by destoryHandler.
 */
package cn.lorrolor.utils.imageutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewCompat;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.ImageView;

import cn.lorrolor.http.NHttpUitls;
import cn.lorrolor.network.imInf.utils.NLogger.NLogger;
import cn.lorrolor.utils.common.XNThemeManager;

import com.lorrolor.nttools.MemoryCache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 图片对外下载加载类
 *
 */
public class ImageShow2 {
    /**
     * Connect timeout of 5000 ms, used only by the GIF download in loadGIF.
     */
    private static final int TIME_OUT_CONNECT = 5 * 1000;
    /**
     * Read timeout of 30000 ms, also used only by loadGIF.
     */
    private static final int TIME_OUT_LOAD = 30 * 1000;
    public static final int IMAGE_ICON = 1;
    // 显示缩略图
    public static final int IMAGE_THUMB = 2;
    // 显示大图
    public static final int IMAGE_BIG = 3;
    // 缓存原图
    public static final int IMAGE_NORMAL = 4;
    // 缓存GIF图
    public static final int IMAGE_GIF = 5;

    /**
     * Desaturated variant: the memory cache holds the colour bitmap, and a gray copy is made each
     * time it is shown.
     */
    public static final int IMAGE_APP_ICON_GRAY = 6;

    /**
     * Like IMAGE_BIG, this type skips the memory cache lookup in setImageFromCache, so a load is
     * always queued.
     */
    public static final int IMAGE_APP_ICON = 7;

    // 中心裁剪，本身大小裁剪
    public static final int IMAGE_PHOTO = 8;

    /**
     * Rebuilt on every IMAGE_NORMAL call to getBitmap, where it maps the url to a cache file.
     */
    private ImageCache _fileCache;
    /**
     * Bitmaps keyed by url; IMAGE_BIG results are never stored here.
     */
    MemoryCache _memoryCache = new MemoryCache();
    private Context _context;
    /**
     * Latest url requested for each view; weak keys let discarded views be collected, and the map
     * is synchronized because pool threads read it while the main thread writes it.
     */
    private Map<ImageView, String> _imageViewsMap = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
    /**
     * Urls whose download is running now; a url in this set makes later tasks for it return early.
     */
    private HashSet<String> _downUrlMap;
    /**
     * For each url, the views waiting on its download; PhotosLoader adds to it and ImageDisplayer
     * empties and removes it.
     */
    private HashMap<String, HashSet<ImageView>> _downUrlViewMap;
    /**
     * A cached pool, so every queued request that is not served by an earlier task gets a thread
     * at once.
     */
    Executor _executorService;
    /**
     * Screen width in pixels, passed as both the width and the height that decoding aims for.
     */
    private int _defaultWidth;
    private static ImageShow2 loader;
    /**
     * One handler for the whole loader, so the last DisplayImage call decides where message 100
     * goes for every pending load.
     */
    private Handler imagereadyhandler;
    // 是否允许下载图片
    private boolean wifiLoader = true;
    // 是否在滚动状态，默认不滚动
    private boolean isScroll = false;

    /**
     * Created lazily under the class lock; only the context of the first call is used, and later
     * contexts are ignored.
     */
    public synchronized static ImageShow2 getInstance(Context context) {
        if (loader == null)
            loader = new ImageShow2(context);
        return loader;
    }

    private ImageShow2(Context context) {
        // The application context is kept, so the long-lived singleton holds no reference to a
        // shorter-lived context.
        _context = context.getApplicationContext();
        _defaultWidth = context.getResources().getDisplayMetrics().widthPixels / 1;
        // Pool threads run at priority 6, one step above Thread.NORM_PRIORITY.
        _executorService =
                Executors.newCachedThreadPool(new DefaultThreadFactory(6, "lorrolor-imload"));
        _downUrlMap = new HashSet<String>();
        _downUrlViewMap = new HashMap<String, HashSet<ImageView>>();
    }

    /**
     * When false, DisplayImage still applies the placeholder and memory cache but never queues a
     * load.
     */
    public void setWifiLoader(boolean wifiLoader) {
        this.wifiLoader = wifiLoader;

    }

    /**
     * While true, setImageFromCache shows only the placeholder and reports success, so nothing is
     * queued or read from cache during scrolling.
     */
    public void setScroll(boolean isScroll) {
        this.isScroll = isScroll;
    }

    /**
     * Public entry point that always compresses large images; a null or blank url falls back to
     * localdir, which then serves as the cache key too.
     */
    public void DisplayImage(int imagetype, String localdir, String url, ImageView imageView, WebView webView,
                             int resId, int failImage, Handler imagereadyhandler) {
        if (url == null || url.trim().length() == 0) {
            url = localdir;
        }
        // Replaces the handler that any earlier, still pending loads would notify.
        this.imagereadyhandler = imagereadyhandler;
        DisplayImage(localdir, url, imageView, webView, resId, _defaultWidth, failImage, imagetype, true);
    }

    /**
     * Same as the overload above, but the caller chooses whether decodeFile may shrink large
     * images.
     */
    public void DisplayImage(int imagetype, String localdir, String url, ImageView imageView, WebView webView,
                             int resId, int failImage, boolean isCompress, Handler imagereadyhandler) {
        if (url == null || url.trim().length() == 0) {
            url = localdir;
        }
        this.imagereadyhandler = imagereadyhandler;
        DisplayImage(localdir, url, imageView, webView, resId, _defaultWidth, failImage, imagetype, isCompress);
    }

    private void DisplayImage(String localdir, String url, ImageView imageView, WebView webView, int resId,
                              int requiredSize, int failImage, int imagetype, boolean isCompress) {
        // A true result means the view already shows its final image or placeholder, so no load is
        // queued.
        if (setImageFromCache(localdir, url, imageView, resId, imagetype)) {
            return;
        }
        if (wifiLoader)
            queuePhoto(localdir, url, imageView, webView, requiredSize, failImage, imagetype, isCompress);
    }

    /**
     * 从缓存中设置图片
     */
    private boolean setImageFromCache(String localdir, String url, ImageView imageView, int resId, int imageType) {
        // GIFs never come from the cache and are not registered in _imageViewsMap, so their tasks
        // skip the reuse checks.
        if (imageType == IMAGE_GIF) {
            return false;
        }
        // The "localresid" marker shows resId directly and never registers the view or loads
        // anything.
        if (localdir != null && localdir.equals("localresid")) {
            imageView.setImageResource(resId);
            return true;
        }
        // The view is registered before the type checks, so the task queued for IMAGE_BIG or
        // IMAGE_APP_ICON is not taken as stale.
        _imageViewsMap.put(imageView, url);
        if (imageType == IMAGE_BIG) {
            return false;
        }
        if (imageType == IMAGE_APP_ICON) {
            return false;
        }
        if (isScroll) {
            imageView.setImageResource(resId);
            return true;
        }
        if (imageView == null) {
            return false;
        }
        // The placeholder goes in before the lookup, so on a miss the view shows resId until the
        // queued load finishes.
        imageView.setImageResource(resId);
        Bitmap bitmap = _memoryCache.get(url);
        if (bitmap == null) {
            return false;
        }
        if (imageType == IMAGE_APP_ICON_GRAY) {
            bitmap = getGrayBitmap(bitmap);
        }
        imageView.setImageBitmap(bitmap);
        return true;
    }

    /**
     * Draws the source through a colour matrix with saturation 0 into a new ARGB_4444 bitmap of
     * the same size; the source bitmap is left as it was.
     */
    private Bitmap getGrayBitmap(Bitmap bmSrc) {
        int height = bmSrc.getHeight();
        int width = bmSrc.getWidth();
        Bitmap bmpGray = Bitmap.createBitmap(width, height, Config.ARGB_4444);
        Canvas canvas = new Canvas(bmpGray);
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);

        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        canvas.drawBitmap(bmSrc, 0, 0, paint);
        return bmpGray;
    }

    /**
     * 图片加入下载队列
     */
    private void queuePhoto(String localdir, String url, ImageView imageView, WebView webView, int requiredSize,
                            int failImage, int imagetype, boolean isCompress) {
        // Every call submits a new task; merging requests for the same url happens later, inside
        // PhotosLoader.run.
        PhotoToLoad p = new PhotoToLoad(localdir, url, imageView, webView, requiredSize, failImage, isCompress);
        _executorService.execute(new PhotosLoader(p, imagetype));
    }

    /**
     * True when the view has no entry or was asked for another url since; e.g. a view asked for A
     * and then B makes the task for A stale.
     */
    boolean imageViewReused(PhotoToLoad photoToLoad) {
        String tag = _imageViewsMap.get(photoToLoad.imageView);
        if (tag == null || !tag.equals(photoToLoad.url)) {
            return true;
        }
        return false;
    }

    /**
     * 加载gif图片，本地已存在则直接使用
     */
    private String loadGIF(String localdir, String sourceurl) {
        // Uses localdir as both the cache check and the download target, so an existing file is
        // returned without any network access.
        OutputStream os = null;
        InputStream is = null;
        try {
            File f = new File(localdir);
            if (f.exists()) {
                return f.getAbsolutePath();
            }
            sourceurl = toURLEncoded(sourceurl);
            URL url = new URL(sourceurl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(TIME_OUT_CONNECT);
            conn.setReadTimeout(TIME_OUT_LOAD);
            conn.setInstanceFollowRedirects(true);
            conn.setDoInput(true);
            int responseCode = conn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                is = conn.getInputStream();
                os = new FileOutputStream(f);
                byte[] buffer = new byte[1024];
                int len;
                while ((len = is.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                }
                // Nulling the streams after a normal close tells the finally block that the copy
                // finished, so the file is kept.
                is.close();
                os.close();
                is = null;
                os = null;
            }
            return f.getAbsolutePath();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (os != null) {
                try {
                    os.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Reached only when the copy threw before the streams were nulled, so the partly
                // written file is deleted.
                new File(localdir).delete();
            }
        }
        return null;
    }

    /**
     * Finds the local file, decodes it if it holds data, and otherwise downloads it with
     * NHttpUitls when the url is a network url and decodes the result; failures return null.
     */
    private Bitmap getBitmap(String localdir, String url, int weight, int height, int imageType, boolean isCompress) {
        OutputStream os = null;
        InputStream is = null;
        try {
            File f = null;
            try {
                if (imageType == IMAGE_NORMAL) {
                    _fileCache = new ImageCache(_context);
                    f = _fileCache.getFile(url);
                } else {
                    // Splits localdir at its last slash: "/sdcard/app/a.jpg" gives directory
                    // "/sdcard/app/" and name "a.jpg"; with no slash the directory is "" and the
                    // name is the whole string.
                    String localpath = localdir.substring(0, localdir.lastIndexOf("/") + 1);
                    String localfile = localdir.substring(localdir.lastIndexOf("/") + 1);

                    f = getFilePath(localpath, localfile);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return null;
            }
            try {
                // For IMAGE_PHOTO an existing file is decoded at once, even when it is empty, and
                // the download below is never tried.
                if (imageType == IMAGE_PHOTO && f != null && f.exists()) {
                    Bitmap bitmap = decodeFile(f, isCompress, weight, height, imageType);
                    return bitmap;
                }
            } catch (Exception e) {
                return null;
            }
            try {
                // File.length() is 0 for a missing file, so missing and empty files both fall
                // through to the download.
                if (f.length() > 0) {
                    Bitmap bitmap = decodeFile(f, isCompress, weight, height, imageType);
                    if (bitmap != null) {
                        return bitmap;
                    }
                }
                // Local paths that are missing or fail to decode end here with null.
                if (!URLUtil.isNetworkUrl(url)) {
                    return null;
                }
                url = toURLEncoded(url);
                // doGetFile returns the written file or null; null falls through to the final
                // return null.
                f = NHttpUitls.getInstance().doGetFile(url, f);
                if (f != null) {
                    NLogger.t("图片").i("图片下载成功,path: %s", f.getAbsolutePath());

                    Bitmap bitmap = decodeFile(f, isCompress, weight, height, imageType);

                    return bitmap;
                }

            } catch (Exception ex) {
                ex.printStackTrace();
                return null;
            }

        } finally {
            try {
                if (null != os) {
                    os.close();
                }
                if (null != is) {
                    is.close();
                    is = null;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Walks the string one char at a time; a char whose default-charset bytes number more than one
     * is replaced everywhere by its UTF-8 percent escape. Single-byte chars such as ":", "/" and
     * "?" are left as they are.
     */
    private String toURLEncoded(String paramString) {
        if (paramString == null) {
            return paramString;
        }
        try {
            int i = 0;
            while (i < paramString.length()) {
                String tempstr = "";
                tempstr = tempstr + paramString.charAt(i);
                byte[] b = tempstr.getBytes();
                if (b.length > 1) {
                    String temp = paramString.substring(i, i + 1);
                    String str = URLEncoder.encode(temp, "UTF-8");
                    // replace swaps every occurrence at once, and the inserted escapes are all
                    // single-byte chars, so later passes of the loop leave them alone.
                    paramString = paramString.replace(temp, str);
                }
                i++;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return paramString;
    }

    /**
     * Creates the directory if needed and returns a File for path plus filename without creating
     * the file; path must end with a separator, which getBitmap's split keeps.
     */
    private File getFilePath(String path, String filename) {
        File result = null;
        try {
            result = new File(path);
            if (!result.exists()) {
                result.mkdirs();
            }
            result = new File(path + filename);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * 图片压缩
     */
    public static Bitmap compressImage(Bitmap image) {
        // The first encoding uses quality 100, so an image already within 100 KB at that quality
        // never enters the loop.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 90;
        // The size is compared in whole kilobytes, and quality drops by 10 each round: 90, 80, 70
        // and so on, until the JPEG is at most 100 KB or quality 0 has been tried.
        while (baos.toByteArray().length / 1024 > 100 && options >= 0) { //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
        }
        // The result is decoded from JPEG bytes, so it has the same width and height but no alpha
        // channel.
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return bitmap;
    }

    /**
     * Decodes in two passes: a bounds-only read to choose inSampleSize, then the real decode,
     * followed by rotation from EXIF data.
     */
    public static Bitmap decodeFile(File f, boolean isCompress, int reqWidth, int reqHeight, int imageType) {
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            o.inPreferredConfig = Config.RGB_565;
            o.inPurgeable = true;
            o.inInputShareable = true;
            decodeStreamClosed(f, o);
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            // Sample size rule: with reqHeight 1080, a 1500-pixel-tall image exceeds 1296 and gets
            // 2. A 900x1200 image with isCompress gets 1200/500 = 2. Other cases use
            // BitmapUtil.calculateInSampleSize.
            if (o.outHeight > reqHeight * 1.2) {
                o2.inSampleSize = 2;
                o2.outHeight = reqHeight;
                o2.outWidth = o.outWidth;
            } else if (isCompress && (o.outWidth > 1000 || o.outHeight > 1000)) {
                o2.inSampleSize = Math.max(o.outHeight, o.outWidth) / 500;
            } else {
                o2.inSampleSize = BitmapUtil.calculateInSampleSize(o, reqWidth, reqHeight);
            }
            Bitmap bitmap = null;
            try {
                o2.inPreferredConfig = Config.RGB_565;
                o2.inPurgeable = true;
                o2.inInputShareable = true;
                o2.inJustDecodeBounds = false;
                bitmap = decodeStreamClosed(f, o2);
            } catch (OutOfMemoryError err) {
                // On running out of memory the decode is retried with ten times the sample size,
                // e.g. 2 becomes 20.
                o2.inSampleSize *= 10;
                bitmap = decodeStreamClosed(f, o2);
            }
            // Orientation is read from the file path, and the bitmap is rotated by that many
            // degrees when it is not 0.
            int degree = BitmapUtil.readPictureDegree(f.getAbsolutePath());
            if (degree != 0) {
                bitmap = BitmapUtil.rotaingBitmap(bitmap, degree);
            }
            return bitmap;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Opens a fresh stream on each call, because both decode passes must read the file from its
     * start; the stream is closed even when decoding throws.
     */
    private static Bitmap decodeStreamClosed(File f, BitmapFactory.Options o) throws IOException {
        InputStream in = new FileInputStream(f);
        try {
            return BitmapFactory.decodeStream(in, null, o);
        } finally {
            in.close();
        }
    }

    /**
     * Only drops the static reference; the pool and caches of the old instance are not shut down
     * here, and the next getInstance builds a new one.
     */
    public static void destoryInstance() {
        if (loader == null) return;
        loader = null;
    }

    /**
     * One task per queued request, run on a pool thread; its result always reaches the main thread
     * through loadImg.
     */
    public class PhotosLoader implements Runnable {
        PhotoToLoad photoToLoad;
        int imagetype;

        PhotosLoader(PhotoToLoad photoToLoad, int imagetype) {
            this.photoToLoad = photoToLoad;
            this.imagetype = imagetype;
        }

        /**
         * Non-GIF path: check reuse, join or start the url's download, decode, cache, then hand
         * the result to an ImageDisplayer. GIF path: fetch the file and hand its path on.
         */
        @Override
        public void run() {
            if (imagetype != IMAGE_GIF) {
                // A view already asked for another url is not added to the waiting set, so it
                // cannot receive this result.
                if (imageViewReused(photoToLoad)) {
                    return;
                }
                // Adding the view and testing-and-marking the url happen under one lock, so two
                // tasks for the same url cannot both start a download.
                synchronized (PhotosLoader.class) {
                    if (_downUrlViewMap.get(photoToLoad.url) == null) {
                        HashSet<ImageView> hs = new HashSet<ImageView>();
                        hs.add(photoToLoad.imageView);
                        _downUrlViewMap.put(photoToLoad.url, hs);
                    } else {
                        HashSet<ImageView> hs = _downUrlViewMap.get(photoToLoad.url);
                        hs.add(photoToLoad.imageView);
                    }
                    if (_downUrlMap.contains(photoToLoad.url)) {
                        // A download for this url is running; its ImageDisplayer will serve the
                        // view just added.
                        return;
                    } else {
                        _downUrlMap.add(photoToLoad.url);
                    }
                }

                // requiredSize is passed as both width and height.
                Bitmap bmp = getBitmap(photoToLoad.localdir, photoToLoad.url, photoToLoad.requiredSize,
                        photoToLoad.requiredSize, imagetype, photoToLoad.isCompress);
                //如果是中心裁剪，则按控件尺寸裁剪
                if (imagetype == IMAGE_PHOTO && bmp != null) {
                    // Crops to the view's size at this moment, read from the pool thread.
                    bmp = BitmapUtil.centerCrop(bmp, photoToLoad.imageView.getWidth(),
                            photoToLoad.imageView.getHeight());
                }
                synchronized (PhotosLoader.class) {
                    // Clearing the in-progress mark lets a later request for this url start a new
                    // load.
                    _downUrlMap.remove(photoToLoad.url);
                }
                if (bmp != null) {
                    if (imagetype != IMAGE_BIG) {
                        // The colour bitmap is cached before any gray conversion, so
                        // IMAGE_APP_ICON_GRAY hits are grayed again in setImageFromCache.
                        _memoryCache.put(photoToLoad.url, bmp);
                        // When a request fell back to a distinct localdir key earlier, that entry
                        // is dropped so the bitmap is kept under the url only.
                        if (!photoToLoad.url.equals(photoToLoad.localdir)
                                && _memoryCache.get(photoToLoad.localdir) != null) {
                            _memoryCache.remove(photoToLoad.localdir);
                        }
                    }
                    if (imagetype == IMAGE_APP_ICON_GRAY) {
                        bmp = getGrayBitmap(bmp);
                    }
                }

                // A view that moved on during the download is taken out of the waiting set;
                // ImageDisplayer also checks each view's tag itself.
                if (imageViewReused(photoToLoad)) {
                    synchronized (PhotosLoader.class) {
                        HashSet<ImageView> hs = _downUrlViewMap.get(photoToLoad.url);
                        if (hs != null) {
                            hs.remove(photoToLoad.imageView);
                        }
                    }
                }
                // The displayer is posted even when bmp is null, so the waiting views get the
                // failImage drawable.
                ImageDisplayer bd = new ImageDisplayer(bmp, photoToLoad, null, imagetype);
                loadImg(bd);
            } else {
                // GIF requests get no merging and no reuse check; the path is null when loadGIF
                // failed.
                final String giflocal = loadGIF(photoToLoad.localdir, photoToLoad.url);
                ImageDisplayer bd = new ImageDisplayer(null, photoToLoad, giflocal, imagetype);
                loadImg(bd);
            }
        }

        /**
         * Without a view only GIF results are posted, since they go to a WebView; when the view is
         * attached its own post is used, and otherwise a main-looper handler runs the displayer.
         */
        private void loadImg(ImageDisplayer bd) {
            if (photoToLoad.imageView == null) {
                if (imagetype == IMAGE_GIF) {
                    new Handler(Looper.getMainLooper()).post(bd);
                }
                return;
            }
            if (ViewCompat.isAttachedToWindow(photoToLoad.imageView)) {
                photoToLoad.imageView.post(bd);
            } else {
                new Handler(Looper.getMainLooper())
                        .post(bd);
            }
        }
    }

    /**
     * Runs on the main thread and delivers one finished load to every view still waiting on its
     * url, or to the request's WebView for GIFs.
     */
    class ImageDisplayer implements Runnable {
        Bitmap bitmap;
        PhotoToLoad photoToLoad;
        String giflocaldir;
        int imagetype;

        public ImageDisplayer(Bitmap bitmap, PhotoToLoad photoToLoad, String giflocaldir, int imagetype) {
            this.bitmap = bitmap;
            this.photoToLoad = photoToLoad;
            this.giflocaldir = giflocaldir;
            this.imagetype = imagetype;
        }

        @Override
        public void run() {
            if (imagetype != IMAGE_GIF) {
                synchronized (PhotosLoader.class) {
                    // The set is missing when an earlier displayer for this url already removed
                    // it, and then nothing is shown.
                    HashSet<ImageView> hs = _downUrlViewMap.get(photoToLoad.url);
                    if (hs == null) {
                        return;
                    }
                    Iterator<ImageView> iter = hs.iterator();
                    while (iter.hasNext()) {
                        ImageView next = iter.next();
                        if (imagereadyhandler != null) {
                            // Message 100 goes out once for each view in the set, including views
                            // skipped below.
                            imagereadyhandler.sendEmptyMessage(100);
                        }
                        // The reuse check looks at each view in the set, and a view now asked
                        // for another url is skipped.
                        String tag = _imageViewsMap.get(next);
                        if (tag == null || !tag.equals(photoToLoad.url)) {
                            continue;
                        }
                        if (bitmap != null) {
                            next.setImageBitmap(bitmap);
                        } else {
                            // A null bitmap means the load failed, so the request's failImage is
                            // looked up through XNThemeManager.
                            Drawable drawable = XNThemeManager.getDrawable(photoToLoad.failImage);
                            next.setImageDrawable(drawable);
                        }
                    }
                    // The url's set is removed only after each of its views still asked for this
                    // url has been given the bitmap or the fail drawable.
                    _downUrlViewMap.remove(photoToLoad.url);
                }
            } else {
                if (photoToLoad.webView == null) {
                    return;
                }
                // The local GIF path is turned into a file URL and loaded in the WebView, which
                // plays the animation.
                String sourceurl = "file://" + giflocaldir;
                photoToLoad.webView.loadUrl(sourceurl);
            }
        }
    }

    /**
     * 下载队列
     */
    private class PhotoToLoad {
        /**
         * Inputs of one request, built by queuePhoto and read by PhotosLoader and ImageDisplayer.
         */
        public String localdir;
        public String url;
        public ImageView imageView;
        public WebView webView;
        private int requiredSize;
        public int failImage;
        public boolean isCompress = true;

        public PhotoToLoad(String localdir, String url, ImageView imageView, WebView webView, int requiredSize,
                           int failImage, boolean isCompress) {
            this.localdir = localdir;
            this.url = url;
            this.imageView = imageView;
            this.webView = webView;
            this.requiredSize = requiredSize;
            this.failImage = failImage;
            this.isCompress = isCompress;
        }
    }

    private static class DefaultThreadFactory implements ThreadFactory {
        /**
         * Shared by every factory, so each new factory gets a distinct pool number in its thread
         * names.
         */
        private static final AtomicInteger poolNumber = new AtomicInteger(1);

        private final ThreadGroup _group;
        private final AtomicInteger _threadNumber = new AtomicInteger(1);
        private final String _namePrefix;
        private final int _threadPriority;

        DefaultThreadFactory(int threadPriority, String threadNamePrefix) {
            _threadPriority = threadPriority;

            SecurityManager s = System.getSecurityManager();
            // Uses the security manager's thread group when one is installed, else the group of
            // the creating thread.
            _group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
            _namePrefix = threadNamePrefix + poolNumber.getAndIncrement() + "-thread-";
        }

        @Override
        public Thread newThread(Runnable r) {
            // Thread names take the form prefix, pool number, "-thread-", thread number, e.g.
            // "lorrolor-imload1-thread-1". Threads are forced to be non-daemon.
            Thread t = new Thread(_group, r, _namePrefix + _threadNumber.getAndIncrement(), 0);
            if (t.isDaemon()) {
                t.setDaemon(false);
            }
            // The priority set in the constructor, 6 for this loader's pool.
            t.setPriority(_threadPriority);
            return t;
        }
    }

    /**
     * Removes queued message 100 and drops the handler, so no message is sent until a later
     * DisplayImage call supplies a new handler.
     */
    public void destoryHandler() {
        if (imagereadyhandler != null) {
            imagereadyhandler.removeMessages(100);
        }
        imagereadyhandler = null;
    }
}
