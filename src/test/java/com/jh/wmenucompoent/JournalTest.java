/*
 * Drives JournalActivity under Robolectric against a StubServer that answers from the journal
 * resource folder and prints each request it receives into a stream the tests read back. The first
 * test checks the empty-note refusal, then the saved journal's request body and the next screen.
 * The two image tests go through openWithPicked, which opens the activity, taps the add tile and
 * returns one cache-folder file as the album picker's result. Background work is awaited by idling
 * the main looper in polling loops, and every test assigns server so the @After method can stop
 * it.
 */
package com.jh.wmenucompoent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.login.ILoginService;
import com.jh.jhpicture.imagealbum.model.SingleImageModel;
import com.jh.stubs.server.StubServer;
import com.jh.wmenucompoent.signrecords.activity.JournalActivity;
import com.jh.wmenucompoent.signrecords.activity.SignRecordsMapActivity;
import com.pelmedor.commonlib.wmenucompoent.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class JournalTest {
    private StubServer server;

    @After
    public void stop() {
        // Runs after each test, so each test must have started a server by then.
        server.stop();
    }

    @Test
    public void anEmptyJournalIsRefusedAndAWrittenOneIsSavedForTheStore() throws Exception {
        // Logs in from the saved account JSON before the activity opens, so the screen starts with
        // a signed-in user.
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                new String(Files.readAllBytes(Paths.get("src/test/resources/wmenu/zhangsan.json")), StandardCharsets.UTF_8));
        // Collects what the stub server prints about each request; the last assertions search it
        // for fields of the saved journal.
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The PrintStream flushes automatically, so the log can be read while the server is still
        // running.
        server = new StubServer(new File("src/test/resources/wmenu/journal"), StubServer.appPort(),
                new PrintStream(log, true)).start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JournalActivity.class);
        // These two extras come back in the request body as StoreOrgId and address, checked at the
        // end.
        intent.putExtra("oid", "org-17");
        intent.putExtra("adress", "北京市朝阳区建国门外大街1号");
        // setup() takes the activity through create, start and resume, so its views can be found
        // and clicked.
        JournalActivity activity = Robolectric.buildActivity(JournalActivity.class, intent).setup().get();

        // With the note still empty, commit must show the refusal toast instead of saving.
        activity.findViewById(R.id.commit).performClick();
        assertEquals("日志内容不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.note_ed)).setText("盘点库存，冷柜温度正常");
        // This commit saves, and its result arrives later, so the loop below waits for it.
        activity.findViewById(R.id.commit).performClick();
        // Polls for up to 30 s: each pass idles the main looper so callbacks posted from other
        // threads run, and the activity finishing marks the save as done.
        long end = System.currentTimeMillis() + 30000;
        while (!activity.isFinishing()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // The whole log is the failure message, so a mismatch shows exactly what was sent.
        assertTrue(log.toString(), log.toString().contains("\"StoreOrgId\":\"org-17\""));
        // Text and address must sit next to each other in this order in the request JSON, so
        // reordering the body's fields fails this check.
        assertTrue(log.toString().contains("\"text\":\"盘点库存，冷柜温度正常\",\"address\":\"北京市朝阳区建国门外大街1号\""));
        // After saving, the journal opens SignRecordsMapActivity.
        assertEquals(SignRecordsMapActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancellingThePickerOfTheAddTileKeepsTheTile() throws Exception {
        JournalActivity activity = openWithPicked("shelf.png");
        RecyclerView tiles = activity.findViewById(R.id.list_png);
        // Two tiles: the picked image at index 0 and the add tile at index 1.
        assertEquals(2, tiles.getChildCount());

        tiles.getChildAt(1).performClick();
        // Cancelling the picker that the add tile opened must leave both tiles in the adapter.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, tiles.getAdapter().getItemCount());
    }

    @Test
    public void anImageWhoseUploadFailedCanBeRemoved() throws Exception {
        // The doc comment below says a file missing from the cache folder fails its upload, which
        // puts the tile into its failed state.
        JournalActivity activity = openWithPicked("missing.png");
        RecyclerView tiles = activity.findViewById(R.id.list_png);

        // Removing the only image empties the list, after which the separate list_add view must be
        // shown again.
        tiles.getChildAt(0).findViewById(R.id.remove_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, tiles.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.list_add).getVisibility());
    }

    /** Opens the journal and picks one image of the cache folder by name (a missing one fails its upload). */
    private JournalActivity openWithPicked(String name) throws Exception {
        // Requests are printed into a throwaway stream, since these tests check only the tiles.
        server = new StubServer(new File("src/test/resources/wmenu/journal"), StubServer.appPort(),
                new PrintStream(new ByteArrayOutputStream(), true)).start();
        // Only the org id is passed; no address extra is set.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JournalActivity.class).putExtra("oid", "org-17");
        JournalActivity activity = Robolectric.buildActivity(JournalActivity.class, intent).setup().get();
        // Opens the album picker for a result, which is then answered below as the user's choice.
        activity.findViewById(R.id.list_add).performClick();
        ArrayList<SingleImageModel> picked = new ArrayList<>();
        // The path points into the activity's cache folder; the test does not create the file
        // here.
        picked.add(new SingleImageModel(new File(activity.getCacheDir(), name).getPath(), 1));
        Bundle bundle = new Bundle();
        // The picked list travels under the key "bundle" inside a Bundle, which goes into the
        // result intent as the ALBUM_RESULT_DATA extra.
        bundle.putSerializable("bundle", picked);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("ALBUM_RESULT_DATA", bundle));
        // Lets the activity apply the result and add the tile before the caller inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
