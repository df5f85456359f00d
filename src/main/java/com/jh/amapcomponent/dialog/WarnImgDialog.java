/*
 * Keeps one static dialog per context: getInstance reuses it while the context is the same object
 * and makes a new one otherwise. The image address is set with setmUrl and loaded each time show
 * runs. Detaching from the window clears the static reference.
 */
package com.jh.amapcomponent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.pelmedor.commonlib.amapcomponent.R;

/**
 * The warning image of an AI violation point, large; a tap closes it. One dialog a context.
 */
public class WarnImgDialog extends Dialog {

    /**
     * Through the dialog, this static field also holds its context until the window detaches or
     * another context asks for an instance.
     */
    private static WarnImgDialog instance;

    private final Context owner;
    private final ImageView image;
    private String mUrl;

    private WarnImgDialog(Context context) {
        super(context);
        owner = context;
        image = new ImageView(context);
        image.setAdjustViewBounds(true);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The image fills the width and its height wraps the content; adjustViewBounds keeps the
        // image's aspect ratio.
        setContentView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static WarnImgDialog getInstance(Context context) {
        // This is an identity check, so a different context object gets a new dialog and the old
        // instance is dropped.
        if (instance == null || instance.owner != context) {
            instance = new WarnImgDialog(context);
        }
        return instance;
    }

    public void setmUrl(String url) {
        mUrl = url;
    }

    @Override
    public void show() {
        // Loading before super.show means an address set since the last show is the one displayed.
        reShowImg();
        super.show();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The reference is cleared only while this dialog is still the shared one, so an older
        // dialog detaching does not drop a newer one.
        if (instance == this) {
            instance = null;
        }
    }

    /** Loads the image of the current address. */
    public void reShowImg() {
        // A failed load shows the same placeholder drawable that is displayed while loading.
        JHImageLoader.with(getContext()).placeHolder(R.drawable.ic_public_place_img).error(R.drawable.ic_public_place_img)
                .url(mUrl).into(image);
    }
}
