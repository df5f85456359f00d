/*
 * Contract for getting voice controllers and speech-search operators, plus three string constants:
 * the interface's own name and two speech-type keys, "tts" and "kdxf".
 */
package com.jh.voiceannouncementinterface;

import android.content.Context;

import com.jh.voiceannouncementinterface.dto.BusinessContentDTO;

public interface IVoiceControllerInterface {

    String IVoiceControllerInterface = "IVoiceControllerInterface";

    String TTS = "tts";

    String KEDAXUNFEI = "kdxf";

    VoiceController registerVoiceControl(Context context, IVoicePlayInterface voicePlayInterface);

    VoiceController getVoiceControler(Context context, String speechType,
                                               IVoicePlayInterface voicePlayInterface);

    ISpeechSearchOperater getVoiceSearchController(Context context);

    /**
     * Its three strings mirror the stopTime, maxInputTime and arsType parameters of
     * SpeechSearchManager's longer constructor.
     */
    ISpeechSearchOperater getVoiceSearchController(Context context,String stopTime,String maxInputTime,String arsType);

    void getVoiceController(int yesOrNo,BusinessContentDTO businessContentDTO);
}
