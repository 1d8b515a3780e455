/*
 * Mutable pair of a tab position and a count. Both ints default to 0, so a bean whose setters were
 * never called points at tab 0 with a count of 0.
 */
package com.by.discount.model.bean;

/**
 * The voucher count of one tab, posted to the voucher screen to update its tab title.
 */
public class VoucherCountBean {

    private int position;
    private int count;

    public int getCount() {
        return count;
    }

    public int getPosition() {
        return position;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
