package com.alipay.user.mobile.ui.widget;

import android.os.SystemClock;
import android.view.View;

/**
 * Guards the views' click listeners against the click that closed a pop dialog falling through
 * to the view below it.
 */
public class APViewEventHelper {
    static final long POP_CLICK_GUARD_MS = 300;

    /**
     * A listener that drops clicks within POP_CLICK_GUARD_MS of a pop dialog click; null stays null.
     */
    public static View.OnClickListener wrapClickListener(final View.OnClickListener listener) {
        if (listener == null) {
            return null;
        }
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long last = APPopClickTimeRecoder.getLastClickTime();
                if (last >= 0 && SystemClock.elapsedRealtime() - last < POP_CLICK_GUARD_MS) {
                    return;
                }
                listener.onClick(v);
            }
        };
    }
}
