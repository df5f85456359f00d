package com.jh.placertemplateinterface.Interface;

/**
 * The main screen with the bottom menu: its height, for pages to keep clear of it.
 */
public interface IActivityBottomShow {
    int getBottomHeight();
}
