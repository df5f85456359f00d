package com.jh.webmessagecomponent.utils;

/**
 * Talks to the web view that is showing; hands on to com.jh.ssquare.relect.JHWebReflection.
 */
public class JHWebReflection {
    public static void reFresh(String url) {
        com.jh.ssquare.relect.JHWebReflection.reFresh(url);
    }
}
