/*
 * Tests two settle-in pickers: the business-scope picker and the side-line label picker. Each test
 * starts the picker from a plain caller activity and rebuilds it from the intent the caller's
 * shadow recorded. It waits for the list rows to load from the stub server and taps confirm with
 * nothing chosen, which shows a toast. It then picks one row, confirms again, and reads the result
 * the picker set. The result comes back as a serializable tuple list for scopes and as a
 * parcelable list for labels.
 */
package com.jh.einfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.jh.einfo.settledIn.activity.EasySettleChooseLabelActivity;
import com.jh.einfo.settledIn.activity.EasySettleChooseScopeActivity;
import com.jh.einfo.settledIn.net.resp.ResBusinessLabel;
import com.jh.einfo.utils.Tuple;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/** The business scope and side-line label pickers of the settle-in forms: nothing chosen is refused, a choice goes back. */
@RunWith(RobolectricTestRunner.class)
public class ChooseScopeTest {
    /**
     * Receives every line the stub server prints about the requests it answers; tests read it as
     * text.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private StubServer server;
    private Activity caller;

    @Before
    public void start() throws Exception {
        // Serves the "scope" data set, so the rows and ids asserted below come from that
        // directory.
        server = Screens.serve("scope", log);
        Screens.login();
        // A bare activity used only to launch the pickers; its shadow keeps the started intents
        // for rebuilding.
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theChosenScopeGoesBackWithItsId() throws Exception {
        EasySettleChooseScopeActivity.startForResult(caller, 7, "op-1");
        // Robolectric does not start activities on its own, so the recorded intent is built into a
        // real picker here.
        Activity picker = Robolectric.buildActivity(EasySettleChooseScopeActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        View root = picker.getWindow().getDecorView();
        // The rows arrive asynchronously, so the test polls until the first expected row is shown
        // before tapping.
        Screens.await(() -> Screens.text(root, "冷食类食品制售") != null);
        Screens.tap(root, "确定");
        // Confirming with no row chosen leaves the picker open and only shows a toast.
        assertEquals("请选择经营范围", ShadowToast.getTextOfLatestToast());
        Screens.tap(root, "冷食类食品制售");
        Screens.tap(root, "确定");
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The extra is read back as a serializable list of tuples; the id of a scope sits in the
        // tuple's second slot.
        ArrayList<Tuple<String, String>> chosen = (ArrayList<Tuple<String, String>>) shadowOf(picker).getResultIntent()
                .getSerializableExtra(EasySettleChooseScopeActivity.intent_result_list_choosed_scope);
        assertEquals(1, chosen.size());
        assertEquals("s-2", chosen.get(0).second);
    }

    @Test
    public void theLabelsAreGroupedUnderTheirParentAndTheChosenOneGoesBack() throws Exception {
        // The null and empty-string arguments mean no prior choice and no extra filter are passed
        // in.
        EasySettleChooseLabelActivity.startForResult(caller, 8, null, "place-1", "op-1", "");
        Activity picker = Robolectric.buildActivity(EasySettleChooseLabelActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        View root = picker.getWindow().getDecorView();
        Screens.await(() -> Screens.text(root, "散装食品") != null);
        // The shown text 无下级 must not appear among the grouped labels.
        assertNull(Screens.text(root, "无下级"));
        Screens.tap(root, "确定");
        assertEquals("请选择兼营范围", ShadowToast.getTextOfLatestToast());
        Screens.tap(root, "散装食品");
        Screens.tap(root, "确定");
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Labels return as parcelable objects, so the id is read through the getter rather than a
        // tuple slot.
        ArrayList<ResBusinessLabel> chosen = shadowOf(picker).getResultIntent()
                .getParcelableArrayListExtra(EasySettleChooseLabelActivity.intent_result_list_choosed_label);
        assertEquals(1, chosen.size());
        assertEquals("l-12", chosen.get(0).getId());
    }
}
