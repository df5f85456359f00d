package com.jh.voiceannouncementinterface;

public interface ISpeechSearchResult {
    void onSearchSuccess(String text);

    void onSearchFailed(String error);

    void onVolumeChanged(int volume);

    /**
     * The speaker paused, so recognition ends by itself.
     */
    void onAutorecognitionState();
}
