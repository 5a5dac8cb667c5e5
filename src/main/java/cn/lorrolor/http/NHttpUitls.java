/*
 * Wraps HttpURLConnection for the SDK's GET, form POST, raw-body upload and file download calls.
 * doGet and doPost build their URL or body with encode and hand off to request, which opens the
 * connection with the shared timeouts, writes any body and reads a 200 reply into the result map.
 * Errors are logged and swallowed, so callers can tell success only by the presence of the "10"
 * key or a non-null file.
 */
package cn.lorrolor.http;

import cn.lorrolor.network.imInf.utils.NLogger.NLogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's HTTP calls. A call answers a map that holds the body of a 200 reply under "10" and
 * is empty after any failure.
 */
public class NHttpUitls {
    private static final NHttpUitls INSTANCE = new NHttpUitls();
    /**
     * Milliseconds, applied separately to connecting and to each read, so a slow reply can take
     * longer than 15 seconds in total.
     */
    private static final int TIMEOUT = 15000;

    public static NHttpUitls getInstance() {
        return INSTANCE;
    }

    public Map<String, String> doGet(String url) {
        return request(url, null, null);
    }

    /** The parameters go in the query. */
    public Map<String, String> doGet(String url, Map<String, String> params) {
        String query = encode(params);
        // The query is joined with "&" when the URL already has one: "a?x=1" with {k: "v w"} gives
        // "a?x=1&k=v+w", and empty or null params leave the URL as it is.
        return request(query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query, null, null);
    }

    /** The parameters go form-encoded in the body; objects as their toString. */
    public Map<String, String> doPost(String url, Map<String, ?> params) {
        // After URLEncoder the string holds only ASCII, so the default charset used by getBytes
        // does not change it.
        return request(url, encode(params).getBytes(), "application/x-www-form-urlencoded");
    }

    /** Downloads url into file; null on failure. */
    public File doGetFile(String url, File file) {
        try {
            HttpURLConnection con = open(url);
            // Any status other than 200 returns null before the file is opened for writing.
            if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = con.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                copy(in, out);
            }
            return file;
        } catch (Exception e) {
            NLogger.e("download failed: " + url);
            return null;
        }
    }

    /** Sends body (a POST when not null) and reads the reply. */
    public Map<String, String> request(String url, byte[] body, String contentType) {
        Map<String, String> result = new HashMap<>();
        try {
            HttpURLConnection con = open(url);
            // Enabling output makes HttpURLConnection send a POST; with no body the request stays
            // a GET.
            if (body != null) {
                con.setDoOutput(true);
                con.setRequestProperty("Content-Type", contentType);
                try (OutputStream out = con.getOutputStream()) {
                    out.write(body);
                }
            }
            // A non-200 status leaves the map empty and the body unread.
            if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (InputStream in = con.getInputStream()) {
                    copy(in, bytes);
                }
                result.put("10", bytes.toString("UTF-8"));
            }
        } catch (Exception e) {
            NLogger.e("request failed: " + url + " " + e);
        }
        return result;
    }

    private static HttpURLConnection open(String url) throws Exception {
        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        con.setConnectTimeout(TIMEOUT);
        con.setReadTimeout(TIMEOUT);
        return con;
    }

    private static String encode(Map<String, ?> params) {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                try {
                    // The separator is added only after the first pair; String.valueOf turns a
                    // null value into the text "null".
                    sb.append(sb.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
                } catch (Exception ignored) {
                    // UTF-8 is always there
                }
            }
        }
        return sb.toString();
    }

    private static void copy(InputStream in, OutputStream out) throws Exception {
        byte[] buf = new byte[8192];
        // read returns -1 at the end of the stream, which ends the loop.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
    }
}
