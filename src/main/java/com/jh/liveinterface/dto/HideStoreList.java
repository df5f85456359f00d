package com.jh.liveinterface.dto;

/**
 * Asks the map to close its store list panel.
 */
public class HideStoreList {
}
