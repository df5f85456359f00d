package com.jh.qgp.contacts;

/**
 * Why a goods list asks for a page: the first load, a reload, the next page, a refresh, a filter or a sort.
 */
public enum ActionModeEnum {
    INIT_LOAD, RE_LOAD, UP_LOAD, DOWN_LOAD, FILTER, ASC_LOAD, DESC_LOAD, NOR_LOAD, SALE_LOAD
}
