/*
 * Gson fills the five fields from the keys text1 to text5 of the same names. There are no setters,
 * and a missing key leaves its getter returning null.
 */
package com.by.discount.model.bean;

import java.io.Serializable;

/**
 * The five description lines of a bargain item; Serializable because BargainItemsBean is.
 */
public class DescBean implements Serializable {

    private String text1;
    private String text2;
    private String text3;
    private String text4;
    private String text5;

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public String getText3() {
        return text3;
    }

    public String getText4() {
        return text4;
    }

    public String getText5() {
        return text5;
    }
}
