/*
 * Opens JHWebViewActivity through the starter registered in ImplerControl, then checks the title,
 * the loaded url, the error view and the retry. webView digs the WebView out of the jhwebviewzone
 * container. It expects the WebView to be the first child of the zone's first child, so a change
 * to that nesting breaks it and the copies of the same path in other tests.
 */
package com.jh.jhwebview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.jh.component.getImpl.ImplerControl;
import com.jh.jhwebview.activity.JHWebViewActivity;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.pelmedor.commonlib.normalwebcomponent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class JHWebViewTest {
    private static final String URL = "http://localhost/web/notice.html";

    private static WebView webView(View zone) {
        // Both casts throw if the zone or its first child is not a ViewGroup.
        return (WebView) ((ViewGroup) ((ViewGroup) zone).getChildAt(0)).getChildAt(0);
    }

    /**
     * The registry's starter opens the web view screen once for two taps in quick succession; the
     * screen shows the title and loads the url; a failed load shows the retry view, whose tap loads
     * the url again.
     */
    @Test
    public void opensPageAndRetriesAfterError() {
        Application app = RuntimeEnvironment.getApplication();
        IStartJHWebViewActivity start = (IStartJHWebViewActivity) ImplerControl.getInstance()
                .getImpl("JHWebViewCom", "IStartJHWebViewActivity", null);
        start.startJHWebViewActivity(app, new JHWebViewData(URL, "门店公告"), true);
        start.startJHWebViewActivity(app, new JHWebViewData(URL, "门店公告"), true);
        // Robolectric records activities started from the application on its shadow. The null from
        // the second getNextStartedActivity shows the repeated call started nothing.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(JHWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());

        JHWebViewActivity activity = Robolectric.buildActivity(JHWebViewActivity.class, intent).setup().get();
        // Work posted during setup runs only when the looper is advanced, and the 20 ms advance
        // comes before the title and url are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals("门店公告", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        View zone = activity.findViewById(R.id.jhwebviewzone);
        WebView web = webView(zone);
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());

        // Calling the client's onReceivedError directly with error -2 for URL makes the screen
        // hide the zone, show the retry view and load a javascript: url.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "no host", URL);
        View retry = activity.findViewById(R.id.custom_content_loading_state);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals(View.GONE, zone.getVisibility());
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:"));
        // The retry tap shows the zone again and reloads URL, which becomes the last loaded url
        // once more.
        retry.performClick();
        assertEquals(View.VISIBLE, zone.getVisibility());
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
    }
}
