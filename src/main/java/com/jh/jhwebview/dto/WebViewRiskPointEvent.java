package com.jh.jhwebview.dto;

/**
 * A web page changed a risk point (the map and the risk point lists reload).
 */
public class WebViewRiskPointEvent {
    /** The risk point the page checked. */
    public String riskCheckId;
}
