/*
 * Plays one camera's live in full screen, landscape. The live type and camera id from the launch
 * extras choose and feed a LivePlayerViewNew_JHFullScreen. That player is the whole content view
 * and handles back presses first.
 */
package com.jh.live.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.jh.fragment.JHFragmentActivity;
import com.jh.live.views.LivePlayerViewNew_JHFullScreen;
import com.jh.liveinterface.contants.LiveEnum;
import com.jh.liveinterface.dto.FactoryParamDto;

/**
 * A camera's live in full screen, on the player of its live type.
 */
public class LiveNewListActivity extends JHFragmentActivity {
    private LivePlayerViewNew_JHFullScreen mPlayer;

    public static void startActivity(Context context, int liveType, String cameraId) {
        Intent intent = new Intent(context, LiveNewListActivity.class);
        intent.putExtra("liveType", liveType);
        intent.putExtra("cameraId", cameraId);
        // Starting from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK; an Activity
        // context keeps the new screen in the caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // A missing liveType extra reads as 0 before it goes through LiveType.valueOf.
        LiveEnum.LiveType type = LiveEnum.LiveType.valueOf(getIntent().getIntExtra("liveType", 0));
        mPlayer = new LivePlayerViewNew_JHFullScreen(this, type);
        setContentView(mPlayer);
        FactoryParamDto params = new FactoryParamDto();
        params.setLiveId(getIntent().getStringExtra("cameraId"));
        mPlayer.setData(params, type, false, false, "", "", "", true);
    }

    @Override
    public void onBackPressed() {
        // When the player returns true it has consumed the back press; only otherwise does the
        // activity go back.
        if (!mPlayer.onKeyGoBack()) {
            super.onBackPressed();
        }
    }
}
