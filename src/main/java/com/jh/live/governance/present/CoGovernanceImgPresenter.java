package com.jh.live.governance.present;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;
import com.jh.liveinterface.dto.AreaDto;

/**
 * Holds the area the image lists are narrowed to and spaces the list tabs.
 */
public class CoGovernanceImgPresenter {
    private AreaDto currArea;

    public AreaDto getCurrArea() {
        return currArea;
    }

    public void setCurrArea(AreaDto currArea) {
        this.currArea = currArea;
    }

    /**
     * Gives each tab a margin on both sides.
     */
    public void setTabWidth(TabLayout tabLayout, int margin) {
        ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tab.getLayoutParams();
            params.leftMargin = margin;
            params.rightMargin = margin;
            tab.setLayoutParams(params);
        }
    }
}
