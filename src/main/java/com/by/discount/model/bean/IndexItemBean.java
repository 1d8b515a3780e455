/*
 * Holds one item that HomeShopBean, IndexPddBean, ItemsIndexBean and MyBannerBean all use as list
 * elements or single values. Gson binds the annotated snake_case keys to camelCase fields and
 * binds the rest by field name. type and isLogin are ints, so an absent key reads as 0, while
 * every other field stays null. toString builds a one-line text of the fields.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IndexItemBean implements Serializable {

    private String id;
    @SerializedName("imgurl_text")
    private String imgurlText;
    @SerializedName("type_text")
    private String typeText;
    @SerializedName("aim_url")
    private String aimUrl;
    @SerializedName("material_id")
    private String materialId;
    private String colour;
    private String title;
    private String url;
    private int type;
    /**
     * Like type, this int reads 0 when is_login is absent, so a missing key cannot be told apart
     * from a sent 0.
     */
    @SerializedName("is_login")
    private int isLogin;

    public String getAimUrl() {
        return aimUrl;
    }

    public String getColour() {
        return colour;
    }

    public String getId() {
        return id;
    }

    public String getImgurlText() {
        return imgurlText;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getTypeText() {
        return typeText;
    }

    public String getUrl() {
        return url;
    }

    public void setAimUrl(String aimUrl) {
        this.aimUrl = aimUrl;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgurlText(String imgurlText) {
        this.imgurlText = imgurlText;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Prints the fields in a fixed order that puts type after materialId. Each string field is
        // quoted, so a null shows as 'null', and isLogin is left out. For id "7" and type 2, the
        // text starts IndexItemBean{id='7', and contains , type=2,.
        return "IndexItemBean{" +
                "id='" + id + '\'' +
                ", imgurlText='" + imgurlText + '\'' +
                ", aimUrl='" + aimUrl + '\'' +
                ", materialId='" + materialId + '\'' +
                ", type=" + type +
                ", typeText='" + typeText + '\'' +
                ", colour='" + colour + '\'' +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
