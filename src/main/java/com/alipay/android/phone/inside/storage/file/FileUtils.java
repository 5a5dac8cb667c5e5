/*
 * Reads, writes, lists and deletes files by path on the local file system, treating an empty path
 * as a failed request rather than an error. write creates any missing parent directory and the
 * file itself before overwriting it, and read decodes with the same platform default charset that
 * write encodes with, so text round-trips. delete relies on clearDir, which recurses into
 * subdirectories, to remove directory trees. I/O failures in write and read are logged through
 * LoggerFactory and reported as false or null rather than thrown.
 */
package com.alipay.android.phone.inside.storage.file;

import android.text.TextUtils;

import com.alipay.android.phone.inside.log.api.LoggerFactory;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileUtils {

    /**
     * Builds a name from the current time in milliseconds, e.g. basePath "/logs" at 12345 ms gives
     * "/logs/12345_monitor"; two calls in the same millisecond return the same path.
     */
    public static String buildRandomFileInBasePath(String basePath) {
        return basePath + File.separator + System.currentTimeMillis() + "_monitor";
    }

    /**
     * Creates the parent directory of a path cut at its last '/' or, failing that, its last '\\',
     * e.g. "a/b/c.txt" creates "a/b"; a bare name like "c.txt" returns false without touching the
     * disk.
     */
    private static boolean initializeFileDir(String file) {
        int sepIndex = file.lastIndexOf("/");
        if (sepIndex == -1) {
            sepIndex = file.lastIndexOf("\\");
        }

        // path has no parent directory
        if (sepIndex == -1) {
            return false;
        }

        String dir = file.substring(0, sepIndex);
        boolean result = true;
        try {
            File dirAsFile = new File(dir);
            if (!dirAsFile.exists()) {
                result = dirAsFile.mkdirs();
            }
        } catch (Throwable t) {
            LoggerFactory.getTraceLogger().print("inside", t);
        }

        return result;
    }

    /**
     * write content to a specified file, overwriting its previous content
     */
    public static boolean write(String fileName, String content) {
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        if (content == null) {
            content = "";
        }
        boolean result = true;
        InputStream is = null;
        OutputStream os = null;
        byte[] buffer = new byte[1024];
        //没有文件自动创建目录和文件
        initializeFileDir(fileName);
        try {
            //如果不存在则创建空文件
            File file = new File(fileName);
            if (!file.exists()) {
                if (!file.createNewFile()) {
                    throw new Exception("cache file create error.");
                }
            }
            // Opening with append set to false truncates any existing content, which is how the
            // overwrite happens.
            os = new BufferedOutputStream(new FileOutputStream(fileName, false));
            // For empty content this writes zero bytes, leaving an empty file.
            if (TextUtils.equals(content, "")) {
                os.write(content.getBytes());
            } else {
                is = new ByteArrayInputStream(content.getBytes());
                int len = 0;
                while ((len = is.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                }
            }
            os.flush();
        } catch (Throwable t) {
            result = false;
            LoggerFactory.getExceptionLogger().addException("storage", "FileWriteEx", t);
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
            } catch (Exception e) {
                LoggerFactory.getTraceLogger().error("inside", e);
            }
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
                LoggerFactory.getTraceLogger().error("inside", e);
            }
        }

        return result;
    }

    /**
     * read content from a specified file
     */
    public static String read(File file) {
        // A null or missing file gives null, and so does any read error, since content is only set
        // after the whole file has been read.
        if (file != null && file.exists()) {
            FileInputStream fi = null;
            // collect raw bytes first so multi-byte characters are not split across buffer reads
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            String content = null;
            byte[] buff = new byte[1024];
            int m = 0;
            try {
                fi = new FileInputStream(file);
                while ((m = fi.read(buff)) != -1) {
                    bytes.write(buff, 0, m);
                }
                content = new String(bytes.toByteArray());
            } catch (Exception e) {
                LoggerFactory.getTraceLogger().print("inside", e);
            } finally {
                try {
                    if (fi != null) {
                        fi.close();
                    }
                } catch (Exception e) {
                    LoggerFactory.getTraceLogger().error("inside", e);
                }
            }
            return content;
        }
        return null;
    }

    /**
     * whether the file exists
     */
    public static boolean exists(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        File file = new File(fileName);
        return file.exists();
    }

    /**
     * delete the file by the filename
     */
    public static boolean delete(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        return delete(new File(fileName));
    }

    /**
     * delete the file
     */
    public static boolean delete(File file) {
        boolean result = true;
        // A missing file counts as deleted; a directory is emptied first because File.delete
        // cannot remove a non-empty directory. A null file throws NullPointerException.
        if (file.exists()) {
            //如果是目录，循环删除
            if (file.isDirectory()) {
                clearDir(file.getAbsolutePath());
            }
            result = file.delete();
        }
        return result;
    }

    /**
     * current limit files, every call of this method will trigger sort operation which is time consuming
     */
    public static List<String> listFiles(String targetDirPath, int limit) {
        if (TextUtils.isEmpty(targetDirPath)) {
            return null;
        }
        if (limit <= 0) {
            return null;
        }
        File[] listFiles = null;
        File targetFile = new File(targetDirPath);
        if (targetFile.exists()) {
            listFiles = targetFile.listFiles();
            if (listFiles != null) {
                // Sorting File objects compares their pathnames lexicographically, so within one
                // directory this orders by file name.
                Arrays.sort(listFiles);
            }
        }
        List<String> result = null;
        // A missing path or one that is not a directory leaves listFiles null, so the method
        // returns null rather than an empty list.
        if (listFiles != null) {
            int listSize = 0;
            if (listFiles.length > limit) {
                listSize = limit;
            } else {
                listSize = listFiles.length;
            }
            result = new ArrayList<String>();
            // 按路径名排序后，倒序取出前 listSize 个文件
            for (int i = listSize - 1; i >= 0; i--) {
                File file = listFiles[i];
                result.add(file.getAbsolutePath());
            }
        }
        return result;
    }

    /**
     * clear all files in the directory
     */
    public static boolean clearDir(String dir) {
        return clearDir(dir, null);
    }

    /**
     * clearDir 可以选择保留的文件。
     *
     * @param except 需要保留的文件名
     */
    public static boolean clearDir(String dir, List<String> except) {
        if (TextUtils.isEmpty(dir)) {
            return false;
        }
        File dirAsFile = new File(dir);
        // A missing path is not a directory either, so it returns false here.
        if (!dirAsFile.isDirectory()) {
            return false;
        }
        if (!dirAsFile.exists()) {
            return true;
        }
        File[] subFiles = dirAsFile.listFiles();
        if (subFiles == null || subFiles.length == 0) {
            return true;
        }
        // Names in except are matched only at the top level; subdirectories are cleared without
        // exceptions, and failed deletes are ignored, so the result is true even if some entries
        // remain.
        for (File subfile : subFiles) {
            if (except == null || !except.contains(subfile.getName())) {
                if (subfile.isDirectory()) {
                    clearDir(subfile.getAbsolutePath(), null);
                }
                subfile.delete();
            }
        }
        return true;
    }
}
