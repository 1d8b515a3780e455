/*
 * Turns a parameter map into JSON text, and any text into a URL-encoded UTF-8 string; the output
 * of encodeParams can be passed straight to encodeBody.
 */
package com.by.discount.json;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Encodes request parameters for the encrypted upload form.
 */
public class RequestEncoder {
    private static final Gson GSON = new Gson();

    /**
     * The parameters as JSON text.
     */
    public static String encodeParams(Map<String, Object> params) {
        return GSON.toJson(params);
    }

    /**
     * The text URL-encoded in UTF-8.
     */
    public static String encodeBody(String json) {
        try {
            // URLEncoder uses form encoding, so a space becomes "+" rather than %20. Java always
            // supports UTF-8, so the catch is not reached in practice.
            return URLEncoder.encode(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
