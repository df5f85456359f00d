/*
 * Shows one store's media as a paged top area with a matching paged list strip below, where the
 * pages are recorded videos, live cameras and pictures, and hosts the pop-in device list and a
 * timed ad banner. Loading is chained: the constructor asks the cloud SDK for a region, then
 * fillData fetches material, getStoreImage appends store images, and getAd's callbacks run setData
 * to build the pages before showing the ad. setData adds pages to topViews, bottomViews and
 * sectionTitlesList in the same order, so one index selects the same section in the top pager, the
 * list pager and the tab strip. Child views call back through the play-list interfaces to switch
 * stream, video or picture, and those callbacks record the current positions. Two handlers drive
 * timing: one ticks the ad countdown each second, the other hides the device list 3000 ms after
 * setData.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhpicture.ImageLoadStateListener;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.activitys.LiveStoreImagesListActivity;
import com.jh.live.adapters.LiveAllVideoTabAdapter;
import com.jh.live.livegroup.adapter.AllVideoTopAdapter;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.livegroup.impl.ILiveStoreAllVideoList;
import com.jh.live.livegroup.impl.ILiveStorePlay;
import com.jh.live.livegroup.impl.ILiveStorePlayList;
import com.jh.live.livegroup.model.LiveStoreAllVideoModel;
import com.jh.live.livegroup.model.LiveStoreAllVideoParams;
import com.jh.live.livegroup.model.LiveStoreVideoModel;
import com.jh.live.livegroup.videoview.TencentVideoPlayerView;
import com.jh.live.models.GetStoreImageModel;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.models.LiveStoreImagesRes;
import com.jh.live.tasks.dtos.results.ResLiveStoreNewDetailDto;
import com.jh.live.utils.DisplayUtils;
import com.jh.live.utils.HttpUtils;
import com.jh.live.viewpager.ViewPager;
import com.jh.live.views.MaxRecyclerView;
import com.jh.live.views.NoScrollViewPager;
import com.jh.liveinterface.interfaces.ILivePlayerViewNewCallback;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseRequest;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseRequestDTO;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseBean;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseDTO;
import com.norradex.publicAdvertisementInterface.constants.AdsCommonData;
import com.norradex.publicAdvertisementInterface.interfaces.ISubmitAdvertise;
import com.pelmedor.commonlib.livecom.R;
import com.jaltatia.smbdeveplatsdk.SMBCloudSDKContext;
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKRegionBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * @Description:视频直播，视频和图片列表页的卖场详情的view
 */
public class LiveStoreAllTPPlayVideoAndListView extends ALiveStoreView implements ILiveStorePlayList, ILiveStorePlay, LiveStoreTPLinkVideoAreaView.OnClickVideoView {

    /**
     * Each adapter is created only when null, so a later setData reuses the instance built around
     * topViews or bottomViews; those lists are cleared and refilled in place, never replaced.
     */
    private AllVideoTopAdapter adapter, adapterBottom;
    private LiveStoreTPLinkVideoAreaView liveStoreVideoAreaViewNew;
    private LiveStoreVideoLongAreaView liveStoreVideoLongAreaView;

    private LiveStoreVideoPicAreaView2 liveStoreVideoPicAreaView;
    private LiveStoreVideoListViewNew2 liveStoreVidioListViewNew;
    private LiveStoreVideoLongListView2 liveStoreVidioLongListView;
    private LiveStoreVideoPicListView2 liveStorePicListView;
    private RelativeLayout live_rl_ad;
    private ImageView live_img_ad;
    /**
     * Filled from the first entry of the ad response; setAd shows the banner only when imageUrl is
     * non-empty.
     */
    private String imageUrl, h5, adId, adPositon;
    private TextView tv_live_store_img;

    /**
     * topViews feeds the top pager and bottomViews the list pager; both are filled in video, live,
     * picture order so their indices line up.
     */
    private List<View> topViews = new ArrayList<>(), bottomViews = new ArrayList<>();
    private LiveAllVideoTabAdapter liveAllVideoTabAdapter;
    private LinearLayout ll_title, ll_load_progress, ll_left_scroll;
    private NoScrollViewPager viewpagerlist;
    private RelativeLayout rl_root;
    private MaxRecyclerView recyclerView;
    private NoScrollViewPager viewPager;
    /**
     * Message code for one ad countdown tick; it is also removed to stop the countdown.
     */
    public static final int GO_TO_NEXT_PAGER = 100;
    /**
     * Null until the material request succeeds or store images arrive; setData hides the whole
     * view when it is still null.
     */
    private LiveStoreAllVideoModel mLiveModel;
    /**
     * countdown keeps the ad's display duration in seconds, and curTime is the remaining count
     * that each handler tick lowers by one.
     */
    private int countdown = 0, curTime = 0;
    private TextView live_tv_ad;
    private LiveStoreDetailModel mModel;
    private ILivePlayerViewNewCallback mPlayCall;
    private String modleDetailId;
    /**
     * Last index chosen in the live list, the recorded-video list and the picture list, written by
     * the change and set-index callbacks.
     */
    private int videoPositionCur = 0, videoLongPositionCur = 0, picturePositionCur = 0;
    /**
     * Incremented once for a successful material response and once for a successful image
     * response, so it ends a load between 0 and 2.
     */
    private int isNewImagesGet;
    /**
     * Store images are appended here and this same list is handed to mLiveModel through
     * setImageList.
     */
    private List<LiveStoreAllVideoModel.ImageListBean> imageList = new ArrayList<>();

    //是否全屏
    private boolean isFullScreenLocal;
    private boolean isVideoFullScreen;
    public LiveStoreTPLinkVideoAreaView getLiveStoreVideoAreaViewNew() {
        return liveStoreVideoAreaViewNew;
    }


