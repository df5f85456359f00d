/*
 * Shows one governance item (an examination picture, a certificate, a video or a live stream) for
 * review, using the data passed in through newInstance. initData picks which of four step views is
 * visible from picType. The video and live steps report a screenshot back, which opens the image
 * step. The image step's yes/no callback either submits an approval or opens the mark step, and
 * the mark step's marks are submitted as a rejection. Both submit paths fill the shared req field
 * and hand it to the presenter, which calls back into submitDataSuccess, getVideoUrl and the
 * loading methods. A successful submit posts events that remove the item and report the audit
 * result.
 */
package com.jh.live.governance.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.jh.live.governance.net.ReqDargMarkSubmit;
import com.jh.live.governance.net.ResDragSettingListDto;
import com.jh.live.governance.net.ResDragSubmitDataDto;
import com.jh.live.governance.present.GragSubmitDataPresenter;
import com.jh.live.governance.view.AnimalUtils;
import com.jh.live.governance.view.CoGovernanceEditImageFirstStepView;
import com.jh.live.governance.view.CoGovernanceEditStepMarkView;
import com.jh.live.governance.view.CoGovernanceEditVideoFirstStepView;
import com.jh.live.governance.view.CoGovernanceOnlineFirstStepView;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.jh.qgp.utils.Utils;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CoGovernanceImgEditMainFragment extends BaseCollectFragment implements View.OnClickListener, DragStepBackListener, GetSubmitDataInterface {
    /**
     * Argument keys shared by newInstance and onCreate.
     */
    private static final String ARG_DATA = "vp_data";
    private static final String TIPS_DATA = "dragSetting";
    private static final String TIPS_POSITION = "drag_position";
    private static final String TAG = "CoGovernanceImgEditMainFragment";

    private CoImage mData;
    private int picType;
    private CoGovernanceEditImageFirstStepView img_first;
    private CoGovernanceEditStepMarkView img_mark;
    private CoGovernanceEditVideoFirstStepView video_first;
    /**
     * Screen width in pixels, measured once in onCreate and passed to every step view.
     */
    private int sumWidth = 0;
    /**
     * Index read from the arguments (0 if absent); setPosition can change it later.
     */
    private int thisPosition = 0;
    private GragSubmitDataPresenter presenter;
    /**
     * Both submit paths reuse this one request object. Any field a later call does not overwrite
     * keeps its earlier value, such as initWidth once set, the mark lists, or the business code.
     */
    ReqDargMarkSubmit req = new ReqDargMarkSubmit();
    ResDragSettingListDto.DragSetting dragSetting;
    /**
     * This is static, so one loading dialog is shared by every instance. It is created with the
     * activity that shows loading and reused until an instance is destroyed, which clears it.
     */
    public static ProgressDialog progressDialog;
    private CoGovernanceOnlineFirstStepView online_first;

    /**
     * position is stored with putSerializable as a boxed Integer, and getInt in onCreate can still
     * read it under the same key.
     */
    public static CoGovernanceImgEditMainFragment newInstance(CoImage data, ResDragSettingListDto.DragSetting dragSetting, int position) {
        CoGovernanceImgEditMainFragment fragment = new CoGovernanceImgEditMainFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATA, data);
        args.putSerializable(TIPS_DATA, dragSetting);
        args.putSerializable(TIPS_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must come from newInstance; the casts expect a CoImage and a DragSetting
        // under these keys.
        mData = (CoImage) getArguments().getSerializable(ARG_DATA);
        dragSetting = (ResDragSettingListDto.DragSetting) getArguments().getSerializable(TIPS_DATA);
        thisPosition = getArguments().getInt(TIPS_POSITION, 0);
        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        sumWidth = metric.widthPixels;
        // The presenter receives this fragment as its GetSubmitDataInterface, so its results
        // return through submitDataSuccess, getVideoUrl, showLoading, hiddenLoading and
        // showMessage.
        presenter = new GragSubmitDataPresenter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // initView runs before initData, so handleUiShow and the step views' initView calls find
        // all four views already bound.
        View view = inflater.inflate(R.layout.activity_co_drag_img_main, null);
        initView(view);
        initData();
        return view;
    }

    private void initView(View view) {
        img_first = (CoGovernanceEditImageFirstStepView) view.findViewById(R.id.img_first);
        img_mark = (CoGovernanceEditStepMarkView) view.findViewById(R.id.img_mark);
        video_first = (CoGovernanceEditVideoFirstStepView) view.findViewById(R.id.video_first);
        online_first = (CoGovernanceOnlineFirstStepView) view.findViewById(R.id.online_first);
    }

    public void setPosition(int position) {
        thisPosition = position;
    }

    public int getPosition() {
        return thisPosition;
    }

    private void initData() {
        if (mData != null) {
            picType = mData.getPicType();
            //上报图片与证书
            if (picType == GovernanceType.EXAMINATION_PICTURES.getValue() || picType == GovernanceType.CERTIFICATES_PICTURES.getValue()) {
                img_first.initView(getActivity(), this, mData, dragSetting, sumWidth);
                handleUiShow(View.GONE, View.VISIBLE, View.GONE, View.GONE);
                //视频上报
            } else if (picType == GovernanceType.EXAMINATION_VIDEOS.getValue()) {
                // A path without "http" is resolved by presenter.getVideoUrl, which later calls
                // this class's getVideoUrl to show the video. A path that already contains "http"
                // is shown at once, and an empty path shows nothing.
                if (!TextUtils.isEmpty(mData.getVideoPath())) {
                    if (!mData.getVideoPath().contains("http")) {
                        presenter.getVideoUrl(mData.getVideoPath());
                    } else {
                        initVideoUi();
                    }
                }
                //直播
            } else if (picType == GovernanceType.LIVE_ONLINE.getValue()) {
                initOnLineUi();
            }
        }
    }

    private void initVideoUi() {
        handleUiShow(View.VISIBLE, View.GONE, View.GONE, View.GONE);
        // The video step gets only the integral remark text from dragSetting, not the whole
        // setting.
        video_first.initView(getActivity(), this, mData, dragSetting.getIntegralRemark(), sumWidth);
    }

    private void initOnLineUi() {
        handleUiShow(View.GONE, View.GONE, View.GONE, View.VISIBLE);
        online_first.initView(getActivity(), this, mData, dragSetting, sumWidth);
    }

    /**
     * Pauses only the player that matches the current picType. onPause, by contrast, pauses both
     * players whenever they exist.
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

    public void showEndToast() {
        JHToastUtils.showShortToast("已经到底了");
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    private int dip2px(int dpValue) {
        // Rounds to the nearest pixel: at density 2.75, 10 dp gives 27.5 + 0.5 = 28.0, which
        // becomes 28.
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.tv_true) {
        }
    }

    @Override
    public void ImageResultChoiceBack(boolean isTrue) {
        // true submits an approval. false fills the mark step with dragSetting's attribute list
        // and animates from the image step to the mark step over 500 ms.
        if (isTrue) {
            submitSureData();
        } else {
            if (img_mark != null) {
                img_mark.initView(getActivity(), this, mData, dragSetting.getAttrList(), sumWidth);
                AnimalUtils.showViewAnimal(img_mark, img_first, 500);
            }
        }
    }

    @Override
    public void VideoScreenshotBack(String url) {
        // An empty URL is ignored. Otherwise the image step is initialized from mData and shown
        // with a 500 ms animation replacing the video step.
        if (!TextUtils.isEmpty(url)) {
            if (img_first != null) {
                img_first.initView(getActivity(), this, mData, dragSetting, sumWidth);
                AnimalUtils.showViewAnimal(img_first, video_first, 500);
            }
        }

    }

    @Override
    public void OnLineScreenshotBack(String url) {
        // Works like VideoScreenshotBack, but the image step replaces the online step.
        if (!TextUtils.isEmpty(url)) {
            if (img_first != null) {
                img_first.initView(getActivity(), this, mData, dragSetting, sumWidth);
                AnimalUtils.showViewAnimal(img_first, online_first, 500);
            }
        }

    }

    @Override
    public void ImageMarkBack(HashMap<Integer, ImageMark> map) {
        // The marks come back keyed by Integer and are all sent in a single rejection request.
        submitMarkData(map);
    }

    /**
     * The parameter order (video, image, mark, online) differs from the field order. For example,
     * picture types call (GONE, VISIBLE, GONE, GONE), which shows only the image step.
     */
    private void handleUiShow(int vVideo, int vImg_first, int vImg_mark, int vOnLine) {
        img_first.setVisibility(vImg_first);
        img_mark.setVisibility(vImg_mark);
        video_first.setVisibility(vVideo);
        online_first.setVisibility(vOnLine);
    }


    /**
     * Submits an approval: audit result "1", submit type "2".
     */
    private void submitSureData() {
        req.setAppId(AppSystem.getInstance().getAppId());
        req.setUserId(ContextDTO.getCurrentUserId());
        req.setId(mData.getAuditPicId());
        req.setPicturePath(mData.getOriginalPicture());
        req.setSubmitType("2");
        req.setAuditResult("1");
        req.setPicType(mData.getPicType() + "");
        req.setIntegral(dragSetting.getEarnIntegral());
        // Inspect time is the whole seconds since the start time. A start 125,400 ms ago gives
        // "125". With no start time, req keeps whatever value it held before.
        if (mData.getStartTime() > 0) {
            long time = System.currentTimeMillis() - mData.getStartTime();
            String timeStr = Long.toString((time / 1000));
            req.setInspectTime(timeStr);
        }
        req.setShowTitle(mData.getTitle());
        req.setStoreId(mData.getStoreId());
        req.setChannelNo(mData.getChannelNo());
        req.setJhMac(mData.getJhMac());
        req.setEquId(mData.getLiveId());
        // The business code is set only for certificates and live items; other types keep req's
        // earlier value.
        if (picType == GovernanceType.CERTIFICATES_PICTURES.getValue()) {
            req.setBusinessCode("10070");
        } else if (picType == GovernanceType.LIVE_ONLINE.getValue()) {
            req.setBusinessCode("10060");
        }

        // The user-type letter is compared without regard to case. Any other letter leaves the
        // submit source unchanged.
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
     * Submits a rejection: audit result "2", with each mark converted to real-image coordinates.
     */
    private void submitMarkData(HashMap<Integer, ImageMark> map) {

        req.setPicturePath(mData.getOriginalPicture());
        req.setAppId(AppSystem.getInstance().getAppId());
        req.setUserId(ContextDTO.getCurrentUserId());
        req.setId(mData.getAuditPicId());
        req.setSubmitType("2");
        req.setAuditResult("2");
        req.setPicType(mData.getPicType() + "");
        req.setIntegral(dragSetting.getEarnIntegral());
        if (mData.getStartTime() > 0) {
            long time = System.currentTimeMillis() - mData.getStartTime();
            String timeStr = Long.toString((time / 1000));
            req.setInspectTime(timeStr);
        }
        req.setShowTitle(mData.getTitle());
        List<ImageMark> eleList = new ArrayList<>();
        List<ImageMark> txtList = new ArrayList<>();
        Iterator<Map.Entry<Integer, ImageMark>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            ImageMark mark = it.next().getValue();
            // The reference size comes from the first mark reached, and only while req's initWidth
            // is empty. HashMap iteration order is unspecified, so any mark may supply it.
            if (TextUtils.isEmpty(req.getInitWidth())) {
                req.setInitWidth(mark.getInitWidth() + "");
                req.setInitHeight(mark.getInitHeight() + "");
            }
            // The mark is converted in place before it is filed. Marks with no attribute code go
            // to the text list, and the rest go to the audit option list.
            notifyImageMark(mark);
            if (TextUtils.isEmpty(mark.getAttrCode())) {
                txtList.add(mark);
            } else {
                eleList.add(mark);
            }
        }
        req.setTextList(txtList);
        req.setAuditOptionList(eleList);
        req.setStoreId(mData.getStoreId());
        req.setChannelNo(mData.getChannelNo());
        req.setJhMac(mData.getJhMac());
        req.setEquId(mData.getLiveId());
        if (picType == GovernanceType.CERTIFICATES_PICTURES.getValue()) {
            req.setBusinessCode("10070");
        } else if (picType == GovernanceType.LIVE_ONLINE.getValue()) {
            req.setBusinessCode("10060");
        }
        if (Utils.getUserType().equalsIgnoreCase("G")) {
            req.setSubmitSource(1);
        } else if (Utils.getUserType().equalsIgnoreCase("B")) {
            req.setSubmitSource(2);
        } else if (Utils.getUserType().equalsIgnoreCase("C")) {
            req.setSubmitSource(3);
        }
        presenter.SubmitData(req);
    }

    private void notifyImageMark(ImageMark mark) {
        //标志左右中不能超过边距
        int left = mark.getLeft() - (mark.getWidth() / 2);
        if (left < 0) {
            left = 0;
        } else if (mark.getInitWidth() - left < mark.getWidth()) {
            left = mark.getInitWidth() - mark.getWidth();
        }
        mark.setLeft(left);
        int top = mark.getTop() - (mark.getHeight() / 2);
        // Applies the same clamp vertically: a negative top becomes 0, and a top too close to the
        // bottom becomes initHeight minus height.
        mark.setTop(top >= 0 ? mark.getInitHeight() - top < mark.getHeight() ? mark.getInitHeight() - mark.getHeight() : top : 0);
        //重置为真实数据
        float scale = (float) mark.getImageRealWidth() / mark.getInitWidth();
        mark.setTop((int) (mark.getTop() * scale));
        mark.setLeft((int) (mark.getLeft() * scale));
        mark.setHeight((int) (mark.getHeight() * scale));
        mark.setWidth((int) (mark.getWidth() * scale));
        //设置新的宽高
        mark.setInitHeight(mark.getImageRealHeight());
        mark.setInitWidth(mark.getImageRealWidth());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared dialog is dismissed and then nulled, so the next showLoading builds a new one
        // with a live activity.
        if (progressDialog != null && getActivity() != null) {
            progressDialog.dismiss();
        }
        progressDialog = null;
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
    public void submitDataSuccess(ResDragSubmitDataDto dto) {
        // Nothing happens unless the response reports success. Code "1" opens the integral dialog,
        // and the removal event is posted when its view is clicked or when adding integral fails.
        // Any other code posts the removal at once. Both cases then post SubmitResult with req's
        // audit result.
        if (dto != null && dto.isIsSuccess()) {
            if ("1".equals(dto.getCode())) {
                IIntegralInterface integralInterface = ((IIntegralInterface) ImplerControl
                        .getInstance().getImpl(IntegralContants.INTEGRALCOMCONTANTS, "IIntegralInterface", null));
                if (integralInterface != null) {
                    integralInterface.showIntegraltDialog(getActivity()).showIntegralView(AddIntegralTypeContants.PictureReview,new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            EventControler.getDefault().post(new VpCoImageRemove(0, mData.getAuditPicId(), mData.getStoreId(), mData.getPicType()));
                        }
                    },new IsAddIntegralCallBack() {
                        @Override
                        public void isSuccess(boolean isSuccess) {
                            if (!isSuccess) {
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
        // Runs only while the activity is alive and data exists. An empty URL keeps the old path,
        // but the video UI is still shown.
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed() && mData != null) {
            if (!TextUtils.isEmpty(url)) {
                mData.setVideoPath(url);
            }
            initVideoUi();
        }
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void hiddenLoading() {
        if (progressDialog != null && getActivity() != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (getActivity() != null) {
            // The shared dialog is created lazily with the current activity and reused until
            // onDestroy clears it.
            if (progressDialog == null) {
                progressDialog = ProgressDialogUtils.getDialog(getActivity(), "加载中...");
            }
            progressDialog.show();
        }
    }

    @Override
    public void showMessage(String strMessage) {
        JHToastUtils.showShortToast(strMessage);
    }
}
