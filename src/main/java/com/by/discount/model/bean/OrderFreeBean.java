/*
 * Decodes a summary made of a total amount string and an order count string, plus an OrderListBean
 * that holds its own int count and a list of ListBean rows. Gson follows the nesting order_list,
 * then list, then each row, and maps snake_case keys through @SerializedName. Both nested classes
 * are static and Serializable, so the full tree serializes together with the outer bean.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 **************************************************
 * @类名：OrderFreeBean
 * @功能：0元领取记录
 **************************************************
 */

public class OrderFreeBean implements Serializable {

    @SerializedName("all_money")
    private String allMoney;
    /**
     * orderNum is a String while OrderListBean.count is an int; they come from separate keys, and
     * nothing here keeps them equal.
     */
    @SerializedName("order_num")
    private String orderNum;
    @SerializedName("order_list")
    private OrderListBean orderList;

    public String getAllMoney() {
        return allMoney;
    }

    public OrderListBean getOrderList() {
        return orderList;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setAllMoney(String allMoney) {
        this.allMoney = allMoney;
    }

    public void setOrderList(OrderListBean orderList) {
        this.orderList = orderList;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public static class OrderListBean implements Serializable {

        /**
         * Read from the key count, not derived from list. Nothing links it to list.size(): with
         * the key missing it is 0 even when list holds rows.
         */
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record row. The unannotated sn field maps from the key sn, and the money and
         * creation time stay raw strings.
         */
        public static class ListBean implements Serializable {

            private String sn;
            @SerializedName("item_img")
            private String itemImg;
            @SerializedName("item_name")
            private String itemName;

            @SerializedName("supply_money")
            private String supplyMoney;
            @SerializedName("tk_create_time")
            private String tkCreateTime;

            public String getSn() {
                return sn;
            }

            public String getItemImg() {
                return itemImg;
            }

            public String getItemName() {
                return itemName;
            }


            public String getSupplyMoney() {
                return supplyMoney;
            }

            public String getTkCreateTime() {
                return tkCreateTime;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setItemImg(String itemImg) {
                this.itemImg = itemImg;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }


            public void setSupplyMoney(String supplyMoney) {
                this.supplyMoney = supplyMoney;
            }

            public void setTkCreateTime(String tkCreateTime) {
                this.tkCreateTime = tkCreateTime;
            }
        }
    }

}
