/*
 * Holds a city's name and area code with plain getters and setters. It is Serializable, so it can
 * travel in an Intent or Bundle.
 */
package com.jh.lbscomponentinterface;

import java.io.Serializable;

/**
 * A city: its name and area code.
 */
public class CityInfoDto implements Serializable {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
