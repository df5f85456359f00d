package com.jh.live.tasks.dtos.requests;

/**
 * A recorder's SER NO, whose channels are asked for.
 */
public class ReqLiveBoxCameras {
    private String Ser;

    public void setSer(String ser) {
        Ser = ser;
    }
}
