/*
 * Keeps the newest preview in a static field, so that finishActivity can close it without holding
 * a reference.
 */
package com.jh.video.activity;

import android.os.Bundle;

/** The photo preview under the name the report closes it by (finishActivity). */
public class PreviewNewActivity extends PreviewActivity {
    private static PreviewNewActivity instance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    protected void onDestroy() {
        // Clears only its own reference, since a newer preview may already have replaced it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public static void finishActivity() {
        if (instance != null) {
            instance.finish();
        }
    }
}
