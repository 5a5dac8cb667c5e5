/*
 * Renders text as a QR code or other zxing barcode through a fluent Builder. The setters adjust
 * size, format, logo and margin. build then encodes the content into a BitMatrix, paints each
 * module black or white into an ARGB pixel array and, for QR codes only, draws the logo into the
 * centre. into wraps build for an ImageView and swallows encoding failures, so build is the call
 * to use when the caller needs the exception.
 */
package com.lanrovio.baselib.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/**
 * <pre>
 *     desc   : 生成二维码 / 条形码图片（zxing），可在二维码中间放 logo
 * </pre>
 */
public class QRCodeUtils {

    public static class Builder {
        private final String content;
        /**
         * Defaults give a 400 by 400 QR code with a margin of one module.
         */
        private int width = 400;
        private int height = 400;
        private BarcodeFormat format = BarcodeFormat.QR_CODE;
        private Bitmap logo;
        private boolean deleteWhite;

        public Builder(String content) {
            this.content = content;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setFormat(BarcodeFormat format) {
            this.format = format;
            return this;
        }

        /** 二维码中间的 logo */
        public Builder logoBitmap(Bitmap logo) {
            this.logo = logo;
            return this;
        }

        /** 去掉四周的白边 */
        public Builder deleteWhile(boolean deleteWhite) {
            this.deleteWhite = deleteWhite;
            return this;
        }

        public Bitmap build() throws WriterException {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // MARGIN is the quiet zone in modules: 0 when deleteWhite is set, otherwise 1.
            hints.put(EncodeHintType.MARGIN, deleteWhite ? 0 : 1);
            BitMatrix matrix = new MultiFormatWriter().encode(content, format, width, height, hints);
            // Sizes are read from the matrix instead of from width and height because the writer
            // may return a matrix of a different size than requested.
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // Pixels are stored row by row: in a 400-wide matrix the module at x=3, y=2
                    // lands at 2*400+3 = 803.
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
            if (logo != null && format == BarcodeFormat.QR_CODE) {
                // A bitmap created from a pixel array is immutable, and a Canvas needs a mutable
                // one, hence the copy.
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                // The logo square is a fifth of the shorter side and centred: for 400x400 the size
                // is 80 and left and top are 160, so it covers 160 to 240 on both axes.
                int size = Math.min(w, h) / 5;
                int left = (w - size) / 2;
                int top = (h - size) / 2;
                new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + size, top + size), null);
            }
            return bitmap;
        }

        /** 生成并显示；内容无法编码时不显示 */
        public void into(ImageView imageView) {
            // Only WriterException and IllegalArgumentException are caught, and the ImageView
            // keeps its previous image when encoding fails.
            try {
                imageView.setImageBitmap(build());
            } catch (WriterException | IllegalArgumentException e) {
                LogUtil.e("QRCodeUtils", e.getMessage());
            }
        }
    }
}
