/*
 * Runs one camera's recorded-video playback session on top of a vendor P2P SDK. The order of calls
 * is getInstance, then initGLView, then initSdk, then setIPlayBackControlCallBack, then
 * loginCamrea. initGLView creates the device and renderer that the callbacks use, initSdk creates
 * fb, and login needs fb. After login, the device's storage is checked and the record list for a
 * date is fetched page by page; the SDK answers on its own threads through cmdRspCB and msgRspCB.
 * Starting a file opens a decoder port, and mediaRecvCB feeds the received frames into
 * PlayCtrlAgent, whose decDataCB hands the decoded frames to the OpenGL renderer. A one-second
 * Timer moves to the next file when video stops arriving. Shared state such as position,
 * m_records, pageNum, isFirstEmpty and loginAgent ties these paths together.
 */
package com.pelmedor.guardian.controler;

import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.android.audio.AudioPlayer;
import com.android.opengles.FrameBuffer;
import com.android.opengles.OpenglesRender;
import com.android.opengles.OpenglesView;
import com.jh.app.util.MainHandler;
import com.jh.camlinterface.interfaces.IPlayBackControlCallBack;
import com.jh.common.app.application.AppSystem;
import com.jh.jhtool.toast.JHToastUtils;
import com.pelmedor.guardian.utils.PlayerDevice;

import ipc.android.sdk.com.Device;
import ipc.android.sdk.com.NetSDK_Storage_Info;
import ipc.android.sdk.com.NetSDK_VIDEO_PARAM;
import ipc.android.sdk.com.TPS_RecordFileResponse;
import ipc.android.sdk.com.TPS_ReplayDevFileRsp;
import ipc.android.sdk.com.TPS_VIDEO_PARAM;
import ipc.android.sdk.impl.FunclibAgent;
import ipc.android.sdk.impl.PlayCtrlAgent;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Single shared controller that also receives the renderer's draw-time callback, which
 * onPlaybackTIme forwards to handlerTimeStamp for per-second progress reports.
 */
public class PlayBackControler implements OpenglesRender.OnDrawTimeCallback {
    private static final String TAG = "zjd";
    /**
     * Lazily created by getInstance and then reused for every later call.
     */
    private static PlayBackControler mGuardianUtils;
    /**
     * Both agents stay null until initSdk runs; onDestroy frees fb's agent but keeps pc, so a
     * later initSdk reuses the existing pc and its callback.
     */
    private FunclibAgent fb;
    private PlayCtrlAgent pc;
    private Handler handler;
    /**
     * Result of the last LoginAgent call; -1 before any login. Only 0 lets onPlayFrontEndRecord
     * and getFrontEndRecord proceed.
     */
    private int loginAgent = -1;
    /**
     * Handed to each new renderer and AudioPlayer and then incremented, so the first initGLView
     * uses 1 and the next one uses 2.
     */
    public int mBranchNO = 1;
    private PlayerDevice dev;
    /**
     * Holds the dev that last got a port from pc.GetProtAgent. mediaRecvCB compares it by
     * reference, so a dev newly made by initGLView gets a fresh port on its first media callback.
     */
    private PlayerDevice portDev;
    String m_capacity_set = "";
    /**
     * Collects the file entries from every page of 1021 responses. It is cleared on login and on a
     * new date, and position indexes into it.
     */
    TPS_RecordFileResponse m_records = new TPS_RecordFileResponse();
    /**
     * Page index written into each list request. setOnClickDate and onDestroy reset it to 0;
     * loginCamrea does not.
     */
    private int pageNum = 0;
    private int port;
    private String userName;
    private String userPwd;
    private String devId;
    private String clickDate = "";
    /**
     * Index of the file being played. The auto-next timer increments it, and playSuccess reports
     * it.
     */
    private int position = 0;
    private String startTimeL = "";
    private String endTimeL = "";
    private boolean isSupportAudio = true;
    private IPlayBackControlCallBack iPlayBackControlCallBack;
    private OpenglesView glView;
    /**
     * While true, list responses that arrive are dropped on the main thread. resumePlay sets it;
     * initSdk, setOnClickDate and playBackFileByPosition clear it.
     */
    private boolean isResume = false;
    /**
     * Milliseconds the media callback thread sleeps when the decoder refuses a video frame.
     */
    private int delayRecTime = 150;
    private TimerTask timeTaskPlay;
    private Timer timeTimerPlay;
    /**
     * playTime holds the time of the last received video frame, and the timer measures silence
     * against it. getMoviesTime marks the start of a list fetch and is used only for the timing
     * logs.
     */
    private long timePlay;
    private long getMoviesTime;
    private long playTime;
    private long currentTime;
    /**
     * 15000 ms delay used by addPlayTimeOut before message 3 repeats the login.
     */
    private int playTimeOut = 15 * 1000;

