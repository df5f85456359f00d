package com.jh.einfo.interfaces;

/**
 * Reload after the no-data or the no-network state; the state view's listener holds it.
 */
public interface IOnStateViewRefresh extends com.jh.publicintelligentsupersion.interfaces.IOnStateViewRefresh {
}
