package com.jh.live.livegroup.impl;

/**
 * The store page's presenter that a factory builds the page for (the factories only keep it).
 */
public interface ILiveStorePersent {
}
