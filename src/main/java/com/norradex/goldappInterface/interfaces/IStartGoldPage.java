package com.norradex.goldappInterface.interfaces;

import android.content.Context;

/**
 * The gold component's: Opens the gold component's page.
 */
public interface IStartGoldPage {
    void startGoldPage(Context context);
}
