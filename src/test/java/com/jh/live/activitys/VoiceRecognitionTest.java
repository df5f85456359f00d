/*
 * Holds the voice button on VoiceRecognitionActivity with a preset recognized phrase and checks
 * the outcome: with a StubServer answering from the voice resources the phrase shows and the
 * result list gets two items, and with no server the tip text fills while the list stays hidden.
 * The server writes each request into log, which the first test searches for the sent phrase. Both
 * tests poll the main looper until the asynchronous reply lands or 20 seconds pass.
 */
package com.jh.live.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iflytek.cloud.SpeechRecognizer;
import com.jh.stubs.server.StubServer;
import com.pelmedor.commonlib.livecom.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

/**
 * The voice query: the words heard while the mic is held go to the chatbot with the position, and its answer list shows.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRecognitionTest {
    /**
     * Only the first test starts a server; in the other it stays null, which stop checks.
     */
    private StubServer server;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @After
    public void stop() {
        // Resets the preset phrase after each test.
        SpeechRecognizer.setSpokenText(null);
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void theSpokenQuestionGetsTheChatbotsList() throws Exception {
        // Serves replies from the voice resource folder and prints each request into log.
        server = new StubServer(new File("src/test/resources/live-screens/voice"), StubServer.appPort(), new PrintStream(log, true)).start();
        // Microphone and both location permissions are granted before the screen is built.
        shadowOf(RuntimeEnvironment.<Application>getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        VoiceRecognitionActivity activity = Robolectric.buildActivity(VoiceRecognitionActivity.class).setup().get();
        SpeechRecognizer.setSpokenText("附近的餐厅");
        hold(activity.findViewById(R.id.iv_voice_input));
        RecyclerView list = activity.findViewById(R.id.rcy_voice_result);
        long end = System.currentTimeMillis() + 20000;
        // Polls rather than idling once because the reply arrives off the main thread; each round
        // runs posted main-thread work, then sleeps 50 ms.
        while (list.getAdapter().getItemCount() == 0) {
            assertTrue("no answer", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("附近的餐厅", ((TextView) activity.findViewById(R.id.tv_voice_input_content)).getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());
        // The log doubles as the failure message and must show the phrase sent as SpeechContent.
        assertTrue(log.toString(), log.toString().contains("\"SpeechContent\":\"附近的餐厅\""));
    }

    @Test
    public void withoutTheServiceTheErrorShows() {
        shadowOf(RuntimeEnvironment.<Application>getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        VoiceRecognitionActivity activity = Robolectric.buildActivity(VoiceRecognitionActivity.class).setup().get();
        SpeechRecognizer.setSpokenText("附近的餐厅");
        hold(activity.findViewById(R.id.iv_voice_input));
        TextView result = activity.findViewById(R.id.tv_voice_tip_result);
        long end = System.currentTimeMillis() + 20000;
        // With no server the request fails; the loop waits until the tip text is non-empty, then
        // the list must be gone.
        while (result.getText().length() == 0) {
            assertTrue("no error", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(50);
        }
        assertEquals(View.GONE, activity.findViewById(R.id.rcy_voice_result).getVisibility());
    }

    /**
     * Simulates a one-second press: DOWN at down, UP with event time down plus 1000, idling after
     * each so work posted by either event runs.
     */
    private static void hold(View button) {
        long down = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        button.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
