package com.jh.jhwebview.dto;

/**
 * The recognised speech handed back to the web page.
 */
public class VoiceRecognitionDto {
    private final String content;

    public VoiceRecognitionDto(String content) {
        this.content = content;
    }
}
