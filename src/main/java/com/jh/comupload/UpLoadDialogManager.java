/*
 * Uploads batches of files on a background thread, one multipart POST per file, and writes each
 * file's download address back into its UploadFileInfo. addUploadFiles counts the batch and shows
 * the dialog on the main thread, then uploads on a new thread. When the thread ends it posts back
 * to lower the count, dismiss the dialog once no batch is left, and tell the listener. The dialog,
 * the batch count and the uploading flag are touched only inside main-thread posts. For a dialog
 * to appear, initUploadDialog must get an activity before the first batch is added.
 */
package com.jh.comupload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jh.common.app.application.AddressConfig;
import com.jh.comuploadinterface.constants.UploadConstants;
import com.jh.comuploadinterface.dto.UploadFileInfo;
import com.jh.comuploadinterface.interfaces.IUpLoadDialogManager;
import com.jh.comuploadinterface.interfaces.IUploadResultListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The upload component: posts each file as multipart form data to the upload address. The file
 * server answers each file's stored name, and the file's net address is the download address
 * with that name. The listener hears on the main thread.
 */
public class UpLoadDialogManager implements IUpLoadDialogManager {
    /**
     * The path shared by the upload and download addresses, appended after the configured server
     * address.
     */
    static final String FILE_SERVER = "Pelmedor.JAP.BaseApp.FileServer.UI/FileManage/";

    /**
     * Every dialog call and every listener callback goes through this handler on the main looper.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();
    private String uploadUrl;
    private ProgressDialog dialog;
    private boolean canceledOnTouchOutside;
    private IUploadResultListener listener;
    /** set on the main thread: whether any files added are still uploading */
    private boolean uploading;
    /** main thread only: how many added batches are still uploading */
    private int batches;

    /**
     * Every type is sent the same way, as multipart form data.
     */
    @Override
    public void setUploadType(UploadConstants.UploadType uploadType) {
    }

    @Override
    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    /**
     * The dialog belongs to the main thread, whichever thread asks for it.
     */
    @Override
    public void initUploadDialog(final Context context) {
        // Only an Activity context gets a dialog. With any other context the dialog stays null,
        // and every show and dismiss below is skipped.
        if (context instanceof Activity) {
            mainHandler.post(() -> {
                dialog = new ProgressDialog(context);
                dialog.setMessage("正在上传...");
                // The flag is read when the post runs, so a setCanceledOnTouchOutside call made
                // before this post still applies.
                dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            });
        }
    }

    @Override
    public void setCanceledOnTouchOutside(final boolean cancel) {
        // The flag is stored for a dialog not made yet, and the post covers a dialog that already
        // exists.
        canceledOnTouchOutside = cancel;
        mainHandler.post(() -> {
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(cancel);
            }
        });
    }

    @Override
    public void setUploadResultListener(IUploadResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void addUploadFiles(final List<UploadFileInfo> files) {
        // This is posted before the thread starts, so the main looper runs this increment before
        // the same batch's later decrement.
        mainHandler.post(() -> {
            batches++;
            uploading = true;
            if (dialog != null) {
                dialog.show();
            }
        });
        new Thread(() -> {
            String error = null;
            try {
                // Files are sent one at a time. The first failure ends the loop: files before it
                // keep their net address, and later ones are not sent.
                for (UploadFileInfo info : files) {
                    // For example, a stored name abc.jpg gives the download address ending in
                    // GetFile?fileURL=abc.jpg.
                    info.setFileNetUrl(downloadAddress() + upload(info));
                }
            } catch (IOException e) {
                error = e.getMessage() == null ? "上传失败" : e.getMessage();
            }
            final String failMessage = error;
            mainHandler.post(() -> {
                // With two batches running, the first to end leaves batches at 1 and uploading
                // true, so the dialog stays until the last batch ends.
                uploading = --batches > 0;
                if (dialog != null && !uploading) {
                    dialog.dismiss();
                }
                if (listener == null) {
                    return;
                }
                if (failMessage == null) {
                    // The listener gets a copy of the list passed in, with the net addresses
                    // already set.
                    listener.onSuccess(new ArrayList<>(files));
                } else {
                    listener.onFail(failMessage);
                }
            });
        }, "upload").start();
    }

    private String upload(UploadFileInfo info) throws IOException {
        File file = new File(info.getFileLocalPath());
        // When no name is given, the local file's own name is used.
        String name = info.getFileName() != null ? info.getFileName() : file.getName();
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", name, RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        Request request = new Request.Builder().url(uploadAddress()).post(body).build();
        // try-with-resources closes the response on every path, including the thrown IOException.
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("上传失败(" + response.code() + ")");
            }
            // Trimming and removing quotes turn a quoted body such as "abc.jpg" into the bare name
            // abc.jpg.
            return response.body().string().trim().replace("\"", "");
        }
    }

    private String uploadAddress() {
        // An explicit upload address wins over the configured one, while downloads always use the
        // configured file server.
        return uploadUrl != null ? uploadUrl
                : AddressConfig.getInstance().getAddress("UpFileServerAddress") + FILE_SERVER + "UploadFile";
    }

    private String downloadAddress() {
        return AddressConfig.getInstance().getAddress("FileServerAddress") + FILE_SERVER + "GetFile?fileURL=";
    }

    @Override
    public void showUploadDialog() {
        mainHandler.post(() -> {
            // The dialog shows only while a batch is running, so a call after the last batch ends
            // does nothing.
            if (dialog != null && uploading) {
                dialog.show();
            }
        });
    }

    @Override
    public void dismissUploadDialog(Context context) {
        mainHandler.post(() -> {
            if (dialog != null) {
                // This dismisses even while a batch is uploading; the next addUploadFiles shows
                // the dialog again.
                dialog.dismiss();
            }
        });
    }
}
