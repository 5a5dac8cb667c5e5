/*
 * Stand-in for the shop's backend, which can't be had here: a small HTTP server on a loopback port
 * that answers the app's paths (net/YCCommonService) with the {code, msg, data} envelope, in the
 * JSON names of the app's beans. Its state (users and their TOKENs, carts, …) is kept in memory by
 * Shop, which computes every answer from that state and the seed data file beside it (seed.json).
 */
package shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class ShopServer {

    private final HttpServer http;
    /** The shop's state; tests may read it or change it between calls */
    public volatile Shop shop;

    private ShopServer(HttpServer http, Shop shop) {
        this.http = http;
        this.shop = shop;
    }

    /** Starts on the loopback interface; port 0 takes a free one. */
    public static ShopServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        final ShopServer server = new ShopServer(http, new Shop());
        http.createContext("/", exchange -> server.handle(exchange));
        http.start();
        server.shop.baseUrl = server.url();
        return server;
    }

    /** The shop as the seed data has it, its state of earlier runs gone (a test starts from it) */
    public void reset() {
        Shop fresh = new Shop();
        fresh.baseUrl = url();
        shop = fresh;
    }

    /** The base URL the app is pointed at (BuildConfig.BASE_URL / system property app.baseUrl). */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Shop.Call call = new Shop.Call();
        call.path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        call.token = exchange.getRequestHeaders().getFirst("TOKEN");
        call.latitude = exchange.getRequestHeaders().getFirst("Latitude");
        call.longitude = exchange.getRequestHeaders().getFirst("Longitude");
        call.raw = read(exchange.getRequestBody());
        String body = new String(call.raw, StandardCharsets.UTF_8).trim();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        call.contentType = type;
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            call.form = form(body);
        } else if (body.startsWith("{")) {
            call.body = JSON.parseObject(body);
        }
        if (call.body == null) {
            call.body = new JSONObject();
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            Object data = shop.answer(call);
            envelope.put("code", 0);
            envelope.put("msg", "success");
            envelope.put("data", data);
        } catch (Shop.Refusal refusal) {
            envelope.put("code", refusal.code);
            envelope.put("msg", refusal.getMessage());
            envelope.put("data", null);
        }
        if (call.image != null) {
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, call.image.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(call.image);
            }
            return;
        }
        if (call.newToken != null) {
            exchange.getResponseHeaders().add("TOKEN", call.newToken);
        }
        byte[] out = JSON.toJSONString(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(call.notFound ? 404 : 200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }
}
