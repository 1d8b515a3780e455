/*
 * The wrapped map is stored by reference without copying. It must itself be serialisable, such as
 * a HashMap, for the wrapper to serialise.
 */
package com.by.discount.model.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * Wraps a string map so it can travel in a Bundle.
 */
public class SerializableMap implements Serializable {

    private Map<String, String> map;

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }
}
