package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds one row of a balance history. The type text, amount and resulting balance come from JSON
 * through Gson, and the date is kept as separate year, month, day and time strings. The isTitle
 * flag can mark a row as a heading rather than an entry, and toString prints every field for
 * logging.
 */
public class WithdrawBean implements Serializable {

    private String id;

    /**
     * The JSON key is snake_case, so the annotation maps it to this camelCase field, and the same
     * applies to after_balance below.
     */
    @SerializedName("type_text")
    private String typeText;
    private String balance;
    @SerializedName("after_balance")
    private String afterBalance;
    private String year;
    private String month;
    private String day;
    private String time;
    /**
     * Has no annotation, so Gson sets it only when a key named exactly isTitle is present;
     * otherwise it stays false until setTitle is called.
     */
    private boolean isTitle;

    public String getAfterBalance() {
        return afterBalance;
    }

    public String getBalance() {
        return balance;
    }

    public String getDay() {
        return day;
    }

    public String getId() {
        return id;
    }

    public String getMonth() {
        return month;
    }

    public String getTime() {
        return time;
    }

    public String getTypeText() {
        return typeText;
    }


    public String getYear() {
        return year;
    }

    /**
     * Boolean accessor following the "is" naming style, so it is named isTitle() rather than
     * getIsTitle().
     */
    public boolean isTitle() {
        return isTitle;
    }

    public void setAfterBalance(String afterBalance) {
        this.afterBalance = afterBalance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setTime(String time) {
        this.time = time;
    }


    /**
     * The parameter is called title, which does not clash with the field isTitle, so the
     * assignment needs no this prefix.
     */
    public void setTitle(boolean title) {
        isTitle = title;
    }

    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }


    public void setYear(String year) {
        this.year = year;
    }

    /**
     * String fields are printed inside single quotes and the flag without them; for example, a
     * null id shows as id='null' and a heading row ends with isTitle=true}.
     */
    @Override
    public String toString() {
        return "WithdrawBean{" +
                "id='" + id + '\'' +
                ", typeText='" + typeText + '\'' +
                ", balance='" + balance + '\'' +
                ", afterBalance='" + afterBalance + '\'' +
                ", year='" + year + '\'' +
                ", month='" + month + '\'' +
                ", day='" + day + '\'' +
                ", time='" + time + '\'' +
                ", isTitle=" + isTitle +
                '}';
    }
}
