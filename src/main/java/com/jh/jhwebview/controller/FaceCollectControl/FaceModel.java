package com.jh.jhwebview.controller.FaceCollectControl;

import com.jh.FaceRecognitionComponentInterface.dto.ResFaceFind;

/**
 * The face check's result handed to the web page: state 1 passed, 0 not, and the check's answer.
 */
public class FaceModel {
    private int state;
    private ResFaceFind data;

    public void setState(int state) {
        this.state = state;
    }

    public void setData(ResFaceFind data) {
        this.data = data;
    }
}
