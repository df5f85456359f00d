package com.jh.ssquareinterfacecomponent.callback;

/**
 * The host's theme source handed to the square; the square keeps it in SquareConstants.themeSet.
 */
public interface IGetTheme {
}
