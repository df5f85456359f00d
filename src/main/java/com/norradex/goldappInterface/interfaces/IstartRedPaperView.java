package com.norradex.goldappInterface.interfaces;

import android.content.Context;

/**
 * The gold component's: Opens a red packet.
 */
public interface IstartRedPaperView {
    void startRedPaperView(Context context, String id);
}
