/*
 * Getters only; Attribute is an int here, unlike in MyComAttibutes, so a parse needs a number for
 * it.
 */
package com.jh.qgp.qgppubliccomponentinterface.interfaces;

/**
 * 商品规格：每份的件数
 */
public class SpecificationsDTO {
    private String Id;
    private int Attribute;

    public String getId() {
        return Id;
    }

    public int getAttribute() {
        return Attribute;
    }
}
