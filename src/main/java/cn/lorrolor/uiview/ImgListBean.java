package cn.lorrolor.uiview;

/** A picture of the full-screen viewer: its local file and its url. */
public class ImgListBean {
    private final String localPath;
    private final String remotePath;

    public ImgListBean(String localPath, String remotePath) {
        this.localPath = localPath;
        this.remotePath = remotePath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getRemotePath() {
        return remotePath;
    }
}
