/*
 * Plays one day of recorded camera video for a device serial inside a FrameLayout that implements
 * a playback view interface. Setting the serial and a clicked date builds a full-day time window,
 * posts a request for a playback URL, reports the recorded segments through the callback, and then
 * gives the URL and window to a HatomPlayer and starts it. Player start, seek, pause, resume and
 * stop run on one background thread, in the order they were queued. Player status changes and
 * request failures are reported to the IPlayBackViewCallBack.
 */
package com.pelmedor.guardian.hikplayer;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.hikvision.hatomplayer.DefaultHatomPlayer;
import com.hikvision.hatomplayer.HatomPlayer;
import com.hikvision.hatomplayer.PlayCallback;
import com.hikvision.hatomplayer.PlayConfig;
import com.jh.camlinterface.interfaces.IPlayBackView;
import com.jh.camlinterface.interfaces.IPlayBackViewCallBack;
import com.jh.camlinterface.interfaces.MyCallBack;
import com.jh.dto.ReqGetHkplaybackURLsDto;
import com.jh.dto.ResGetHkplaybackURLsDto;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.utils.HttpUtils;
import com.pelmedor.commonlib.jhcamreatool.R;
import com.pelmedor.guardian.utils.CalendarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PlayBackHikPlayerView extends FrameLayout implements IPlayBackView {
    /**
     * The player draws on this view's holder in initData, so initView must have run first.
     */
    private SurfaceView textureView;
    private HatomPlayer hatomPlayer; //播放器
    private PlayConfig playConfig; //播放配置
    /**
     * sn and clickDate come from callers; startTime and endTime are derived from clickDate in
     * getPlayBackUrl and read again by startPlay.
     */
    private String sn, startTime, endTime, clickDate;
    /**
     * Stays empty until a URL request succeeds; startPlay, including through startLive, passes
     * whatever value it holds to the player.
     */
    private String playbackUrl = "";
    private IPlayBackViewCallBack iPlayBackCallBack;
    private ExecutorService executorService;

    public PlayBackHikPlayerView(Context context) {
        this(context, null);
    }

    public PlayBackHikPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayBackHikPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every other constructor ends here. initView runs before initData because initData reads
     * textureView.
     */
    public PlayBackHikPlayerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
        initData();
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.jh_hik_player_view, this);
        textureView = findViewById(R.id.textureView);
    }

    private void initData() {
        // All player calls below are queued on this pool, so they run off the calling thread; a
        // single thread runs queued tasks one at a time, in order.
        executorService = Executors.newSingleThreadExecutor();
        hatomPlayer = new DefaultHatomPlayer();
        hatomPlayer.setSurfaceHolder(textureView.getHolder());
        // create play config when you want to play live or playback video
        playConfig = new PlayConfig();
        // true：硬解码
        playConfig.hardDecode = true;
        playConfig.privateData = true;
        hatomPlayer.setPlayConfig(playConfig);
        // SUCCESS reports position 0, FAILED and EXCEPTION both map to PlayError, FINISH maps to
        // PlayFinish, and every status is logged with its message.
        hatomPlayer.setPlayStatusCallback(new PlayCallback.PlayStatusCallback() {
            @Override
            public void onPlayerStatus(PlayCallback.Status status, String msg) {
                if (status == PlayCallback.Status.SUCCESS) {
                    //开始播放
                    iPlayBackCallBack.PlaySuccess(0);
                } else if (status == PlayCallback.Status.FAILED) {
                    //播放失败
                    iPlayBackCallBack.PlayError();
                } else if (status == PlayCallback.Status.FINISH) {
                    //播放结束
                    iPlayBackCallBack.PlayFinish();
                } else if (status == PlayCallback.Status.EXCEPTION) {
                    //播放异常
                    iPlayBackCallBack.PlayError();
                }

                Log.e("devtag", status.name());
                Log.e("devtag", msg);
            }
        });
    }

    /**
     * setDataSource runs on the calling thread and only start is queued. The catch covers setup
     * and queuing, such as the RejectedExecutionException that execute throws after onDestroy has
     * shut the pool down.
     */
    private void startPlay() {
        try {
            //录播起始播放时间
            Map<String, String> optionsMap = new HashMap<>();
            Log.e("devtag", "startTime:" + startTime);
            Log.e("devtag", "endTime:" + endTime);
            // Both options carry the full-day window that getPlayBackUrl computed for clickDate.
            optionsMap.put("startTime", startTime);
            optionsMap.put("endTime", endTime);
            if (hatomPlayer != null) {
                hatomPlayer.setDataSource(playbackUrl, optionsMap);
            }

            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    if (hatomPlayer != null) {
                        hatomPlayer.start();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every call recomputes the window from 00:00:00 to 23:59:59 of clickDate. If CalendarUtil
     * gives an empty string for either end, PlayError is reported and no request is sent.
     */
    private void getPlayBackUrl() {
        startTime = CalendarUtil.dateToyyyy_MM_dd_T_HH_mm_SSSZ(clickDate, " 00:00:00");
        endTime = CalendarUtil.dateToyyyy_MM_dd_T_HH_mm_SSSZ(clickDate, " 23:59:59");
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            if (iPlayBackCallBack != null) {
                iPlayBackCallBack.PlayError();
            }
            return;
        }
        ReqGetHkplaybackURLsDto reqDto = new ReqGetHkplaybackURLsDto();
        reqDto.setSn(sn);
        reqDto.setBeginTime(startTime);
        reqDto.setEndTime(endTime);
        //获取网址
        HttpRequestUtils.postHttpData(reqDto, HttpUtils.GetHkplaybackURLs(), new ICallBack<ResGetHkplaybackURLsDto>() {
            @Override
            public void success(ResGetHkplaybackURLsDto resGetHkPlayBackDto) {
                //获取数据成功
                if (resGetHkPlayBackDto != null && resGetHkPlayBackDto.isIsSuccess()
                        && resGetHkPlayBackDto.getData() != null && !TextUtils.isEmpty(resGetHkPlayBackDto.getData().getUrl())) {
                    // The segment list goes to the callback before playback starts.
                    dealVideoTime(resGetHkPlayBackDto.getData().getList());
                    // Only the text before the first "?" is kept, so "a/b?x=1" becomes "a/b". If
                    // there is no "?", the whole URL is kept.
                    playbackUrl = resGetHkPlayBackDto.getData().getUrl().split("\\?")[0];
                    startPlay();
                } else {
                    if (iPlayBackCallBack != null) {
                        iPlayBackCallBack.PlayError();
                    }
                }
            }

            @Override
            public void fail(String exception, boolean isNetWorkException) {
                //请求数据失败返回的内容
                if (iPlayBackCallBack != null) {
                    iPlayBackCallBack.PlayError();
                }
            }
        }, ResGetHkplaybackURLsDto.class);
    }

    /**
     * Each segment becomes "begin#end" in the CalendarUtil date format. A null list is treated as empty.
     * An empty list reports an empty result.
     */
    private void dealVideoTime(List<ResGetHkplaybackURLsDto.DataBean.ListBean> list) {
        List<String> lists = new ArrayList<>();
        for (ResGetHkplaybackURLsDto.DataBean.ListBean bean : list != null ? list : new ArrayList<ResGetHkplaybackURLsDto.DataBean.ListBean>()) {
            String item = CalendarUtil.yyyy_MM_dd_T_HH_mm_SSSZTodate(bean.getBeginTime()) + "#" + CalendarUtil.yyyy_MM_dd_T_HH_mm_SSSZTodate(bean.getEndTime());
            lists.add(item);
        }
        if (iPlayBackCallBack != null) {
            iPlayBackCallBack.getDataSuccess(lists);
        }
    }

    @Override
    public void setLiveKeys(String sn, String videoDevice, String publishMode, String clickDate, String appKey) {
        this.clickDate = clickDate;
        this.sn = sn;
        getPlayBackUrl();
    }

    @Override
    public void setLiveKeys(String sn, String deviceSerial, String ezvizAppKey, String ezvizAppToken, String tokenValue, String obtainVideoUrl, String clickDate) {

    }

    @Override
    public void setPlayBackCallBack(IPlayBackViewCallBack mycallback) {
        // The status listener from initData and the request callbacks in getPlayBackUrl report
        // through this object.
        iPlayBackCallBack = mycallback;
    }

    @Override
    public void setPlayBackCallBack(MyCallBack mycallback) {

    }

    @Override
    public void setOnClickDate(String clickDate) {
        this.clickDate = clickDate;
        getPlayBackUrl();
    }

    @Override
    public void screenShot() {

    }

    @Override
    public void getHistoryPlayBackInfo(String szIP) {

    }

    @Override
    public void playBackFileByPosition(int mPosition) {

    }

    @Override
    public long getHikOsdTime() {
        //获取播放的时间戳
        if (hatomPlayer != null) {
            // Returns the player's on-screen timestamp. 0 is returned only when no player exists.
            return hatomPlayer.getOSDTime();
        }
        return 0;
    }

    @Override
    public void initPlayNextTimer() {

    }

    /**
     * size is read as minutes since midnight. For example, 125 gives hour 2 and minute 5, so "
     * 2:5:00" is added to clickDate. The parts are not zero-padded before CalendarUtil converts
     * them.
     */
    @Override
    public void playbackTime(int size) {
        //调整播放时间
        final int hour = size / 60;
        final int minute = size % 60;
        if (hatomPlayer != null) {
            try {
                // Queued after any earlier start, so the seek cannot overtake a start that is
                // still pending.
                executorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (hatomPlayer != null) {
                            hatomPlayer.seekPlayback(CalendarUtil.dateToyyyy_MM_dd_T_HH_mm_SSSZ(clickDate, " " + hour + ":" + minute + ":00"));
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void playbackReversal(int mPosition) {

    }

    @Override
    public void setCurrentPosition(int mCurrentPosition) {

    }

    @Override
    public void setVideoMultiple(float userDefaultPlaybackSpeed) {

    }

    @Override
    public void startLive() {
        // Replays with the stored URL and window and sends no new request.
        startPlay();
    }

    @Override
    public void pausePlay() {
        // Unlike startPlay, this execute is not wrapped in a try, so calling it after onDestroy
        // throws RejectedExecutionException.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                if (hatomPlayer != null) {
                    hatomPlayer.pause();
                }
            }
        });
    }

    @Override
    public void resumePlay() {
        // Same queuing as pausePlay: it runs after earlier tasks and is rejected once the pool is
        // shut down.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                if (hatomPlayer != null) {
                    hatomPlayer.resume();
                }
            }
        });
    }

    @Override
    public void resumePlayNextTimer() {

    }

    @Override
    public void onDestroy() {
        // shutdown still lets tasks that are already queued finish, including this stop. Any
        // execute call made later is rejected.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                if (hatomPlayer != null) {
                    // The player is stopped here; the pool is shut down once the stop is queued.
                    hatomPlayer.stop();
                }
            }
        });
        executorService.shutdown();
    }
}
