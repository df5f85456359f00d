/*
 * Runs the attachment flow in two stages. upload looks up the file manager and upload components
 * and opens file selection. When files are chosen, send turns each path into a SelectFileDTO and
 * an UploadFileInfo in the same order, configures the upload component and hands it the files. On
 * success, network URLs are copied back into the SelectFileDTOs by index and returned to the
 * callback. A failure passes its message through, and a cancel reports nothing.
 */
package com.jh.intelligentcommunicate.utils;

import android.app.Activity;

import com.jh.component.getImpl.ImplerControl;
import com.jh.comuploadinterface.constants.UploadConstants;
import com.jh.comuploadinterface.dto.UploadFileInfo;
import com.jh.comuploadinterface.dto.UploadFileType;
import com.jh.comuploadinterface.interfaces.IUpLoadDialogManager;
import com.jh.comuploadinterface.interfaces.IUploadResultListener;
import com.jh.intelligentcommunicate.entity.SelectFileDTO;
import com.jh.intelligentcommunicate.interfaces.IUploadFileCallback;
import com.pelmedor.filemanagernewinterface.interfaces.IStartActivityForFileM;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Attaches files to a new notice: the user picks them in the file manager, the upload component
 * sends them to the file server, and the callback gets them with their addresses.
 */
public class UploadEnclosureController {
    private final Activity activity;
    private final IUploadFileCallback callback;

    public UploadEnclosureController(Activity activity, IUploadFileCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Integer.parseInt throws NumberFormatException for a count or size that is not numeric,
     * before any picker opens.
     */
    public void upload(String maxCount, String maxSizeMb, final String url) {
        IStartActivityForFileM fileManager = (IStartActivityForFileM) ImplerControl.getInstance()
                .getImpl("FileManagerNew", "IStartActivityForFileM", null);
        final IUpLoadDialogManager uploader = (IUpLoadDialogManager) ImplerControl.getInstance()
                .getImpl("upload", "IUpLoadDialogManager", null);
        // If either component is missing, the callback gets an error and no picker opens.
        if (fileManager == null || uploader == null) {
            callback.uploadError("未添加选择文件组件");
            return;
        }
        fileManager.startSelectFiles(activity, Integer.parseInt(maxCount), Integer.parseInt(maxSizeMb),
                new IStartActivityForFileM.OnFilesSelectedListener() {
                    @Override
                    public void onFilesSelected(List<String> paths) {
                        send(uploader, url, paths);
                    }
                });
    }

    /**
     * files and uploads are filled in the same order, so index i in one matches index i in the
     * other; onSuccess relies on that pairing.
     */
    private void send(IUpLoadDialogManager uploader, String url, List<String> paths) {
        final List<SelectFileDTO> files = new ArrayList<>();
        List<UploadFileInfo> uploads = new ArrayList<>();
        for (String path : paths) {
            SelectFileDTO file = new SelectFileDTO();
            file.setLocalUrl(path);
            file.setFileName(new File(path).getName());
            file.setFileType(typeOf(path));
            files.add(file);
            UploadFileInfo info = new UploadFileInfo();
            info.setFileLocalPath(path);
            info.setFileName(file.getFileName());
            // Maps the type code to the upload type: "2" is a picture, "3" a video, and anything
            // else a file.
            info.setUploadFileType("2".equals(file.getFileType()) ? UploadFileType.picture
                    : "3".equals(file.getFileType()) ? UploadFileType.video : UploadFileType.file);
            uploads.add(info);
        }
        // The dialog is initialised and configured first, and addUploadFiles is the last call.
        uploader.initUploadDialog(activity);
        uploader.setUploadType(UploadConstants.UploadType.Old);
        uploader.setUploadUrl(url);
        uploader.setUploadResultListener(new IUploadResultListener() {
            @Override
            public void onSuccess(List<UploadFileInfo> info) {
                // Pairs by index up to the shorter list; if fewer results come back, the later
                // files keep no web URL.
                for (int i = 0; i < info.size() && i < files.size(); i++) {
                    files.get(i).setWebUrl(info.get(i).getFileNetUrl());
                }
                callback.uploadSuccess(files);
            }

            @Override
            public void onFail(String message) {
                callback.uploadError(message);
            }

            // A cancel calls neither uploadSuccess nor uploadError, so the caller hears nothing
            // back.
            @Override
            public void onCancle() {
            }
        });
        uploader.addUploadFiles(uploads);
    }

    /** "2" for an image, "3" for a video, else "1" (a file), by the name's extension. */
    private static String typeOf(String path) {
        // Lowercasing makes the match case-insensitive, so "clip.MP4" gives "3". Only the end of
        // the name counts: "photo.jpeg" gives "2", "doc.pdf" gives "1", and a bare "jpg" with no
        // dot gives "1".
        String name = path.toLowerCase();
        if (name.matches(".*\\.(jpg|jpeg|png|gif|bmp)$")) {
            return "2";
        }
        if (name.matches(".*\\.(mp4|avi|mov|mpg|wmv)$")) {
            return "3";
        }
        return "1";
    }
}
