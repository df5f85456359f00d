/*
 * Builds one full-size image page per address, loads each through JHImageLoader and pages through
 * them in a ViewPager on black. The pager starts at the tapped index, and tapping any page
 * finishes the screen. The name of the extra that holds the list is itself read from the "imgShow"
 * extra, so the caller chooses the key under which the addresses travel. startViewPicToChat
 * launches the screen with a ready-made bundle.
 */
package com.jh.ssquare.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.ssquare.adapter.HomePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A post's pictures, full size, one a page, from the one tapped (extras: "imgShow" names the extra
 * that holds the addresses, "index" the picture tapped); a tap closes it.
 */
public class PublishImgShowActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // This is a two-step lookup. With imgShow="images", the list is read from the extra
        // "images". If either extra is missing, urls is null.
        ArrayList<String> urls = intent.getStringArrayListExtra(intent.getStringExtra("imgShow"));
        List<View> pages = new ArrayList<View>();
        // A missing list gives an empty pager rather than a crash.
        for (String url : urls == null ? new ArrayList<String>() : urls) {
            ImageView image = new ImageView(this);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            JHImageLoader.with(this).url(url).into(image);
            pages.add(image);
        }
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(0xFF000000);
        pager.setAdapter(new HomePagerAdapter(pages));
        // A missing "index" opens the first picture. ViewPager clamps an index past the last page
        // to the last page.
        pager.setCurrentItem(intent.getIntExtra("index", 0));
        setContentView(pager);
    }

    /**
     * Copies the bundle into the intent. The bundle must hold "imgShow", the list under the key
     * that "imgShow" names, and optionally "index".
     */
    public static void startViewPicToChat(Context context, Bundle bundle) {
        Intent intent = new Intent(context, PublishImgShowActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
