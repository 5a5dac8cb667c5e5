/*
 * Stand-in for the bundled org.json fork (org.json.alipay.inside), no registry serves it: a thin
 * wrapper of Android's org.json.JSONObject whose nested objects and arrays come back as the
 * fork's types.
 */
package org.json.alipay.inside;

import org.json.JSONException;

public class JSONObject {
    final org.json.JSONObject json;

    public JSONObject(String text) throws JSONException {
        this(new org.json.JSONObject(text));
    }

    JSONObject(org.json.JSONObject json) {
        this.json = json;
    }

    public boolean has(String key) {
        return json.has(key);
    }

    public Object get(String key) throws JSONException {
        return wrap(json.get(key));
    }

    static Object wrap(Object value) {
        if (value instanceof org.json.JSONObject) {
            return new JSONObject((org.json.JSONObject) value);
        }
        if (value instanceof org.json.JSONArray) {
            return new JSONArray((org.json.JSONArray) value);
        }
        return value;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
