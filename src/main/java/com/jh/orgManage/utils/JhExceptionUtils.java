package com.jh.orgManage.utils;

import com.jh.exception.JHException;

public class JhExceptionUtils {
    /**
     * The unchecked exception to throw for e: a JHException keeps its message (no network, the
     * server's words), anything else reads as a failed request.
     */
    public static RuntimeException showException(Exception e) {
        return new RuntimeException(e instanceof JHException && e.getMessage() != null ? e.getMessage() : "数据请求异常", e);
    }
}
