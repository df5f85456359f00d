package com.jh.ecommercehomecomponent.bean;

/**
 * The smart e-commerce home's ProductListBean, which the older home reads the same way.
 */
public class ProductListBean extends com.jh.smartecommercehomecomponent.bean.ProductListBean {
}
