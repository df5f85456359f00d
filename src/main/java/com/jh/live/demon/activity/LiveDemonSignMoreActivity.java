/*
 * Lets the user step a day at a time through the store managers' signs. A single Calendar,
 * starting at the current time, holds the shown day. showDay moves it and writes it into tvDate,
 * and each arrow then passes that label text to DemonSignView.getData. onCreate calls showDay(0)
 * only to fill the label; no getData call follows it here.
 */
package com.jh.live.demon.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jh.fragment.JHFragmentActivity;
import com.jh.live.demon.view.DemonSignView;
import com.pelmedor.commonlib.livecom.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The store managers' signs of any day: today first, the arrows go a day back or on.
 */
public class LiveDemonSignMoreActivity extends JHFragmentActivity {
    /**
     * Shared by both arrows, so steps add up. For example, two back taps then one forward shows
     * yesterday.
     */
    private final Calendar day = Calendar.getInstance();
    private DemonSignView signView;
    private TextView tvDate;

    public static void toStartActivity(Context context, String storeId) {
        context.startActivity(new Intent(context, LiveDemonSignMoreActivity.class).putExtra("storeId", storeId));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_demon_sign_more);
        tvDate = findViewById(R.id.tv_sign_date);
        signView = new DemonSignView(this, getIntent().getStringExtra("storeId"), null, false);
        ((FrameLayout) findViewById(R.id.fl_sign_list)).addView(signView);
        showDay(0);
        findViewById(R.id.tv_sign_prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDay(-1);
                // The label text, in yyyy-MM-dd form, is the argument, so getData must run after
                // showDay has updated it.
                signView.getData(tvDate.getText().toString());
            }
        });
        findViewById(R.id.tv_sign_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDay(1);
                signView.getData(tvDate.getText().toString());
            }
        });
    }

    private void showDay(int step) {
        // Adding to DAY_OF_MONTH carries across month and year ends; for example, stepping back
        // from the first of a month gives the last day of the month before. There is no bound, so
        // forward taps go past today.
        day.add(Calendar.DAY_OF_MONTH, step);
        // The pattern makes the label the exact string that getData receives.
        tvDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.getTime()));
    }
}
