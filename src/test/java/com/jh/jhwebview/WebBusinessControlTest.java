/*
 * Each test logs a user in and opens JHWebViewActivity on the same notice page, advancing the main
 * looper 20 ms. It then takes the WebView out of the jhwebviewzone container to fetch the
 * WebBusinessControl object registered under WebBusinessControl.NAME. doBusiness is called on it
 * directly, as the page's script would call it. The effects are read back from the activity
 * shadow's started intents or the WebView shadow's last loaded url. Answers travel through
 * EventControler: an event posted on the default bus makes the open page load the javascript tied
 * to it. The last test also needs the local server on the web-family resources and stops it in
 * finally.
 */
package com.jh.jhwebview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.jh.common.login.ILoginService;
import com.jh.einforinterface.HaveNewCreateFamilyEvent2;
import com.jh.electronicwalletcomponent.ui.MyWalletActivity;
import com.jh.eventControler.EventControler;
import com.jh.jhwebview.activity.JHWebViewActivity;
import com.jh.jhwebview.controller.WebBusinessControl;
import com.jh.jhwebview.event.WebEvent;
import com.jh.stubs.server.StubServer;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;
import com.pelmedor.commonlib.normalwebcomponent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.time.Duration;

/** The page's bridge: the page's call starts the native job it names, and the job's answer runs in the page. */
@RunWith(RobolectricTestRunner.class)
public class WebBusinessControlTest {

    @Test
    public void thePageStartsANativeJobAndGetsItsAnswer() {
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                "{\"IsSuccess\":true,\"ContextDTO\":{\"LoginUserID\":\"u1\",\"LoginUserName\":\"zhangsan\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JHWebViewActivity.class)
                .putExtra(JHWebviewConstants.PASSDATA, new JHWebViewData("http://localhost/web/notice.html", "门店公告"));
        JHWebViewActivity activity = Robolectric.buildActivity(JHWebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        WebView web = (WebView) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.jhwebviewzone)).getChildAt(0)).getChildAt(0);
        // ShadowWebView returns the object the activity added with addJavascriptInterface under
        // NAME.
        WebBusinessControl bridge = (WebBusinessControl) shadowOf(web).getJavascriptInterface(WebBusinessControl.NAME);

        // openPersonalWalletPage is called with an empty JSON object and an empty last argument;
        // the start of MyWalletActivity shows only after the main looper is idled.
        bridge.doBusiness("openPersonalWalletPage", "{}", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MyWalletActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        WebEvent answer = new WebEvent();
        // The event carries a complete javascript: url, and the equality check below shows the web
        // view loads it unchanged.
        answer.setJsToWeb("javascript:onFaceCheckState({\"state\":1})");
        // Posting on the default bus reaches the page's subscriber, and the idle lets that
        // delivery run on the main looper.
        EventControler.getDefault().post(answer);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onFaceCheckState({\"state\":1})", shadowOf(web).getLastLoadedUrl());
    }

    /** A family page call whose businessJson is no object answers the page with an empty result. */
    @Test
    public void aFamilyCallWithoutItsStoreAnswersThePageEmpty() {
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                "{\"IsSuccess\":true,\"ContextDTO\":{\"LoginUserID\":\"u1\",\"LoginUserName\":\"zhangsan\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JHWebViewActivity.class)
                .putExtra(JHWebviewConstants.PASSDATA, new JHWebViewData("http://localhost/web/notice.html", "门店公告"));
        JHWebViewActivity activity = Robolectric.buildActivity(JHWebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        WebView web = (WebView) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.jhwebviewzone)).getChildAt(0)).getChildAt(0);

        ((WebBusinessControl) shadowOf(web).getJavascriptInterface(WebBusinessControl.NAME)).doBusiness("familyPersonInfo", "{}", "");
        shadowOf(Looper.getMainLooper()).idle();
        // The family call answers by calling setWifiDataInfo with an empty string.
        assertEquals("javascript:setWifiDataInfo('')", shadowOf(web).getLastLoadedUrl());
    }

    /** A page closed after its family settle; the next page's family settle still saves the new family and answers it. */
    @Test
    public void aLaterPageGetsItsSettledFamily() throws Exception {
        // The server must be running before either settle call. This test has no @After, so
        // finally stops the server even when an assertion fails.
        StubServer server = new StubServer(new File("src/test/resources/web-family"), StubServer.appPort(),
                new PrintStream(new ByteArrayOutputStream(), true)).start();
        try {
            ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                    "{\"IsSuccess\":true,\"ContextDTO\":{\"LoginUserID\":\"u1\",\"LoginUserName\":\"zhangsan\"}}");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), JHWebViewActivity.class)
                    .putExtra(JHWebviewConstants.PASSDATA, new JHWebViewData("http://localhost/web/notice.html", "门店公告"));
            ActivityController<JHWebViewActivity> first = Robolectric.buildActivity(JHWebViewActivity.class, intent).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            WebView firstWeb = (WebView) ((ViewGroup) ((ViewGroup) first.get().findViewById(R.id.jhwebviewzone)).getChildAt(0)).getChildAt(0);
            ((WebBusinessControl) shadowOf(firstWeb).getJavascriptInterface(WebBusinessControl.NAME)).doBusiness("FamilySettlePage", "{}", "");
            shadowOf(Looper.getMainLooper()).idle();
            // The first page goes through pause, stop and destroy after its settle call, so the
            // second page is the only one open when the family event is posted.
            first.pause().stop().destroy();

            JHWebViewActivity activity = Robolectric.buildActivity(JHWebViewActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            WebView web = (WebView) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.jhwebviewzone)).getChildAt(0)).getChildAt(0);
            ((WebBusinessControl) shadowOf(web).getJavascriptInterface(WebBusinessControl.NAME)).doBusiness("FamilySettlePage", "{}", "");
            shadowOf(Looper.getMainLooper()).idle();
            // The event names store-1. The page's answer arrives after the main looper has been
            // idled repeatedly, so the loop below waits up to 10 s for it.
            EventControler.getDefault().post(new HaveNewCreateFamilyEvent2("store-1", true));
            long end = System.currentTimeMillis() + 10000;
            // String.valueOf turns a null last url into "null", so startsWith cannot throw while
            // nothing has loaded.
            while (!String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith("javascript:FamilySettlePageCallBack(")) {
                assertTrue("the page got no answer", System.currentTimeMillis() < end);
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            // The callback's argument must carry storeId store-1, the id from the posted event.
            assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("\"storeId\":\"store-1\""));
        } finally {
            server.stop();
        }
    }
}
