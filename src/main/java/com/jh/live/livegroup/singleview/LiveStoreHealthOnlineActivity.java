/*
 * Shows a health certificate on its own screen. The static starter puts both image URLs into the
 * intent, and onCreate reads them back under the same keys and loads each into its image view.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.jh.fragment.JHFragmentActivity;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.pelmedor.commonlib.livecom.R;

/** A health certificate, its front above its back. */
public class LiveStoreHealthOnlineActivity extends JHFragmentActivity {

    /**
     * The extra keys here must match those read in onCreate, or the images get no URL.
     */
    public static void startActivity(Context context, String frontImg, String backImg) {
        context.startActivity(new Intent(context, LiveStoreHealthOnlineActivity.class)
                .putExtra("frontImg", frontImg).putExtra("backImg", backImg));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_store_health_online);
        // The back label closes only this screen, returning to whatever started it.
        findViewById(R.id.tv_health_back).setOnClickListener(v -> finish());
        JHImageLoader.with(this).url(getIntent().getStringExtra("frontImg")).into((ImageView) findViewById(R.id.iv_health_front));
        JHImageLoader.with(this).url(getIntent().getStringExtra("backImg")).into((ImageView) findViewById(R.id.iv_health_back));
    }
}
