/*
 * Stand-in for the wallet's mobile gateway (its servers can't be had): a small JDK HTTP server on
 * this machine that answers the SDK's RPC calls (header Operation-Type "<Facade>.<method>", body the
 * JSON array of the arguments, answer the JSON of the result). It keeps in memory which terminal is
 * authorised for which wallet user, each user's OTP seed, and the payments made with codes. It has
 * one wallet user, made when it starts. No payment is ever made here: "payments" stays empty unless
 * a test puts one in, so every payment query answers unpaid.
 */
package walletserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class WalletServer implements HttpHandler {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /** Codes are made per 30 s step; a code is valid for this many steps, then expired. */
    static final int STEP_SECONDS = 30;
    static final int VALID_STEPS = 4;
    static final int KNOWN_STEPS = 40;

    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    /** The wallet user who authorises on this device. */
    public final String walletUserId = "2088" + digits(12);
    /** Payments by pay code: the payment's JSON (payCode, realAmount, paySuccessDate ...). */
    public final Map<String, String> payments = new ConcurrentHashMap<String, String>();
    /** Added to this server's clock, in seconds. */
    public volatile long clockSkewSeconds;
    private final Map<String, String> userByTid = new ConcurrentHashMap<String, String>();
    private final Map<String, String> seedByUser = new ConcurrentHashMap<String, String>();
    private final Set<String> acked = ConcurrentHashMap.newKeySet();

    private WalletServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "walletserver");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    /** Port 0 picks a free one. */
    public static WalletServer start(int port) throws IOException {
        return new WalletServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/mgw.htm";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("walletserver.port", "8091"));
        System.out.println("wallet gateway at " + start(port).url());
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String operation = exchange.getRequestHeaders().getFirst("Operation-Type");
        int status = 200;
        String body;
        try {
            JSONArray args = JSON.parseArray(read(exchange.getRequestBody()));
            Object answer = answer(String.valueOf(operation), args);
            body = answer == null ? "null" : JSON.toJSONString(answer);
        } catch (IllegalArgumentException e) {
            status = 404;
            body = e.getMessage();
        } catch (Exception e) {
            status = 500;
            body = e.toString();
        }
        byte[] bytes = body.getBytes(UTF8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private Object answer(String operation, JSONArray args) {
        switch (operation) {
            case "WalletAuthFacade.auth":
                return auth(args.getJSONObject(0));
            case "MobileDeviceFacade.initDeviceEncrypted2":
                return initDevice(args.getJSONObject(0));
            case "BarcodePayRpcFacade.getServerTime":
                return result(true, null).fluentPut("serverTime", String.valueOf(now()));
            case "BarcodePayRpcFacade.queryPayResult":
                return query(args.getJSONObject(0));
            case "BarcodePayRpcFacade.payResultAck":
                acked.add(args.getString(0));
                return null;
            case "BarcodePayRpcFacade.unauth":
                return unauth(args.getJSONObject(0));
            default:
                throw new IllegalArgumentException("unknown operation " + operation);
        }
    }

    /** The wallet user authorises this terminal ("tid" of insideEnv) for the merchant's authBizData. */
    private JSONObject auth(JSONObject request) {
        JSONObject args = JSON.parseObject(request.getString("args"));
        String tid = JSON.parseObject(request.getString("insideEnv")).getString("tid");
        JSONObject answer = new JSONObject();
        if (tid == null || tid.isEmpty() || args.getString("authBizData") == null || args.getString("authBizData").isEmpty()) {
            return answer.fluentPut("code", "FAILED").fluentPut("result", "{\"errorCode\":\"INVALID_PARAMS\"}");
        }
        userByTid.put(tid, walletUserId);
        seedByUser.put(walletUserId, digits(32));
        String authResult = "success=true&auth_code=" + digits(20) + "&result_code=200&user_id=" + walletUserId;
        return answer.fluentPut("code", "SUCCESS")
                .fluentPut("result", new JSONObject().fluentPut("result", authResult).fluentPut("memo", "{}").toJSONString());
    }

    /** An authorised terminal gets its user's OTP seed; any other is refused (2503). */
    private JSONObject initDevice(JSONObject request) {
        String user = request.getString("tid") == null ? null : userByTid.get(request.getString("tid"));
        if (user == null) {
            return result(false, "2503").fluentPut("message", "terminal not authorised");
        }
        return result(true, "1000").fluentPut("userId", user).fluentPut("enctryptedFactors", seedByUser.get(user))
                .fluentPut("serverTime", String.valueOf(now()));
    }

    /** PAY_SUCCESS for a valid, paid, unacknowledged code; WAIT while unpaid; else expired or unauthorised. */
    private JSONObject query(JSONObject request) {
        String code = request.getString("dynamicId");
        String seed = request.getString("userId") == null ? null : seedByUser.get(request.getString("userId"));
        JSONObject answer = new JSONObject().fluentPut("dynamicId", code);
        if (seed == null) {
            return answer.fluentPut("action", "UNAUTH");
        }
        String channelIndex = JSON.parseObject(request.getString("extInfos")).getString("CHANNEL_INDEX");
        int age = age(seed, code, channelIndex == null ? "" : channelIndex);
        if (age < 0 || age >= VALID_STEPS || acked.contains(code)) {
            return answer.fluentPut("action", "CODE_EXPIRED");
        }
        String payment = payments.get(code);
        if (payment == null) {
            return answer.fluentPut("action", "WAIT");
        }
        return answer.fluentPut("action", "PAY_SUCCESS").fluentPut("sdkBizData", payment);
    }

    private JSONObject unauth(JSONObject request) {
        String user = request.getString("tid") == null ? null : userByTid.remove(request.getString("tid"));
        if (user != null && !userByTid.containsValue(user)) {
            seedByUser.remove(user);
        }
        return new JSONObject().fluentPut("success", user != null);
    }

    /** How many steps ago the seed made this code, or -1. */
    private int age(String seed, String code, String channelIndex) {
        long step = now() / STEP_SECONDS;
        for (int age = 0; age < KNOWN_STEPS; age++) {
            if (otp(seed, step - age, "0", channelIndex).equals(code)) {
                return age;
            }
        }
        return -1;
    }

    static String otp(String seed, long step, String codeType, String channelIndex) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(seed.getBytes(UTF8), "HmacSHA256"));
            mac.update(ByteBuffer.allocate(8).putLong(step).array());
            byte[] hash = mac.doFinal((codeType + "|" + channelIndex).getBytes(UTF8));
            int offset = hash[hash.length - 1] & 0x0f;
            long value = ByteBuffer.wrap(hash, offset, 8).getLong() & Long.MAX_VALUE;
            return String.format(Locale.US, "%018d", value % 1000000000000000000L);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private long now() {
        return System.currentTimeMillis() / 1000 + clockSkewSeconds;
    }

    private static JSONObject result(boolean success, String resultCode) {
        return new JSONObject().fluentPut("success", success).fluentPut("resultCode", resultCode);
    }

    private String digits(int count) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < count; i++) {
            text.append(random.nextInt(10));
        }
        return text.toString();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }
}
