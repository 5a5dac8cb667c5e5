/*
 * Stand-in for the bundled org.json fork (org.json.alipay.inside), no registry serves it: a thin
 * wrapper of Android's org.json.JSONArray whose nested objects and arrays come back as the fork's
 * types.
 */
package org.json.alipay.inside;

import org.json.JSONException;

public class JSONArray {
    final org.json.JSONArray json;

    public JSONArray(String text) throws JSONException {
        this(new org.json.JSONArray(text));
    }

    JSONArray(org.json.JSONArray json) {
        this.json = json;
    }

    public int length() {
        return json.length();
    }

    public Object get(int index) throws JSONException {
        return JSONObject.wrap(json.get(index));
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
