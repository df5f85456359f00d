/*
 * Wraps the platform action bar and hands each call straight to it, so screens set titles, icons
 * and home-button display through this type while the platform bar does the work; the wrapped bar
 * is its only state.
 */
package com.actionbarsherlock.app;

/**
 * A SherlockActivity's action bar, on the screen's own.
 */
public class ActionBar {
    private final android.app.ActionBar bar;

    /**
     * Package-private, so only this package builds one; SherlockActivity does so only when the
     * platform bar is non-null, which every method here relies on.
     */
    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    public void setTitle(int resId) {
        bar.setTitle(resId);
    }

    public void setLogo(int resId) {
        bar.setLogo(resId);
    }

    public void setIcon(int resId) {
        bar.setIcon(resId);
    }

    public void setHomeButtonEnabled(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }

    public void setDisplayShowTitleEnabled(boolean showTitle) {
        bar.setDisplayShowTitleEnabled(showTitle);
    }

    public void setDisplayShowHomeEnabled(boolean showHome) {
        bar.setDisplayShowHomeEnabled(showHome);
    }

    public void setDisplayShowCustomEnabled(boolean showCustom) {
        bar.setDisplayShowCustomEnabled(showCustom);
    }

    public void setDisplayUseLogoEnabled(boolean useLogo) {
        bar.setDisplayUseLogoEnabled(useLogo);
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
