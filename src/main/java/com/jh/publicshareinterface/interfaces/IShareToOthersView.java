/*
 * A share view whose title text, size and colour are set in one call, and which hands out a click
 * listener.
 */
package com.jh.publicshareinterface.interfaces;

import android.view.View;

public interface IShareToOthersView {
    void setTitlesAndSetTextSizeAndSetTextColor(String title, int textSize, int textColor);

    View.OnClickListener getOnClickListenerComeFromSetting();
}
