/*
 * Checks a received APK in two stages: a scan of the archive entries, then a comparison of the
 * SHA-256 hash of the package signing certificate with an expected hex string. The constructor
 * fixes the file path, context and expected hash, and apkIsValid runs both stages on each call.
 * The static hex-digest helper is public and can be used on its own.
 */
package cn.lorrolor.security.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * @desc 对接受到的Apk文件进行校验，防止有APK签名被替换或者进行多路径压缩问题的APK文件，1.文件数据校验 ；2.签名校验
 */

public class APKSigVerify {
    private Context context;
    private String apkFilePath = null;
    /**
     * Expected digest as lowercase hex; it is compared with equals, so an uppercase value never
     * matches.
     */
    private String sha256Sig;
    private boolean zipFileIsIllegal = false;

    public APKSigVerify(File file, Context context, String sha256sign) {
        this.apkFilePath = file.getAbsolutePath();
        this.context = context;
        this.sha256Sig = sha256sign;
    }

    public boolean apkIsValid() {
        // The && short-circuits, so the signature is read from the archive only when the entry
        // scan passed.
        boolean valid = dexCheck() && apkSignCheck(context, sha256Sig);
        return valid;
    }

    /**
     * Returns false on any entry path containing "../", on a repeated .dex name, or on any
     * exception while reading, such as a missing or malformed file.
     */
    private boolean dexCheck() {
        if (TextUtils.isEmpty(apkFilePath)) {
            return false;
        }
        File apkFile = new File(apkFilePath);
        FileInputStream fis = null;
        ZipInputStream zipInput = null;
        boolean result = true;
        Set<String> dexfiles = new HashSet<String>();
        try {
            fis = new FileInputStream(apkFile);
            zipInput = new ZipInputStream(new BufferedInputStream(fis));
            ZipEntry entry;
            while ((entry = zipInput.getNextEntry()) != null) {
                if (entry.isDirectory())
                    continue;
                String filename = entry.getName();
                if (filename.contains("../")) {
                    // Returning here still runs the finally block, so both streams are closed.
                    return false;
                }
                if (filename.endsWith(".dex")) {
                    // Each .dex name is added to one set. A name already found in that
                    // set rejects the archive, so two entries with the same .dex name fail.
                    if (dexfiles.contains(filename)) {
                        result = false;
                        break;
                    }
                    dexfiles.add(filename);
                }
            }

        } catch (Exception e) {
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


    private boolean apkSignCheck(Context ct, String sig) {
        boolean customSign = false;
        PackageManager pm = ct.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(apkFilePath, PackageManager.GET_SIGNATURES);
        // A null result, meaning the file could not be parsed as a package, or an empty signature
        // array leaves the check false.
        if (info != null && info.signatures != null && info.signatures.length > 0) {
            // Only the first certificate is hashed; any further signers are not compared.
            String signature = getSHA256(info.signatures[0].toByteArray());
            if (signature.equals(sig)) {
                customSign = true;
            }
        }
        return customSign;
    }

    public static String getSHA256(byte[] signatureByte) {
        // If SHA-256 is unavailable, this empty result is returned and never equals a non-empty
        // expected hash.
        String sig = "";
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(signatureByte);
            byte[] digest = md.digest();
            sig = byte2Hex(digest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return sig;
    }

    private static String byte2Hex(byte[] bytes) {
        StringBuffer stringBuffer = new StringBuffer();
        String temp = null;
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF stops sign extension: byte -1 becomes 255 and gives "ff" rather
            // than "ffffffff", and byte 10 gives "a", which is padded below to "0a", so a 32-byte
            // digest yields 64 characters.
            temp = Integer.toHexString(bytes[i] & 0xFF);
            if (temp.length() == 1) {
                //1得到一位的进行补0操作
                stringBuffer.append("0");
            }
            stringBuffer.append(temp);
        }
        return stringBuffer.toString();
    }

}
