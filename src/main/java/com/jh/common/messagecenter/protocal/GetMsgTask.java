package com.jh.common.messagecenter.protocal;

/**
 * Fetches the messages of the connection at intervals while started.
 */
public interface GetMsgTask {
    void startGet();

    void stopGet();
}
