package com.pelmedor.shortvideo.views;

import android.app.Dialog;
import android.content.Context;

/**
 * The comment sheet of the short video pages; each page list keeps one for its videos.
 */
public class CommentViewDialog extends Dialog {

    private CommentViewDialog(Context context) {
        super(context);
    }

    public static CommentViewDialog getInstance(Context context) {
        return new CommentViewDialog(context);
    }
}
