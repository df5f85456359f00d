/*
 * Robolectric tests of sharing to WeChat through the share component, and of the WeChat entry
 * activity. The first test gets a share dialog from the registry for a bare activity and sets a
 * content event that fills in a link and calls shareContentToOthers. It clicks the WeChat item
 * and, with no WeChat on the device, expects the dialog to close and a failure toast. The second
 * builds the intent WeChat would deliver with a SendMessageToWX response and registers an Answers
 * subscriber on EventControler. It starts WXEntryActivity with that intent and checks that the
 * response reached the subscriber once and that the activity finishes.
 */
package com.jh.common.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.jh.bjygcy_01.wxapi.WXEntryActivity;
import com.jh.component.getImpl.ImplerControl;
import com.jh.event.WXResposeEvent;
import com.jh.eventControler.EventControler;
import com.jh.publicshareinterface.interfaces.IGetView;
import com.jh.publicshareinterface.interfaces.IShareDialog;
import com.jh.publicshareinterface.interfaces.IshareView;
import com.pelmedor.commonlib.publicshare.R;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareToWeixinTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theShareComponentHandsTheLinkToWeChatWhichThisDeviceLacks() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        IShareDialog dialog = ((IGetView) ImplerControl.getInstance().getImpl("share", "IGetView", null))
                .getShareDialog(screen);
        final IshareView view = dialog.getShareView();
        // The content is given through this event rather than up front, so the share only has a
        // link once the dialog runs it.
        view.setShareContentEvent(() -> {
            view.setShareContent("http://example.test/store/1", "门店", "门店的介绍", null, null, "门店管理", null, 0, 0);
            view.shareContentToOthers(false);
        });
        dialog.show();
        ((Dialog) dialog).findViewById(R.id.share_weixin).performClick();
        // Runs the click's posted main-thread work, so the dialog state and the toast are final
        // before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Subscriber for EventControler: each WXResposeEvent delivered to onEvent adds its response to
     * got, in arrival order.
     */
    public static class Answers {
        final List<BaseResp> got = new ArrayList<>();

        public void onEvent(WXResposeEvent event) {
            got.add(event.getResp());
        }
    }

    @Test
    public void weChatsAnswerIsHandedOnAndTheEntryCloses() {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // This transaction value is checked at the end to show that this response, and no other,
        // was passed on.
        resp.transaction = "webpage1700000000000";
        Bundle answer = new Bundle();
        // toBundle writes the response fields into the bundle that is then added to the intent's
        // extras.
        resp.toBundle(answer);
        String content = "weixin://sendresp?appid=wx5f2c3a8e1b7d9046";
        // The checksum extra is computed from the same content string, SDK version and package
        // name placed in the other extras, so all of them must be changed together.
        Intent fromWeChat = new Intent(app, WXEntryActivity.class).putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", 2);
        Answers answers = new Answers();
        // Registered only while the activity is built: setup() delivers the response before
        // returning, and unregistering keeps this subscriber away from later events.
        EventControler.getDefault().register(answers);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat).setup().get();
        EventControler.getDefault().unregister(answers);
        assertTrue(entry.isFinishing());
        assertEquals(1, answers.got.size());
        assertEquals("webpage1700000000000", answers.got.get(0).transaction);
    }
}
