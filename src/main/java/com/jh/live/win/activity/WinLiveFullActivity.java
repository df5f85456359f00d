/*
 * Shows a store's live video full screen and, while the stream is online, polls live data every
 * two seconds to refresh the viewer counts and append chat messages. onCreate reads the two
 * serialized intent extras and builds the stream id from the live keys. It then builds the views
 * and starts the first poll. The presenter reports back through the IWinLiveCallback methods,
 * which dismiss the shared progress dialog and, for live data, set the flag that lets the next
 * poll go out. Chat is sent from the keyboard's send action. The find icon looks up app ids for
 * the store, takes a screenshot of the video and opens a supervise screen.
 */
package com.jh.live.win.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.app.util.BaseToastV;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.livegroup.model.LiveStoreVideoModel;
import com.jh.live.livegroup.videoview.HorizontalVideoView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.tasks.dtos.requests.AppIdByStoreIdRequest;
import com.jh.live.tasks.dtos.results.AppIdByStoreIdResponse;
import com.jh.live.utils.HttpUtils;
import com.jh.live.win.adapter.WinLiveChatAdapter;
import com.jh.live.win.callback.IWinLiveCallback;
import com.jh.live.win.data.ResLiveStreaming;
import com.jh.live.win.data.ResSendChatContent;
import com.jh.live.win.data.WinLiveList;
import com.jh.live.win.presenter.WinLivePresenter;
import com.jh.liveinterface.dto.ResLiveKeysDto;
import com.jh.net.NetStatus;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.jh.superviseinterface.contants.SuperviseContants;
import com.jh.superviseinterface.interfaces.ISuperviseInterfacce;
import com.jh.utils.StatusBarUtils;
import com.pelmedor.commonlib.livecom.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 直播间全屏
 */

public class WinLiveFullActivity extends JHBaseSkinFragmentActivity implements View.OnClickListener,IWinLiveCallback{
    private FrameLayout flLive;
    private HorizontalVideoView horizontalVideoView;

    /**
     * These defaults are overwritten in initData by the intent extras, so either field becomes
     * null if its extra is missing.
     */
    private LiveStoreDetailModel mModel = new LiveStoreDetailModel();
    private LiveStoreVideoModel.Datas modelDatas = new LiveStoreVideoModel.Datas();

    private ImageView ivReturn, ivStoreIcon, ivFind;
    private TextView tvName, tvHistoryNum, tvOnlineNum;

    private RecyclerView rcyChat;
    private EditText etChat;
    private WinLiveChatAdapter chatAdapter;
    private List<ResLiveStreaming.DataBean.ChatListBean> chatList = new ArrayList<>();


    private WinLivePresenter winLivePresenter;
    /**
     * channelNo and sn come from the live keys and are joined as sn-channelNo, e.g. "A1" and "3"
     * give "A1-3"; a key that is absent leaves its field null, which concatenation writes as
     * "null".
     */
    private String channelNo;
    private String sn;
    private String streamId;

    /**
     * Starts at 0 and is replaced by the ticks of each successful reply, then sent with the next
     * poll; a reply whose ticks is 0 clears the chat before its messages are appended.
     */
    private long ticks;

    private ProgressDialog mProgressDialog;

    /**
     * When false, the counters, chat list and chat input are hidden and no polling is started.
     */
    private boolean isStreamingOnline;

    /**
     * Gates polling. Each request schedules one check two seconds later, and the next request goes
     * out only if a success or error has arrived by then. If no reply has arrived by then, or the
     * screen is destroyed, polling stops.
     */
    private boolean isCanLoadData = false;

    /**
     * Both models travel as Serializable extras under the keys "model" and "modelDatas", which
     * initData reads back with getSerializableExtra.
     */
    public static void startFullActivity(Context context, LiveStoreDetailModel model, LiveStoreVideoModel.Datas modelView) {
        Intent intent = new Intent(context, WinLiveFullActivity.class);
        intent.putExtra("model", model);
        intent.putExtra("modelDatas", modelView);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_win_live_full);
        StatusBarUtils.control(this, false);
        // Registration is paired with unregister in onDestroy.
        EventControler.getDefault().register(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // One dialog is shared by polling, chat sending and the report lookup, and each of their
        // result callbacks dismisses it.
        mProgressDialog = ProgressDialogUtils.getDialog(this, "加载中……");

        // The adapter wraps chatList itself, so later updates mutate that list in place and then
        // notify the adapter.
        chatAdapter = new WinLiveChatAdapter(this, chatList);
        // initData must run before initView, because initView reads mModel, modelDatas and
        // isStreamingOnline.
        initData();
        initView();
        if (isStreamingOnline) {
            mProgressDialog.show();
            loadLiveData();
        }
    }

