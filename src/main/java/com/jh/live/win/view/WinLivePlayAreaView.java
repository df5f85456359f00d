/*
 * Builds a store's play area: a horizontal tab strip above a pager, plus a row of position dots.
 * The pager's first page is the live and video area, and an optional second page is a picture
 * carousel. Construction inflates the layout and wires the pager and tabs, then chains two POST
 * requests: the store material-area request stores its model, and either of its outcomes starts
 * the image-list request, whose outcome in turn calls setData to build the pages. The pager, the
 * tab adapter and the dots are kept in step by onPageSelected and the tab click listener.
 * Lifecycle, back-key and index callbacks are forwarded to the child area views and to the
 * listener set with setVideoListLis.
 */
package com.jh.live.win.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.jh.live.adapters.LiveAllVideoTabAdapter;
import com.jh.live.livegroup.adapter.AllVideoTopAdapter;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.livegroup.impl.ILiveStoreAllVideo;
import com.jh.live.livegroup.impl.ILiveStoreAllVideoList;
import com.jh.live.livegroup.impl.ILiveStorePlayList;
import com.jh.live.livegroup.model.LiveStoreAllVideoModel;
import com.jh.live.livegroup.model.LiveStoreAllVideoParams;
import com.jh.live.livegroup.model.LiveStoreVideoModel;
import com.jh.live.livegroup.singleview.LiveStoreDetailBasicView;
import com.jh.live.livegroup.singleview.LiveStoreDirectBossView;
import com.jh.live.livegroup.singleview.LiveStoreVideoLongAreaView;
import com.jh.live.livegroup.videoview.TencentVideoPlayerView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.tasks.dtos.results.ResLiveStoreNewDetailDto;
import com.jh.live.utils.DisplayUtils;
import com.jh.live.utils.HttpUtils;
import com.jh.live.viewpager.ViewPager;
import com.jh.live.views.MaxRecyclerView;
import com.jh.live.win.data.ResImageList;
import com.jh.liveinterface.interfaces.ILivePlayerViewNewCallback;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseRequest;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseRequestDTO;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseBean;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseDTO;
import com.norradex.publicAdvertisementInterface.constants.AdsCommonData;
import com.norradex.publicAdvertisementInterface.interfaces.ISubmitAdvertise;
import com.pelmedor.commonlib.livecom.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 播放专区
 */

public class WinLivePlayAreaView extends ALiveStoreView implements ILiveStoreAllVideo, ILiveStorePlayList {

    public static final int GO_TO_NEXT_PAGER = 100;

    private LiveStoreDirectBossView.IDirectBossViewCallBack dirctBoss;

    private RelativeLayout rl_root;
    /**
     * Created lazily by addBindDetail, so getBindDetail returns null until the first view has been
     * added.
     */
    private ArrayList<LiveStoreDetailBasicView> mDetailModel;
    private LiveStoreDetailModel mModel;
    private ILivePlayerViewNewCallback mPlayCall;
    /**
     * Height used in full screen: the screen width in pixels, taken once in the full constructor.
     */
    private int firstWidth;
    /**
     * Normal pager height, 240dp converted to pixels in the constructor; the full-screen callback
     * restores it on leaving full screen.
     */
    private int firstHeight;
    private WinLiveVideoAreaViewNew liveStoreVideoAreaViewNew;
    private WinLivePicAreaView liveStoreVideoPicAreaView;
    private LiveStoreVideoLongAreaView liveStoreVideoLongAreaView;
    private ViewPager viewpager;
    /**
     * Pages handed to the pager adapter; setData clears and refills this same list object, which
     * the adapter created there also holds.
     */
    private List<View> topViews = new ArrayList<>();
    private int countdown = 0;
    private int curTime = 0;
    private LinearLayout ovalLayout;
    /**
     * Dot bookkeeping set in setData: ovalCount = liveCount + picCount, one dot per kept live
     * entry and per image, so the dots for the picture page start at index liveCount.
     */
    private int ovalCount = 0;
    private int liveCount = 0;
    private int picCount = 0;
    private ImageView live_img_ad;
    private TextView live_tv_ad;
    private RelativeLayout live_rl_ad;
    private ILiveStoreAllVideoList videoListLis;
    private int currentPosition = 0;
    /**
     * Filled only by the success callback of getImageList, which appends with addAll; setData
     * reads its size both for the picture page and for the dot count.
     */
    private List<ResImageList.DataBean.R0Bean> imgList = new ArrayList<>();
    private MaxRecyclerView recyclerView;
    private LiveAllVideoTabAdapter liveAllVideoTabAdapter;
    private AllVideoTopAdapter adapter;
    /**
     * Handle of the material-area request, kept so onViewDestory can cancel it; the later
     * image-list request is not stored here.
     */
    private CommonHttpTask task;
    private LinearLayout ll_load_progress;