    /**
     * sectionTitles1 is the live tab, sectionTitles2 the video tab and sectionTitles3 the picture
     * tab; onKeyGoBack and setData find the live tab's position with indexOf.
     */
    ResLiveStoreNewDetailDto.SectionTitles sectionTitles1, sectionTitles2, sectionTitles3, sectionTitles4;
    List<ResLiveStoreNewDetailDto.SectionTitles> sectionTitlesList;
    /**
     * Index of the page last selected in the top pager.
     */
    private int positionTitleSelect = 0;
    private TextView store_tv_vr_name;
    private View store_vr;

    /**
     * First ad entry from getAd; visitAd reports clicks and closes against it.
     */
    private AdvertiseResponseDTO dto;
    /**
     * Holds only the most recent material or image request, which onViewDestory cancels; the ad
     * request is not stored here.
     */
    private CommonHttpTask task;
    private LiveStoreDirectBossView.IDirectBossViewCallBack dirctBoss;
    /**
     * Screen width in pixels taken at construction; changeFullScreen uses it as the height of the
     * view and pager in full screen.
     */
    private int firstWidth;
    /**
     * Normal pager height, 300 dp converted to pixels.
     */
    private int firstHeight;

    /**
     * 展示图片
     */
    private ImageView img_list;
    /**
     * 选择的设备数量
     */
    private int selectDeviceSize = 0;
    private ILiveStoreAllVideoList videoListLis;
    private RelativeLayout rl_list;
    /**
     * Region id of the first root region from the cloud SDK; it stays null if that callback has
     * not returned yet, reported an error or returned no regions, and setData passes it to the
     * live area view.
     */
    private String regionId;

    /**
     * Builds no content; only the longer constructor inflates the layout and starts loading.
     */
    public LiveStoreAllTPPlayVideoAndListView(Context context) {
        super(context);
    }

