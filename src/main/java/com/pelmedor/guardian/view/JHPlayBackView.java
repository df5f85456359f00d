/*
 * Hosts an OpenGL view for camera playback and hands most of the work to the PlayBackControler
 * singleton, passing its events to the registered playback callback. setLiveKeys stores the login
 * details and date. When uid is set, it also binds the GL view to the controller, starts its SDK
 * and installs a forwarding callback, then calls startLive to log in. startLive first asks a
 * device inventory service whether the device supports audio when both sn and channelNo are set,
 * and otherwise assumes audio. Login runs on a shared pool of five threads. The remaining
 * interface methods mostly forward to the controller, so every instance acts on the same
 * controller state.
 */
package com.pelmedor.guardian.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.android.opengles.OpenglesView;
import com.jh.camlinterface.interfaces.IPlayBackControlCallBack;
import com.jh.camlinterface.interfaces.IPlayBackView;
import com.jh.camlinterface.interfaces.IPlayBackViewCallBack;
import com.jh.camlinterface.interfaces.MyCallBack;
import com.jh.common.app.application.AddressConfig;
import com.jh.qgp.network.helper.NetWorkPostHelper;
import com.jh.qgp.network.okhttp.response.GsonResponseHandler;
import com.pelmedor.commonlib.jhcamreatool.R;
import com.pelmedor.guardian.bean.CameraDeviceInfoBean;
import com.pelmedor.guardian.controler.PlayBackControler;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class JHPlayBackView extends FrameLayout implements IPlayBackView {
    /**
     * Login details and selected date; setLiveKeys writes them, and login tasks read them later on
     * pool threads.
     */
    String uid = "";
    String pwd = "";
    String userName = "";
    String clickDate = "";
    private OpenglesView glView;
    private IPlayBackViewCallBack iPlayBackCallBack;
    /**
     * Set only by the seven-argument setLiveKeys; when both are non-empty, startLive queries the
     * inventory before logging in.
     */
    String sn = "";
    String channelNo = "";
    /**
     * Static, so every instance shares it; at most five logins run at once, and none runs on the
     * calling thread.
     */
    private static final ExecutorService LOGIN_EXECUTOR = Executors.newFixedThreadPool(5);

    public JHPlayBackView(Context context) {
        super(context);
        // Only this constructor keeps the Activity.
        activity = (Activity) context;
        initView();
    }

    public JHPlayBackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public JHPlayBackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView(){
        inflate(getContext(), R.layout.jh_guardian_view, this);
        // This view is handed to the controller as the playback surface in setLiveKeys.
        glView = (OpenglesView) findViewById(R.id.glVideo1);
    }

    private Activity activity;
    /**
     * Posts to the main looper, so it can be called from any thread; an Integer is read as a
     * string resource id, a String is shown as is, and any other type shows empty text.
     */
    public void sendMyToast(final Object message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String msg = "";
                if (message instanceof Integer) {
                    msg = getResources().getString((int) message);
                } else if (message instanceof String) {
                    msg = (String) message;
                }
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
    
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!TextUtils.isEmpty(uid)){
        }
    }

    @Override
    public void setPlayBackCallBack(MyCallBack iPlayBackCallBack) {
        
    }

    /**
     * 摄像头登录
     */
    @Override
    public void setLiveKeys(String uid, String pwd, String userName, String clickDate, String lc) {
        this.uid = uid;
        this.pwd = pwd;
        this.userName = userName;
        this.clickDate = clickDate;
        // With an empty uid the controller is not set up, and the login check in startLive then
        // skips the login too.
        if (!TextUtils.isEmpty(uid)){
            PlayBackControler.getInstance().initGLView(glView, uid);
            PlayBackControler.getInstance().initSdk();
            // Each controller event is passed one-to-one to iPlayBackCallBack, with screenShot
            // mapped to playScreenShot.
            PlayBackControler.getInstance().setIPlayBackControlCallBack(new IPlayBackControlCallBack() {
                @Override
                public void getDataSuccess(List<String> timeList) {
                    Log.e("dxf", "返回时间刻度成功");
                    iPlayBackCallBack.getDataSuccess(timeList);
                }

                @Override
                public void getHistoryPlayBackVideoSuccess(String historyPlayBackInfo, List<String> timeList) {
                    iPlayBackCallBack.getHistoryPlayBackVideoSuccess(historyPlayBackInfo, timeList);
                }

                @Override
                public void getDataNoData() {
                    iPlayBackCallBack.getDataNoData();
                }

                @Override
                public void PlaySuccess(int channelId) {
                    iPlayBackCallBack.PlaySuccess(channelId);
                }

                @Override
                public void PlayError() {
                    iPlayBackCallBack.PlayError();
                }

                @Override
                public void PlayFinish() {
                    iPlayBackCallBack.PlayFinish();
                }

                @Override
                public void playbackSecond(int second) {
                    iPlayBackCallBack.playbackSecond(second);
                }

                @Override
                public void screenShot(String path) {
                    iPlayBackCallBack.playScreenShot(path);
                }
            });

        }
        startLive();
    }

    /**
     * 摄像头登录
     */
    @Override
    public void setLiveKeys(String uid, String pwd, String userName, String clickDate, String lc, String sn, String channelNo) {
        // Stored before delegating, so the startLive call at the end of setLiveKeys already sees
        // them.
        this.sn = sn;
        this.channelNo = channelNo;
        setLiveKeys(uid,pwd,userName,clickDate,lc);
    }

    @Override
    public void setPlayBackCallBack(IPlayBackViewCallBack iPlayBackCallBack) {
        this.iPlayBackCallBack = iPlayBackCallBack;
    }

    @Override
    public void setOnClickDate(String dateString) {
        clickDate = dateString;
        PlayBackControler.getInstance().setOnClickDate(dateString);
    }

    @Override
    public void getHistoryPlayBackInfo(String result) {
        PlayBackControler.getInstance().onGetFrontEndRecord2(result);
    }

    @Override
    public void playBackFileByPosition(int position) {
        PlayBackControler.getInstance().playBackFileByPosition(position);
    }

    @Override
    public void initPlayNextTimer() {

    }

    @Override
    public void resumePlayNextTimer() {
        PlayBackControler.getInstance().resumePlayNextTimer();
    }

    @Override
    public long getHikOsdTime() {
        return 0;
    }

    @Override
    public void setCurrentPosition(int currentPosition) {
        PlayBackControler.getInstance().setCurrentPosition(currentPosition);
    }

    @Override
    public void pausePlay() {
        PlayBackControler.getInstance().pausePlay();
    }

    @Override
    public void resumePlay() {
        PlayBackControler.getInstance().resumePlay();
    }

    @Override
    public void screenShot() {
        PlayBackControler.getInstance().screenShot();
    }

    @Override
    public void setVideoMultiple(float multiple) {
        PlayBackControler.getInstance().setVideoMultiple(multiple);
    }

    @Override
    public void playbackReversal(int status) {
        PlayBackControler.getInstance().playbackReversal(status);
    }

    @Override
    public void onDestroy() {
        PlayBackControler.getInstance().onDestroy();
    }

    @Override
    public void playbackTime(int min) {

    }

    @Override
    public void startLive() {
        // Both values are needed for the inventory query; otherwise the login proceeds at once
        // with audio assumed.
        if (!TextUtils.isEmpty(sn) && !TextUtils.isEmpty(channelNo)){
            //查询设备信息（是否支持音频）后登录摄像头
            String url = AddressConfig.getInstance().getAddress("LvcAddress")+"Pelmedor.AMP.LVC.SV.JHDeviceQuerySV.svc/GetSerialInventory";
            Map<String, String> params = new ArrayMap<>();
            params.put("serial", sn);
            params.put("channel", channelNo);
            // Either way, a login follows: a failed query still logs in with audio assumed, and a
            // successful one passes the reported audio support.
            NetWorkPostHelper.getInstance().postJsonObject(url, params).enqueue( new GsonResponseHandler<CameraDeviceInfoBean>(){
                @Override
                public void onFailure(int statusCode, String error_msg)
                {
                    LOGIN_EXECUTOR.execute(new Runnable() {
                        @Override
                        public void run() {
                            // The fields are read when the task runs, not when it is queued, and
                            // all three must be non-empty for a login.
                            if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(uid)){
                                PlayBackControler.getInstance().loginCamrea(userName, pwd, uid, clickDate,true);
                            }
                        }
                    });
                }

                @Override
                public void onSuccess(int statusCode, CameraDeviceInfoBean response)
                {
                    LOGIN_EXECUTOR.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(uid)){
                                PlayBackControler.getInstance().loginCamrea(userName, pwd, uid, clickDate,response.isSupportAudio());
                            }
                        }
                    });
                }
            });
        }else {
            LOGIN_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(uid)){
                        PlayBackControler.getInstance().loginCamrea(userName, pwd, uid, clickDate,true);
                    }
                }
            });

        }
    }
    public void initViewSize(int w, int h) {
        
    }
}
