package com.jh.view.dialog;

/**
 * Takes over a SmartDialog's touches outside it (isTouchOutside true) and its back key (false).
 */
public interface OutsideClickListener {
    void outsideClick(boolean isTouchOutside, BaseSmartDialog dialog);
}
