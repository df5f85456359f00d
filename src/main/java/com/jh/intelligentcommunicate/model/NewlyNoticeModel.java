/*
 * Builds and posts the request that publishes a new notice, and uploads selected photos. Optional
 * lists are stored through setters beforehand, so they must be set before submitNoticeData is
 * called, which copies only the non-empty ones into the request. The request is wrapped as
 * {"requestDto": ...}, passed through TextUtil.parseHttpVersionRequst and posted to
 * HttpUtils.releaseConvey(), and the caller's callback receives the parsed result. uploadPhoto
 * first resizes each chosen photo into a temporary cache file, then gives the files to the upload
 * dialog manager and returns the network URLs through its callback.
 */
package com.jh.intelligentcommunicate.model;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.jh.app.util.BaseToastV;
import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.cache.FileCache;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.comuploadinterface.constants.UploadConstants;
import com.jh.comuploadinterface.dto.UploadFileInfo;
import com.jh.comuploadinterface.dto.UploadFileType;
import com.jh.comuploadinterface.interfaces.IUpLoadDialogManager;
import com.jh.comuploadinterface.interfaces.IUploadResultListener;
import com.jh.intelligentcommunicate.R;
import com.jh.intelligentcommunicate.area.data.AreaInfoData;
import com.jh.intelligentcommunicate.dto.request.SubmitNewlyNoticeReq;
import com.jh.intelligentcommunicate.dto.result.ChooseConditionRes;
import com.jh.intelligentcommunicate.dto.result.ChoosePeopleListRes;
import com.jh.intelligentcommunicate.dto.result.SubmitNewlyNoticeRes;
import com.jh.intelligentcommunicate.entity.AttachList;
import com.jh.intelligentcommunicate.utils.HttpUtils;
import com.jh.jhjsoncom.util.GsonUtils;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.publicintelligentsupersion.utils.ImgHandleUtils;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.userinfo.UserInfoController;
import com.jh.util.GUID;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewlyNoticeModel {


    /**
     * These optional request parts stay null until their setters are called; a null or empty list
     * leaves the matching request field unset.
     */
    private List<SubmitNewlyNoticeReq.Entity> entity;
    private List<AttachList> attachList;
    private List<String> cycleContent;
    private List<String> linkUrlInfo;

    private List<SubmitNewlyNoticeReq.AddressInfo> addressInfos;

    public NewlyNoticeModel() {
    }



    public void setEntityList(List<SubmitNewlyNoticeReq.Entity> entityList) {
        this.entity = entityList;
    }

    public void setAttachList(List<AttachList> attachList) {
        this.attachList = attachList;
    }

    public void setCycleContent(List<String> cycleContent) {
        this.cycleContent = cycleContent;
    }

    public void setLinkUrlInfo(List<String> linkUrlInfo) {
        this.linkUrlInfo = linkUrlInfo;
    }

    public void setAddressInfos(List<SubmitNewlyNoticeReq.AddressInfo> addressInfos) {
        this.addressInfos = addressInfos;
    }



    /**
     * Most arguments are copied straight into the request; app id, account, user id, user name and
     * avatar, and current role name come from global services instead.
     */
    public void submitNoticeData(Context context, int noticeType, List<ChoosePeopleListRes.DataBean> personType, List<String> roleNames,
                                 String areaCode, List<ChooseConditionRes.BookBlockList> bookBlockList, String title, String content,
                                 String isAgainSend, String loopTime, String loopTimes, String isBack, String appelName,
                                 String orgId, String isSms, String isCheckAllStore, String headStoreName, int isCooperate, int screenSiteType,
                                 List<AreaInfoData> selectedAreas, ICallBack<SubmitNewlyNoticeRes> callBack) {
        SubmitNewlyNoticeReq request = new SubmitNewlyNoticeReq();
        request.setAppId(AppSystem.getInstance().getAppId());
        request.setOrgId(orgId);
        request.setAppelName(appelName);
        request.setUserAccount(ILoginService.getIntance().getAccount());
        request.setUserId(ContextDTO.getCurrentUserId());
        request.setNoticeType(noticeType);
        request.setPersonType(personType);
        request.setRoleNames(roleNames);
        request.setAreaCode(areaCode);
        request.setList(bookBlockList);
        request.setSearchAreaList(selectedAreas);
        // isFilterArea is 1 when at least one area is selected, otherwise 0; an empty list gives 0
        // but is still set as searchAreaList.
        if(selectedAreas != null && selectedAreas.size() > 0) {
            request.setIsFilterArea(1);
        } else {
            request.setIsFilterArea(0);
        }
        request.setIsCooperate(isCooperate);
        request.setIsSms(isSms);
        request.setIsCheckAll(isCheckAllStore);
        request.setStoreName(headStoreName);
        // Name and avatar are set only when basic user info is available.
        if (UserInfoController.getDefault().getBasicUserInfo() != null) {
            request.setUserName(UserInfoController.getDefault().getBasicUserInfo().getName());
            request.setUserImg(UserInfoController.getDefault().getBasicUserInfo().getHeadIcon());
        }
        request.setContent(content);
        request.setCycleNum(loopTimes);
        request.setCycleTime(loopTime);
        request.setIsAgain(isAgainSend);
        request.setIsBack(isBack);
        request.setTitle(title);

        // The current role name comes from the auto-config component when present; otherwise it
        // stays unset.
        IAutoConfigTempInterface tempInterface = (IAutoConfigTempInterface) ImplerControl.getInstance().
                getImpl("AutoConfigComponent","IAutoConfigTempInterface",null);
        if(tempInterface!=null){
            request.setCurrentRoleName(tempInterface.getCurrentRoleName());
        }
        // Empty lists are treated like null, so those request fields keep their defaults.
        if(attachList != null && attachList.size() > 0) {
            request.setAttachList(attachList);
        }
        if(entity != null && entity.size() > 0) {
            request.setEntity(entity);
        }
        if(cycleContent != null && cycleContent.size() > 0) {
            request.setCycleContent(cycleContent);
        }
        if(linkUrlInfo != null && linkUrlInfo.size() > 0) {
            request.setLinkUrlInfo(linkUrlInfo);
        }
        if(addressInfos != null && addressInfos.size() > 0) {
            request.setAddressInfo(addressInfos);
        }

        // If the request serializes to JSON X, the body becomes {"requestDto":X} before the
        // version transform.
        String param = "{\"requestDto\":" + GsonUtils.format(request) + "}";
        String bus = TextUtil.parseHttpVersionRequst(param);
        String url = HttpUtils.releaseConvey();
        HttpRequestUtils.postHttpData(bus, url, callBack,
                SubmitNewlyNoticeRes.class);
    }

    /**
     * 图片上传(选中图片url 集合)
     * @param activity
     * @param uploadDialogManager
     * @param selectPhotos
     * @param erroStr
     * @param addressInfo
     */
    public void uploadPhoto(final Activity activity, final IUpLoadDialogManager uploadDialogManager, List<String> selectPhotos,
                            String erroStr, final SubmitNewlyNoticeReq.AddressInfo addressInfo, final ICallBack<List<String>> callback) {
        // Each photo is resized to 188 by 315 through dealWithImage; photos with an empty path or
        // a failed conversion are dropped.
        List<String> imgUrls = new ArrayList<>();
        for (String url : selectPhotos) {
            String dealWithImg = dealWithImage(
                    activity, url, 188, 315);
            if (dealWithImg != null) {
                imgUrls.add(dealWithImg);
            }
        }
        // With no upload manager, the user sees a toast and the callback is never called.
        if (uploadDialogManager == null) {
            BaseToastV.getInstance(activity).showToastShort(
                    activity.getString(R.string.error_no_upload));
        } else {
            uploadDialogManager.initUploadDialog(activity);
            uploadDialogManager.setUploadType(UploadConstants.UploadType.Old);
            // A non-empty erroStr is used as the upload URL.
            if (!TextUtils.isEmpty(erroStr)) {
                uploadDialogManager.setUploadUrl(erroStr);
            }
            // The listener is set before files are added, so the results of the upload reach it.
            uploadDialogManager.setUploadResultListener(new IUploadResultListener() {

                // Cancelling does not call the callback.
                @Override
                public void onCancle() {
                }

                @Override
                public void onSuccess(List<UploadFileInfo> uploadFileInfoList) {
                    List<String> mList = new ArrayList<>();
                    for (UploadFileInfo info : uploadFileInfoList) {
                        mList.add(info.getFileNetUrl());
                        Log.e("wlj", "插入的图片:---" + info.getFileNetUrl());
                        // The address info's URL is overwritten for each file, so after several
                        // uploads it holds the last file's URL.
                        addressInfo.setAddressUrl(info.getFileNetUrl());
                    }
                    if (callback != null) {
                        callback.success(mList);
                    }
                }

                @Override
                public void onFail(String response) {
                    if (callback != null) {
                        callback.fail(response, false);
                    }
                }
            });
            List<UploadFileInfo> uploadFileInfoList = new ArrayList<UploadFileInfo>();
            for (String path : imgUrls) {
                UploadFileInfo info = new UploadFileInfo();
                info.setFileLocalPath(path);
                info.setUploadFileType(UploadFileType.picture);
                // Each upload gets a unique "Img_<GUID>.jpg" name, independent of the local temp
                // file name.
                info.setFileName("Img_" + GUID.getGUID() + ".jpg");
                uploadFileInfoList.add(info);
            }
            // If no photo survived resizing, nothing is uploaded and the callback is not called,
            // although the dialog was already initialised.
            if (uploadFileInfoList.size() == 0) {
                return;
            }
            uploadDialogManager.addUploadFiles(uploadFileInfoList);
        }
    }

    /**
     * Writes the resized image to a temp cache file named from the login user id plus the current
     * milliseconds and returns its path, or null for an empty path or any exception.
     */
    private String dealWithImage(Activity activity, String srcPath, int width,
                                 int height) {
        if (TextUtils.isEmpty(srcPath)) {
            return null;
        }
        try {
            String loginUserId = ILoginService.getIntance().getLoginUserId();
            String localFileAbsoluteName = FileCache.getInstance(activity).getLocalFileAbsoluteName(
                    loginUserId + String.valueOf(System.currentTimeMillis()), FileCache.FileEnum.TEMP);
            ImgHandleUtils.dealWithImage(srcPath, localFileAbsoluteName, width, height);
            return localFileAbsoluteName;
        } catch (Exception e) {
            return null;
        }
    }
}