    /**
     * The steps run in order: initAnimation makes the animations the device panel uses, initView
     * inflates and binds the views, initData wires pager and tab listeners that need those views,
     * and fillData starts the request chain that shows the spinner. The context is cast to
     * LifecycleOwner, so it must implement that interface or the cast throws.
     */
    public LiveStoreAllTPPlayVideoAndListView(Context context, String modleDetailId, final int type, int video_h, LiveStoreDetailModel mModel, ILivePlayerViewNewCallback playCall, LiveStoreDirectBossView.IDirectBossViewCallBack dirctBoss) {
        this(context);
        mPlayCall = playCall;
        this.type = type;
        this.modleDetailId = modleDetailId;
        this.mModel = mModel;
        this.dirctBoss = dirctBoss;
        firstWidth = context.getResources().getDisplayMetrics().widthPixels;
        firstHeight = DisplayUtils.dip2px(context, 300);
        hight = DisplayUtils.dip2px(context, 300);
        // Asks the cloud SDK for a page of root regions on the lifecycle scope of the context; the
        // result arrives later, independently of fillData.
        SMBCloudSDKContext.INSTANCE.reqGetPagedRootRegions(SMBCloudSDKContext.INSTANCE.getLifecycleScope(
                (LifecycleOwner) context), 0, 10, 1,
                new Function3<Integer, Integer, ArrayList<SMBCloudSDKRegionBean>, Unit>() {
                    @Override
                    public Unit invoke(Integer errorCode, Integer integer, ArrayList<SMBCloudSDKRegionBean> list) {
                        // Error code 0 is success, the code -88312 is passed over silently, and
                        // any other code shows the SDK's message for it as a long toast.
                        if (errorCode == 0) {
                            if(list!=null && list.size()>0) {
                                regionId=list.get(0).getRegionId();
                            }
                        } else if (errorCode != -88312) {
                            Toast.makeText(context,
                                    SMBCloudSDKContext.INSTANCE.getErrorCodeMessage(errorCode),
                                    Toast.LENGTH_LONG).show();
                        }
                        return null;
                    }
                });
        initAnimation();
        initView();
        initData();
        fillData();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.livestore_all_video_view_new, this, true);
        rl_root = (RelativeLayout) findViewById(R.id.rl_root);
        ll_left_scroll = (LinearLayout) findViewById(R.id.ll_left_scroll);
        viewPager = findViewById(R.id.viewpager);
        viewpagerlist = findViewById(R.id.viewpagerlist);
        rl_list = (RelativeLayout) findViewById(R.id.rl_list);
        recyclerView = (MaxRecyclerView) findViewById(R.id.recyclerView);
        // The tab strip starts hidden; setData only refreshes its data and hides it again when
        // there are no sections.
        recyclerView.setVisibility(View.GONE);
        live_rl_ad = findViewById(R.id.live_rl_ad);
        live_img_ad = findViewById(R.id.live_img_ad);
        img_list = findViewById(R.id.img_list);
        store_tv_vr_name = findViewById(R.id.store_tv_vr_name);
        store_vr = findViewById(R.id.store_vr);
        ll_title = (LinearLayout) findViewById(R.id.ll_title);
        tv_live_store_img = findViewById(R.id.tv_live_store_img);
        // Opens the full store image list for this store and detail id; the label text is the
        // total image count set in getStoreImage.
        tv_live_store_img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveStoreImagesListActivity.startActivity(getContext(), mModel.getStoreId(), modleDetailId);
            }
        });
        live_tv_ad = (TextView) findViewById(R.id.live_tv_ad);
        ll_load_progress = (LinearLayout) findViewById(R.id.lsdp_ll_load_progress);
        // Manual skip stops the countdown and hides the banner without reporting a close, unlike
        // the countdown end in handler, which calls visitAd(1).
        live_tv_ad.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (handler != null) {
                    handler.removeMessages(GO_TO_NEXT_PAGER);
                }
                live_rl_ad.setVisibility(View.GONE);
            }
        });
        // A tap on the banner reports a click, type 0 in visitAd.
        live_rl_ad.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                visitAd(0);
            }
        });

        // Tapping the open device list closes it and also clears the callback held by the live
        // area view.
        rl_list.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideDevice();
                if(liveStoreVideoAreaViewNew!=null){
                    liveStoreVideoAreaViewNew.removeCallback();
                }

            }
        });

        // The list icon reopens the device panel; it is shown only when more than
        // DEVICE_COUNT_DISPLAY devices exist.
        img_list.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                displayDevice();
            }
        });
        //设置viewpager高度
        ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, firstHeight);
        // The top pager starts at firstHeight; changeFullScreen later swaps it between firstHeight
        // and firstWidth.
        viewPager.setLayoutParams(params);

    }

    /**
     * Slide-in and slide-out animations for the device panel, loaded once in initAnimation.
     */
    private Animation animationIn;
    private Animation animationOut;

    /**
     * Both listeners set animationIsStart while their animation runs, so hideDevice ignores calls
     * until it has finished.
     */
    private void initAnimation() {
        animationIn = AnimationUtils.loadAnimation(getContext(), R.anim.live_device_in);
        animationOut = AnimationUtils.loadAnimation(getContext(), R.anim.live_device_out);
        animationIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animationIsStart = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animationIsStart = false;

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        animationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animationIsStart = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animationIsStart = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Shows the panel with the slide-in animation, hides the icon and cancels any pending
     * auto-hide without posting a new one, so the panel stays open until hideDevice runs.
     */
    private void displayDevice() {
        rl_list.setVisibility(VISIBLE);
        rl_list.startAnimation(animationIn);
        img_list.setVisibility(GONE);
        handlerDevice.removeCallbacks(runnable);
    }

    /**
     * Nothing happens while an animation is running, so repeated taps cannot restart it. After
     * hiding, the icon returns only for more than one device: with selectDeviceSize 3 and
     * DEVICE_COUNT_DISPLAY 1 it is shown, with 1 it stays hidden.
     */
    private void hideDevice() {
        if (!animationIsStart) {
            if (handlerDevice != null) {
                handlerDevice.removeCallbacks(runnable);
            }
            rl_list.setVisibility(GONE);
            rl_list.startAnimation(animationOut);
            if (selectDeviceSize > DEVICE_COUNT_DISPLAY) {
                img_list.setVisibility(VISIBLE);
            } else {
                img_list.setVisibility(GONE);
            }
        }
    }

    /**
     * Keeps the top pager and the tab strip in step; setData must have filled topViews before a
     * page is selected, as onPageSelected indexes it by position.
     */
    private void initData() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // The page index is also the topViews index, because both come from the same
                // setData pass.
                View view = topViews.get(position);
                positionTitleSelect = position;
                // selectDeviceSize is set to the item count of the chosen kind of page, which
                // decides below whether the list icon shows; pages other than the matched live
                // page stop the live area view.
                if (view instanceof LiveStoreVideoAreaViewNew2) {
                    selectDeviceSize = mLiveModel.getDatas().size();
                    liveStoreVideoAreaViewNew.onViewResume();

                } else if (view instanceof LiveStoreVideoLongAreaView) {
                    selectDeviceSize = mLiveModel.getVideoList().size();
                    if (liveStoreVideoAreaViewNew != null) {
                        liveStoreVideoAreaViewNew.onViewStop();
                    }


                } else if (view instanceof LiveStoreVideoPicAreaView2) {
                    selectDeviceSize = mLiveModel.getImageList().size();
                    if (liveStoreVideoAreaViewNew != null) {
                        liveStoreVideoAreaViewNew.onViewStop();
                    }

                } else {
                    selectDeviceSize = 0;
                    if (liveStoreVideoAreaViewNew != null) {
                        liveStoreVideoAreaViewNew.onViewStop();
                    }
                }
                if(selectDeviceSize>DEVICE_COUNT_DISPLAY){
                    img_list.setVisibility(VISIBLE);
                }else{
                    img_list.setVisibility(GONE);
                }
                if (liveAllVideoTabAdapter != null) {
                    liveAllVideoTabAdapter.setSelected(position);
                }
                // Leaving a page ends every recorded-video player, so only the selected page keeps
                // playing.
                stopVideoPlay();
                if(liveStoreVideoAreaViewNew!=null){
                    liveStoreVideoAreaViewNew.removeCallback();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Created once and reused, so setData can call refreshData on it later.
        if (liveAllVideoTabAdapter == null) {
            liveAllVideoTabAdapter = new LiveAllVideoTabAdapter(getContext());
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(liveAllVideoTabAdapter);
        liveAllVideoTabAdapter.setOnGridClck(new LiveAllVideoTabAdapter.OnGridClick() {

            @Override
            public void onItemClick(int pos) {
                liveAllVideoTabAdapter.setSelected(pos);
                if (viewPager != null) {
                    viewPager.setCurrentItem(pos);
                }
                if (viewpagerlist != null) {
                    viewpagerlist.setCurrentItem(pos);
                }
                List<ResLiveStoreNewDetailDto.SectionTitles> liveslist = liveAllVideoTabAdapter.getData();
                // The bounds check skips the label and analytics work when the tapped position is
                // past the loaded titles.
                if (liveslist != null && liveslist.size() > 0 && liveslist.size() > pos) {
                    // The tab is recognised by its title text against the VIDEO, PICTURE and LIVE
                    // labels; only the picture tab shows the image count label, and each tab sends
                    // its own operation type.
                    if (VIDEO.equals(liveslist.get(pos).getTitle())) {
                        tv_live_store_img.setVisibility(GONE);
                        collectPageData("clk_btn_shipin");
                    } else if (PICTURE.equals(liveslist.get(pos).getTitle())){
                        img_list.setVisibility(GONE);
                        tv_live_store_img.setVisibility(VISIBLE);
                        collectPageData("clk_btn_tupian");
                    } else {
                        tv_live_store_img.setVisibility(GONE);
                        collectPageData("clk_btn_zhibo");
                    }
                }
            }
        });
    }


    /**
     * Records one analytics event with a fixed system name and page type; only the operation type
     * changes per tab.
     */
    private void collectPageData(String type) {
        CollectLocationDto enterDto = new CollectLocationDto();
        enterDto.setSys_name("module_shouye");
        enterDto.setService_type("page_mendianxiangqing");
        enterDto.setOper_type(type);
        JHCollectUtils.collectData(enterDto);
    }

    /**
     * Loading runs as a chain: material area, then store images, then the ad, and only the ad
     * callbacks call setData and hide the spinner. A response with getIsSuccess false goes on to
     * the store images like a failed request.
     */
    private void fillData() {
        // The request names the store, its equipment status and a fixed model code.
        LiveStoreAllVideoParams params = new LiveStoreAllVideoParams();
        params.setStoreId(mModel.getStoreId());
        params.setEquipmentStatus(mModel.getmStatus());
        params.setModelCode("playTPLinkeCorner");
        // The spinner shown here is hidden only in getAd's callbacks at the end of the chain.
        if (ll_load_progress.getVisibility() == GONE) {
            ll_load_progress.setVisibility(VISIBLE);
        }
        task = HttpRequestUtils.postHttpData(params, HttpUtils.getStoreMaterArea(), new ICallBack<LiveStoreAllVideoModel>() {
            @Override
            public void success(LiveStoreAllVideoModel liveStoreVideoModel) {
                //测试门店使用固定的演示视频
                if (mModel.getStoreId().equalsIgnoreCase("33f87fea-3c52-4925-846b-2c030f0c88e9")) {
                    // For that one store id the returned data list is replaced by three entries
                    // built from one template; data2 and data3 are copies made with copy, so
                    // changing their id, title and URL leaves the earlier entries unchanged.
                    ArrayList<LiveStoreVideoModel.Datas> datas = new ArrayList<>();
                    LiveStoreVideoModel.Datas data = new LiveStoreVideoModel.Datas();
                    data.setNeedAuth(false);
                    data.setLayType(2);
                    data.setLiveId("1");
                    data.setLiveType(1);
                    data.setEquipmentTitle("检查1");
                    data.setLiveLine(1);
                    data.setPlayType("3");
                    data.setLiveKeys(null);
                    data.setVideoUrl("https://fileserver.example/BaseApp.FileServer.UI/FileManage/GetFile?fileURL=29e54e46-3e17-4ca4-8f03-db71fb8f9661%2F2020043005%2F07650927-a08a-47c6-a124-5a42bc0c4f6f_android_five_0_d5bda21c-5152-45d2-8f52-670f6e010825.mp4");
                    datas.add(data);
                    LiveStoreVideoModel.Datas data2= (LiveStoreVideoModel.Datas) copy(data);
                    data2.setLiveKeys(null);
                    data2.setLiveId("2");
                    data2.setLiveType(1);
                    data2.setEquipmentTitle("检查2");
                    data2.setVideoUrl("https://fileserver.example/BaseApp.FileServer.UI/FileManage/GetFile?fileURL=29e54e46-3e17-4ca4-8f03-db71fb8f9661%2F2020050707%2Fcdfcd006-129a-44f0-b3f3-be2cf1b845ff_android_five_0_c01e99a8-1a75-4f61-8295-6a4c54d03d91.mp4");
                    datas.add(data2);
                    LiveStoreVideoModel.Datas data3= (LiveStoreVideoModel.Datas) copy(data2);
                    data3.setLiveKeys(null);
                    data3.setLiveId("3");
                    data3.setLiveType(1);
                    data3.setEquipmentTitle("检查3");
                    data3.setVideoUrl("https://fileserver.example/BaseApp.FileServer.UI/FileManage/GetFile?fileURL=29e54e46-3e17-4ca4-8f03-db71fb8f967d%2F2020050808%2Feaa2bd58-ec3d-4222-9bcd-2cf437be179a_58f4b8dd-ba7b-45fa-8504-820b9313bf6a.mp4");
                    datas.add(data3);
                    liveStoreVideoModel.setDatas(datas);
                }
                // A response that fails this check leaves mLiveModel as it was, which is null on
                // the first load.
                if (liveStoreVideoModel != null && liveStoreVideoModel.getIsSuccess()) {
                    isNewImagesGet++;
                    mLiveModel = liveStoreVideoModel;
                    getStoreImage();

                } else {
                    getStoreImage();
                }

            }

            @Override
            public void fail(String errMsg, boolean isNetError) {
                // 获取图片
                getStoreImage();
            }
        }, LiveStoreAllVideoModel.class);

    }

    /**
     * Requests the first page of store images, at most 5, for this store and detail id.
     */
    private void getStoreImage() {
        GetStoreImageModel getStoreImageModel = new GetStoreImageModel();
        getStoreImageModel.setPageSize(5);
        getStoreImageModel.setPageIndex(0);
        getStoreImageModel.setStoreId(mModel.getStoreId());
        getStoreImageModel.setModleDetailId(modleDetailId);
        getStoreImageModel.setType("");
        task = HttpRequestUtils.postHttpData(getStoreImageModel, HttpUtils.getStoreImageUrl(), new ICallBack<LiveStoreImagesRes>() {
            @Override
            public void success(LiveStoreImagesRes liveStoreImages) {
                // Each returned image becomes an ImageListBean with its title and URL and is
                // appended to imageList.
                if (liveStoreImages.isSuccess() && liveStoreImages.getData() != null) {
                    isNewImagesGet++;
                    if (liveStoreImages.getData().getImages() != null && liveStoreImages.getData().getImages().size() > 0) {
                        for (LiveStoreImagesRes.ImagesDto dto : liveStoreImages.getData().getImages()) {
                            LiveStoreAllVideoModel.ImageListBean imageListBean = new LiveStoreAllVideoModel.ImageListBean();
                            imageListBean.setLibTitle(dto.getTitle());
                            imageListBean.setLibUrl(dto.getUrl());
                            imageList.add(imageListBean);
                        }
                        // Images alone create an empty model, so the picture page still appears
                        // when the material request failed.
                        if (mLiveModel == null) {
                            mLiveModel = new LiveStoreAllVideoModel();
                        }
                        mLiveModel.setImageList(imageList);
                        getAd();
                        // The label shows the server's total count, which can be larger than the 5
                        // images fetched.
                        tv_live_store_img.setText("" + liveStoreImages.getTotalCount());

                    } else {
                        getAd();
                    }
                } else {
                    getAd();
                }
            }

            // Every path goes on to getAd, so setData runs even when this request fails.
            @Override
            public void fail(String errMsg, boolean isNetError) {
                getAd();
            }
        }, LiveStoreImagesRes.class);
    }


    public void setVideoListLis(ILiveStoreAllVideoList videoListLis) {
        this.videoListLis = videoListLis;
    }

    /**
     * One ad countdown tick per second. With a duration of 3 the label reads 3s, then 2s, 1s and
     * 0s on the next three ticks, and the fourth tick reports a close with visitAd(1), resets the
     * label to the skip text and hides the banner, so the ad stays about four seconds.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == GO_TO_NEXT_PAGER) {
                if (curTime > 0) {
                    curTime--;
                    live_tv_ad.setText(curTime + "s");
                    handler.sendEmptyMessageDelayed(GO_TO_NEXT_PAGER, 1000);
                } else {
                    visitAd(1);
                    live_tv_ad.setEnabled(true);
                    live_tv_ad.setText("跳过");
                    live_rl_ad.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * The live page goes to the live area view, any other page to the recorded-video view; false
     * when that view was never created.
     */
    public boolean onKeyGoBack() {
        // indexOf returns -1 when there is no live tab, which never equals the current item, so
        // back handling then goes to the recorded-video area view.
        if (sectionTitlesList != null && sectionTitlesList.indexOf(sectionTitles1) == viewPager.getCurrentItem()) {
            if (liveStoreVideoAreaViewNew != null) {
                return liveStoreVideoAreaViewNew.onKeyGoBack();
            }
        } else {
            if (liveStoreVideoLongAreaView != null) {
                return liveStoreVideoLongAreaView.onKeyGoBack();
            }
        }
        return false;
    }

    /**
     * Null until addBindDetail has been called once.
     */
    public List<LiveStoreDetailBasicView> getBindDetail() {
        return mDetailModel;
    }

    /**
     * The list is created on the first add, and duplicates are not checked.
     */
    public void addBindDetail(LiveStoreDetailBasicView detail) {
        if (mDetailModel == null) {
            mDetailModel = new ArrayList<>();
        }
        mDetailModel.add(detail);
    }

    private ArrayList<LiveStoreDetailBasicView> mDetailModel;


    /**
     * 照片
     */
    private static final String PICTURE = "图片";
    /**
     * 视频
     */
    private static final String VIDEO = "视频";
    /**
     * 直播
     */
    private static final String LIVE = "直播";

    /**
     * Builds every page from mLiveModel and must run after the request chain has finished, which
     * getAd's callbacks ensure. Example: two recorded videos and a live list give titles [video,
     * live], top pages [long area, live area] and the same two list pages, and the live page at
     * index 1 is selected.
     */
    private void setData() {
        if (mLiveModel == null) {
            setVisibility(View.GONE);
            return;
        }
        // Starts from the live device count, as the live page is the one selected below.
        if (mLiveModel.getDatas() != null) {
            selectDeviceSize = mLiveModel.getDatas().size();
        }
        // A new title list is made, while topViews is cleared in place because the top adapter may
        // already hold it.
        sectionTitlesList = new ArrayList<>();
        topViews.clear();


        // The VR entry shows only with a non-empty URL; a tap looks up the web view component and
        // opens that URL.
        if (!TextUtils.isEmpty(mLiveModel.getEvelynUrl())) {
            store_tv_vr_name.setVisibility(View.VISIBLE);
            store_vr.setVisibility(View.VISIBLE);
            store_tv_vr_name.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    IStartJHWebViewActivity iStartJHWebViewActivity = (IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
                    JHWebViewData jhWebViewData = new JHWebViewData(mLiveModel.getEvelynUrl(), "");
                    iStartJHWebViewActivity.startJHWebViewActivity(getContext(), jhWebViewData, false);
                }
            });
        } else {
            store_tv_vr_name.setVisibility(View.GONE);
            store_vr.setVisibility(View.GONE);
        }
        if (mLiveModel.getVideoList() != null && mLiveModel.getVideoList().size() > 0) {
            liveStoreVideoLongAreaView = new LiveStoreVideoLongAreaView(getContext(), mLiveModel.getVideoList(), this,mPlayCallAll);
            topViews.add(liveStoreVideoLongAreaView);
            sectionTitles2 = new ResLiveStoreNewDetailDto.SectionTitles();
            sectionTitles2.setTitle(VIDEO);
            sectionTitles2.setSelected(false);
            tv_live_store_img.setVisibility(GONE);
            sectionTitlesList.add(sectionTitles2);
        }
        // The live page is added whenever the data list is non-null, even when empty, and its tab
        // is the one marked selected.
        if (mLiveModel.getDatas() != null) {
            liveStoreVideoAreaViewNew = new LiveStoreTPLinkVideoAreaView(getContext(), type, hight, mModel, mPlayCallAll, dirctBoss, mLiveModel, this, this,regionId);
            topViews.add(liveStoreVideoAreaViewNew);
            sectionTitles1 = new ResLiveStoreNewDetailDto.SectionTitles();
            sectionTitles1.setTitle(LIVE);
            sectionTitles1.setSelected(true);
            tv_live_store_img.setVisibility(GONE);
            sectionTitlesList.add(sectionTitles1);
        }
        if (mLiveModel.getImageList() != null && mLiveModel.getImageList().size() > 0) {
            liveStoreVideoPicAreaView = new LiveStoreVideoPicAreaView2(getContext(), mLiveModel.getImageList(), this, ll_left_scroll, mModel.getStoreId(), modleDetailId);
            topViews.add(liveStoreVideoPicAreaView);
            sectionTitles3 = new ResLiveStoreNewDetailDto.SectionTitles();
            sectionTitles3.setTitle(PICTURE);
            sectionTitles3.setSelected(false);
            sectionTitlesList.add(sectionTitles3);
            img_list.setVisibility(GONE);
            tv_live_store_img.setVisibility(GONE);
        }
        if (adapter == null) {
            adapter = new AllVideoTopAdapter(getContext(), null, topViews);
        }
        viewPager.setAdapter(adapter);
        bottomViews.clear();
        // List pages use the same conditions and order as the top pages, so the two pagers stay
        // index for index.
        if (mLiveModel.getVideoList() != null && mLiveModel.getVideoList().size() > 0) {
            liveStoreVidioLongListView = new LiveStoreVideoLongListView2(getContext(), mLiveModel.getVideoList(), this,
                    firstWidth, DisplayUtils.dip2px(getContext(), 56));
            bottomViews.add(liveStoreVidioLongListView);
        }
        if (mLiveModel.getDatas() != null) {
            liveStoreVidioListViewNew = new LiveStoreVideoListViewNew2(getContext(), mModel, mLiveModel, this,
                    firstWidth, DisplayUtils.dip2px(getContext(), 56));
            bottomViews.add(liveStoreVidioListViewNew);
        }
        if (mLiveModel.getImageList() != null && mLiveModel.getImageList().size() > 0) {
            liveStorePicListView = new LiveStoreVideoPicListView2(getContext(), mLiveModel.getImageList(),
                    this, firstWidth, DisplayUtils.dip2px(getContext(), 56));
            bottomViews.add(liveStorePicListView);

        }
        if (adapterBottom == null) {
            adapterBottom = new AllVideoTopAdapter(getContext(), null, bottomViews);
        }
        viewpagerlist.setAdapter(adapterBottom);


        // Both pagers jump to the live page when it exists; otherwise they stay on index 0.
        if (sectionTitlesList.size() > 0) {
            if (sectionTitles1 != null) {
                if (sectionTitles1.isSelected()) {
                    viewPager.setCurrentItem(sectionTitlesList.indexOf(sectionTitles1));
                    viewpagerlist.setCurrentItem(sectionTitlesList.indexOf(sectionTitles1));
                }
            }
            liveAllVideoTabAdapter.refreshData(sectionTitlesList);
        } else {
            recyclerView.setVisibility(GONE);
        }
        // The device panel opens only for more than one device, and the auto-hide below closes it
        // after countdownDevice ms.
        if(selectDeviceSize>DEVICE_COUNT_DISPLAY){
            rl_list.setVisibility(VISIBLE);
        }else{
            rl_list.setVisibility(GONE);
        }
        if (handlerDevice != null) {
            handlerDevice.postDelayed(runnable, countdownDevice);
        }

    }


    /**
     * 获取广告
     */
    private void getAd() {
        AdvertiseRequest request = new AdvertiseRequest();
        AdvertiseRequestDTO dto = new AdvertiseRequestDTO();
        // The request uses a fixed app id, product type and page code, marks anonymous users from
        // the login state and adds the store, area code, app version and device details.
        dto.setAppId("00000000-0000-0000-0000-000000000000");
        dto.setFromAppId(AppSystem.getInstance().getAppId());
        dto.setUserId(ContextDTO.getUserId());
        dto.setProductType(32);
        dto.setIsAnon(!ILoginService.getIntance().isUserLogin());
        dto.setAdPageCode("a00012");
        dto.setStoreId(mModel.getStoreId());
        dto.setClientType("android");
        dto.setAreaCode(getAreCode());
        dto.setAppVersion(AppSystem.getInstance().getVersionName());
        dto.setPhoneBrand(Build.BRAND);
        dto.setPhoneModel(Build.MODEL);
        dto.setDevice_model(Build.MODEL);
        dto.setDevice_info(Build.VERSION.RELEASE);
        request.setDto(dto);
        HttpRequestUtils.postHttpData(request, AdsCommonData.GetPelmedorAdsNew, new ICallBack<AdvertiseResponseBean>() {
            @Override
            public void success(AdvertiseResponseBean adsBean) {
                // Success hides the spinner and builds the pages first, then reads the first ad
                // entry and shows it.
                if (ll_load_progress.getVisibility() == VISIBLE) {
                    ll_load_progress.setVisibility(GONE);
                }
                setData();
                if (adsBean != null && adsBean.getData() != null && adsBean.getData() != null
                        && adsBean.getData().size() > 0) {
                    LiveStoreAllTPPlayVideoAndListView.this.dto = adsBean.getData().get(0);
                    // The display duration seeds both the fixed countdown and the remaining
                    // curTime.
                    countdown = adsBean.getData().get(0).getDisplayDuration();
                    curTime = countdown;
                    h5 = adsBean.getData().get(0).getURL();
                    imageUrl = adsBean.getData().get(0).getImageUrl();
                    adId = adsBean.getData().get(0).getADId();
                    adPositon = adsBean.getData().get(0).getAdPosition();
                }
                // setAd runs even with no ad; an empty imageUrl then hides the banner.
                setAd();
            }

            @Override
            public void fail(String errorCode, boolean isNetWorkError) {
                if (ll_load_progress.getVisibility() == VISIBLE) {
                    ll_load_progress.setVisibility(GONE);
                }
                // On failure the pages are still built, and setAd works from whatever ad fields
                // are already set.
                setData();
                setAd();
            }
        }, AdvertiseResponseBean.class);

    }

    /**
     * 获取地域信息
     */
    private String getAreCode() {
        // A non-empty code gets the prefix "3-", so "110105" becomes "3-110105"; an empty or null
        // code is returned unchanged.
        StringBuilder builder = new StringBuilder();
        String areaCode = LocationUtils.getInstance().getLastAdCode();
        if (!TextUtils.isEmpty(areaCode)) {
            builder.append("3");
            builder.append("-");
            builder.append(areaCode);
            return builder.toString();
        }
        return areaCode;
    }

    /**
     * 提交广告信息
     *
     * @param type 1表示关闭广告页面，0表示点击广告
     */
    private void visitAd(int type) {
        // The advertisement component is looked up by name; when it is absent only an error line
        // is printed.
        ISubmitAdvertise iSubmitAdvertise = (ISubmitAdvertise) ImplerControl.getInstance().getImpl("advertisement", "ISubmitAdvertise", null);
        if (iSubmitAdvertise != null) {
            // Reports against the stored first ad entry, passing its product type parsed as an int
            // and the visit type.
            iSubmitAdvertise.visitAd(getContext(), dto, Integer.parseInt(dto.getAdProductType()), type);

        } else {
            System.err.println("--AdvertisementReflection.java submitAdvertise error");
        }

    }

    private void setAd() {
        // With a zero countdown the skip label is shown at once; otherwise the remaining seconds
        // are shown.
        if (!TextUtils.isEmpty(imageUrl)) {
            live_rl_ad.setVisibility(View.VISIBLE);
            if (curTime == 0) {
                live_tv_ad.setEnabled(true);
                live_tv_ad.setText("跳过");
            } else {
                live_tv_ad.setText(curTime + "s");
            }
            JHImageLoader.with(getContext())
                    .url(imageUrl)
                    .placeHolder(R.drawable.bg_list_item_defalt)
                    .error(R.drawable.bg_list_item_defalt)
                    .setLoadStateListener(new ImageLoadStateListener() {
                        @Override
                        public void onLoading(float progress) {
                        }

                        @Override
                        public void onLoadStarted(Object placeholder) {
                        }

                        @Override
                        public void onLoadFailed(Exception e) {
                            // A failed image load hides the banner, and no countdown is started.
                            live_rl_ad.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadSucceed(Drawable resource) {
                            // Old ticks are removed before the first one is posted, so only one
                            // countdown chain runs.
                            if (handler != null && countdown > 0) {
                                handler.removeMessages(GO_TO_NEXT_PAGER);
                                handler.sendEmptyMessageDelayed(GO_TO_NEXT_PAGER, 1000);
                            }
                            // A zero duration reports a close as soon as the image loads, while
                            // the banner stays visible with the skip label.
                            if (countdown == 0) {
                                visitAd(1);
                            }
                        }
                    }).into(live_img_ad);
        } else {
            live_rl_ad.setVisibility(View.GONE);
        }
    }


    /**
     * Ends every player held by recorded-video pages; live and picture pages are left alone.
     */
    private void stopVideoPlay() {
        for (View v : topViews) {
            if (v instanceof LiveStoreVideoLongAreaView) {
                ArrayList<TencentVideoPlayerView> views = ((LiveStoreVideoLongAreaView) v).getVideoViews();
                for (int i = 0; i < views.size(); i++) {
                    views.get(i).endLive();
                }
            }
        }
    }

    /**
     * Deep-copies through Java serialization, so the object and everything it references must be
     * Serializable; any exception is printed and null is returned.
     */
    public static Object copy(Object object) {
        Object objectCopy = null;
        // 将对象写到流里
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ObjectOutputStream oo = new ObjectOutputStream(bo);
            oo.writeObject(object);
            // 从流里读出来
            ByteArrayInputStream bi = new ByteArrayInputStream(bo.toByteArray());
            ObjectInputStream oi = new ObjectInputStream(bi);
            objectCopy = oi.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return objectCopy;
    }


    @Override
    public void onViewCreate() {

    }

    @Override
    public void onViewResume() {
        // Only the live area view is resumed; recorded videos stay paused.
        if (liveStoreVideoAreaViewNew != null) {
            liveStoreVideoAreaViewNew.onViewResume();
        }
    }

    @Override
    public void onViewStop() {
        // Recorded video is paused and the live area view stopped.
        if (liveStoreVideoLongAreaView != null) {
            liveStoreVideoLongAreaView.pausePlayVideo();
        }
        if (liveStoreVideoAreaViewNew != null) {
            liveStoreVideoAreaViewNew.onViewStop();
        }

    }

    @Override
    public void onViewDestory() {
        // Cancels the last stored request, stops both players, drops pending ad ticks and
        // auto-hide, and empties the page lists.
        if (task != null) {
            task.cancleTask();
        }
        if (liveStoreVideoLongAreaView != null) {
            liveStoreVideoLongAreaView.stopPlayVideo();
        }
        if (liveStoreVideoAreaViewNew != null) {
            liveStoreVideoAreaViewNew.onViewDestory();
        }
        if (handler != null) {
            handler.removeMessages(GO_TO_NEXT_PAGER);
        }
        if (handlerDevice != null) {
            handlerDevice.removeCallbacks(runnable);
        }
        topViews.clear();
        bottomViews.clear();
    }


    /**
     * Delay in milliseconds before the device panel hides itself after setData.
     */
    private int countdownDevice = 3000;
    private Handler handlerDevice = new Handler() {

    };

    /**
     * Posted on handlerDevice; displayDevice, hideDevice and onViewDestory remove it.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            hideDevice();
        }
    };

    /**
     * Threshold for the device panel and icon: they show only for two or more items.
     */
    private int DEVICE_COUNT_DISPLAY = 1;
    private boolean animationIsStart = false;


    /**
     * Passed to child views in place of the outer callback; only praise and full-screen changes
     * reach mPlayCall, and the other methods do nothing.
     */
    private ILivePlayerViewNewCallback mPlayCallAll = new ILivePlayerViewNewCallback() {
        @Override
        public void onClickShare() {
        }

        @Override
        public void getNewLiveUrl() {

        }

        @Override
        public void gotoH5DetailActivity() {

        }

        @Override
        public void playSuccess() {
        }

        @Override
        public void playFailed() {

        }

        @Override
        public boolean onKeyGoBack() {
            return false;
        }

        @Override
        public void goBackFromLivePlayer() {

        }

        @Override
        public void setPraiseNum(boolean is) {
            mPlayCall.setPraiseNum(is);
        }

        @Override
        public void changeFullScreen(boolean isFullScreen) {
            // The flag is kept so onClickVideo leaves the title bar hidden while in full screen.
            isFullScreenLocal = isFullScreen;
            mPlayCall.changeFullScreen(isFullScreen);
            ll_title.setVisibility(isFullScreen ? GONE : VISIBLE);
            viewpagerlist.setVisibility(isFullScreen ? GONE : VISIBLE);
            if (selectDeviceSize > DEVICE_COUNT_DISPLAY && !isFullScreen) {
                img_list.setVisibility(VISIBLE);
            } else {
                img_list.setVisibility(GONE);
            }
            // The ad banner is hidden on entering full screen and is not shown again on exit.
            if (isFullScreen) {
                live_rl_ad.setVisibility(GONE);
            }
            // The parent must use RelativeLayout params for this cast. In full screen the view,
            // root and pager heights become firstWidth, so a 1080 px wide screen gives 1080 px;
            // otherwise they return to hight and firstHeight.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
            layoutParams.height=isFullScreen ? firstWidth : hight;
            setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) rl_root.getLayoutParams();
            layoutParams1.height=isFullScreen ? firstWidth : hight;
            rl_root.setLayoutParams(layoutParams1);
            ViewGroup.LayoutParams params = viewPager.getLayoutParams();
            params.height = isFullScreen ? firstWidth : firstHeight;
            viewPager.setLayoutParams(params);
        }
    };

    @Override
    public void changeLiveVideoUrl(LiveStoreVideoModel.Datas datas) {
        // Closes the device panel, hands the chosen stream to the live area view and records its
        // index, which is -1 if the entry is not in the list.
        hideDevice();
        if (liveStoreVideoAreaViewNew != null) {
            liveStoreVideoAreaViewNew.setChangeUrl(datas);
            int index = mLiveModel.getDatas().indexOf(datas);
            videoPositionCur = mLiveModel.getDatas().indexOf(datas);
        }
    }

    @Override
    public void changeVideo(int pos) {
        // The recorded position is stored even when no recorded-video page exists.
        hideDevice();
        if (liveStoreVideoLongAreaView != null) {
            liveStoreVideoLongAreaView.changeVideo(pos);
        }
        videoLongPositionCur = pos;
    }

    @Override
    public void changePic(int pos) {
        hideDevice();
        if (liveStoreVideoPicAreaView != null) {
            liveStoreVideoPicAreaView.setPicIndex(pos);
        }
        picturePositionCur = pos;
    }

    @Override
    public void setLiveVideoIndex(String liveId) {
        if (liveStoreVidioListViewNew != null) {
            liveStoreVidioListViewNew.setLiveVideoIndex(liveId);
        }
        for (LiveStoreVideoModel.Datas data : mLiveModel.getDatas()) {
            String mCameraId = data.getLiveId();
            String ipcId = data.getIpcId();

            if (!TextUtils.isEmpty(mCameraId) && mCameraId.equalsIgnoreCase(liveId)
                    || !TextUtils.isEmpty(ipcId) && ipcId.equalsIgnoreCase(liveId)) {
                int index = mLiveModel.getDatas().indexOf(data);
                videoPositionCur = mLiveModel.getDatas().indexOf(data);
            }
        }

    }

    @Override
    public void setVideoIndex(int defaultDisplayIndex) {
        // liveStoreVidioLongListView exists only when the model has recorded videos, so this must
        // be called only in that case.
        liveStoreVidioLongListView.setVideoIndex(defaultDisplayIndex);
        videoLongPositionCur = defaultDisplayIndex;
    }

    @Override
    public void setPicIndex(int defaultDisplayIndex) {
        // liveStorePicListView exists only when the model has images, so this must be called only
        // in that case.
        liveStorePicListView.setPicIndex(defaultDisplayIndex);
        picturePositionCur = defaultDisplayIndex;
    }

    /**
     * Removes one trailing punctuation mark, trims, keeps the first five characters, then removes
     * all listed punctuation. "门口!!" becomes "门口!" and then "门口"; an empty name returns "操作间".
     */
    private static CharSequence getName(String liveName) {
        if (!TextUtils.isEmpty(liveName)) {
            String regex = "[-()（）—”“$&@#%^*+=|{}【】？?￥!！.<>/:;：；、,，。_]$";  //这里面添加的是正则表达
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(liveName);
            liveName = matcher.replaceAll("").trim();
            if (liveName.length() >= 5) {
                liveName = liveName.substring(0, 5);
            }
            //这里面添加的是正则表达
            regex = "[-()（）—”“$&@#%^*+=|{}【】？?￥!！.<>/:;：；、,，。_]";
            pattern = Pattern.compile(regex);
            matcher = pattern.matcher(liveName);
            liveName = matcher.replaceAll("").trim();
            return liveName;
        } else {
            return "操作间";
        }
    }

    @Override
    public void onClickVideo(boolean isFull) {
        // Outside full screen a tap shows the title bar when isFull is true and hides it
        // otherwise; in full screen the call is ignored.
        if (!isFullScreenLocal) {
            ll_title.setVisibility(isFull ? VISIBLE : GONE);
        }
    }

    public LiveStoreDetailModel getmModel() {
        return mModel;
    }

    public void setmModel(LiveStoreDetailModel mModel) {
        // Only the field changes; pages already built by setData keep the model they were created
        // with.
        this.mModel = mModel;
    }
}
