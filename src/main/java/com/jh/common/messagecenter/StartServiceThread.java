package com.jh.common.messagecenter;

/**
 * A watcher thread that ends once its cancel flag is set.
 */
public class StartServiceThread extends Thread {
    private volatile boolean cancelFlag;

    public boolean isCancelFlag() {
        return cancelFlag;
    }

    public void setCancelFlag(boolean cancelFlag) {
        this.cancelFlag = cancelFlag;
    }
}
