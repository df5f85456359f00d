/*
 * A non-cancelable dialog whose only content is a text view. When the dialog is first created it
 * starts the download through NetWorkDownloadHelper and rewrites the percentage on each onProgress
 * call. On success or failure it shows a toast and dismisses itself. fileName and dirName appear
 * only in the success message; filePath is where the file is written.
 */
package com.jh.common.download.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.jh.app.util.BaseToast;
import com.jh.qgp.network.helper.NetWorkDownloadHelper;
import com.jh.qgp.network.okhttp.response.IResponseHandler;

import okhttp3.Response;

/**
 * Downloads a file to filePath while it shows the progress, then tells where the file was saved
 * (dirName/fileName) or that the download failed, and closes.
 */
public class DownLoadFileDialog extends Dialog {
    private final String url;
    private final String filePath;
    private final String fileName;
    private final String dirName;
    private TextView progressView;

    private DownLoadFileDialog(Context context, String url, String filePath, String fileName, String dirName) {
        super(context);
        this.url = url;
        this.filePath = filePath;
        this.fileName = fileName;
        this.dirName = dirName;
    }

    public static DownLoadFileDialog createDialog(Context context, String url, String filePath, String fileType,
                                                  String fileName, String dirName) {
        return new DownLoadFileDialog(context, url, filePath, fileName, dirName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressView = new TextView(getContext());
        progressView.setPadding(60, 40, 60, 40);
        progressView.setText("正在下载 0%");
        setContentView(progressView);
        // Back and outside taps cannot close the dialog, so it closes only from onSuccess or
        // onFailure.
        setCancelable(false);
        NetWorkDownloadHelper.getInstance().downLoadFile(url, filePath).enqueue(new IResponseHandler() {
            @Override
            public void onSuccess(Response response) {
                BaseToast.getInstance(getContext(), "已保存到" + dirName + "/" + fileName).show();
                dismiss();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                BaseToast.getInstance(getContext(), "下载失败").show();
                dismiss();
            }

            @Override
            public void onProgress(long currentBytes, long totalBytes) {
                // An unknown or zero total leaves the label unchanged and avoids dividing by zero.
                // Multiplying before dividing keeps the integer percentage: 512 of 2048 bytes
                // gives 51200 / 2048 = 25%, whereas dividing first would show 0% until the end.
                if (totalBytes > 0) {
                    progressView.setText("正在下载 " + currentBytes * 100 / totalBytes + "%");
                }
            }
        });
    }
}
