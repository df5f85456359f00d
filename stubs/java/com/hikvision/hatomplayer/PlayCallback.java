// Stand-in for the Hikvision HatomPlayer SDK's status callback (com.hikvision.hatomplayer.PlayCallback).
package com.hikvision.hatomplayer;

public interface PlayCallback {
    enum Status {
        SUCCESS, FAILED, EXCEPTION, FINISH
    }

    interface PlayStatusCallback {
        void onPlayerStatus(Status status, String msg);
    }
}
