package com.jh.wmenucompoent.resp;

import java.util.Map;

/**
 * The sign state of each day of a month, keyed by the date.
 */
public class CalendarStateResponse {
    private int code;
    private Map<String, String> data;
    private String msg;

    public Map<String, String> getData() {
        return data;
    }
}
