package com.norradex.goldappInterface.interfaces;

/**
 * The gold component's: Hears the greeting dialog's buttons.
 */
public interface IClickHeyDialogCallBack {
}
