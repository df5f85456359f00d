package com.jh.utils;

/**
 * The exact decimal arithmetic of com.jh.qgp.utils.OperationUtils under the name the waiter order
 * screens use.
 */
public class OperationUtils extends com.jh.qgp.utils.OperationUtils {
}
