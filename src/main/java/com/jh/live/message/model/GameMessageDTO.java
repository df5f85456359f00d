/*
 * Holds one game message's title, text and time as plain strings. It is read through
 * TitledMessage, so TitledMessageAdapter shows it as title, time and text without knowing the
 * concrete type.
 */
package com.jh.live.message.model;

/**
 * A game message as pushed and stored.
 */
public class GameMessageDTO implements TitledMessage {
    private String title;
    private String Content;
    private String dateTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    /**
     * The time is kept and shown as the string it arrived as; nothing here parses or formats it.
     */
    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
