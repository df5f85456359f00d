/*
 * Acts as the factory for the voice component. Each register or get call builds a new
 * TtsVoiceController or SpeechSearchManager, and speechType does not change which player is made.
 * Only getVoiceController keeps state: a single static reader, created on first use with the
 * application context and no player callback, which it starts or stops.
 */
package com.jh.voiceannouncementcomponent;

import android.content.Context;

import com.jh.common.app.application.AppSystem;
import com.jh.voiceannouncementcomponent.speechsearch.SpeechSearchManager;
import com.jh.voiceannouncementinterface.ISpeechSearchOperater;
import com.jh.voiceannouncementinterface.IVoiceControllerInterface;
import com.jh.voiceannouncementinterface.IVoicePlayInterface;
import com.jh.voiceannouncementinterface.VoiceController;
import com.jh.voiceannouncementinterface.dto.BusinessContentDTO;

/**
 * The voice component: reads texts aloud (every speech type on the phone's text-to-speech engine)
 * and hands out the speech search.
 */
public class VoiceControllerImpl implements IVoiceControllerInterface {
    /**
     * Shared by every instance of this class and created lazily; it has no IVoicePlayInterface, so
     * nothing hears when its reading ends.
     */
    private static VoiceController announcer;

    @Override
    public VoiceController registerVoiceControl(Context context, IVoicePlayInterface voicePlayInterface) {
        return new TtsVoiceController(context, voicePlayInterface);
    }

    @Override
    public VoiceController getVoiceControler(Context context, String speechType, IVoicePlayInterface voicePlayInterface) {
        // speechType is not read; every type gets the same text-to-speech reader.
        return new TtsVoiceController(context, voicePlayInterface);
    }

    @Override
    public ISpeechSearchOperater getVoiceSearchController(Context context) {
        return new SpeechSearchManager(context);
    }

    @Override
    public ISpeechSearchOperater getVoiceSearchController(Context context, String stopTime, String maxInputTime, String arsType) {
        return new SpeechSearchManager(context, stopTime, maxInputTime, arsType);
    }

    /**
     * yesOrNo 1 reads the content aloud, any other value stops the reading.
     */
    @Override
    public void getVoiceController(int yesOrNo, BusinessContentDTO businessContentDTO) {
        // Created on the first call, even when that call only stops reading.
        if (announcer == null) {
            announcer = new TtsVoiceController(AppSystem.getInstance().getContext(), null);
        }
        // A null DTO stops reading as well, even with yesOrNo 1.
        if (yesOrNo == 1 && businessContentDTO != null) {
            announcer.onStartContent(businessContentDTO.getContentData());
        } else {
            announcer.onStopSpeak();
        }
    }
}
