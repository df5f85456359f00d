/*
 * An Android screen that lists a store's live camera videos in a one-column RecyclerView and lets
 * the user filter them by equipment name, play them, go full screen, or jump to a device preview.
 * onCreate reads the intent extras, creates the presenter and starts loading. refreshListView,
 * setState and showCharge take the loaded list, the load state and the ad charge data back into
 * the view. When a user is neither whitelisted nor paying, plays are metered: a start from the
 * adapter goes through toPlayCallBack, then an authority check, then requestVideoPlay and
 * videoPlayCallback. cameraPlayerCallBack then moves the granted count into playCountTimeMaps. The
 * handler ticks that map down once a second, and usage is reported through IVideoView.
 */
package com.jh.live.activitys;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhpicture.ImageLoadStateListener;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.live.ad.IVideoViewImpl;
import com.jh.live.ad.LiveStoreAdView;
import com.jh.live.adapters.LiveStoreVideoListAdapter;
import com.jh.live.fragments.FilterVideoFragment;
import com.jh.live.livegroup.model.LiveStoreVideoModel;
import com.jh.live.livegroup.videoview.VerticalVideoView;
import com.jh.live.models.FilterVideoModel;
import com.jh.live.models.event.FilterVideoEvent;
import com.jh.live.personals.LiveStoreVideoListPresenter;
import com.jh.live.shot.view.LiveManageGallerySnapHelper;
import com.jh.live.views.CustomGridLayoutManager;
import com.jh.liveinterface.dto.ResLiveKeysDto;
import com.jh.liveinterface.interfaces.ICameraAuthorityCallBack;
import com.jh.liveinterface.interfaces.ICameraPlayerCallBack;
import com.jh.liveinterface.interfaces.IVideoView;
import com.jh.publicintelligentsupersion.utils.DisplayUtils;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.jh.publicintelligentsupersion.utils.SharedPreferencesUtils;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.jh.themecomponent.uitls.UniversalImageUtils;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseCharge;
import com.pelmedor.commonlib.livecom.R;
import com.jaltatia.smbdeveplatsdk.SMBCloudSDKContext;
import com.jaltatia.smbdeveplatsdk.bean.GetDeviceInProAppAndParam;
import com.jaltatia.smbdeveplatsdk.bean.GetDeviceInProAppOrParam;
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKDeviceBean;
import com.jaltatia.smbdeveplatsdk.manager.VMSPlayerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * 直播视频列表
 */
