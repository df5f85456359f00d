package com.jh.live.interfaces;

/**
 * The live screens' listener of the state view's reload taps (no data, no network).
 */
public interface IOnStateViewRefresh extends com.jh.publicintelligentsupersion.interfaces.IOnStateViewRefresh {
}
