/*
 * Tests the catering store form reached from the entrances screen. The first test confirms that a
 * store with no earlier application opens the form. Submitting then names the first missing field
 * in a toast and sends no commit. The second test fills every field, picks the county from a
 * cascading region list and picks a position in the address picker. For the picker, a GPS fix is
 * simulated and the picker's result is delivered back to the form by hand. The test then confirms
 * the timed commit dialog and checks the coordinates and location id in the commit body.
 */
package com.jh.einfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;

import com.jh.einfo.settledIn.activity.EasySettleInputActivity;
import com.jh.einfo.settledIn.activity.StoreEnterEntrancesActivity;
import com.jh.host.DeviceGeocoder;
import com.jh.live.activitys.SelectAddressActivity;
import com.jh.permission.JHPermission;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

/**
 * DeviceGeocoder is installed as a shadow so tests can decide which region a coordinate resolves
 * to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class EasySettleInputTest {
    /**
     * The stub server's printed requests land here, and the commit body is cut out of it below.
     */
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
        // Tapping the entrance first asks for earlier applications; with none, the form opens
        // next.
        Screens.await(() -> log.toString().contains("getCooperBusReplyLists {"));
        Intent[] opened = new Intent[1];
        // The form is started only after that answer, so the test polls for the started intent.
        Screens.await(() -> (opened[0] = shadowOf(entrances).getNextStartedActivity()) != null);
        assertEquals(EasySettleInputActivity.class.getName(), opened[0].getComponent().getClassName());

        Activity form = Robolectric.buildActivity(EasySettleInputActivity.class, opened[0]).setup().get();
        View root = form.getWindow().getDecorView();
        // The form asks for operate types when it opens; tapping before that answer would find it
        // incomplete.
        Screens.await(() -> log.toString().contains("getOperateTypeByFirst {"));
        Screens.tap(root, "提交");
        assertEquals("请填写正确的信用代码", ShadowToast.getTextOfLatestToast());
        Screens.type(root, R.id.et_credit_code, "91110101MA01ABCD1X");
        Screens.type(root, R.id.et_license, "JY11101010000001");
        Screens.type(root, R.id.et_company_name, "东城小厨餐饮有限公司");
        // The pause lets a second submit tap count; without it, the form would ignore the tap and
        // the toast would not change.
        Thread.sleep(1100); // the form takes one tap of 提交 a second
        Screens.tap(root, "提交");
        // With code, licence and name filled, the first field still missing is the short name.
        assertEquals("请填写单位简称", ShadowToast.getTextOfLatestToast());
        assertFalse(log.toString(), log.toString().contains("BusinessEnter/commit"));
    }

    @Test
    public void theFormIsSentWithItsCountyAndThePositionPickedInIt() throws Exception {
        server = Screens.serve("sent", log);
        Screens.login();
        Context app = RuntimeEnvironment.getApplication();
        // Every permission the permission helper lists is granted up front, so location lookups
        // run without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(JHPermission.getInstance(app).getPermission());
        // This is the region answer the geocoder shadow gives for this point; the picker later
        // shows its first three names run together.
        DeviceGeocoder.place(32.0485, 118.7978, "江苏省:320000 南京市:320100 玄武区:320102");
        Activity entrances = Robolectric.buildActivity(StoreEnterEntrancesActivity.class).setup().get();
        Screens.await(() -> Screens.text(entrances.getWindow().getDecorView(), "餐饮门店") != null);
        Screens.tap(entrances.getWindow().getDecorView(), "餐饮门店");
        Intent[] opened = new Intent[1];
        Screens.await(() -> (opened[0] = shadowOf(entrances).getNextStartedActivity()) != null);
        Activity form = Robolectric.buildActivity(EasySettleInputActivity.class, opened[0]).setup().get();
        View root = form.getWindow().getDecorView();
        Screens.await(() -> log.toString().contains("getOperateTypeByFirst {"));
        Screens.type(root, R.id.et_credit_code, "91110101MA01ABCD1X");
        Screens.type(root, R.id.et_license, "JY11101010000001");
        Screens.type(root, R.id.et_company_name, "东城小厨餐饮有限公司");
        Screens.type(root, R.id.name_view, "东城小厨");
        // Opens the type selector, and confirming at once keeps its default choice.
        root.findViewById(R.id.type_container).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.selector_confirm).performClick();
        root.findViewById(R.id.address_container).performClick();
        // Each level loads after the previous tap, so each name is awaited before it is tapped.
        for (String area : new String[] {"江苏省", "南京市", "玄武区", "梅园新村街道"}) {
            Screens.await(() -> Screens.text(root, area) != null);
            Screens.tap(root, area);
        }
        root.findViewById(R.id.location_container).performClick();
        // The location row starts the address picker for a result, which the shadow records rather
        // than runs.
        ShadowActivity.IntentForResult picking = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(SelectAddressActivity.class.getName(), picking.intent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(SelectAddressActivity.class, picking.intent).setup().get();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(32.0485);
        fix.setLongitude(118.7978);
        fix.setTime(System.currentTimeMillis());
        // A fix at the same coordinates as the geocoder entry makes the picker show that region's
        // name.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        Screens.await(() -> Screens.text(picker.getWindow().getDecorView(), "江苏省南京市玄武区") != null);
        ((EditText) picker.findViewById(com.pelmedor.commonlib.livecom.R.id.et_select_address)).setText("长江路292号");
        picker.findViewById(com.pelmedor.commonlib.livecom.R.id.tv_select_address_confirm).performClick();
        // Separately built activities are not linked, so the picker's result is passed to the form
        // by hand.
        shadowOf(form).receiveResult(picking.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.await(() -> Screens.text(root, "长江路292号") != null);

        Screens.type(root, R.id.phone_view, "13800000001");
        // The agreement box must be ticked, or the submit would be refused.
        root.findViewById(R.id.agreement_select_view).performClick();
        Screens.tap(root, "提交");
        // Submitting shows a dialog with a timer view; the commit is sent only after that view is
        // tapped.
        Screens.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit_timer) != null
                && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit_timer).performClick();
        Screens.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(log.toString(), log.toString().contains("\"operList\":[{"));
        // Cutting the log at the commit request keeps the coordinate checks from matching earlier
        // requests.
        String sent = log.toString().substring(log.toString().indexOf("BusinessEnter/commit {"));
        assertTrue(sent, sent.contains("\"latitude\":\"32.0485\",\"longitude\":\"118.7978\""));
        // The id is checked as the literal the server received for the picked area.
        assertTrue(sent, sent.contains("\"locationId\":\"4-320102002\""));
    }
}
