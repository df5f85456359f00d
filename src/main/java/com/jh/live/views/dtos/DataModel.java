package com.jh.live.views.dtos;

/**
 * One choice of the live screens' wheel dialog (SelectorDialog): a name and a code.
 */
public class DataModel extends com.jh.einfo.settledIn.model.DataModel {
}
