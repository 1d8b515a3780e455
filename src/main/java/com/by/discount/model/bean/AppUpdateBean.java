package com.by.discount.model.bean;

import java.io.Serializable;

public class AppUpdateBean implements Serializable {

    /**
     * Public fields are filled directly by Gson by name, so the snake_case names must match the
     * JSON keys.
     */
    public String  id;             //版本id
    public String  version;        //版本号
    public String  app_url;   //apk下载地址
    public String  update_desc; //更新说明
    /**
     * Per the existing comment, 1 forces the update and 0 does not; an absent key reads as 0.
     */
    public int     is_compe;         //是否强制更新：0为非强制 1为强制
    public int     is_updata;         //条件更新,  :0无跟新内容,  1有跟新内容
    public boolean not_show_ignore;

}
