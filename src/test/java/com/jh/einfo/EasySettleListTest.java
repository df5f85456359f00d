/*
 * Tests the entrances screen and the list of earlier applications. One test confirms that a
 * destroyed entrances screen shows no new dialog on a later login. Another opens the list and taps
 * rows by their state: a reviewing row opens the review screen, and a passed row, after a confirm
 * dialog, opens the step list. The last test opens the list through the entity information
 * implementation when the entrances request returns 404. Earlier replies exist in that data set,
 * and exactly one list activity must start.
 */
package com.jh.einfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jh.einfo.imp.EntityInformationImp;
import com.jh.einfo.settledIn.activity.EasySettleListActivity;
import com.jh.einfo.settledIn.activity.EasySettleReviewingActivity;
import com.jh.einfo.settledIn.activity.StoreEnterEntrancesActivity;
import com.jh.einfo.settledIn.activity.StoreEnterStepActivity;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class EasySettleListTest {
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls until the activity has started something, then returns that intent; it fails after the
     * await timeout.
     */
    private static Intent next(Activity from) throws Exception {
        Intent[] opened = new Intent[1];
        Screens.await(() -> (opened[0] = shadowOf(from).getNextStartedActivity()) != null);
        return opened[0];
    }

    @Test
    public void aClosedEntrancesScreenDoesNotReloadOnALaterLogin() throws Exception {
        server = Screens.serve("list", log);
        Screens.login();
        // The controller is kept so the test can drive the screen through its later lifecycle
        // states.
        ActivityController<StoreEnterEntrancesActivity> entrances = Robolectric.buildActivity(StoreEnterEntrancesActivity.class).setup();
        Screens.await(() -> Screens.text(entrances.get().getWindow().getDecorView(), "餐饮门店") != null);
        // After destroy, the screen should no longer react to login events.
        entrances.pause().stop().destroy();
        // Whatever dialog is latest now; a reload would show a newer one.
        Dialog shown = ShadowDialog.getLatestDialog();
        Screens.login();
        // Idling runs anything the second login posted to the main thread before the dialog is
        // compared.
        shadowOf(Looper.getMainLooper()).idle();
        // Same instance means no dialog was shown after the screen closed.
        assertSame(shown, ShadowDialog.getLatestDialog());
    }

    @Test
    public void theApplicationsOpenTheReviewOrTheStepsByTheirState() throws Exception {
        server = Screens.serve("list", log);
        Screens.login();
        Activity entrances = Robolectric.buildActivity(StoreEnterEntrancesActivity.class).setup().get();
        Screens.await(() -> Screens.text(entrances.getWindow().getDecorView(), "餐饮门店") != null);
        Screens.tap(entrances.getWindow().getDecorView(), "餐饮门店");
        Intent opened = next(entrances);
        assertEquals(EasySettleListActivity.class.getName(), opened.getComponent().getClassName());

        Activity list = Robolectric.buildActivity(EasySettleListActivity.class, opened).setup().get();
        View root = list.getWindow().getDecorView();
        // The list is filled synchronously from the intent, so no waiting is needed before
        // checking rows.
        assertTrue(Screens.text(root, "已通过") != null);
        Screens.tap(root, "审核中");
        // A reviewing row opens the review screen for that row's store.
        Intent review = next(list);
        assertEquals(EasySettleReviewingActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("store-101", review.getStringExtra("storeId"));
        // Opening the review also asks the server for the settle type.
        assertTrue(log.toString(), log.toString().contains("getSettleType {"));

        Screens.tap(root, "已通过");
        // A passed row first asks for confirmation, and the step list opens only after that
        // confirmation.
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Intent steps = next(list);
        assertEquals(StoreEnterStepActivity.class.getName(), steps.getComponent().getClassName());
        assertEquals("store-102", steps.getStringExtra("storeId"));
        // 3 is the source code the step list receives from the list.
        assertEquals(3, steps.getIntExtra("comFrom", 0));
    }

    @Test
    public void earlierApplicationsOpenOneListWhenTheEntrancesFail() throws Exception {
        // This data set answers the entrances request with 404 but has earlier replies.
        server = Screens.serve("list-replied", log);
        Screens.login();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        new EntityInformationImp().toStartEasySettleListActivity(page, "", "op-1", "餐饮门店");
        // Both requests must be logged before the outcome is checked.
        Screens.await(() -> log.toString().contains("404 /TVDeviceAddress/BusinessEnter/getSettleEntrances")
                && log.toString().contains("getCooperBusReplyLists {"));
        // The wait plus idle lets any late duplicate start arrive before the check below.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EasySettleListActivity.class.getName(), next(page).getComponent().getClassName());
        // Exactly one activity started: the list, and nothing after it.
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
