/*
 * Builds and sends a new property notice and uploads images for it. Callers first store the
 * optional link, attachment, address and repeat-content lists through the setters, then call
 * submitNoticeData. That method copies the first link, every attachment link and the first address
 * into a CreateNotificationRequest, along with the flags, the recipients and the current user, and
 * posts it to the create endpoint with the caller's callback. The stored lists are never cleared,
 * so a later submit on the same instance reuses them unless they are replaced. uploadPhoto
 * separately resizes each local image into a temp file, hands the files to the upload dialog
 * manager and reports the returned URLs through its callback.
 */
package com.jh.intelligentcommunicate.model;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.cache.FileCache;
import com.jh.common.login.ILoginService;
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
import com.jh.intelligentcommunicate.entity.AttachList;
import com.jh.intelligentcommunicate.pojo.CreateNotificationRequest;
import com.jh.intelligentcommunicate.pojo.CreateNotificationResponse;
import com.jh.intelligentcommunicate.pojo.HttpUrlsProperty;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.publicintelligentsupersion.utils.ImgHandleUtils;
import com.jh.util.GUID;

import java.util.ArrayList;
import java.util.List;

public class PropertyNewlyNoticeModel {
    /**
     * 链接信息列表，目前限制一个
     */
    private List<String> linkUrlInfo;
    /**
     * 附件串
     */
    private List<AttachList> attachList;
    /**
     * 地图
     */
    private List<SubmitNewlyNoticeReq.AddressInfo> addressInfos;
    /**
     * 再次提醒的内容list
     */
    private List<String> cycleContent;

    private List<SubmitNewlyNoticeReq.Entity> entity;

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
     * 提交物业通知
     *
     * @param notifyTitle   通知标题
     * @param notifyContent 通告内容
     * @param repeatFlag    是否再次提醒
     * @param reminderFre   提醒频率
     * @param additionalNum 提醒次数
     * @param feedbackFlag  反馈是否开启
     * @param list          接收人列表
     * @param callback      返回的数据
     */
    public void submitNoticeData(Context mContext,
                                 int bookType,
                                 List<ChoosePeopleListRes.DataBean> data,
                                 List<String> areaMap,
                                 String areaValue,
                                 List<ChooseConditionRes.BookBlockList> areaId,
                                 String notifyTitle,
                                 String notifyContent,
                                 String repeatFlag,
                                 String reminderFre,
                                 String additionalNum,
                                 String feedbackFlag,
                                 String holdStartTime,
                                 String holdFinishTime,
                                 String holdTitle,
                                 String holdSite,
                                 String holdSiteCoordinate,
                                 int peopleSelectionType,
                                 int organizationStructure,
                                 List<AreaInfoData> areaInfoDataList,
                                 ArrayList<CreateNotificationRequest.ReceiveUserListBean> list,
                                 ICallBack<CreateNotificationResponse> callback) {

        CreateNotificationRequest req = new CreateNotificationRequest();

        req.setAppId(AppSystem.getInstance().getAppId());
        // BelongType is sent as the fixed value 2 on every submit; BelongId is read from shared
        // preferences under the key PageStoreId.
        req.setBelongType(2);
        req.setBelongId(JHSharedPreferencesUtils.init(AppSystem.getInstance()
                .getContext()).getString("PageStoreId"));
        req.setNotifyTitle(notifyTitle);
        req.setNotifyContent(notifyContent);
        //1.链接信息列表，目前限制一个
        if (linkUrlInfo != null && linkUrlInfo.size() > 0) {
            // Entries after index 0 are ignored, and no link is set when the list is null or
            // empty.
            req.setNotifyLink(linkUrlInfo.get(0));
        }
        //2.附件串
        if (attachList != null && attachList.size() > 0) {

            // Copies only each entry's attach link, in list order; an entry whose link is null
            // still adds a null element.
            ArrayList<String> attachUrl = new ArrayList<>();
            for (int i = 0; i < attachList.size(); i++) {
                attachUrl.add(attachList.get(i).getAttachLink());
            }
            req.setAttachmentList(attachUrl);
        }

        // Only the first address is sent; its four values are copied into a fresh request location
        // bean, and no location is set when the list is null or empty.
        if (addressInfos != null && addressInfos.size() > 0) {

            CreateNotificationRequest.LocationInfoBean sip = new CreateNotificationRequest.LocationInfoBean();
            sip.setLatitude(addressInfos.get(0).getLatitude());
            sip.setLongitude(addressInfos.get(0).getLongitude());
            sip.setAddressUrl(addressInfos.get(0).getAddressUrl());
            sip.setAddress(addressInfos.get(0).getAddress());
            req.setLocationInfo(sip);
        }

        // A flag counts as on only when it is exactly the string 1; null, empty or any other text
        // gives false.
        if ("1".equals(repeatFlag)) {
            req.setIsAgain(true);
        } else {
            req.setIsAgain(false);
        }
        if ("1".equals(feedbackFlag)) {
            req.setIsFeedback(true);
        } else {
            req.setIsFeedback(false);
        }
        // The requested count is replaced by 1 whenever repeat is off. For example, repeatFlag 0
        // with additionalNum 5 sends RemindNum 1, while repeatFlag 1 with additionalNum 5 sends 5
        // unchanged.
        req.setRemindNum(additionalNum);
        if (!"1".equals(repeatFlag)) {
            req.setRemindNum("1");
        }
        // Passed as stored, so if setCycleContent was never called the request gets null; the
        // interval is sent even when repeat is off.
        req.setRemindContentList(cycleContent);
        req.setRemindInterval(reminderFre);
        req.setReceiveUserList(list);
        // The submitter id and name come from the current ContextDTO at call time, not from the
        // parameters.
        req.setSubId(ContextDTO.getUserId());
        req.setSubName(ContextDTO.getUserName());
        // The outcome reaches the caller only through callback; this method returns nothing and
        // changes no field.
        HttpRequestUtils.postHttpData(req, HttpUrlsProperty.Create(), callback,
                CreateNotificationResponse.class);
    }


