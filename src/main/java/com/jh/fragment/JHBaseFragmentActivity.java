package com.jh.fragment;

import android.content.pm.ActivityInfo;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the program's screens that host fragments.
 */
public class JHBaseFragmentActivity extends AppCompatActivity {

    /**
     * Switches between the normal screen and the full landscape screen of a player.
     *
     * @param isFullScreen whether the screen is full now: false enters full screen, true leaves it
     */
    public void changeFullScreen(boolean isFullScreen) {
        if (isFullScreen) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
}
