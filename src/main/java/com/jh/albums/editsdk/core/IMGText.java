package com.jh.albums.editsdk.core;

/**
 * A text pasted onto an image, with its colour.
 */
public class IMGText {
    private final String text;
    private final int color;

    public IMGText(String text, int color) {
        this.text = text;
        this.color = color;
    }

    public String getText() {
        return text;
    }

    public int getColor() {
        return color;
    }
}
