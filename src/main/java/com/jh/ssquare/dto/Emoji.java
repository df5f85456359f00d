package com.jh.ssquare.dto;

/**
 * One emoji: its text key (e.g. "[微笑]") and its picture (a drawable id).
 */
public class Emoji {
    private final int id;
    private final String character;

    public Emoji(int id, String character) {
        this.id = id;
        this.character = character;
    }

    public int getId() {
        return id;
    }

    public String getCharacter() {
        return character;
    }
}
