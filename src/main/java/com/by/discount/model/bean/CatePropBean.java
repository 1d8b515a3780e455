/*
 * Gson maps the server key category_id onto categoryId. Of the two fields, only name can be
 * changed after parsing, through setName.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A home category tab; Serializable so it can be handed to the category page in its arguments.
 */
public class CatePropBean implements Serializable {

    @SerializedName("category_id")
    private String categoryId;
    private String name;

    public String getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
