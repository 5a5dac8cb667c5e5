/*
 * Stand-in for the customer-service chat service's own servers, which can't be had: the flash
 * (gate) server that hands out the site's server list, the account server (visitor ids and
 * tokens) and the IM server (conversations with a waiter). It listens on the loopback address,
 * HTTP on the given port and IM (one JSON object a line over TCP, as SDKCoreManager speaks it)
 * on a free one, and keeps everything in memory. The waiter of a template answers each text by
 * sending it back.
 */
package chatserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs two loopback listeners over one shared id counter and three in-memory maps: an HTTP server
 * routed by path in handle, and a socket server whose acceptor gives each connection its own
 * daemon thread running session. Both listeners start in the constructor, so url and the gate
 * reply built by serverList are valid right after start, and that reply points every named service
 * at the HTTP port and the socket service at the IM port. A session keeps the visitor id from a
 * successful login and passes it to startChat and message. The conversations those create are what
 * the HTTP history routes later list and page through.
 */
public class ChatServer {
    private final HttpServer http;
    private final ServerSocket im;
    private final String host;
    /**
     * One counter for tokens, visitor ids, conversation ids and waiter message ids, so ids of all
     * kinds carry distinct numbers (t1, nt2, tpl_3, w4). Its increments are atomic across the HTTP
     * thread and the session threads.
     */
    private final AtomicInteger seq = new AtomicInteger();
    /** Account server: login id to visitor id, and the tokens handed out. */
    private final Map<String, String> ntids = new ConcurrentHashMap<>();
    /**
     * Login only checks that a token is in this set; the expiretime sent out with it is never
     * compared.
     */
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    /** IM server: conversations by id. */
    private final Map<String, Conversation> conversations = new ConcurrentHashMap<>();

    /**
     * Written by session threads while the HTTP thread reads it. messages is copy-on-write, so a
     * history page can iterate while a session appends.
     */
    private static class Conversation {
        String id;
        String templateId;
        String ntid;
        /**
         * Goes false only through exitConversation; after that message refuses texts and open
         * skips it, so the next startChat makes a new conversation.
         */
        boolean open = true;
        final List<JSONObject> messages = new CopyOnWriteArrayList<>();
    }

    private ChatServer(int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        host = loopback.getHostAddress();
        // No executor is set, so HttpServer handles requests one at a time on its own thread; the
        // single "/" context sends every path to handle.
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        http.createContext("/", this::handle);
        http.start();
        // Port 0 with backlog 50 lets the OS pick a free port; serverList reads it back with
        // getLocalPort.
        im = new ServerSocket(0, 50, loopback);
        // A daemon thread, so the JVM can exit without stop being called.
        Thread acceptor = new Thread(this::accept, "chatserver-im");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Port 0 takes a free port. */
    public static ChatServer start(int port) throws IOException {
        return new ChatServer(port);
    }

    /** The flash server's address, for Lorrolor.FLASH_SERVER_PROPERTY. */
    public String url() {
        // Reads the bound port, so with port 0 this is the port the OS picked.
        return "http://" + host + ":" + http.getAddress().getPort();
    }

    public void stop() throws IOException {
        http.stop(0);
        // Closing the socket makes the blocked accept throw, which ends the acceptor loop;
        // sessions already open keep running.
        im.close();
    }

    // ---- HTTP: gate, account and history ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        // The leading slash gives an empty first element: "/evs/a/b/conversations" splits into 5
        // parts with the last at index 4, and "/a/b/c/d/conv/messages" into 7 with the
        // conversation id at index 5.
        String[] parts = path.split("/");
        try {
            JSONObject reply;
            if (path.startsWith("/api/gate/")) {
                reply = serverList();
            } else if (path.equals("/guest/ntid")) {
                // The body is form-encoded with a param field holding JSON; a missing or malformed
                // param fails to parse and ends in the 400 reply below.
                reply = ntid(new JSONObject(form(read(ex.getRequestBody())).get("param")));
            } else if (path.equals("/guest/token")) {
                // The token is good for one hour (3600000 ms) from now, as stated to the client.
                String token = "t" + seq.incrementAndGet();
                tokens.add(token);
                reply = ok(new JSONObject().put("token", token)
                        .put("expiretime", System.currentTimeMillis() + 3600000L));
            } else if (parts.length == 5 && path.startsWith("/evs/") && parts[4].equals("conversations")) {
                JSONArray ids = new JSONArray();
                for (Conversation c : conversations.values()) {
                    if (c.ntid.equals(query.get("userid"))) {
                        ids.put(c.id);
                    }
                }
                reply = ok(ids);
            } else if (parts.length == 7 && parts[6].equals("messages") && conversations.containsKey(parts[5])) {
                reply = ok(page(conversations.get(parts[5]).messages, query));
            } else {
                send(ex, 404, "{}");
                return;
            }
            send(ex, 200, reply.toString());
        } catch (JSONException | RuntimeException e) {
            send(ex, 400, "{}");
        }
    }

