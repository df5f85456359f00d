package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the iFlytek speech SDK's dictation. No microphone is heard: a session hears the
 * words that a run or test gave (setSpokenText) and reports them as one final result in the SDK's
 * JSON form; with no words given it reports error 10118 (no speech).
 */
public class SpeechRecognizer {
    public static final int ERROR_NO_SPEECH = 10118;

    private static String spokenText;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();

    public static void setSpokenText(String text) {
        spokenText = text;
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        if (listener != null) {
            listener.onInit(0);
        }
        return new SpeechRecognizer();
    }

    /**
     * Parameters are stored but never read, so they change no session, unlike iFlytek's
     * recognizer, which applies them.
     */
    public boolean setParameter(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public int startListening(final RecognizerListener listener) {
        final String text = spokenText;
        handler.post(() -> {
            listener.onBeginOfSpeech();
            if (text == null || text.isEmpty()) {
                listener.onError(new SpeechError(ERROR_NO_SPEECH, "没有听到说话"));
                return;
            }
            listener.onVolumeChanged(10, new byte[0]);
            listener.onEndOfSpeech();
            try {
                JSONObject word = new JSONObject().put("w", text);
                JSONObject ws = new JSONObject().put("cw", new JSONArray().put(word));
                JSONObject result = new JSONObject().put("sn", 1).put("ls", true).put("ws", new JSONArray().put(ws));
                listener.onResult(new RecognizerResult(result.toString()), true);
            } catch (JSONException e) {
                listener.onError(new SpeechError(ERROR_NO_SPEECH, e.getMessage()));
            }
        });
        return 0;
    }

    /**
     * Does nothing here, unlike iFlytek's, which ends recording and lets the result follow.
     */
    public void stopListening() {
    }

    public void cancel() {
        handler.removeCallbacksAndMessages(null);
    }

    public void destroy() {
        cancel();
    }
}
