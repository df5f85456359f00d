/*
 * Downloads an image from a URL into a per-app folder on external storage, using a fresh GUID file
 * name that keeps the URL's extension, and reports the result with a long toast. downLoadPic works
 * out the suffix, gets the target path from buildFilePath (which creates the app folder if it is
 * absent), then hands url, path and listener to the shared DownloadService. Only the success and
 * failed callbacks do anything. One Toast per instance is reused, so a later result replaces the
 * earlier message.
 */
package com.jh.jhwebview.oabusiness.picsaveforh5.task;

import android.app.Activity;
import android.os.Environment;
import android.widget.Toast;

import com.jh.common.app.application.AppSystem;
import com.jh.common.download.DownloadListener;
import com.jh.common.download.DownloadService;
import com.jh.util.GUID;

import java.io.File;

public class PicSaveForH5Download {

    /**
     * Root folder; buildFilePath appends the app name and then the generated file name below it.
     */
    private static final String DOWNLOAD_PATH =
            Environment.getExternalStorageDirectory().getPath() + "/JinherOa/H5PicData/picCache";

    private Toast toast;
    private Activity mContext;

    public PicSaveForH5Download(Activity context) {
        this.mContext = context;
    }

    public void downLoadPic(final String url) {
        DownloadListener listener = new DownloadListener() {
            @Override
            public void setDownloadedSize(float downloadedSize) {

            }

            @Override
            public void success(String url, String filePath) {
                showToast("图片已保存至JinherOa/H5PicData/文件夹");
            }

            @Override
            public void failed(String url, Exception e) {
                showToast("图片保存失败");
            }

            @Override
            public void setDownAllSize(float downAllSize) {

            }
        };

        String suffix = url.replaceFirst("(?s)[?#].*", "");
        suffix = suffix.substring(suffix.lastIndexOf('/') + 1);
        int lastIndexOf = suffix.lastIndexOf(".");
        if (lastIndexOf >= 0) {
            suffix = suffix.substring(lastIndexOf);
        } else {
            suffix = "";
        }
        String filePath = buildFilePath(suffix);

        DownloadService.getInstance().executeAdvanceDownloadTask(url, filePath, listener);
    }

    public String buildFilePath(String fileSuffix) {
        StringBuilder filePath = new StringBuilder();
        filePath.append(DOWNLOAD_PATH);
        String appName = AppSystem.getInstance().getAPPName();
        filePath.append("/");
        filePath.append(appName);
        File file = new File(filePath.toString());
        if (!file.exists()) {
            // mkdir creates only the final folder of the path, not any missing parents.
            file.mkdir();
        }
        // The GUID name makes every download a new file, even for a URL already saved.
        filePath.append("/").append(GUID.getGUID());
        filePath.append(fileSuffix);
       return filePath.toString().trim();
    }

    /**
     * Reuses the one Toast so a new message replaces the text of the current one instead of
     * queueing another.
     */
    private void showToast(String msg) {
        if (toast == null) {
            toast = Toast.makeText(mContext, msg, Toast.LENGTH_LONG);
        } else {
            toast.setText(msg);
        }

        toast.show();
    }
}
