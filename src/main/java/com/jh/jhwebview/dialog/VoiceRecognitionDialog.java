/*
 * A dialog anchored to the bottom of the screen that records speech while the user holds a
 * microphone image, shows the recognized text, and passes that text to a callback when the user
 * confirms. onCreate first gets a speech controller through a component lookup and attaches a
 * result listener, then wires the views. Pressing the image starts listening, and releasing it
 * stops or cancels the session. The listener fills the text view and the shared content field.
 * Each later call is guarded because speechSearchManager may be null, and the confirm, close and
 * cancel paths each call destory on it.
 */
package com.jh.jhwebview.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.jh.component.getImpl.ImplerControl;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhwebview.dto.VoiceRecognitionDto;
import com.jh.permission.JHPermission;
import com.jh.permission.PermissionListener;
import com.jh.permission.PermissionOptions;
import com.jh.voiceannouncementinterface.ISpeechSearchOperater;
import com.jh.voiceannouncementinterface.ISpeechSearchResult;
import com.jh.voiceannouncementinterface.IVoiceControllerInterface;
import com.pelmedor.commonlib.normalwebcomponent.R;

import java.util.List;

public class VoiceRecognitionDialog extends Dialog implements View.OnClickListener{

    private static final String TAG = "VoiceRecognitionDialog";
    private Context context;
    private VoiceRecognitionCallback voiceCallback;
    /**
     * The three permissions are checked together on every press, so listening starts only when all
     * of them are granted.
     */
    private String[] permissionList = new String[]{Manifest.permission.RECORD_AUDIO,Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Stays null when the voice component or its controller cannot be obtained, so each call site
     * below checks it first.
     */
    private ISpeechSearchOperater speechSearchManager;

    //view
    private TextView tvContent,tvClear,tvSure;
    private Group groupInput,groupTip;
    private ImageView ivInput,ivInputSkip,ivClose;

    /**
     * Holds the last non-empty recognition result and is null until the first one. Confirming
     * before any result therefore builds the dto from null.
     */
    private String content;

    /**
     * The callback is called without a null check when confirm is tapped, so a null callback would
     * throw at that point.
     */
    public VoiceRecognitionDialog(@NonNull Context context, VoiceRecognitionCallback callback) {
        super(context, R.style.commonDialogStyle);
        this.context = context;
        this.voiceCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_voice_recognition);
        // This runs before the view fields below are assigned. The listener it installs reads
        // those fields only when a result arrives, and that needs a press on ivInput, which is
        // wired after them.
        initVoiceSearch();
        setCancelable(true);
        Window window = getWindow();
        //设置显示位置
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvContent = findViewById(R.id.tv_voice_content);
        tvClear = findViewById(R.id.tv_clear_content);
        tvSure = findViewById(R.id.tv_sure_content);
        groupInput = findViewById(R.id.group_voice_input);
        groupTip = findViewById(R.id.group_voice_tip);
        ivInput = findViewById(R.id.iv_voice_input);
        ivInputSkip = findViewById(R.id.iv_voice_input_skip);
        ivClose = findViewById(R.id.iv_dialog_close);

        tvClear.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        ivClose.setOnClickListener(this);


        // Lets a long result scroll inside its own TextView instead of growing the dialog.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());


        ivInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getY is relative to the image, so a negative value means the finger was lifted
                // above its top edge. Lifting at y = -60 calls cancel, while lifting at y = 10 or
                // y = -30 calls stopListening.
                if(MotionEvent.ACTION_UP == event.getAction() || MotionEvent.ACTION_CANCEL  == event.getAction()){
                    float moveY = event.getY();
                    Log.e(TAG, "ACTION_UP");
                    if(moveY < -40f){
                        //取消语音识别
                        if(speechSearchManager != null) {
                            speechSearchManager.cancel();
                        }
                        Log.e(TAG, "cancel");
                    }else{
                        if(speechSearchManager != null) {
                            speechSearchManager.stopListening();
                        }
                        Log.e(TAG, "stopListening");
                    }
                    // These three steps reset the idle look: the animation is reloaded, the
                    // recording group is hidden and the placeholder icon is restored. Both result
                    // callbacks repeat the same reset.
                    JHImageLoader.with(context).url(R.drawable.voice_recognition).into(ivInputSkip);
                    groupInput.setVisibility(View.GONE);
                    ivInput.setImageResource(R.drawable.ic_voice_input_placeholder);
                }else if(MotionEvent.ACTION_DOWN == event.getAction()){
                    // Without all permissions the press only triggers a request, and both of its
                    // callbacks do nothing. The user must press again after granting to start
                    // listening.
                    if(JHPermission.getInstance(context).checkPermission(permissionList)){
                        JHImageLoader.with(context).url(R.drawable.voice_recognition).into(ivInputSkip);
                        if(speechSearchManager != null) {
                            speechSearchManager.startListening();
                        }
                        groupInput.setVisibility(View.VISIBLE);
                        ivInput.setImageResource(R.drawable.ic_voice_input);

                    }else{
                        JHPermission.getInstance(context).request(
                                new PermissionOptions.Builder().setPermissions(permissionList).build()
                                , new PermissionListener() {
                                    @Override
                                    public void onDenied(List<String> deniedList) {

                                    }

                                    @Override
                                    public void onGranted() {

                                    }

                                });
                    }
                }
                // Consuming every event keeps the whole gesture on this view, so the matching UP
                // or CANCEL reaches this listener after a DOWN.
                return true;
            }
        });



    }



    /**
     * setCancelable(true) lets back presses end up here, so the controller is released on that
     * path as well as on the two buttons.
     */
    @Override
    public void cancel() {
        if(speechSearchManager != null) {
            speechSearchManager.destory();
        }
        super.cancel();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_clear_content){
            // Clears the text view and the stored content together, so confirming right after
            // clearing passes an empty string.
            tvContent.setText("");
            content = "";
            groupTip.setVisibility(View.GONE);
        }else if(v.getId() == R.id.tv_sure_content){
            // The callback receives the text before the controller is released and the dialog
            // dismissed.
            voiceCallback.clickEnsure(new VoiceRecognitionDto(content));
            if(speechSearchManager != null) {
                speechSearchManager.destory();
            }
            dismiss();
        }else if(v.getId() == R.id.iv_dialog_close){
            if(speechSearchManager != null) {
                speechSearchManager.destory();
            }
            dismiss();

        }
    }

    private void initVoiceSearch() {
        IVoiceControllerInterface voiceApplication = (IVoiceControllerInterface) ImplerControl.getInstance().getImpl(
                "VoiceAnnouncementComponent", "IVoiceControllerInterface", null);
        if (voiceApplication != null) {
            // The three string arguments are passed unchanged to the controller factory.
            speechSearchManager = voiceApplication.getVoiceSearchController(context, "5000", "60000", "0");
            if(speechSearchManager != null){
                initVoiceListener();
            }
        }
    }

    /**
     * Dereferences speechSearchManager without a check, so it may only run once the controller
     * exists; initVoiceSearch makes that check before calling it.
     */
    public void initVoiceListener() {
        speechSearchManager.setSpeechSearchResultListener(new ISpeechSearchResult() {
            @Override
            public void onSearchSuccess(String result) {
                Log.e(TAG, result);
                tvContent.setText(result);
                // For an empty result the text view is cleared but content keeps the previous
                // non-empty result, which confirm would still send.
                if(!TextUtils.isEmpty(result)){
                    content = result;
                    groupTip.setVisibility(View.VISIBLE);
                }else{
                    groupTip.setVisibility(View.GONE);
                    Toast.makeText(context,"识别内容为空，请重新输入",Toast.LENGTH_SHORT).show();
                }
                JHImageLoader.with(context).url(R.drawable.voice_recognition).into(ivInputSkip);
                groupInput.setVisibility(View.GONE);
                ivInput.setImageResource(R.drawable.ic_voice_input_placeholder);
            }

            @Override
            public void onSearchFailed(String msg) {
                Log.e(TAG, "onSearchFailed" + msg);
                Toast.makeText(context,"未识别，请重新输入",Toast.LENGTH_SHORT).show();
                // Failure also ends the listening session before the idle look is restored.
                speechSearchManager.stopListening();
                JHImageLoader.with(context).url(R.drawable.voice_recognition).into(ivInputSkip);
                groupInput.setVisibility(View.GONE);
                ivInput.setImageResource(R.drawable.ic_voice_input_placeholder);
            }

            @Override
            public void onVolumeChanged(int volumeLevel) {
            }

            @Override
            public void onAutorecognitionState() {

            }
        });
    }


    public interface VoiceRecognitionCallback{
        void clickEnsure(VoiceRecognitionDto dto);
        void clickCancel();
    }
}
