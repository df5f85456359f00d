package com.jh.jhtool.netwok;

import java.util.HashMap;

/**
 * The settings of one request: its extra headers, its timeouts (milliseconds), how often a failed
 * connection is tried again, and whether a 401 answer is reported as an invalid session.
 */
public class JHRequestSettingParam {
    private HashMap<String, String> headerMap;
    private boolean throw401;
    private int tryTimes;
    private int connectTimeout = 60000;
    private int readTimeout = 60000;

    public HashMap<String, String> getHeaderMap() {
        return headerMap;
    }

    public void setHeaderMap(HashMap<String, String> headerMap) {
        this.headerMap = headerMap;
    }

    public boolean isThrow401() {
        return throw401;
    }

    public void setThrow401(boolean throw401) {
        this.throw401 = throw401;
    }

    public int getTryTimes() {
        return tryTimes;
    }

    public void setTryTimes(int tryTimes) {
        this.tryTimes = tryTimes;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }
}
