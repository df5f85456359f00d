package com.jh.net;

import com.jh.exception.JHException;

/**
 * A request that the server refused with 401 because the user's session or token is no longer
 * valid (thrown where the client was told to, see JHHttpClient.setThrow401).
 */
public class SessionInvalidException extends JHException {

    public SessionInvalidException(String message) {
        super(message);
    }
}
