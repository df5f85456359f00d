package com.jh.albumsinterface.interfaces;

import com.jh.albumsinterface.dto.AlbumsAttrs;

public interface IOnChoosePhotoFinishedListener {
    /**
     * @param attrs the dialog's settings, with the chosen photos in selectedPhoto
     */
    void choosePhotoFinished(AlbumsAttrs attrs);

    void choosePhotoCanceled();

    /**
     * @param reason why the camera could not be used
     */
    void cantTakePhoto(String reason);
}
