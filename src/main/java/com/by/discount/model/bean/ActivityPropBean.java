/*
 * Gson-mapped activity entry with activity_id, id, name, desc, two image texts and an int type;
 * snake_case keys are bound through @SerializedName and the other keys match the field names.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActivityPropBean implements Serializable {

    @SerializedName("activity_id")
    private String activityId;
    /**
     * Fields without an annotation, such as desc, id and name, are read from JSON keys identical
     * to the field names.
     */
    private String  desc;
    private String  id;
    @SerializedName("img_text1")
    private String  imgText1;
    @SerializedName("img_text2")
    private String  imgText2;
    private String  name;
    /**
     * type is a primitive int, so a missing key leaves 0 and a non-integer value makes Gson
     * parsing fail.
     */
    private int     type;

    public String getActivityId() {
        return activityId;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public String getImgText1() {
        return imgText1;
    }

    public String getImgText2() {
        return imgText2;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgText1(String imgText1) {
        this.imgText1 = imgText1;
    }

    public void setImgText2(String imgText2) {
        this.imgText2 = imgText2;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
