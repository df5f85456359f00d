/*
 * Shows an activity with a near-empty layout and calls finish in onResume, so it closes right
 * after it first appears. getIntent builds the explicit intent that launches it.
 */
package com.jh.immediatelocation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jh.commonlib.immediatelocation.R;
import com.jh.fragment.JHFragmentActivity;

/**
 * 功能描述：透明页面，显示后立即关闭
 */
public class TransparenActivity extends JHFragmentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transparen);
    }

    public static Intent getIntent(Context context){
        return new Intent(context,TransparenActivity.class);
    }
    @Override
    protected void onResume() {
        super.onResume();
        finish();
    }
}
