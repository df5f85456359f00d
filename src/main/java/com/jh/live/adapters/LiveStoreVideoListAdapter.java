/*
 * Shows a list of store camera feeds, one RecyclerView item per LiveStoreVideoModel.Datas entry.
 * Each holder builds its own VerticalVideoView when created, and binding either starts that view
 * directly or hands it to an OnVideoPlayListener. Binding also sets up the voice-call button,
 * which requests a WebRTC URL and opens it in a web view. It also sets up the "more" button, which
 * turns the item's live keys into a CameraList and opens MineLiveActicity or calls a listener. The
 * full-screen click records holderCurrent, and changScreen later uses it together with holderList
 * to enlarge that item and collapse or restore all the others.
 */
package com.jh.live.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.app.application.AppSystem;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.live.activitys.MineLiveActicity;
import com.jh.live.livegroup.model.LiveStoreVideoModel;
import com.jh.live.livegroup.videoview.VerticalVideoView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.tasks.dtos.ResultGetCameraDatas;
import com.jh.live.tasks.dtos.requests.ReqGetWebrtcUrlDto;
import com.jh.live.tasks.dtos.requests.ResGetWebrtcUrlDto;
import com.jh.live.utils.HttpUtils;
import com.jh.live.views.RoundLinearLayout;
import com.jh.liveinterface.dto.ResLiveKeysDto;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LiveStoreVideoListAdapter extends RecyclerView.Adapter<LiveStoreVideoListAdapter.VideoListVH>{

    /**
     * Every holder made by onCreateViewHolder is added here and never removed. changScreen walks
     * this list to resize every item, including ones currently off screen.
     */
    private List<VideoListVH> holderList = new ArrayList<>();
    private Context context;
    private List<LiveStoreVideoModel.Datas> list;
    /**
     * Read once in the constructor and not refreshed later. changScreen swaps them to size the
     * full-screen item.
     */
    private int screenWidth,screenHeight;
    /**
     * Normal item size, computed in the constructor and reapplied by changScreen when leaving full
     * screen.
     */
    private int itemWidth,itemHeight;

    /**
     * When true, newly created items start hidden with zero height. Binding also avoids the
     * direct-start path for online items, so only the full-screen item stays shown.
     */
    private boolean isChangeScreen = false;


    private OnLiveVideoListener onFullClick;

    private FrameLayout fullView;
    /**
     * Set only by the full-screen button click. changScreen matches holders against it by
     * reference.
     */
    private VideoListVH holderCurrent;

    /**
     * Only stored and read back through its getter. Elsewhere it appears only in a log line.
     */
    private boolean isSrollerFlag = false;

    /**
     * Shared across binds, so it holds only the title of the most recently bound item.
     */
    private String name;
    /**
     * Carries the store name and id from the constructor. It is passed to every VerticalVideoView
     * and copied into each CameraList built by the "more" button.
     */
    private LiveStoreDetailModel mModel;

    /**
     * When this listener is set, online items whose live type is not 1, 2, 100 or 200 are not
     * started here. Instead the listener receives the view so it can start playback itself.
     */
    private OnVideoPlayListener mVideoPlayerLisetener;
    /**
     * Value 1 shows the "more" button. Online items with any other value hide it.
     */
    private int mAuth;

    /**
     * Maps position, written as a string, to the video view bound there; playPosition reads it.
     * Holders are reused, so one view can appear under several keys. Entries are only overwritten
     * here.
     */
    private HashMap<String,VerticalVideoView> verticalVideoViewVideoViewHashMap = new HashMap<>();

    /**
     * One entry per created holder, added in the holder constructor. getVideoIsPlaying scans it.
     */
    public List<VerticalVideoView> listVideo = new ArrayList<>();
    private boolean isShowVoice = false;
    private OnLiveVideoToMoreListener onLiveVideoToMoreListener;
    private String companyName;

    public void setmVideoPlayerLisetener(OnVideoPlayListener mVideoPlayerLisetener) {
        this.mVideoPlayerLisetener = mVideoPlayerLisetener;
    }

    /**
     * mStoreId and mStoreName go only into mModel. The item size is derived here from the screen
     * width.
     */
    public LiveStoreVideoListAdapter(Context context, List<LiveStoreVideoModel.Datas> list, String mStoreId,String
                                    mStoreName,int auth,String companyName,boolean isShowVoice) {
        this.context = context;
        this.list = list;
        this.mAuth = auth;
        this.companyName = companyName;
        this.isShowVoice = isShowVoice;
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;

        // Subtracts the 12dp margin on both sides. For example, a 1080px-wide screen where
        // dp2px(12) gives 36 yields itemWidth 1008.
        itemWidth = screenWidth - TextUtil.dp2px(context,12)*2;
        // Uses a 35:22 video area plus 10dp. With itemWidth 1008 and dp2px(10) = 30, 1008*22 =
        // 22176 and integer division by 35 gives 633, so itemHeight is 663.
        itemHeight = itemWidth*22/35 + TextUtil.dp2px(context,10);
        mModel = new LiveStoreDetailModel();
        mModel.setStoreName(mStoreName);
        mModel.setStoreId(mStoreId);

    }

    /**
     * Replaces the list reference without copying it. Every item is then rebound.
     */
    public void refreshData(List list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public VideoListVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout params are set by hand on the next lines.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_livesotre_videolist,null);
        // In full-screen mode a freshly created item is hidden and given height 0, so it cannot
        // appear beside the enlarged item.
        itemView.setVisibility(isChangeScreen ? View.GONE : View.VISIBLE);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, isChangeScreen ? 0 : itemHeight);
        itemView.setLayoutParams(params);
        VideoListVH holder = new VideoListVH(itemView);
        holderList.add(holder);
        return holder;
    }

    public void setSrollerFlag(boolean flag){
        this.isSrollerFlag = flag;
    }

    public boolean getSrollerFlag(){
        return this.isSrollerFlag;
    }

    /**
     * Resets every per-item view state on each bind, because holders are reused. Online items
     * (liveLine 1) get playback, the "more" and full-screen buttons, and a map entry. Other items
     * get the out-of-service image and no full-screen button.
     */
    @Override
    public void onBindViewHolder(final VideoListVH holder, final int position) {
        Log.e("video_debug","onBindViewHolder--复用--"+position);
        final LiveStoreVideoModel.Datas model = list.get(position);
        int liveLine = model.getLiveLine();
        if("YOUR_APP_ID_1".equals(AppSystem.getInstance().getAppId()) ||
                "YOUR_APP_ID_2".equals(AppSystem.getInstance().getAppId()) ||
                "YOUR_APP_ID_3".equals(AppSystem.getInstance().getAppId())){
            // 这些应用用固定图片代替视频
            holder.videoView.setVisibility(View.GONE);
        }
        if(holder.videoView != null){
            // An empty equipment title falls back to "操作间", both here and for the title text.
            name = TextUtils.isEmpty(model.getEquipmentTitle()) ? "操作间" : model.getEquipmentTitle();
            holder.videoView.setCompanyName(companyName+"-"+name);
        }
        holder.textName.setText(TextUtils.isEmpty(model.getEquipmentTitle()) ? "操作间" : model.getEquipmentTitle());
        holder.btn_back.setVisibility(View.GONE);
        // The back button is hidden on bind and shown only by changScreen(true). Tapping it
        // reports the same callback as the full-screen button, leaving the listener to switch
        // back.
        holder.btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != onFullClick){
                    onFullClick.onFullClick(position);
                }
            }
        });

        if(!isChangeScreen){
            if(holder.videoView != null) {
                Log.e("video_debug","onBindViewHolder--暂停-"+position);
            }
        }

        // Index 0 of videoParent is the video view added in the holder constructor. Later children
        // are overlays from earlier binds, added by addClaimImageView.
        int childCount = holder.videoParent.getChildCount();
        for (int i = 0 ; i < childCount ; i ++){
            if(i > 0 ){
                holder.videoParent.removeViewAt(i);
            }
        }

        if(holder.videoView != null) {
            holder.videoView.setDatas(model);
        }
        // The voice button appears only when the item's rtcType is "1" and the adapter was built
        // with isShowVoice. Otherwise it is hidden so a reused holder does not keep an old button.
        if("1".equals(model.getRtcType()) && isShowVoice){
            holder.img_voice.setVisibility(View.VISIBLE);
            holder.img_voice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReqGetWebrtcUrlDto getWebrtcUrlDto = new ReqGetWebrtcUrlDto();
                    getWebrtcUrlDto.setSn(model.getLiveCode());
                    // Posts the item's live code as sn. The response's data field is used as the
                    // web page URL.
                    HttpRequestUtils.postHttpData(getWebrtcUrlDto,HttpUtils.GetWebRtcUrl(), new ICallBack<ResGetWebrtcUrlDto>() {
                        @Override
                        public void success(ResGetWebrtcUrlDto resGetWebrtcUrlDto) {

                            // A null response or empty URL shows the "not supported" toast instead
                            // of opening the page.
                            if(resGetWebrtcUrlDto != null && !TextUtils.isEmpty(resGetWebrtcUrlDto.getData())){
                                JHWebViewData jhWebViewData = new JHWebViewData();
                                jhWebViewData.setUrl(resGetWebrtcUrlDto.getData());
                                jhWebViewData.setNonAppendJhParams(true);
                                jhWebViewData.setTitle("语音通话");
                                JHWebReflection.startJHWebview(context,jhWebViewData);
                            }else {
                                JHToastUtils.showShortToast("暂不支持此功能");
                            }
                        }

                        @Override
                        public void fail(String s, boolean b) {

                        }
                    }, ResGetWebrtcUrlDto.class);
                }
            });
        }else {
            holder.img_voice.setVisibility(View.GONE);
        }

        // 播放
        if (liveLine == 1){
            // The view is started directly only when all three hold: it exists, full-screen mode
            // is off, and no play listener is set. Otherwise the live type decides: 1, 2, 100 and
            // 200 still start here, and any other type goes to the listener.
            if(null != holder.videoView && !isChangeScreen && mVideoPlayerLisetener == null){
                Log.e("video_debug","onBindViewHolder--播放--"+isSrollerFlag+"--"+position);
                holder.videoView.startLiveVideo(model, true);
            }else {
                int liveType = model.getLiveType();
                if (liveType == 1 || liveType == 2 || liveType == 100 || liveType == 200) {
                    holder.videoView.startLiveVideo(model, true);
                } else {
                    String ppid = "";
                    // The PPID is taken by position, element 13 of the live keys, not by name.
                    // With 13 or fewer keys it stays "" and the listener gets an empty PPID.
                    if (model.getLiveKeys() != null && model.getLiveKeys().size() > 13) {
                        ppid = model.getLiveKeys().get(13).getKeyValue();
                    }
                    if (mVideoPlayerLisetener != null) {
                        mVideoPlayerLisetener.toPlayCallBack(position, ppid, holder.videoView, holder.tvVideoAstrict);
                    }
                }
            }
            // Recorded only for online items, so playPosition can restart this view later.
            verticalVideoViewVideoViewHashMap.put(position+"",holder.videoView);
            if (mAuth == 1){
                holder.btnMore.setVisibility(View.VISIBLE);
                holder.btnMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Built at click time from the current model. Every key is compared
                        // without case, so a repeated key name keeps the last value seen.
                        ResultGetCameraDatas.Data.CameraList canShu = new ResultGetCameraDatas.Data.CameraList();
                        List<ResLiveKeysDto> datas = model.getLiveKeys();
                        if (datas!=null){
                            for (int i=0;i<datas.size();i++){
                                // getKeyName is dereferenced directly, so each live key is
                                // expected to carry a name.
                                if (datas.get(i).getKeyName().equalsIgnoreCase("jh_mac")){
                                    canShu.setJHmac(datas.get(i).getKeyValue());
                                }else if (datas.get(i).getKeyName().equalsIgnoreCase("jh_no")){
                                    canShu.setChannelNo(datas.get(i).getKeyValue());
                                }else if (datas.get(i).getKeyName().equalsIgnoreCase("jh_authkey")){
                                    canShu.setAuthKey(datas.get(i).getKeyValue());
                                }else if (datas.get(i).getKeyName().equalsIgnoreCase("jh_applyName")){
                                    canShu.setApplyName(datas.get(i).getKeyValue());
                                }else if (datas.get(i).getKeyName().equalsIgnoreCase("p2p_account")){
                                    canShu.setDeviceName(datas.get(i).getKeyValue());
                                }else if (datas.get(i).getKeyName().equalsIgnoreCase("jh_domain")){
                                    canShu.setLiveDomain(datas.get(i).getKeyValue());
                                }else if (datas.get(i).getKeyName().equalsIgnoreCase("p2p_passowrd")){
                                    canShu.setDevicePwd(datas.get(i).getKeyValue());
                                }else if (datas.get(i).getKeyName().equalsIgnoreCase("p2p_uId")) {
                                    canShu.setUID(datas.get(i).getKeyValue());
                                    //摄像机的型号
                                }else if (datas.get(i).getKeyName().equalsIgnoreCase("jh_model")) {
                                    canShu.setDeviceModel(datas.get(i).getKeyValue());
                                    //摄像机的PPID
                                }else if (datas.get(i).getKeyName().equalsIgnoreCase("p2p_id")) {
                                    canShu.setPPID(datas.get(i).getKeyValue());
                                    //摄像机的序列号
                                }else if (datas.get(i).getKeyName().equalsIgnoreCase("p2p_serialnumber")) {
                                    canShu.setSerialNumber(datas.get(i).getKeyValue());
                                    //rtmp直播地址模式
                                }else if (datas.get(i).getKeyName().equalsIgnoreCase("playRtmpUrl")) {
                                    canShu.setPlayRtmpUrl(datas.get(i).getKeyValue());
                                    //hls直播地址模式
                                }else if (datas.get(i).getKeyName().equalsIgnoreCase("playHlsUrl")) {
                                    canShu.setPlayHlsUrl(datas.get(i).getKeyValue());
                                    //flv直播地址模式
                                }else if (datas.get(i).getKeyName().equalsIgnoreCase("playFlvUrl")) {
                                    canShu.setPlayFlvUrl(datas.get(i).getKeyValue());
                                }else if (datas.get(i).getKeyName().equalsIgnoreCase("productorcode")) {
                                    canShu.setProductorCode(datas.get(i).getKeyValue());
                                }
                            }
                        }

                        canShu.setLiveTitle(model.getEquipmentName());
                        // Maps live type to equipment type: 6 becomes 3, 7 becomes 4, and anything
                        // else becomes 1.
                        if(model.getLiveType()==6){
                            canShu.setEquipmentType(3);
                        }else if(model.getLiveType()==7){
                            canShu.setEquipmentType(4);
                        }else{
                            canShu.setEquipmentType(1);
                        }

                        canShu.setPlayWay(""+model.getPlayType());
                        canShu.setDefaulImg(model.getEquipmentImgUrl());
                        canShu.setOnlineStatus(""+model.getLiveLine());

                        canShu.setStoreName(mModel.getStoreName());
                        canShu.setStoreId(mModel.getStoreId());
                        canShu.setP2PDomain(model.getP2PDomain());
                        canShu.setLiveId(model.getLiveId());
                        //获取机型
                        if (model.getLiveKeys()!=null&&model.getLiveKeys().size()>0){
                            // This second pass matches "jh_model" exactly and stops at the first
                            // hit, overriding the loop above. For keys "jh_model"=X followed by
                            // "JH_MODEL"=Y, the first loop leaves Y and this pass sets X.
                            for (ResLiveKeysDto livekeys : model.getLiveKeys()){
                                if ("jh_model".equals(livekeys.getKeyName())){
                                    canShu.setDeviceModel(livekeys.getKeyValue());
                                    break;
                                }
                            }
                        }
                        canShu.setCompanyName(companyName);
                        // For the three listed app ids only the PPID and title go to the listener,
                        // and nothing happens if none is set. Every other app opens
                        // MineLiveActicity with the full CameraList.
                        if("YOUR_APP_ID_1".equals(AppSystem.getInstance().getAppId()) || "YOUR_APP_ID_3".equals(AppSystem.getInstance().getAppId()) ||
                                "YOUR_APP_ID_2".equals(AppSystem.getInstance().getAppId())){
                            if(onLiveVideoToMoreListener != null){
                                onLiveVideoToMoreListener.onLiveToMoreClick(canShu.getPPID(),canShu.getLiveTitle());
                            }
                        }else {
                            // The cast requires the adapter's context to be an Activity. It starts
                            // the screen with request code 1.
                            MineLiveActicity.startActivityForResult((Activity) context,canShu,false,1);
                        }
                    }
                });
            }else{
                holder.btnMore.setVisibility(View.GONE);
                holder.btnMore.setOnClickListener(null);
            }
            // Live type 200 hides the "more" button even when mAuth is 1, because this runs after
            // the auth check.
            if(model.getLiveType() == 200){
                holder.btnMore.setVisibility(View.GONE);
            }
            // 全屏播放
            holder.btnFullScreen.setVisibility(View.VISIBLE);
            // The holder is captured as holderCurrent before the callback, so a later changScreen
            // call knows which item to enlarge.
            holder.btnFullScreen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(null != onFullClick){
                        holderCurrent = holder;
                        onFullClick.onFullClick(position);
                    }
                }
            });
            // For the listed app ids a still image covers the video, and full screen is not
            // offered.
            if("YOUR_APP_ID_1".equals(AppSystem.getInstance().getAppId()) ||
                    "YOUR_APP_ID_2".equals(AppSystem.getInstance().getAppId()) || "YOUR_APP_ID_3".equals(AppSystem.getInstance().getAppId())){
                addClaimImageView(model.getEquipmentImgUrl(),holder.videoParent);
                holder.btnFullScreen.setVisibility(View.GONE);
            }

        }else{
            // Same CameraList construction and dispatch as the online branch, applied to an
            // offline item.
            if (mAuth == 1){
                holder.btnMore.setVisibility(View.VISIBLE);
                holder.btnMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ResultGetCameraDatas.Data.CameraList canShu = new ResultGetCameraDatas.Data.CameraList();
                        List<ResLiveKeysDto> datas = model.getLiveKeys();
                        if (datas!=null){
                            for (int i=0;i<datas.size();i++){
                                if (datas.get(i).getKeyName().equalsIgnoreCase("jh_mac")){
                                    canShu.setJHmac(datas.get(i).getKeyValue());
                                }else if (datas.get(i).getKeyName().equalsIgnoreCase("jh_no")){
                                    canShu.setChannelNo(datas.get(i).getKeyValue());
                                }else if (datas.get(i).getKeyName().equalsIgnoreCase("jh_authkey")){
                                    canShu.setAuthKey(datas.get(i).getKeyValue());
                                }else if (datas.get(i).getKeyName().equalsIgnoreCase("jh_applyName")){
                                    canShu.setApplyName(datas.get(i).getKeyValue());
                                }else if (datas.get(i).getKeyName().equalsIgnoreCase("p2p_account")){
                                    canShu.setDeviceName(datas.get(i).getKeyValue());
                                }else if (datas.get(i).getKeyName().equalsIgnoreCase("jh_domain")){
                                    canShu.setLiveDomain(datas.get(i).getKeyValue());
                                }else if (datas.get(i).getKeyName().equalsIgnoreCase("p2p_passowrd")){
                                    canShu.setDevicePwd(datas.get(i).getKeyValue());
                                }else if (datas.get(i).getKeyName().equalsIgnoreCase("p2p_uId")) {
                                    canShu.setUID(datas.get(i).getKeyValue());
                                    //摄像机的型号
                                }else if (datas.get(i).getKeyName().equalsIgnoreCase("jh_model")) {
                                    canShu.setDeviceModel(datas.get(i).getKeyValue());
                                    //摄像机的PPID
                                }else if (datas.get(i).getKeyName().equalsIgnoreCase("p2p_id")) {
                                    canShu.setPPID(datas.get(i).getKeyValue());
                                    //摄像机的序列号
                                }else if (datas.get(i).getKeyName().equalsIgnoreCase("p2p_serialnumber")) {
                                    canShu.setSerialNumber(datas.get(i).getKeyValue());
                                    //rtmp直播地址模式
                                }else if (datas.get(i).getKeyName().equalsIgnoreCase("playRtmpUrl")) {
                                    canShu.setPlayRtmpUrl(datas.get(i).getKeyValue());
                                    //hls直播地址模式
                                }else if (datas.get(i).getKeyName().equalsIgnoreCase("playHlsUrl")) {
                                    canShu.setPlayHlsUrl(datas.get(i).getKeyValue());
                                    //flv直播地址模式
                                }else if (datas.get(i).getKeyName().equalsIgnoreCase("playFlvUrl")) {
                                    canShu.setPlayFlvUrl(datas.get(i).getKeyValue());
                                }else if (datas.get(i).getKeyName().equalsIgnoreCase("productorcode")) {
                                    canShu.setProductorCode(datas.get(i).getKeyValue());
                                }
                            }
                        }

                        canShu.setLiveTitle(model.getEquipmentName());
                        if(model.getLiveType()==6){
                            canShu.setEquipmentType(3);
                        }else if(model.getLiveType()==7){
                            canShu.setEquipmentType(4);
                        }else{
                            canShu.setEquipmentType(1);
                        }
                        canShu.setPlayWay(""+model.getPlayType());
                        canShu.setDefaulImg(model.getEquipmentImgUrl());
                        canShu.setOnlineStatus(""+model.getLiveLine());
                        canShu.setStoreName(mModel.getStoreName());
                        canShu.setStoreId(mModel.getStoreId());
                        canShu.setP2PDomain(model.getP2PDomain());
                        canShu.setLiveId(model.getLiveId());
                        //获取机型
                        if (model.getLiveKeys()!=null&&model.getLiveKeys().size()>0){
                            for (ResLiveKeysDto livekeys : model.getLiveKeys()){
                                if ("jh_model".equals(livekeys.getKeyName())){
                                    canShu.setDeviceModel(livekeys.getKeyValue());
                                    break;
                                }
                            }
                        }
                        canShu.setCompanyName(companyName);
                        if("YOUR_APP_ID_1".equals(AppSystem.getInstance().getAppId()) || "YOUR_APP_ID_3".equals(AppSystem.getInstance().getAppId()) ||
                                "YOUR_APP_ID_2".equals(AppSystem.getInstance().getAppId())){
                            if(onLiveVideoToMoreListener != null){
                                onLiveVideoToMoreListener.onLiveToMoreClick(canShu.getPPID(),canShu.getLiveTitle());
                            }
                        }else {
                            MineLiveActicity.startActivityForResult((Activity) context,canShu,false,1);
                        }
                    }
                });
            }

            // An empty URL makes addClaimImageView show the out_of_service drawable over the
            // video.
            addClaimImageView("",holder.videoParent);
            holder.btnFullScreen.setVisibility(View.GONE);
            holder.btnFullScreen.setOnClickListener(null);
            // As in the online branch, live type 200 hides the "more" button.
            if(model.getLiveType() == 200){
                holder.btnMore.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Looks up the view by the same position string used as the key on bind. Positions never bound
     * while online have no entry and are skipped.
     */
    public void playPosition(String position,LiveStoreVideoModel.Datas data){

        if(verticalVideoViewVideoViewHashMap.get(position) != null){
            verticalVideoViewVideoViewHashMap.get(position).startLiveVideo(data,true);
        }
    }

    public void pausePosition(){

    }

    /**
     * Only records the mode. It takes effect in later onCreateViewHolder and bind calls, and
     * changScreen does the actual relayout.
     */
    public void setChangeScreen(boolean changeScreen) {
        isChangeScreen = changeScreen;
    }

    /**
     * With true, holderCurrent is sized to the swapped screen dimensions and every other holder is
     * collapsed to 0x0 and hidden. With false, all holders are shown at itemWidth by itemHeight.
     * If holderCurrent is null, no holder matches, so true collapses every item.
     */
    public void changScreen(boolean isCurrent){
        if(isCurrent){
            for(VideoListVH videoListVH : holderList){
                if(videoListVH == holderCurrent) {
                    holderCurrent.btn_back.setVisibility(View.VISIBLE);
                    holderCurrent.roundView.setRound(0);
                    // The cast requires roundView to sit inside a RelativeLayout in the item
                    // layout.
                    RelativeLayout.LayoutParams  layoutParams = (RelativeLayout.LayoutParams) holderCurrent.roundView.getLayoutParams();
                    layoutParams.bottomMargin = 0;
                    holderCurrent.roundView.setLayoutParams(layoutParams);
                    holderCurrent.llayout_more.setVisibility(View.GONE);
                    ViewGroup.LayoutParams params = holderCurrent.itemView.getLayoutParams();
                    // Width and height are swapped for the rotated screen. For metrics captured at
                    // 1080x2340, the item becomes 2340 wide and 1080 tall.
                    params.width = screenHeight;
                    params.height = screenWidth;
                    holderCurrent.itemView.setLayoutParams(params);
                    continue;
                }
                // Setting zero size as well as GONE keeps hidden items from taking space in the
                // list.
                ViewGroup.LayoutParams params = videoListVH.itemView.getLayoutParams();
                params.width = 0;
                params.height = 0;
                videoListVH.itemView.setLayoutParams(params);
                videoListVH.itemView.setVisibility(View.GONE);
            }

        }else {
            // Restores the 10dp rounding and bottom margin and shows the more-row again, undoing
            // the full-screen changes on holderCurrent.
            for(VideoListVH videoListVH : holderList){
                if(videoListVH == holderCurrent) {
                    holderCurrent.btn_back.setVisibility(View.GONE);
                    holderCurrent.roundView.setRound(TextUtil.dp2px(context, 10));
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holderCurrent.roundView.getLayoutParams();
                    layoutParams.bottomMargin = TextUtil.dp2px(context, 10);
                    holderCurrent.roundView.setLayoutParams(layoutParams);
                    holderCurrent.llayout_more.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams params = holderCurrent.itemView.getLayoutParams();
                    params.width = itemWidth;
                    params.height = itemHeight;
                    holderCurrent.itemView.setLayoutParams(params);
                }
                // Runs for every holder, holderCurrent included, so all items end at the normal
                // size and become visible.
                videoListVH.itemView.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams params = videoListVH.itemView.getLayoutParams();
                params.width = itemWidth;
                params.height = itemHeight;
                videoListVH.itemView.setLayoutParams(params);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Inner, non-static class, so each holder can use the adapter's context and mModel when
     * building its video view.
     */
    class VideoListVH extends RecyclerView.ViewHolder{
        public TextView textName;
        private RoundLinearLayout roundView;
        public FrameLayout videoParent;
        private VerticalVideoView videoView;
        public View btnMore,btn_back,btnFullScreen,img_voice;
        private View llayout_more;
        private TextView tvVideoAstrict;

        public VideoListVH(View itemView) {
            super(itemView);
            textName = (TextView)itemView.findViewById(R.id.text_name);
            roundView = (RoundLinearLayout) itemView.findViewById(R.id.round_view);
            videoParent = (FrameLayout)itemView.findViewById(R.id.frame_video);
            btn_back = itemView.findViewById(R.id.btn_return);
            btnMore = itemView.findViewById(R.id.btn_more);
            btnFullScreen = itemView.findViewById(R.id.img_full_screen);
            img_voice = itemView.findViewById(R.id.img_voice);
            llayout_more = itemView.findViewById(R.id.llayout_more);
            tvVideoAstrict = (TextView) itemView.findViewById(R.id.tv_video_astrict);

            // Each holder owns exactly one VerticalVideoView for its whole life. It is added at
            // index 0 of videoParent and registered in listVideo.
            videoView = new VerticalVideoView(context,mModel,1);
            videoParent.addView(videoView,new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            listVideo.add(videoView);
        }

    }

    /**
     * Scans every created video view. It returns 1 as soon as one reports 1, otherwise 2 if any
     * reported a non-zero value, otherwise 0. For states [0, 3, 1] the scan sets 2, then 1, and
     * stops. For [0, 2] it returns 2. With no views it returns 0.
     */
    public int getVideoIsPlaying(){
        int flag = 0;
        if(listVideo.size() > 0){
            for(int i = 0 ; i < listVideo.size();i++){
                if(listVideo.get(i).getIsPlaying()  == 1){
                    flag = 1;
                    break;
                }else if(listVideo.get(i).getIsPlaying() != 0){
                    flag = 2;
                }
            }
            return flag;
        }else {
            return flag;
        }
    }
    public void setOnFullClick(OnLiveVideoListener onFullClick) {
        this.onFullClick = onFullClick;
    }

    public void setOnLiveToMoreClick(OnLiveVideoToMoreListener onLiveToMoreClick){
        this.onLiveVideoToMoreListener = onLiveToMoreClick;
    }

    /**
     * Adds a full-size image on top of the given container. Each call adds another child, which
     * the next bind's removal loop looks at.
     */
    public void addClaimImageView(String imgUrl,ViewGroup view){
        View v =  LayoutInflater.from(context).inflate(R.layout.livestore_simpleimageview,null);
        ImageView image = (ImageView)v.findViewById(R.id.store_img);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        v.setLayoutParams(params);
        view.addView(v);
        // An empty or null URL shows the local out_of_service drawable. Otherwise the image is
        // loaded from the URL.
        if(TextUtils.isEmpty(imgUrl)){
            image.setBackgroundResource(R.drawable.out_of_service);
        }else {
            JHImageLoader.with(context).url(imgUrl).into(image);
        }
    }

    /**
     * Releases playback when a holder leaves the screen. The view stays attached to the holder and
     * in listVideo, so it is reused on the next bind.
     */
    @Override
    public void onViewRecycled(VideoListVH holder) {
        super.onViewRecycled(holder);
        if (holder.videoView != null){
            holder.videoView.release();
        }

    }
    /**
     * Receives the item position, the PPID taken from live key 13 (or ""), the holder's video view
     * and the holder's restriction text view, so playback can be started outside the adapter.
     */
    public  interface OnVideoPlayListener {
        void toPlayCallBack(int position,String ppid,VerticalVideoView videoView,TextView tvVideoAstrict);
    }

    /**
     * Called with the item position from both the full-screen and back buttons.
     */
    public interface OnLiveVideoListener{
        void onFullClick(int position);
    }

    /**
     * Used only by the listed app ids instead of opening MineLiveActicity.
     */
    public interface OnLiveVideoToMoreListener{
        void onLiveToMoreClick(String ppid,String liveTitle);
    }

    /**
     * Never returns null. When no list is set, it returns a new empty list that is not stored in
     * the adapter.
     */
    public List<LiveStoreVideoModel.Datas> getData() {
        return list == null ? new ArrayList<LiveStoreVideoModel.Datas>():list;
    }
}
