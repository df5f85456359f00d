package com.jh.jhwebview.qgp.bean;

/**
 * Asks the showing web page to reload (after a mini program returned to the app).
 */
public class SmartReloadWebViewEvent {
}
