/*
 * Shows a voice recognition dialog and, when the user confirms, passes the recognized result back
 * into the web page as a JavaScript call. The request strings are not read, and cancelling does
 * nothing.
 */
package com.jh.jhwebview.controller.other;

import android.app.Activity;

import com.jh.eventControler.EventControler;
import com.jh.jhwebview.dialog.VoiceRecognitionDialog;
import com.jh.jhwebview.dto.IBusinessDeal;
import com.jh.jhwebview.dto.VoiceRecognitionDto;
import com.jh.jhwebview.event.WebEvent;
import com.jh.util.GsonUtil;

/**
 * 语音识别
 */
public class VoiceRecognitionController implements IBusinessDeal {
    @Override
    public void onStart(Activity mContext, String businessType, String businessDto) {
        VoiceRecognitionDialog voiceRecognitionDialog = new VoiceRecognitionDialog(mContext, new VoiceRecognitionDialog.VoiceRecognitionCallback() {
            @Override
            public void clickEnsure(VoiceRecognitionDto recognitionDto) {
                WebEvent webEvent = new WebEvent();
                // The formatted DTO goes in unquoted as the call's argument, so the page receives
                // an object literal rather than a string.
                webEvent.setJsToWeb("javascript:voiceRecognitionContent(" + GsonUtil.format(recognitionDto) + ")");
                // The script is not run here; it is posted on the default event bus as a WebEvent.
                EventControler.getDefault().post(webEvent);
            }

            @Override
            public void clickCancel() {

            }
        });
        voiceRecognitionDialog.show();
    }

    @Override
    public void onDestory() {

    }

    @Override
    public void onBack() {

    }
}
