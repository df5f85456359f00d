/*
 * Wraps a cloud SpeechRecognizer as a speech-search operator. A constructor registers the app id,
 * creates the recognizer and sets its dictation parameters, and startListening then opens a
 * session. The recognizer listener passes each partial JSON result through printResult, which
 * merges the fragments by their sn key into one string. When the last fragment arrives, the merged
 * text goes to the ISpeechSearchResult listener as a success, or as a failure when it is empty or
 * only "。"; errors and volume levels are forwarded as well. isNormalWork is the shared flag for an
 * open session: startListening sets it, and each stop path clears it.
 */
package com.jh.voiceannouncementcomponent.speechsearch;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.jh.voiceannouncementcomponent.R;
import com.jh.voiceannouncementinterface.ISpeechSearchOperater;
import com.jh.voiceannouncementinterface.ISpeechSearchResult;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SpeechSearchManager implements ISpeechSearchOperater {

    //引擎类型
    private String mEngineType = "cloud";

    /**
     * Feeds both the front and back endpoint parameters in setParam, while maxInputTime feeds
     * speech_timeout and arsType feeds asr_ptt.
     */
    private String stopTime = "4000";
    private String maxInputTime = "10000";
    private String arsType = "0";
    private ISpeechSearchResult speechSearchResultListener;
    // 语音听写对象
    private SpeechRecognizer mIat;
    private boolean isNormalWork;

    /**
     * Field initializers run before this body, so mInitListener, mRecognizerListener and
     * mIatResults already exist when createRecognizer is called, and the false initializer of
     * isInitSuccess cannot undo the true set here.
     */
    public SpeechSearchManager(Context context) {
        SpeechUtility.createUtility(context, "appid="
                + context.getString(R.string.app_id));
        mIat = SpeechRecognizer.createRecognizer(context.getApplicationContext(), mInitListener);
        if(mIat != null){
            isInitSuccess = true;
            // 设置参数
            setParam();
        }
    }

    /**
     * The three strings are assigned before setParam runs, so the recognizer gets the caller's
     * values instead of the defaults.
     */
    public SpeechSearchManager(Context context, String stopTime,String maxInputTime,String arsType) {
        this.stopTime = stopTime;
        this.maxInputTime = maxInputTime;
        this.arsType = arsType;
        SpeechUtility.createUtility(context, "appid="
                + context.getString(R.string.app_id));
        mIat = SpeechRecognizer.createRecognizer(context.getApplicationContext(), mInitListener);
        if(mIat != null){
            isInitSuccess = true;
            // 设置参数
            setParam();
        }
    }

    int ret = 0;

    @Override
    public void  startListening() {
        // Clearing the fragments keeps an earlier session's text out of this session's merged
        // result.
        mIatResults.clear();
        isNormalWork = true;
        ret = mIat.startListening(mRecognizerListener);
        Log.e("ccccccccc","startListening");
    }

    @Override
    public void stopListening() {
        isNormalWork = false;
        mIat.stopListening();
        Log.e("ccccccccc","stopListening");
    }

    @Override
    public void cancel() {
        isNormalWork = false;
        mIat.cancel();
        Log.e("ccccccccc","cancel");
    }

    @Override
    public void destory() {
        // The listener is dropped first, so any callback that still arrives finds null, since
        // every callback checks for it.
        speechSearchResultListener = null;
        if(mIat != null) {
            isNormalWork = false;
            mIat.cancel();
            mIat.destroy();
        }
        Log.e("ccccccccc","destory");
    }

    @Override
    public void setSpeechSearchResultListener(ISpeechSearchResult speechSearchResult) {
        this.speechSearchResultListener = speechSearchResult;
    }

    /**
     * 初始化监听器。
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            Log.e("aaaaaaaaa","SpeechRecognizer init() code = " + code);
            if (code != 0) {
                Log.e("aaaaaaaaaa","error =" + code);
            }
        }
    };


    /**
     * 识别监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            Log.e("aaaaaaaaaaaa","bbbbbbbbbbbbbbbb onBeginOfSpeech");
        }

        @Override
        public void onError(SpeechError error) {
            Log.e("aaaaaaaaaaaa","bbbbbbbbbbbbbbbb SpeechError"+error.getErrorDescription()+error.getErrorCode());
            if(speechSearchResultListener != null){
                speechSearchResultListener.onSearchFailed(error.getErrorDescription());
            }
        }

        @Override
        public void onEndOfSpeech() {
            Log.e("aaaaaaaaaaaa","bbbbbbbbbbbbbbbb onEndOfSpeech");
        }

        // Every fragment is merged, but the listener is told only on the last one:
        // onAutorecognitionState comes first, then either cancel plus onSearchFailed("未识别"), or
        // stopListening plus onSearchSuccess with the merged text, with isNormalWork cleared
        // before either. Example: sn 1 "hello" followed by a last sn 2 " world" gives "hello
        // world".
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {

            Log.e("aaaaaaaaaaaa","isLast=" + isLast+" results= "+results.getResultString());
            String text = null;
            if (null != results) {
                text = printResult(results);
            }
            if (isLast) {
                if(speechSearchResultListener != null){
                    speechSearchResultListener.onAutorecognitionState();
                }
                if(text.equals("。") || TextUtils.isEmpty(text)){
                    isNormalWork = false;
                    mIat.cancel();
                    if(speechSearchResultListener != null){
                        speechSearchResultListener.onSearchFailed("未识别");
                    }
                }else {
                    isNormalWork = false;
                    mIat.stopListening();
                    if(speechSearchResultListener != null){
                        speechSearchResultListener.onSearchSuccess(text);
                    }
                }
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            Log.e("llllllllll",volume+"返回音频数据："+data.length);
            if(speechSearchResultListener != null){
                speechSearchResultListener.onVolumeChanged(volume);
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * 参数设置
     */
    public void setParam() {
        // 清空参数
        mIat.setParameter("params", null);
        // 设置听写领域
        mIat.setParameter("domain", "iat");
        // 设置听写引擎
        mIat.setParameter("engine_type", mEngineType);
        // 设置返回结果格式
        mIat.setParameter("result_type", "json");
        // 设置语言
        mIat.setParameter("language", "zh_cn");
        // 设置语言区域
        mIat.setParameter("accent", "mandarin");

        // 设置语音前端点
        mIat.setParameter("vad_bos", stopTime);
        // 设置语音后端点
        mIat.setParameter("vad_eos", stopTime);
         // 设置语音识别最长等待时间
        mIat.setParameter("speech_timeout", maxInputTime);
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter("asr_ptt",arsType);
    }

    /**
     * An insertion-ordered map from each fragment's sn to its text, so the merge follows arrival
     * order; a repeated sn replaces its text but keeps its first position. The JSON result_type
     * set in setParam is what lets printResult read sn.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();

    /**
     * Returns every recorded fragment joined in order, so the value is the full text so far, not
     * just this fragment. If the JSON fails to parse, sn stays null and the fragment is stored
     * under the map's single null key. A missing sn gives the empty string from optString, so such
     * fragments also share one key.
     */
    private String printResult(RecognizerResult results) {
        String text = null;
        if (results != null) {
            text = JsonParser.parseIatResult(results.getResultString());
        }
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mIatResults.put(sn, text);
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        return resultBuffer.toString();
    }

    @Override
    public boolean isNormalWork() {
        return isNormalWork;
    }

    /**
     * True only if createRecognizer returned a recognizer; an error code passed to onInit does not
     * change it.
     */
    public boolean isInitSuccess() {
        return isInitSuccess;
    }

    private boolean isInitSuccess = false;
}
