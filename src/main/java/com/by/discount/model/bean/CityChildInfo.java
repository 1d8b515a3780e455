/*
 * Serializable holder for a region's display text and code. Both are strings with setters, so
 * instances can be built by hand as well as parsed.
 */
package com.by.discount.model.bean;

import java.io.Serializable;

/**
 * A child region of a CityInfo, e.g. text 市辖区, value 110101.
 */
public class CityChildInfo implements Serializable {

    private String text;
    private String value;

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
