package com.jh.exception;

/**
 * A failure of the program's work, with the message that the user is shown.
 */
public class JHException extends Exception {

    public JHException() {
        super();
    }

    public JHException(String message) {
        super(message);
    }

    public JHException(String message, Throwable cause) {
        super(message, cause);
    }
}
