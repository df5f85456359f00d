/*
 * Robolectric tests of the download service and its list fragment. The first starts a StubServer
 * on the download folder, creates DownLoadService and adds a task for report.txt under the
 * configured FileServerAddress. It waits until the task is DONE, checks the saved file, then shows
 * DownLoadingFragment and checks its one row and that tapping the row hands that task to the
 * listener. The second calls restData on a fragment that was never attached and passes if nothing
 * is thrown.
 */
package com.jh.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.app.application.AddressConfig;
import com.jh.download.fragment.DownLoadingFragment;
import com.jh.stubs.server.StubServer;
import com.pelmedor.commonlib.comupload.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class DownLoadingFragmentTest {
    private StubServer server;

    @After
    public void stop() {
        // server stays null in the test that never starts one.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void theListShowsTheServicesDownloadsAndTheirState() throws Exception {
        server = new StubServer(new File("src/test/resources/shell/download"), StubServer.appPort(),
                new PrintStream(new ByteArrayOutputStream(), true)).start();
        // Only create() runs; that is enough here for getDownLoadManager() to return a manager.
        Robolectric.buildService(DownLoadService.class).create();
        TaskInfo task = DownLoadService.getDownLoadManager().addTask(
                AddressConfig.getInstance().getAddress("FileServerAddress") + "report.txt", "report.txt");
        long end = System.currentTimeMillis() + 30000;
        // The download runs on other threads, so this only sleeps, without idling the main looper,
        // for up to 30 seconds.
        while (task.getState() != TaskInfo.DONE) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
        assertEquals("门店巡检报告\n", new String(Files.readAllBytes(Paths.get(task.getFilePath())), StandardCharsets.UTF_8));

        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DownLoadingFragment list = new DownLoadingFragment();
        // A one-element array lets the lambda record the tapped task.
        final TaskInfo[] tapped = new TaskInfo[1];
        list.setOnDownloaddingListener(t -> tapped[0] = t);
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // Runs posted main-thread work so the adapter is filled before layout.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list.getView().findViewById(R.id.recyclerview);
        // RecyclerView binds rows only during layout, so it is laid out at 1080 by 1920 before
        // getChildAt(0) can return the first row.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("report.txt", ((TextView) rows.getChildAt(0).findViewById(R.id.download_file_name)).getText().toString());
        assertEquals("已完成", ((TextView) rows.getChildAt(0).findViewById(R.id.download_file_state)).getText().toString());
        rows.getChildAt(0).performClick();
        // The listener must receive a task equal to the one that was added and downloaded.
        assertEquals(task, tapped[0]);
    }

    @Test
    public void refreshingBeforeTheListIsShownDoesNotFail() {
        new DownLoadingFragment().restData();
    }
}