    /**
     * 图像编辑和上传
     */

    public void uploadPhoto(Activity mContext,
                            IUpLoadDialogManager uploadDialogManager, List<String> imageList, String uploadUrl,
                            SubmitNewlyNoticeReq.AddressInfo addressInfos, ICallBack<List<String>> callBack) {
        // Each path is resized to 188 by 315 into a temp file. Paths that are empty or fail
        // processing are skipped, so imageList1 may be shorter than imageList or empty. imageList
        // itself must be non-null.
        List<String> imageList1 = new ArrayList<>();
        for (String s : imageList) {
            String localImage = dealWithImage(mContext, s, 188, 315);
            if (localImage != null) {
                imageList1.add(localImage);
            }
        }

        // Without a manager only a toast is shown and callBack is never called, so a caller
        // waiting on it gets no reply.
        if (uploadDialogManager == null) {
            BaseToastV.getInstance(mContext).showToastShort(mContext.getString(R.string.error_no_upload));
        } else {
            // The dialog is initialised and configured, and the listener registered, before any
            // file is added. The upload URL is changed only when a non-empty one is given;
            // otherwise the manager keeps its own.
            uploadDialogManager.initUploadDialog(mContext);
            uploadDialogManager.setUploadType(UploadConstants.UploadType.Old);
            if (!TextUtils.isEmpty(uploadUrl)) {
                uploadDialogManager.setUploadUrl(uploadUrl);
            }

            uploadDialogManager.setUploadResultListener(new IUploadResultListener() {

                @Override
                public void onSuccess(List<UploadFileInfo> info) {
                    List<String> urlList = new ArrayList<String>();
                    for (UploadFileInfo uploadFileInfo : info) {
                        urlList.add(uploadFileInfo.getFileNetUrl());
                        Log.e("wlj", "插入的图片:---" + uploadFileInfo.getFileNetUrl());

                        // Each URL overwrites the address URL on the passed address info, so after
                        // the loop it holds the last uploaded file's URL; addressInfos must be
                        // non-null or a successful upload throws here.
                        addressInfos.setAddressUrl(uploadFileInfo.getFileNetUrl());
                    }
                    if (callBack != null) {
                        callBack.success(urlList);

                    }

                }

                @Override
                public void onFail(String message) {
                    if (callBack != null) {
                        callBack.fail(message, false);
                    }
                }

                // A cancel reaches neither callback method.
                @Override
                public void onCancle() {

                }

            });
            List<UploadFileInfo> imageUploadFileList = new ArrayList<UploadFileInfo>();
            for (String imagePath : imageList1) {
                UploadFileInfo uploadImageFile = new UploadFileInfo();
                uploadImageFile.setFileLocalPath(imagePath);
                uploadImageFile.setUploadFileType(UploadFileType.picture);
                // A fresh GUID per file gives each upload a distinct name, always with a .jpg
                // suffix whatever the source format.
                uploadImageFile.setFileName("Img_" + GUID.getGUID() + ".jpg");
                imageUploadFileList.add(uploadImageFile);
            }
            // If every image was dropped, it reports a failure to the callback and returns.
            if (imageUploadFileList.size() == 0) {
                if (callBack != null) {
                    callBack.fail("no image to upload", false);
                }
                return;
            }

            // Handing the files over is the last step; results arrive later through the listener
            // registered above.
            uploadDialogManager.addUploadFiles(imageUploadFileList);
        }
    }

    /**
     * Returns the temp file path holding the processed image, or null for an empty path or when
     * any step throws, for example the login service or the image helper. The temp name joins the
     * login user id with the current time in milliseconds, under the cache's TEMP area.
     */
    private String dealWithImage(Activity context, String imagePath, int width,
                                 int height) {
        if (TextUtils.isEmpty(imagePath)) {
            return null;
        }
        try {
            String tempFile = FileCache.getInstance(context)
                    .getLocalFileAbsoluteName(
                            ILoginService.getIntance().getLoginUserId()
                                    + String.valueOf(System.currentTimeMillis()),
                            FileCache.FileEnum.TEMP);
            ImgHandleUtils.dealWithImage(imagePath, tempFile, width, height);
            return tempFile;
        } catch (Exception e) {
            return null;
        }
    }
}
