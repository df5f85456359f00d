/*
 * Shows a ToastMessageView in a dialog pinned to the top of the window and dismisses it after
 * SHOWTIME ms or when the message is touched. The constructor builds one Dialog and one view, and
 * registers a listener that calls cancel on touch. showToast sets the gravity, content,
 * transparent background and animation, then shows the dialog and posts hideRunnable, which calls
 * cancel. Showing and dismissing are skipped when the context is an Activity that is both
 * finishing and destroyed.
 */
package com.jh.live.message.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.pelmedor.commonlib.livecom.R;

public class ToastManager {
    private Context context;
    private Dialog dialog;
    private ToastMessageView toastMessageView;
    private Toast toast;
    /**
     * Display time in ms: the hideRunnable delay in showToast and the length of countDownTimer.
     */
    private static final int SHOWTIME = 5000;
    private Handler mHandler = new Handler();
    /**
     * It only calls cancel, which checks isShowing, so it does nothing if a touch has already
     * dismissed the dialog.
     */
    private Runnable hideRunnable = new Runnable() {
        public void run() {
            cancel();
        }
    };
    /**
     * Over SHOWTIME with a 2500 ms interval, each tick shows the dialog again and the finish posts
     * hideRunnable with no delay.
     */
    CountDownTimer countDownTimer = new CountDownTimer(SHOWTIME, 2500) {
        @Override
        public void onTick(long l) {
            if (dialog != null) {
                dialog.show();
            }
        }

        @Override
        public void onFinish() {
            mHandler.postDelayed(hideRunnable, 0);
        }
    };

    private ToastManager(Context context) {
        this.context = context;
        // Every showToast call on this manager reuses this one dialog and view.
        dialog = new Dialog(context, R.style.DialogNoShadowStyle);
        toastMessageView = new ToastMessageView(context);
        // The view calls this at once on touch, so the dialog is dismissed before the view's
        // delayed URL opening runs.
        toastMessageView.setOnToastMessageViewListener(new ToastMessageView.OnToastMessageViewListener() {
            @Override
            public void onToastMessageView() {
                Log.e("liveToast", "点击点击点击");
                cancel();
            }
        });
    }

    /**
     * Every call returns a new manager bound to the given context.
     * Dialog and view state from an earlier call is not reused.
     */
    public static ToastManager getInstance(Context context) {
        return new ToastManager(context);
    }

    /**
     * animID is a style resource used for the window's enter and exit animations.
     */
    public void makeToastSelfViewAnim(String title, String content, String url, int animID) {
        showToast(title, content, url, animID);
    }

    public void cancel() {
        // A non-Activity context always dismisses, and so does an Activity that is finishing but
        // not yet destroyed; only the finishing-and-destroyed case returns early.
        if (dialog != null && dialog.isShowing()) {
            if(context != null){
                if(context instanceof Activity){
                    if(((Activity)context).isFinishing()){
                        if(((Activity)context).isDestroyed()){
                            return;
                        }
                    }
                }
                dialog.dismiss();
            }

        }
    }

    public void showToast(String title, String content, String url, int animID) {
        // The window is set up again on every call, so a call while the dialog is visible replaces
        // the text, url and animation in place but skips the show branch and does not restart the
        // hide delay.
        dialog.getWindow().setGravity(Gravity.TOP);
        toastMessageView.setText(title, content, url);
        dialog.setContentView(toastMessageView);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setWindowAnimations(animID);
        // Same lifecycle guard as cancel, so a toast is not shown on an Activity that is both
        // finishing and destroyed.
        if (dialog != null && !dialog.isShowing()) {
            if(context != null){
                if(context instanceof Activity){
                    if(((Activity)context).isFinishing()){
                        if(((Activity)context).isDestroyed()){
                            return;
                        }
                    }
                }
                // Hides after SHOWTIME ms. The Handler runs on the looper
                // of the thread that built this manager.
                mHandler.postDelayed(hideRunnable, SHOWTIME);
                dialog.show();

            }

        }
    }
}
