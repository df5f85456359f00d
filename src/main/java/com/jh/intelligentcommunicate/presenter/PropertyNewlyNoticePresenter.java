/*
 * Collects the fields of a new property notice from the screen and submits it through
 * PropertyNewlyNoticeModel. Most setters only store a value that submitNotice later passes to
 * submitNoticeData. The entity, attachment, cycle content, link and address setters forward their
 * value to the model at once, because submitNotice does not pass those lists. After the request
 * finishes, whether it succeeds or fails, the image files in the map_cut cache directory are
 * removed, and the IPropertyNewlyNotice view is updated. uploadPhoto delegates to the model and
 * needs the stored context to be an Activity.
 */
package com.jh.intelligentcommunicate.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import com.jh.comuploadinterface.interfaces.IUpLoadDialogManager;
import com.jh.intelligentcommunicate.area.data.AreaInfoData;
import com.jh.intelligentcommunicate.dto.request.SubmitNewlyNoticeReq;
import com.jh.intelligentcommunicate.dto.result.ChooseConditionRes;
import com.jh.intelligentcommunicate.dto.result.ChoosePeopleListRes;
import com.jh.intelligentcommunicate.entity.AttachList;
import com.jh.intelligentcommunicate.interfaces.IPropertyNewlyNotice;
import com.jh.intelligentcommunicate.model.PropertyNewlyNoticeModel;
import com.jh.intelligentcommunicate.pojo.CreateNotificationRequest;
import com.jh.intelligentcommunicate.pojo.CreateNotificationResponse;
import com.jh.jhtool.netwok.callbacks.ICallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 物业新增通知
 */

public class PropertyNewlyNoticePresenter {

    /**
     * Used for the cache directory lookup and cast to Activity in uploadPhoto, so it should be an
     * Activity when photos are uploaded.
     */
    private Context mContext;
    private IPropertyNewlyNotice mView;
    /**
     * Created in the constructor; the forwarding setters below write into this instance, so
     * replacing it with setmModel after they run leaves those lists behind in the old model.
     */
    private PropertyNewlyNoticeModel mModel;
    /**
     * Passed as-is to submitNoticeData together with isFilterArea and searchAreaList.
     */
    private int isCooperate;
    private int isFilterArea;
    private List<AreaInfoData> searchAreaList;

    public PropertyNewlyNoticePresenter(Context context, IPropertyNewlyNotice view) {
        mContext = context;
        mView = view;
        mModel = new PropertyNewlyNoticeModel();
    }

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public IPropertyNewlyNotice getmView() {
        return mView;
    }

    public void setmView(IPropertyNewlyNotice mView) {
        this.mView = mView;
    }

    public PropertyNewlyNoticeModel getmModel() {
        return mModel;
    }

