/*
 * Wraps a share view in a dialog that can be shown or dismissed.
 */
package com.jh.publicshareinterface.interfaces;

public interface IShareDialog {
    IshareView getShareView();

    boolean isShowing();

    void show();

    void dismiss();
}
