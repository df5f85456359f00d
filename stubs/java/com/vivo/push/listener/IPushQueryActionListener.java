/*
 * Stand-in for the vivo push SDK's query callback, which no registry serves.
 */
package com.vivo.push.listener;

public interface IPushQueryActionListener {
    void onSuccess(String result);

    void onFail(Integer errorCode);
}
