package com.jh.jhwebview.location;

/**
 * The position a web page asked for, as the web view keeps it.
 */
public class LocationForWebDTO {
}
