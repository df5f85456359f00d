package com.jh.ecommercehomecomponent.bean;

/**
 * The smart e-commerce home's NewsHeadLinesBean, which the older home reads the same way.
 */
public class NewsHeadLinesBean extends com.jh.smartecommercehomecomponent.bean.NewsHeadLinesBean {
}
