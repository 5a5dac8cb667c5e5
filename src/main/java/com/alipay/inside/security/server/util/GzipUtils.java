/*
 * Compresses and decompresses whole byte arrays in memory with the java.util.zip GZIP streams,
 * copying through a 4096-byte buffer. ServerPackProxy uses toGzip on response bodies before
 * encrypting them and unGZip on request bodies after decrypting them. Null content throws
 * NullPointerException when the input stream is built; empty content compresses to a stream with
 * only a header and a trailer.
 */
package com.alipay.inside.security.server.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtils {

    /**
     * 功能：将byte数组使用GZIP压缩
     *
     * @param content ：需要压缩的byte数组
     * @return ：返回经过压缩的byte值
     * @throws IOException ：当压缩过程出错时抛出此异常
     */
    public static byte[] toGzip(byte[] content) throws IOException {
        byte[] bytes = null;
        ByteArrayInputStream in = null;
        ByteArrayOutputStream out = null;
        GZIPOutputStream gzipout = null;
        try {
            //得到用于读取的数组流对象
            in = new ByteArrayInputStream(content);
            //得到字节数组输出流
            out = new ByteArrayOutputStream();
            //用于实现GZIP压缩的输出流对象
            gzipout = new GZIPOutputStream(out);
            //已经读取reads个byte了
            int reads;
            //临时存放读取到的byte的数组
            byte[] temp = new byte[1024 * 4];
            //read函数返回读取到的byte数，如果是-1则到数组尾部了
            while ((reads = in.read(temp)) != -1) {
                //写到输出流中压缩
                gzipout.write(temp, 0, reads);
            }
            // finish writes the remaining deflated data and the gzip trailer; it must come before
            // toByteArray, or the returned bytes would be an incomplete gzip stream.
            gzipout.flush();
            gzipout.finish();
            bytes = out.toByteArray();
        } catch (IOException e) {
            // Rethrowing only lets the finally block close the streams; callers still receive the
            // original IOException.
            throw e;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
            // Closed after the result was taken, so this close only releases the compressor and
            // cannot change the returned bytes.
            if (gzipout != null) {
                try {
                    gzipout.close();
                } catch (IOException e) {
                }
            }
        }

        return bytes;
    }

    /**
     * 功能：将GZIP解压缩
     */
    public static byte[] unGZip(byte[] content) throws IOException {
        byte[] bytes = null;
        ByteArrayInputStream in = null;
        GZIPInputStream gzip = null;
        ByteArrayOutputStream out = null;
        try {
            in = new ByteArrayInputStream(content);
            // The constructor reads the gzip header at once, so input that is not gzip, including
            // an empty array, fails here with an IOException.
            gzip = new GZIPInputStream(in);
            byte[] input = new byte[4096];
            int readByte = 0;
            out = new ByteArrayOutputStream();
            // Reads until the end of the compressed data; a truncated or corrupt stream raises an
            // IOException partway through.
            while ((readByte = gzip.read(input, 0, input.length)) != -1) {
                out.write(input, 0, readByte);
            }
            bytes = out.toByteArray();
            out.flush();
        } catch (IOException e) {
            throw e;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
            if (gzip != null) {
                try {
                    gzip.close();
                } catch (IOException e) {
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
        return bytes;
    }


}
