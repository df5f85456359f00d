package com.jh.live.livegroup.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * One section of a store's detail page (title, video area, basic info, comments...). The page's
 * factory builds the sections from the store's configuration, places each by its type, height and
 * position, and passes the page's life on to them.
 */
public abstract class ALiveStoreView extends RelativeLayout {

    /**
     * Where the page places the section: 4 in the video area, 1 above the tab bar, 2 the tab bar,
     * 0 fixed at the top, -1/-2/-3 title bars.
     */
    public int type;
    /**
     * The section's height in pixels; -1 for its content's height.
     */
    public int hight = -1;
    /**
     * The visibility the section goes back to when the page leaves full screen.
     */
    public int visiblayt = VISIBLE;
    /**
     * The page module the section shows (the store configuration's modleIdentity).
     */
    public String modleIdentity;

    protected int position;
    private ALiveStoreView mTitle;

    public ALiveStoreView(Context context) {
        super(context);
    }

    public ALiveStoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ALiveStoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void onViewCreate();

    public abstract void onViewResume();

    public abstract void onViewStop();

    public abstract void onViewDestory();

    /**
     * Loads the section's data again; sections that show server data override it.
     */
    public void refrushData() {
    }

    /**
     * Shows or hides the section, and keeps that as the visibility it goes back to.
     */
    public void setThisVisibility(int visibility) {
        visiblayt = visibility;
        setVisibility(visibility);
    }

    /**
     * The data the section shows, for sections that hand it on; none by default.
     */
    protected Object getViewData() {
        return null;
    }

    protected void setViewData(Object object) {
    }

    /**
     * Data that the page's host hands to the sections of this module.
     */
    public void setOtherData(String data) {
        setViewData(data);
    }

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * The page's title bar, which a video section hides while it plays full screen.
     */
    public ALiveStoreView getmTitle() {
        return mTitle;
    }

    public void setmTitle(ALiveStoreView title) {
        mTitle = title;
    }
}
