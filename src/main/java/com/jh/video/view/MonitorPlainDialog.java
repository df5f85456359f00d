/*
 * Shows a photo-guide dialog built from a FiveVideoStartParam: title, optional responsibility,
 * explanation, HTML-rendered laws and an explain photo or a video marker. The responsibility and
 * explanation can also be read aloud through a voice controller looked up by component name. Only
 * the one-argument constructor registers that controller. initView stores the parameter, computes
 * the size and binds the views, and show(View) uses those results. The audio methods keep the icon
 * and playStatus in step, and dismissal cancels pending speech and stops any that is playing.
 */
package com.jh.video.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.component.getImpl.ImplerControl;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.liveinterface.contants.LiveTenConstants;
import com.jh.liveinterface.dto.ImgAndVideo;
import com.jh.liveinterface.interfaces.ImgAndVideoCallback;
import com.jh.monitorvideointerface.bean.FiveVideoStartParam;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.voiceannouncementinterface.IVoiceControllerInterface;
import com.jh.voiceannouncementinterface.IVoicePlayInterface;
import com.jh.voiceannouncementinterface.VoiceController;
import com.video.monitor.R;

import java.util.ArrayList;

public class MonitorPlainDialog extends Dialog implements IVoicePlayInterface {

    private Context context;
    private FiveVideoStartParam startParam;
    ImageView imgSrc;
    ImageView imgVideo;
    TextView textTitle;

    TextView textView0;
    TextView tv0_tip;

    TextView textView1;
    TextView textView2;
    TextView textView3;

    ImageView imgAudio;

    private int viewWidth ;
    private int viewHeight;
    private View rlt_content;

    private VoiceController voiceControl;
    /**
     * Speech state set by the audio methods: 0 stopped, 1 speaking, 2 paused; the audio icon's tap
     * handler stops on 1 and otherwise starts over.
     */
    int playStatus = 0;

    private ImgAndVideoCallback callback;

    private View dialogView;
    private DisplayMetrics display;
    private Handler handler;

    /**
     * This constructor and the cancelable one never call registerVoice, so voiceControl stays null
     * and every audio method does nothing.
     */
    public MonitorPlainDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public MonitorPlainDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public MonitorPlainDialog(Context context) {
        // The themed constructor already stores context; registerVoice needs it set before it
        // runs.
        this(context, R.style.Dialog_Plaint);
        this.context = context;
        registerVoice();
    }

    /**
     * Also resets the icon to the not-playing image, which is why playCompleted and dismissal
     * route through here.
     */
    public void stopAudio() {
        if (voiceControl != null) {
            playStatus = 0;
            if(imgAudio != null)
                imgAudio.setImageResource(R.mipmap.icon_notcan_audioing);
            voiceControl.onStopSpeak();
        }
    }

    /**
     * Unlike startAudio, this leaves the audio icon unchanged.
     */
    public void rusumeAudio(){
        if (voiceControl != null) {
            voiceControl.onSpeakBegin();
            playStatus = 1;
        }
    }

    public void PauseAudio(){
        if (voiceControl != null) {
            voiceControl.onSpeakPaused();
            playStatus = 2;
        }
    }

    /**
     * The icon switches to the playing image before speech starts; the whole composed text is
     * handed to the controller in one call.
     */
    public void startAudio(String content) {
        if (voiceControl != null) {
            if(imgAudio != null)
                imgAudio.setImageResource(R.mipmap.icon_can_audioing);
            voiceControl.onStartContent(content);
            playStatus = 1;
        }
    }

    /**
     * Unregisters the controller obtained in registerVoice.
     */
    public void release() {
        if (voiceControl != null) {
            voiceControl.unRegister();
        }
    }


