package com.jh.ordermeal.responses;

/** The answer to sending a member an SMS code; its arrival is all the screen reads. */
public class CodeBean {
    private String message;
}
