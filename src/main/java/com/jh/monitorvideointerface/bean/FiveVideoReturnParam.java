/*
 * Serializable result bean returned after a capture. It holds outcome flags, a save id, a code
 * with content strings, business call entries and optional video or picture preview models.
 * Accessors only store and return references, so unset fields read as null or false.
 */
package com.jh.monitorvideointerface.bean;

import com.jh.monitorvideointerface.business.bean.BussnessMostCallDto;

import java.io.Serializable;
import java.util.List;

public class FiveVideoReturnParam implements Serializable {
    private boolean isSuccess; //是否合成成功
    private boolean isVideo; //是视频还是拍照
    /**
     * Exposed as isSimilar()/setSimilar(); each boolean here drops the is prefix in its setter
     * name.
     */
    private boolean isSimilar;
    private String saveId;
    /**
     * The getter returns the stored list itself, so a caller's changes to it show up in this
     * object.
     */
    private List<BussnessMostCallDto> bussnessMostCallDtos;
    private String code;
    private List<String> content;
    /**
     * Both preview models are independent fields; nothing here ties either one to isVideo or keeps
     * them exclusive.
     */
    private PreviewModel.VideoModel videoModel;
    private PreviewModel.PictureModel pictureModel;

    public PreviewModel.VideoModel getVideoModel() {
        return videoModel;
    }

    public List<BussnessMostCallDto> getBussnessMostCallDtos() {
        return bussnessMostCallDtos;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<String> getContent() {
        return content;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }

    public void setBussnessMostCallDtos(List<BussnessMostCallDto> bussnessMostCallDtos) {
        this.bussnessMostCallDtos = bussnessMostCallDtos;
    }

    public boolean isSimilar() {
        return isSimilar;
    }

    public void setSimilar(boolean similar) {
        isSimilar = similar;
    }

    public String getSaveId() {
        return saveId;
    }

    public void setSaveId(String saveId) {
        this.saveId = saveId;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public void setVideoModel(PreviewModel.VideoModel videoModel) {
        this.videoModel = videoModel;
    }

    public PreviewModel.PictureModel getPictureModel() {
        return pictureModel;
    }

    public void setPictureModel(PreviewModel.PictureModel pictureModel) {
        this.pictureModel = pictureModel;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