    /**
     * Returns the live page, which stays null until setData has run.
     */
    public WinLiveVideoAreaViewNew getLiveStoreVideoAreaViewNew() {
    	return liveStoreVideoAreaViewNew;
    }

    /**
     * Null until the material-area request succeeds; setData hides this whole view when it is
     * still null.
     */
    private LiveStoreAllVideoModel mLiveModel;


    /**
     * Wraps the caller's callback for the child video area. Praise and full-screen changes are
     * forwarded, and full screen also resizes this view, the root layout and the pager; the other
     * callbacks do nothing here.
     */
    private ILivePlayerViewNewCallback mPlayCallAll = new ILivePlayerViewNewCallback() {

        @Override
        public void setPraiseNum(boolean is) {
            mPlayCall.setPraiseNum(is);
        }

        @Override
        public void changeFullScreen(boolean isFullScreen) {
            mPlayCall.changeFullScreen(isFullScreen);
            // The ad overlay is hidden on entering full screen, and leaving full screen does not
            // show it again.
            if (isFullScreen) {
                live_rl_ad.setVisibility(GONE);
            }
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) getLayoutParams();
            // Example: on a screen 1080 pixels wide, full screen sets the height to 1080; leaving
            // it restores hight, which the constructor set to 240dp in pixels.
            param.height = isFullScreen ? firstWidth : hight;
            setLayoutParams(param);

            RelativeLayout.LayoutParams param1 = (RelativeLayout.LayoutParams) rl_root.getLayoutParams();
            param1.height = isFullScreen ? firstWidth : hight;
            rl_root.setLayoutParams(param1);
            ViewGroup.LayoutParams layoutParams = viewpager.getLayoutParams();
            // The pager returns to firstHeight rather than hight; both are 240dp when the view is
            // built by the full constructor.
            layoutParams.height = isFullScreen ? firstWidth : firstHeight;
            viewpager.setLayoutParams(layoutParams);
        }

        @Override
        public void goBackFromLivePlayer() {

        }

        @Override
        public void gotoH5DetailActivity() {

        }

        @Override
        public void getNewLiveUrl() {

        }

        @Override
        public boolean onKeyGoBack() {
            // Returning false leaves back-key handling to the caller.
            return false;
        }

        @Override
        public void onClickShare() {

        }

        @Override
        public void playSuccess() {

        }

