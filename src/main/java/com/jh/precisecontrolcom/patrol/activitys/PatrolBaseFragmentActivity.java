package com.jh.precisecontrolcom.patrol.activitys;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.jh.fragment.JHFragmentActivity;

/**
 * Base of the patrol screens that host fragments: portrait only.
 */
public class PatrolBaseFragmentActivity extends JHFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
