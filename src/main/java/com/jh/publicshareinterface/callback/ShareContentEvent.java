package com.jh.publicshareinterface.callback;

/**
 * Called when the user has picked where to share, so that the caller hands the content over.
 */
public interface ShareContentEvent {
    void getShareContent();
}
