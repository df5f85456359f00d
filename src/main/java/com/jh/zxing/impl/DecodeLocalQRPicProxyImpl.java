/*
 * Lets the user pick an image from the album and decodes a code from it on the calling thread.
 * pickPicture starts the picker with request code LOCAL_PHOTO_REQ. The caller then hands the
 * returned Intent to decodePic, which loads the bitmap, runs ZXing over its ARGB pixels, and
 * reports either success with the text or phoneFailed.
 */
package com.jh.zxing.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.jh.zxing.activity.QRcodeActivity;
import com.jh.zxing.decoding.IDecodeResult;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

/**
 * Reads a code from a picture that the user picks from the album.
 */
public class DecodeLocalQRPicProxyImpl {

    public void pickPicture(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, QRcodeActivity.LOCAL_PHOTO_REQ);
    }

    public void decodePic(Activity activity, Intent data, IDecodeResult result) {
        Bitmap bitmap = null;
        // An IOException or SecurityException is only printed, and an undecodable stream gives no
        // bitmap. In both cases bitmap stays null and the outcome is phoneFailed.
        try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
        }
        String text = bitmap == null ? null : decode(bitmap);
        if (text == null) {
            result.phoneFailed();
        } else {
            result.success(text);
        }
    }

    private String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The picture is loaded at full size without downsampling, so the array holds width*height
        // ints.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        MultiFormatReader reader = new MultiFormatReader();
        // TRY_HARDER makes the reader search the image more thoroughly. No POSSIBLE_FORMATS hint
        // is set, so every format the reader supports is tried.
        reader.setHints(Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
