/*
 * Holds one flag telling whether a camera device supports audio, read and written through its
 * accessors.
 */
package com.pelmedor.guardian.bean;

public class CameraDeviceInfoBean {

    private boolean isSupportAudio;

    public boolean isSupportAudio() {
        return isSupportAudio;
    }

    public void setSupportAudio(boolean supportAudio) {
        isSupportAudio = supportAudio;
    }
}
