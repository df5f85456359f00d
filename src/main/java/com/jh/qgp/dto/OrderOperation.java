package com.jh.qgp.dto;

/**
 * What was done to an order, as the list refresh event tells it.
 */
public enum OrderOperation {
    CLOSE_ACCOUNT, PRINT, COMPLETE, VOID, CANCEL, RECEIVING, REFUND
}
