package com.jh.qgp.utils;

import com.jh.app.util.BaseToastV;

/**
 * The goods screens' toasts: BaseToastV.
 */
public class QGPToast extends BaseToastV {
}
