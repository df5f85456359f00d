/*
 * Passes each possible result point that ZXing reports during decoding to the finder view, whose
 * addPossibleResultPoint only asks for a redraw.
 */
package com.jh.zxing.view;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

public final class ViewfinderResultPointCallback implements ResultPointCallback {
    private final QRCodefinderView viewfinderView;

    public ViewfinderResultPointCallback(QRCodefinderView viewfinderView) {
        this.viewfinderView = viewfinderView;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        viewfinderView.addPossibleResultPoint(point);
    }
}
