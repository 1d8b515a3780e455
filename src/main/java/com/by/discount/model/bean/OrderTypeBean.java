/*
 * Built in code through the constructor rather than parsed. There are no setters, so neither field
 * changes after construction.
 */
package com.by.discount.model.bean;

/**
 * An order source to filter by: its type code and its name.
 */
public class OrderTypeBean {

    private int type;
    private String name;

    public OrderTypeBean(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
