/*
 * Tests the store-creation waiting screen. The screen is built from its own intent factory and
 * first sends a regenerate request. After that request, the main looper's clock is advanced in two
 * 5-second steps. The check request must be absent after the first step and present after the
 * second. When the check reports success, the screen opens the success screen. Its button opens
 * the store's step list with the store id and a source code of 3.
 */
package com.jh.einfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.jh.einfo.settledIn.activity.EasySettleCreateStoreActivity;
import com.jh.einfo.settledIn.activity.EasySettleSuccessActivity;
import com.jh.einfo.settledIn.activity.StoreEnterStepActivity;
import com.jh.einfo.settledIn.entity.StoreEnterEntranceDto;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EasySettleCreateStoreTest {
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aStoreNotYetCreatedIsCheckedAgainAfterTenSecondsThenTheSuccessLeadsToItsSteps() throws Exception {
        server = Screens.serve("create", log);
        Screens.login();
        // The entrance data tells the screen which first-level operator the store belongs to.
        StoreEnterEntranceDto entrance = new StoreEnterEntranceDto();
        entrance.setIsOneLevel(1);
        entrance.setOneLevel("op-1");
        // The screen is built straight from its intent factory, so no caller activity is needed
        // here.
        Activity creating = Robolectric.buildActivity(EasySettleCreateStoreActivity.class, EasySettleCreateStoreActivity
                .getIntent(RuntimeEnvironment.getApplication(), entrance, "store-9", false, false, "")).setup().get();
        // The timer for the recheck starts only after the first request, so the clock steps are
        // counted from here.
        Screens.await(() -> log.toString().contains("regenerate {"));
        // Advancing the main looper's fake clock runs only the work scheduled within those 5
        // seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(log.toString().contains("checkCreateResult {"));
        // After the second step, 10 seconds in total, the delayed check must have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Screens.await(() -> log.toString().contains("checkCreateResult {"));
        // A one-slot array lets the polling lambda store the intent it finds, since lambdas cannot
        // assign locals.
        Intent[] opened = new Intent[1];
        Screens.await(() -> (opened[0] = shadowOf(creating).getNextStartedActivity()) != null);
        assertEquals(EasySettleSuccessActivity.class.getName(), opened[0].getComponent().getClassName());

        Activity success = Robolectric.buildActivity(EasySettleSuccessActivity.class, opened[0]).setup().get();
        // The button that leads on to filling in the rest of the store's data.
        success.findViewById(R.id.perfect_view).performClick();
        Intent steps = shadowOf(success).getNextStartedActivity();
        assertEquals(StoreEnterStepActivity.class.getName(), steps.getComponent().getClassName());
        assertEquals("store-9", steps.getStringExtra("storeId"));
        // The default of 0 would also fail this check, so a missing extra is caught.
        assertEquals(3, steps.getIntExtra("comFrom", 0));
    }
}
