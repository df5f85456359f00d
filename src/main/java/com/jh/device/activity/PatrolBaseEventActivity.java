package com.jh.device.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.jh.eventControler.EventControler;
import com.jh.fragment.JHFragmentActivity;

/**
 * A device screen that hears the events posted while it is open (its onEvent methods).
 */
public abstract class PatrolBaseEventActivity extends JHFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventControler.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventControler.getDefault().unregister(this);
        super.onDestroy();
    }

    public void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Measures the screen that the screen lays its popups out by. */
    public abstract void getSysNum(Context context);
}
