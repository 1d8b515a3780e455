/*
 * Converts objects to and from JSON through one shared Gson instance, and reads single fields out
 * of arbitrary objects. Both field readers first turn the object into a Gson tree through
 * getField, so a map, a bean or a tree are all read the same way. A null object, a tree that is
 * not an object, a missing key and a JSON null all count as absent.
 */
package com.by.discount.json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;

/**
 * Gson helpers, mainly for reading a field out of an untyped answer (an ApiSubscriber<Object>
 * result, which Gson hands over as a map whose numbers are all Double).
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /**
     * The field as text; whole numbers come without ".0". Empty when the field is absent.
     */
    public static String getString(Object object, String key) {
        JsonElement value = getField(object, key);
        if (value == null) {
            return "";
        }
        if (!value.isJsonPrimitive()) {
            return value.toString();
        }
        JsonPrimitive primitive = value.getAsJsonPrimitive();
        if (primitive.isNumber()) {
            // BigDecimal drops the fractional zeros that come with Gson's Double: 12.0 becomes
            // "12" and 1.50 becomes "1.5". A bare stripTrailingZeros would turn 100.0 into 1E+2,
            // but toPlainString gives "100".
            return new BigDecimal(primitive.getAsString()).stripTrailingZeros().toPlainString();
        }
        return primitive.getAsString();
    }

    /**
     * The field as an int, whether the server sent a number or a numeric text. 0 when absent.
     */
    public static int getInt(Object object, String key) {
        JsonElement value = getField(object, key);
        if (value == null) {
            return 0;
        }
        // getAsString accepts both a JSON number and a numeric string. intValue truncates any
        // fraction, so 3.9 gives 3. A non-numeric text throws NumberFormatException.
        return new BigDecimal(value.getAsString()).intValue();
    }

    private static JsonElement getField(Object object, String key) {
        if (object == null) {
            return null;
        }
        // toJsonTree serialises the whole object on every call, so reading several fields repeats
        // that work each time.
        JsonElement tree = GSON.toJsonTree(object);
        if (!tree.isJsonObject()) {
            return null;
        }
        JsonElement value = ((JsonObject) tree).get(key);
        return value == null || value.isJsonNull() ? null : value;
    }
}
