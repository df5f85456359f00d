/*
 * Exercises the sign-in records map screen against a stub HTTP server that replays fixture files
 * from a resource folder, after logging the fixture user in from a JSON file. Each test logs in,
 * starts the server, opens the screen with bizType and orgId extras, then polls with await until
 * the records list reaches the expected count before asserting on rows or on the bottom sheet. The
 * server field is set inside each test and stopped by the @After hook. One test reaches the screen
 * the way another component would, through the implementation registry.
 */
package com.jh.wmenucompoent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.jh.common.login.ILoginService;
import com.jh.stubs.server.StubServer;
import com.jh.wmenucompoent.signrecords.activity.SignRecordsMapActivity;
import com.jh.wmenuinterface.interfaces.IShowWorkMenuView;
import com.jh.component.getImpl.ImplerControl;
import com.pelmedor.commonlib.wmenucompoent.R;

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
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SignRecordsTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls a condition until it holds, failing with "timed out" after 30 seconds. Each pass
     * drains the main looper so callbacks posted by the loading code reach the views, then sleeps
     * 50 ms to give other threads time to progress.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Reads the text of the TextView with the given id under any root, such as the window's decor
     * view or a list row's item view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theDaysRecordsShowFromTheEndBackToTheStart() throws Exception {
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                new String(Files.readAllBytes(Paths.get("src/test/resources/wmenu/zhangsan.json")), StandardCharsets.UTF_8));
        // The stub server answers from the records folder on the port the app uses; its log goes
        // to an in-memory stream that is never read.
        server = new StubServer(new File("src/test/resources/wmenu/records"), StubServer.appPort(),
                new PrintStream(new ByteArrayOutputStream(), true)).start();
        // Another component opens the screen through the registry.
        IShowWorkMenuView show = (IShowWorkMenuView) ImplerControl.getInstance().getImpl("JH_WorkMenu", "IShowMapSignView", null);
        // startSignRecordsActivity needs a launching activity, so a plain one is built; the intent
        // it starts is captured and replayed into the real screen.
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        show.startSignRecordsActivity(caller, "0", "org-17", null);
        Intent started = shadowOf(caller).getNextStartedActivity();
        SignRecordsMapActivity activity = Robolectric.buildActivity(SignRecordsMapActivity.class, started).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rcy_sign_records);
        // Loading is asynchronous, so the row count is polled until the five fixture records are
        // in the adapter.
        await(() -> rows.getAdapter().getItemCount() == 5);
        View root = activity.getWindow().getDecorView();
        assertEquals("2/2", text(root, R.id.tv_sign_records_nums));
        // Without a layout pass no view holders are bound; a 4000 pixel tall area fits all five
        // rows, so holders exist for both position 0 and position 4.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        View newest = rows.findViewHolderForAdapterPosition(0).itemView;
        View oldest = rows.findViewHolderForAdapterPosition(4).itemView;
        // Row 0 holds the latest time, 18:02, with the 终 mark, and row 4 holds the earliest,
        // 08:52, with the 起 mark, so the list runs newest first.
        assertEquals("18:02", text(newest, R.id.tv_sign_records_time));
        assertEquals("终", text(newest, R.id.tv_sign_time_line));
        assertEquals("08:52", text(oldest, R.id.tv_sign_records_time));
        assertEquals("起", text(oldest, R.id.tv_sign_time_line));
    }

    @Test
    public void aNewestRecordWithoutFilesShows() throws Exception {
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                new String(Files.readAllBytes(Paths.get("src/test/resources/wmenu/zhangsan.json")), StandardCharsets.UTF_8));
        // The records-nofiles fixture returns two records; the check is that the newest one still
        // renders at the top with its time.
        server = new StubServer(new File("src/test/resources/wmenu/records-nofiles"), StubServer.appPort(),
                new PrintStream(new ByteArrayOutputStream(), true)).start();
        // Opened directly with bizType and orgId extras rather than through the registry.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignRecordsMapActivity.class)
                .putExtra("bizType", "0").putExtra("orgId", "org-17");
        SignRecordsMapActivity activity = Robolectric.buildActivity(SignRecordsMapActivity.class, intent).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rcy_sign_records);
        await(() -> rows.getAdapter().getItemCount() == 2);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        assertEquals("18:02", text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.tv_sign_records_time));
    }

    @Test
    public void aTapOnTheTopBarExpandsTheRecordsAndASecondCollapsesThem() throws Exception {
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                new String(Files.readAllBytes(Paths.get("src/test/resources/wmenu/zhangsan.json")), StandardCharsets.UTF_8));
        server = new StubServer(new File("src/test/resources/wmenu/records"), StubServer.appPort(),
                new PrintStream(new ByteArrayOutputStream(), true)).start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignRecordsMapActivity.class)
                .putExtra("bizType", "0").putExtra("orgId", "org-17");
        SignRecordsMapActivity activity = Robolectric.buildActivity(SignRecordsMapActivity.class, intent).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rcy_sign_records);
        await(() -> rows.getAdapter().getItemCount() == 5);
        // The behaviour attached to rl_sign is read here so its state can be checked after each
        // tap on the top bar.
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(activity.findViewById(R.id.rl_sign));
        activity.findViewById(R.id.rl_sign_top).performClick();
        // Advancing the looper clock by one second lets the sheet finish settling; idle() alone
        // runs only the tasks already due and does not move the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
        // A second tap on the same bar is expected to collapse the sheet again.
        activity.findViewById(R.id.rl_sign_top).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());
    }
}
