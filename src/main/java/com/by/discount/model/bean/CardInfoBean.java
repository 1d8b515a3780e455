/*
 * Holds the fields read from one side of an identity card by the InfoCollection recognition
 * engine, as strings plus the card type. Either build it empty and fill it through the setters, or
 * pass an InfoCollection to the constructor, which hands it straight to setInfo. setInfo fills
 * only the fields of one side and leaves the rest as they were, so calling it once with an IDFRONT
 * result and once with another result on the same bean keeps both sets of fields.
 */
package com.by.discount.model.bean;

import com.idcard.TFieldID;
import com.evrozo.engine.InfoCollection;

import java.io.Serializable;

public class CardInfoBean implements Serializable {
    private String address;

    private String authority;

    private String birth;

    private InfoCollection.IDCardType cardType;

    private String card_id;

    private String name;

    private String nation;

    private String sex;

    private String validDate;

    public CardInfoBean() {

    }

    /**
     * Delegates to setInfo; a null argument throws NullPointerException there as soon as
     * getIdCardType is called on it.
     */
    public CardInfoBean(InfoCollection infoCollection) {
        this.setInfo(infoCollection);
    }

    public String getAddress() {
        return address;
    }

    public String getAuthority() {
        return authority;
    }

    public String getBirth() {
        return birth;
    }

    public InfoCollection.IDCardType getCardType() {
        return cardType;
    }

    public String getCard_id() {
        return card_id;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getSex() {
        return sex;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setCardType(InfoCollection.IDCardType cardType) {
        this.cardType = cardType;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    /**
     * Copies name, number, address, nation, sex and birth when the type is IDFRONT; for any other
     * type, null included, it copies only the ISSUE and PERIOD fields. cardType is overwritten in
     * both branches, so after two calls it reports the type of the result read last.
     */
    public void setInfo(InfoCollection infos) {
        if(infos.getIdCardType() == InfoCollection.IDCardType.IDFRONT ) {
            this.name = infos.getFieldString(TFieldID.NAME);
            this.card_id = infos.getFieldString(TFieldID.NUM);
            this.address = infos.getFieldString(TFieldID.ADDRESS);
            this.nation = infos.getFieldString(TFieldID.FOLK);
            this.sex = infos.getFieldString(TFieldID.SEX);
            this.birth = infos.getFieldString(TFieldID.BIRTHDAY);
            this.cardType = infos.getIdCardType();
        } else{
            this.authority = infos.getFieldString(TFieldID.ISSUE);
            this.validDate = infos.getFieldString(TFieldID.PERIOD);
            this.cardType = infos.getIdCardType();
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }
}