    private JSONObject serverList() throws JSONException {
        String base = url();
        // This local shadows the field; every service but NPigeonServer gets this same object
        // holding only httpServer.
        JSONObject http = new JSONObject().put("httpServer", base);
        JSONObject addr = new JSONObject();
        for (String name : new String[]{"NDolphinServer", "NTAccountCenter-Visitant", "NSettingServer",
                "NSkyEyeServer", "NFileServer"}) {
            addr.put(name, http);
        }
        // The IM service also gets socketServer, the tcp address of the IM listener.
        addr.put("NPigeonServer", new JSONObject().put("httpServer", base)
                .put("socketServer", "tcp://" + host + ":" + im.getLocalPort()));
        return new JSONObject().put("serverAddr", addr).put("serverTime", System.currentTimeMillis());
    }

    /** The same login id keeps its visitor id. */
    private JSONObject ntid(JSONObject param) throws JSONException {
        String loginId = param.optString("loginid");
        // The same loginid always gets the same ntid; requests without loginid share the key ""
        // and so one visitor id. username defaults to the loginid.
        String ntid = ntids.computeIfAbsent(loginId, k -> "nt" + seq.incrementAndGet());
        return ok(new JSONObject().put("ntid", ntid).put("username", param.optString("username", loginId)));
    }

    /** Newest first, pages of size counted from 1. */
    private static JSONArray page(List<JSONObject> messages, Map<String, String> query) {
        int page = Integer.parseInt(query.get("page"));
        int size = Integer.parseInt(query.get("size"));
        JSONArray out = new JSONArray();
        // Walks back from the newest. With 5 messages and size 2: page 1 starts at index 4 (4, 3),
        // page 2 at 2 (2, 1), page 3 at 0 (only 0), page 4 at -2 (empty). Each message goes out as
        // a JSON string.
        for (int i = messages.size() - 1 - (page - 1) * size; i >= 0 && out.length() < size; i--) {
            out.put(messages.get(i).toString());
        }
        return out;
    }

