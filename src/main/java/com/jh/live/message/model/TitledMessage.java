package com.jh.live.message.model;

/**
 * A stored message shown as title, time and text.
 */
public interface TitledMessage {
    String getTitle();

    String getDateTime();

    String getContent();
}
