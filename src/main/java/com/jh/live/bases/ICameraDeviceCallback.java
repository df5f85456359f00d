/*
 * Callback type for camera device results, with every method inherited from ICameraDeviceView.
 */
package com.jh.live.bases;

public interface ICameraDeviceCallback extends ICameraDeviceView {


}
