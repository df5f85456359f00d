/*
 * Two strings with getters only; a default Gson parse matches JSON keys to these capitalised field
 * names.
 */
package com.jh.qgp.qgppubliccomponentinterface.dto;

/**
 * 商品的一个属性：属性名和属性值
 */
public class MyComAttibutes {
    private String Attribute;
    private String SecondAttribute;

    public String getAttribute() {
        return Attribute;
    }

    public String getSecondAttribute() {
        return SecondAttribute;
    }
}
