/*
 * Tests the drug store grading screen for a user whose identity is set to "3". It rebuilds the
 * screen from the intent its caller started and waits for the saved risk grade to load. It then
 * opens the grading dialog, changes the picks, and confirms. The stub server's log must show a
 * step submit carrying both grade codes with the chosen values, and the screen must show the new
 * grade. Each test picks its own data set, so the server starts inside the test and not in a
 * shared setup method.
 */
package com.jh.einfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.jh.einfo.settledIn.activity.DrugStoreScaleLevelActivity;
import com.jh.jhjsoncom.config.Constans;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class DrugStoreScaleLevelTest {
    /**
     * The stub server writes its request log here, and the assertions search it for JSON
     * fragments.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private StubServer server;

    /**
     * Runs after each test, whichever data set that test served.
     */
    @After
    public void stop() {
        server.stop();
        // The identity is a static field, so it is cleared after each test; otherwise a later test
        // would still see "3".
        Constans.userIdentity = "";
    }

    @Test
    public void aSupervisorRegradesTheStoreInTheDialogAndTheSavedGradesShow() throws Exception {
        server = Screens.serve("drug", log);
        Screens.login();
        // Set after login so the screen reads this identity when it is built.
        Constans.userIdentity = "3";
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        DrugStoreScaleLevelActivity.Companion.startActivity(caller, "store-1", "op-1", 1, 2, "model-1", "layout-1", 0);
        Activity screen = Robolectric.buildActivity(DrugStoreScaleLevelActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        View root = screen.getWindow().getDecorView();
        // Waits until the stored grades are shown before any tap, since they load from the server.
        Screens.await(() -> Screens.text(root, "B级风险") != null);
        assertTrue(Screens.text(root, "一类药店") != null);

        // Tapping a shown grade opens the picking dialog; its options appear once the dialog is
        // filled.
        Screens.tap(root, "一类药店");
        Screens.await(() -> Screens.text(root, "D级") != null);
        Screens.tap(root, "三类药店");
        Screens.tap(root, "D级");
        Screens.tap(root, "确定");
        // Saving is asynchronous; the success toast marks the moment the request has been
        // answered.
        Screens.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The log is passed as the failure message so a failed match prints the whole request
        // traffic.
        assertTrue(log.toString(), log.toString().contains("SubInStep {"));
        assertTrue(log.toString(), log.toString().contains("\"modelCode\":\"se_druglv_lvl\",\"modelValue\":\"3\""));
        assertTrue(log.toString(), log.toString().contains("\"modelCode\":\"se_druglv_rklvl\",\"modelValue\":\"4\""));
        // The shown risk grade is updated from the pick without reloading the screen.
        assertEquals("D级风险", ((android.widget.TextView) screen.findViewById(R.id.tv_drug_risk)).getText().toString());
    }

    @Test
    public void aGradePickedForAnUnratedStoreIsSent() throws Exception {
        // Served from a data set in which the store has no saved grade yet.
        server = Screens.serve("drug-unrated", log);
        Screens.login();
        Constans.userIdentity = "3";
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        DrugStoreScaleLevelActivity.Companion.startActivity(caller, "store-1", "op-1", 1, 2, "model-1", "layout-1", 0);
        Activity screen = Robolectric.buildActivity(DrugStoreScaleLevelActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        View root = screen.getWindow().getDecorView();
        Screens.await(() -> Screens.text(root, "B级风险") != null);

        // Here the dialog is opened from the risk grade text, which is the only grade text this
        // data set shows.
        Screens.tap(root, "B级风险");
        Screens.await(() -> Screens.text(root, "D级") != null);
        Screens.tap(root, "三类药店");
        // Only the store type is picked, so the second code is sent with the value the dialog
        // already held.
        Screens.tap(root, "确定");
        Screens.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(log.toString(), log.toString().contains("\"modelCode\":\"se_druglv_lvl\",\"modelValue\":\"3\""));
        assertTrue(log.toString(), log.toString().contains("\"modelCode\":\"se_druglv_rklvl\",\"modelValue\":\"2\""));
        // The type field shows the picked type after the save.
        assertEquals("三类药店", ((android.widget.TextView) screen.findViewById(R.id.tv_drug_type)).getText().toString());
    }
}
