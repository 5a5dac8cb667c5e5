/*
 * Scans each entry name of a zip archive and rejects the archive when any non-directory entry path
 * contains "../", the sequence a path uses to climb out of an extraction folder. isZipFileValid is
 * the public entry point and returns the private check's result unchanged.
 */
package cn.lorrolor.security.api;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * @desc 对akm扩展包进行过滤相对路径压缩问题
 */

public class SafeZipFile {

    private String filePath = null;

    public SafeZipFile(File file) {
        this.filePath = file.getAbsolutePath();
    }

    /**
     * @return true:扩展包安全，false:扩展包存在路径压缩问题
     */
    public boolean isZipFileValid() {
        return zipFileCheck();
    }

    /**
     * @return true:拓展包正确，false：扩展包有问题
     */
    private boolean zipFileCheck() {
        // An empty path fails at once, without opening any stream.
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File apkFile = new File(filePath);
        FileInputStream fis = null;
        ZipInputStream zipInput = null;
        boolean result = true;
        StringBuilder dexfiles = new StringBuilder();
        try {
            fis = new FileInputStream(apkFile);
            zipInput = new ZipInputStream(new BufferedInputStream(fis));
            ZipEntry entry;
            while ((entry = zipInput.getNextEntry()) != null) {
                if (entry.isDirectory()) {
                    continue;
                }
                String filename = entry.getName();
                if (filename.contains("../")) {
                    // Using break rather than return sends control through the shared finally
                    // block, which closes both streams before false is returned.
                    result = false;
                    break;
                }
            }

        } catch (Exception e) {
            // Any read error, such as a missing file or a malformed archive, counts as invalid.
            result = false;
            e.printStackTrace();
        } finally {
            try {
                if (zipInput != null) {
                    zipInput.close();
                }
                if (fis != null) {
                    fis.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
