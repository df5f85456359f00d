package com.jh.albumsinterface.dto;

import com.jh.albumsinterface.contants.AlbumsContants;
import com.jh.comuploadinterface.constants.UploadConstants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The settings of an albums dialog, and after the choice, the chosen photos.
 */
public class AlbumsAttrs implements Serializable {
    public String title;
    public boolean isSingleChoose;
    public int max_choose_count = 9;
    /** upload the chosen photos before reporting them */
    public boolean isAutoUpload;
    public AlbumsContants.AlbumsDialogType dialogType = AlbumsContants.AlbumsDialogType.All;
    /** let the user crop a taken photo */
    public boolean isPhotoZoom;
    /** the size a taken photo is scaled to; 0 keeps it */
    public int takePhotoWidth;
    public int takePhotoHeight;
    public UploadConstants.UploadType uploadType = UploadConstants.UploadType.Old;
    /** where to upload; empty for the upload component's own address */
    public String uploadUrl;
    public List<PhotoModel> selectedPhoto = new ArrayList<>();
}
