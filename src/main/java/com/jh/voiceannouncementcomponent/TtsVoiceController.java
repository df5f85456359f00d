/*
 * Wraps Android's TextToSpeech behind the VoiceController calls. The engine starts asynchronously,
 * so onStartContent stores the text and speaks only if onInit has already reported success. The
 * text stays stored until onStopSpeak, so onSpeakBegin after a pause reads it again from its
 * start. Completion is posted to the main thread through MainHandler.
 */
package com.jh.voiceannouncementcomponent;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.jh.app.util.MainHandler;
import com.jh.voiceannouncementinterface.IVoicePlayInterface;
import com.jh.voiceannouncementinterface.VoiceController;

/**
 * Reads texts aloud with the phone's text-to-speech engine; a text given before the engine is
 * ready is read once it is. The player hears when a text has been read to the end.
 */
public class TtsVoiceController implements VoiceController, TextToSpeech.OnInitListener {
    private final TextToSpeech tts;
    private final IVoicePlayInterface playInterface;
    private boolean ready;
    private String content;

    public TtsVoiceController(Context context, IVoicePlayInterface playInterface) {
        this.playInterface = playInterface;
        // The engine gets the application context rather than an activity; this controller is also
        // its init listener.
        tts = new TextToSpeech(context.getApplicationContext(), this);
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
                if (playInterface != null) {
                    // TextToSpeech calls onDone off the main thread, so the completion is posted
                    // to the main thread before the player hears it.
                    MainHandler.getHandler().post(playInterface::playCompleted);
                }
            }

            @Override
            public void onError(String utteranceId) {
            }
        });
    }

    @Override
    public void onInit(int status) {
        // A failed init leaves ready false, so later speak requests are ignored.
        ready = status == TextToSpeech.SUCCESS;
        if (ready && content != null) {
            onSpeakBegin();
        }
    }

    @Override
    public void onStartContent(String content) {
        this.content = content;
        onSpeakBegin();
    }

    @Override
    public void onSpeakPaused() {
        tts.stop();
    }

    @Override
    public void onSpeakBegin() {
        if (ready && content != null) {
            // QUEUE_FLUSH drops whatever is being spoken, so a new text replaces the old one at
            // once; "voice" is the utterance id that onDone then receives.
            tts.speak(content, TextToSpeech.QUEUE_FLUSH, null, "voice");
        }
    }

    @Override
    public void onStopSpeak() {
        // Clearing the text keeps a later onInit or onSpeakBegin from reading it again.
        content = null;
        tts.stop();
    }

    @Override
    public void unRegister() {
        onStopSpeak();
        // Shuts the engine down, after which this controller can no longer speak.
        tts.shutdown();
    }
}
