/*
 * Shows a store's short videos as a horizontal strip inside a store detail page, but only after a
 * purchased-access check passes. The constructor inflates the layout, wires the adapter and click
 * handlers, then asks GetStoreAccessPresenter whether the short-video benefit is enabled. In this
 * class loadData runs only from getAccessSuccess when isEnable is 1, and it either fills the
 * adapter or switches to the empty and publish state and hides the section. Taps open player, list
 * or record screens through components looked up in ImplerControl. Liked, comment and forward
 * events from EventControler patch matching adapter items in place.
 */
package com.jh.live.livegroup.singleview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.contants.IntegralExchangeTypeContants;
import com.jh.live.livegroup.adapter.ShortVideoViewNewAdapter;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.livegroup.impl.ILiveStoreViewLife;
import com.jh.live.livegroup.model.StoreVideoParams;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.personals.GetStoreAccessPresenter;
import com.jh.live.personals.callbacks.GetStoreIsBuyAccessCallBack;
import com.jh.live.tasks.dtos.results.ResGetStoreAccess;
import com.jh.live.tasks.dtos.results.ResIsStoreAdmin;
import com.jh.live.utils.DeviceUtils;
import com.jh.live.utils.HttpUtil;
import com.jh.live.utils.HttpUtils;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;
import com.pelmedor.commonlib.livecom.R;
import com.pelmedor.shortvideointerface.bean.TCVideoInfo;
import com.pelmedor.shortvideointerface.bean.VideoPriseBean;
import com.pelmedor.shortvideointerface.bean.VodVideoResult;
import com.pelmedor.shortvideointerface.constants.ShortVideoConstants;
import com.pelmedor.shortvideointerface.interfaces.IStartPlayerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener, as a view with lifecycle hooks, and as the callback target of
 * the access presenter.
 */
public class ShortVideoViewNew extends ALiveStoreView implements View.OnClickListener, ILiveStoreViewLife, GetStoreIsBuyAccessCallBack {

    private View view;
    public Context context;
    private RecyclerView rlv_content;
    public LinearLayout nineplace_content;
    public ImageView img_more,ivUnaccess;
    public RelativeLayout ll_root;
    public TextView titleView;

    public LinearLayout publishVideoContainer;
    public LinearLayout emptyVideoContainer;

    private LiveStoreDetailBaseTitle lt_title;

    /**
     * mStatus holds the base title text; the constructor replaces a null or empty status with a
     * default label, so later title updates can append a count to it.
     */
    public String storeId,storeName,storeLogo,titleBg,titleIcon,mStatus;
    private ShortVideoViewNewAdapter mAdapter;
    private GetStoreAccessPresenter accessPresenter;
    private LiveStoreDetailModel mModel;
    private String shortVideo;