    public void initView(View view, FiveVideoStartParam startParam){
        this.startParam = startParam;
        display = context.getResources().getDisplayMetrics();
        // The content box is the screen width less 74dp, at a 300:436 aspect. For a 1080px screen
        // at density 3, 74dp is 222px, so the width is 858 and the height is 858*436/300 = 1246
        // after integer division.
        viewWidth = display.widthPixels - TextUtil.dp2px(context, 74);
        viewHeight = (viewWidth * 436 / 300);

        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_monitor_plain_layout, null);
        setContentView(dialogView);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        getWindow().setWindowAnimations(R.style.mypopwindow_anim_style);
        // initDialogView reads startParam, so it has to be assigned first, as it is above.
        initDialogView(dialogView);
        // Dismissal by back press or an outside tap also stops speech, and speech not yet begun.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                stopAudio();
            }
        });
    }

    /**
     * Layout size is applied after super.show so it overrides the inflated root's size.
     */
    public void show(View view){
        super.show();
        if(rlt_content != null){
            ViewGroup.LayoutParams params = rlt_content.getLayoutParams();
            params.height = viewHeight;
            params.width = viewWidth;
            rlt_content.setLayoutParams(params);
        }
        // Nothing is spoken when there is no guide, voice tips are off, or the explanation is
        // null.
        if(startParam ==null || startParam.getPhotoGuideObj() == null || !startParam.getPhotoGuideObj().getVoiceTips()
                ||startParam.getPhotoGuideObj().getExplain() == null){

        }else {
            // Each part is added only when non-empty, each behind its fixed label. With an empty
            // explanation, only the responsibility part, or nothing, is spoken.
            final StringBuffer audioContent = new StringBuffer();
            if (!TextUtils.isEmpty(startParam.getPhotoGuideObj().getResponsibility())) {
                audioContent.append("岗位职责");
                audioContent.append(startParam.getPhotoGuideObj().getResponsibility());
            }
            if (!TextUtils.isEmpty(startParam.getPhotoGuideObj().getExplain())) {
                audioContent.append("操作说明");
                audioContent.append(startParam.getPhotoGuideObj().getExplain());
            }
            // The Handler binds to the calling thread's Looper, so show must run on a thread that
            // has one. Speech begins 1000 ms later, unless the dialog is dismissed first.
            handler = new Handler();
            handler.postDelayed(new Runnable(){
                public void run() {
                    startAudio(audioContent.toString());
                }
            }, 1000);
        }

    }

    private void initDialogView(View view){
        rlt_content = view.findViewById(R.id.rlt_content);
        imgSrc = (ImageView) view.findViewById(R.id.img_src);
        imgVideo = (ImageView) view.findViewById(R.id.img_video);;
        textView1 = (TextView) view.findViewById(R.id.textview_01);
        textView2 = (TextView) view.findViewById(R.id.textview_02);
        textView3 = (TextView) view.findViewById(R.id.textview_03);
        imgAudio = (ImageView) view.findViewById(R.id.img_audio_state);
        textView0 = (TextView) view.findViewById(R.id.textview_00);
        tv0_tip = (TextView) view.findViewById(R.id.tv_tv0_tip);

        // The empty listener makes the content area clickable, so taps on it are consumed there.
        rlt_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        view.findViewById(R.id.text_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

        // Opens the explain photo URL as an image or as a video, depending on getIsImage; without
        // a guide the tap does nothing.
        imgSrc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (startParam == null || startParam.getPhotoGuideObj() == null) {
                    return;
                }
                if (startParam.getPhotoGuideObj().getIsImage()) {
                    startVideoAndPicturen(true, startParam.getPhotoGuideObj().getExplainPhoto());
                } else {
                    startVideoAndPicturen(false, startParam.getPhotoGuideObj().getExplainPhoto());
                }
            }
        });
        // Texts are filled only when a guide exists; otherwise the layout's defaults stay.
        textTitle = (TextView) view.findViewById(R.id.text_title);
        if(startParam ==null || startParam.getPhotoGuideObj() == null){

        }else {
            if (!TextUtils.isEmpty(startParam.getPhotoGuideObj().getResponsibility())) {
                tv0_tip.setVisibility(View.VISIBLE);
                textView0.setVisibility(View.VISIBLE);
                textView0.setText(startParam.getPhotoGuideObj().getResponsibility());
            }

            TextUtil.setTextViewValue(textView1, startParam.getPhotoGuideObj().getExplain(), "");
            if(TextUtils.isEmpty(startParam.getPhotoGuideObj().getLaws())){
                textView2.setText("");
            }else {
                textView2.setText(Html.fromHtml(startParam.getPhotoGuideObj().getLaws()));
            }

            // textView3 is shown only when the laws text is non-empty.
            if (TextUtils.isEmpty(textView2.getText())) {
                textView3.setVisibility(View.GONE);
            } else {
                textView3.setVisibility(View.VISIBLE);
            }
            TextUtil.setTextViewValue(textTitle, startParam.getPhotoGuideObj().getTitle(), "");

            String photoUrl = startParam.getPhotoGuideObj().getExplainPhoto();
            // The image is loaded only for a non-empty URL marked as an image; in every other case
            // imgVideo is shown instead.
            if (!TextUtils.isEmpty(photoUrl) && startParam.getPhotoGuideObj().getIsImage()) {
                imgVideo.setVisibility(View.GONE);
                JHImageLoader.with(context).url(photoUrl).scale(2).into(imgSrc);
            } else {
                imgVideo.setVisibility(View.VISIBLE);
            }

            // The audio icon and its tap handler exist only when voice tips are on.
            imgAudio.setVisibility(startParam.getPhotoGuideObj().getVoiceTips()?View.VISIBLE:View.GONE);
            if(startParam.getPhotoGuideObj().getVoiceTips()){
                imgAudio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (startParam != null && startParam.getPhotoGuideObj() != null && startParam.getPhotoGuideObj().getExplain() != null) {
                            StringBuffer audioContent = new StringBuffer();
                            if (!TextUtils.isEmpty(startParam.getPhotoGuideObj().getResponsibility())) {
                                audioContent.append("岗位职责");
                                audioContent.append(startParam.getPhotoGuideObj().getResponsibility());
                            }
                            if (!TextUtils.isEmpty(startParam.getPhotoGuideObj().getExplain())) {
                                audioContent.append("操作说明").append(startParam.getPhotoGuideObj().getExplain());
                            }
                            // A tap while speaking stops. From paused or stopped, it restarts the
                            // whole text rather than resuming.
                            if (playStatus == 1) {
                                stopAudio();
                            } else {
                                startAudio(audioContent.toString());
                            }
                        }
                    }
                });
            }

        }
    }

    /**
     * The dismiss listener set in initView also calls stopAudio, so the controller gets two stop
     * calls here.
     */
    public void dismissDialog(){
        super.dismiss();
        stopAudio();
    }


    /**
     * Called back by the voice controller registered with this dialog as listener, so finished
     * speech resets the icon and state.
     */
    @Override
    public void playCompleted() {
        stopAudio();
    }

    /**
     * The callback is looked up once and cached. If none is found, the tap is ignored. The single
     * item is type 1 with an image URL, or type 2 with a video URL.
     */
    public void startVideoAndPicturen(boolean isImg, String data) {
        if (callback == null) {
            callback = (ImgAndVideoCallback) ImplerControl.getInstance().getImpl(LiveTenConstants.LIVETENCONTANTS, "ImgAndVideoCallback", null);
        }
        if (callback == null) {
            return;
        }
        ArrayList<ImgAndVideo> imgAndVideos = new ArrayList<>();

        ImgAndVideo imgAndVideo = new ImgAndVideo();
        imgAndVideo.setType(isImg ? 1 : 2);
        if (isImg) {
            imgAndVideo.setImageUrl(data);
        } else {
            imgAndVideo.setVideoUrl(data);
        }
        imgAndVideos.add(imgAndVideo);
        callback.startImgAndVideoActivity(context, imgAndVideos, false);
    }

    private void registerVoice() {
        // Asks for the "tts" controller with this dialog as play listener; without an
        // implementation, voiceControl stays null.
        IVoiceControllerInterface interfaceImp = (IVoiceControllerInterface) ImplerControl.getInstance().getImpl("VoiceAnnouncementComponent", "IVoiceControllerInterface", null);
        if (interfaceImp != null) {
            voiceControl = interfaceImp.getVoiceControler(context, "tts", this);
        }
    }
}
