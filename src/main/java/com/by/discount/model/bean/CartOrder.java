/*
 * Carries a cart id, a coupon id and a remark, each kept as a string; Gson maps car_id and
 * coupon_id through their annotations, while remarks is matched under its own field name.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CartOrder implements Serializable {

    /**
     * car_id : 20
     * coupon_id : 112
     * remarks : 任务
     */

    @SerializedName("car_id")
    private String carId;
    @SerializedName("coupon_id")
    private String couponId;
    private String remarks;

    public String getCarId() {
        return carId;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
