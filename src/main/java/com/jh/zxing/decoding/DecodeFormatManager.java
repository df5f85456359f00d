/*
 * Holds the one-dimensional bar code formats that DecodeThread adds to the possible formats when
 * it is given no formats and bar codes are wanted.
 */
package com.jh.zxing.decoding;

import com.google.zxing.BarcodeFormat;

import java.util.Arrays;
import java.util.List;

final class DecodeFormatManager {
    static final List<BarcodeFormat> ONE_D_FORMATS = Arrays.asList(BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
            BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
            BarcodeFormat.CODE_128, BarcodeFormat.ITF, BarcodeFormat.CODABAR);

    private DecodeFormatManager() {
    }
}
