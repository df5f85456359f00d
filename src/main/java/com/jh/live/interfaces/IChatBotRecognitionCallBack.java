/*
 * Callback for a chatbot speech-recognition request: it receives either the parsed result or an
 * error message.
 */
package com.jh.live.interfaces;

import com.jh.live.tasks.dtos.results.ResChatBotRecognition;

/**
 * 获取智能语音识别的回调
 */
public interface IChatBotRecognitionCallBack {
    void getChatBotRecognitionResultSuccess(ResChatBotRecognition resChatBotRecognition);
    void getChatBotRecognitionResultError(String message);
}
