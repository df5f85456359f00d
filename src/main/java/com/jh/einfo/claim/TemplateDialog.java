/*
 * Dialog in the shared common style that shows the given view at a fixed pixel width, with a
 * height that wraps its content; it can be cancelled unless told otherwise.
 */
package com.jh.einfo.claim;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.jh.einfo.R;

/**
 * A centred dialog of the given content and width (pixels).
 */
public class TemplateDialog extends Dialog {

    public TemplateDialog(Context context, View contentView, int width) {
        this(context, contentView, width, true);
    }

    public TemplateDialog(Context context, View contentView, int width, boolean cancelable) {
        super(context, R.style.commonDialogStyle);
        setContentView(contentView);
        setCancelable(cancelable);
        Window window = getWindow();
        // If there is no window, the width is not applied.
        if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
