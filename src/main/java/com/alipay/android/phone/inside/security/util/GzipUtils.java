/*
 * Compresses and decompresses whole byte arrays in the GZIP format entirely in memory, copying
 * through a 4096-byte buffer. Both directions rethrow IOException to the caller, then close every
 * stream they opened in the finally block, logging rather than propagating any close failure.
 */
package com.alipay.android.phone.inside.security.util;

import com.alipay.android.phone.inside.log.api.LoggerFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * 压缩算法
 */
public class GzipUtils {
    /**
     * Returns the complete GZIP stream for bb; an empty array still yields a valid GZIP header and
     * trailer, while a null array throws NullPointerException from ByteArrayInputStream.
     */
    public static byte[] toGzip(byte[] bb) throws IOException {
        byte[] unGzipData = null;
        ByteArrayInputStream bis = null;
        ByteArrayOutputStream bos = null;
        GZIPOutputStream gos = null;
        try {
            bis = new ByteArrayInputStream(bb);
            bos = new ByteArrayOutputStream();
            gos = new GZIPOutputStream(bos);

            byte[] buf = new byte[4096];
            int num;

            while((num = bis.read(buf)) != -1){
                gos.write(buf, 0, num);
            }
            gos.flush();
            // finish writes the last deflated block and the GZIP trailer with its CRC and length;
            // reading bos before this would give a truncated stream that cannot be decompressed.
            gos.finish();
            unGzipData = bos.toByteArray();
        } catch (IOException e){
            throw e;
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (Throwable th) {
                    LoggerFactory.getTraceLogger().print("inside", th);
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (Throwable th) {
                    LoggerFactory.getTraceLogger().print("inside", th);
                }
            }
            if (gos != null) {
                try {
                    gos.close();
                } catch (Throwable th) {
                    LoggerFactory.getTraceLogger().print("inside", th);
                }
            }
        }

        return unGzipData;
    }

    /**
    * UnGZip 解压缩 bb
    */
    public static byte[] unGZip(byte[] bb) throws IOException {
        byte[] unGzipData = null;

        ByteArrayInputStream bis = null;
        GZIPInputStream gis = null;
        ByteArrayOutputStream bos = null;
        try {
            bis = new ByteArrayInputStream(bb);
            // The GZIPInputStream constructor reads the header at once, so input that is not GZIP
            // fails here with an IOException before any output stream is created.
            gis = new GZIPInputStream(bis);

            byte[] buf = new byte[4096];
            int num;
            bos = new ByteArrayOutputStream();
            // read returns -1 only at the end of the compressed data, so the whole decompressed
            // payload is buffered in memory with no size limit.
            while ((num = gis.read(buf, 0, buf.length)) != -1){
                bos.write(buf, 0, num);
            }

            unGzipData = bos.toByteArray();
            bos.flush();
        } catch (IOException e){
            throw e;
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (Throwable th) {
                    LoggerFactory.getTraceLogger().print("inside", th);
                }
            }
            if (gis != null) {
                try {
                    gis.close();
                } catch (Throwable th) {
                    LoggerFactory.getTraceLogger().print("inside", th);
                }
            }
            if (bis != null) {
                try {
                    bis.close();
                } catch (Throwable th) {
                    LoggerFactory.getTraceLogger().print("inside", th);
                }
            }
        }

        return unGzipData;
    }
}
