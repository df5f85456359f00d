/*
 * Builds the short-video section of a store detail page. Construction first inflates the layout,
 * then asks the benefit presenter whether the store has the short-video benefit. Only a positive
 * answer triggers loadData, which fetches the store's videos and shows at most two in a grid;
 * fewer benefit states show a purchase prompt image or hide the section. Taps open the store's
 * video list, the recording screen, the player or, for store admins, the benefit purchase page.
 * The view registers with EventControler so the player can push back like, comment, share and play
 * counts. That registration stays until onViewDestory runs.
 */
package com.jh.live.livegroup.singleview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.jh.live.livegroup.adapter.ShortVideoViewAdapter;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.livegroup.impl.ILiveStoreViewLife;
import com.jh.live.livegroup.model.StoreVideoParams;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.personals.GetStoreAccessPresenter;
import com.jh.live.personals.callbacks.GetStoreIsBuyAccessCallBack;
import com.jh.live.tasks.dtos.results.ResGetStoreAccess;
import com.jh.live.tasks.dtos.results.ResIsStoreAdmin;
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
 * 功能描述:短视频
 */
public class ShortVideoView extends ALiveStoreView implements View.OnClickListener, ShortVideoViewAdapter.OnShortVideoViewListener, ILiveStoreViewLife, GetStoreIsBuyAccessCallBack {

    public Context context;
    public RelativeLayout ll_root;
    public TextView titleView;
    public TextView tv_more;
    public ImageView img_more;
    public LinearLayout nineplace_content;
    /**
     * Column width in pixels for the two-column grid, computed once in initView from the screen
     * width.
     */
    int itemWidth = 0;
    private GridView nineplace_grid;
    private ShortVideoViewAdapter mAdapter;
    public LinearLayout emptyVideoContainer;
    public LinearLayout publishVideoContainer;
    public LinearLayout moreContainer;
    private View view;
    public ImageView ivUnaccess;

    public String storeId;
    public String storeLogo;
    public String storeName;
    public String mStatus;
    private LiveStoreDetailModel mModel;
    private LiveStoreDetailBaseTitle lt_title;
    private GetStoreAccessPresenter accessPresenter;
    /**
     * The isEnable value from the last access reply. goToBenefitDetail sends it on as
     * BenefitStatus.
     */
    private int isEnable;
    /**
     * The short-video benefit code as a string, used both in the access check and in the benefit
     * page URL. It is set in initView, so it is null until that has run.
     */
    private String shortVideo;
    /**
     * The measured width of the inflated view. It stays 0 until the runnable posted in initView
     * has run.
     */
    private int width;
    private String titleBg;
    private String titleIcon;
    private boolean isNew;

    /**
     * Stores only the context. It does not inflate the layout or start the access check, so the
     * view fields stay null unless the full constructor is used.
     */
    public ShortVideoView(Context context) {
        super(context);
        this.context = context;
    }


