/*
 * Hosts a WinPlayerFragment in a shell layout and closes the screen when its back view is tapped.
 */
package com.jh.live.win.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.jh.fragment.JHFragmentActivity;
import com.jh.live.win.fragment.WinPlayerFragment;
import com.pelmedor.shortvideo.R;

public class WinPlayerActivity extends JHFragmentActivity {

    private ImageView cancelView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so that the layout is inflated with it.
        setTheme(R.style.JH_Base_Theme_AppCompat);
        setContentView(R.layout.activity_player_shell);

        WinPlayerFragment mFragment = WinPlayerFragment.getInstance();
        // The fragment goes into fl_root under the tag "WinPlayerFragment".
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_root, mFragment, "WinPlayerFragment").commit();

        cancelView = findViewById(R.id.back_view);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
