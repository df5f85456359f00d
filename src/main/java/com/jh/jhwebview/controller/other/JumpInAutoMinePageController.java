/*
 * Closes the calling activity when the web page asks; both request strings are ignored, and a null
 * or already-finishing activity is left alone.
 */
package com.jh.jhwebview.controller.other;

import android.app.Activity;

import com.jh.jhwebview.dto.IBusinessDeal;

/**
 * 关闭当前页面
 */
public class JumpInAutoMinePageController implements IBusinessDeal {

    @Override
    public void onStart(Activity activity, String businessType, String businessDto) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    public void onDestory() {

    }

    @Override
    public void onBack() {

    }
}
