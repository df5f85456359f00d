package com.jh.live.demon.activity;

import android.content.Context;
import android.content.Intent;

import com.jh.eventControler.EventControler;
import com.jh.liveinterface.dto.ChangeMapCommonData;

/**
 * The commercial complex's list (the map's complex layer): the demo street's page, which reads
 * from the event that it is the complex.
 */
public class LiveGoverDemonListActivity extends LiveDemonListActivity {

    public static void toStartActivity(Context context, String lat, String lng, ChangeMapCommonData event) {
        Intent intent = new Intent(context, LiveGoverDemonListActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        EventControler.getDefault().postSticky(event);
        context.startActivity(intent);
    }
}
