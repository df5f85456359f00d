/*
 * Tests the capture path from start to finish, plus two cases of the MonitorPlainDialog guide. The
 * first test gets MonitorVideoInterface from ImplerControl and starts recording from a bare host
 * activity. It then builds each started screen by hand from its intent, feeds a picture through
 * the static CameraView.setPicture, and waits for the callback result. stop() clears that static
 * picture and stops the server, so neither remains for later tests.
 */
package com.jh.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import com.google.android.cameraview.CameraView;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.monitorvideointerface.bean.FiveVideoReturnParam;
import com.jh.monitorvideointerface.bean.FiveVideoStartParam;
import com.jh.monitorvideointerface.bean.OnFiveVideoBack;
import com.jh.monitorvideointerface.interpackage.MonitorVideoInterface;
import com.jh.stubs.server.StubServer;
import com.jh.video.activity.PreviewActivity;
import com.jh.video.activity.RecordedActivity;
import com.jh.video.view.MonitorPlainDialog;
import com.video.monitor.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

/** The recording screen from the capture component: a tap takes the photo, the preview saves it and hands it back. */
@RunWith(RobolectricTestRunner.class)
public class RecordedTest {
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    /**
     * Only the first test starts a server, so stop() checks for null.
     */
    private StubServer server;

    @After
    public void stop() {
        CameraView.setPicture(null);
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void aTapTakesThePhotoAndThePreviewHandsItBack() throws Exception {
        // The same "data" directory the preview tests use for a successful save.
        server = new StubServer(new File("src/test/resources/video/data"), StubServer.appPort(), new PrintStream(log, true)).start();
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                new String(Files.readAllBytes(Paths.get("src/test/resources/video/zhangsan.json")), StandardCharsets.UTF_8));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FiveVideoStartParam param = new FiveVideoStartParam();
        param.setNeedFiveVideo(false);
        // Filled by the callback passed to startRecodeVideo below, and polled until it is
        // non-null.
        AtomicReference<FiveVideoReturnParam> result = new AtomicReference<>();
        ((MonitorVideoInterface) ImplerControl.getInstance().getImpl("MonitorVideoConstant", "MonitorVideoInterface", null))
                .startRecodeVideo(host, param, new OnFiveVideoBack() {
                    @Override
                    public void setOnFiveVideoBack(FiveVideoReturnParam returnParam) {
                        result.set(returnParam);
                    }

                    @Override
                    public void setBottomRightBack() {
                    }
                });
        // startRecodeVideo only records a start request on the host; Robolectric does not launch
        // the screen, so it is built from that intent next.
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(RecordedActivity.class.getName(), open.getComponent().getClassName());
        RecordedActivity recorded = Robolectric.buildActivity(RecordedActivity.class, open).setup().get();
        // The picture is set after the screen exists but before the tap, so the capture returns
        // these PNG bytes.
        CameraView.setPicture(Files.readAllBytes(Paths.get("src/test/resources/video/face.png")));
        recorded.findViewById(R.id.btn_record).performClick();
        // Running the queued work lets the capture finish and the preview start get recorded.
        shadowOf(Looper.getMainLooper()).idle();
        // The preview is started for a result, so it is read with
        // getNextStartedActivityForResult().
        Intent preview = shadowOf(recorded).getNextStartedActivityForResult().intent;
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview is not kept; its countdown and save run as the loop below advances the
        // looper.
        Robolectric.buildActivity(PreviewActivity.class, preview).setup();
        // Each round advances the looper clock by 200 ms and sleeps 50 ms, failing after 30 s of
        // wall time.
        long end = System.currentTimeMillis() + 30000;
        while (result.get() == null) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(50);
        }
        assertEquals("5f1c0a7e-0001", result.get().getSaveId());
        // The returned local path names a new file ending in _after.png.
        assertTrue(result.get().getPictureModel().getFiveVideos().get(0).getLocalVideo().endsWith("_after.png"));
        // The recording screen finishes once the preview hands the result back.
        assertTrue(recorded.isFinishing());
    }

    @Test
    public void aGuideClosedBeforeItsVoiceTipStartsStaysSilent() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FiveVideoStartParam param = new FiveVideoStartParam();
        FiveVideoStartParam.PhotoGuideObj guide = param.new PhotoGuideObj();
        // Voice tips are on, so the dialog would speak the explanation once the engine reports it
        // is ready.
        guide.setVoiceTips(true);
        guide.setExplain("先洗手再操作");
        param.setPhotoGuideObj(guide);
        MonitorPlainDialog dialog = new MonitorPlainDialog(host);
        dialog.initView(null, param);
        dialog.show(null);
        // The guide is closed before the engine has reported ready.
        dialog.findViewById(R.id.text_sure).performClick();
        // Two seconds of looper time pass while the engine is still not initialised.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Success is reported only now, after closing, and a closed guide must not speak on this
        // late init.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertNull(tts.getLastSpokenText());
    }

    @Test
    public void aTapOnTheGuidesPictureWithoutAGuideOpensNothing() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MonitorPlainDialog dialog = new MonitorPlainDialog(host);
        // A bare FiveVideoStartParam carries no guide object.
        dialog.initView(null, new FiveVideoStartParam());
        dialog.show(null);
        dialog.findViewById(R.id.img_src).performClick();
        assertTrue(dialog.isShowing());
        // The tap on img_src neither closes the dialog nor starts a screen.
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