        @Override
        public void playFailed() {

        }
    };

    private Context context;

    /**
     * This constructor on its own stores only the context and builds no child views; the full
     * constructor below does the rest.
     */
    public WinLivePlayAreaView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The order matters. initView finds the views and sizes the pager, initData wires the
     * listeners, and fillData starts the requests whose callbacks end in setData.
     */
    public WinLivePlayAreaView(Context context, int type, int height, LiveStoreDetailModel model, ILivePlayerViewNewCallback call, LiveStoreDirectBossView.IDirectBossViewCallBack dirctBoss) {
        this(context);
        this.mPlayCall = call;
        this.type = type;
        this.mModel = model;
        this.dirctBoss = dirctBoss;
        firstWidth = context.getResources().getDisplayMetrics().widthPixels;
        firstHeight = DisplayUtils.dip2px(context, 240);
        hight = DisplayUtils.dip2px(context, 240);
        initView();
        initData();
        fillData();
    }

    private void initView() {
        // Inflates with attach set to true, so the ids below are found among this view's own
        // children.
        LayoutInflater.from(context).inflate(R.layout.win_live_all_video_view, this, true);
        rl_root = (RelativeLayout) findViewById(R.id.rl_root);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        recyclerView = (MaxRecyclerView) findViewById(R.id.recyclerView);
        live_rl_ad = (RelativeLayout) findViewById(R.id.live_rl_ad);
        live_img_ad = (ImageView) findViewById(R.id.live_img_ad);
        live_tv_ad = (TextView) findViewById(R.id.live_tv_ad);
		ll_load_progress=(LinearLayout)findViewById(R.id.lsdp_ll_load_progress);
        // Tapping the ad overlay reports a visit with type 0; the image-load callback in setAd
        // uses type 1 instead.
        live_rl_ad.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                visitAd(0);
            }
        });
        // Fixes the pager at full width and firstHeight; the full-screen callback changes this
        // height later.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, firstHeight);
        viewpager.setLayoutParams(params);
    }

    private void initData() {
        //点击视频预览或者直播时切换
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // There are only two pages. Page 0 highlights the last live dot (liveCount - 1)
                // and page 1 highlights the first picture dot (liveCount). Example: 3 live entries
                // and 2 images give 5 dots, and page 1 selects dot 3.
                currentPosition = position;
                if (position == 0) {
                    showOval(liveCount - 1, ovalCount);
                } else if (position == 1) {
                    showOval(liveCount, ovalCount);
                }
                if (liveAllVideoTabAdapter != null) {
                    liveAllVideoTabAdapter.setSelected(position);
                }

                // All long-area players are stopped first. Landing on page 0 then resumes the live
                // area, and any other page stops it, so only the visible page keeps playing.
                stopVideoPlay();
                if (liveStoreVideoAreaViewNew != null) {
                    if (position == 0) {
                        liveStoreVideoAreaViewNew.onViewResume();
                    } else {
                        liveStoreVideoAreaViewNew.onViewStop();
                    }
                }
            }
        });

        // The tab adapter is created once here; setData later fills it with one title per page.
        if (liveAllVideoTabAdapter == null) {
            liveAllVideoTabAdapter = new LiveAllVideoTabAdapter(context);
        }
        LinearLayoutManager manager=new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(liveAllVideoTabAdapter);
        // A tab tap selects the tab and moves the pager, which also fires onPageSelected above. It
        // then tells the list listener and records a click event chosen by the tab's title. A tap
        // on an index outside the title list records nothing.
        liveAllVideoTabAdapter.setOnGridClck(new LiveAllVideoTabAdapter.OnGridClick() {
            @Override
            public void onItemClick(int i) {
                liveAllVideoTabAdapter.setSelected(i);
                if (viewpager != null) {
                    viewpager.setCurrentItem(i);
                }
                //采集数据
                if (videoListLis != null) {
                    videoListLis.setCurrentItem(i);
                }
                List<ResLiveStoreNewDetailDto.SectionTitles> sectionTitleslList = liveAllVideoTabAdapter.getData();
                if (sectionTitleslList != null && sectionTitleslList.size() > 0 && sectionTitleslList.size() > i) {
                    if ("直播".equals(sectionTitleslList.get(i).getTitle())) {
                        collectPageData("clk_btn_zhibo");
                    } else if ("视频".equals(sectionTitleslList.get(i).getTitle())) {
                        collectPageData("clk_btn_shipin");
                    } else if ("图片".equals(sectionTitleslList.get(i).getTitle())) {
                        collectPageData("clk_btn_tupian");
                    }
                }
            }
        });

    }

    /**
     * Sends a single click event under fixed system and page names, with oper_type naming the
     * tapped tab.
     */
    private void collectPageData(String oper_type) {
        CollectLocationDto dto = new CollectLocationDto();
        dto.setSys_name("module_shouye");
        dto.setService_type("page_mendianxiangqing");
        dto.setOper_type(oper_type);
        JHCollectUtils.collectData(dto);
    }

    private void fillData() {

        // The request carries the store id, the store's equipment status and a fixed module code;
        // HttpUtils supplies the material-area URL.
        LiveStoreAllVideoParams params = new LiveStoreAllVideoParams();
        params.setStoreId(mModel.getStoreId());
        params.setEquipmentStatus(mModel.getmStatus());
        params.setModelCode("playAreaCorner");
		// The progress bar shown here is hidden in getImageList's callbacks.
		if(ll_load_progress.getVisibility()==View.GONE){
			ll_load_progress.setVisibility(View.VISIBLE);
		}
        // Both callbacks call getImageList, so the image request follows either outcome. After a
        // failure mLiveModel stays null, and setData will hide the view.
        task = HttpRequestUtils.postHttpData(params, HttpUtils.getStoreMaterArea(), new ICallBack<LiveStoreAllVideoModel>() {
            @Override
            public void success(LiveStoreAllVideoModel liveStoreDetailModel) {
                if(mModel.getStoreId().equalsIgnoreCase("33f87fea-3c52-4925-846b-2c030f0c88e9")){
                    ArrayList<LiveStoreVideoModel.Datas> list=new ArrayList<>();

                    LiveStoreVideoModel.Datas datas=new LiveStoreVideoModel.Datas();
                    datas.setNeedAuth(false);
                    datas.setLayType(2);
                    datas.setLiveId("1");
                    datas.setLiveType(1);
                    datas.setEquipmentTitle("检查1");
                    datas.setLiveLine(1);
                    datas.setPlayType("3");
                    datas.setLiveKeys(null);
                    datas.setVideoUrl("https://files.example/video/sample1.mp4");
                    list.add(datas);

                    LiveStoreVideoModel.Datas datas1= (LiveStoreVideoModel.Datas) copy(datas);
                    datas1.setLiveKeys(null);
                    datas1.setLiveId("2");
                    datas1.setLiveType(1);
                    datas1.setEquipmentTitle("检查2");
                    datas1.setVideoUrl("https://files.example/video/sample2.mp4");
                    list.add(datas1);

                    LiveStoreVideoModel.Datas datas2= (LiveStoreVideoModel.Datas) copy(datas1);
                    datas2.setLiveKeys(null);
                    datas2.setLiveId("3");
                    datas2.setLiveType(1);
                    datas2.setEquipmentTitle("检查3");
                    datas2.setVideoUrl("https://files.example/video/sample3.mp4");
                    list.add(datas2);
                    liveStoreDetailModel.setDatas(list);
                }
                // This is the only place the model is stored, and it happens before the image list
                // is requested.
                mLiveModel = liveStoreDetailModel;
                getImageList();
            }

            @Override
            public void fail(String arg0, boolean isNetError) {
                getImageList();
            }
        }, LiveStoreAllVideoModel.class);

    }

    public void setVideoListLis(ILiveStoreAllVideoList list) {
        this.videoListLis = list;
    }

    /**
     * Routes the back key to the area on the current pager page. It returns false when that area
     * has not been created, leaving the key to the caller.
     */
    public boolean onKeyGoBack() {

        if (viewpager.getCurrentItem() == 0) {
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

    @Override
    public void onViewCreate() {
    }

    @Override
    public void onViewResume() {
        if (liveStoreVideoAreaViewNew != null) {
            liveStoreVideoAreaViewNew.onViewResume();
        }
    }

    /**
     * Pauses the long-video area and stops the live area, while onViewResume resumes only the live
     * area.
     */
    @Override
    public void onViewStop() {
        if (liveStoreVideoLongAreaView != null) {
            liveStoreVideoLongAreaView.pausePlayVideo();
        }
        if (liveStoreVideoAreaViewNew != null) {
            liveStoreVideoAreaViewNew.onViewStop();
        }
    }

    /**
     * Only the material-area request held in task is cancelled; an image-list request already sent
     * is not tracked.
     */
    @Override
    public void onViewDestory() {
        if (task != null) {
            task.cancleTask();
        }
        if (liveStoreVideoLongAreaView != null) {
            liveStoreVideoLongAreaView.stopPlayVideo();
        }
        if (liveStoreVideoAreaViewNew != null) {
            liveStoreVideoAreaViewNew.onViewDestory();
        }
    }

    public List<LiveStoreDetailBasicView> getBindDetail() {
        return mDetailModel;
    }

    /**
     * The list is created on the first add, and adding the same view twice keeps both entries.
     */
    public void addBindDetail(LiveStoreDetailBasicView view) {
        if (mDetailModel == null) {
            mDetailModel = new ArrayList<>();
        }
        mDetailModel.add(view);
    }

    @Override
    public void changeVideo(int position) {
        // No null check here, so the long-video area must already exist when this is called.
        liveStoreVideoLongAreaView.changeVideo(position);
    }

    @Override
    public void setPic(int position) {
        // The picture area exists only when setData found images, so this needs at least one image
        // to have loaded.
        liveStoreVideoPicAreaView.setPicIndex(position);
    }

    /**
     * Builds the pager pages and tab titles from mLiveModel and imgList; it is reached from both
     * callbacks of getImageList.
     */
    private void setData() {
    	if(mLiveModel == null) {
    		setVisibility(View.GONE);
    		return;
    	}
        List<ResLiveStoreNewDetailDto.SectionTitles> titlesList = new ArrayList<>();
        
        topViews.clear();
        List<String> titlessList = new ArrayList<>();
        // Keeps only entries whose live line is 1 and removes the rest in place; the i-- rechecks
        // the slot that the next entry shifts into. Example: lines [1,2,2,1] leave [1,1], so
        // liveCount becomes 2.
        for (int i = 0; i < mLiveModel.getDatas().size(); i++) {
            if(mLiveModel.getDatas().get(i).getLiveLine() != 1) {
                mLiveModel.getDatas().remove(i);
                i--;
            }
        }

        //直播+视频（直播）

		liveStoreVideoAreaViewNew = new WinLiveVideoAreaViewNew(context, type, hight, mModel, mPlayCallAll, dirctBoss, mLiveModel,this);
    	// The live area is always the first page and receives the filtered model, this view as its
    	// list callback, and mPlayCallAll so full-screen changes resize this view. Its scroll
    	// positions map straight onto dots 0 to liveCount - 1.
    	liveStoreVideoAreaViewNew.setOnPicScroll(new WinLiveVideoAreaViewNew.OnPicScroll() {
			@Override
			public void onScroll(int position) {
				showOval(position, ovalCount);
			}
		});
    	topViews.add(liveStoreVideoAreaViewNew);
    	// The first tab starts selected, matching pager page 0.
    	ResLiveStoreNewDetailDto.SectionTitles sectionTitles=new ResLiveStoreNewDetailDto.SectionTitles();
		sectionTitles.setTitle("直播");
		sectionTitles.setSelected(true);
		titlesList.add(sectionTitles);

		Log.e("live_debug","imgList:winplay "+imgList.size());
		//图片
		if (imgList != null && imgList.size() > 0) {
			// The picture page is added only when images were loaded. Its scroll positions are
			// offset by liveCount so they land on the dots after the live ones; for example,
			// liveCount 3 and picture 1 select dot 4.
			liveStoreVideoPicAreaView = new WinLivePicAreaView(context, imgList, this,mModel);
			liveStoreVideoPicAreaView.setOnPicScroll(new WinLivePicAreaView.OnPicScroll() {
				@Override
				public void onScroll(int position) {
					showOval(position + liveCount, ovalCount);
				}
			});
            topViews.add(liveStoreVideoPicAreaView);
			ResLiveStoreNewDetailDto.SectionTitles sectionTitles1=new ResLiveStoreNewDetailDto.SectionTitles();
			sectionTitles1.setTitle("图片");
			sectionTitles1.setSelected(false);
			titlesList.add(sectionTitles1);
		}

        // The adapter is created only once and holds the topViews list, which setData clears and
        // refills.
        if (adapter == null) {
            adapter = new AllVideoTopAdapter(context, null, topViews);
        }
        viewpager.setAdapter(adapter);
        liveAllVideoTabAdapter.refreshData(titlesList);
        // The counts are taken after filtering, so the dots match the kept live entries plus the
        // images; showOval draws nothing when the total is 0 or 1.
        liveCount = mLiveModel.getDatas().size();
        picCount = imgList.size();
        ovalCount = liveCount + picCount;
        showOval(0, ovalCount);
    }

    @Override
    public void setLiveVideoIndex(String index) {
        if (videoListLis != null) {
            videoListLis.setLiveVideoIndex(index);
        }
    }

    @Override
    public void setVideoIndex(int index) {
        //播放视频时需要上报采集数据
        if (videoListLis != null) {
            videoListLis.setVideoIndex(index);
        }
    }

    @Override
    public void setPicIndex(int index) {
        //图片滚动时需要上报采集数据
        if (videoListLis != null) {
            videoListLis.setPicIndex(index);
        }
    }

    @Override
    public void setChangeUrl(LiveStoreVideoModel.Datas datas) {
    	// Forwarded only once setData has created the live area; before that the call is dropped.
    	if(liveStoreVideoAreaViewNew != null) {
    		liveStoreVideoAreaViewNew.setChangeUrl(datas);
    	}
    }

    /**
     * Draws one bar per item, 10x3dp with 10dp on each side, inside ll_oval and highlights
     * selectPosition. The bars are created only on the first call with a count above 1; later
     * calls recolour the existing children and use ovalCount only for that check. A selectPosition
     * outside the range leaves every bar unselected.
     */
    public void showOval(int selectPosition, int ovalCount) {
        if (ovalCount > 1) {
            if (ovalLayout == null) {
                ovalLayout = (LinearLayout) findViewById(R.id.ll_oval);
                for (int i = 0; i < ovalCount; i++) {
                    View v = new View(context);
                    int width = dp2px(context, 10);
                    int heigth = dp2px(context, 3);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, heigth);
                    params.rightMargin = width;
                    params.leftMargin = width;
                    v.setLayoutParams(params);
                    if (i == selectPosition) {
                        v.setBackgroundResource(R.drawable.shape_win_live_oval_select);

                    } else {
                        v.setBackgroundResource(R.drawable.shape_win_oval_unselect);
                    }
                    ovalLayout.addView(v);
                }
            } else {
                for (int i = 0; i < ovalLayout.getChildCount(); i++) {
                    if (selectPosition == i) {
                        ovalLayout.getChildAt(i).setBackgroundResource(R.drawable.shape_win_live_oval_select);

                    } else {
                        ovalLayout.getChildAt(i).setBackgroundResource(R.drawable.shape_win_oval_unselect);

                    }
                }

            }
        }
    }

    //获取图片列表
    private void getImageList(){
        // Sends the store id together with a fixed SpName value to the credit-level endpoint.
        HashMap<String, String> map = new HashMap<>();
        map.put("store_id", mModel.getStoreId());
        map.put("SpName", "sp_ncsa_risk_warn_map_equipment_subjective_url");
        HttpRequestUtils.postHttpData(map, HttpUtils.getCreditLevel(), new ICallBack<ResImageList>() {
            @Override
            public void success(ResImageList imageList) {
				// Hides the progress bar that fillData showed; the fail branch does the same, so
				// it is hidden on either outcome.
				if(ll_load_progress.getVisibility()==View.VISIBLE){
					ll_load_progress.setVisibility(View.GONE);
				}
                // Images are appended only when the response reports success and carries a
                // non-empty R0 list; otherwise the picture page is left out.
                if(imageList!=null&&imageList.isSuccess()&&imageList.getData()!=null&&imageList.getData().getR0()!=null&&imageList.getData().getR0().size()>0){
                    imgList.addAll(imageList.getData().getR0());
                }
                // setData runs whether or not images arrived, so the live page is still built when
                // the image request fails.
                setData();
            }

            @Override
            public void fail(String arg0, boolean isNetError) {
				if(ll_load_progress.getVisibility()==View.VISIBLE){
					ll_load_progress.setVisibility(View.GONE);
				}
                setData();
            }
        }, ResImageList.class);
    }

    //获取广告图片
    private AdvertiseResponseDTO dto;
    private String h5;
    private String imageUrl;
    private String adId;
    private String adPositon;

    private void getAd() {
    	AdvertiseRequest  request =new  AdvertiseRequest();
    	AdvertiseRequestDTO dto =    new AdvertiseRequestDTO();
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
            public void success(AdvertiseResponseBean t) {
            	if(ll_load_progress.getVisibility()==View.VISIBLE){
    				ll_load_progress.setVisibility(View.GONE);
    			}
                setData();
                if (t != null && t.getData() != null && t.getData() != null && t.getData().size() > 0) {
                    WinLivePlayAreaView.this.dto = t.getData().get(0);
                    countdown = t.getData().get(0).getDisplayDuration();
                    curTime = countdown;
                    h5 = t.getData().get(0).getURL();
                    imageUrl = t.getData().get(0).getImageUrl();
                    adId = t.getData().get(0).getADId();
                    adPositon = t.getData().get(0).getAdPosition();
                }
                setAd();
            }

            @Override
            public void fail(String arg0, boolean isNetError) {
            	if(ll_load_progress.getVisibility()==View.VISIBLE){
    				ll_load_progress.setVisibility(View.GONE);
    			}
            	setData();
                setAd();
            }
        }, AdvertiseResponseBean.class);
    }

    private String getAreCode() {
    	// Returns the last located area code with a "3-" prefix; an empty or null code is returned
    	// unchanged.
    	String adCode = LocationUtils.getInstance().getLastAdCode();
    	if (!TextUtils.isEmpty(adCode)) {
    		adCode = "3-" + adCode;
    	}
    	return adCode;
    }

    //visit，跳转h5广告
    private void visitAd(int type) {
        // The ISubmitAdvertise implementation is looked up by name at run time, and when none is
        // found only an error line is printed. The call reports the ad held in the dto field and
        // parses its product type as an integer.
        ISubmitAdvertise mAdvertiseReflection = (ISubmitAdvertise) ImplerControl.getInstance().getImpl("advertisement", "ISubmitAdvertise", null);
        if (mAdvertiseReflection != null) {
            mAdvertiseReflection.visitAd(context, dto, Integer.parseInt(dto.getAdProductType()), type);
        } else {
            System.err.println("--AdvertisementReflection.java submitAdvertise error");
        }
    }

    private void setAd() {
        if (!TextUtils.isEmpty(imageUrl)) {
            live_rl_ad.setVisibility(VISIBLE);
            if (curTime == 0) {
                live_tv_ad.setEnabled(true);
                live_tv_ad.setText("跳过");
            } else {
                live_tv_ad.setText(curTime + "s");
            }
            JHImageLoader.with(context).url(imageUrl).placeHolder(R.drawable.live_camera_empty_bg).error(R.drawable.live_camera_empty_bg).setLoadStateListener(new ImageLoadStateListener() {
                @Override
                public void onLoadStarted(Object object) {

                }

                @Override
                public void onLoading(float progress) {

                }

                @Override
                public void onLoadSucceed(Drawable drawable) {
                    if (countdown == 0) {
                        visitAd(1);
                    }
                }

                @Override
                public void onLoadFailed(java.lang.Exception e) {
                    live_rl_ad.setVisibility(GONE);
                }
            }).into(live_img_ad);
        } else {
            live_rl_ad.setVisibility(GONE);
        }

    }

    /**
     * 停止所有的视频播放
     */
    private void stopVideoPlay() {

        // Only pages that are LiveStoreVideoLongAreaView instances are touched, and each of their
        // players is ended with endLive.
        for (View view : topViews) {
            if (view instanceof LiveStoreVideoLongAreaView) {
                ArrayList<TencentVideoPlayerView> videoPlayViews = ((LiveStoreVideoLongAreaView) view).getVideoViews();
                for (int i = 0; i < videoPlayViews.size(); i++) {
                    videoPlayViews.get(i).endLive();
                }
            }

        }
    }

    /**
     * 深拷贝
     */
    public static Object copy(Object obj){
        // Serializes obj into a byte buffer and reads it back, which gives a separate object
        // graph; obj and everything it references must be Serializable. Any failure is printed and
        // null is returned, so a caller that casts the result gets null.
        Object objCopy = null;
        try {
            //先把对象写入内存.
            ByteArrayOutputStream beforecode = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(beforecode);
            out.writeObject(obj);

            //再把对象从内存中读取出来
            ByteArrayInputStream nowCode = new ByteArrayInputStream(beforecode.toByteArray());
            ObjectInputStream in = new ObjectInputStream(nowCode);
            objCopy = in.readObject();
        }catch(Exception e){
            e.printStackTrace();
        }
        return objCopy;
    }
}
