package com.jh.jhwebview.dto;

/**
 * A web page committed a label (the map and the risk point lists reload).
 */
public class LabelCommitEventNew {
}
