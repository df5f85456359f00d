package com.tencent.rtmp;

import android.os.Bundle;

/**
 * Stand-in for the Tencent player SDK's on-demand player events (com.tencent.rtmp).
 */
public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
