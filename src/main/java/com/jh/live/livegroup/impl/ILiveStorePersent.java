package com.jh.live.livegroup.impl;

/**
 * The store page's presenter, handed to the page factories that build its sections.
 */
public interface ILiveStorePersent {
}
