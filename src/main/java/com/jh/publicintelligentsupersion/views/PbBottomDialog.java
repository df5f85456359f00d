package com.jh.publicintelligentsupersion.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.jh.publicintelligentsupersion.R;

/**
 * A dialog that sits at the bottom of the screen, as wide as the screen.
 */
public class PbBottomDialog extends Dialog {

    public PbBottomDialog(Context context) {
        super(context, R.style.PbBottomDialog);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
