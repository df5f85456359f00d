/*
 * Measures network throughput by downloading a file and then uploading one, and reports both rates
 * in megabytes per second to a registered FileListener. downloadFile runs on a worker thread,
 * saves the response under filepath, and hands its download rate on to uploadFileToServer. If the
 * saved file is missing, it goes to uploadFile instead, which copies the bundled database out of
 * assets when that is not yet on disk. uploadFileToServer passes the file to an upload manager
 * looked up by string keys and works out the upload rate in its success callback. The dbSize field
 * is shared, and each transfer sets it to the size of the file it times.
 */
package com.pelmedor.detectnetwork.wifiutils;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;

import com.jh.component.getImpl.ImplerControl;
import com.jh.comuploadinterface.constants.UploadConstants;
import com.jh.comuploadinterface.dto.UploadFileInfo;
import com.jh.comuploadinterface.dto.UploadFileType;
import com.jh.comuploadinterface.interfaces.IUpLoadDialogManager;
import com.jh.comuploadinterface.interfaces.IUploadResultListener;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class SpeedMeasurementUtils {
    String sdcard = Environment.getExternalStorageDirectory() + "/";
    String filepath = sdcard + "jinhereds/";
    /**
     * Size in megabytes of the file being timed, starting at 1. Both the download and the upload
     * overwrite it, so it holds the last transfer's size.
     */
    private float dbSize = 1;
    private FileListener fileListener;
    String urlString = "http://fileserver.example/BaseApp.FileServer.UI/FileManage/GetFile?fileURL=00000000" +
            "-0000-0000-0000-000000000000/2000010100/00000000-0000-0000-0000-000000000000_sample.png";


    private final String UNIT_MBPS = "Mbps";
    private final String UNIT_KBS = "KB/s";

    public void setFileListener(FileListener fileListener) {
        this.fileListener = fileListener;
    }

    public void setUrlString(String urlString) {
        this.urlString = urlString;
    }

    /**
     * When the database already exists under filepath it is uploaded at once. Otherwise the
     * directory is created (one level only, via mkdir) and the asset copy runs on a new thread,
     * which starts the upload when it finishes. The download rate is passed through unchanged so
     * it can be reported alongside the upload rate.
     */
    public void uploadFile(Context context, float download) {
        String intFilePath = filepath + "JHLiveStore.db";
        File file;
        File dir;
        if (!(file = new File(intFilePath)).exists()) {
            if (!(dir = new File(filepath)).exists()) {
                dir.mkdir();
            }
            copyFilesFassets(context, intFilePath, download);
        } else {
            uploadFileToServer(context, download, file);
        }
    }

    void uploadFileToServer(final Context context, final float download, File file) {
        // Converts bytes to megabytes, so 5,242,880 bytes becomes 5.0.
        dbSize = file.length() / (1024f * 1024);
        final long startSTime = System.currentTimeMillis();
        // When nothing is registered under these keys, no upload happens and the listener is never
        // called.
        IUpLoadDialogManager uploadDialogManager = (IUpLoadDialogManager) (ImplerControl.getInstance().getImpl("upload",
                "IUpLoadDialogManager", null));
        if (uploadDialogManager != null) {
            uploadDialogManager.setUploadType(UploadConstants.UploadType.OkHttpStream);
            uploadDialogManager.initUploadDialog(context);
            uploadDialogManager.setUploadResultListener(new IUploadResultListener() {
                @Override
                public void onSuccess(List<UploadFileInfo> list) {
                    long et = System.currentTimeMillis();
                    long elapsedMillis = et - startSTime;
                    // elapsedMillis / 1000 is long division, so elapsed time is counted in whole seconds;
                    // anything under 2 s, e.g. 1,999 ms, counts as 1 s, which also keeps the
                    // division away from zero.
                    float elapsedSeconds = (elapsedMillis / 1000);
                    if (elapsedSeconds <= 1) {
                        elapsedSeconds = 1;
                    }
                    if (fileListener != null) {
                        // Gives megabytes per whole second, so 5 MB uploaded in 2,400 ms counts as
                        // 2 s and reports 2.5.
                        fileListener.fileCallBack(dbSize / elapsedSeconds, download);
                    }
                }

                @Override
                public void onFail(String s) {
                    if (fileListener != null) {
                        // A failed upload is reported as an upload speed of 0, while the measured
                        // download rate is still passed along.
                        fileListener.fileCallBack(0, download);
                    }
                }

                @Override
                public void onCancle() {

                }
            });
            List<UploadFileInfo> files = new ArrayList();
            UploadFileInfo fileInfo = new UploadFileInfo();
            fileInfo.setFileLocalPath(file.getPath());
            fileInfo.setUploadFileType(UploadFileType.file);
            // The upload is sent under this fixed name rather than the local file's name.
            fileInfo.setFileName("android_test_measuremenetupload.png");
            files.add(fileInfo);
            uploadDialogManager.addUploadFiles(files);
        }
    }

    public void downloadFile(final Context context) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Gives this worker thread a Looper, because uploadFileToServer runs on this same
                // thread and sets up the upload dialog from here.
                Looper.prepare();
                HttpURLConnection conn = null;
                InputStream is = null;
                OutputStream fos = null;
                try {
                    long st = System.currentTimeMillis();
                    URL url = new URL(urlString);
                    conn = (HttpURLConnection) url.openConnection();
                    is = conn.getInputStream();
                    // The rate is based on the Content-Length header converted to megabytes, not
                    // on the number of bytes actually read.
                    dbSize = conn.getContentLength() / (1024f * 1024);
                    File file = null;
                    // The saved file is named after the text following the last slash of the URL.
                    String fileName = urlString.substring(urlString.lastIndexOf("/") + 1);
                    File dir = new File(filepath);
                    if (!dir.exists()) {
                        Log.e("DOWN", "去下载");
                        dir.mkdir();
                    }
                    file = new File(filepath + fileName);
                    fos = new FileOutputStream(file);
                    int len = 0;
                    byte[] bs = new byte[1024];
                    int count = 0;
                    while ((len = is.read(bs)) != -1) {
                        fos.write(bs, 0, len);
                        count++;
                        if (count % 20 == 0F) ;
                    }
                    long et = System.currentTimeMillis();
                    long elapsedMillis = et - st;

                    // Applies the same whole-second rule as the upload, so 3,500 ms counts as 3 s
                    // and anything under 2 s counts as 1.
                    float elapsedSeconds = (elapsedMillis / 1000);
                    if (elapsedSeconds <= 1) {
                        elapsedSeconds = 1;
                    }

                    // FileOutputStream has just created the file, so the direct upload is the
                    // normal path. The other branch falls back to uploading the bundled database.
                    if (file.exists()) {
                        uploadFileToServer(context, dbSize / elapsedSeconds, file);
                    } else {
                        uploadFile(context, dbSize / elapsedSeconds);
                    }
                    fos.flush();
                    fos.close();
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs in finally so the streams and the connection are released even when an
                    // exception ends the transfer early.
                    closeQuietly(fos);
                    closeQuietly(is);
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }.start();

    }


    /**
     * Swallows any exception from close, so a failure during cleanup is not thrown out of the
     * finally block.
     */
    private void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Exception ignored) {
            }
        }
    }

    // Copies the bundled test database from assets, then uploads it
    private void copyFilesFassets(final Context context, final String newPath, float download) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // Reads the asset under the same name that uploadFile checks for on disk, so
                    // once it is copied, later calls skip this step.
                    InputStream is = context.getAssets().open("JHLiveStore.db");
                    File file = new File(newPath);
                    FileOutputStream fos = new FileOutputStream(file);
                    int byteCount = 0;
                    byte[] buffer = new byte[1024];
                    while ((byteCount = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, byteCount);
                    }
                    fos.flush();
                    is.close();
                    fos.close();
                    // The upload starts only after the copy is complete and both streams are
                    // closed, so the full file length is measured.
                    uploadFileToServer(context, download, file);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }.start();
    }


    /**
     * Both speeds are in megabytes per second, and an upSpeed of 0 means the upload failed.
     */
    public interface FileListener {
        void fileCallBack(float upSpeed, float downSpeed);
    }


}
