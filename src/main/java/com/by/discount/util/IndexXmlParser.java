/*
 * Reads an XML resource into a two-level map: the first attribute of each index element becomes an
 * outer key, and each node element inside it maps its first attribute to its text. Attributes are
 * picked by position, not by name. The current inner map is tracked across pull events and cleared
 * at each closing index tag.
 */
package com.by.discount.util;

import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import androidx.collection.ArrayMap;

public class IndexXmlParser {

    public static ArrayMap<String, ArrayMap<String, String>> parseIndex(XmlResourceParser parser) throws Exception {
        if (parser == null) {
            return null;
        }
        // The outer map is only created on the START_DOCUMENT event, so a parser already past that
        // event returns null and drops every index.
        ArrayMap<String, ArrayMap<String, String>> map = null;
        ArrayMap<String, String> curIndex = null;
        // 获得当前解析的事件
        int eventType = parser.getEventType();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                // 文档开始事件,可以进行数据初始化处理
                case XmlPullParser.START_DOCUMENT:
                    map = new ArrayMap<>();
                    break;
                // 开始元素事件
                case XmlPullParser.START_TAG:
                    if ("index".equals(parser.getName())) {
                        String key = parser.getAttributeValue(0);
                        curIndex = new ArrayMap<>();
                        if (map != null) {
                            map.put(key, curIndex);
                        }
                    } else if ("node".equals(parser.getName())) {
                        String key = parser.getAttributeValue(0);
                        // nextText consumes the node's text and leaves the parser on its end tag,
                        // which the next() call below steps over.
                        String value = parser.nextText();
                        if (curIndex != null) {
                            curIndex.put(key, value);
                        }
                    }
                    break;
                // 结束元素事件
                case XmlPullParser.END_TAG:
                    if ("index".equals(parser.getName())) {
                        curIndex = null;
                    }
                    break;
            }
            // 进入下一个元素并触发相应事件
            eventType = parser.next();
        }
        return map;
    }
}
