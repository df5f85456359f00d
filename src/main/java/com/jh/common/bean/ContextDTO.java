package com.jh.common.bean;

import com.jh.common.app.application.AppSystem;
import com.jh.net.JHHttpClient;

/**
 * The program's context for its requests.
 */
public class ContextDTO {

    /**
     * @throws UnInitiateException before the program has started
     */
    public static JHHttpClient getWebClient() throws UnInitiateException {
        if (AppSystem.getInstance().getContext() == null) {
            throw new UnInitiateException("程序尚未启动");
        }
        return new JHHttpClient();
    }

    public static class UnInitiateException extends Exception {
        public UnInitiateException(String message) {
            super(message);
        }
    }
}
