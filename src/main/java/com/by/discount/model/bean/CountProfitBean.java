/*
 * Holds three profit totals, overall, this month's and today's, each a decimal string such as
 * "0.00" mapped from snake_case keys by Gson. Because they are text, the server's two-decimal form
 * reaches the screen unchanged, and any sum or comparison needs parsing first, for example into
 * BigDecimal.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CountProfitBean implements Serializable {

    /**
     * all_profit : 0.00
     * month_pre_profit : 0.00
     * today_pre_profit : 0.00
     */

    @SerializedName("all_profit")
    private String allProfit;
    @SerializedName("month_pre_profit")
    private String monthPreProfit;
    @SerializedName("today_pre_profit")
    private String todayPreProfit;

    public String getAllProfit() {
        return allProfit;
    }

    public String getMonthPreProfit() {
        return monthPreProfit;
    }

    public String getTodayPreProfit() {
        return todayPreProfit;
    }

    public void setAllProfit(String allProfit) {
        this.allProfit = allProfit;
    }

    public void setMonthPreProfit(String monthPreProfit) {
        this.monthPreProfit = monthPreProfit;
    }

    public void setTodayPreProfit(String todayPreProfit) {
        this.todayPreProfit = todayPreProfit;
    }
}
