/*
 * Shows a two-item dialog titled from the settings; picking an item parks the listener and
 * settings in static fields and starts AlbumsActivity with a flag saying camera or album. The
 * negative button and cancelling the dialog both report choosePhotoCanceled instead.
 */
package com.jh.albums;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.jh.albumsinterface.dto.AlbumsAttrs;
import com.jh.albumsinterface.interfaces.IOnChoosePhotoFinishedListener;
import com.jh.albumsinterface.interfaces.IStartAlbumsInterface;

/**
 * The albums component ("jhalbums"): a dialog that offers the camera and the album; AlbumsActivity
 * takes or picks the photos and hands them to the listener.
 */
public class AlbumsImpl implements IStartAlbumsInterface {
    /**
     * Package-visible static hand-off, overwritten on every item pick, so these fields hold the
     * values of the last pick.
     */
    static IOnChoosePhotoFinishedListener listener;
    static AlbumsAttrs attrs;

    @Override
    public void showAlbumsDialog(final Context context, final AlbumsAttrs attrs, final IOnChoosePhotoFinishedListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(attrs.title)
                .setItems(new String[] {"拍照", "从相册选择"}, (dialog, which) -> {
                    // Stored before startActivity, so both are in place by the time the started
                    // activity runs.
                    AlbumsImpl.listener = listener;
                    AlbumsImpl.attrs = attrs;
                    // Index 0 is the first item, so the camera extra is true only for it; the
                    // other item sends false.
                    Intent intent = new Intent(context, AlbumsActivity.class).putExtra(AlbumsActivity.CAMERA, which == 0);
                    // Starting an activity from a non-Activity context, such as the application
                    // context, needs FLAG_ACTIVITY_NEW_TASK, or Android throws.
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                })
                .setNegativeButton("取消", (dialog, which) -> listener.choosePhotoCanceled())
                .setOnCancelListener(dialog -> listener.choosePhotoCanceled())
                .show();
    }
}
