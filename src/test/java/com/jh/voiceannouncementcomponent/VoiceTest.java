/*
 * Checks two web-view voice features with simulated engines. Text to speech goes through
 * VoiceAnnouncementsControl, and its end is reported to the shown page as a javascript: URL.
 * Speech input goes through VoiceRecognitionController, and its confirmed text reaches the page as
 * a WebEvent. The recognised text is set through the static SpeechRecognizer.setSpokenText; both
 * that text and the PageCalls registration are undone in finally, so a failed assertion leaves
 * neither behind for later tests.
 */
package com.jh.voiceannouncementcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.iflytek.cloud.SpeechRecognizer;
import com.jh.eventControler.EventControler;
import com.jh.jhwebview.activity.JHWebViewActivity;
import com.jh.jhwebview.controller.other.VoiceRecognitionController;
import com.jh.jhwebview.event.WebEvent;
import com.jh.jhwebview.voiceannouncements.VoiceAnnouncementsControl;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;
import com.pelmedor.commonlib.normalwebcomponent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VoiceTest {
    /**
     * Subscriber for the recognition test; it records each WebEvent's script in the order the
     * events arrive.
     */
    public static class PageCalls {
        final List<String> got = new ArrayList<>();

        public void onEvent(WebEvent event) {
            got.add(event.getJsToWeb());
        }
    }

    /**
     * Sends one touch at (10,10) in the view's own coordinates, with the down time equal to the
     * event time, then runs what that touch posted. Press and release are separate calls because
     * the mic reacts to being held.
     */
    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A web page's text is read aloud through the voice component, once the engine is ready; read,
     * the page that shows gets its finishReadCallback().
     */
    @Test
    public void pageTextIsReadAloudAndThePageHearsItIsDone() {
        // The page URL and title are passed as JHWebViewData under PASSDATA.
        Intent intent = new Intent().putExtra(JHWebviewConstants.PASSDATA, new JHWebViewData("http://localhost/web/notice.html", "门店公告"));
        Activity activity = Robolectric.buildActivity(JHWebViewActivity.class, intent).setup().get();
        // A short idle lets the web view screen finish setting up before speech starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // businessJson is itself a JSON string, and its contentData is the text expected to be
        // spoken.
        new VoiceAnnouncementsControl().onStart(activity,
                "{\"businessType\":1,\"businessJson\":\"{\\\"contentData\\\":\\\"3号桌请取餐\\\"}\"}", null);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The engine is reported ready by hand, and nothing is spoken before this call.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("3号桌请取餐", tts.getLastSpokenText());
        // Runs the work posted when speech ended, which loads the callback into the page.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup zone = activity.findViewById(R.id.jhwebviewzone);
        // The WebView sits two levels down: the zone's first child, then that view's first child.
        WebView web = (WebView) ((ViewGroup) zone.getChildAt(0)).getChildAt(0);
        assertEquals("javascript:finishReadCallback()", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Held speech is recognised and, confirmed, handed to the page; with nothing heard the dialog
     * says so and hands nothing.
     */
    @Test
    public void heldSpeechGoesToThePage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PageCalls page = new PageCalls();
        EventControler.getDefault().register(page);
        try {
            // With null the recogniser hears nothing on the first press.
            SpeechRecognizer.setSpokenText(null);
            new VoiceRecognitionController().onStart(activity, null, null);
            // The controller shows the voice dialog, which becomes the latest dialog.
            Dialog dialog = ShadowDialog.getLatestDialog();
            View mic = dialog.findViewById(R.id.iv_voice_input);
            touch(mic, MotionEvent.ACTION_DOWN);
            touch(mic, MotionEvent.ACTION_UP);
            // A press with nothing recognised only shows a toast, and the dialog stays open for
            // another try.
            assertEquals("未识别，请重新输入", ShadowToast.getTextOfLatestToast());

            // The second press yields this text, which the dialog shows before it is confirmed.
            SpeechRecognizer.setSpokenText("查看今天的巡检");
            touch(mic, MotionEvent.ACTION_DOWN);
            touch(mic, MotionEvent.ACTION_UP);
            assertEquals("查看今天的巡检", ((TextView) dialog.findViewById(R.id.tv_voice_content)).getText().toString());
            dialog.findViewById(R.id.tv_sure_content).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Confirming closes the dialog and posts exactly one WebEvent.
            assertFalse(dialog.isShowing());
            assertEquals(1, page.got.size());
            // The text goes as content in a JSON object passed to voiceRecognitionContent; the
            // message argument prints the actual script when the comparison fails.
            assertTrue(page.got.get(0), page.got.get(0).equals("javascript:voiceRecognitionContent({\"content\":\"查看今天的巡检\"})"));
        } finally {
            SpeechRecognizer.setSpokenText(null);
            EventControler.getDefault().unregister(page);
        }
    }
}
