package com.jh.ecommercehomecomponent.bean;

/**
 * The smart e-commerce home's ProductSkuBean, which the older home reads the same way.
 */
public class ProductSkuBean extends com.jh.smartecommercehomecomponent.bean.ProductSkuBean {
}
