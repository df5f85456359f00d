/*
 * Runs the face recognition component end to end through its registered FaceRecognInterface
 * implementation. open starts a StubServer on the resource folder of the given name, which logs
 * each request into log. It logs in a user from a JSON file, gives CameraView a fixed picture, and
 * lets the caller activity start the component. The started intent then builds FaceCheckActivity,
 * and its take button is clicked. Callbacks store their answer in result, which await polls while
 * driving the main looper.
 */
package com.jh.FaceRecognitionComponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.cameraview.CameraView;
import com.jh.FaceRecognitionComponentInterface.dto.FaceRegisterBean;
import com.jh.FaceRecognitionComponentInterface.dto.ResFaceFind;
import com.jh.FaceRecognitionComponentInterface.inter.FaceRecognInterface;
import com.jh.bjygcy_01.R;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;

/** The face component's check, as the trip opens it: the camera's picture goes to the face service. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceCheckTest {
    /**
     * The server's PrintStream flushes into this buffer on every write. Tests search it for
     * request paths and bodies.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    /**
     * The component's callback stores its answer here. Tests read it only through await, so a null
     * value means no answer has arrived yet.
     */
    private final AtomicReference<ResFaceFind> result = new AtomicReference<>();
    /**
     * Set by each open. stop checks it for null because a test can fail before any server starts.
     */
    private StubServer server;

    private FaceCheckActivity open(String data) throws Exception {
        // The default start: organisation "org-1", with no least similarity given.
        return open(data, (impl, caller) -> impl.startFaceCheckActivity(caller, "org-1", result::set));
    }

    private FaceCheckActivity open(String data, BiConsumer<FaceRecognInterface, Activity> start) throws Exception {
        // Each call starts a new server on the same StubServer.appPort. The test that opens twice
        // stops the first server before the second open.
        server = new StubServer(new File("src/test/resources/video/" + data), StubServer.appPort(), new PrintStream(log, true)).start();
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                new String(Files.readAllBytes(Paths.get("src/test/resources/video/zhangsan.json")), StandardCharsets.UTF_8));
        // Set before the component starts, so the camera hands this picture back when the take
        // button is clicked.
        CameraView.setPicture(Files.readAllBytes(Paths.get("src/test/resources/video/face.png")));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        FaceRecognInterface impl = (FaceRecognInterface) ImplerControl.getInstance().getImpl("FaceRecognition", "FaceRecognInterface", null);
        start.accept(impl, caller);
        // Robolectric only records the intent the component asked for. The page is built from that
        // intent here, so the test gets the activity the component meant to open.
        Intent check = shadowOf(caller).getNextStartedActivity();
        FaceCheckActivity page = Robolectric.buildActivity(FaceCheckActivity.class, check).setup().get();
        // The click takes the picture and starts the check. open returns the page without waiting
        // for the answer.
        page.findViewById(R.id.face_take).performClick();
        return page;
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void theFacePictureIsCheckedAndTheScoreHandedBack() throws Exception {
        FaceCheckActivity page = open("data");
        await(() -> result.get() != null);
        assertTrue(page.isFinishing());
        assertTrue(result.get().getData().toString().contains("Score=0.93"));
        // Only the log from the first GetSimilarityScore onward is searched. If that name never
        // appears, indexOf gives -1 and substring throws, which fails the test.
        String sent = log.toString().substring(log.toString().indexOf("GetSimilarityScore"));
        assertTrue(sent.contains("GetFile?fileURL") && sent.contains("\"PhoneNumber\":\"zhangsan\""));
    }

    @Test
    public void aTryWithoutAPictureLeavesTheButtonForTheNext() throws Exception {
        FaceCheckActivity page = open("data", (impl, caller) -> {
            // This clears the picture after open has set it, so the click inside open finds none.
            // The page must stay usable for the second click below, after the picture is given
            // again.
            CameraView.setPicture(null);
            impl.startFaceCheckActivity(caller, "org-1", result::set);
        });
        CameraView.setPicture(Files.readAllBytes(Paths.get("src/test/resources/video/face.png")));
        page.findViewById(R.id.face_take).performClick();
        await(() -> result.get() != null);
        assertTrue(result.get().getData().toString().contains("Score=0.93"));
    }

    @Test
    public void aScoreUnderTheLeastSimilarityAskedForFails() throws Exception {
        // Asks for a least similarity of 95 under "org-9". The stubbed data must then give a
        // failed result, and the org id must appear in the request body.
        open("data", (impl, caller) -> impl.startFaceCheckActivity(caller, "org-9", 95, result::set));
        await(() -> result.get() != null);
        assertFalse(result.get().isIsSuccess());
        assertTrue(log.toString().contains("\"OrgId\":\"org-9\""));
    }

    @Test
    public void theEnteredFaceIsAnsweredAndPassesTheCheckWithoutTheNetwork() throws Exception {
        AtomicReference<FaceRegisterBean> entered = new AtomicReference<>();
        // Enters a face first. Its callback must report success, and the AddFaceInfo request must
        // reach the server.
        open("data", (impl, caller) -> impl.startNonFaceIdentityActivity(caller, entered::set));
        await(() -> entered.get() != null);
        assertTrue(entered.get().isSuccess());
        assertTrue(log.toString().contains("FaceRecognition.svc/AddFaceInfo"));
        // The first server is stopped here so the second open can start its own server on the same
        // port.
        server.stop();
        // The second round serves data-noface and starts the check with no organisation.
        // "offline_data" must still be the answer, after the face was entered above.
        open("data-noface", (impl, caller) -> impl.startFaceCheckActivityWithNoNet(caller, null, result::set));
        await(() -> result.get() != null);
        assertEquals("offline_data", result.get().getData());
    }

    @Test
    public void aFailedCheckStaysToBeTriedAgain() throws Exception {
        // With data-noface the check fails. The page shows its failure tip and stays open, and the
        // callback is never called.
        FaceCheckActivity page = open("data-noface");
        TextView tip = page.findViewById(R.id.face_tip);
        await(() -> "人脸验证失败，请重试".equals(tip.getText().toString()));
        assertFalse(page.isFinishing());
        assertEquals(null, result.get());
    }

    /**
     * Polls for up to 30 seconds. Each round runs the pending main-looper tasks, then sleeps 50 ms
     * so work on other threads can finish. A timeout fails through the assertion.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