    private static JSONObject ok(Object data) throws JSONException {
        return new JSONObject().put("success", true).put("code", 200).put("data", data);
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // The length is known beforehand, so a fixed-length body is sent; closing the stream
        // completes the exchange.
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            bytes.write(buf, 0, n);
        }
        return bytes.toString("UTF-8");
    }

    private static Map<String, String> form(String encoded) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (encoded != null) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                // Pairs without '=' or with an empty name are dropped; a repeated name keeps its
                // last value.
                if (eq > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return map;
    }

    // ---- IM ----

    private void accept() {
        // Ends once stop closes the socket, which makes accept throw.
        while (!im.isClosed()) {
            try {
                Socket socket = im.accept();
                Thread session = new Thread(() -> session(socket), "chatserver-session");
                session.setDaemon(true);
                session.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One client's IM session: requests are answered in the order they come. */
    private void session(Socket socket) {
        // Local to this connection, so each connection must log in on its own; it stays null until
        // a login with a known token.
        String ntid = null;
        try (Socket s = socket;
             BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8"));
             Writer out = new OutputStreamWriter(s.getOutputStream(), "UTF-8")) {
            for (String line; (line = in.readLine()) != null; ) {
                JSONObject request = new JSONObject(line);
                JSONObject body = request.getJSONObject("body");
                switch (request.getString("method")) {
                    case "login":
                        boolean known = tokens.contains(body.optString("token"));
                        // Takes whatever ntid the client sends; a failed login clears one set by
                        // an earlier success.
                        ntid = known ? body.optString("ntid") : null;
                        event(out, "login", new JSONObject().put("success", known).put("code", known ? 200 : 401));
                        break;
                    case "startChat":
                        // Before login, startChat gets no reply at all.
                        if (ntid != null) {
                            startChat(out, ntid, body);
                        }
                        break;
                    case "message":
                        // Passed on even without login; message then answers with sendStatus
                        // false.
                        message(out, ntid, body);
                        break;
                    case "exitConversation":
                        Conversation c = conversations.get(body.optString("converid"));
                        // Only the owning visitor can close a conversation; anyone else gets no
                        // reply.
                        if (c != null && c.ntid.equals(ntid)) {
                            c.open = false;
                            event(out, "terminated", new JSONObject().put("converid", c.id));
                        }
                        break;
                    default:
                        break;
                }
            }
        } catch (IOException | JSONException e) {
            // the client went away
        }
    }

    /** The visitor's open conversation with the template, or a new one, with its waiter. */
    private void startChat(Writer out, String ntid, JSONObject body) throws IOException, JSONException {
        String templateId = body.optString("templateid");
        // Reuses the visitor's open conversation for this template, so repeated startChat calls
        // get the same converid, such as "tpl_7".
        Conversation conv = open(ntid, templateId);
        if (conv == null) {
            conv = new Conversation();
            conv.id = templateId + "_" + seq.incrementAndGet();
            conv.templateId = templateId;
            conv.ntid = ntid;
            conversations.put(conv.id, conv);
        }
        // Type 1 is the waiter and type 2 the visitor; status 3 and the empty evaluatemethod are
        // fixed values.
        JSONArray members = new JSONArray()
                .put(new JSONObject().put("type", 1).put("userid", waiter(templateId)).put("showname", waiter(templateId))
                        .put("chatstatus", 1))
                .put(new JSONObject().put("type", 2).put("userid", ntid).put("chatstatus", 1));
        JSONObject info = new JSONObject().put("requestid", body.optString("requestid"))
                .put("templateid", templateId).put("customerid", ntid).put("status", 3)
                .put("evaluatemethod", "{}").put("members", members);
        event(out, "conversation", new JSONObject().put("converid", conv.id).put("conversationInfo", info));
    }

    /** Keeps the visitor's message, acknowledges it, and has the waiter send a text back. */
    private void message(Writer out, String ntid, JSONObject body) throws IOException, JSONException {
        Conversation conv = conversations.get(body.optString("converid"));
        // An unknown converid falls back to the visitor's open conversation for the given
        // templateid.
        if (conv == null && ntid != null) {
            conv = open(ntid, body.optString("templateid"));
        }
        boolean accepted = conv != null && conv.open && conv.ntid.equals(ntid);
        if (accepted) {
            // content must itself be a JSON string, or the throw ends the session; usertype 2
            // marks the visitor's side.
            JSONObject content = new JSONObject(body.optString("content")).put("usertype", 2);
            conv.messages.add(envelope(conv, body.optString("msgid"), body.optInt("msgtype"), content));
        }
        // The acknowledgement goes out before the echoed reply, so the client sees it first.
        event(out, "sendStatus", new JSONObject().put("msgid", body.optString("msgid")).put("success", accepted));
        // Only accepted text messages (msgtype 11) with a non-empty message are answered; accepted
        // guarantees conv is non-null below. Content {"message":"hi"} yields a waiter message "hi"
        // with msgType 11 and an id such as w9.
        String text = accepted && body.optInt("msgtype") == 11
                ? new JSONObject(body.optString("content")).optString("message") : "";
        if (!text.isEmpty()) {
            String waiter = waiter(conv.templateId);
            JSONObject content = new JSONObject().put("message", text).put("usertype", 1)
                    .put("fromuser", new JSONObject().put("userid", waiter).put("showname", waiter));
            JSONObject reply = envelope(conv, "w" + seq.incrementAndGet(), 11, content);
            conv.messages.add(reply);
            event(out, "message", reply);
        }
    }

    private Conversation open(String ntid, String templateId) {
        for (Conversation c : conversations.values()) {
            // Returns the first match in map iteration order.
            if (c.open && c.ntid.equals(ntid) && c.templateId.equals(templateId)) {
                return c;
            }
        }
        return null;
    }

    private static String waiter(String templateId) {
        return "waiter@" + templateId;
    }

    private static JSONObject envelope(Conversation conv, String msgId, int msgType, JSONObject content)
            throws JSONException {
        // msgContent holds the content as a JSON string, not as a nested object.
        return new JSONObject().put("msgId", msgId).put("msgType", msgType).put("converId", conv.id)
                .put("msgTime", System.currentTimeMillis()).put("msgContent", content.toString());
    }

    private static void event(Writer out, String method, JSONObject body) throws IOException, JSONException {
        // One object per line, flushed each time so the client reads it at once; only this
        // session's thread writes to out.
        out.write(new JSONObject().put("method", method).put("body", body) + "\n");
        out.flush();
    }
}
