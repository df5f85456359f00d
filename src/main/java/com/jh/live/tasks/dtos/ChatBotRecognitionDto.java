/*
 * Holds a Name and a Url with getters only; nothing in the class sets them.
 */
package com.jh.live.tasks.dtos;

public class ChatBotRecognitionDto {
    private String Name;

    public String getName() {
        return Name;
    }
    private String Url;

    public String getUrl() {
        return Url;
    }
}