    private void initData() {
        mModel = (LiveStoreDetailModel) getIntent().getSerializableExtra("model");
        modelDatas = (LiveStoreVideoModel.Datas) getIntent().getSerializableExtra("modelDatas");

        // Scans every live key, matching the names case-insensitively; if a name appears more than
        // once, the last value wins.
        if (modelDatas != null && modelDatas.getLiveKeys() != null) {
            for (int i = 0; i < modelDatas.getLiveKeys().size(); i++) {
                if (((ResLiveKeysDto) modelDatas.getLiveKeys().get(i)).getKeyName().equalsIgnoreCase("jh_no")) {
                    channelNo = ((ResLiveKeysDto) modelDatas.getLiveKeys().get(i)).getKeyValue();
                } else if (((ResLiveKeysDto) modelDatas.getLiveKeys().get(i)).getKeyName().equalsIgnoreCase("p2p_serialnumber")) {
                    sn = ((ResLiveKeysDto) modelDatas.getLiveKeys().get(i)).getKeyValue();
                }
            }
        }

        // This line runs outside the null check above, so modelDatas must be non-null here.
        isStreamingOnline = modelDatas.isStreamingOnline();
        streamId = sn + "-" + channelNo;
        winLivePresenter = new WinLivePresenter(this, this);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventControler.getDefault().unregister(this);
        // Releases the video player created in initView.
        horizontalVideoView.release();
    }

