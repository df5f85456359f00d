/*
 * Shared constants: handler message codes, load types, intent extra keys, file-server URLs and
 * storage directories, plus three static hooks that other code assigns. URLs and paths are
 * computed once when the class initializes, from AddressConfig and AppSystem. Those must be ready
 * before first use, and later changes to them are not picked up. Directory constants end with "/"
 * so file names can be appended directly, as FileUtils does.
 */
package com.jh.ssquare.common;

import android.content.Intent;

import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.ssquareinterfacecomponent.callback.IGetTheme;
import com.jh.ssquareinterfacecomponent.callback.IGotoChat;

public class SquareConstants {
    public static final int UPDATE_LIST = 4;
    public static final int REFRESH_LIST = 6;
    public static final int ADD_NOTICE = 101;
	/**
	 * Load types tell first load, pull-to-refresh and load-more apart.
	 */
	public static final int LOADTYPE_FIRST = 0;
	public static final int LOADTYPE_REFRESH = 1;
	public static final int LOADTYPE_ADDMORE = 2;
	public static final int NO_NETWORK = 99;
    public static final int NO_UPDATE = 5;
    public static final String IMG_SHOW = "imgShow";
    public static final String NOTIC_SHOW_PIC = "noticeShow";//动态
    public static final String WALL_SHOW_PIC = "wallshowpic";//帖子
    public static final String CLEAR_SHOW_PIC = "clearshowpic";
    public static final String SELECT_TOPIC_ID = "selecttopicid";
    public static final String SELECT_TOPIC_NAME = "selecttopicname";
    public static final String SELECT_SHOW_PIC = "selectshowpic";
    public static final String HEADER_SHOW_PIC = "headerShow";
    public static final String PIC_INDEX = "index";
    public static final String PUBLISH_ADD_PIC = "publishADD";
	public static final int GONE_REFRESH = 20;
	public static final int SELECT_PIC_TYPE_NOTICE = 2;

	public static final int RESULT_DELETE = 1001;
	public static final int RESULT_BRING = 1002;
	
	public static final int SELECT_TOPIC_SUCCESS = 12;
    /**
     * The endpoint is appended with no leading "/", so the configured address must end with one.
     */
    public static final String CCP_UPLOAD_FILE_URL = AddressConfig.getInstance().getAddress("UpFileServerAddress") + "Pelmedor.JAP.BaseApp.FileServer.UI/FileManage/UploadFile";
    /**
     * Download URLs end in "fileURL=" so a file path can be appended; getImageThumbnail strips the
     * same marker to get that path back.
     */
    public static final String CCP_DOWNLOAD_FILE_URL = AddressConfig.getInstance().getAddress("CCPFileServerAddress") + "Pelmedor.JAP.BaseApp.FileServer.UI/FileManage/GetFile?fileURL=";

    public static final String UPLOAD_FILE_URL = AddressConfig.getInstance().getAddress("UpFileServerAddress") +"Pelmedor.JAP.BaseApp.FileServer.UI/FileManage/UploadFile";
    public static final String DOWNLOAD_FILE_URL = AddressConfig.getInstance().getAddress("FileServerAddress") + "Pelmedor.JAP.BaseApp.FileServer.UI/FileManage/GetFile?fileURL=";

    /**
     * Every storage directory below is a subfolder of the app directory from AppSystem.
     */
    public static final String STORAGE_PATH = AppSystem.getInstance().getAppDirPath();
    public static final String STORAGE_PATH_IMG = STORAGE_PATH + "Image/";
    public static final String STORAGE_PATH_Apk = STORAGE_PATH + "Apk/";
    public static final String STORAGE_PATH_LOG = STORAGE_PATH + "Logs/";
    /**
     * Cache folders sit under ".Cache/"; the thumbnail folder here is where FileUtils writes saved
     * and compressed images.
     */
    public static final String STORAGE_PATH_CACHE = STORAGE_PATH + ".Cache/";
    public static final String STORAGE_PATH_CACHE_MEDIA = STORAGE_PATH_CACHE + "Media/";
    public static final String STORAGE_PATH_CACHE_IMAGE = STORAGE_PATH_CACHE + "Image/";
    public static final String STORAGE_PATH_CACHE_THUMBNAIL = STORAGE_PATH_CACHE + "Thumbnail/";
    
    /**
     * Static and mutable; these stay null until other code assigns them.
     */
    public static IGotoChat gotoChat;
    public static Intent settingActivity;
    public static IGetTheme themeSet;
}
