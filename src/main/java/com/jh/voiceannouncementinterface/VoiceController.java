package com.jh.voiceannouncementinterface;

/**
 * Reads text aloud.
 */
public interface VoiceController {
    void onStartContent(String content);

    void onSpeakPaused();

    /**
     * Goes on after a pause.
     */
    void onSpeakBegin();

    void onStopSpeak();

    /**
     * Stops and lets the speech engine go.
     */
    void unRegister();
}
