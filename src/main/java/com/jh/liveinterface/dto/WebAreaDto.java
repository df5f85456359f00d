package com.jh.liveinterface.dto;

/**
 * An area chosen in the area picker (code, level, name), posted on the event bus for the web pages.
 */
public class WebAreaDto {
    private String code;
    private String level;
    private String name;

    public WebAreaDto(String code, String level, String name) {
        this.code = code;
        this.level = level;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }
}
