/*
 * Reports how a share ended: success with a result string, failure, or cancel.
 */
package com.jh.publicshareinterface.interfaces;

public interface IShareResult {
    void success(String result);

    void faild();

    void cancle();
}
