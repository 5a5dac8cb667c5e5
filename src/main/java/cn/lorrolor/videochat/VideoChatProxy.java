/*
 * Forwards every video-chat call to a backend implementation that is located at runtime by
 * reflection, so this package compiles without a compile-time dependency on it. getInstance builds
 * the one proxy and triggers kernal(), which loads the backend class by name, calls its static
 * getInstance and caches the result in sKernel. Each interface method checks sKernel first and
 * does nothing, or returns 0 or false, when no backend was found.
 */
package cn.lorrolor.videochat;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import java.lang.reflect.Method;

/**
 * 音视频代理
 */
public class VideoChatProxy implements IVideoChatPresenter {

    /**
     * Declared volatile so the double-checked locking in getInstance never lets another thread see
     * a partly constructed proxy.
     */
    private volatile static VideoChatProxy instance = null;

    private IChatVideoStatusChangeListener innerChatVideoStatusChangeListener;

    private VideoChatProxy() {

    }

    /**
     * The outer check skips the lock once the proxy exists, and the inner check stops two racing
     * threads from both constructing one.
     */
    public static VideoChatProxy getInstance() {
        if (instance == null) {
            synchronized (VideoChatProxy.class) {
                if (instance == null) {
                    instance = new VideoChatProxy();
                    //获取kernel实现类
                    kernal();
                }
            }
        }

        return instance;
    }

    /**
     * Stays null when the reflective lookup fails, which turns every forwarding method into a
     * no-op.
     */
    private static IVideoChatPresenter sKernel;

    /**
     * Any failure is caught and answered with null without caching anything, so the next call
     * tries the lookup again. Failures include a missing class, a missing static getInstance, or a
     * result that is not an IVideoChatPresenter.
     */
    public static synchronized IVideoChatPresenter kernal() {
        if (sKernel == null) {
            try {
                Class aClass = Class.forName("cn.lorrolor.ntalkerchatagora.NtChatAgora");
                Method getInstance = aClass.getMethod("getInstance");
                sKernel = (IVideoChatPresenter) getInstance.invoke(null);

            } catch (Exception e) {
                return null;
            }
        }
        return sKernel;
    }

    @Override
    public void init(Context context, IChatVideoStatusChangeListener iChatVideoStatusChangeListener) {
        // The listener is kept and passed on only when a backend exists.
        if (sKernel != null) {
            this.innerChatVideoStatusChangeListener = iChatVideoStatusChangeListener;
            sKernel.init(context, innerChatVideoStatusChangeListener);
        }
    }

    /**
     * Clears only the proxy's own reference; the backend keeps the listener it received in init.
     */
    public void destroyIChatVideoStatusChangeListener() {
        if (innerChatVideoStatusChangeListener != null) {
            innerChatVideoStatusChangeListener = null;
        }
    }

    @Override
    public void joinChannel(String channel) {
        if (sKernel != null) {
            sKernel.joinChannel(channel);
        }
    }

    @Override
    public void setupLocalVideo(Activity context, ViewGroup container) {
        if (sKernel != null) {
            sKernel.setupLocalVideo(context, container);
        }
    }

    @Override
    public void setupRemoteVideo(Context context, ViewGroup container) {
        if (sKernel != null) {
            sKernel.setupRemoteVideo(context, container);
        }

    }

    @Override
    public void switchCamera() {
        if (sKernel != null) {
            sKernel.switchCamera();
        }
    }

    @Override
    public void muteLocalAudioStream(boolean mute) {
        if (sKernel != null) {
            sKernel.muteLocalAudioStream(mute);
        }

    }

    @Override
    public void muteLocalVideoStream(boolean mute) {
        if (sKernel != null) {
            sKernel.muteLocalVideoStream(mute);
        }
    }

    @Override
    public void levelChannel() {
        if (sKernel != null) {
            sKernel.levelChannel();
        }
    }

    /**
     * Returns 0 when no backend is loaded.
     */
    @Override
    public int getChatVideoTime() {
        if (sKernel != null) {
            return sKernel.getChatVideoTime();
        } else {
            return 0;
        }
    }

    @Override
    public void showNotify(String templateId, String showname, String msgcontent, int icon) {
        if (sKernel != null) {
            sKernel.showNotify(templateId, showname, msgcontent, icon);
        }
    }

    @Override
    public void destroy() {
        if (sKernel != null) {
            sKernel.destroy();
        }
    }

    @Override
    public boolean isStarting() {
        // Returns false when no backend is loaded.
        if (sKernel != null) {
            return sKernel.isStarting();
        }
        return false;
    }

}