    private PlayBackControler() {
        // Message codes: 0 clears the render surface background before playback, 1 paints it
        // black, 2 shows msg.obj as a centred toast, and 3 logs in again with the stored
        // credentials.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        if (dev.m_render != null) {
                            dev.m_render.getSurface().setBackgroundColor(0);
                        }
                        break;
                    case 1:
                        // destoryRender() clears m_render right after posting this message
                        if (dev.m_render != null) {
                            dev.m_render.getSurface().setBackgroundColor(Color.BLACK);
                        }
                        break;
                    case 2:
                        JHToastUtils.showShortToastCenter(String.valueOf(msg.obj));
                        break;
                    case 3:
                        // Uses the credentials and flags saved by the previous loginCamrea call.
                        loginCamrea(userName, userPwd, devId, clickDate, isSupportAudio);
                        break;
                }
            }
        };
    }

    /**
     * Double-checked creation under the class lock, so concurrent first calls still yield one
     * instance.
     */
    public static PlayBackControler getInstance() {
        if (mGuardianUtils == null) {
            synchronized (PlayBackControler.class) {
                if (mGuardianUtils == null) {
                    mGuardianUtils = new PlayBackControler();
                }
            }
        }
        return mGuardianUtils;
    }

    public OpenglesView getOpenglesView() {
        return glView;
    }

    /**
     * Builds a new PlayerDevice on every call and replaces the previous dev, renderer and audio
     * player. The renderer's draw-time callback is pointed back at this controller.
     */
    public void initGLView(OpenglesView ovDisplayView, String dev_no) {
        dev = new PlayerDevice();
        dev.m_render = new OpenglesRender(ovDisplayView, mBranchNO);
        dev.m_render.setOnDrawTimeCallback(this);
        dev.m_audio = new AudioPlayer(mBranchNO);
        mBranchNO++;
        dev.m_render.setVideoMode(3);
        ovDisplayView.setRenderer(dev.m_render);
        ovDisplayView.setRenderMode(0);
        // Keeps the device id given here on dev; SDK requests elsewhere use the devId field set by
        // loginCamrea instead.
        dev.m_devId = dev_no;
    }

    /**
     * Maps a speed factor to the ratetype and rate pair sent to ControlReplay. Traced: 0.5 gives
     * (4,2), 0.25 gives (4,4), 2 gives (3,2), 4 gives (3,4), and 1 or any other value (for example
     * 3) falls through to the defaults (3,1).
     */
    public void setVideoMultiple(float multiplerate) {
        int ratetype = 3;
        int rate = 1;
        if (multiplerate == 0.5f) {
            ratetype = 4;
            rate = 2;
        } else if (multiplerate == 1f) {
        } else if (multiplerate == 0.25f) {
            ratetype = 4;
            rate = 4;
        } else if (multiplerate == 2f) {
            rate = 2;
        } else if (multiplerate == 4f) {
            rate = 4;
        }
        // Goes to the device from the last loginCamrea, not to the id passed to initGLView.
        FunclibAgent.getInstance().ControlReplay(devId, ratetype, rate);
    }

    public void playbackReversal(int rate) {
        // Sends control code 5 with the caller's rate unchanged.
        FunclibAgent.getInstance().ControlReplay(devId, 5, rate);
    }

    /**
     * Requires initGLView to have run, because dev is dereferenced. It flags the renderer to stop,
     * queues the black background and resets scaling, then drops the renderer. After that
     * decDataCB takes its null-renderer branch and screenShot does nothing.
     */
    public void destoryRender() {
        if (dev.m_render != null) {
            dev.m_render.mIsStopVideo = true;
            handler.sendEmptyMessage(1);
            dev.m_render.resetScaleInfo();
        }
        dev.m_render = null;
    }

    public FunclibAgent getFuncLib() {
        return fb;
    }

    /**
     * P2P 打洞
     */
    public int startP2P(String devId) {
        // A null id returns -1 without calling the SDK; otherwise the SDK's return code is passed
        // through.
        if (devId == null) {
            return -1;
        }
        return fb.StartP2P(devId);
    }

    /**
     * 重启设备
     */
    public int restartDevice(String devId) {
        // Passes the SDK return code straight back; fb must already exist from initSdk.
        return fb.P2PDevSystemControl(devId, 1007, "");
    }

    /**
     * 恢复出厂默认
     */
    public int restoreDefault(String devId) {
        // The result is logged and also returned to the caller.
        int ret = fb.P2PDevSystemControl(devId, 1002, "");
        Log.e(TAG, "restoreDefault------------->" + ret);
        return ret;
    }

    /**
     * 获取设备网络信息
     */
    public int getDevNetInfo(String devId) {
        // Returns the SDK code for the request; the data itself arrives later through the SDK
        // callbacks.
        return fb.GetP2PDevConfig(devId, 305);
    }

    /**
     * 获取设备的版本信息
     */
    public int getDevVersionInfo(String devId) {
        // Same pass-through pattern as restartDevice, with a different command code.
        return fb.P2PDevSystemControl(devId, 1012, "");
    }

    /**
     * 设备媒体参数设置查询
     */
    public int getMediaParam(String devId) {
        // Null guard returns -1; unlike the other queries this one fetches the agent through
        // FunclibAgent.getInstance() rather than fb.
        if (devId == null)
            return -1;
        return FunclibAgent.getInstance().GetP2PDevConfig(devId, 501);
    }

    public FunclibAgent getFb() {
        return fb;
    }

    /**
     * Chooses the branch in onGetFrontEndRecordResp. It stays true after onGetFrontEndRecord2
     * until the next onGetFrontEndRecord, so every 1021 response in between is treated as a
     * history query.
     */
    boolean isGetHistory = false;
    String historyDate = "";

    public void setIPlayBackControlCallBack(IPlayBackControlCallBack iPlayBackControlCallBack) {
        this.iPlayBackControlCallBack = iPlayBackControlCallBack;
    }

    /**
     * Switches to a new date: stops the auto-next timer, resets paging and the empty-list flag,
     * clears the collected list and requests three pages. position is kept, so the first file
     * played from the new list is the one at the current index.
     */
    public void setOnClickDate(String date) {
        clickDate = date;
        isResume = false;
        pageNum = 0;
        isFirstEmpty = true;
        resumePlayNextTimer();
        m_records.m_record_files.clear();
        getFrontRecordThird(date);
    }

    /**
     * The position field is not changed here, so the auto-next timer keeps counting from the value
     * set through setCurrentPosition.
     */
    public void playBackFileByPosition(int position) {
        isResume = false;
        onPlayFrontEndRecord(position);
    }

    /**
     * 关闭自动播放下一个录像的定时器
     */
    public void resumePlayNextTimer() {
        // Cancels and nulls both the Timer and its task so that initPlayNextTimer can build fresh
        // ones. When neither exists only the log line runs.
        sendMyToast("关闭定时器---");
        if (timeTimerPlay != null || timeTaskPlay != null) {
            if (timeTimerPlay != null) {
                timeTimerPlay.cancel();
            }
            timeTimerPlay = null;
            if (timeTaskPlay != null) {
                timeTaskPlay.cancel();
            }
            timeTaskPlay = null;
        }
    }

    public void setCurrentPosition(int position) {
        this.position = position;
    }

    /**
     * Called for every video frame. Each call refreshes playTime, but a new Timer is created only
     * when none is running. Example: with the last frame at 10.0 s and checks at 10.4, 11.4 and
     * 12.4 s, the check at 12.4 s sees 2.4 s of silence and fires.
     */
    public void initPlayNextTimer() {
        playTime = System.currentTimeMillis();
        if (timeTimerPlay == null || timeTaskPlay == null) {
            timeTimerPlay = new Timer();
            timeTaskPlay = new TimerTask() {

                @Override
                public void run() {
                    currentTime = System.currentTimeMillis();
                    sendMyToast("currentTime:" + currentTime);
                    // A zero playTime skips the check.
                    if (playTime != 0) {
                        if (currentTime - playTime >= 2000) {
                            sendMyToast("关闭定时器！！！");
                            // Cancels first so the task does not fire again while the main thread
                            // starts the next file; that file's frames create a new timer.
                            resumePlayNextTimer();
                            MainHandler.getHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    // Runs on the main thread. Once position passes the end of
                                    // m_records, onPlayFrontEndRecord reports PlayFinish instead
                                    // of replaying.
                                    position++;
                                    onPlayFrontEndRecord(position);
                                }
                            });
                        }
                    }
                }
            };
            // Checks once per second from the Timer thread and posts the next file to the main
            // thread, 2 to 3 seconds after the last frame.
            timeTimerPlay.schedule(timeTaskPlay, 0, 1 * 1000);
        }
    }

    /**
     * Also cancels the auto-next timer so a paused stream is not taken for a finished file.
     */
    public void pausePlay() {
        fb.ControlReplay(devId, 1, 0);
        resumePlayNextTimer();
    }

    /**
     * Does not restart the timer; the next video frame does that through mediaRecvCB. Setting
     * isResume makes late list responses get ignored.
     */
    public void resumePlay() {
        isResume = true;
        fb.ControlReplay(devId, 2, 0);
    }

    /**
     * Requires dev to be set whenever pc exists. Both the live and replay decoder ports are
     * stopped and freed, and portDev is cleared so the next media callback takes a new port. pc
     * itself is kept for reuse by initSdk.
     */
    public void onDestroy() {
        pageNum = 0;
        isFirstEmpty = true;
        if (fb != null)
            fb.FreeAgent();
        if (pc != null) {
            pc.StopAgent(dev.m_port);
            pc.FreeProtAgent(dev.m_port);
            if (dev.m_replay_port_id != -1) {
                pc.StopAgent(dev.m_replay_port_id);
                pc.FreeProtAgent(dev.m_replay_port_id);
                dev.m_replay_port_id = -1;
            }
            portDev = null;
        }
        if (dev != null && dev.m_audio != null) {
            dev.m_audio.stopOutAudio();
        }
        resumePlayNextTimer();
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }


    /**
     * Must run before loginCamrea, since it creates fb. The relay list comes from getRelay. Each
     * call installs new fb callbacks, but the pc callback is only installed on the first call.
     */
    public void initSdk() {
        Log.i("MSG", "testDemo is begin...");
        isResume = false;
        fb = FunclibAgent.getInstance();
        fb.initExAgent(1);
        // 设置打洞服务器
        fb.SetRelayParam(5, getRelay(), "", "");
        fb.setIFunclibAgentCB(new FunclibAgent.IFunclibAgentCB() {
            /**
             * @param nMsgType  1014存储相关,1021获取录像文件
             */
            @Override
            public int cmdRspCB(int nMsgType, String MsgTime, String szOut) {
                // Keeps only the top byte of the message type. For the exact types 1014 and 1021
                // handled below it is always 0.
                int direction = nMsgType & 0xFF000000;
                sendMyToast("cmdRspCB====nMsgType：" + nMsgType);
                // Answer to the 1014 request sent right after login. A storage entry "sd1" that is
                // unmounted, or that reports Free "0", produces a toast through handler message 2
                // and PlayError. Clearing isFirstEmpty stops an empty record list from also
                // raising getDataNoData.
                if (nMsgType == 1014) {
                    sendMyToastTime(szOut);
                    NetSDK_Storage_Info info = (NetSDK_Storage_Info) new NetSDK_Storage_Info().fromXML(szOut);

                    for (NetSDK_Storage_Info.DeviceInfo ss : info.m_dev_list) {
                        if ("sd1".equals(ss.DevName)) {
                            if (("0").equals(ss.Mounted) || ("0").equals(ss.Free)) {
                                if (handler != null) {
                                    Message message = new Message();
                                    message.obj = "设备存储异常，请处理后再试";
                                    message.what = 2;
                                    handler.sendMessage(message);
                                }
                                iPlayBackControlCallBack.PlayError();
                                isFirstEmpty = false;
                            }
                            // Only the first "sd1" entry is examined.
                            break;
                        }
                    }
                } else if (nMsgType == 1021) {
                    // Setting -1 ends every running timeout watcher, because all of them poll this
                    // one shared field.
                    startPlayBackTime = -1;
                    final TPS_RecordFileResponse rfpRsp = (TPS_RecordFileResponse) new TPS_RecordFileResponse().fromXML(szOut);
                    Log.e(TAG, "cmdRspCB: " + szOut);
                    // Moves list handling onto the main thread. isResume is checked when the
                    // runnable runs, not when the response arrives.
                    MainHandler.getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (!isResume) {
                                onGetFrontEndRecordResp(direction, rfpRsp);
                            }
                        }
                    });
                }
                return 0;
            }

            @Override
            public int msgRspCB(int MsgType, final byte[] szOut, int nlen) {
                sendMyToast("msgRspCB====MsgType：" + MsgType);
                switch (MsgType) {
                    case 8194:
                        sendMyToast("登录失败");
                        break;
                    case 8224:
                        // Answer to ReplayDeviceFile; it opens the decoder for the file.
                        onReplayDevFileResp(MsgType, szOut, nlen);
                        break;
                    case 8195:
                        // Sets only the MediaType used by later list requests, based on the audio
                        // flag saved at login.
                        List<Device> onlinelist = (List<Device>) new Device().fromXML(szOut, "DeviceList");
                            if (isSupportAudio) {
                                mediaType = "AUDIOVIDEO";
                            } else {
                                mediaType = "VIDEO";
                            }
                        break;
                    case 8236:/* 设备不在线 */
                        sendMyToast("设备不在线");
                        iPlayBackControlCallBack.PlayError();
                        break;
                }
                return 0;
            }

            @Override
            public void logMsgCB(int MsgType, String szout) {
                sendMyToast("logMsgCB====szout：" + szout);

            }

            /**
             * 前端录像回调
             */
            @Override
            public int mediaRecvCB(byte[] szDevId, int nDataType, byte[] pBuf, int nDataLen, int nFrameNO,
                                   double ts) {
                // Runs on an SDK thread. Media is dropped until initGLView has created dev.
                String strDevId = new String(szDevId).trim();
                if (dev == null) {
                    return 0;
                }
                if (portDev != dev) {
                    dev.m_port = pc.GetProtAgent();
                    portDev = dev;
                }
                // dev.m_play selects the live port; otherwise data goes to the replay port that
                // onReplayDevFileResp opened.
                port = dev.m_play ? dev.m_port : dev.m_replay_port_id;

                // Type 0 is logged as video and type 1 as audio; other types are ignored.
                if (nDataType == 0) {
                    if (pc != null && nDataLen > 0) {
                        // Each video frame pushes back the auto-next deadline and makes sure the
                        // watching timer exists.
                        playTime = System.currentTimeMillis();
                        initPlayNextTimer();
                        int res = pc.InputVideoDataAgent(port, pBuf, nDataLen, nFrameNO, (int) ts);
                        Log.i("zjd", "video" + "," + "InputVideoDataAgent" + "," + "return " + nDataLen + "-----" + "ret:" + res);
                        // A non-zero decoder result makes this callback thread sleep delayRecTime
                        // (150) ms before returning.
                        if (res != 0) {
                            try {
                                Log.e(TAG, "delayRecTime:" + delayRecTime);
                                Thread.sleep(delayRecTime);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        Log.w("MSG", "mediaRecvCB-->recvdata video is failed.");
                    }
                } else if (nDataType == 1) {
                    if (pc != null && nDataLen > 0) {
                        Log.w("MSG", "mediaRecvCB-->recvdata audio is success,nDataLen=" + nDataLen);
                        pc.InputAudioDataAgent(port, pBuf, nDataLen, (int) ts);
                    } else {
                        Log.w("MSG", "mediaRecvCB-->recvdata audio is failed.");
                    }
                }
                return 0;
            }
        });
        // On a repeat call only the fb callbacks were replaced; the existing pc and its callback
        // stay.
        if (pc != null) {
            Log.i("MSG", "testDemo PlayCtrlAgent is null... " + " end");
            return;
        }
        pc = PlayCtrlAgent.getInstance();
        pc.setIPlayCtrlAgentCB(new PlayCtrlAgent.IPlayCtrlAgentCB() {

            @Override
            public int decDataCB(int wPort, byte[] fData, int nSize, int width, int height, int nTimestamp, int nVideoFmt, int nFrameRate, int nFrameType, byte[] reserved) {
                // A frame is rendered only if nSize exceeds 40, nFrameType is 1 and both
                // dimensions are positive. The decoder's array is assigned to the frame rather
                // than copied.
                if (nSize > 40) {
                    if (nFrameType == 1 && width > 0 && height > 0) {
                        FrameBuffer frame = new FrameBuffer(width, height);
                        frame.setnTimestamp(nTimestamp);

                        // Reads dev.m_render on every frame, so destoryRender or a new initGLView
                        // takes effect on the next decoded frame.
                        OpenglesRender glRender = dev.m_render;

                        if (glRender != null) {
                            Log.v("MSG", "_glRender is not null...suc");
                            frame.fData = fData;
                            glRender.updateView(frame);
                        } else {
                            Log.e("MSG", "_glRender is null...fail");
                        }
                    }

                    Log.i("MSG", "decDataCB-->data is success:nSize=" + nSize);
                } else {
                    Log.i("MSG", "decDataCB-->data is fail");
                }
                return 0;
            }

        });
        Log.i("MSG", "testDemo is end...");
    }

    /**
     * 处理视频时间戳
     */
    private void handlerTimeStamp(int nTimestamp) {
        // Reports once for each new whole second, passing the raw timestamp. Example: 12345 and
        // 12900 both give 12, so only 12345 is reported; 13010 gives 13 and is reported.
        int time = nTimestamp / 1000;
        if (time != currentSeccond) {
            iPlayBackControlCallBack.playbackSecond(nTimestamp);
            currentSeccond = time;
        }
    }

    /**
     * Last second reported; it starts at 0, so timestamps below 1000 are not reported.
     */
    int currentSeccond = 0;

    private void onReplayDevFileResp(int MsgType, byte[] data,
                                     int len) {
        // Only a payload of exactly 1884 bytes is parsed, in native byte order; any other length
        // or a null array is ignored without a callback.
        if (data != null && len == 1884) {
            ByteBuffer info_buf = ByteBuffer.allocate(len);
            info_buf.order(ByteOrder.nativeOrder());
            info_buf.put(data, 0, len);
            // Rewinds after the put so parsing reads from the start of the buffer.
            info_buf.rewind();

            TPS_ReplayDevFileRsp info = (TPS_ReplayDevFileRsp) TPS_ReplayDevFileRsp
                    .createObjectByByteBuffer(info_buf);
            String szDevId = info.getSzDevId();
            int nResult = info.getnResult();
            if (nResult == 0) {
                sendMyToast("position:" + position + "视频请求成功:" + nResult);
            } else {
                // A failed request reports PlayError and stops the auto-next timer, so the list
                // does not advance past the failed file.
                iPlayBackControlCallBack.PlayError();
                sendMyToast("position:" + position + "视频请求失败:" + nResult);
                resumePlayNextTimer();
                return;
            }

            if (dev == null) {
                return;
            }
            // 本地录像回放，打开解码库接口
            if (info.getnActionType() == 0) {
                // 清除上次回放解码库
                if (dev.m_replay_port_id != -1) {
                    pc.StopAgent(dev.m_replay_port_id);
                    pc.FreeProtAgent(dev.m_replay_port_id);
                }
                // 打开新的解码库，开始解码和播放，重新赋值
                int newPort = pc.GetProtAgent();
                NetSDK_VIDEO_PARAM info_video = info.getVideoParam();
                TPS_VIDEO_PARAM param = new TPS_VIDEO_PARAM();

                param.setStream_index(0);
                // The codec name is padded or cut to 32 bytes, and the config data below to 256
                // bytes.
                param.setVideo_encoder(Arrays.copyOf(info_video.getCodec().getBytes(), 32));
                param.setWidth(info_video.getWidth());
                param.setHeight(info_video.getHeight());
                param.setFramerate(info_video.getFramerate());
                // The intra-frame rate is four times the frame rate, so 25 fps gives 100.
                param.setIntraframerate(info_video.getFramerate() * 4);
                param.setBitrate(info_video.getBitrate());
                param.setConfig(Arrays.copyOf(info_video.getVol_data().getBytes(), 256));
                param.setConfig_len(info_video.getVol_length());
                byte[] h = param.objectToByteBuffer(ByteOrder.nativeOrder()).array();
                pc.OpenStreamAgent(newPort, h, h.length, 0, 40);
                pc.PlayAgent(newPort, 0);

                // Saving the port here is what routes later replay media from mediaRecvCB to this
                // decoder.
                dev.m_replay_port_id = newPort;
                iPlayBackControlCallBack.PlaySuccess(position);
            }

        }
    }

    /**
     * The direction argument is not read.
     */
    private void onGetFrontEndRecordResp(int direction,
                                         TPS_RecordFileResponse rfpRsp) {
        // A history query reports only this one page's paths and leaves m_records untouched.
        if (isGetHistory) {
            List<String> paths = new ArrayList<>();
            for (int i = 0; i < rfpRsp.m_record_files.size(); i++) {
                paths.add(rfpRsp.m_record_files.get(i).m_file_path);
            }
            iPlayBackControlCallBack.getHistoryPlayBackVideoSuccess(historyDate, paths);
        } else {
            try {
                sendMyToastTime("获取录像" + devId + "结果距离请求耗时" + (System.currentTimeMillis() - getMoviesTime) + "毫秒");
                m_records.m_record_files.addAll(rfpRsp.m_record_files);

                // Compares the entries collected so far with the file count the device reports,
                // and asks for another page while short. Example: a count of "45" with 20
                // collected raises pageNum and requests again. A non-numeric count is caught and
                // treated as complete.
                int recordsCount = Integer.parseInt(rfpRsp.m_file_count);
                if (m_records.m_record_files.size() < recordsCount) {
                    pageNum++;
                    onGetFrontEndRecord(clickDate);
                    return;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            sendMyToastTime("获取录像" + devId + "结果一共耗时" + (System.currentTimeMillis() - getMoviesTime) + "毫秒");
            // An empty result raises getDataNoData only once, until login, setOnClickDate or
            // onDestroy sets isFirstEmpty again.
            if (m_records.m_record_files.isEmpty() && isFirstEmpty) {
                isFirstEmpty = false;
                resumePlayNextTimer();
                iPlayBackControlCallBack.getDataNoData();
                return;
            }

            // Playback starts only when this response itself carried files. The callback receives
            // the whole accumulated list, not just this page.
            if (rfpRsp != null && rfpRsp.m_record_files != null && rfpRsp.m_record_files.size() != 0) {
                List<String> paths = new ArrayList<>();
                for (int i = 0; i < m_records.m_record_files.size(); i++) {
                    paths.add(m_records.m_record_files.get(i).m_file_path);
                }
                iPlayBackControlCallBack.getDataSuccess(paths);
                onPlayFrontEndRecord(position);
                timePlay = System.currentTimeMillis();
                sendMyToastTime("开始解码播放录像" + devId);
            }
        }
    }

    /**
     * 播放所选记录
     */
    private void onPlayFrontEndRecord(int postion) {
        // Needs a successful login. An index at or past the list size, or an empty list, ends
        // playback with PlayFinish, which is how auto-advance stops.
        if (loginAgent != 0) {
            sendMyToast("请先登录设备");
            return;
        }
        sendMyToastTime("视频请求" + "position:" + postion);
        Log.e(TAG, "onPlayFrontEndRecord(): " + m_records.m_record_files.size() + "     " + m_records.m_file_count + "     " + postion);
        if (!m_records.m_record_files.isEmpty() && m_records.m_record_files.size() > postion) {
            startReplay(m_records.m_record_files.get(postion).m_file_path);
        } else {
            sendMyToast("该时间段没有前端录像");
            iPlayBackControlCallBack.PlayFinish();
        }
    }

    // 播放单个记录
    private void startReplay(final String fileName) {
        // Stops the previous file and its audio first. The AudioPlayer from initGLView is replaced
        // by one keyed to PLAY_WND_ID, whose record callback does nothing.
        stopReplay();

        if (dev == null) {
            return;
        }
        // 播放新的录像文件
        dev.m_viewId = PLAY_WND_ID;
        // 开启声音
        dev.m_audio = new AudioPlayer(PLAY_WND_ID);
        dev.m_audio.addRecordCallback(new AudioPlayer.MyRecordCallback() {

            @Override
            public void recvRecordData(final byte[] data, int dataLen, int sampleRate) {
            }
        });
        dev.m_audio.startOutAudio();
        // Message 0 clears the background that destoryRender painted black.
        handler.sendEmptyMessage(0);
        if (dev.m_render != null) {
            dev.m_render.start();
        }
        // ReplayDeviceFile runs on its own thread so the main thread does not wait for it. Success
        // shows up later as message 8224 in msgRspCB; a non-zero return is only logged.
        new Thread(new Runnable() {

            @Override
            public void run() {
                // 开始播放
                int ret = fb.ReplayDeviceFile(devId, fileName);

                if (ret != 0) {
                    sendMyToastTime("前端录像回放失败:" + ret + "fileName:" + fileName);
                }
            }

        }).start();
    }

    // 停止当前回放视频
    private void stopReplay() {

        if (dev == null) {
            return;
        }
        // Sends control code 7 for the current device before any new file starts.
        fb.ControlReplay(devId, 7, 0);

        if (dev.m_audio != null) {
            dev.m_audio.stopOutAudio();
        }
    }

    private boolean isFirstEmpty = true;
    private String mediaType = "VIDEO";
    private String ip;
    private int videoPort;
    private String user;
    private String pwd;

    /**
     * Window id (30) used both as dev.m_viewId and as the AudioPlayer's number in startReplay.
     */
    private int PLAY_WND_ID = 30;

    /**
     * Runs synchronously on the caller's thread. The credentials are saved for the message 3
     * retry. On success it requests the 1014 storage check and then the record pages; on failure
     * it reports PlayError and requests nothing.
     */
    public void loginCamrea(String userName, String userPwd, String devId, String date, boolean isSupportAudio) {
        isFirstEmpty = true;
        this.isSupportAudio = isSupportAudio;
        this.devId = devId;
        this.clickDate = date;
        this.userName = userName;
        this.userPwd = userPwd;
        m_records.m_record_files.clear();
        long startLoginTime = System.currentTimeMillis();
        sendMyToastTime("开始登陆");
        // The port is cast to short (80).
        loginAgent = fb.LoginAgent(userName, userPwd, devId, (short) 80);
        sendMyToastTime("p2pId:" + devId);
        if (loginAgent == 0) {
            sendMyToast("登录成功：" + loginAgent);
            sendMyToastTime("登录成功耗时：" + (System.currentTimeMillis() - startLoginTime) + "毫秒");
            fb.P2PDevSystemControl(devId, 1014, "");
        } else {
            sendMyToast("登录失败，错误代码：" + loginAgent);
            iPlayBackControlCallBack.PlayError();
            return;
        }
        getMoviesTime = System.currentTimeMillis();
        getFrontRecordThird(date);
    }

    /**
     * Sends three list requests without waiting for answers: pages 0, 1 and 2 when pageNum starts
     * at 0. Each reply that still leaves the list short triggers one more page in
     * onGetFrontEndRecordResp.
     */
    private void getFrontRecordThird(final String date) {
        onGetFrontEndRecord(date);
        pageNum++;
        onGetFrontEndRecord(date);
        pageNum++;
        onGetFrontEndRecord(date);
    }

    private void onGetFrontEndRecord(final String date) {
        isGetHistory = false;
        sendMyToastTime("获取录像");
        // Strips the dashes and covers the whole day, so "yyyy-MM-dd" becomes "yyyyMMdd 00:00:00"
        // through "yyyyMMdd 23:59:59".
        getFrontEndRecord(date.replaceAll("-", "") + " 00:00:00", date.replaceAll("-", "") + " 23:59:59");
    }

    /**
     * 获取前端录像
     */
    private void getFrontEndRecord(String startTime, String endTime) {
        // Called before the login check, so it is sent even when not logged in.
        fb.SetAutoRecvAlm(devId, 1);
        if (loginAgent == 0) {
            String str_header = "<REQUEST_PARAM\n" + "RecordMode=\"ALL\"\n" + "StartTime=\"" + startTime + "\"\n"
                    + "EndTime=\"" + endTime + "\"\n" + "MediaType=\"" + mediaType + "\"\n" + "StreamIndex=\"1\"\n"
                    + "MinSize=\"-1\"\n" + "MaxSize=\"-1\"\n" + "Page=\"" + pageNum + "\"\n" + "/>";
            // Each request starts its own watcher thread and resets the shared start time, so the
            // watchers measure from the latest request.
            startTimeoutThread();
            int ret = fb.P2PDevSystemControl(devId, 1021, str_header);

            // Return codes 0 and -110 skip the failure log. Nothing else reacts to ret, and the
            // results arrive through cmdRspCB.
            if (ret == 0 || ret == -110) {
            } else {
                sendMyToast(devId + ":" + "请求视频流失败，ret=" + ret);
            }
            sendMyToast(devId + ":" + "请求视频流成功，ret=" + ret + "///" + str_header);
        } else {
            sendMyToast("请先登录" + devId);
        }
    }

    /**
     * History variant: it always asks for page 0 and reports through
     * getHistoryPlayBackVideoSuccess together with the saved date.
     */
    public void onGetFrontEndRecord2(String date) {
        isGetHistory = true;
        historyDate = date;
        sendMyToastTime("获取录像");
        getFrontEndRecord2(date.replaceAll("-", "") + " 00:00:00", date.replaceAll("-", "") + " 23:59:59");
    }

    private void getFrontEndRecord2(String startTime, String endTime) {
        fb.SetAutoRecvAlm(devId, 1);
        if (loginAgent == 0) {
            String str_header = "<REQUEST_PARAM\n" + "RecordMode=\"ALL\"\n" + "StartTime=\"" + startTime + "\"\n"
                    + "EndTime=\"" + endTime + "\"\n" + "MediaType=\"" + mediaType + "\"\n" + "StreamIndex=\"1\"\n"
                    + "MinSize=\"-1\"\n" + "MaxSize=\"-1\"\n" + "Page=\"0\"\n" + "/>";
            startTimeoutThread();
            int ret = fb.P2PDevSystemControl(devId, 1021, str_header);
            if (ret == 0 || ret == -110) {
            } else {
                sendMyToast(devId + ":" + "请求视频流失败，ret=" + ret);
            }
            sendMyToast(devId + ":" + "请求视频流成功，ret=" + ret + "///" + str_header);
        } else {
            sendMyToast("请先登录" + devId);
        }
    }

    /**
     * Volatile because the SDK callback thread writes it and the watcher threads read it.
     */
    private volatile long startPlayBackTime;

    /**
     * The timeout defaults to 30 s and can be overridden by a numeric asset value of at most 1000.
     * A non-numeric value keeps 30 s, and a value of 0 fires on the first poll that finds any
     * elapsed time. The watcher polls every 100 ms and stops after it shows the message once, or
     * when a response sets -1.
     */
    private void startTimeoutThread() {
        startPlayBackTime = SystemClock.elapsedRealtime();
        new Thread() {
            @Override
            public void run() {
                super.run();
                int time = 30;
                try {
                    int i = Integer.parseInt(AppSystem.getInstance().readXMLFromAssets("appId.xml", "JHCamreaTool_playback_timeout"));
                    if (i <= 1000) {
                        time = i;
                    }
                } catch (NumberFormatException e) {
                }
                while (!interrupted()) {
                    if (startPlayBackTime == -1) {
                        // Interrupting its own thread makes the next interrupted() check return
                        // true and end the loop.
                        interrupt();
                    } else if (SystemClock.elapsedRealtime() - startPlayBackTime > time * 1000) {
                        Log.v(TAG, "run: " + (SystemClock.elapsedRealtime() - startPlayBackTime));
                        sendMyToast("正在努力查询中,请稍候");
                        Message message = new Message();
                        message.obj = "正在努力查询中,请稍候";
                        message.what = 2;
                        handler.sendMessage(message);
                        interrupt();
                    }
                    SystemClock.sleep(100);
                }
            }
        }.start();
    }

    /**
     * Only logs, under a separate tag for the timing messages.
     */
    private void sendMyToastTime(String ss) {
        Log.e("dxftime", ss);
    }

    /**
     * Despite its name it only writes to the log and shows no toast.
     */
    private void sendMyToast(String ss) {
        Log.e("dxf", ss);
    }

    /**
     * Picks one server from each group of four and shuffles the three picks. Each pick is added as
     * "type=0&load=1&addr=<server>;". nextInt(47) % 4 gives 0 to 3. Since the groups hold
     * different entries, each loop adds its pick on the first pass.
     */
    private String getRelay() {
        List<String> rs = new ArrayList<>();
        String str0 = "f1.relay.example:443";
        String str1 = "f1.relay.example:1443";
        String str2 = "f1.relay.example:2443";
        String str3 = "f1.relay.example:3443";
        String str4 = "f2.relay.example:443";
        String str5 = "f2.relay.example:1443";
        String str6 = "f2.relay.example:2443";
        String str7 = "f2.relay.example:3443";
        String str8 = "f3.relay.example:443";
        String str9 = "f3.relay.example:1443";
        String str10 = "f3.relay.example:2443";
        String str11 = "f3.relay.example:3443";

        List<String> relayGroup0 = new ArrayList<>();
        relayGroup0.add(str0);
        relayGroup0.add(str1);
        relayGroup0.add(str2);
        relayGroup0.add(str3);

        List<String> relayGroup1 = new ArrayList<>();
        relayGroup1.add(str4);
        relayGroup1.add(str5);
        relayGroup1.add(str6);
        relayGroup1.add(str7);

        List<String> relayGroup2 = new ArrayList<>();
        relayGroup2.add(str8);
        relayGroup2.add(str9);
        relayGroup2.add(str10);
        relayGroup2.add(str11);

        // 每组随机取一个服务器，再打乱顺序
        Random random = new Random();
        do {
            String ip = relayGroup0.get(random.nextInt(47) % 4);
            if (!rs.contains(ip)) {
                rs.add(ip);
            }
        } while (rs.size() != 1);
        do {
            String ip = relayGroup1.get(random.nextInt(47) % 4);
            if (!rs.contains(ip)) {
                rs.add(ip);
            }
        } while (rs.size() != 2);
        do {
            String ip = relayGroup2.get(random.nextInt(47) % 4);
            if (!rs.contains(ip)) {
                rs.add(ip);
            }
        } while (rs.size() != 3);
        Collections.shuffle(rs);
        StringBuilder sb = new StringBuilder();
        for (String ss : rs) {
            sb.append("type=0&load=1&addr=");
            sb.append(ss);
            sb.append(";");
        }
        return sb.toString();
    }

    @Override
    public void onPlaybackTIme(int time) {
        handlerTimeStamp(time);
    }

    private void addPlayTimeOut() {
        // Queues message 3, which repeats loginCamrea after 15 s unless removePlayTimeOut clears
        // it first.
        handler.sendEmptyMessageDelayed(3, playTimeOut);
    }

    private void removePlayTimeOut() {
        handler.removeMessages(3);
    }

    /**截屏
     *
     */
    public void screenShot() {
        // Does nothing without a renderer. The picture is named after the current local time down
        // to the second and saved as .jpg in a folder under external storage. An existing file
        // with that name is deleted first, and the callback fires only when startShot succeeds.
        if (dev.m_render != null) {
            String screenShotPath = "";
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                String picName = new SimpleDateFormat("yyyy.MM.dd_HH.mm.ss")
                        .format(new Date());
                String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/jhDirectBoss/";
                File file = new File(filePath);

                if (!file.exists()) {
                    file.mkdir();
                }
                screenShotPath = filePath + picName;
                screenShotPath += ".jpg";
                File f = new File(screenShotPath);
                if (f.exists()) {
                    f.delete();
                }
            }
            if (dev.m_render.startShot(screenShotPath)) {
                iPlayBackControlCallBack.screenShot(screenShotPath);
                sendMyToast("启动抓拍,文件存储于:" + screenShotPath);
            } else {
                sendMyToast("未获取到视频数据。");
            }
        }
    }
}
