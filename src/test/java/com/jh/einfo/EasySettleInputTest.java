package com.jh.einfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jh.einfo.settledIn.activity.EasySettleInputActivity;
import com.jh.einfo.settledIn.activity.StoreEnterEntrancesActivity;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class EasySettleInputTest {
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aStoreWithNoApplicationGetsTheFormWhichNamesTheFirstMissingField() throws Exception {
        server = Screens.serve("entrance", log);
        Screens.login();
        Activity entrances = Robolectric.buildActivity(StoreEnterEntrancesActivity.class).setup().get();
        Screens.await(() -> Screens.text(entrances.getWindow().getDecorView(), "餐饮门店") != null);
        Screens.tap(entrances.getWindow().getDecorView(), "餐饮门店");
        Screens.await(() -> log.toString().contains("getCooperBusReplyLists {"));
        Intent[] opened = new Intent[1];
        Screens.await(() -> (opened[0] = shadowOf(entrances).getNextStartedActivity()) != null);
        assertEquals(EasySettleInputActivity.class.getName(), opened[0].getComponent().getClassName());

        Activity form = Robolectric.buildActivity(EasySettleInputActivity.class, opened[0]).setup().get();
        View root = form.getWindow().getDecorView();
        Screens.await(() -> log.toString().contains("getOperateTypeByFirst {"));
        Screens.tap(root, "提交");
        assertEquals("请填写正确的信用代码", ShadowToast.getTextOfLatestToast());
        Screens.type(root, R.id.et_credit_code, "91110101MA01ABCD1X");
        Screens.type(root, R.id.et_license, "JY11101010000001");
        Screens.type(root, R.id.et_company_name, "东城小厨餐饮有限公司");
        Thread.sleep(1100); // the form takes one tap of 提交 a second
        Screens.tap(root, "提交");
        assertEquals("请填写单位简称", ShadowToast.getTextOfLatestToast());
        assertFalse(log.toString(), log.toString().contains("BusinessEnter/commit"));
    }
}
