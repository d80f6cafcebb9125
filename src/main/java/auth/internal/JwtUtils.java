/*
 * Splits a token on dots, base64url-decodes the second part and turns the JSON object found there
 * into plain Java values, recursing through nested objects and arrays. parseClaims reports bad
 * input by throwing nd_2, while decodeClaims turns any such failure into an empty map.
 */
package auth.internal;

import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import u5.nd_2;

/**
 * Reads the claims of a JWT (its middle, base64url-encoded JSON part). Nested objects come back
 * as maps, arrays as lists. The signature is not checked.
 */
public final class JwtUtils {

    private JwtUtils() {
    }

    public static Map<String, Object> parseClaims(String token) throws nd_2 {
        // The limit of -1 keeps trailing empty parts, and a null token becomes no parts at all, so
        // null or a token with no dot (for example "abc") fails the length check below.
        String[] parts = token == null ? new String[0] : token.split("\\.", -1);
        if (parts.length < 2) {
            throw new nd_2("Invalid idToken " + token);
        }
        try {
            // Bad base64 surfaces as IllegalArgumentException and a payload that is not a JSON
            // object surfaces as JSONException, and both are wrapped with their cause.
            byte[] json = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            return toMap(new JSONObject(new String(json, StandardCharsets.UTF_8)));
        } catch (IllegalArgumentException | JSONException e) {
            throw new nd_2("Unable to parse the claims of idToken", e);
        }
    }

    /**
     * Same as parseClaims, but a token that cannot be read gives an empty map.
     */
    public static Map<String, Object> decodeClaims(String token) {
        try {
            return parseClaims(token);
        } catch (nd_2 e) {
            // A fresh mutable map is returned each time, so callers may add to it.
            return new HashMap<>();
        }
    }

    private static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, toValue(object.get(key)));
        }
        return map;
    }

    private static Object toValue(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                list.add(toValue(((JSONArray) value).get(i)));
            }
            return list;
        }
        // JSON null becomes Java null, so {"a":[1,{"b":null}]} yields a map whose "a" is a list
        // holding 1 and a map with "b" mapped to null.
        return value == JSONObject.NULL ? null : value;
    }
}
