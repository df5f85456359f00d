/*
 * Shows one inspection item in landscape and carries the reviewer's verdict to the server.
 * onCreate reads the item, setting, position and playback flag from the arguments bundle.
 * onCreateView then shows one first-step view: an image review, a video or a live online stream.
 * The views call back through DragStepBackListener to move between steps. A rejection opens the
 * mark view, and either verdict is submitted through the presenter. The presenter answers through
 * GetSubmitDataInterface with a resolved video URL, the submit result and loading state. One
 * request object, req, is shared by both submit paths, and the loading dialog is a static field
 * shared by every instance.
 */
package com.jh.live.governance.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.collect.BaseCollectFragment;
import com.jh.common.dialog.ProgressDialog;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.integralinterface.callback.IsAddIntegralCallBack;
import com.jh.integralinterface.contants.AddIntegralTypeContants;
import com.jh.integralinterface.contants.IntegralContants;
import com.jh.integralinterface.interfaces.IIntegralInterface;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.live.governance.interfaces.DragStepBackListener;
import com.jh.live.governance.interfaces.GetSubmitDataInterface;
import com.jh.live.governance.model.CoImage;
import com.jh.live.governance.model.GovernanceType;
import com.jh.live.governance.model.ImageMark;
import com.jh.live.governance.model.SubmitResult;
import com.jh.live.governance.model.VpCoImageRemove;
import com.jh.live.governance.net.ReportCheckRequest;
import com.jh.live.governance.net.ReqDargMarkSubmit;
import com.jh.live.governance.net.ResDragSettingListDto;
import com.jh.live.governance.net.ResDragSubmitDataDto;
import com.jh.live.governance.present.GragSubmitDataPresenter;
import com.jh.live.governance.view.AnimalUtils;
import com.jh.live.governance.view.CoGovernanceEditImageFirstStepLandView;
import com.jh.live.governance.view.CoGovernanceEditStepMarkLandView;
import com.jh.live.governance.view.CoGovernanceEditVideoFirstStepView;
import com.jh.live.governance.view.CoGovernanceOnlineFirstStepLandView;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.jh.qgp.utils.Utils;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoGovernanceImgEditMainLandFragment extends BaseCollectFragment implements View.OnClickListener, DragStepBackListener, GetSubmitDataInterface {
    /**
     * Set only in the non-playback branch of initData, so it stays 0 for playback items; endLive
     * and the business-code choice in both submit methods depend on it.
     */
    private int picType;
    private static final String TAG = "CoGovernanceImgEditMainFragment";
    private static final String ARG_DATA = "vp_data";
    private static final String TIPS_DATA = "dragSetting";
    private static final String TIPS_POSITION = "drag_position";
    private static final String TIPS_ISPLAYBACK = "drag_isPlayBack";

    private CoImage mData;
    ResDragSettingListDto.DragSetting dragSetting;
    private CoGovernanceEditStepMarkLandView img_mark;
    private CoGovernanceEditImageFirstStepLandView img_first;
    private CoGovernanceEditVideoFirstStepView video_first;
    private CoGovernanceOnlineFirstStepLandView online_first;
    /**
     * Screen width in pixels, measured once in onCreate and passed to every step view's initView.
     */
    private int sumWidth = 0;
    private int thisPosition = 0;
    /**
     * Becomes true once the image or mark step replaces the online step, or when a playback item
     * is shown; it is exposed through getIsHideIndicator.
     */
    private boolean isHideIndicator = false;
    private GragSubmitDataPresenter presenter;
    /**
     * Shared by every instance. It is created with the activity that shows loading and is
     * dismissed and cleared when an instance is destroyed.
     */
    public static ProgressDialog progressDialog;
    /**
     * 是否是回顾数据
     */
    private boolean isPlayBack;

    /**
     * The four values are stored in the arguments bundle so onCreate can read them back.
     * putSerializable boxes position and isPlayBack as Integer and Boolean, which are the types
     * getInt and getBoolean expect.
     */
    public static CoGovernanceImgEditMainLandFragment newInstance(CoImage data, ResDragSettingListDto.DragSetting dragSetting, int position,boolean isPlayBack) {
        CoGovernanceImgEditMainLandFragment fragment = new CoGovernanceImgEditMainLandFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_DATA, data);
        bundle.putSerializable(TIPS_DATA, dragSetting);
        bundle.putSerializable(TIPS_POSITION, position);
        bundle.putSerializable(TIPS_ISPLAYBACK, isPlayBack);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds a check report from mData and the current user, with equipment type and status both
     * set to 1, and hands it to the presenter. It is only reached from the accept branch of
     * ImageResultChoiceBack, right after submitSureData.
     */
    private void reportCheckInfoMethod() {
        ReportCheckRequest request = new ReportCheckRequest();
        request.setAppId(AppSystem.getInstance().getAppId());
        request.setTitle(mData.getTitle());
        request.setStoreId(mData.getStoreId());
        request.setStoreName(mData.getStoreName());
        request.setEquId(mData.getLiveId());
        Integer one =1;
        request.setEquiptType(one);
        request.setStatus(one);
        request.setCreatorId(ContextDTO.getUserId());
        request.setCreatorName(ContextDTO.getUserName());
        presenter.reportCheck(request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was built by newInstance; without arguments, getArguments returns
        // null and these reads throw.
        mData = (CoImage) getArguments().getSerializable(ARG_DATA);
        dragSetting = (ResDragSettingListDto.DragSetting) getArguments().getSerializable(TIPS_DATA);
        thisPosition = getArguments().getInt(TIPS_POSITION, 0);
        isPlayBack = getArguments().getBoolean(TIPS_ISPLAYBACK,false);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        sumWidth = dm.widthPixels;
        // Created here so it exists before onCreateView runs initData, which may call
        // presenter.getVideoUrl.
        presenter = new GragSubmitDataPresenter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_co_drag_img_main_land, null);
        // Must run before initData, because initData and handleUiShow use the four view fields.
        initView(view);
        initData();
        return view;
    }

    private void initView(View view) {
        img_first = (CoGovernanceEditImageFirstStepLandView) view.findViewById(R.id.img_first);
        img_mark = (CoGovernanceEditStepMarkLandView) view.findViewById(R.id.img_mark);
        video_first = (CoGovernanceEditVideoFirstStepView) view.findViewById(R.id.video_first);
        online_first = (CoGovernanceOnlineFirstStepLandView) view.findViewById(R.id.online_first);
    }


    public void setPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    public int getPosition() {
        return thisPosition;
    }

    /**
     * A playback item always opens the image first step, whatever its picType. Otherwise picType
     * picks the step, and an unknown type leaves the layout's default visibility untouched.
     */
    private void initData() {
        if (isPlayBack){
            if (img_first != null) {
                img_first.initView(getActivity(), this, mData,dragSetting.getIntegralRemark(), sumWidth);
                AnimalUtils.showViewAnimal(img_first, online_first, 500);
                // The arguments are ordered video, image, mark, online, so only img_first stays
                // visible.
                handleUiShow(View.GONE, View.VISIBLE, View.GONE, View.GONE);
                isHideIndicator = true;
            }
        }else {
            if (mData != null) {
                picType = mData.getPicType();
                if (picType == GovernanceType.EXAMINATION_PICTURES.getValue() || picType == GovernanceType.CERTIFICATES_PICTURES.getValue()) {
                    img_first.initView(getActivity(), this, mData,dragSetting.getIntegralRemark(), sumWidth);
                    handleUiShow(View.GONE, View.VISIBLE, View.GONE, View.GONE);
                } else if (picType == GovernanceType.EXAMINATION_VIDEOS.getValue()) {
                    // A video path without "http" is resolved first: the presenter later calls
                    // getVideoUrl, which runs initVideoUi. An empty path shows nothing.
                    if (!TextUtils.isEmpty(mData.getVideoPath())) {
                        if (!mData.getVideoPath().contains("http")) {
                            presenter.getVideoUrl(mData.getVideoPath());
                        } else {
                            initVideoUi();
                        }
                    }
                } else if (picType == GovernanceType.LIVE_ONLINE.getValue()) {
                    initOnLineUi();
                }
            }
        }
    }

    //视频巡检
    private void initVideoUi() {
        // Visibility is set before initView here, which is the reverse of the image branch in
        // initData.
        handleUiShow(View.VISIBLE, View.GONE, View.GONE, View.GONE);
        video_first.initView(getActivity(), this, mData,dragSetting.getIntegralRemark(), sumWidth);
    }

    //在线
    private void initOnLineUi() {
        handleUiShow(View.GONE, View.GONE, View.GONE, View.VISIBLE);
        online_first.initView(getActivity(), this, mData,dragSetting, sumWidth);
    }


    /**
     * Pauses only the step that matches picType. A playback item keeps picType at 0, so nothing is
     * paused for it here.
     */
    public void endLive() {
        if (picType == GovernanceType.EXAMINATION_VIDEOS.getValue()) {
            if (video_first != null) {
                video_first.pausePlayVideo();
            }
        }
        if (picType == GovernanceType.LIVE_ONLINE.getValue()) {
            if (online_first != null) {
                online_first.pausePlayVideo();
            }
        }
    }

    public void showBtn() {
        if (img_first != null) {
            img_first.showClickBtn();
        }
    }

    //提醒
    public void showEndToast() {
        JHToastUtils.showShortToast("已经到底了");
    }


    /**
     * Adds 0.5 before truncating so the result rounds to the nearest pixel; 10 dp at density 2.0
     * gives 20.5, which becomes 20.
     */
    private int dip2px(int dpValue) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_true) {
        }
    }

    @Override
    public void ImageResultChoiceBack(boolean isFine) {
        if (isFine) {
            submitSureData();
            reportCheckInfoMethod();
        } else {
            if (img_mark != null) {
                img_mark.initView(getActivity(), this, mData, dragSetting.getAttrList(), sumWidth);
                AnimalUtils.showViewAnimal(img_mark, img_first, 500);
            }
        }
    }

    @Override
    public void VideoScreenshotBack(String imgPath) {
        // An empty screenshot path is ignored with no message, unlike the online case below.
        if (!TextUtils.isEmpty(imgPath)) {
            if (img_first != null) {
                img_first.initView(getActivity(), this, mData,dragSetting.getIntegralRemark(), sumWidth);
                AnimalUtils.showViewAnimal(img_first, video_first, 500);
            }
        }
    }

    @Override
    public void OnLineScreenshotBack(String imgPath) {
        if (!TextUtils.isEmpty(imgPath)) {
            // For the two listed app ids, the online screenshot goes straight to marking. All
            // other apps show the image first step, where the reviewer chooses accept or reject.
            if (AppSystem.getInstance().getAppId().equals("<APP_ID_1>")
                    || AppSystem.getInstance().getAppId().equals("<APP_ID_2>")
            ){
                if (img_mark != null) {
                    img_mark.initView(getActivity(), this, mData,dragSetting.getAttrList(), sumWidth);
                    AnimalUtils.showViewAnimal(img_mark, online_first, 500);
                    isHideIndicator = true;
                }
            }else {
                if (img_first != null) {
                    img_first.initView(getActivity(), this, mData,dragSetting.getIntegralRemark(), sumWidth);
                    AnimalUtils.showViewAnimal(img_first, online_first, 500);
                    isHideIndicator = true;
                }
            }
        } else {
            // An empty online screenshot path keeps the online view and asks the user to retry.
            Toast.makeText(getContext(), "截图失败请重试", Toast.LENGTH_SHORT).show();
        }

    }

    public boolean getIsHideIndicator() {
        return isHideIndicator;
    }


    @Override
    public void ImageMarkBack(HashMap<Integer, ImageMark> markList) {
        submitMarkData(markList);
    }

    /**
     * The parameter order (video, image, mark, online) differs from the order of the assignments.
     * All four views must be non-null, which initView ensures when the layout contains them.
     */
    private void handleUiShow(int video, int image, int mark,int online) {
        img_first.setVisibility(image);
        img_mark.setVisibility(mark);
        video_first.setVisibility(video);
        online_first.setVisibility(online);
    }

    /**
     * Reused by submitSureData and submitMarkData, and read again in submitDataSuccess for its
     * audit result. Values set by an earlier submit remain unless the next submit sets them again,
     * as with initWidth, which is only filled while it is empty.
     */
    ReqDargMarkSubmit req = new ReqDargMarkSubmit();

    private void submitSureData() {
        req.setAppId(AppSystem.getInstance().getAppId());
        req.setUserId(ContextDTO.getCurrentUserId());
        req.setId(mData.getAuditPicId());
        req.setPicturePath(mData.getOriginalPicture());
        req.setSubmitType("2");
        req.setAuditResult("1");
        req.setPicType(mData.getPicType() + "");
        req.setIntegral(dragSetting.getEarnIntegral());
        // The time is given in whole seconds. For example, a start of 1,000,000 ms and a current
        // time of 1,095,400 ms give "95". The time is left unset when startTime is 0 or negative.
        if (mData.getStartTime() > 0) {
            long endTime = System.currentTimeMillis();
            String time = Long.toString((endTime - mData.getStartTime()) / 1000);
            req.setInspectTime(time);
        }
        req.setShowTitle(mData.getTitle());
        req.setStoreId(mData.getStoreId());
        req.setChannelNo(mData.getChannelNo());
        req.setJhMac(mData.getJhMac());
        req.setEquId(mData.getLiveId());

        //巡检上传业务编码
        if (picType == GovernanceType.CERTIFICATES_PICTURES.getValue()) {
            req.setBusinessCode("10070");
        } else if (picType == GovernanceType.LIVE_ONLINE.getValue()) {
            req.setBusinessCode("10060");
        }

        //提交来源
        if (Utils.getUserType().equalsIgnoreCase("G")) {
            req.setSubmitSource(1);
        } else if (Utils.getUserType().equalsIgnoreCase("B")) {
            req.setSubmitSource(2);
        } else if (Utils.getUserType().equalsIgnoreCase("C")) {
            req.setSubmitSource(3);
        }


        presenter.SubmitData(req);
    }

    private void submitMarkData(HashMap<Integer, ImageMark> markList) {
        req.setPicturePath(mData.getOriginalPicture());
        req.setAppId(AppSystem.getInstance().getAppId());
        req.setUserId(ContextDTO.getCurrentUserId());
        req.setId(mData.getAuditPicId());
        req.setSubmitType("2");
        // The same request as submitSureData, but with audit result "2" and the marked regions
        // attached.
        req.setAuditResult("2");
        req.setPicType(mData.getPicType() + "");
        req.setIntegral(dragSetting.getEarnIntegral());
        if (mData.getStartTime() > 0) {
            long endTime = System.currentTimeMillis();
            String time = Long.toString((endTime - mData.getStartTime()) / 1000);
            req.setInspectTime(time);
        }
        req.setShowTitle(mData.getTitle());

        List<ImageMark> imgEntityList = new ArrayList<>();
        List<ImageMark> imgList = new ArrayList<>();

        // A HashMap has no fixed iteration order, so the mark that supplies initWidth and
        // initHeight is not necessarily the first one the user drew.
        for (Map.Entry<Integer, ImageMark> item : markList.entrySet()) {

            //首个标记记录初始尺寸，再换算到图片真实尺寸
            ImageMark imageMark = item.getValue();
            // Records the on-screen size before notifyImageMark replaces each mark's initial size
            // with the real image size.
            if (TextUtils.isEmpty(req.getInitWidth())) {
                req.setInitWidth(imageMark.getInitWidth() + "");
                req.setInitHeight(imageMark.getInitHeight() + "");
            }
            // Changes the mark in place, so the lists below hold coordinates in real-image pixels.
            notifyImageMark(imageMark);

            // Marks without an attribute code go to the text list; all the others go to the audit
            // option list.
            if (TextUtils.isEmpty(imageMark.getAttrCode())) {
                imgList.add(imageMark);
            } else {
                imgEntityList.add(imageMark);
            }
        }
        req.setTextList(imgList);
        req.setAuditOptionList(imgEntityList);
        req.setStoreId(mData.getStoreId());
        req.setChannelNo(mData.getChannelNo());
        req.setJhMac(mData.getJhMac());
        req.setEquId(mData.getLiveId());
        //巡检上传业务编码
        if (picType == GovernanceType.CERTIFICATES_PICTURES.getValue()) {
            req.setBusinessCode("10070");
        } else if (picType == GovernanceType.LIVE_ONLINE.getValue()) {
            req.setBusinessCode("10060");
        }

        //提交来源
        if (Utils.getUserType().equalsIgnoreCase("G")) {
            req.setSubmitSource(1);
        } else if (Utils.getUserType().equalsIgnoreCase("B")) {
            req.setSubmitSource(2);
        } else if (Utils.getUserType().equalsIgnoreCase("C")) {
            req.setSubmitSource(3);
        }
        presenter.SubmitData(req);
    }

    /**
     * The stored left and top are treated as the mark's centre and turned into its top-left
     * corner, clamped inside the initial box, then scaled to the real image. For example, with
     * initWidth 400, width 100 and left 380, left becomes 330; 400 − 330 = 70 is less than 100, so
     * left becomes 300. A real width of 1600 gives a scale of 4, so left becomes 1200 and width
     * 400.
     */
    private void notifyImageMark(ImageMark imageMark) {
        int left = imageMark.getLeft() - imageMark.getWidth() / 2;
        if (left < 0) {
            left = 0;
        } else if (imageMark.getInitWidth() - left < imageMark.getWidth()) {
            left = imageMark.getInitWidth() - imageMark.getWidth();
        }
        imageMark.setLeft(left);
        int top = imageMark.getTop() - imageMark.getHeight() / 2;
        if (top < 0) {
            top = 0;
        } else if (imageMark.getInitHeight() - top < imageMark.getHeight()) {
            top = imageMark.getInitHeight() - imageMark.getHeight();
        }
        imageMark.setTop(top);
        // The horizontal ratio also scales top and height, so the displayed image is assumed to
        // keep the real image's aspect ratio.
        float scale = (float) imageMark.getImageRealWidth() / (float) imageMark.getInitWidth();
        imageMark.setTop((int) (imageMark.getTop() * scale));
        imageMark.setLeft((int) (imageMark.getLeft() * scale));
        imageMark.setHeight((int) (imageMark.getHeight() * scale));
        imageMark.setWidth((int) (imageMark.getWidth() * scale));
        // Once scaled, the mark's initial size is replaced by the real size, so its coordinates
        // and its size now describe the same image.
        imageMark.setInitHeight(imageMark.getImageRealHeight());
        imageMark.setInitWidth(imageMark.getImageRealWidth());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog belongs to the activity it was created with, so it is only dismissed while
        // this fragment still has an activity. The field is cleared either way, which makes the
        // next showLoading build a new dialog.
        if (CoGovernanceImgEditMainLandFragment.progressDialog != null && getActivity() != null) {
            CoGovernanceImgEditMainLandFragment.progressDialog.dismiss();
        }
        CoGovernanceImgEditMainLandFragment.progressDialog = null;
        if (video_first != null) {
            video_first.destoryView();
        }

        if (online_first != null) {
            online_first.destoryView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (video_first != null) {
            video_first.pausePlayVideo();
        }
        if (online_first != null) {
            online_first.pausePlayVideo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Online playback is started on both start and resume. onPause pauses the video and online steps.
        if (online_first != null) {
            online_first.startPlayVideo();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (online_first != null) {
            online_first.startPlayVideo();
        }
    }

    @Override
    public void submitDataSuccess(ResDragSubmitDataDto data) {
        if (data != null && data.isIsSuccess()) {
            if ("1".equals(data.getCode())) {
                // The integral module is found by name at runtime and may be absent; with code "1"
                // and no implementation, no removal event is posted.
                IIntegralInterface integralInterface = (IIntegralInterface) ImplerControl.getInstance().getImpl(IntegralContants.INTEGRALCOMCONTANTS, "IIntegralInterface", null);
                if (integralInterface != null) {
                    integralInterface.showIntegraltDialog(getActivity()).showIntegralView(AddIntegralTypeContants.PictureReview,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    EventControler.getDefault().post(new VpCoImageRemove(0, mData.getAuditPicId(), mData.getStoreId(), mData.getPicType()));
                                }
                            }, new IsAddIntegralCallBack() {
                                @Override
                                public void isSuccess(boolean success) {
                                    if (!success) {
                                        EventControler.getDefault().post(new VpCoImageRemove(0, mData.getAuditPicId(), mData.getStoreId(), mData.getPicType()));
                                    }
                                }
                            });
                }
            } else {
                EventControler.getDefault().post(new VpCoImageRemove(0, mData.getAuditPicId(), mData.getStoreId(), mData.getPicType()));
            }
            EventControler.getDefault().post(new SubmitResult(req.getAuditResult()));
        }

    }

    @Override
    public void getVideoUrl(String url) {
        // The presenter may answer after the activity is finishing or destroyed; the video view is
        // only built while the activity is still live.
        if (getActivity() != null
                && !getActivity().isFinishing()
                && !getActivity().isDestroyed()) {
            if (mData != null) {
                // An empty URL keeps the stored path, but the video step is still shown.
                if (!TextUtils.isEmpty(url)) {
                    mData.setVideoPath(url);
                }
                initVideoUi();
            }
        }

    }

    @Override
    public Context getViewContext() {
        // Returns null once the fragment is detached.
        return getActivity();
    }

    @Override
    public void hiddenLoading() {
        // Only dismisses the dialog; the instance is kept and reused by the next showLoading.
        if (CoGovernanceImgEditMainLandFragment.progressDialog != null && getActivity() != null) {
            CoGovernanceImgEditMainLandFragment.progressDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (getActivity() != null) {
            // The dialog is created lazily, once, with the activity that first requests it.
            // Because the field is static, other instances reuse it until onDestroy clears it.
            if (CoGovernanceImgEditMainLandFragment.progressDialog == null) {
                CoGovernanceImgEditMainLandFragment.progressDialog = ProgressDialogUtils.getDialog(getActivity(), "加载中...");
            }

            CoGovernanceImgEditMainLandFragment.progressDialog.show();
        }
    }

    @Override
    public void showMessage(String msg) {
        JHToastUtils.showShortToast(msg);
    }

    public void reportWrap(){}
}