    public void setmModel(PropertyNewlyNoticeModel mModel) {
        this.mModel = mModel;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String storeId;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private String isAgain;

    public String getIsAgain() {
        return isAgain;
    }

    public void setIsAgain(String isAgain) {
        this.isAgain = isAgain;
    }

    private String cycleTime;

    public String getCycleTime() {
        return cycleTime;
    }

    public void setCycleTime(String cycleTime) {
        this.cycleTime = cycleTime;
    }

    private String cycleNum;

    public String getCycleNum() {
        return cycleNum;
    }

    public void setCycleNum(String cycleNum) {
        this.cycleNum = cycleNum;
    }

    private String isBack;

    public String getIsBack() {
        return isBack;
    }

    public void setIsBack(String isBack) {
        this.isBack = isBack;
    }

    private String appelName;

    public String getAppelName() {
        return appelName;
    }

    public void setAppelName(String appelName) {
        this.appelName = appelName;
    }

    private List<SubmitNewlyNoticeReq.Entity> entity;

    public List<SubmitNewlyNoticeReq.Entity> getEntity() {
        return entity;
    }

    /**
     * submitNoticeData does not take the entity list as an argument, so this call is the only way
     * it reaches the model.
     */
    public void setEntity(List<SubmitNewlyNoticeReq.Entity> entity) {
        this.entity = entity;
        mModel.setEntityList(this.entity);
    }

    private List<AttachList> attachList;

    public List<AttachList> getAttachList() {
        return attachList;
    }

    /**
     * Like setEntity, the attachment list reaches the model only through this setter.
     */
    public void setAttachList(List<AttachList> attachList) {
        this.attachList = attachList;
        mModel.setAttachList(attachList);
    }

    /**
     * Not stored on the presenter; the value goes only to the model.
     */
    public void setCycleContent(List<String> cycleContent) {
        mModel.setCycleContent(cycleContent);
    }

    private int selectCount;

    public int getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    private String isSms;

    public String getIsSms() {
        return isSms;
    }

    public void setIsSms(String isSms) {
        this.isSms = isSms;
    }

    private String isCheckAll;


    public String getIsCheckAll() {
        return isCheckAll;
    }

    public void setIsCheckAll(String isCheckAll) {
        this.isCheckAll = isCheckAll;
    }

    private String storeName;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    private int noticeType;

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    private List<ChoosePeopleListRes.DataBean> personType;

    public List<ChoosePeopleListRes.DataBean> getPersonType() {
        return personType;
    }

    public void setPersonType(List<ChoosePeopleListRes.DataBean> personType) {
        this.personType = personType;
    }

    private List<String> roleNames;

    public List<String> getRoleNames() {
        return roleNames;
    }

    public void setRoleNames(List<String> roleNames) {
        this.roleNames = roleNames;
    }

    private String areaCode;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    private List<ChooseConditionRes.BookBlockList> list;

    public List<ChooseConditionRes.BookBlockList> getList() {
        return list;
    }

    public void setList(List<ChooseConditionRes.BookBlockList> list) {
        this.list = list;
    }

    private List<String> linkUrlInfo;//链接集合

    private List<SubmitNewlyNoticeReq.AddressInfo> addressInfos;//地址集合
    /**
     * Passed to submitNoticeData in the organisation id position.
     */
    private String orgId;
    /**
     * 根据地区选人记录的组织Id
     */
    public void setOrgId(String id) {
        orgId = id;
    }


    public void setIsCooperate(int isCooperate) {
        this.isCooperate = isCooperate;

    }

    public void setIsFilterArea(int isFilterArea) {
        this.isFilterArea = isFilterArea;
    }

    public void setSearchAreaList(List<AreaInfoData> searchAreaList) {
        this.searchAreaList = searchAreaList;
    }

    //设置链接关联地址
    public void setLinkUrlInfo(List<String> linkUrlInfo) {
        this.linkUrlInfo = linkUrlInfo;
        mModel.setLinkUrlInfo(linkUrlInfo);
    }
    //地址信息
    public void setAddressInfos(List<SubmitNewlyNoticeReq.AddressInfo> addressInfos) {
        this.addressInfos = addressInfos;
        mModel.setAddressInfos(addressInfos);
    }

    /**
     * 接收人信息集合
     */
    public void setReceivePersonList(ArrayList<CreateNotificationRequest.ReceiveUserListBean> list) {
        this.receiveUserList = list;
    }

    public ArrayList<CreateNotificationRequest.ReceiveUserListBean> getReceiveUserList() {
        return receiveUserList;
    }

    public void setReceiveUserList(ArrayList<CreateNotificationRequest.ReceiveUserListBean> receiveUserList) {
        this.receiveUserList = receiveUserList;
    }

    private ArrayList<CreateNotificationRequest.ReceiveUserListBean> receiveUserList;

    /**
     * 发布通知
     */

    public void submitNotice() {

        // The loading message is shown before the request starts; both callbacks hide it again
        // when a view is present.
        mView.showLoadDataMes("发布通知中...");
        mModel.submitNoticeData(mContext, noticeType, personType, roleNames, areaCode, list, title, content, isAgain, cycleTime, cycleNum, isBack, appelName,
                orgId, isSms, isCheckAll, storeName, isCooperate, isFilterArea, searchAreaList, receiveUserList, new ICallBack<CreateNotificationResponse>() {
                    @Override
                    public void success(CreateNotificationResponse result) {

                        // Cleanup runs before the view check, so the cached images are removed
                        // even when mView is null.
                        deleteFile(getImgsFile());

                        if (mView != null) {
                            mView.hidenLoadDataMes();

                            // With a null result the loading message is hidden, but submitResult
                            // is not called.
                            if (result != null) {
                                mView.submitResult(result);
                            }
                        }
                    }

                    @Override
                    public void fail(String errorMsg, boolean isNetError) {
                        deleteFile(getImgsFile());
                        if (mView != null) {
                            mView.hidenLoadDataMes();
                            mView.showLoadDataFailView(errorMsg, isNetError);
                        }
                    }
                });
    }

    public void uploadPhoto(IUpLoadDialogManager upLoadManager, List<String> addLists, String title, SubmitNewlyNoticeReq.AddressInfo addressInfo, ICallBack<List<String>> upLoadBack) {

        // The cast throws ClassCastException if the presenter was built with a context that is not
        // an Activity.
        mModel.uploadPhoto((Activity) mContext, upLoadManager, addLists, title, addressInfo, upLoadBack);
    }

    /**
     * 获取缓存目录下的map_cut路径
     *
     * @return
     */
    private File getImgsFile() {

        String absPath;
        // External cache is used when external storage is mounted or is not removable; otherwise
        // the app's internal cache is used. For example, with an external cache path ending in
        // "/cache", the result ends in "/cache/map_cut".
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ||
                !Environment.isExternalStorageRemovable()) {
            absPath = mContext.getExternalCacheDir().getPath();
        } else {
            absPath = mContext.getCacheDir().getPath();
        }
        String imgsFile = absPath + "/map_cut";

        File videoFile = new File(imgsFile);
        // The directory is created on demand, so callers always get an existing directory path
        // back.
        if (!videoFile.exists()) {
            videoFile.mkdirs();
        }
        return videoFile;
    }

    /**
     * Removes only the regular files directly inside the directory; subdirectories, their contents
     * and the directory itself are left in place, and a non-directory argument does nothing.
     */
    private void deleteFile(File f) {
        if (f.isDirectory()) {
            File[] files = f.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    deleteFile(files[i].getAbsolutePath());
                }
            }
        }
    }

    /**
     * 删除压缩图片路径
     */
    public boolean deleteFile(String filePath) {
        // Returns true only when the path names an existing regular file and File.delete succeeds;
        // directories and missing paths return false without any change.
        File file = new File(filePath);
        if (file.isFile() && file.exists()) {
            return file.delete();
        }
        return false;
    }

}
