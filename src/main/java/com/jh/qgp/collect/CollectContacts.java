package com.jh.qgp.collect;

/**
 * The operations and pages of the goods screens' use records.
 */
public class CollectContacts {
    public static final String START = "start";
    public static final String STOP = "stop";
    public static final String COLLECT = "collect";
    public static final String GOODS_LIST = "goods_list";
}
