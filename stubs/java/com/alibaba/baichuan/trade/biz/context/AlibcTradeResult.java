// Plain stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan), which no registry serves: the result of opening a trade page.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
