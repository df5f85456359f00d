/*
 * Two-outcome callback: deleteSuccess when deletion works, otherwise deleteFail with a message.
 */
package com.jh.liveinterface.interfaces;

public interface IDeleteTPLINKDeviceCallBack {

    void deleteSuccess();

    void deleteFail(String msg);
}
