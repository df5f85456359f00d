package com.jh.net;

/**
 * A file that the program needs is not there.
 */
public class JHFileNotFoundException extends RuntimeException {
    public JHFileNotFoundException(String message) {
        super(message);
    }
}
