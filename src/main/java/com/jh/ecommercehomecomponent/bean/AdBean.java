package com.jh.ecommercehomecomponent.bean;

/**
 * The smart e-commerce home's AdBean, which the older home reads the same way.
 */
public class AdBean extends com.jh.smartecommercehomecomponent.bean.AdBean {
}
