// Plain stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan), which no registry serves: how a trade page opens.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Auto
}
