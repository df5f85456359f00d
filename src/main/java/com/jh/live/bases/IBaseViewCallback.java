package com.jh.live.bases;

/**
 * Marker type with no methods; BasePresenter keeps its view under this type.
 */
public interface IBaseViewCallback {
}
