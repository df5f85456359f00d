/*
 * Callbacks reporting whether share setup succeeded or failed, with a code and a message.
 */
package com.jh.autoconfigcomponent.interfaces;

public interface IPersonalFragment {
    void initShareSuccessed();

    void initShareFailed(int errorCode, String errorMsg);
}
