/*
 * Turns text into a QR code or a CODE_128 bar code bitmap through encode, which asks ZXing for a
 * bit matrix and copies it pixel by pixel into black and white. The two public createQRCode
 * overloads then add to that bitmap. One adds a white strip below it with a centred caption; the
 * other paints a resource image over the centre. Encoding uses UTF-8 and a margin of 1, and a
 * WriterException from ZXing passes up to the caller.
 */
package com.jh.zxing.encoding;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.jh.common.app.application.AppSystem;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws a code: a QR code (size x size) or a bar code (size x size / 3).
 */
public final class EncodingHandler {

    private EncodingHandler() {
    }

    /**
     * @param recommend a line written under the code, or empty
     */
    public static Bitmap createQRCode(String content, int size, boolean qrcode, String recommend) throws WriterException {
        Bitmap code = encode(content, size, qrcode);
        if (TextUtils.isEmpty(recommend)) {
            return code;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(size / 16f);
        paint.setTextAlign(Paint.Align.CENTER);
        // The caption strip is a tenth of size tall and the text is a sixteenth of size. For size
        // 400 that gives a 40 pixel strip, 25 pixel text, and a baseline 28 pixels below the code.
        int line = (int) (size / 10f);
        Bitmap withText = Bitmap.createBitmap(code.getWidth(), code.getHeight() + line, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(withText);
        // The new ARGB bitmap starts transparent, so it is filled white first to keep the strip
        // opaque.
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(code, 0, 0, null);
        canvas.drawText(recommend, code.getWidth() / 2f, code.getHeight() + line * 0.7f, paint);
        return withText;
    }

    /**
     * @param logo a drawable resource drawn in the middle of the code, or 0
     */
    public static Bitmap createQRCode(String content, int size, boolean qrcode, int logo) throws WriterException {
        Bitmap code = encode(content, size, qrcode);
        Resources resources = AppSystem.getInstance().getContext().getResources();
        // A zero id, or a resource that does not decode as a bitmap, leaves the code without a
        // logo.
        Bitmap picture = logo == 0 ? null : BitmapFactory.decodeResource(resources, logo);
        if (picture != null) {
            // The logo is scaled into a centred square a fifth of the code's width. For a 400
            // pixel code it covers 80 by 80, starting at 160,160.
            int side = code.getWidth() / 5;
            int left = (code.getWidth() - side) / 2;
            int top = (code.getHeight() - side) / 2;
            // The logo is painted onto the encoded bitmap itself, and that same bitmap is
            // returned.
            new Canvas(code).drawBitmap(picture, null, new Rect(left, top, left + side, top + side), null);
        }
        return code;
    }

    private static Bitmap encode(String content, int size, boolean qrcode) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        // A bar code asks for a third of size in height, so size 300 requests 100.
        int height = qrcode ? size : size / 3;
        BitMatrix matrix = new MultiFormatWriter().encode(content,
                qrcode ? BarcodeFormat.QR_CODE : BarcodeFormat.CODE_128, size, height, hints);
        // The bitmap takes the matrix's own width and height rather than size, so the pixel array
        // always matches what was encoded.
        int width = matrix.getWidth();
        height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
