package com.jh.live.views.dtos;

/**
 * One choice of the live screens' wheel dialog (SelectorDialog): a name and a code.
 */
public class DataModel extends com.jh.publicintelligentsupersion.views.dto.DataModel {
}
