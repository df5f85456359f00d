/*
 * Holds integer codes for list layouts, media kinds, record actions and request codes, plus server
 * URLs built from AddressConfig lookups. The static URL fields read AddressConfig once, when the
 * class is initialized. The getters append a fixed path to those stored bases on every call. Codes
 * overlap across groups: IMAGE and TYPE_LIST_RIGHT are both 1, and REQ_CODE_AUDIO_LOCAL and
 * TYPE_FORUM are both 5. So a value only has meaning together with the group it is compared
 * against.
 */
package com.jh.publish.utils;

import com.jh.common.app.application.AddressConfig;

public class Constants {
    public static final int TYPE_LIST_LEFT = 0;
    public static final int TYPE_IMAGE_COLLECTIONS = 2;
    public static final int TYPE_LIST_RIGHT = 1;
    public static final int TYPE_IMAGE_CARD = 3;

    public static final int IMAGE = 1;
    public static final int RADIO = 2;
    public static final  int VIDEO = 3;
    public static final int TYPE_FORUM = 5;
    public static final int TYPE_MEDIA = 6;
    //新增或修改记录类型，新增是10，修改是20，上传是30
    public static final int RECORD_TYPE_CREATE = 10;
    public static final int RECORD_TYPE_EDIT = 20;
    public static final int RECORD_TYPE_UPLOAD = 30;
    //录制完成后在本地选择音频文件
    public static final int REQ_CODE_AUDIO_LOCAL = 5;
    public static final int SELECT_AUDIO = 40;
    /**
     * The three picture bases are non-final statics. getPicUploadUrl and getNbPicUploadUrl
     * therefore use whatever value the field holds when they are called, not necessarily the value
     * read at class load.
     */
    public static String PIC_UPLOAD_BASE_URL = AddressConfig.getInstance().getAddress("UpFileServerAddress");// 图片上传服务器地址
    public  static String PIC_DOWNLOAD_BASE_URL = AddressConfig.getInstance().getAddress("FileServerAddress");
    public static String PIC_NB_UPLOAD_BASE_URL = AddressConfig.getInstance().getAddress("FileNBServerAddress");

    public static final String AUDIO_UPLOAD_BASE_URL = AddressConfig.getInstance().getAddress("AudioFileServerAddress");
    public static final String VIDEO_UPLOAD_BASE_URL = AddressConfig.getInstance().getAddress("VideoFileServerAddress") ;
    public static final String  BASE_NEWS = AddressConfig.getInstance().getAddress("NewsAddress");// 图文
    /**
     * Concatenated once at class initialization from BASE_NEWS, so the publish address keeps the
     * news base read at that moment.
     */
    public static final String PUBLISH_IMAGE_URL = BASE_NEWS + "Pelmedor.AMP.News.SV.MPulishedSV.svc/AddMNewsData";//图文/模版发布接口
    /**
     * The MVP base is looked up inline and not stored in any field, so only this constant carries
     * it.
     */
    public static final String PUBLISH_AUDIO_URL = AddressConfig.getInstance().getAddress("MVPAddress") + "Pelmedor.AMP.MVP.SV.EnterpriseSV.svc/CreateStory";//音频发布接口

    public static final int AUDIO_FROM_PUBLISH = 50;          // 从发布界面进入录音界面

    /**
     * The same upload path goes on each server's base address, e.g. base "x/" gives
     * "x/Pelmedor.JAP.BaseApp.FileServer.UI/FileManage/UploadFile".
     */
    public static String getAudioUploadUrl() {
        return AUDIO_UPLOAD_BASE_URL + "Pelmedor.JAP.BaseApp.FileServer.UI/FileManage/UploadFile";
    }

    public static String getPicUploadUrl() {
        return PIC_UPLOAD_BASE_URL + "Pelmedor.JAP.BaseApp.FileServer.UI/FileManage/UploadFile";

    }

    public static String getNbPicUploadUrl() {
        return PIC_NB_UPLOAD_BASE_URL + "Pelmedor.JAP.BaseApp.FileServer.UI/FileManage/UploadFile";

    }
    public static String getVideoUploadUrl() {
        return VIDEO_UPLOAD_BASE_URL + "Pelmedor.JAP.BaseApp.FileServer.UI/FileManage/UploadFile";
    }


    /**
     * Built on every call from the same BASE_NEWS as PUBLISH_IMAGE_URL, but against a different
     * service path.
     */
    public static String getTemplatePublishUrl() {
        return BASE_NEWS + "Pelmedor.AMP.News.SV.TemplateSV.svc/HasTemplate";
    }
}
