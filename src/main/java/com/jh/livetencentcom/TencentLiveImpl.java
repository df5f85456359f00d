/*
 * Implements the business-live entry points with TencentLiveView in three ways: a bare player
 * view, a full-screen activity for one video, or a full-screen dialog that grows out of a tapped
 * view. The dialog path ties the player to the host's lifecycle by adding a cycle object to the
 * host's list and removing it when the dialog closes. Dismissing the dialog is what ends playback,
 * whether the user closes it or the host is destroyed.
 */
package com.jh.livetencentcom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.animation.ScaleAnimation;

import com.jh.liveinterface.businterface.IActivityLiveCycle;
import com.jh.liveinterface.businterface.IBusinessLive;
import com.jh.liveinterface.businterface.ILiveView;

import java.util.List;

/**
 * The video player component (LiveContants.LIVETENCENTCOMCONTANTS): player views on Tencent's
 * player; a single video plays on its own screen, a browsed one over the screen that shows it.
 */
public class TencentLiveImpl implements IBusinessLive {

    @Override
    public ILiveView getLiveView(Context context) {
        return new TencentLiveView(context);
    }

    @Override
    public void startSingleVideoPlay(Context context, String url, String title) {
        Intent intent = new Intent(context, VideoPlayActivity.class).putExtra("url", url).putExtra("title", title);
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an activity needs a new task, or
            // Android refuses the start.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Plays url full screen over the host, growing out of view; the player follows the host's
     * lifecycle through liveCycles while it shows.
     */
    @Override
    public void toAnimBrowseVideo(Context context, String url, String coverUrl, View view, final List<IActivityLiveCycle> liveCycles) {
        final TencentLiveView player = new TencentLiveView(context);
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // playerLayout already sets the address and starts playback, so the video loads while the
        // dialog is being shown.
        View root = VideoPlayActivity.playerLayout(context, player, url, null);
        dialog.setContentView(root);
        final IActivityLiveCycle cycle = new IActivityLiveCycle() {
            private boolean paused;

            @Override
            public void onResume() {
                if (paused) {
                    paused = false;
                    player.startLive();
                }
            }

            @Override
            public void onPause() {
                // Only what was playing at pause is restarted on resume, so a video that the user
                // had paused stays paused.
                paused = player.isPlaying();
                player.pauseLive();
            }

            @Override
            public void onDestory() {
                // Dismissing runs the dismiss listener below, which ends the player and takes this
                // cycle out of the host's list.
                dialog.dismiss();
            }
        };
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                player.endLive();
                if (liveCycles != null) {
                    liveCycles.remove(cycle);
                }
            }
        });
        if (liveCycles != null) {
            liveCycles.add(cycle);
        }
        if (view != null) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            // The pivot is the centre of the tapped view in screen pixels, taken as the root's own
            // coordinates since the dialog fills the screen. For a 200x100 view at (100, 400), the
            // content grows from (200, 450) over 300 ms.
            ScaleAnimation grow = new ScaleAnimation(0f, 1f, 0f, 1f, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
            grow.setDuration(300);
            root.startAnimation(grow);
        }
        dialog.show();
    }
}
