/*
 * Pairs an image address with a selection flag. The flag starts false until setSelect changes it.
 */
package com.by.discount.model.bean;

import java.io.Serializable;

public class ImageBean implements Serializable {
    private String imageUrl;
    private boolean isSelect;

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
