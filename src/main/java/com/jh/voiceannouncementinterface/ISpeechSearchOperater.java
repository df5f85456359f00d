package com.jh.voiceannouncementinterface;

/**
 * Speech recognition for a search: listens and reports the recognised text.
 */
public interface ISpeechSearchOperater {
    void setSpeechSearchResultListener(ISpeechSearchResult speechSearchResult);

    void startListening();

    void stopListening();

    void cancel();

    void destory();

    /**
     * @return whether the recognizer started and can listen
     */
    boolean isNormalWork();
}
