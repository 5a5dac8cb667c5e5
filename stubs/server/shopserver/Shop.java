/*
 * Part of the stand-in for the shop's backend (see ShopServer): the shop's state and the answer to
 * every path. State lives in memory; the goods, storehouses and settings come from seed.json.
 */
package shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

public class Shop {

    /** One request: what the app sent, and what the answer adds to the response. */
    static class Call {
        String path;
        String token;
        JSONObject body;
        Map<String, String> form;
        /** set by a log-in: sent back in the TOKEN header */
        String newToken;
        boolean notFound;
    }

    /** An answer with an error code instead of data */
    static class Refusal extends Exception {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Route {
        Object answer(Call call) throws Refusal;
    }

    private final Map<String, Route> routes = new LinkedHashMap<>();
    final JSONObject seed;

    Shop() {
        seed = JSON.parseObject(resource("seed.json"));
        routes.put("public/params/get", this::systemParams);
        routes.put("public/nearest-shop", this::nearestShop);
        routes.put("public/module/update/get", call -> seed.getJSONObject("apk"));
    }

    private static String resource(String name) {
        try (InputStream in = Shop.class.getResourceAsStream(name)) {
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    Object answer(Call call) throws Refusal {
        Route route = routes.get(call.path);
        if (route == null) {
            call.notFound = true;
            throw new Refusal(404, "no such path: " + call.path);
        }
        return route.answer(call);
    }

    /** The values of the keys asked for */
    private Object systemParams(Call call) {
        JSONObject all = seed.getJSONObject("systemParams");
        JSONObject asked = new JSONObject(true);
        for (Object key : call.body.getJSONArray("keys")) {
            asked.put((String) key, all.get(key));
        }
        return asked;
    }

    /**
     * The storehouse that delivers to the position: the nearest one whose range holds it; else,
     * within reach of a city, that city's default storehouse (defaultStorehouse); else none
     * (ifEnter false).
     */
    private Object nearestShop(Call call) {
        double lat = call.body.getDoubleValue("latitude");
        double lon = call.body.getDoubleValue("longitude");
        JSONObject nearest = null;
        double nearestKm = Double.MAX_VALUE;
        for (Object o : seed.getJSONArray("storehouses")) {
            JSONObject house = (JSONObject) o;
            double km = distanceKm(lat, lon, house.getDoubleValue("latitude"), house.getDoubleValue("longitude"));
            if (km < nearestKm) {
                nearest = house;
                nearestKm = km;
            }
        }
        JSONObject answer = new JSONObject(true);
        if (nearest != null && nearestKm <= nearest.getDoubleValue("rangeKm")) {
            answer.put("storehouseCode", nearest.getIntValue("storehouseCode"));
            answer.put("city", nearest.getString("city"));
            answer.put("ifEnter", true);
            answer.put("defaultStorehouse", false);
        } else if (nearest != null && nearestKm <= seed.getDoubleValue("cityRangeKm")) {
            JSONObject cityDefault = cityDefault(nearest.getString("city"));
            answer.put("storehouseCode", cityDefault.getIntValue("storehouseCode"));
            answer.put("city", cityDefault.getString("city"));
            answer.put("ifEnter", true);
            answer.put("defaultStorehouse", true);
        } else {
            answer.put("storehouseCode", 0);
            answer.put("city", nearest == null ? "" : nearest.getString("city"));
            answer.put("ifEnter", false);
            answer.put("defaultStorehouse", false);
        }
        return answer;
    }

    private JSONObject cityDefault(String city) {
        JSONArray houses = seed.getJSONArray("storehouses");
        for (Object o : houses) {
            JSONObject house = (JSONObject) o;
            if (city.equals(house.getString("city")) && house.getBooleanValue("cityDefault")) {
                return house;
            }
        }
        throw new IllegalStateException("no default storehouse in " + city);
    }

    /** Great-circle distance */
    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
