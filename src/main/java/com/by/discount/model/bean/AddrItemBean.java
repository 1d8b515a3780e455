/*
 * Gson-mapped address entry: a name and tel, a free-text address, province, city and county each
 * held both as a name and as an id string, an int is_default flag and a user_address_text string.
 * Snake_case keys are bound through @SerializedName; the rest match their field names.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddrItemBean implements Serializable {

    private String address;
    private String city;
    /**
     * Each region has a name field and an id field filled from separate JSON keys, here city and
     * city_id; the bean does not check that the two match.
     */
    @SerializedName("city_id")
    private String cityId;
    private String county;
    @SerializedName("county_id")
    private String countyId;
    private String id;
    /**
     * Named in snake_case, so Gson binds the is_default key without an annotation; as an int it
     * reads 0 when the key is missing, and a non-integer value fails parsing.
     */
    private int is_default;
    private String name;
    private String province;
    @SerializedName("province_id")
    private String provinceId;
    /**
     * tel is a String, so leading zeros and symbols survive exactly as sent.
     */
    private String tel;
    /**
     * userAddressText comes from its own key and is not assembled here from the region and address
     * fields.
     */
    @SerializedName("user_address_text")
    private String userAddressText;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCounty() {
        return county;
    }

    public String getCountyId() {
        return countyId;
    }

    public String getId() {
        return id;
    }

    public int getIs_default() {
        return is_default;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getTel() {
        return tel;
    }

    public String getUserAddressText() {
        return userAddressText;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUserAddressText(String userAddressText) {
        this.userAddressText = userAddressText;
    }
}
