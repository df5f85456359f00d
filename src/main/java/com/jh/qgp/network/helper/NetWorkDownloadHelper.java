/*
 * Builds file-download requests on the shared OkHttp wrapper. The request URL, the target location
 * and the default request headers are filled in before the builder is returned to the caller. One
 * process-wide instance remembers the builder from the latest downLoadFile call. The tag,
 * addHeader and headers methods act on that remembered builder, so downLoadFile must run first.
 */
package com.jh.qgp.network.helper;

import android.text.TextUtils;

import com.jh.qgp.network.okhttp.SmartOkhttpOperation;
import com.jh.qgp.network.okhttp.builder.DownloadBuilder;

import java.util.Map;

public class NetWorkDownloadHelper {
    private NetWorkDownloadHelper(){

    };

    /**
     * The holder class is only initialised when getInstance first reads INSTANCE, so the helper is
     * created lazily, and JVM class initialisation ensures that only one instance is built.
     */
    private static class SingletonHolder {
        private static final NetWorkDownloadHelper INSTANCE = new NetWorkDownloadHelper();
    }

    public static final NetWorkDownloadHelper getInstance() {
        return NetWorkDownloadHelper.SingletonHolder.INSTANCE;
    }

    /**
     * Builder created by the most recent downLoadFile call; used by tag, addHeader and headers.
     */
    private DownloadBuilder mDownloadBuilder;

    /**
     * 下载文件
     * @param filePath  文件存储路径， 文件名包含在路径 如:“E://aa/bb/ccc.jpg”
     */
    public DownloadBuilder downLoadFile(String url, String filePath) {
        // Null or empty arguments are rejected with a RuntimeException before any builder is
        // created.
        if(TextUtils.isEmpty(url))
            throw new RuntimeException("文件下载地址不可为空");
        if(TextUtils.isEmpty(filePath))
            throw new RuntimeException("文件保存地址路径不可为空");

        DownloadBuilder builder = SmartOkhttpOperation.getInstance().getOkhttp().download();
        builder.url(url).filePath(filePath);
        // Default headers are applied here; a later addHeader or headers call then changes this
        // same builder.
        builder.headers(SmartNetHeaderHelper.getHeader(null, null));
        // Overwrites the builder from any earlier call; because the instance is shared, the helper
        // methods below follow whichever caller invoked downLoadFile last.
        mDownloadBuilder = builder;
        return builder;
    }

    /**
     * 下载文件
     * @param fileDir  文件存储目录，文件名不包含在路径 如:“E://aa/bb/”
     * @param fileName 文件名 如 “img.jpg”
     */
    public DownloadBuilder downLoadFile(String url, String fileDir, String fileName) {
        if(TextUtils.isEmpty(url))
            throw new RuntimeException("文件下载地址不可为空");
        if(TextUtils.isEmpty(fileDir))
            throw new RuntimeException("文件保存地址目录不可为空");
        if(TextUtils.isEmpty(fileName))
            throw new RuntimeException("文件名不可为空");

        DownloadBuilder builder = SmartOkhttpOperation.getInstance().getOkhttp().download();
        builder.url(url).fileDir(fileDir).fileName(fileName);
        builder.headers(SmartNetHeaderHelper.getHeader(null, null));
        mDownloadBuilder = builder;
        return builder;
    }

    /**
     * 给http请求设置一个标识的TAG
     */
    public DownloadBuilder tag(Object tag){
        // Before any downLoadFile call mDownloadBuilder is still null, so this and the two methods
        // below need downLoadFile to have been called first.
        return mDownloadBuilder.tag(tag);
    }

    /**
     *  给http请求设置请求头
     */
    public DownloadBuilder addHeader(String name, String value) {
        return mDownloadBuilder.addHeader(name, value);
    }

    /**
     * 批量为请求设置请求头
     */
    public DownloadBuilder headers(Map<String, String> names) {
        return mDownloadBuilder.headers(names);
    }
}
