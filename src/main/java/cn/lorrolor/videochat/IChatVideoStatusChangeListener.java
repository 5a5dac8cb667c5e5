package cn.lorrolor.videochat;

/** Told of video-chat state changes. */
public interface IChatVideoStatusChangeListener {
}
