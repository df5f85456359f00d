/*
 * Downloads an image from an http URL into a cache subfolder and reports the local path to a
 * listener. downloadThreadMapIcon cancels this instance's previous task and starts an AsyncTask.
 * That task's background step calls startMapIcon and stores the path in downLoadUrl. onPostExecute
 * then hands success and that path to OnDownloadMapIcon on the main thread. A file already cached
 * for the URL is returned without downloading.
 */
package com.jh.wmenucompoent.persenter.domian;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.jh.common.app.application.AppSystem;
import com.jh.common.download.DownloadService;

import java.io.File;

public class DownloadMapIcon {

    private OnDownloadMapIcon mOnDownloadMapIcon;
    private String downLoadUrl = "";
    MyTask myTask;
    private String perantloacalUrl =AppSystem.getInstance().getContext().getCacheDir() + "/.jhDownloadMap/";
    /**
     * Returns a new instance on each call, so listeners and running tasks are not shared between
     * callers.
     */
    public static DownloadMapIcon getInstance(){
        return new DownloadMapIcon();
    }

    public DownloadMapIcon(){
        File perantFile = new File(perantloacalUrl);
        if(!perantFile.exists()){
            perantFile.mkdir();
        }
    }
    public void downloadThreadMapIcon(String picUrl) {
        if(myTask!=null){
            // A cancelled AsyncTask gets onCancelled, which is empty, instead of onPostExecute, so
            // only the newest URL reaches the listener.
            myTask.cancel(true);
        }
        myTask= new MyTask(picUrl);
        myTask.execute();
    }

    private  class MyTask extends AsyncTask<String, Integer, Boolean> {

        private final String picUrl;

        public MyTask(String picUrl){
            this.picUrl = picUrl;
        }
        @Override
        protected Boolean doInBackground(String... params) {
            try {
                downLoadUrl = startMapIcon(picUrl);
            } catch (Exception e) {
                e.printStackTrace();

                return false;
            }

            return true;
        }
        @Override
        protected void onPostExecute(Boolean result) {
            if (mOnDownloadMapIcon != null) {
                mOnDownloadMapIcon.onDownloadMap(result,downLoadUrl);
            }
        }
        @Override
        protected void onCancelled(Boolean result) {
        }
    }



    public String startMapIcon(String url) {
        // A null, empty or non-http URL yields "" without touching disk; "https" passes because it
        // starts with "http".
        if(TextUtils.isEmpty(url)||!url.startsWith("http")){
            return "";
        }
        String loacalUrl =getLoacalPath(url);
        File loaFile = new File(loacalUrl);
        // Any existing file for the same URL is reused as is; the name includes a hash of the
        // whole URL, so different URLs ending in the same segment get separate cache entries.
        if(loaFile.exists()){
            return  loacalUrl;
        }
        DownloadService.getInstance().syncAdvanceTask(url, loacalUrl);
        return loacalUrl;
    }
    private String getLoacalPath(String url){
        String fileName="";
        String filesName[]=url.split("/");
        fileName=filesName[filesName.length-1];

        return perantloacalUrl+Integer.toHexString(url.hashCode())+"_"+fileName;
    }

    // 对外接口
    public void setOnDownloadMapIcon(OnDownloadMapIcon onDownloadMapIcon) {
        this.mOnDownloadMapIcon = onDownloadMapIcon;
    }

    /**
     * An empty URL gives isSuccess true with path "", since startMapIcon returns "" without
     * throwing.
     */
    public interface OnDownloadMapIcon {

        public void onDownloadMap(boolean isSuccess, String mdowloadUrl);
    }
}
