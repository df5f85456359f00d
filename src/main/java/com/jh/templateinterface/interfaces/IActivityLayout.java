package com.jh.templateinterface.interfaces;

import android.view.View;

import skin.support.widget.SkinCompatSupportable;

/**
 * The main screen that a widget adds a view of its own to (above the bottom menu).
 */
public interface IActivityLayout {
    void addActivityView(View view, SkinCompatSupportable attr);
}
