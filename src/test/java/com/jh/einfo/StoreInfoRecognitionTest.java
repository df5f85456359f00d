/*
 * Checks the recognition screen's confirm rule. The commit button starts disabled, and choosing a
 * second level through the dialog enables it. Committing then finishes the screen with that
 * level's id and name. The first-level kind arrives in the launch intent as a list of
 * OperationLevelBean. Its id, op-1, is what the second-level lookup sends.
 */
package com.jh.einfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.jh.einfo.settledIn.activity.StoreInfoRecognitionActivity;
import com.jh.einfo.settledIn.entity.OperationLevelBean;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class StoreInfoRecognitionTest {
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theRecognizedKindIsConfirmedOnlyWithASecondLevelChosen() throws Exception {
        server = Screens.serve("recognition", log);
        ArrayList<OperationLevelBean> kinds = new ArrayList<>();
        // A single recognized first-level kind whose id is op-1.
        kinds.add(new OperationLevelBean("餐饮服务", "op-1", 86.5f));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreInfoRecognitionActivity.class)
                .putExtra("placeId", "app-1").putExtra("OperationBeans", kinds);
        Activity screen = Robolectric.buildActivity(StoreInfoRecognitionActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        View commit = root.findViewById(R.id.tv_commit);
        // With no second level chosen yet, commit is disabled.
        assertFalse(commit.isEnabled());

        root.findViewById(R.id.rl_two_level).performClick();
        // Tapping the second-level row requests the levels for op-1 and shows them in a dialog;
        // the test waits until that dialog is showing.
        Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(log.toString(), log.toString().contains("\"operateType\":\"op-1\""));
        Dialog kindsDialog = ShadowDialog.getLatestDialog();
        // Confirming without picking an entry yields op-11 and 中餐馆 below, so the dialog's initial
        // selection is what gets chosen.
        kindsDialog.findViewById(R.id.selector_confirm).performClick();
        assertTrue(commit.isEnabled());

        commit.performClick();
        // Commit finishes at once, so no await is needed before reading the result intent.
        assertTrue(screen.isFinishing());
        assertEquals("op-11", shadowOf(screen).getResultIntent().getStringExtra("operateTwoId"));
        assertEquals("中餐馆", shadowOf(screen).getResultIntent().getStringExtra("operateTwoName"));
    }
}
