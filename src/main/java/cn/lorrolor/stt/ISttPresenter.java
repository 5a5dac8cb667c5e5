/*
 * Contract for a speech-to-text engine: init with a key and an ISttView callback, start and stop
 * listening, cancel, report the network as invalid, and destroy.
 */
package cn.lorrolor.stt;

import android.content.Context;

/** A speech-to-text kernel. */
public interface ISttPresenter {
    void init(Context context, String key, ISttView callback);

    void destroy();

    void setViewListener(ISttView callback);

    void cancel();

    boolean isListening();

    void startListening();

    void stopListening();

    void notifyNetInvalid();
}
