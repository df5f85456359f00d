package com.jh.net;

/**
 * Finds the address that the program's web requests go to (LoginActivity.setGetIPservice).
 */
public interface GetWebIP {
}
