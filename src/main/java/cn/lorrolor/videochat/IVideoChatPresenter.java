/*
 * Contract for a video-chat engine: init with a status listener, join a channel, attach local and
 * remote video to view containers, mute or switch the camera, then levelChannel and destroy.
 */
package cn.lorrolor.videochat;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/** A video-chat engine. */
public interface IVideoChatPresenter {
    void init(Context context, IChatVideoStatusChangeListener listener);

    void joinChannel(String channel);

    void setupLocalVideo(Activity context, ViewGroup container);

    void setupRemoteVideo(Context context, ViewGroup container);

    void switchCamera();

    void muteLocalAudioStream(boolean mute);

    void muteLocalVideoStream(boolean mute);

    void levelChannel();

    int getChatVideoTime();

    void showNotify(String templateId, String showname, String msgcontent, int icon);

    void destroy();

    boolean isStarting();
}
