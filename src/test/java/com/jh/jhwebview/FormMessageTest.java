/*
 * Both tests log a user in and fetch the web view component's DefaultMessageHandler from
 * ImplerControl by component and interface name. They feed it packets built by packet, then check
 * the FormMessageOperate store or the dialog shown. The packets differ only in product type, so
 * that alone decides whether a notice is stored. Login comes first in each test, ahead of any
 * handler call.
 */
package com.jh.jhwebview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.jh.common.login.ILoginService;
import com.jh.common.messagecenter.DefaultMessageHandler;
import com.jh.common.messagecenter.JHMessage;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhwebview.message.db.FormMessageOperate;
import com.jh.placerTemplate.activity.MainActivity;
import com.pelmedor.commonlib.livecom.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/**
 * The message center's form notices reach the web view component's handler, which stores them; other products' packets do
 * not. While the main tabs show, each notice's card shows over them.
 */
@RunWith(RobolectricTestRunner.class)
public class FormMessageTest {

    /**
     * Each packet holds one message whose content is a JSON string with title, content and
     * isBroadcast false. The second product type is always 1.
     */
    private static MessagePacket packet(String productType) {
        JHMessage message = new JHMessage();
        message.setContent("{\"title\":\"整改通知\",\"content\":\"请于周五前完成后厨整改\",\"isBroadcast\":false}");
        MessagePacket packet = new MessagePacket();
        packet.setProductType(productType);
        packet.setProductSecondType("1");
        packet.setMessages(Collections.singletonList(message));
        return packet;
    }

    @Test
    public void formNoticesAreStored() {
        Application app = RuntimeEnvironment.getApplication();
        ILoginService.getIntance().login(app, "zhangsan",
                "{\"IsSuccess\":true,\"ContextDTO\":{\"LoginUserID\":\"u1\",\"LoginUserName\":\"zhangsan\"}}");
        DefaultMessageHandler handler = (DefaultMessageHandler) ImplerControl.getInstance()
                .getImpl("JHWebViewCom", "DefaultMessageHandler", null);
        // The empty check runs before the second packet, so the single entry counted afterwards
        // can only come from PelmedorEpidemicCode.
        handler.handleMessage(packet("storesmartmsg"));
        assertTrue(FormMessageOperate.getInstance(app).getMessages().isEmpty());
        handler.handleMessage(packet("PelmedorEpidemicCode"));
        assertEquals(1, FormMessageOperate.getInstance(app).getMessages().size());
    }

    @Test
    public void formNoticeCardShowsOverTheMainTabs() {
        Application app = RuntimeEnvironment.getApplication();
        ILoginService.getIntance().login(app, "lisi",
                "{\"IsSuccess\":true,\"ContextDTO\":{\"LoginUserID\":\"u2\",\"LoginUserName\":\"lisi\"}}");
        // MainActivity is set up first, so a main tab screen is showing when the notice arrives.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DefaultMessageHandler handler = (DefaultMessageHandler) ImplerControl.getInstance()
                .getImpl("JHWebViewCom", "DefaultMessageHandler", null);
        handler.handleMessage(packet("PelmedorEpidemicCode"));
        // Idling runs any work the handler posted to the main looper, so the card is showing when
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card.isShowing());
        // Equal window tokens show the card is attached to the main activity's window.
        assertSame(main.getWindow().getAttributes().token, card.getWindow().getAttributes().token);
        assertEquals("整改通知", ((TextView) card.findViewById(R.id.title_view)).getText().toString());
        assertEquals("请于周五前完成后厨整改", ((TextView) card.findViewById(R.id.content_view)).getText().toString());
    }
}