public class LiveStoreVideoListActivity extends JHFragmentActivity
        implements LiveStoreVideoListAdapter.OnLiveVideoListener, View.OnClickListener, LiveStoreVideoListAdapter.OnVideoPlayListener, IVideoView.VideoPlayListInterface, LiveStoreAdView.OnVideoPlayListener, ICameraPlayerCallBack, FilterVideoFragment.IHideDialogInterface, LiveStoreVideoListAdapter.OnLiveVideoToMoreListener {

    /**
     * The single list view; its adapter switches between adapter (full list) and adapterFilter
     * (one equipment name), and dataSource records which one is showing.
     */
    private RecyclerView rcyVideoList;
    private RelativeLayout titleBar;
    private RelativeLayout rl_store_video;
    private String mTitle;
    private String storeId;
    private String storeName;
    private String companyName;
    private String storeIcon;
    private int mAuth;
    private TextView tv_title_store;
    private TextView tv_store_video;
    private TextView tv_video_num;
    private TextView tv_video_num_tips;
    /**
     * Full-list adapter, built on the first refreshListView and afterwards refreshed in place, so
     * positions in the per-position maps refer to its rows.
     */
    private LiveStoreVideoListAdapter adapter;
    /**
     * Adapter for the current filter choice; null until a non-"全部" filter is picked, then rebuilt
     * on every such pick.
     */
    private LiveStoreVideoListAdapter adapterFilter;
    private CustomGridLayoutManager layoutManager;
    private ImageView iv_back;
    private ImageView iv_filter;
    private PbStateView viewState;

    /**
     * Player views keyed by adapter position, stored in toPlayCallBack once the camera authority
     * check succeeds and looked up again when a play result arrives.
     */
    private Map<Integer, VerticalVideoView> mVideoPlayerMap;
    /**
     * Per-position tip views: hidden when a play request succeeds and shown when it fails.
     */
    private Map<Integer, TextView> mTextAstrict;
    /**
     * From the "isShowVoice" extra (default false); passed to every adapter and to the non-type-1
     * list request.
     */
    private boolean isShowVoice;

    private LiveStoreVideoListPresenter present;
    private ProgressDialog progressDialog;
    private IVideoView mVideoView;
    /**
     * Seconds left per playing position. The handler decrements them, and while a position has an
     * entry, toPlayCallBack and onPlayVideo send no new play request for it.
     */
    private Map<Integer, Integer> playCountTimeMaps;
    /**
     * Play counts staged by videoPlayCallback; they only move into playCountTimeMaps when
     * cameraPlayerCallBack reports that the player actually started.
     */
    private Map<Integer, Integer> tempPlayCountTimeMaps;
    /**
     * The list currently backing the full adapter, after any liveLine filtering; play callbacks
     * index it by adapter position, so it must stay aligned with adapter rows.
     */
    private List<LiveStoreVideoModel.Datas> mDatas;
    /**
     * Serial value per position, used by requestVideoPlay and requestUpdatePlayNum.
     */
    private Map<Integer, String> sns;
    /**
     * From the "whereIn" extra, default -1; only 0, 1 and 2 turn on the identity check, reload on
     * login change and pruning of off-screen countdowns.
     */
    private int mWhereIn;
    /**
     * Both flags start true so that no metering happens until verifyIdentity reads the stored
     * preferences; isPayUser is also first set from the "isValid" extra.
     */
    private boolean isWhiteList = true;
    private boolean isPayUser = true;
    /**
     * Cleared after the first onResume so the login-change reload only runs on later resumes.
     */
    private boolean isFirtLoad = true;
    /**
     * Login state at the last load, compared in onResume to detect a login or logout made
     * elsewhere.
     */
    private boolean loginState;
    private RelativeLayout live_rl_ad_charge;
    private ImageView live_img_ad_charge;
    /**
     * Last app id from videoPlayCallback, sent with each concurrency update.
     */
    private String mStoreAppId = "";
    /**
     * Set by videoPlayCallback; requestUpdatePlayNum does nothing while it is false.
     */
    private boolean isRequestUpdateInter = false;
    /**
     * Target page of the charge banner, taken from showCharge and opened when the banner is
     * tapped.
     */
    private String turnPageUrl = "";
    private LiveManageGallerySnapHelper snapHelper;
    private int lastY;
    private float lastSudu;
    private long lastTime;
    /**
     * Position handed to changeFullScreen when the back key leaves full screen.
     */
    private int lastIndex;

    /**
     * Message 1 is a one-second tick. Each entry in playCountTimeMaps that has reached zero or
     * less is reported with a concurrency update and queued for removal, and every entry is then
     * decremented. For example, an entry of 3 becomes 2, 1 and 0 over three ticks, and on the
     * fourth tick it is reported and removed.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1) {
                if (playCountTimeMaps.size() > 0) {
                    Iterator iterator = playCountTimeMaps.entrySet().iterator();
                    List<Integer> dkeys = new ArrayList<>();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        Integer key = (Integer) entry.getKey();
                        Integer value = playCountTimeMaps.get(key);
                        // A finished countdown triggers one concurrency update; its key is only
                        // collected here because removing from the map inside the entrySet
                        // iteration would throw ConcurrentModificationException.
                        if (value <= 0) {
                            if (mVideoPlayerMap != null) {
                                mVideoPlayerMap.get(key);
                            }
                            requestUpdateAppConcurrencyNum();
                            dkeys.add(key);
                        }
                        // Replacing the value of an existing key is not a structural change, so it
                        // is allowed during the iteration.
                        value = value - 1;
                        if (playCountTimeMaps != null) {
                            playCountTimeMaps.put(key, value);
                        }
                    }
                    // Finished keys are removed only after the loop has ended.
                    for (int i = 0; i < dkeys.size(); i++) {
                        if (playCountTimeMaps != null) {
                            playCountTimeMaps.remove(dkeys.get(i));
                        }
                    }
                }
                // Reschedules the tick; onDestroy sets handler to null, and this check is what
                // ends the loop.
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
            return false;
        }
    });
    /**
     * Panel that holds the filter fragment; it slides in and out by animating translationY.
     */
    private FrameLayout frame_fragment;
    /**
     * Dimmed backdrop behind the filter panel; tapping it hides the panel.
     */
    private View frame_bg;
    /**
     * From the "type" extra; 1 switches the list request to getVideoListDataT and skips liveLine
     * filtering and the identity check in refreshListView.
     */
    private int type = 0;
    /**
     * Toggled by onFullClick and by the back key; read by onKeyDown to decide whether back only
     * leaves full screen.
     */
    private boolean isFullScreen = false;
    /**
     * A new UUID on every onResume, shared by the load and unload events of that visit so the pair
     * can be matched.
     */
    private String actionId = "";


    /**
     * Each starter puts a different subset of extras, and initView falls back to defaults for any
     * that are absent: whereIn -1, flag 0, type 0, isShowVoice false, and null strings.
     */
    public static void startVideoListActivity(Context context, String Title, String storeId, String storeIcon, int mAuth, int whereIn) {
        Intent intent = new Intent(context, LiveStoreVideoListActivity.class);
        intent.putExtra("mTitle", Title);
        intent.putExtra("storeId", storeId);
        intent.putExtra("storeIcon", storeIcon);
        intent.putExtra("flag", mAuth);
        intent.putExtra("whereIn", whereIn);
        context.startActivity(intent);
    }


    /**
     * Also passes companyName, which fills the title when mTitle is empty and is the name given to
     * the adapters.
     */
    public static void startVideoListActivity(Context context, String Title, String storeId, String storeIcon, int mAuth, int whereIn,String companyName) {
        Intent intent = new Intent(context, LiveStoreVideoListActivity.class);
        intent.putExtra("mTitle", Title);
        intent.putExtra("storeId", storeId);
        intent.putExtra("companyName", companyName);
        intent.putExtra("storeIcon", storeIcon);
        intent.putExtra("flag", mAuth);
        intent.putExtra("whereIn", whereIn);
        context.startActivity(intent);
    }

    /**
     * storeId comes before Title in this parameter list; passing type 1 selects the alternate list
     * request and the type-1 branch of refreshListView.
     */
    public static void startVideoListActivityT(Context context,String storeId, String Title, String storeIcon, int mAuth, int type) {
        Intent intent = new Intent(context, LiveStoreVideoListActivity.class);
        intent.putExtra("mTitle", Title);
        intent.putExtra("storeId", storeId);
        intent.putExtra("storeIcon", storeIcon);
        intent.putExtra("flag", mAuth);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    /**
     * Puts no whereIn, so mWhereIn stays -1 and the identity check and login reload never run.
     */
    public static void startVideoListActivity(Context context, String Title, String storeId, String storeIcon, int mAuth) {
        Intent intent = new Intent(context, LiveStoreVideoListActivity.class);
        intent.putExtra("mTitle", Title);
        intent.putExtra("storeId", storeId);
        intent.putExtra("storeIcon", storeIcon);
        intent.putExtra("flag", mAuth);
        context.startActivity(intent);
    }

    /**
     * storeName is shown in tv_store_video and falls back to mTitle when empty.
     */
    public static void startVideoListActivity(Context context, String Title, String storeId, String storeName, String storeIcon, int mAuth) {
        Intent intent = new Intent(context, LiveStoreVideoListActivity.class);
        intent.putExtra("mTitle", Title);
        intent.putExtra("storeId", storeId);
        intent.putExtra("storeName", storeName);
        intent.putExtra("storeIcon", storeIcon);
        intent.putExtra("flag", mAuth);
        context.startActivity(intent);
    }

    /**
     * The only starter that sets isShowVoice; the others leave it false.
     */
    public static void startVideoListActivity(Context context, String Title, String storeId, String storeName, String storeIcon, int mAuth, boolean isShowVoice) {
        Intent intent = new Intent(context, LiveStoreVideoListActivity.class);
        intent.putExtra("mTitle", Title);
        intent.putExtra("storeId", storeId);
        intent.putExtra("storeName", storeName);
        intent.putExtra("storeIcon", storeIcon);
        intent.putExtra("flag", mAuth);
        intent.putExtra("isShowVoice", isShowVoice);
        context.startActivity(intent);
    }

    /**
     * Created in onCreate with the activity's lifecycle scope; used only to turn failed
     * device-request codes into messages in onLiveToMoreClick.
     */
    private VMSPlayerManager playerManager;

    /**
     * The order matters: initView reads storeId and the other extras, initVideoView creates
     * mVideoView and records the login state, and only then does initViewOper create the presenter
     * with storeId and start loading.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        setContentView(R.layout.activity_livestore_videolist);
        playerManager = new VMSPlayerManager(SMBCloudSDKContext.INSTANCE.getLifecycleScope(this));
        initView();
        initVideoView();
        initViewOper();
        initListener();
    }

    /**
     * Back, filter and charge banner all go to onClick, which tells them apart by view id.
     */
    private void initListener() {
        iv_back.setOnClickListener(this);
        iv_filter.setOnClickListener(this);
        live_rl_ad_charge.setOnClickListener(this);
    }


    /**
     * Sends a page event tagged with the current actionId; it is marked as a load when called from
     * onResume and as an unload when called from onPause.
     */
    private void collectPageData(boolean isLoad) {
        CollectLocationDto collectData = new CollectLocationDto();
        collectData.setActionid(actionId);
        collectData.setSys_name("module_shouye");
        collectData.setService_type("page_zhibo");
        collectData.setOper_type(isLoad ? "onload_page" : "unload_page");
        JHCollectUtils.collectData(collectData);
    }

    /**
     * A later resume with whereIn 0 to 2 and a login state different from the one at the last load
     * drops all per-position state and reloads. For example, a user who logs in on another screen
     * and comes back goes from false to true and gets a fresh list. Any other resume only notifies
     * the presenter.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if ((mWhereIn == 0 || mWhereIn == 1 || mWhereIn == 2) && isFirtLoad == false && loginState != ILoginService.getIntance().isUserLogin()) {
            mVideoPlayerMap.clear();
            sns.clear();
            mTextAstrict.clear();
            mDatas.clear();
            mTextAstrict.clear();
            playCountTimeMaps.clear();
            tempPlayCountTimeMaps.clear();
            getHttpData();
            loginState = ILoginService.getIntance().isUserLogin();
        } else {
            present.onViewResume();
        }
        isFirtLoad = false;
        // A fresh id is made before the load event so the pause that follows reports the same id.
        actionId = UUID.randomUUID().toString();
        collectPageData(true);
    }

    /**
     * Shows progress, which setState later dismisses, then requests the list (type 1 uses the
     * alternate request) and always requests the charge data.
     */
    private void getHttpData() {
        showDialogProgress();
        if (type == 1) {
            present.getVideoListDataT();
        } else {
            present.getVideoListData(isShowVoice);
        }
        present.getCharge();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Stops the presenter's view work and sends the unload event with the actionId set in
     * onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        present.onViewStop();
        collectPageData(false);
    }

    /**
     * Records the login state used by onResume and creates the IVideoView used for all play and
     * usage requests.
     */
    private void initVideoView() {
        loginState = ILoginService.getIntance().isUserLogin();
        mVideoView = new IVideoViewImpl();
    }

    /**
     * The layout manager has one column; setFullView turns its scrolling off in full screen.
     */
    private void initViewOper() {
        layoutManager = new CustomGridLayoutManager(this, 1, false);
        rcyVideoList.setLayoutManager(layoutManager);
        rcyVideoList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // As soon as a drag starts, the adapter's playing item is paused and the scroll
                // flag is set.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (adapter != null) {
                        adapter.setSrollerFlag(true);
                        adapter.pausePosition();
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 停止滚动时播放可见条目
                    if (recyclerView != null && recyclerView.getChildCount() > 0) {
                        try {
                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                            int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                            int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                            for (int i = firstItemPosition; i <= lastItemPosition; i++) {
                                // dataSource 1 means the full adapter is showing, and 2 means the
                                // filtered one.
                                if (dataSource == 1) {
                                    adapter.playPosition(i + "", (LiveStoreVideoModel.Datas) adapter.getData().get(i));
                                } else if (dataSource == 2) {
                                    adapterFilter.playPosition(i + "", (LiveStoreVideoModel.Datas) adapterFilter.getData().get(i));
                                }
                            }
                            Log.e("kllll", adapter.getData().size() + "//");
                        } catch (Exception e) {
                            e.toString();
                        }
                    }
                    // For metered entry points, countdowns for positions that are no longer
                    // visible are dropped and reported.
                    if (mWhereIn == 0 || mWhereIn == 1 || mWhereIn == 2) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                        videoStopCallBack(firstItemPosition, lastItemPosition);
                    }

                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        TextUtil.dp2px(this, 10);
        // Needs storeId, which is read in initView before this runs.
        present = new LiveStoreVideoListPresenter(this, storeId);
        getHttpData();
    }

    /**
     * The dialog is created once and reused by every later call.
     */
    public void showDialogProgress() {
        if (progressDialog == null) {
            progressDialog = ProgressDialogUtils.getDialog(this, "加载中...");
        }
        progressDialog.show();
    }

    public void disMissDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * A null charge, or one with isShowVideo true, hides the banner. Otherwise the banner is shown
     * with the small image and hidden again if that image fails to load; turnPageUrl is stored for
     * the banner click.
     */
    public void showCharge(AdvertiseCharge advertiseCharge) {
        if (advertiseCharge != null) {
            boolean isShowVideo = advertiseCharge.getData().isIsShowVideo();
            turnPageUrl = advertiseCharge.getData().getTurnPageUrl();
            String smImageUrl = advertiseCharge.getData().getSmImageUrl();
            advertiseCharge.getData().getTextArea();
            if (!isShowVideo) {
                live_rl_ad_charge.setVisibility(View.VISIBLE);
                JHImageLoader.with(this)
                        .url(smImageUrl)
                        .setLoadStateListener(new ImageLoadStateListener() {
                            @Override
                            public void onLoading(float progress) {

                            }

                            @Override
                            public void onLoadSucceed(Drawable resource) {

                            }

                            @Override
                            public void onLoadFailed(Exception exception) {
                                live_rl_ad_charge.setVisibility(View.GONE);

                            }

                            @Override
                            public void onLoadStarted(Object model) {

                            }
                        })
                        .into(live_img_ad_charge);
            } else {
                live_rl_ad_charge.setVisibility(View.GONE);
            }
        } else {
            live_rl_ad_charge.setVisibility(View.GONE);
        }

    }

    /**
     * true hides the list and shows the state view, in its no-network display when isNetWorkError
     * is set and otherwise its no-data display; false shows the list. The progress dialog is
     * dismissed either way.
     */
    public void setState(boolean isSuccess, boolean isNetWorkError) {
        if (isSuccess) {
            rcyVideoList.setVisibility(View.GONE);
            viewState.setVisibility(View.VISIBLE);
            if (isNetWorkError) {
                viewState.setNoNetWorkShow(true);
            } else {
                viewState.setNoDataShow(false);
            }
        } else {
            viewState.setVisibility(View.GONE);
            rcyVideoList.setVisibility(View.VISIBLE);
        }
        disMissDialog();
    }

    /**
     * Registers for events (delivered to onEventMainThread) and reads all extras. The title falls
     * back from mTitle to companyName and the subtitle from storeName to mTitle. mAuth 0 hides the
     * video count.
     */
    private void initView() {
        EventControler.getDefault().register(this);
        rcyVideoList = (RecyclerView) findViewById(R.id.rcy_video_list);
        titleBar = (RelativeLayout) findViewById(R.id.title_bar);
        rl_store_video = (RelativeLayout) findViewById(R.id.rl_store_video);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setImageResource(UniversalImageUtils.getInstance().getIconBackDark());
        iv_filter = findViewById(R.id.iv_filter);
        iv_filter.setImageResource(UniversalImageUtils.getInstance().getIconFilterDark());
        tv_title_store = findViewById(R.id.tv_title_store);
        tv_store_video = findViewById(R.id.tv_store_video);
        tv_video_num = findViewById(R.id.tv_video_num);
        tv_video_num_tips = findViewById(R.id.tv_video_num_tips);
        live_rl_ad_charge = findViewById(R.id.live_rl_ad_charge);
        live_img_ad_charge = findViewById(R.id.live_img_ad_charge);
        mVideoPlayerMap = new HashMap<>();
        mTextAstrict = new HashMap<>();
        playCountTimeMaps = new HashMap<>();
        tempPlayCountTimeMaps = new HashMap<>();
        mDatas = new ArrayList<>();
        sns = new HashMap<>();
        viewState = (PbStateView) findViewById(R.id.view_state);
        companyName = getIntent().getStringExtra("companyName");
        mTitle = getIntent().getStringExtra("mTitle");
        storeId = getIntent().getStringExtra("storeId");
        storeIcon = getIntent().getStringExtra("storeIcon");
        storeName = getIntent().getStringExtra("storeName");
        mAuth = getIntent().getIntExtra("flag", 0);
        isShowVoice = getIntent().getBooleanExtra("isShowVoice", false);
        mWhereIn = getIntent().getIntExtra("whereIn", -1);
        isPayUser = getIntent().getBooleanExtra("isValid", true);
        type = getIntent().getIntExtra("type", 0);
        tv_title_store.setText(TextUtils.isEmpty(mTitle) ? companyName : mTitle);
        tv_store_video.setText(TextUtils.isEmpty(storeName) ? mTitle : storeName);
        frame_fragment = findViewById(R.id.frame_fragment);
        frame_bg = findViewById(R.id.frame_bg);
        // The filter fragment is created here but only added to its panel on the first showDialog.
        fragment = new FilterVideoFragment();
        fragment.setDialogInterface(this);
        if (mAuth == 0) {
            tv_video_num.setVisibility(View.GONE);
            tv_video_num_tips.setVisibility(View.GONE);
        }
    }

    /**
     * Makes sure the fragment is added and the panel sized only once.
     */
    boolean isInit = false;
    private FilterVideoFragment fragment;
    public boolean isShowing = false;
    /**
     * Duration in milliseconds of both the slide and the fade animations.
     */
    private int animTime = 400;

    /**
     * The first call sets the panel height to two thirds of the screen (1920 px gives 1280 px) and
     * adds the fragment. Later calls return at once if the panel is already open; otherwise the
     * panel slides to translationY 0 while the backdrop fades in.
     */
    private void showDialog() {
        if (isInit == false) {
            isInit = true;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) frame_fragment.getLayoutParams();
            layoutParams.height = getResources().getDisplayMetrics().heightPixels * 2 / 3;
            frame_fragment.setLayoutParams(layoutParams);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.frame_fragment, fragment)
                    .commit();
        }

        if (isShowing) {
            return;
        }
        isShowing = !isShowing;
        frame_bg.setVisibility(View.VISIBLE);
        frame_bg.setClickable(true);
        frame_bg.setOnClickListener(this);
        ObjectAnimator friendsListAnim = ObjectAnimator.ofFloat(frame_fragment, "translationY", 0f);
        friendsListAnim.setDuration(animTime);
        friendsListAnim.start();
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(frame_bg, "alpha", 1f);
        alphaAnim.setDuration(animTime);
        alphaAnim.start();
    }

    /**
     * Does nothing when the panel is closed; otherwise the panel slides down by the screen height
     * and the backdrop is hidden.
     */
    public void hideDialog() {
        if (!isShowing) {
            return;
        }
        isShowing = !isShowing;
        frame_bg.setVisibility(View.GONE);
        frame_bg.setClickable(false);
        ObjectAnimator friendsListAnim = ObjectAnimator.ofFloat(frame_fragment, "translationY", DisplayUtils.getHeight(this));
        friendsListAnim.setDuration(animTime);
        friendsListAnim.start();
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(frame_bg, "alpha", 0f);
        alphaAnim.setDuration(animTime);
        alphaAnim.start();
    }

    /**
     * Filter options: the "全部" entry always comes first, followed by each distinct equipment name.
     */
    private List<FilterVideoModel> filterType = new ArrayList<>();
    /**
     * Read by the scroll-idle handler to choose which adapter to play from.
     */
    private int dataSource = 1;

    /**
     * The count text shows the size of the list as received. With mAuth 0 only liveLine 1 entries
     * provide filter names, and a HashSet merges duplicates, so the order of the names is not
     * defined.
     */
    public void refreshListView(List<LiveStoreVideoModel.Datas> datas) {
        tv_video_num.setText(datas.size() + "");
        filterType.clear();
        FilterVideoModel model = new FilterVideoModel();
        model.setVideoName("全部");
        model.setSelect(false);
        filterType.add(model);

        Set<String> set = new HashSet<>();
        for (int i = 0; i < datas.size(); i++) {
            if (mAuth == 0) {
                if (datas.get(i).getLiveLine() == 1) {
                    set.add(datas.get(i).getEquipmentName());
                }
            } else {
                set.add(datas.get(i).getEquipmentName());
            }

        }
        for (String str : set) {
            FilterVideoModel filterVideoModel = new FilterVideoModel();
            filterVideoModel.setSelect(false);
            filterVideoModel.setVideoName(str);
            filterType.add(filterVideoModel);
        }
        fragment.setData(filterType);
        //刷新首页使用方式
        if (type == 1) {
            mDatas = datas;
            if (adapter == null) {
                adapter = new LiveStoreVideoListAdapter(this, datas, storeId, storeIcon, mAuth, TextUtils.isEmpty(companyName) ? mTitle : companyName, isShowVoice);
                adapter.setOnFullClick(this);
                adapter.setOnLiveToMoreClick(this);
                rcyVideoList.setAdapter(adapter);
            } else {
                adapter.refreshData(datas);
            }
        } else {
            if (datas != null && mAuth == 0) {
                // Walks backwards so that removals do not shift the indexes still to be checked.
                // The list passed in is changed in place. For example, with 5 entries of which 2
                // have liveLine 1, the count reads 5 but 2 rows remain.
                for (int i = datas.size() - 1; i >= 0; i--) {
                    if (datas.get(i).getLiveLine() != 1) {
                        datas.remove(i);
                    }
                }
            }
            // mDatas is assigned the filtered list in this branch.
            mDatas = datas;
            if (adapter == null) {
                adapter = new LiveStoreVideoListAdapter(this, datas, storeId, storeIcon, mAuth, TextUtils.isEmpty(companyName) ? mTitle : companyName, isShowVoice);
                adapter.setOnFullClick(this);
                adapter.setOnLiveToMoreClick(this);
                // For whereIn 0 to 2 the adapter is attached by verifyIdentity instead of here.
                if (mWhereIn == 0 || mWhereIn == 1 || mWhereIn == 2) {
                    verifyIdentity();
                } else {
                    rcyVideoList.setAdapter(adapter);
                }
            } else {
                adapter.refreshData(datas);
            }
        }
    }

    /**
     * Replaces the default flags with the stored whitelist and paid flags. Whitelisted or paying
     * users get the adapter straight away. For anyone else, the one-second tick starts and the
     * activity is registered as the adapter's play listener before the adapter is attached.
     */
    private void verifyIdentity() {
        isWhiteList = SharedPreferencesUtils.init(this, "sp_ad").getBoolean("user_white_list");//白名单用户
        isPayUser = SharedPreferencesUtils.init(this, "sp_ad").getBoolean("user_pay");//付费用户
        if (isWhiteList) {
            rcyVideoList.setAdapter(adapter);
        } else {
            if (mDatas == null || mDatas == null) {
                return;
            }
            if (isPayUser) { //付费
                rcyVideoList.setAdapter(adapter);
            } else {//未付费
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
                adapter.setmVideoPlayerLisetener(this);
                rcyVideoList.setAdapter(adapter);
            }
        }
    }

    /**
     * Collects the key value at index 13 of each entry's live keys, only when that list has more
     * than 13 items. Entries without it are skipped, so the result's indexes need not match the
     * data indexes. The local list hides the field of the same name.
     */
    private List<String> tranSns(List<LiveStoreVideoModel.Datas> datas) {
        List<String> sns = new ArrayList<>();
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                List<ResLiveKeysDto> liveKeys = datas.get(i).getLiveKeys();
                if (liveKeys != null && liveKeys.size() > 0 && liveKeys.size() > 13) {
                    sns.add(datas.get(i).getLiveKeys().get(13).getKeyValue());
                }
            }
        }
        return sns;
    }

    /**
     * Asks the adapter which video is playing; returns 0 before any adapter exists.
     */
    public int getVideoIsPlaying() {
        if (adapter != null) {
            return adapter.getVideoIsPlaying();
        }
        return 0;
    }

    /**
     * Removes the pending tick and nulls the handler so that a tick already running does not
     * reschedule; then sends the final usage reports.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventControler.getDefault().unregister(this);
        present.unRegisterNetReceive();
        //调用释放资源的方法
        handler.removeMessages(1);
        handler = null;
        destoryPlayerVideo();
    }

    /**
     * Only metered users send anything: one play-number update with an empty serial, then one
     * concurrency update for each countdown still in the map.
     */
    private void destoryPlayerVideo() {
        if (isWhiteList || isPayUser) {

        } else {
            requestUpdatePlayNum("", false);
            for (int i = 0; i < playCountTimeMaps.size(); i++) {
                requestUpdateAppConcurrencyNum();
            }
        }
    }

    /**
     * 全屏监听
     *
     * @param isFullScreen
     */
    public void changeFullScreen(boolean isFullScreen, int adapterPosition) {
        super.changeFullScreen(!isFullScreen);
        // Leaving full screen restores the title bar, the store header and the side margins;
        // entering full screen hides them. Both adapters are given the same screen flags.
        if (!isFullScreen) {
            adapter.changScreen(isFullScreen);
            titleBar.setVisibility(View.VISIBLE);
            rl_store_video.setVisibility(View.VISIBLE);
            setFullView(isFullScreen, adapterPosition);
            adapter.setChangeScreen(false);
            if (adapterFilter != null) {
                adapterFilter.setChangeScreen(false);
                adapterFilter.changScreen(isFullScreen);
            }
        } else {
            if (adapterFilter != null) {
                adapterFilter.setChangeScreen(true);
                adapterFilter.changScreen(isFullScreen);
            }
            adapter.setChangeScreen(true);
            adapter.changScreen(isFullScreen);
            titleBar.setVisibility(View.GONE);
            rl_store_video.setVisibility(View.GONE);
            setFullView(isFullScreen, adapterPosition);

        }
    }

    /**
     * Each tap flips the stored flag and applies it to the tapped position.
     */
    @Override
    public void onFullClick(int position) {
        isFullScreen = !isFullScreen;
        changeFullScreen(isFullScreen, position);
    }

    /**
     * 设置为全屏状态
     */
    public void setFullView(boolean isFullScreen, int position) {
        // Full screen removes the 12dp side margins and locks scrolling, so the item stays on
        // screen until full screen is left.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rcyVideoList.getLayoutParams();
        if (isFullScreen) {
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
        } else {
            layoutParams.leftMargin = TextUtil.dp2px(this, 12);
            layoutParams.rightMargin = TextUtil.dp2px(this, 12);
        }
        rcyVideoList.setLayoutParams(layoutParams);
        layoutManager.setScrollEnabled(!isFullScreen);
    }

    @Override
    public void onClick(View v) {
        // The charge banner opens turnPageUrl through the web view component looked up from
        // ImplerControl.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_filter) {
            if (!isShowing) {
                showDialog();
            } else {
                hideDialog();
            }
        } else if (v.getId() == R.id.frame_bg) {
            hideDialog();
        } else if (v.getId() == R.id.live_rl_ad_charge) {
            ((IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME,
                    "IStartJHWebViewActivity", null)).startJHWebViewActivity(this,new JHWebViewData(turnPageUrl, ""),false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while in full screen only leaves full screen and consumes the key; otherwise the
        // normal back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && isFullScreen) {
            isFullScreen = !isFullScreen;
            changeFullScreen(isFullScreen, lastIndex);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void toPlayCallBack(int position, String sn, VerticalVideoView verticalVideoView, TextView tv) {
        // Checks camera authority for this row's data. On success, and only if the position has no
        // running countdown, it stores the player view, serial and tip view under the position
        // before requesting play, because videoPlayCallback looks them up by position.
        verticalVideoView.liveVideoCallBack(mDatas.get(position), new ICameraAuthorityCallBack() {
            @Override
            public synchronized void cameraAuthorityCallBack(boolean isSuccess) {
                if (isSuccess) {
                    if (playCountTimeMaps != null && playCountTimeMaps.get(position) == null) {
                        verticalVideoView.setPlayVideo(position, LiveStoreVideoListActivity.this);
                        verticalVideoView.setCameraAuthorityListener(LiveStoreVideoListActivity.this, position);
                        mVideoPlayerMap.put(position, verticalVideoView);
                        sns.put(position, sn);
                        mTextAstrict.put(position, tv);
                        verticalVideoView.getLsp_live_player().setShowAll(false);
                        requestVideoPlay(position);

                    }

                }

            }

        });
    }

    /**
     * 移除可见范围以外的计时条目，并更新并发数
     *
     * @param tempFirst
     * @param tempLast
     */
    public synchronized void videoStopCallBack(int tempFirst, int tempLast) {
        // Iterates over a copy so that removing keys from playCountTimeMaps does not break the
        // loop. For example, countdowns at 0, 1 and 5 with rows 1 to 3 visible remove 0 and 5 and
        // send two concurrency updates.
        if (playCountTimeMaps != null && playCountTimeMaps.size() > 0) {
            Map<Integer, Integer> sExpectMap = new HashMap<>();
            sExpectMap.putAll(playCountTimeMaps);
            Set<Integer> keys = sExpectMap.keySet();
            for (Integer key : keys) {
                if (key >= tempFirst && key <= tempLast) {
                } else {
                    if (playCountTimeMaps.get(key) == null) {
                        continue;
                    }
                    playCountTimeMaps.remove(key);
                    requestUpdateAppConcurrencyNum();

                }
            }
        }

    }

    @Override
    public void videoPlayCallback(String mStoreAppId, boolean isSuccessPlay, boolean mIsWhiteList, boolean isRequestUpdateInter, int playCount, int position) {
        // These values are stored before the success check, so even a failed play updates the app
        // id and the update gate.
        this.mStoreAppId = mStoreAppId;
        this.isRequestUpdateInter = isRequestUpdateInter;
        if (isSuccessPlay) {
            // The count is only staged here; it becomes a live countdown once cameraPlayerCallBack
            // confirms playback.
            if (mIsWhiteList) {
                tempPlayCountTimeMaps.put(position, playCount);
            }
            VerticalVideoView verticalVideoView = mVideoPlayerMap.get(position);
            if (verticalVideoView != null) {
                verticalVideoView.startLiveVideo(mDatas.get(position), true);
            }
            TextView tv = mTextAstrict.get(position);
            if (tv != null) {
                tv.setVisibility(View.GONE);
            }
        } else {
            TextView tv = mTextAstrict.get(position);
            if (tv != null) {
                tv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPlayVideo(int position) {
        // Replays a position whose player view is already stored. Absence of a countdown is
        // checked again inside the callback because it may have been added while the authority
        // check was in progress.
        if (playCountTimeMaps != null && playCountTimeMaps.get(position) == null) {
            VerticalVideoView verticalVideoView = mVideoPlayerMap.get(position);
            if (verticalVideoView != null) {
                verticalVideoView.liveVideoCallBack(mDatas.get(position), new ICameraAuthorityCallBack() {
                    @Override
                    public void cameraAuthorityCallBack(boolean isSuccess) {
                        if (isSuccess) {
                            if (playCountTimeMaps != null && playCountTimeMaps.get(position) == null) {
                                requestVideoPlay(position);
                            }
                        }
                    }
                });

            }
        }
    }

    private void requestVideoPlay(int position) {
        if (mVideoView != null) {
            // The activity passes itself as the listener, and the result comes back through
            // videoPlayCallback with the same position.
            mVideoView.requestVideoPlay(LiveStoreVideoListActivity.this,
                    position,
                    storeId,
                    sns.get(position),
                    0,
                    LiveStoreVideoListActivity.this);
        }
    }

    /**
     * Sends only when videoPlayCallback has enabled updates and the user is neither whitelisted
     * nor paying.
     */
    public void requestUpdatePlayNum(String mSn, boolean back) {
        if (isRequestUpdateInter) {
            if (isWhiteList || isPayUser) {

            } else {
                mVideoView.requestUpdatePlayNum(this, storeId, mSn, back);
            }
        }
    }

    /**
     * The same metering gate as above; uses the app id from the most recent videoPlayCallback.
     */
    private void requestUpdateAppConcurrencyNum() {
        if (mVideoView != null) {
            if (isWhiteList || isPayUser) {

            } else {
                mVideoView.requestAppConcurrencyNum(this, mStoreAppId);
            }
        }
    }

    @Override
    public void cameraPlayerCallBack(boolean isPlayer, int position) {
        // When playback really starts for a metered user, a staged non-zero count becomes the
        // position's countdown, which also blocks further play requests for it. A play-number
        // update is then sent, but only when the position is below the size of the serial map. For
        // example, serials stored at positions 0 and 5 give a size of 2, so position 5 sends
        // nothing.
        if (isPlayer) {
            if (isWhiteList || isPayUser) {

            } else {
                if (tempPlayCountTimeMaps != null && tempPlayCountTimeMaps.size() != 0) {
                    Integer playCountTime = tempPlayCountTimeMaps.get(position);
                    if (playCountTime != null && playCountTime != 0) {
                        playCountTimeMaps.put(position, playCountTime);
                    }
                }

                if (sns != null && sns.size() != 0 && sns.size() - 1 >= position) {
                    requestUpdatePlayNum(sns.get(position), true);
                }
            }
        }
    }


    /**
     * Receives the filter choice from the fragment through the event bus. "全部" puts the full
     * adapter back. Any other name builds a new filtered adapter from mDatas, whose positions
     * count only the matching rows. With no data, only the panel closes.
     */
    public void onEventMainThread(FilterVideoEvent event) {
        hideDialog();
        if (("全部").equals(event.getSelectVideo())) {
            dataSource = 1;
            adapter.refreshData(mDatas);
            adapter.notifyDataSetChanged();
            rcyVideoList.setAdapter(adapter);
        } else {
            List<LiveStoreVideoModel.Datas> mDatas1 = new ArrayList<>();
            if (mDatas != null && mDatas.size() > 0) {
                dataSource = 2;
                for (LiveStoreVideoModel.Datas d : mDatas) {
                    if (TextUtils.equals(d.getEquipmentName(), event.getSelectVideo())) {
                        mDatas1.add(d);
                    }
                }
                adapterFilter = new LiveStoreVideoListAdapter(this, mDatas1, storeId, storeIcon, mAuth, TextUtils.isEmpty(companyName) ? mTitle : companyName, isShowVoice);
                adapterFilter.setOnFullClick(this);
                adapterFilter.setOnLiveToMoreClick(this);
                rcyVideoList.setAdapter(adapterFilter);
            }
        }

    }

    /**
     * Called by the filter fragment to close its panel.
     */
    @Override
    public void onHideClick() {
        hideDialog();

    }

    @Override
    public void onLiveToMoreClick(String deviceName, String title) {
        //监听跳转更多监控事件
        showDialogProgress();
        // Looks up camera and recorder devices, with child devices included, whose name matches
        // the button's device name, after the "TP1" trimming below.
        GetDeviceInProAppAndParam deviceInProAppAndParam = new GetDeviceInProAppAndParam();
        deviceInProAppAndParam.setHasChild(1);
        ArrayList<String> deviceTypes = new ArrayList<>();
        deviceTypes.add("SURVEILLANCECAMERA");
        deviceTypes.add("NETWORKVIDEORECORDER");
        deviceInProAppAndParam.setDeviceTypes(deviceTypes);
        GetDeviceInProAppOrParam getDeviceInProAppOrParam = new GetDeviceInProAppOrParam();
        // A name starting with "TP1" loses those three characters and is cut at index 20, leaving
        // at most 17 characters. For example, "TP1" followed by 17 characters yields those 17.
        // Shorter names keep everything after "TP1".
        if (!TextUtils.isEmpty(deviceName) && deviceName.startsWith("TP1")) {
            deviceName = deviceName.substring(3, Math.min(20, deviceName.length()));
        }
        getDeviceInProAppOrParam.setDeviceNameLike(deviceName);
        HashMap<Integer, Integer> mapOrder = new HashMap<>();
        // The progress dialog is dismissed in the callback whatever the outcome. On success the
        // first device returned opens the preview screen with the given title. An empty result
        // does nothing, and a failure shows the player manager's message for the code as a toast.
        SMBCloudSDKContext.INSTANCE.reqGetDeviceListInProjectApplication(SMBCloudSDKContext.INSTANCE.getLifecycleScope(this), 0, 50, deviceInProAppAndParam, getDeviceInProAppOrParam, mapOrder, new Function3<Integer, Integer, ArrayList<SMBCloudSDKDeviceBean>, Unit>() {
            @Override
            public Unit invoke(Integer aInt, Integer aInteger, ArrayList<SMBCloudSDKDeviceBean> projectApplicationDeviceBeanArrayList) {
                disMissDialog();
                if (SMBCloudSDKContext.INSTANCE.isRequestSuccess(aInt)) {
                    if (projectApplicationDeviceBeanArrayList != null && projectApplicationDeviceBeanArrayList.size() > 0) {
                        SMBCloudSDKDeviceBean projectApplicationDeviceBean = projectApplicationDeviceBeanArrayList.get(0);
                        TPLinkLiveActivityKt.startPreviewActivity(LiveStoreVideoListActivity.this, projectApplicationDeviceBean, title);
                    }
                } else {
                    Log.e("huangyy", playerManager.getPlayerFinishMessage(aInt));
                    Toast.makeText(LiveStoreVideoListActivity.this, playerManager.getPlayerFinishMessage(aInt), Toast.LENGTH_LONG).show();
                }
                return null;
            }
        });
    }

    public void startAllLive() {

    }

    public void stopAllLive() {

    }


}
