/*
 * Keeps at most one instance per Context in a static slot and sets its flag on every getInstance
 * call. show4Gdialog opens an AlertDialog unless one is already showing. The positive button saves
 * the choice and broadcasts the flag for VideoReceiver instances to match. The slot is filled when
 * a dialog opens and cleared when that dialog's window detaches.
 */
package com.jh.live.livegroup.netreceive;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelmedor.commonlib.livecom.R;

/**
 * Asks once at a time whether to play on a mobile network. Playing on tells the players of the flag
 * to start and is remembered ("storedetail"/"isShut4g"), so the question is not asked again.
 */
public class DialogSingleView {

    /**
     * Reused only for the same Context object. A different Context gets a fresh instance, and that
     * instance takes the slot only once its dialog shows.
     */
    private static DialogSingleView mInstance;
    private final Context mContext;
    private String mFlag;
    private AlertDialog mDialog;

    private DialogSingleView(Context context) {
        mContext = context;
    }

    public static DialogSingleView getInstance(Context context, String flag) {
        DialogSingleView view = (mInstance != null && mInstance.mContext == context) ? mInstance : new DialogSingleView(context);
        // Set on every call, even on a reused instance, and the button reads it at click time, so
        // the latest caller's flag is the one broadcast.
        view.mFlag = flag;
        return view;
    }

    public void show4Gdialog() {
        // Stops a second dialog from stacking on an open one; on a reused instance the flag just
        // set still applies to the open dialog.
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        mDialog = new AlertDialog.Builder(mContext)
                .setMessage(R.string.live_mobile_network_tip)
                .setPositiveButton(R.string.live_mobile_network_play, (dialog, which) -> {
                    mContext.getSharedPreferences("storedetail", Context.MODE_PRIVATE).edit().putBoolean("isShut4g", true).apply();
                    // Receivers compare this flag, so only players registered with mFlag react.
                    Intent intent = new Intent(VideoReceiver.BROADCAST_ACTION);
                    intent.putExtra(VideoReceiver.BROADCAST_FLAG, mFlag);
                    intent.putExtra(VideoReceiver.BROADCAST_STATE, true);
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                })
                .setNegativeButton(R.string.live_cancel, null)
                .show();
        mInstance = this;
        mDialog.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Clears the slot only if no newer instance has taken it, so a later dialog's
                // instance is kept.
                if (mInstance == DialogSingleView.this) {
                    mInstance = null;
                }
            }
        });
    }
}
