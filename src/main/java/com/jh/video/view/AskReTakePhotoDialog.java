package com.jh.video.view;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Asks, for a photo that is not sharp, whether to take it again or upload it as it is.
 */
public abstract class AskReTakePhotoDialog extends AlertDialog {

    public AskReTakePhotoDialog(Context context) {
        super(context);
        setMessage("照片不够清晰，是否重拍？");
        setCancelable(false);
        setButton(BUTTON_NEGATIVE, "重拍", (dialog, which) -> onReTakePhoto());
        setButton(BUTTON_POSITIVE, "继续上传", (dialog, which) -> onContinueUpload());
    }

    public abstract void onReTakePhoto();

    public abstract void onContinueUpload();
}
