/*
 * Covers a store's entry steps. The step list for store-101 loads, and tapping the store-info step
 * opens the generated form container. Saving is then checked against the form's required fields.
 * The first test saves with the phone empty and expects a toast and no SubInStep request. It then
 * types a phone and expects the form to finish with the store id and send the field values. The
 * second test serves the step-location fixtures, where save stays refused and the form stays open.
 * Both tests read the log to see which requests were made.
 */
package com.jh.einfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jh.einfo.autogenerate.activities.StoreInfoContainerActivity;
import com.jh.einfo.settledIn.activity.StoreEnterStepActivity;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class StoreEnterStepTest {
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aStepOfTheStoreSavesOnlyWithItsRequiredFieldsFilled() throws Exception {
        server = Screens.serve("step", log);
        // storeId and storeType are expected back in the form's load request as storeId store-101
        // and storeStatus 1.
        Intent steps = new Intent(RuntimeEnvironment.getApplication(), StoreEnterStepActivity.class)
                .putExtra("storeId", "store-101").putExtra("levelId", "level-1").putExtra("name", "东城小厨")
                .putExtra("storeType", 1);
        Activity list = Robolectric.buildActivity(StoreEnterStepActivity.class, steps).setup().get();
        // The step list counts as loaded once an unfinished-status label is shown.
        Screens.await(() -> Screens.text(list.getWindow().getDecorView(), "未完成") != null);
        Screens.tap(list.getWindow().getDecorView(), "门店信息");

        // The step opens the form container by intent; the test builds it into an activity.
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(StoreInfoContainerActivity.class.getName(), opened.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(StoreInfoContainerActivity.class, opened).setup().get();
        View root = form.getWindow().getDecorView();
        Screens.await(() -> Screens.text(root, "联系电话") != null);
        // Before anything is saved, the form has requested the se_baseinfo module for this store.
        assertTrue(log.toString(), log.toString().contains("\"storeId\":\"store-101\",\"storeStatus\":1,\"moduleCode\":\"se_baseinfo\""));

        root.findViewById(R.id.bn_save).performClick();
        assertEquals("请您填写完整信息", ShadowToast.getTextOfLatestToast());
        // A refused save must send no SubInStep request at all.
        assertFalse(log.toString(), log.toString().contains("SubInStep"));

        // After the phone field is filled, the same save button is accepted.
        Screens.type(root, R.id.tv_combo_content, "13800000000");
        root.findViewById(R.id.bn_save).performClick();
        // Saving is asynchronous, so the test waits for the form to finish before reading its
        // result.
        Screens.await(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals("store-101", shadowOf(form).getResultIntent().getStringExtra("storeId"));
        // The saved modelList starts with the typed phone, then the name value; only this prefix
        // is matched.
        assertTrue(log.toString(), log.toString().contains(
                "\"modelList\":[{\"modelCode\":\"se_baseinfo_linktel\",\"modelValue\":\"13800000000\"},{\"modelCode\":\"se_baseinfo_name\",\"modelValue\":\"东城小厨\"}"));
    }

    @Test
    public void aNewFormWhoseAddressIsEmptyAsksForItOnSave() throws Exception {
        server = Screens.serve("step-location", log);
        Intent steps = new Intent(RuntimeEnvironment.getApplication(), StoreEnterStepActivity.class)
                .putExtra("storeId", "store-101").putExtra("levelId", "level-1").putExtra("name", "东城小厨")
                .putExtra("storeType", 1);
        Activity list = Robolectric.buildActivity(StoreEnterStepActivity.class, steps).setup().get();
        Screens.await(() -> Screens.text(list.getWindow().getDecorView(), "未完成") != null);
        Screens.tap(list.getWindow().getDecorView(), "门店信息");

        // Same entry path as the first test, but on the step-location fixtures.
        Activity form = Robolectric.buildActivity(StoreInfoContainerActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        View root = form.getWindow().getDecorView();
        Screens.await(() -> Screens.text(root, "联系电话") != null);
        root.findViewById(R.id.bn_save).performClick();
        assertEquals("请您填写完整信息", ShadowToast.getTextOfLatestToast());
        // Besides the toast, the form must stay open and send no save request.
        assertFalse(form.isFinishing());
        assertFalse(log.toString(), log.toString().contains("SubInStep"));
    }
}
