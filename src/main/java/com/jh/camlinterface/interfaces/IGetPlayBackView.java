/*
 * Hands out a playback view for an equipment type and a channel.
 */
package com.jh.camlinterface.interfaces;

import android.content.Context;

public interface IGetPlayBackView {
    IPlayBackView getPlayBackView(Context context, int equipmentType, int channel);
}
