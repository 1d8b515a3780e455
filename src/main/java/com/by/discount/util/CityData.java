/*
 * Reads the province and city list for the address picker from the bundled city.json asset with
 * Gson, parsing the whole file again on every call. Callers always get a list, never null.
 */
package com.by.discount.util;

import com.by.discount.app.App;
import com.by.discount.model.bean.CityInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The provinces and their cities for the address picker, read from assets/city.json.
 */
public class CityData {

    public static List<CityInfo> loadCities() {
        try (Reader reader = new InputStreamReader(App.getInstance().getAssets().open("city.json"),
                StandardCharsets.UTF_8)) {
            List<CityInfo> cities = new Gson().fromJson(reader, new TypeToken<List<CityInfo>>() {
            }.getType());
            // Gson gives null for an empty document, so null becomes an empty list here.
            return cities == null ? new ArrayList<>() : cities;
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }
}
