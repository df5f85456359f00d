/*
 * Hosts one fragment, handed over in a static field, under a title bar whose back button finishes
 * the activity. onCreate takes the field and clears it at once, so a later start never shows the
 * same fragment again.
 */
package com.jh.placerTemplate.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jh.fragment.JHFragmentActivity;
import com.pelmedor.commonlib.placertemplate.R;

/**
 * Shows a component's page (the static fragment set just before the start) under a title (extra
 * "title") with a back button.
 */
public class RectangleContentActivity extends JHFragmentActivity {
    public static Fragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.placer_rectangle_content);
        ((TextView) findViewById(R.id.rectangle_content_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.rectangle_content_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // After recreation, the fragment manager has already restored the page, so the static
        // field is left alone and nothing is added twice.
        if (savedInstanceState != null
                && getSupportFragmentManager().findFragmentById(R.id.rectangle_content_container) != null) {
            return;
        }
        Fragment page = fragment;
        fragment = null;
        // Started without a handed-over fragment, there is nothing to show, so the activity
        // closes.
        if (page == null) {
            finish();
            return;
        }
        getSupportFragmentManager().beginTransaction().add(R.id.rectangle_content_container, page)
                .commitAllowingStateLoss();
    }
}
