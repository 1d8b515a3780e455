/*
 * Holds one city as display text and a numeric code kept as a string, as the sample shows, with
 * its sub-areas as a list of CityChildInfo. No field is annotated, so each JSON key must match its
 * field name exactly: text, value and children.
 */
package com.by.discount.model.bean;

import java.io.Serializable;
import java.util.List;

public class CityInfo implements Serializable {

    /**
     * text : 北京市
     * value : 110100
     * children : [{"text":"市辖区","value":"110101"},{"text":"县","value":"110229"}]
     */

    private String text;
    private String value;
    private List<CityChildInfo> children;

    public List<CityChildInfo> getChildren() {
        return children;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public void setChildren(List<CityChildInfo> children) {
        this.children = children;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
