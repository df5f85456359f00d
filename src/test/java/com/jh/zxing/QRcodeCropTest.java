/*
 * Opens the crop screen on a 400 x 300 test picture and checks what each button writes to the
 * cache. saved() clicks one button and expects the screen to finish and exactly one file to appear
 * under tempScan. It then reads that file's size without decoding the pixels. Confirm must save a
 * part narrower than the source, and screen-all must save the whole picture.
 */
package com.jh.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.BitmapFactory;

import com.jh.zxing.activity.QRcodeCropActivity;
import com.pelmedor.commonlib.qrcodecomponent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
public class QRcodeCropTest {

    private BitmapFactory.Options saved(int buttonId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QRcodeCropActivity.class)
                .putExtra("cropUrl", new File("src/test/resources/video/qr.png").getAbsolutePath());
        QRcodeCropActivity activity = Robolectric.buildActivity(QRcodeCropActivity.class, intent).setup().get();
        activity.findViewById(buttonId).performClick();
        assertTrue(activity.isFinishing());
        // The single-file check requires tempScan to hold nothing but this save.
        File[] files = new File(activity.getExternalCacheDir(), "tempScan").listFiles();
        assertEquals(1, files.length);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoding bounds only fills outWidth and outHeight without allocating the bitmap.
        options.inJustDecodeBounds = true;
        try (FileInputStream in = new FileInputStream(files[0])) {
            BitmapFactory.decodeStream(in, null, options);
        }
        return options;
    }

    @Test
    public void confirmSavesTheFramedPart() throws Exception {
        BitmapFactory.Options crop = saved(R.id.bt_confirm);
        // Any width from 1 to 399 passes, so the test fixes no frame size and checks only that the
        // result was cropped.
        assertTrue(crop.outWidth > 0 && crop.outWidth < 400);
    }

    @Test
    public void screenAllSavesTheWholePicture() throws Exception {
        BitmapFactory.Options all = saved(R.id.bt_screen_all);
        assertEquals(400, all.outWidth);
        assertEquals(300, all.outHeight);
    }
}
