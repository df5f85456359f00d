package com.jh.camlinterface.interfaces;

/**
 * The playback progress listener that a playback view may be given (IPlayBackView's second
 * setPlayBackCallBack); no view reports to it yet.
 */
public interface MyCallBack {
}
