/*
 * A bottom-anchored, full-width, cancelable dialog base: subclasses supply the layout id and bind
 * their views in initView. onCreate inflates getLayId() with the constructor's context, sets the
 * window to the bottom with match-parent width and wrap-content height, and only then calls
 * initView. The dialog dismisses itself when stopped or when back is pressed.
 */
package com.jh.smartecommercehomecomponent.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jh.smartecommercehomecomponent.R;

/**
 * @ClassName SelectProSkuDialog
 * @Description 商品规格选择弹层
 */
public abstract class SelectProSkuDialog extends Dialog {

    private Context context;
    private View mView;

    public SelectProSkuDialog(Context context) {
        super(context, R.style.WheelDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent, so the window attributes below, not layout
        // params, set its size.
        this.mView = LayoutInflater.from(context).inflate(getLayId(), null);
        setContentView(mView);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = this.getWindow(); //将dialog置于底部
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);

        initView(mView);
    }

    public abstract int getLayId();

    public abstract void initView(View mView);

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses on stop so the dialog does not reappear when its host returns.
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isShowing()) {
                dismiss();
            }
        }
        // Returns false after dismissing, and the base Dialog key handling is not called.
        return false;
    }
}
