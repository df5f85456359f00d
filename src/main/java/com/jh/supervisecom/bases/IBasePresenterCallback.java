/*
 * Supervision's presenter callback type, adding nothing to the live one.
 */
package com.jh.supervisecom.bases;

public interface IBasePresenterCallback extends com.jh.live.bases.IBasePresenterCallback {
}
