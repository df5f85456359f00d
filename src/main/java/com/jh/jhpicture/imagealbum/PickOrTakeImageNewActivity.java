/*
 * Launches the gallery picker for a result and turns the picked paths into SingleImageModel items
 * for the caller. startResultActivity passes the maximum count and a source type through the
 * intent extras: 2 when videos may be picked, 1 otherwise. resultIntent overrides the parent's
 * hook and builds the answer from the chosen paths.
 */
package com.jh.jhpicture.imagealbum;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jh.jhpicture.imagealbum.model.SingleImageModel;
import com.jh.jhpicture.imagealbum.utils.MimeTypeUtil;

import java.util.ArrayList;

/**
 * The gallery picker that answers with the picked files as SingleImageModel items (1 image,
 * 2 video), under "bundle" in the Bundle ALBUM_RESULT_DATA.
 */
public class PickOrTakeImageNewActivity extends PickOrTakeImageActivity {

    public static void startResultActivity(Activity activity, int maxCount, int requestCode, boolean withVideo) {
        Intent intent = new Intent(activity, PickOrTakeImageNewActivity.class);
        intent.putExtra(MAX_COUNT, maxCount);
        intent.putExtra(SOURCE_TYPE, withVideo ? 2 : 1);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected Intent resultIntent(ArrayList<String> paths) {
        ArrayList<SingleImageModel> models = new ArrayList<>();
        for (String path : paths) {
            // The kind comes from the file name alone: "clip.mp4" gets 2, while "photo.jpg" or a
            // name with no known extension gets 1.
            models.add(new SingleImageModel(path, MimeTypeUtil.isVideoFile(path) ? 2 : 1));
        }
        Bundle bundle = new Bundle();
        // The list sits under "bundle" inside a Bundle that is itself under ALBUM_RESULT_DATA, so
        // a reader unwraps it twice.
        bundle.putSerializable("bundle", models);
        return new Intent().putExtra(ALBUM_RESULT_DATA, bundle);
    }
}
