/*
 * Wraps a parsed, untyped file list that is read through its single getter.
 */
package com.jh.live.models;

import java.util.List;

public class NewTransDeviceTypeBean {
    private List<Object> Files;

    public List<Object> getFiles() {
        return Files;
    }
}