    public ShortVideoView(Context context, LiveStoreDetailModel models,
                          int hight, int type, String businessType, boolean isNew1, String titleBg, String icon) {
        this(context);
        mModel = models;
        this.hight = hight;
        this.type = type;
        storeId = mModel.getStoreId();
        storeName = mModel.getStoreName();
        storeLogo = mModel.getStoreIcon();
        mStatus = businessType;
        isNew = isNew1;
        this.titleBg = titleBg;
        this.titleIcon = icon;
        // initView must run before checkAccess, because checkAccess reads shortVideo. The access
        // callback also writes to ivUnaccess, and both are set only in initView.
        initView();
        checkAccess();
        // Registers this view for events such as the VideoPriseBean updates handled in
        // onEventMainThread. onViewDestory undoes this registration.
        EventControler.getDefault().register(this);
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.view_short_view, this, true);
        lt_title = view.findViewById(R.id.lt_short_view_title);
        // Uses the title background and icon passed to the constructor, since those fields are
        // assigned before initView is called.
        lt_title.setTitleBackground(titleBg, true);
        lt_title.setLeftImg(titleIcon);
        lt_title.setOnViewClick(new LiveStoreDetailBaseTitle.OnViewClickListener() {
            @Override
            public void onRightClick() {
                //短视频列表
                IStartPlayerActivity impl = (IStartPlayerActivity) ImplerControl.getInstance().getImpl(ShortVideoConstants.COMPONENTNAME, "IStartPlayerActivity",
                        null);
                if (impl != null) {
                    impl.toStartVideoListForStoreActivity(context, storeId, storeName, storeLogo);
                }
            }

            @Override
            public void onCenterClick() {

            }

            @Override
            public void onLeftClick() {

            }
        });
        titleView = (TextView) view.findViewById(R.id.title_view);
        ll_root = (RelativeLayout) view.findViewById(R.id.ll_root);
        tv_more = (TextView) view.findViewById(R.id.tv_more);
        img_more = (ImageView) view.findViewById(R.id.img_more);
        nineplace_content = (LinearLayout) view.findViewById(R.id.nineplace_content);
        emptyVideoContainer = (LinearLayout) view.findViewById(R.id.empty_video_container);
        publishVideoContainer = (LinearLayout) view.findViewById(R.id.publish_video_container);
        moreContainer = (LinearLayout) view.findViewById(R.id.more_container);
        nineplace_grid = (GridView) view.findViewById(R.id.nineplace_grid);
        ivUnaccess = (ImageView) view.findViewById(R.id.iv_short_video_unaccess);
        // Splits the screen into two columns, after taking away one horizontal gap and the left
        // padding counted for both sides. For example, a 1080 px screen with 20 px spacing and 10
        // px padding gives (1080 - 20 - 20) / 2 = 520 px per column.
        itemWidth = (getSyswidthPixels(context) - nineplace_grid.getRequestedHorizontalSpacing() - nineplace_grid.getPaddingLeft() * 2) / 2;
        nineplace_grid.setColumnWidth(itemWidth);
        moreContainer.setOnClickListener(this);
        publishVideoContainer.setOnClickListener(this);
        ivUnaccess.setOnClickListener(this);
        // An empty business type falls back to the default label. Every title set afterwards is
        // built from mStatus.
        if (TextUtils.isEmpty(mStatus)) {
            mStatus = "视频专区";
        }
        titleView.setText(mStatus + "(" + 0 + ")");
        lt_title.setTitleText(mStatus + "(" + 0 + ")");
        // The measured width is read in a posted runnable, so it runs after the view has been laid
        // out. getAccessSuccess passes this width to the image loader.
        view.post(new Runnable() {
            @Override
            public void run() {
                width = view.getMeasuredWidth();
            }
        });
        shortVideo = String.valueOf(IntegralExchangeTypeContants.ShortVideo.getValue());
    }

    /**
     * 核查短视频权益
     */
    private void checkAccess() {
        // The presenter reports back through this view's GetStoreIsBuyAccessCallBack methods. The
        // same instance is later reused for the admin check in onClick.
        accessPresenter = new GetStoreAccessPresenter(this);
        accessPresenter.getStoreIsBuyAccess(shortVideo, storeId);
    }

    /**
     * 加载布局内容
     */
    public void loadData(final String joinStoreId) {
        // Any reply that is null, unsuccessful or has no data is treated the same as an empty
        // store. The section switches to the empty container, shows a count of 0 and disables the
        // title's right-side arrow and "more" text.
        StoreVideoParams params = new StoreVideoParams();
        params.setAppId(AppSystem.getInstance().getAppId());
        params.setJoinStoreId(joinStoreId);
        params.setUserId(ContextDTO.getCurrentUserId());
        HttpUtil.getHttpDatas(params, HttpUtils.getShortVideoForByStoreId(),

                new ICallBack<VodVideoResult>() {
                    @Override
                    public void success(VodVideoResult netWorkDatas) {
                        //服务端返回的数据为空的话，就显示暂无视频
                        if (netWorkDatas == null || !netWorkDatas.isIsSuccess() || netWorkDatas.getData() == null || netWorkDatas.getData().size() <= 0) {
                            hide();
                            nineplace_content.setVisibility(View.GONE);
                            moreContainer.setVisibility(View.GONE);
                            emptyVideoContainer.setVisibility(View.VISIBLE);
                            titleView.setText(mStatus + "(0)");
                            lt_title.setTitleText(mStatus + "(0)");
                            lt_title.setRightImg(R.drawable.short_video_arrow, false);
                            lt_title.setRightText("更多", Color.parseColor("#A0A0A0"), false);
                            return;
                        }
                        nineplace_content.setVisibility(View.VISIBLE);
                        //如果返回的视频数大于2, 就显示更多
                        if (netWorkDatas.getPageRow() > 2) {
                            moreContainer.setVisibility(View.VISIBLE);
                            lt_title.setRightImg(R.drawable.short_video_arrow, true);
                            lt_title.setRightText("更多", Color.parseColor("#A0A0A0"), true);
                        } else {
                            moreContainer.setVisibility(View.GONE);
                            lt_title.setRightImg(R.drawable.short_video_arrow, false);
                            lt_title.setRightText("更多", Color.parseColor("#A0A0A0"), false);
                        }
                        emptyVideoContainer.setVisibility(View.GONE);
                        // The adapter is created once and reused on later loads. Only its data is
                        // replaced each time.
                        if (mAdapter == null) {
                            mAdapter = new ShortVideoViewAdapter(context, isNew);
                            mAdapter.setOnShortVideoViewListener(ShortVideoView.this);
                        }
                        //只显示两个视频
                        mAdapter.setData(netWorkDatas.getData().size() > 2 ? netWorkDatas.getData().subList(0, 2) : netWorkDatas.getData());
                        nineplace_grid.setAdapter(mAdapter);
                        titleView.setText(mStatus + "(" + netWorkDatas.getPageRow() + ")");
                        lt_title.setTitleText(mStatus + "(" + netWorkDatas.getPageRow() + ")");
                    }

                    @Override
                    public void fail(String errorType, boolean isNetError) {
                        // Unlike the empty-data path, a failure leaves the grid and the "more"
                        // container as they were and does not change the title arrow.
                        hide();
                        titleView.setText(mStatus + "(" + 0 + ")");
                        lt_title.setTitleText(mStatus + "(" + 0 + ")");
                        emptyVideoContainer.setVisibility(View.VISIBLE);
                        //各种失败都显示暂无视频
                    }

                }, VodVideoResult.class);
    }

    @Override
    public void onViewCreate() {

    }

    @Override
    public void onViewResume() {

    }

    @Override
    public void onViewStop() {

    }

    @Override
    public void onViewDestory() {
        EventControler.getDefault().unregister(this);
    }
    /**
     * Requires ctx to be an Activity, because the cast throws ClassCastException for any other
     * Context. The value returned is the full display width in pixels, not this view's width.
     */
    public int getSyswidthPixels(Context ctx) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) ctx).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The "more" container and the title's right-side click both open the same store video
        // list.
        if (id == R.id.more_container) {
            //打开短视频列表
            IStartPlayerActivity impl = (IStartPlayerActivity) ImplerControl.getInstance().getImpl(ShortVideoConstants.COMPONENTNAME, "IStartPlayerActivity",
                    null);
            if (impl != null) {
                impl.toStartVideoListForStoreActivity(context, storeId, storeName, storeLogo);
            }
        } else if (id == R.id.publish_video_container) {
            //发布短视频
            if (ILoginService.getIntance().isUserLogin()) {
                IStartPlayerActivity startPlayerActivity = (IStartPlayerActivity) ImplerControl.getInstance().getImpl(ShortVideoConstants.COMPONENTNAME, "IStartPlayerActivity",
                        null);
                if (startPlayerActivity != null) {
                    startPlayerActivity.toRecordVideoActivity(context, storeId, storeName, storeLogo);
                }
            } else {
                //未登录的话，先登陆
                LoginManagerUtil.getInstance().startLogin(getContext());
            }
        } else if (id == R.id.iv_short_video_unaccess) {
            //未引导权益的情况下，点击跳转
            accessPresenter.getIsStoreAdmin(storeId);
        }
    }

    @Override
    public void onItemClick(int pos) {
        //点击item打开视频播放页面
        IStartPlayerActivity impl = (IStartPlayerActivity) ImplerControl.getInstance().getImpl(ShortVideoConstants.COMPONENTNAME, "IStartPlayerActivity",
                null);
        if (impl != null) {
            // The adapter data is converted to player items on each tap, so pos indexes the list
            // of at most two items that is currently shown.
            impl.toPlayerActivity(context, changeNetworkDatas(mAdapter.getData()), pos, 1, "",storeId,storeName);
        }
    }


    /**
     * Returns null for a null or empty list and skips null entries. That means the result can be
     * shorter than the input, and positions can shift if any entry is null.
     */
    public ArrayList<TCVideoInfo> changeNetworkDatas(List<VodVideoResult.DataBean> netWorkDatas) {
        if (netWorkDatas == null || netWorkDatas.size() <= 0) {
            return null;
        }
        ArrayList<TCVideoInfo> tcVideoInfos = new ArrayList<>();
        for (int i = 0; i < netWorkDatas.size(); i++) {
            VodVideoResult.DataBean dtoInfo = netWorkDatas.get(i);
            if (dtoInfo != null) {
                TCVideoInfo tcVideoInfo = new TCVideoInfo();
                //审核都默认为已通过
                tcVideoInfo.review_status = 1;
                tcVideoInfo.headpic = dtoInfo.getUserHeadIcon();
                tcVideoInfo.fileid = dtoInfo.getId();

                String playUrl = dtoInfo.getVideoPath();
                if (!playUrl.startsWith("https")) {
                    playUrl = playUrl.replaceFirst("^http", "https");
                }
                tcVideoInfo.playurl = playUrl;
                // The user id stored here is the current user's, not the uploader's. The uploader
                // is shown through nickname and headpic.
                tcVideoInfo.userid = ContextDTO.getCurrentUserId();
                tcVideoInfo.videoDesc = dtoInfo.getVideoDesc();
                tcVideoInfo.nickname = dtoInfo.getUserName();
                tcVideoInfo.frontcover = dtoInfo.getVideoCover();
                tcVideoInfo.userType = dtoInfo.getUserType();
                //是否点赞
                tcVideoInfo.isPraise = dtoInfo.isIsLike();
                //喜欢数
                tcVideoInfo.praiseNum = dtoInfo.getLikeCounts();
                tcVideoInfo.IsTrample = dtoInfo.isTrample();
                tcVideoInfo.TrampleCounts = dtoInfo.getTrampleCounts();
                //加入的商户名
                tcVideoInfo.joinStoreName = dtoInfo.getJoinStoreName();
                //评论、转发
                tcVideoInfo.commentCounts = dtoInfo.getCommentCounts();
                tcVideoInfo.forwardCounts = dtoInfo.getForwardCounts();
                tcVideoInfo.ClassifyName = dtoInfo.getClassifyName();
                tcVideoInfo.EventName = dtoInfo.getEventName();
                tcVideoInfo.ReportDesc = dtoInfo.getReportDesc();
                tcVideoInfo.ProvidersId = dtoInfo.getProvidersId();
                tcVideoInfos.add(tcVideoInfo);
            }
        }
        return tcVideoInfos;
    }
    /**
     * 跳转播放器界面返回后，会回调返回相应数字
     *
     * @param videoPriseBean
     */
    public void onEventMainThread(VideoPriseBean videoPriseBean) {
        //视频列表尚未加载时没有可更新的数据
        if (mAdapter == null) {
            return;
        }
        // Matches the event to a shown item by video id. Only the first match is updated before
        // the method returns, and a reply with no match changes nothing.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            VodVideoResult.DataBean dtoInfo = mAdapter.getItem(i);
            //如果是同个视频id
            if (dtoInfo.getId().equals(videoPriseBean.getVideoId())) {
                if (videoPriseBean.getType() == 40) {
                    //分享返回
                    dtoInfo.setForwardCounts(videoPriseBean.getForwardCounts());
                } else if (videoPriseBean.getType() == 30) {
                    //评论返回
                    dtoInfo.setCommentCounts(videoPriseBean.getCommentCounts());
                } else if (videoPriseBean.getType() == 21 || videoPriseBean.getType() == 20) {
                    //点赞返回
                    dtoInfo.setIsLike(videoPriseBean.isLike());
                    dtoInfo.setLikeCounts(videoPriseBean.getLikeCounts());
                } else if (videoPriseBean.getType() == 31) {
                    //播放返回
                    dtoInfo.setPlayCounts(dtoInfo.getPlayCounts() + 1);
                }
                // Refreshes the grid so the changed counts appear straight away without reloading
                // from the server.
                mAdapter.notifyDataSetChanged();
                return;
            }
        }
    }


    @Override
    public void getAccessSuccess(ResGetStoreAccess.DataBean data) {
        isEnable = data.getIsEnable();
        // A value of 1 is the only one that loads videos. Any other value shows the prompt image
        // if the reply has a URL, and otherwise hides the whole section.
        if (isEnable == 1) {
            //有权益，正常显示
            ivUnaccess.setVisibility(View.GONE);
            loadData(storeId);
        } else if (!TextUtils.isEmpty(data.getImageUrl())) {
            //未购买权益，引导购买
            ivUnaccess.setVisibility(View.VISIBLE);
            // The prompt image is scaled to the measured width. If this reply arrives before the
            // posted measurement runs, that width is still 0.
            JHImageLoader.with(context).toAdaptWidth(width).url(data.getImageUrl()).into(ivUnaccess);
        } else {
            //未购买权益并且不引导，隐藏当前view
            setVisibility(GONE);
        }
    }

    @Override
    public void getAccessError(String s) {
        //接口失败的话，隐藏当前样式
        setVisibility(GONE);
    }

    @Override
    public void getIsStoreAdiminSuccess(ResIsStoreAdmin data) {
        // A non-admin result does nothing, so the prompt stays visible and the tap has no effect.
        if (data.isData()) {
            //是管理员，跳到购买权益页面
            goToBenefitDetail();
        }

    }

    /**
     * 跳转到购买权益界面
     */
    private void goToBenefitDetail() {
        // The URL joins the configured sign-in base address, a fixed benefit detail path with its
        // query flags, and the store id, the short-video benefit code and the isEnable value from
        // the last access reply.
        StringBuffer sb =new StringBuffer();
        sb.append(AddressConfig.getInstance().getAddress("SignAddress"))
                .append("HMApp/OrgBenefit/StoreBenefitDetail?jhParams=[userId|sessionId|appId|changeOrg|curChangeOrg|account]&isHD=false&isEncrypt=False&needLogin=1&jhWebView=1&hidjhnavigation=1&")
                .append("storeId=").append(storeId)
                .append("&BenefitCode=").append(shortVideo)
                .append("&BenefitStatus=").append(isEnable);
        String url = sb.toString();


        IStartJHWebViewActivity impl = (IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME,
                "IStartJHWebViewActivity",
                null);
        // If no web view implementation is registered, the tap only writes an error line to
        // standard error.
        if (impl != null) {
            JHWebViewData data = new JHWebViewData(url, "");
            impl.startJHWebViewActivity(context, data, false);
        } else {
            System.err.println("start jhwebactivity error");
        }
    }

    @Override
    public void getIsStoreAdminError(String s) {

    }

    public void hide() {
    }
}
