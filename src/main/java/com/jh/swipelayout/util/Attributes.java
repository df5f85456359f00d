package com.jh.swipelayout.util;

/**
 * The swipe list's settings.
 */
public class Attributes {
    /** Single: opening a row closes the others; Multiple: rows stay open. */
    public enum Mode {
        Single, Multiple
    }
}
