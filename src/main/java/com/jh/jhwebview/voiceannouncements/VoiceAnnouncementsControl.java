/*
 * Serves a web page's voice request. onStart parses the business string into a WVBusinessDTO, and
 * dealMethods parses its businessJson into content. dealMethods then looks up the voice component
 * by name and, on the main thread, starts or stops speech. One VoiceController is held statically
 * and reused by all instances. When playback completes, it calls finishReadCallback() in the page
 * through JHWebReflection.
 */
package com.jh.jhwebview.voiceannouncements;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.jh.app.util.MainHandler;
import com.jh.common.app.application.AppSystem;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhwebview.dto.IBusinessDeal;
import com.jh.jhwebview.dto.WVBusinessDTO;
import com.jh.util.GsonUtil;
import com.jh.voiceannouncementinterface.IVoiceControllerInterface;
import com.jh.voiceannouncementinterface.IVoicePlayInterface;
import com.jh.voiceannouncementinterface.VoiceController;
import com.jh.voiceannouncementinterface.dto.BusinessContentDTO;
import com.jh.webmessagecomponent.utils.JHWebReflection;

public class VoiceAnnouncementsControl implements IBusinessDeal {
    private Context context;

    private WVBusinessDTO req;

    static VoiceController voiceControler;

    @Override
    public void onStart(Activity activity, String businessStr, String callBackMethod) {
        this.context = activity;
        if (TextUtils.isEmpty(businessStr)) {
            return;
        }
        // If the string cannot be parsed, req is null and the request is dropped without any
        // message.
        req = GsonUtil.parseMessage(businessStr, WVBusinessDTO.class);
        if (req == null) {
            return;
        }
        dealMethods();
    }

    // 处理业务（以下为传入参考）
    private void dealMethods() {
        String businessJson = req.getBusinessJson();
        // Only 1 and -1 are acted on. Any other type still creates the controller on first use but
        // plays and stops nothing.
        final int businessType = req.getBusinessType();// type=1是开始播放，type=-1是停止播放

        if (TextUtils.isEmpty(businessJson)) {
            return;
        }
        final BusinessContentDTO parseDTO = GsonUtil.parseMessage(businessJson,
                BusinessContentDTO.class);
        if (parseDTO == null) {
            // This toast uses the activity context stored in onStart.
            Toast.makeText(context, "内容为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // The implementation is looked up by component and interface name. A null result means the
        // voice component is not available, which leads to the toast in the else branch.
        final IVoiceControllerInterface mIgetYozoController = (IVoiceControllerInterface) ImplerControl
                .getInstance().getImpl("VoiceAnnouncementComponent", "IVoiceControllerInterface", null);
        if (mIgetYozoController != null) {
            // Posting to the main handler means the controller is created and driven on the main
            // thread, whatever thread calls onStart.
            MainHandler.getHandler().post(new Runnable() {

                @Override
                public void run() {
                    // The controller is created once, with the application context, and then
                    // shared. The completion callback passed here is the only one it ever gets,
                    // even for later requests.
                    if (null == voiceControler) {
                        voiceControler = mIgetYozoController.getVoiceControler(AppSystem.getInstance().getContext(), "tts", new IVoicePlayInterface() {
                            @Override
                            public void playCompleted() {
                                JHWebReflection.reFresh("javascript:finishReadCallback()");
                            }
                        });
                    }
                    // For example, businessType 1 reads parseDTO.getContentData() aloud, while -1
                    // stops the current speech without using the content.
                    if(1 == businessType){
                        voiceControler.onStartContent(parseDTO.getContentData());
                    }else if(-1 == businessType){
                        voiceControler.onStopSpeak();
                    }
                }
            });
        } else {
            Toast.makeText(AppSystem.getInstance().getContext(), "缺少语音播放插件",
                    Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onBack() {

    }

    @Override
    public void onDestory() {

    }

}