    public ShortVideoViewNew(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The assignment order matters: initView reads titleBg, titleIcon and mStatus, setListener
     * needs rlv_content found by initView, and checkAccess needs shortVideo, which initView sets.
     */
    public ShortVideoViewNew(Context context, LiveStoreDetailModel model,int hight,int type,String status,String titleBg,String titleIcon) {
        this(context);
        this.mModel = model;
        this.hight = hight;
        this.type = type;
        storeId = mModel.getStoreId();
        storeName = mModel.getStoreName();
        storeLogo = mModel.getStoreIcon();
        this.titleBg = titleBg;
        this.titleIcon = titleIcon;
        this.mStatus = TextUtils.isEmpty(status) ? "视频专区" : status;
        initView();
        setListener();
        checkAccess();
        // Registration lets onEventMainThread receive VideoPriseBean events; onViewDestory is the
        // only place that unregisters it.
        EventControler.getDefault().register(this);
    }

    private void setListener() {
        rlv_content.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The adapter starts with no data; loadData supplies the list through setNewData once the
        // access check succeeds.
        mAdapter = new ShortVideoViewNewAdapter(null,context);
        rlv_content.setAdapter(mAdapter);
        // Adds a 10dp gap to the right of every item.
        rlv_content.addItemDecoration(new SpaceItemDecoration(DeviceUtils.dip2px(context, 10)));
        rlv_content.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The player component is looked up on each tap; if none is registered, the tap
                // does nothing.
                IStartPlayerActivity iStartPlayerActivity = (IStartPlayerActivity) ImplerControl.getInstance().getImpl(
                        ShortVideoConstants.COMPONENTNAME, "IStartPlayerActivity", null);
                if (iStartPlayerActivity != null) {
                    // The whole adapter list is converted and passed with the tapped position, so
                    // the player receives every video and not just the one tapped.
                    iStartPlayerActivity.toPlayerActivity(context, changeNetworkDatas(mAdapter.getData()),
                            position, 1, "",storeId,storeName);
                }
            }
        });
    }

    private void initView() {
        // With attachToRoot set to true, inflate returns this view itself, so view.findViewById
        // and findViewById search the same tree.
        view = LayoutInflater.from(context).inflate(R.layout.view_short_view_new, this, true);
        lt_title = findViewById(R.id.lt_short_video_title);
        lt_title.setTitleBackground(titleBg,true);
        lt_title.setLeftImg(titleIcon);
        lt_title.setTitleText(TextUtils.isEmpty(mStatus) ? "视频专区" : mStatus);
        lt_title.setOnViewClick(new LiveStoreDetailBaseTitle.OnViewClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onCenterClick() {

            }

            @Override
            public void onRightClick() {
                IStartPlayerActivity iStartPlayerActivity = (IStartPlayerActivity) ImplerControl.getInstance().getImpl(
                        ShortVideoConstants.COMPONENTNAME, "IStartPlayerActivity", null);
                if (iStartPlayerActivity != null) {
                    iStartPlayerActivity.toStartVideoListForStoreActivity(context, storeId, storeName, storeLogo);
                }
            }
        });
        titleView = view.findViewById(R.id.title_view);
        ll_root = view.findViewById(R.id.ll_root);
        img_more = view.findViewById(R.id.img_more);
        nineplace_content = view.findViewById(R.id.nineplace_content);
        emptyVideoContainer = view.findViewById(R.id.empty_video_container);
        publishVideoContainer = view.findViewById(R.id.publish_video_container);
        rlv_content = view.findViewById(R.id.rlv_content);
        ivUnaccess = view.findViewById(R.id.iv_short_video_unaccess);
        img_more.setOnClickListener(this);
        publishVideoContainer.setOnClickListener(this);
        ivUnaccess.setOnClickListener(this);
        // The measured width is only known after layout, so it is read in a posted runnable; until
        // that runs, width stays 0.
        view.post(new Runnable() {
            @Override
            public void run() {
                width = view.getMeasuredWidth();
            }
        });
        // The short-video benefit code, sent both in the access check and as BenefitCode in the
        // benefit detail URL.
        shortVideo = String.valueOf(IntegralExchangeTypeContants.ShortVideo.getValue());
    }

    private void checkAccess() {
        // The presenter reports back through getAccessSuccess, getAccessError,
        // getIsStoreAdiminSuccess and getIsStoreAdminError on this object.
        accessPresenter = new GetStoreAccessPresenter(this);
        accessPresenter.getStoreIsBuyAccess(shortVideo, storeId);
    }

    /**
     * Requests the videos for joinStoreId, sending the app id and the current user id along with
     * it.
     */
    public void loadData(String joinStoreId) {
        StoreVideoParams storeVideoParams = new StoreVideoParams();
        storeVideoParams.setAppId(AppSystem.getInstance().getAppId());
        storeVideoParams.setJoinStoreId(joinStoreId);
        storeVideoParams.setUserId(ContextDTO.getCurrentUserId());
        HttpUtil.getHttpDatas(storeVideoParams, HttpUtils.getShortVideoForByStoreId(), new ICallBack<VodVideoResult>() {
            @Override
            public void success(VodVideoResult vodVideoResult) {
                // Counts as a filled result only when the response is non-null, flagged
                // successful, and has a non-empty data list. The title count comes from getPageRow
                // rather than from the list size, so a first page of 6 with pageRow 12 reads as
                // mStatus + "(12)".
                if (vodVideoResult != null && vodVideoResult.isIsSuccess() && vodVideoResult.getData() != null && vodVideoResult.getData().size() > 0) {
                    nineplace_content.setVisibility(VISIBLE);
                    lt_title.setRightImg(R.drawable.detail_item_arrow_right,true);
                    emptyVideoContainer.setVisibility(View.GONE);
                    publishVideoContainer.setVisibility(View.GONE);
                    mAdapter.setNewData(vodVideoResult.getData());
                    lt_title.setTitleText(mStatus+"("+vodVideoResult.getPageRow()+")");
                } else {
                    nineplace_content.setVisibility(View.GONE);
                    lt_title.setRightImg(R.drawable.detail_item_arrow_right,false);
                    emptyVideoContainer.setVisibility(VISIBLE);
                    publishVideoContainer.setVisibility(View.VISIBLE);
                    lt_title.setTitleText(mStatus+"(0)");
                    // Collapses the entire section, not only the list, through
                    // setThisVisibility(GONE).
                    hide();
                }
            }

            @Override
            public void fail(String errString, boolean socketResult) {
                nineplace_content.setVisibility(View.GONE);
                lt_title.setRightImg(R.drawable.detail_item_arrow_right,false);
                emptyVideoContainer.setVisibility(VISIBLE);
                publishVideoContainer.setVisibility(View.VISIBLE);
                lt_title.setTitleText(mStatus+"(0)");
                hide();
            }
        }, VodVideoResult.class);
    }

    public void hide(){
        setThisVisibility(View.GONE);
    }

    @Override
    public void onViewCreate() {

    }

    @Override
    public void onViewDestory() {
        EventControler.getDefault().unregister(this);
    }

    @Override
    public void onViewResume() {

    }

    @Override
    public void onViewStop() {

    }

    public int getSyswidthPixels(Context mContext) {
        // The cast needs an Activity context; any other Context type throws ClassCastException.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_more) {
            IStartPlayerActivity iStartPlayerActivity = (IStartPlayerActivity) ImplerControl.getInstance().getImpl(
                    ShortVideoConstants.COMPONENTNAME, "IStartPlayerActivity", null);
            if (iStartPlayerActivity != null) {
                iStartPlayerActivity.toStartVideoListForStoreActivity(context, storeId, storeName, storeLogo);
            }
        } else if (id == R.id.publish_video_container) {
            // Recording needs a signed-in user; otherwise the login flow starts and the tap goes
            // no further.
            if (ILoginService.getIntance().isUserLogin()) {
                IStartPlayerActivity iStartPlayer = (IStartPlayerActivity) ImplerControl.getInstance().getImpl(
                        ShortVideoConstants.COMPONENTNAME, "IStartPlayerActivity", null);
                if (iStartPlayer != null) {
                    iStartPlayer.toRecordVideoActivity(context, storeId, storeName, storeLogo);
                }
            } else {
                LoginManagerUtil.getInstance().startLogin(getContext());
            }
        } else if (id == R.id.iv_short_video_unaccess) {
            // A tap on the locked image only asks whether the user is a store admin; what happens
            // next is decided in getIsStoreAdiminSuccess.
            accessPresenter.getIsStoreAdmin(storeId);
        }
    }

    /**
     * Maps adapter items to the player's TCVideoInfo list. It returns null for a null or empty
     * list and skips null elements, so the result can be shorter than the input.
     */
    public ArrayList<TCVideoInfo> changeNetworkDatas(List<VodVideoResult.DataBean> datas) {
        if (datas!=null && datas.size()>0) {
            ArrayList<TCVideoInfo> tc = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                VodVideoResult.DataBean dataBean = datas.get(i);
                if (dataBean==null){
                    continue;
                }
                TCVideoInfo tcVideoInfo = new TCVideoInfo();
                // review_status is always 1, and userid is set to the current viewer's id rather
                // than taken from the video item.
                tcVideoInfo.review_status = 1;
                tcVideoInfo.headpic = dataBean.getUserHeadIcon();
                tcVideoInfo.fileid = dataBean.getId();
                String s = dataBean.getVideoPath();
                if (s.startsWith("https")) {
                    tcVideoInfo.playurl = s;
                } else {
                    tcVideoInfo.playurl = s.replaceFirst("^http", "https");
                }
                tcVideoInfo.userid = ContextDTO.getCurrentUserId();
                tcVideoInfo.videoDesc = dataBean.getVideoDesc();
                tcVideoInfo.nickname = dataBean.getUserName();
                tcVideoInfo.frontcover = dataBean.getVideoCover();
                tcVideoInfo.userType = dataBean.getUserType();
                tcVideoInfo.isPraise = dataBean.isIsLike();
                tcVideoInfo.praiseNum = dataBean.getLikeCounts();
                tcVideoInfo.IsTrample = dataBean.isTrample();
                tcVideoInfo.TrampleCounts = dataBean.getTrampleCounts();
                tcVideoInfo.joinStoreName = dataBean.getJoinStoreName();
                tcVideoInfo.commentCounts = dataBean.getCommentCounts();
                tcVideoInfo.forwardCounts = dataBean.getForwardCounts();
                tcVideoInfo.userAccount = dataBean.getUserAccount();
                tcVideoInfo.VideoLocation = dataBean.getVideoLocation();
                tcVideoInfo.VideoSubDate = dataBean.getVideoSubDate();
                tcVideoInfo.ClassifyName = dataBean.getClassifyName();
                tcVideoInfo.EventName = dataBean.getEventName();
                tcVideoInfo.ReportDesc = dataBean.getReportDesc();
                tcVideoInfo.ProvidersId = dataBean.getProvidersId();
                tc.add(tcVideoInfo);
            }
            return tc;
        }
        return null;
    }
    /**
     * EventBus-style main-thread handler. It patches the first adapter item whose id equals the
     * event's video id, refreshes the list once and returns. If no id matches, nothing is
     * refreshed.
     */
    public void onEventMainThread(VideoPriseBean priseBean){
        for(int i = 0; i < mAdapter.getData().size(); i++){
            VodVideoResult.DataBean dataBean = mAdapter.getItem(i);
            if(!dataBean.getId().equals(priseBean.getVideoId())){
                continue;
            }

            // Type 40 copies the forward count, 30 the comment count, and 20 or 21 both the like
            // flag and the like count. Type 31 adds one to the local play count. Any other type
            // changes no field but still triggers the refresh.
            if(priseBean.getType() == 40){
                dataBean.setForwardCounts(priseBean.getForwardCounts());
            }else if(priseBean.getType() == 30){
                dataBean.setCommentCounts(priseBean.getCommentCounts());
            }else if(priseBean.getType() == 20 || priseBean.getType() == 21){
                dataBean.setIsLike(priseBean.isLike());
                dataBean.setLikeCounts(priseBean.getLikeCounts());
            }else if(priseBean.getType() == 31){
                dataBean.setPlayCounts(dataBean.getPlayCounts() + 1);
            }
            mAdapter.notifyDataSetChanged();
            return;
        }
    }

    /**
     * Sets only a right offset, so every item, the last one included, is followed by the gap and
     * none is preceded by one.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.right = space;
        }
    }

    int itemWidth = 0;
    /**
     * Measured width of this view, filled in by the posted runnable in initView; it sizes the
     * locked image.
     */
    private int width;
    /**
     * Last access flag from the presenter, where 1 means enabled; it is also sent as BenefitStatus
     * in the benefit detail URL.
     */
    private int isEnable;

    @Override
    public void getAccessSuccess(ResGetStoreAccess.DataBean resGetStoreAccess) {
        // With access enabled, the locked image is hidden and the videos load. Any other value
        // shows the returned image, scaled to width, and loads no videos.
        isEnable = resGetStoreAccess.getIsEnable();
        if(isEnable == 1){
            ivUnaccess.setVisibility(GONE);
            loadData(storeId);
        }else{
            ivUnaccess.setVisibility(VISIBLE);
            JHImageLoader.with(context)
                    .toAdaptWidth(width)
                    .url(resGetStoreAccess.getImageUrl())
                    .into(ivUnaccess);
        }
    }

    @Override
    public void getIsStoreAdiminSuccess(ResIsStoreAdmin resIsStoreAdmin) {
        // Only a store admin is taken to the benefit detail page; for anyone else the tap has no
        // visible effect.
        if(resIsStoreAdmin.isData()){
            goToBenefitDetail();
        }
    }

    private void goToBenefitDetail() {
        // The web page address is built from the configured SignAddress plus fixed query flags,
        // then storeId, the benefit code, and the current isEnable value. With an isEnable of 0,
        // for example, the URL ends in "&BenefitStatus=0".
        String url = AddressConfig.getInstance().getAddress("SignAddress")+"HMApp/OrgBenefit/StoreBenefitDetail?jhParams=[userId|sessionId|appId|changeOrg|curChangeOrg|account]&isHD=false&isEncrypt=False&needLogin=1&jhWebView=1&hidjhnavigation=1&storeId="+storeId+"&BenefitCode="+shortVideo+"&BenefitStatus="+isEnable;
        IStartJHWebViewActivity iStartJHWebViewActivity = (IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(
                JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
        if (iStartJHWebViewActivity!=null){
            // If no web view component is registered, the failure is only printed to stderr and no
            // page opens.
            iStartJHWebViewActivity.startJHWebViewActivity(context,new JHWebViewData(url,""),false);
        }else {
            System.err.println("start jhwebactivity error");
        }
    }

    @Override
    public void getAccessError(String errString) {

    }

    @Override
    public void getIsStoreAdminError(String errString) {

    }
}
