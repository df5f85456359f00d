/*
 * Base class for bottom-anchored dialogs. Subclasses supply a layout id and wire up its views;
 * this class inflates that layout in onCreate, stretches the window to full width at content
 * height along the bottom edge, and dismisses the dialog on the back key or when it stops.
 */
package com.jh.ecommercehomecomponent.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jh.ecommercehomecomponent.R;

public abstract class SelectProSkuDialog extends Dialog{

    private Context context;
    private View view;

    /**
     * Uses the WheelDialogStyle theme, and keeps the context so onCreate can inflate the subclass
     * layout with it.
     */
    public SelectProSkuDialog(Context context) {
        super(context, R.style.WheelDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The subclass hooks getLayId and initView run here, after the subclass constructor has
        // finished, so fields it set there are ready.
        view = inflater.inflate(getLayId(), null);
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Window attributes are changed only after setContentView, so the bottom gravity and size
        // apply to the inflated content.
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        initView(view);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the dialog when it stops while still showing.
        if (isShowing()){
            dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(isShowing()) {
                dismiss();
            }
        }
        // Returns false for every key, so this method reports no key as handled, even after
        // dismissing on back.
        return false;
    }

    public abstract int getLayId();
    public abstract void initView(View view);
}
