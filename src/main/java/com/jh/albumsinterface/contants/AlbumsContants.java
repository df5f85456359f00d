package com.jh.albumsinterface.contants;

public class AlbumsContants {
    /**
     * What the albums dialog offers.
     */
    public enum AlbumsDialogType {
        /** the album and the camera */
        All
    }
}
