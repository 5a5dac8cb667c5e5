/*
 * Downscales a large non-GIF image file by decoding it with a sample size and saving it under a
 * new name. It returns the saved path, or the input path whenever the image is skipped or any step
 * fails.
 */
package cn.lorrolor.utils.imageutil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public class ImageCompress {

  public static String compressImageFile(String imagefile) {
    Bitmap imgbmp = null;
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    boolean isoom = false;
    try {
      if (imagefile.endsWith("gif")) {
        return imagefile;
      }
      File imgfile = new File(imagefile);
      // Files of 102400 bytes or less are kept as they are; a missing file reports length 0 and is
      // kept too.
      if (imgfile.length() <= 100L * 1024) {
        return imagefile;
      }
      if (!isoom) {
        BitmapFactory.decodeFile(imagefile, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = BitmapUtil.calculateInSampleSize(options, 800, 600);
        // Only a sample size from 1 to 39 is used; any other value decodes the image at full size.
        if (options.inSampleSize <= 0 || options.inSampleSize >= 40) {
          options.inSampleSize = 1;
        }
        try {
          imgbmp = BitmapFactory.decodeFile(imagefile, options);
        } catch (OutOfMemoryError e) {
          return imagefile;
        }
      }
      String imgName = System.currentTimeMillis() + "as";
      String res = BitmapUtil.saveImg(imgfile, imgbmp, imgName);
      if (res == null) {
        return imagefile;
      }
      return res;
    } catch (Exception e) {
      // fall back to the original file
    } finally {
      // This runs only after saveImg has returned, so the bitmap stays valid for the whole save.
      if (imgbmp != null) {
        if (!imgbmp.isRecycled()) {
          imgbmp.recycle();
        }
      }
    }
    return imagefile;
  }
}
