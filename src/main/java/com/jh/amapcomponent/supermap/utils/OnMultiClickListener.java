package com.jh.amapcomponent.supermap.utils;

/**
 * The map's name for the click listener that lets through one click a second.
 */
public abstract class OnMultiClickListener extends com.jh.device.utils.OnMultiClickListener {
}
