package com.jh.albumsinterface.interfaces;

import android.content.Context;

import com.jh.albumsinterface.dto.AlbumsAttrs;

/**
 * The albums component ("jhalbums"): lets the user pick or take photos.
 */
public interface IStartAlbumsInterface {
    void showAlbumsDialog(Context context, AlbumsAttrs attrs, IOnChoosePhotoFinishedListener listener);
}
