package com.jh.ecommercehomecomponent.bean;

/**
 * The smart e-commerce home's ShowLayoutBean, which the older home reads the same way.
 */
public class ShowLayoutBean extends com.jh.smartecommercehomecomponent.bean.ShowLayoutBean {
}
