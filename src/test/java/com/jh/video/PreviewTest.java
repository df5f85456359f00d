/*
 * Each test starts a StubServer over a directory under src/test/resources/video, logs in,
 * registers a callback on MFiveVideoCallBack and opens PreviewActivity with a one-photo
 * PreviewModel. It then watches the callback result, the dialogs and the server output in log. The
 * "data" directory lets the save succeed, "data-noface" is used for the failed save, and
 * photoClear false makes the screen ask its question before uploading. stop() clears the callback
 * held by the MFiveVideoCallBack singleton and stops any server that was started.
 */
package com.jh.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jh.common.dialog.ProgressDialog;
import com.jh.common.login.ILoginService;
import com.jh.monitorvideointerface.bean.AddFiveInfoParamsV2;
import com.jh.monitorvideointerface.bean.FiveVideoReturnParam;
import com.jh.monitorvideointerface.bean.FiveVideoStartParam;
import com.jh.monitorvideointerface.bean.MFiveVideoCallBack;
import com.jh.monitorvideointerface.bean.OnFiveVideoBack;
import com.jh.monitorvideointerface.bean.PreviewModel;
import com.jh.stubs.server.StubServer;
import com.jh.video.activity.PreviewActivity;
import com.jh.video.activity.RecordedActivity;
import com.video.monitor.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** The photo preview, as the recording screen opens it: the countdown uploads the photo and saves the record. */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    /**
     * Collects the server's output, which the tests search for request paths and bodies.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    /**
     * Set only by the callback registered in open(); it stays null until the screen reports a
     * saved record.
     */
    private final AtomicReference<FiveVideoReturnParam> result = new AtomicReference<>();
    /**
     * Assigned in open(); it is still null in a test that never calls open(), and stop() allows
     * for that.
     */
    private StubServer server;

    private PreviewActivity open(String data) throws Exception {
        // By default the photo is already marked clear, so the screen asks no question first.
        return open(data, true);
    }

    private PreviewActivity open(String data, boolean clear) throws Exception {
        // A new server is started on each open(), with its output going to log and autoflush on.
        server = new StubServer(new File("src/test/resources/video/" + data), StubServer.appPort(), new PrintStream(log, true)).start();
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                new String(Files.readAllBytes(Paths.get("src/test/resources/video/zhangsan.json")), StandardCharsets.UTF_8));
        // The static start parameter on RecordedActivity is replaced before each open, so nothing
        // set by an earlier test carries over.
        RecordedActivity.mFiveVideoStartParam = new FiveVideoStartParam();
        MFiveVideoCallBack.getInstance().setOnFiveVideoBack(new OnFiveVideoBack() {
            @Override
            public void setOnFiveVideoBack(FiveVideoReturnParam returnParam) {
                result.set(returnParam);
            }

            @Override
            public void setBottomRightBack() {
            }
        });
        AddFiveInfoParamsV2.FlLocationPathListBean photo = new AddFiveInfoParamsV2.FlLocationPathListBean();
        // The photo points by absolute path at a real file on disk, so the upload has bytes to
        // send.
        photo.setLocalVideo(new File("src/test/resources/video/face.png").getAbsolutePath());
        PreviewModel.PictureModel picture = new PreviewModel.PictureModel();
        picture.setFiveVideos(Collections.singletonList(photo));
        PreviewModel model = new PreviewModel();
        model.setPictureModel(picture);
        // With false, the screen asks whether the photo is clear before anything is uploaded, as
        // the last test shows.
        model.setPhotoClear(clear);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class).putExtra("data", model);
        return Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
    }

    @After
    public void stop() {
        MFiveVideoCallBack.getInstance().setOnFiveVideoBack(null);
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void theCountdownUploadsThePhotoAndSavesTheRecord() throws Exception {
        PreviewActivity page = open("data");
        // The button starts at 4 seconds, and the submit happens when the countdown runs out;
        // await() drives that countdown by advancing the main looper.
        assertEquals("立即提交(4s)", ((TextView) page.findViewById(R.id.text_sure)).getText().toString());
        await(() -> result.get() != null);
        assertEquals("5f1c0a7e-0001", result.get().getSaveId());
        assertTrue(result.get().getPictureModel().getHttpAfterUrl().contains("GetFile?fileURL"));
        assertTrue(page.isFinishing());
        // 101 is the result code after a successful submit, while the retake path in the last test
        // returns 100.
        assertEquals(101, shadowOf(page).getResultCode());
        // Cuts the log at the first FLApp/Add so the checks look at the save request and what
        // follows it; if that path never appeared, indexOf would return -1 and substring would
        // throw.
        String sent = log.toString().substring(log.toString().indexOf("FLApp/Add"));
        // The saved record marks the item as a photo and carries the uploaded http URL instead of
        // the local path.
        assertTrue(sent.contains("\"IsVideo\":false") && sent.contains("\"videoPath\":\"http"));
    }

    @Test
    public void aFailedSaveAsksToSubmitAgain() throws Exception {
        PreviewActivity page = open("data-noface");
        // The message is read through the dialog's shadow, and the wait ends only when it equals
        // the resubmit question.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && "提交异常，是否再次提交".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        assertFalse(page.isFinishing());
        // When the save fails, no result reaches the callback.
        assertEquals(null, result.get());
    }

    @Test
    public void cancellingTheFailedSubmitTakesTheSpinnerDown() throws Exception {
        PreviewActivity page = open("data-noface");
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // In this dialog the positive button is the one that declines to submit again.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissed dialogs can remain in the shown list, so only a ProgressDialog that is still
        // showing fails the check.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
        }
        assertFalse(page.isFinishing());
    }

    @Test
    public void anUnclearPhotoAsksFirstAndRetakeGoesBack() throws Exception {
        PreviewActivity page = open("data", false);
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm view stays hidden while the clarity question is open.
        assertEquals(android.view.View.GONE, page.findViewById(R.id.iv_confirm).getVisibility());
        android.app.AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button is the retake choice: it closes the preview with result 100 and
        // uploads nothing.
        ask.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
        assertEquals(100, shadowOf(page).getResultCode());
        assertFalse(log.toString().contains("UploadFile"));
    }

    /**
     * Polls done, and in each round advances the main looper clock by 200 ms so the countdown and
     * posted work run, then sleeps 50 ms so the server can answer on other threads; it fails after
     * 30 s of wall time.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }
}
