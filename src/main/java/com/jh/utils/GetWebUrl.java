package com.jh.utils;

/**
 * The extras of an intent that opens a web page on the main screen (a notification's).
 */
public class GetWebUrl {
    public static final String WEBURL = "webUrl";
    /** The key of the red point that the page clears. */
    public static final String MESSAGE_RED = "messageRed";
}
