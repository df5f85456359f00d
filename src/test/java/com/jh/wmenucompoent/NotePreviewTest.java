/*
 * Drives the note picture preview screen under Robolectric, building it from an intent that
 * carries a list of file paths plus size, now and type extras. One test writes two small PNG
 * files, deletes the shown picture through the confirmation dialog, and checks that the counter,
 * the pager position and the returned list shrink to the remaining file. The other test checks
 * that leaving with the back key hands the given list back with result code 10.
 */
package com.jh.wmenucompoent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jh.wmenucompoent.signrecords.activity.NotePreviewActivity;
import com.pelmedor.commonlib.wmenucompoent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotePreviewTest {

    @Test
    public void deletingAPictureLeavesTheOthersToReturn() throws Exception {
        // Real PNG files are written to the app cache so the preview has decodable images to load;
        // a 4 by 4 bitmap is enough for that.
        ArrayList<String> urls = new ArrayList<>();
        for (String name : new String[]{"a.png", "b.png"}) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            urls.add(file.getPath());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotePreviewActivity.class)
                .putExtra("url", urls).putExtra("size", 2).putExtra("now", 1).putExtra("type", true);
        NotePreviewActivity preview = Robolectric.buildActivity(NotePreviewActivity.class, intent).setup().get();
        TextView counter = preview.findViewById(R.id.current_num);
        assertEquals("2/2", counter.getText().toString());

        preview.findViewById(R.id.del_icon).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted to the main looper so the counter and pager reflect the deletion
        // before they are asserted.
        shadowOf(Looper.getMainLooper()).idle();
        // After b.png is removed, the counter becomes 1/1 and the pager falls back to index 0, the
        // only page left.
        assertEquals("1/1", counter.getText().toString());
        assertEquals(0, ((ViewPager) preview.findViewById(R.id.viewpager_img)).getCurrentItem());

        // out_of is expected to close the screen with result code 10 and the remaining paths under
        // the url extra, so only a.png comes back.
        preview.findViewById(R.id.out_of).performClick();
        assertEquals(10, shadowOf(preview).getResultCode());
        List<String> left = (List<String>) shadowOf(preview).getResultIntent().getSerializableExtra("url");
        assertEquals(1, left.size());
        assertEquals(true, left.get(0).endsWith("a.png"));
    }

    @Test
    public void theBackButtonReturnsTheList() throws Exception {
        ArrayList<String> urls = new ArrayList<>();
        // Only a path is needed and no file is written for it, since the test checks just that
        // back returns the list it was given.
        urls.add(new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.png").getPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotePreviewActivity.class)
                .putExtra("url", urls).putExtra("size", 1).putExtra("now", 0).putExtra("type", true);
        NotePreviewActivity preview = Robolectric.buildActivity(NotePreviewActivity.class, intent).setup().get();
        preview.onBackPressed();
        assertEquals(10, shadowOf(preview).getResultCode());
        assertEquals(urls, shadowOf(preview).getResultIntent().getSerializableExtra("url"));
    }
}
