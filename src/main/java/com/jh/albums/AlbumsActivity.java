/*
 * A screen that sets no content view, runs one photo choice, and then finishes. Its settings and
 * result listener come from static fields on AlbumsImpl that must be set before it starts. The
 * CAMERA extra chooses between the system camera (the default) and the album picker.
 * onActivityResult turns the result into PhotoModels and uploads them through the upload component
 * when the settings ask for it. back() then hands them to the listener and clears
 * AlbumsImpl.listener first, so each choice is reported at most once.
 */
package com.jh.albums;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import com.jh.albumsinterface.dto.AlbumsAttrs;
import com.jh.albumsinterface.dto.PhotoModel;
import com.jh.albumsinterface.interfaces.IOnChoosePhotoFinishedListener;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhpicture.imagealbum.PickOrTakeImageActivity;
import com.jh.comuploadinterface.dto.UploadFileInfo;
import com.jh.comuploadinterface.interfaces.IUpLoadDialogManager;
import com.jh.comuploadinterface.interfaces.IUploadResultListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Takes a photo with the camera (kept in a file) or picks photos from the album, uploads them
 * when the attrs ask, and hands them to the listener in the attrs' selectedPhoto.
 */
public class AlbumsActivity extends Activity {
    static final String CAMERA = "camera";
    private static final int TAKE = 1;
    private static final int PICK = 2;
    private AlbumsAttrs attrs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // attrs is read from AlbumsImpl even when the screen is recreated; onActivityResult checks
        // it for null.
        attrs = AlbumsImpl.attrs;
        // On recreation the camera or picker was already launched, so it is not started a second
        // time.
        if (savedInstanceState != null) {
            return;
        }
        if (!getIntent().getBooleanExtra(CAMERA, true)) {
            // The remaining slots: a single choice allows 1, otherwise the maximum minus what is
            // already selected, e.g. a maximum of 9 with 3 selected gives 6.
            int max = attrs.isSingleChoose ? 1 : attrs.max_choose_count - (attrs.selectedPhoto == null ? 0 : attrs.selectedPhoto.size());
            PickOrTakeImageActivity.startResultActivity(this, max, PICK, 1, 0, 0);
            return;
        }
        try {
            // The intent names no output file, so the camera returns only a small bitmap in the
            // "data" extra.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), TAKE);
        } catch (ActivityNotFoundException e) {
            IOnChoosePhotoFinishedListener listener = AlbumsImpl.listener;
            finish();
            if (listener != null) {
                listener.cantTakePhoto("没有可用的相机");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without attrs the result has nowhere to go, so it ends as a cancel.
        if (attrs == null) {
            back(null);
            return;
        }
        List<PhotoModel> photos = new ArrayList<>();
        try {
            // A cancelled result, or one with no data, matches neither branch and ends below as a
            // cancel.
            if (resultCode == RESULT_OK && data != null && requestCode == TAKE && data.getExtras() != null) {
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                if (photo != null) {
                    // The photo is scaled first, then saved as a JPEG, so its model carries a file
                    // path just like a picked photo.
                    photos.add(save(scale(photo)));
                }
            } else if (resultCode == RESULT_OK && data != null && requestCode == PICK) {
                // Picked photos stay where they are; only their paths go into the models.
                for (String path : data.getStringArrayListExtra(PickOrTakeImageActivity.ALBUM_RESULT_DATA)) {
                    photos.add(model(new File(path)));
                }
            }
        } catch (IOException e) {
            // A failed save discards everything, so the caller sees a cancel rather than a partial
            // result.
            photos.clear();
        }
        if (photos.isEmpty()) {
            back(null);
        } else if (attrs.isAutoUpload) {
            upload(photos);
        } else {
            back(photos);
        }
    }

    /** A taken photo no larger than the size that the attrs give (0 keeps it). */
    private Bitmap scale(Bitmap photo) {
        // No scaling when either limit is 0 or less, or when the photo already fits within both.
        if (attrs.takePhotoWidth <= 0 || attrs.takePhotoHeight <= 0
                || (photo.getWidth() <= attrs.takePhotoWidth && photo.getHeight() <= attrs.takePhotoHeight)) {
            return photo;
        }
        // The smaller ratio keeps the aspect ratio and fits both limits: 1600x1200 into 800x800
        // gives min(0.5, 0.667) = 0.5, so 800x600.
        float ratio = Math.min((float) attrs.takePhotoWidth / photo.getWidth(), (float) attrs.takePhotoHeight / photo.getHeight());
        return Bitmap.createScaledBitmap(photo, Math.round(photo.getWidth() * ratio), Math.round(photo.getHeight() * ratio), true);
    }

    private PhotoModel save(Bitmap photo) throws IOException {
        File file = newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 90; the stream is closed before the path is handed out.
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return model(file);
    }

    private File newFile() {
        // The external cache is used when there is one, otherwise the internal cache; nanoTime in
        // the name keeps photos taken one after another from overwriting each other.
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        return new File(dir, "albums_" + System.nanoTime() + ".jpg");
    }

    private static PhotoModel model(File file) {
        PhotoModel model = new PhotoModel();
        model.setLocalPath(file.getAbsolutePath());
        return model;
    }

    private void upload(final List<PhotoModel> photos) {
        IUpLoadDialogManager upload = (IUpLoadDialogManager) ImplerControl.getInstance().getImpl("upload",
                "IUpLoadDialogManager", null);
        List<UploadFileInfo> files = new ArrayList<>();
        for (PhotoModel photo : photos) {
            UploadFileInfo info = new UploadFileInfo();
            info.setFileLocalPath(photo.getLocalPath());
            files.add(info);
        }
        upload.setUploadType(attrs.uploadType);
        // An empty uploadUrl is not passed on, so setUploadUrl is only called with a real value.
        if (!TextUtils.isEmpty(attrs.uploadUrl)) {
            upload.setUploadUrl(attrs.uploadUrl);
        }
        upload.initUploadDialog(this);
        upload.setUploadResultListener(new IUploadResultListener() {
            @Override
            public void onSuccess(List<UploadFileInfo> list) {
                // Results are matched to photos by index: the i-th uploaded file's URL goes to the
                // i-th photo.
                for (int i = 0; i < photos.size(); i++) {
                    photos.get(i).setWebPath(list.get(i).getFileNetUrl());
                    photos.get(i).setUploadSuccessed(true);
                }
                back(photos);
            }

            @Override
            public void onFail(String errorMsg) {
                // The error is shown, then the whole choice ends as a cancel.
                Toast.makeText(AlbumsActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                back(null);
            }

            @Override
            public void onCancle() {
                back(null);
            }
        });
        // The files are added last, after the type, URL, dialog and result listener are set.
        upload.addUploadFiles(files);
    }

    /** Hands the photos on (a single choice replaces the earlier one), or tells of the cancel. */
    private void back(List<PhotoModel> photos) {
        IOnChoosePhotoFinishedListener listener = AlbumsImpl.listener;
        // Cleared before any call, so a later back() finds no listener and returns.
        AlbumsImpl.listener = null;
        finish();
        if (listener == null) {
            return;
        }
        if (photos == null) {
            listener.choosePhotoCanceled();
            return;
        }
        // With multiple choice the new photos are added after the earlier ones, e.g. 2 selected
        // plus 3 new gives 5.
        if (attrs.selectedPhoto == null || attrs.isSingleChoose) {
            attrs.selectedPhoto = new ArrayList<>();
        }
        attrs.selectedPhoto.addAll(photos);
        // The listener gets the whole attrs, with the full list in selectedPhoto, not only the new
        // photos.
        listener.choosePhotoFinished(attrs);
    }
}
