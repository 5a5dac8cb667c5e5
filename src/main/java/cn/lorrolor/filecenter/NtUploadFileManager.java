package cn.lorrolor.filecenter;

import cn.lorrolor.http.NHttpUitls;
import cn.lorrolor.manager.SDKCoreManager;
import cn.lorrolor.utils.base.GlobalUtilFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URLEncoder;

/** Uploads a message's file to the file server and answers the server's JSON reply. */
public class NtUploadFileManager {
    public enum FileType {
        PICTURE, VOICE, VEDIO
    }

    /** The reply's text, or "" when the file can't be read or the upload fails. */
    public String upLoadFile(String path, FileType type) {
        try {
            File file = new File(path);
            byte[] bytes = new byte[(int) file.length()];
            try (InputStream in = new FileInputStream(file)) {
                for (int off = 0, n; off < bytes.length && (n = in.read(bytes, off, bytes.length - off)) > 0; ) {
                    off += n;
                }
            }
            String url = SDKCoreManager.getInstance().getServer("上传文件").get("file_server") + "/upload/"
                    + GlobalUtilFactory.siteId + "?type=" + type.name().toLowerCase() + "&name=" + URLEncoder.encode(file.getName(), "UTF-8");
            String reply = NHttpUitls.getInstance().request(url, bytes, "application/octet-stream").get("10");
            return reply == null ? "" : reply;
        } catch (Exception e) {
            return "";
        }
    }
}
