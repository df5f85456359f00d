/*
 * Hosts a JHWebViewX5Fragment in a container built in code. The activity only passes the caller's
 * PASSDATA extra on as the fragment's arguments. The landscape, transparent, window and X5 screens
 * reuse this with a different orientation or theme.
 */
package com.jh.jhwebview.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.jh.fragment.JHFragmentActivity;
import com.jh.jhwebview.fragment.JHWebViewX5Fragment;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;

/**
 * Shows the page of the JHWebViewData passed under PASSDATA in a JHWebViewX5Fragment.
 */
public class JHWebViewActivity extends JHFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        // The container needs a fixed id so the fragment manager can put a restored fragment back
        // into it after the screen is recreated.
        content.setId(android.R.id.content + 1);
        setContentView(content);
        // On recreation the fragment manager restores the fragment itself, and adding another
        // would show the page twice.
        if (savedInstanceState == null) {
            JHWebViewX5Fragment fragment = new JHWebViewX5Fragment();
            Bundle args = new Bundle();
            // Copying the extra into the arguments keeps the page data with the fragment across
            // recreation.
            args.putSerializable(JHWebviewConstants.PASSDATA,
                    getIntent().getSerializableExtra(JHWebviewConstants.PASSDATA));
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(content.getId(), fragment).commit();
        }
    }
}
