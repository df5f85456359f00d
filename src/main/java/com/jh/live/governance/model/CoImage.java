/*
 * Picture record for remote patrol, plus the video and device details needed to play back or
 * stream the related footage. It joins picture data (id, original image, type, audit result),
 * store data, live-stream data (stream keys, channel number, device identifiers, online flag,
 * equipment type) and summary counters. It is Serializable, so it can travel whole between
 * components. It is also a MultiItemEntity, so a multi-type list adapter can ask for its view
 * type, which is fixed at 0.
 */
package com.jh.live.governance.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jh.liveinterface.dto.ResLiveKeysDto;

import java.io.Serializable;
import java.util.List;

/**
 *
 * 远程巡查图片实体类
 */
public class CoImage implements Serializable, MultiItemEntity {
    private String AuditPicId; //审核图片ID
    private String StoreId;//	门店ID
    private String StoreName;//	门店名称
    private String OriginalPicture;//	原始照片
    private String VideoPath;//	视频文件地址
    /**
     * Java serialization of a CoImage writes this list as well, so every ResLiveKeysDto element
     * must be serializable or writing the object fails with NotSerializableException.
     */
    private List<ResLiveKeysDto> LiveKeys ;//取流Key
    private String ChannelNo;//视频编号

    private String JhMac ;
    /**
     * Online state is held as a string rather than a boolean, so callers must compare string
     * values and must handle null when the field was never set.
     */
    private String OnLine;//在线状态
    private String SN ;

    private String AuditResult;//	审核结果
    private String LiveId;//	直播主键
    private String EquType;//	设备类型
    /**
     * The int counters and status below default to 0 when unset. A picture built with the
     * no-argument constructor therefore reports type 0, zero checks and status 0 rather than
     * "unknown".
     */
    private int PicType;//	图片类型
    /**
     * Timestamp for this list item as a long. Its unit is not fixed here, and it defaults to 0
     * when unset.
     */
    private long startTime;//当前项对应的时间
    private String Title;
    private int CheckCount;
    private int UnqualifiedCount;
    private int Status;
    private String CreateTime;

    public CoImage() {
    }

    /**
     * Fills only type, store name, original picture and video path. The ids, stream keys, device
     * fields and counters stay null or 0, so code that later reads, for example, getLiveKeys()
     * must tolerate null.
     */
    public CoImage(int picType, String storeName, String originalPicture, String videoPath) {
        PicType = picType;
        StoreName = storeName;
        OriginalPicture = originalPicture;
        VideoPath = videoPath;
    }

    public int getCheckCount() {
        return CheckCount;
    }

    public void setCheckCount(int checkCount) {
        CheckCount = checkCount;
    }

    public int getUnqualifiedCount() {
        return UnqualifiedCount;
    }

    public void setUnqualifiedCount(int unqualifiedCount) {
        UnqualifiedCount = unqualifiedCount;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    /**
     * Every instance returns type 0, so a multi-item adapter keyed on this value places all
     * pictures under the same single layout. Adding a second layout means returning a value based
     * on the object's own state.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getAuditResult() {
        return AuditResult;
    }

    public void setAuditResult(String auditResult) {
        AuditResult = auditResult;
    }

    public String getLiveId() {
        return LiveId;
    }

    public void setLiveId(String liveId) {
        LiveId = liveId;
    }

    public String getEquType() {
        return EquType;
    }

    public void setEquType(String equType) {
        EquType = equType;
    }

    public int getPicType() {
        return PicType;
    }

    public void setPicType(int picType) {
        PicType = picType;
    }

    public String getAuditPicId() {
        return AuditPicId;
    }

    public void setAuditPicId(String auditPicId) {
        AuditPicId = auditPicId;
    }

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    public String getOriginalPicture() {
        return OriginalPicture;
    }

    public void setOriginalPicture(String originalPicture) {
        OriginalPicture = originalPicture;
    }

    public String getVideoPath() {
        return VideoPath;
    }

    public void setVideoPath(String videoPath) {
        VideoPath = videoPath;
    }


    public List<ResLiveKeysDto> getLiveKeys() {
        return LiveKeys;
    }

    public void setLiveKeys(List<ResLiveKeysDto> liveKeys) {
        LiveKeys = liveKeys;
    }

    public String getChannelNo() {
        return ChannelNo;
    }

    public void setChannelNo(String channelNo) {
        ChannelNo = channelNo;
    }

    public String getJhMac() {
        return JhMac;
    }

    public void setJhMac(String jhMac) {
        JhMac = jhMac;
    }

    public String getOnLine() {
        return OnLine;
    }

    public void setOnLine(String onLine) {
        OnLine = onLine;
    }

    public String getSN() {
        return SN;
    }

    public void setSN(String SN) {
        this.SN = SN;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