    /**
     * Sends one request with the current ticks and then checks the reply flag on the chat view two
     * seconds later. Because the flag is cleared before the recursive call, each reply unlocks
     * exactly one further request.
     */
    private void loadLiveData() {
        winLivePresenter.getLiveData(mModel.getStoreId(), streamId, ticks);

        rcyChat.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isCanLoadData && !isDestroyed()) {
                    isCanLoadData = false;
                    loadLiveData();
                }
            }
        },2000);
    }

    private void initView() {
        flLive = findViewById(R.id.fl_win_live);
        ivReturn = findViewById(R.id.iv_win_live_full_return);
        ivStoreIcon = findViewById(R.id.iv_win_live_store_icon);
        tvName = findViewById(R.id.tv_win_live_store_name);
        tvHistoryNum = findViewById(R.id.tv_win_live_history_num);
        tvOnlineNum = findViewById(R.id.tv_win_live_online_num);
        rcyChat = findViewById(R.id.rcy_win_live_chat);
        etChat = findViewById(R.id.et_win_live_send_chat);
        ivFind = findViewById(R.id.iv_win_pic_find_full);
        // Vertical and not reversed, so messages added to the list show at the bottom.
        rcyChat.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        rcyChat.setAdapter(chatAdapter);


        // The video view is created in code to fill flLive, and playback starts whether or not the
        // stream is marked online.
        horizontalVideoView = new HorizontalVideoView(this, mModel, modelDatas, "");
        horizontalVideoView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        flLive.addView(horizontalVideoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        horizontalVideoView.startVideo();

        JHImageLoader.with(this).url(mModel.getStoreIcon()).asCircle().into(ivStoreIcon);

        tvName.setText(mModel.getStoreName());

        ivReturn.setOnClickListener(this);
        ivFind.setOnClickListener(this);
        etChat.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is handled: blank or whitespace-only text gives a toast,
                // and otherwise the trimmed text is sent. Returning false leaves the event to
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (TextUtils.isEmpty(etChat.getText().toString().trim())) {
                        BaseToastV.getInstance(WinLiveFullActivity.this).showToastShort("内容不可为空");
                    } else {
                        mProgressDialog.show();
                        winLivePresenter.sendChatContent(mModel.getStoreId(), etChat.getText().toString().trim(), streamId);
                    }
                }

                return false;
            }
        });

        // An offline stream keeps only the video, the store header and the buttons.
        if (!isStreamingOnline) {
            tvOnlineNum.setVisibility(View.GONE);
            tvHistoryNum.setVisibility(View.GONE);
            rcyChat.setVisibility(View.GONE);
            etChat.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_win_live_full_return) {
            finish();
        } else if (v.getId() == R.id.iv_win_pic_find_full) {
            goToReport();
        }
    }

    /**
     * Posts the store id to fetch app ids and stores the response's content as the store app id
     * and its data as the shop app id. The network and login checks run only after that reply and
     * only if a supervise implementation is found; if none is found, nothing follows after the
     * dialog closes.
     */
    public void goToReport() {
        mProgressDialog.show();
        HttpRequestUtils.postHttpData(new AppIdByStoreIdRequest(mModel.getStoreId()), HttpUtils.getAppIdByStoreId(), new ICallBack<AppIdByStoreIdResponse>() {
            @Override
            public void success(AppIdByStoreIdResponse appIdByStoreIdResponse) {
                mProgressDialog.dismiss();
                if (appIdByStoreIdResponse.isSuccess()) {
                    mModel.setStoreAppId(appIdByStoreIdResponse.getContent());
                    mModel.setShopAppId(appIdByStoreIdResponse.getData());
                    ISuperviseInterfacce iSuperviseInterfacce = (ISuperviseInterfacce) ImplerControl.getInstance()
                            .getImpl(SuperviseContants.SUPERVISECONTANTS, "ISuperviseInterfacce", null);
                    if (iSuperviseInterfacce != null) {

                        if (!NetStatus.hasNet(WinLiveFullActivity.this)) {
                            BaseToastV.getInstance(WinLiveFullActivity.this).showToastShort("无网络连接，请检查网络！");
                            return;
                        }

                        if (!ILoginService.getIntance().isUserLogin()) {
                            LoginManagerUtil.getInstance().startLogin(WinLiveFullActivity.this);
                            return;
                        }

                        // The path stays empty when external storage is not mounted. Otherwise any
                        // earlier direct.jpg is deleted, so the screenshot is written to a fresh
                        // file. mkdir creates only the last directory level.
                        String thumbnailPath = "";
                        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            String sdcard = Environment.getExternalStorageDirectory().getAbsolutePath();
                            String directorPath = sdcard + "/jhDirectBoss/";
                            File fileDirector = new File(directorPath);
                            if (!fileDirector.exists()) {
                                fileDirector.mkdir();
                            }
                            thumbnailPath = directorPath + "direct.jpg";
                            File fileFlag = new File(thumbnailPath);
                            if (fileFlag.exists()) {
                                fileFlag.delete();
                            }
                        }

                        horizontalVideoView.screenShot(thumbnailPath);
                        // 0x111 is the request code passed along with the store's ids, its
                        // coordinates and the screenshot path.
                        iSuperviseInterfacce.startDirectBossActivity(WinLiveFullActivity.this
                                , 0x111, mModel.getAppId(), mModel.getStoreId(), mModel.getShopAppId()
                                , mModel.getLatitude(), mModel.getLongitude(), thumbnailPath);
                    }
                } else {
                    BaseToastV.getInstance(WinLiveFullActivity.this).showToastShort("获取相关数据失败，请重试");
                }
            }

            @Override
            public void fail(String s, boolean b) {
                mProgressDialog.dismiss();
                BaseToastV.getInstance(WinLiveFullActivity.this).showToastShort("获取相关数据失败，请重试");
            }
        }, AppIdByStoreIdResponse.class);
    }

    @Override
    public void locationCallBack(boolean isSuccess) {

    }

    @Override
    public void getLiveStreamingSuccess(ResLiveStreaming requestSuccess) {
        // Re-arms polling, so the check scheduled by loadLiveData sends the next request.
        isCanLoadData = true;
        mProgressDialog.dismiss();
        ticks = requestSuccess.getData().getTicks();
        int historyCount = requestSuccess.getData().getHistoryUserNum();
        String historyText = historyCount + "人看过";
        // Counts above 9999 are shown in units of ten thousand with integer division: 25300
        // becomes "2万人看过", while 9999 stays "9999人看过".
        if (historyCount > 9999) {
            historyText = historyCount/10000 + "万人看过";
        }
        tvHistoryNum.setText(historyText);
        tvOnlineNum.setText("观看人数：" + requestSuccess.getData().getOnlineUserNum());
        if (requestSuccess.getData().getChatList() != null && requestSuccess.getData().getChatList().size() > 0) {
            // With ticks 0 the list is replaced rather than extended. An empty or null batch
            // leaves the current chat untouched, even when ticks is 0.
            if (ticks == 0 && chatList != null) {
                chatList.clear();
            }
            chatList.addAll(requestSuccess.getData().getChatList());
            chatAdapter.notifyDataSetChanged();
            rcyChat.scrollToPosition(requestSuccess.getData().getChatList().size()-1);
        }
    }

    @Override
    public void getLiveStreamingError(String errorMsg) {
        // Errors also re-arm polling, so a failed request is retried at the next two-second check.
        isCanLoadData = true;
        mProgressDialog.dismiss();
    }

    /**
     * Nearby-store results are not used on this screen, so these callbacks are left empty.
     */
    @Override
    public void getNearStoreList(List<WinLiveList.LiveStoreDataBean> mLiveStoreDataBeanList) {

    }

    @Override
    public void getNearStoreError(String errorMsg) {

    }

    @Override
    public void sendLiveChatSuccess(ResSendChatContent resSendChatContent) {
        mProgressDialog.dismiss();
        // The input is cleared only on success; after a failure the text stays so it can be sent
        // again.
        etChat.setText("");
    }

    @Override
    public void sendLiveChatError(String error) {
        mProgressDialog.dismiss();
        BaseToastV.getInstance(WinLiveFullActivity.this).showToastShort("发送失败请重试");
    }
}
