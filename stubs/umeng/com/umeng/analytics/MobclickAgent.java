// Stand-in for the Umeng analytics SDK (the served jar's classes fail the JVM's verifier): an
// analytics service can't be had here, so events are kept in memory and written to the log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MobclickAgent {

    /** The events recorded, "id {attributes}", oldest first */
    public static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<String>());

    public static void onEventObject(Context context, String eventId, Map<String, Object> attributes) {
        String event = eventId + " " + attributes;
        EVENTS.add(event);
        Log.d("MobclickAgent", event);
    }
}
