/*
 * A one-method callback interface: playCompleted takes no arguments and returns nothing.
 */
package com.jh.voiceannouncementinterface;

public interface IVoicePlayInterface {
    void playCompleted();
}
