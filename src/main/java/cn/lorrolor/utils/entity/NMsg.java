package cn.lorrolor.utils.entity;

import cn.lorrolor.manager.SDKCoreManager;

/**
 * A chat message on screen. msgType: 11 text, 12 picture, 13 voice, 14 video, 15 hypermedia,
 * 17 unknown. superMsgType: 0 system line, 1 sent by this user (right), 2 received (left).
 * sendStatus: 0 sending, 1 sent, 2 failed.
 */
public class NMsg {
    public String msgID;
    public String converID;
    public String toUser;
    public String userName;
    public long msgTime;
    public int msgType;
    public int superMsgType;
    public int subMsgType;
    public int customResId;
    public int sys;
    public int sendStatus;
    public boolean isShow = true;
    public boolean savetodb;
    public String msgContent;
    public boolean isPicText;
    public int isemotion;
    public String filePath;
    public String thumbPath;
    public String thumbUrl;
    public String sourceUrl;
    public String filesize;
    public String extension;
    public String picName;
    public String picPath;
    public float duration;
    public String videoPath;
    public String videoUrl;
    public int position;
    public String hyperurl;
    public String hyperhtml;
    public String hypertext;

    public NMsg() {
    }

    public NMsg(String msgID) {
        this.msgID = msgID;
    }

    /** This user's id for messages sent here, the sender's name otherwise. */
    public String getFromUser() {
        return superMsgType == 1 ? SDKCoreManager.getInstance().getNtid() : userName;
    }

    @Override
    public String toString() {
        return "NMsg{" + msgID + ", type=" + msgType + "/" + superMsgType + ", status=" + sendStatus
                + ", time=" + msgTime + ", " + msgContent + "}";
    }
}
