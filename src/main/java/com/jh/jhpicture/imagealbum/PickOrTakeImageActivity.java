/*
 * Starts the system content picker once, copies each returned item into the cache folder and hands
 * back the file paths. onCreate launches the picker, onActivityResult gathers the Uris, and toFile
 * turns each one into a path; resultIntent can be overridden to change the reply.
 */
package com.jh.jhpicture.imagealbum;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Lets the user pick pictures (and, for a source type other than 1, videos) from the phone's
 * gallery, at most maxCount, and answers the starting screen with their file paths under
 * ALBUM_RESULT_DATA.
 */
public class PickOrTakeImageActivity extends Activity {
    public static final String ALBUM_RESULT_DATA = "ALBUM_RESULT_DATA";
    protected static final String MAX_COUNT = "maxCount";
    protected static final String SOURCE_TYPE = "sourceType";
    private static final int PICK = 100;

    /**
     * maxCount and sourceType travel as Intent extras; the reply reaches the caller's
     * onActivityResult under requestCode.
     */
    public static void startResultActivity(Activity activity, int maxCount, int requestCode, int sourceType,
                                           int maxSizeKb, int cropType) {
        Intent intent = new Intent(activity, PickOrTakeImageActivity.class);
        intent.putExtra(MAX_COUNT, maxCount);
        intent.putExtra(SOURCE_TYPE, sourceType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the picker has already been launched and its result still comes back to
        // this activity, so it is not launched again.
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        // With no sourceType extra, the default 1 limits the picker to images; any other value
        // allows both images and videos.
        if (getIntent().getIntExtra(SOURCE_TYPE, 1) == 1) {
            pick.setType("image/*");
        } else {
            pick.setType("*/*");
            pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        // Multiple selection is offered only when maxCount is above 1; the picker may still return
        // more items than that, and the loop below trims them.
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(MAX_COUNT, 1) > 1);
        startActivityForResult(pick, PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A back press in the picker or an empty reply ends this screen with RESULT_CANCELED and
        // no paths.
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        // ClipData is checked first because a multiple pick fills it, while a single pick may set
        // only the data Uri.
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        int max = getIntent().getIntExtra(MAX_COUNT, 1);
        ArrayList<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            // Only successful copies count, so a failed item does not use up a slot; e.g. with
            // maxCount 3 and five picks where the second fails, the first, third and fourth are
            // returned.
            if (paths.size() >= max) {
                break;
            }
            String path = toFile(uri);
            if (path != null) {
                paths.add(path);
            }
        }
        setResult(RESULT_OK, resultIntent(paths));
        finish();
    }

    /** The answer to the starting screen for the picked files. */
    protected Intent resultIntent(ArrayList<String> paths) {
        return new Intent().putStringArrayListExtra(ALBUM_RESULT_DATA, paths);
    }

    /** A file path as it is, else a copy of the content in the cache folder under its name. */
    private String toFile(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The millisecond prefix keeps repeated picks of the same file name from overwriting each
        // other; without a display name, the pick_ name is used.
        String name = "pick_" + System.currentTimeMillis();
        try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (column >= 0 && cursor.getString(column) != null) {
                    name = System.currentTimeMillis() + "_" + cursor.getString(column);
                }
            }
        }
        File file = new File(getCacheDir(), name);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
