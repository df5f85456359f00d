package com.jh.jhwebview.dto;

/**
 * A contact that a web page asks to add: name and phone.
 */
public class AddContactBean {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
