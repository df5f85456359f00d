/*
 * Carries one tag of a live detail comment as two strings, a value and a type, with getters only.
 */
package com.jh.liveinterface.dto;

import java.io.Serializable;

public class LiveDetailCommentTag implements Serializable {
    private String TagValue;

    public String getTagValue() {
        return TagValue;
    }
    private String TagType;

    public String getTagType() {
        return TagType;
    }
}
