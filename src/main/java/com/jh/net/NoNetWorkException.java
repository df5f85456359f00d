package com.jh.net;

import com.jh.exception.JHException;

/**
 * A request that could not start because the device has no network.
 */
public class NoNetWorkException extends JHException {

    public NoNetWorkException(String message) {
        super(message);
    }
}
