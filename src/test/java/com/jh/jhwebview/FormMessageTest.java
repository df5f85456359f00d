package com.jh.jhwebview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.jh.common.login.ILoginService;
import com.jh.common.messagecenter.DefaultMessageHandler;
import com.jh.common.messagecenter.JHMessage;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhwebview.message.db.FormMessageOperate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** The message center's form notices reach the web view component's handler, which stores them; other products' packets do not. */
@RunWith(RobolectricTestRunner.class)
public class FormMessageTest {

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
        handler.handleMessage(packet("storesmartmsg"));
        assertTrue(FormMessageOperate.getInstance(app).getMessages().isEmpty());
        handler.handleMessage(packet("PelmedorEpidemicCode"));
        assertEquals(1, FormMessageOperate.getInstance(app).getMessages().size());
    }
}
