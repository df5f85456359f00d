/*
 * Checks that the monitor-video component answers one taken photo once for each business of a
 * task. The test starts a stub server on the app's port and plants a picture for CameraView to
 * return. It then asks the component, fetched by name through ImplerControl, to start a recording
 * for two businesses from a plain caller activity. It builds the capture activity from the intent
 * that call started, presses the photo button and pumps the main looper until the callback stores
 * a result, which must hold two entries.
 */
package com.jh.monitorvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.cameraview.CameraView;
import com.jh.bjygcy_01.R;
import com.jh.component.getImpl.ImplerControl;
import com.jh.monitorvideointerface.bean.FiveVideoReturnParam;
import com.jh.monitorvideointerface.bean.OnFiveVideoBack;
import com.jh.monitorvideointerface.business.bean.BusinessMostDto;
import com.jh.monitorvideointerface.business.bean.BussnessMostCallDto;
import com.jh.monitorvideointerface.interpackage.MonitorVideoInterface;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** A task's "more photos": one photo taken is answered for each business of the task. */
@RunWith(RobolectricTestRunner.class)
public class MorePhotosTest {
    /**
     * Created inside the test and shut down after it by stop().
     */
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void thePhotoIsAnsweredForEachBusiness() throws Exception {
        // Canned answers come from the resources directory; the server's log goes to an in-memory
        // stream that nothing reads.
        server = new StubServer(new File("src/test/resources/video/data"), StubServer.appPort(), new PrintStream(new ByteArrayOutputStream())).start();
        // These four bytes are what the camera view hands back as the taken photo.
        CameraView.setPicture(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        BusinessMostDto dto = new BusinessMostDto();
        // Two businesses in this order, so the answer should have two entries and index 1 should
        // carry the second name.
        dto.setBusinessArr(Arrays.asList("灶台", "地面"));
        // Holds the component's answer so the wait loop below can see when it has arrived.
        AtomicReference<FiveVideoReturnParam> answer = new AtomicReference<>();
        // A bare activity is enough as the caller; its shadow records the activity the component
        // starts.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ((MonitorVideoInterface) ImplerControl.getInstance().getImpl("MonitorVideoConstant", "MonitorVideoInterface", null))
                .startMostRecodeVideo(caller, dto, new OnFiveVideoBack() {
                    @Override
                    public void setOnFiveVideoBack(FiveVideoReturnParam returnParam) {
                        answer.set(returnParam);
                    }

                    @Override
                    public void setBottomRightBack() {
                    }
                });
        // The capture screen is built from the very intent the component started, as the system
        // would launch it.
        Activity camera = Robolectric.buildActivity(MonitorVideoCaptureActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        camera.findViewById(R.id.btn_take_photo).performClick();
        // Waits up to 30 seconds. Each pass runs the main looper's pending work, then sleeps 50 ms
        // in real time so work off the main thread can go on.
        long end = System.currentTimeMillis() + 30000;
        while (answer.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        List<BussnessMostCallDto> photos = answer.get().getBussnessMostCallDtos();
        assertEquals(2, photos.size());
        assertEquals("地面", photos.get(1).getBusiness());
        // The second entry's file address must begin with http, so it is a URL and not a local
        // file path.
        assertTrue(photos.get(1).getFileUrl().startsWith("http"));
    }
}
