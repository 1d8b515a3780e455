/*
 * Hands Retrofit the standard Gson converter from one place; each call creates a new factory with
 * a default Gson.
 */
package com.by.discount.json;

import retrofit2.Converter;

/**
 * The app's JSON converter for Retrofit: bodies and answers go through Gson (Retrofit's own
 * Gson converter).
 */
public class GsonConverterFactory {

    public static Converter.Factory create() {
        return retrofit2.converter.gson.GsonConverterFactory.create();
    }
}
